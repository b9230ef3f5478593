/*
 * Checks TextResources lookups against the engine's texts: key translation, a named accessor and
 * cached texts.
 */
package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;

import com.elmedor.auth.TextResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextResourcesTest {
    @Test
    public void textsAreTranslatedThroughTheEngine() {
        assertEquals("Invalid user name or password", TextResources.translate("TXTCLI_Invalid_Password"));
        assertEquals("Cancel", TextResources.INSTANCE.getCancel());
    }

    @Test
    public void cachedTextsDropTheStarOfATemplateKeyAndNameCasinoRaces() {
        // A trailing star is dropped, so TXTCLI_Games* yields Games, while casino_races yields
        // Casino Races with a trailing space.
        assertEquals("Games", TextResources.getCachedText("TXTCLI_Games*"));
        assertEquals("Casino Races ", TextResources.getCachedText("casino_races"));
    }
}

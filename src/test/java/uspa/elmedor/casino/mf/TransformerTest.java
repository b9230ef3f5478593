/*
 * Exercises TransformerRegistry, which replaces "{prefix.key}" placeholders in single strings and
 * in whole Gson documents. The document test shows a "_KEY_" object collapsing to the entry that
 * its resolved key names. The string tests cover negation, numeric comparison, an "or" over other
 * placeholders, and unknown placeholders left as written. The orientation test changes Robolectric
 * qualifiers between calls, and the same placeholder follows the new configuration.
 */
package uspa.elmedor.casino.mf;

import static org.junit.Assert.assertEquals;

import com.elmedor.mf.transformer.TransformerRegistry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Placeholders in the lobby's config documents, resolved by the registered transformers. */
@RunWith(RobolectricTestRunner.class)
public class TransformerTest {

    private static String transform(String value) {
        return TransformerRegistry.Companion.transformString(value, true);
    }

    @Test
    public void documentPlaceholdersAreFilledAndKeyedEntriesCollapsed() {
        // "{app.debug}" resolves to "false" here, so "menu" becomes the string under "false",
        // which is "player". The number n passes through unchanged.
        JsonObject doc = JsonParser.parseString("{\"title\":\"v{app.version} {app.environmentName}\","
                + "\"menu\":{\"_KEY_\":\"{app.debug}\",\"true\":\"debug\",\"false\":\"player\"},\"n\":3}").getAsJsonObject();
        TransformerRegistry.transformWith(doc, false, true);
        // The title shows the build's version and environment name substituted into the
        // surrounding text "v" and the space.
        assertEquals("{\"title\":\"v3.67.20 PR\",\"menu\":\"player\",\"n\":3}", doc.toString());
    }

    @Test
    public void negationConditionsAndUnknownPlaceholders() {
        assertEquals("true", transform("{app.!debug}"));
        // Both the comparison and its opposite are checked, so exactly one of the two can hold.
        assertEquals("true", transform("{app.isAndroid>=21}"));
        assertEquals("false", transform("{app.isAndroid<21}"));
        // Placeholders with an unknown prefix or an unknown app key come back unchanged, braces
        // included.
        assertEquals("{nobody.knows} {app.nothing}", transform("{nobody.knows} {app.nothing}"));
    }

    @Test
    public void orConditionResolvesAppPlaceholders() {
        // Exactly one of the two holds on any device.
        assertEquals("true", transform("{dyn.or=app.phone_device|app.tablet_device}"));
    }

    @Test
    public void casinoDisabledIsFalseWhileTheCasinoIsVisible() {
        assertEquals("false", transform("{dyn.casinoDisabled}"));
    }

    @Test
    public void orientationPlaceholdersNameTheScreensOrientation() {
        RuntimeEnvironment.setQualifiers("port");
        assertEquals("portrait", transform("{app.orientation}"));
        // Both the app and the dyn prefix give the same orientation name.
        assertEquals("portrait", transform("{dyn.orientation}"));
        RuntimeEnvironment.setQualifiers("land");
        assertEquals("landscape", transform("{dyn.orientation}"));
    }
}

/*
 * Loads small JSON stylesheets into a StyleManager instance created before each test and reads
 * resolved values back. SHEET covers three cases: "@message" inherits from "@dialog" through
 * "base", "@dialog"'s background refers to the top-level "@brand" value, and "title" nests a key
 * that is read as "title.color". A load that fails leaves no styles. applyTransformers replaces
 * only the tokens whose prefix belongs to a registered transformer.
 */
package uspa.elmedor.casino.mpbba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Color;

import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.Transformer;
import com.elmedor.mpbba.impl.StyleManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The style engine reads a stylesheet: parent styles, references to top-level values, nested keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Screens.App.class)
public class StyleManagerTest {

    private static final String SHEET = "{"
            + "\"@brand\": \"#FF0000\","
            + "\"@dialog\": {\"background\": \"@brand\", \"corner\": \"4\"},"
            + "\"@message\": {\"base\": \"@dialog\", \"title\": {\"color\": \"#00FF00\"}}"
            + "}";

    @Before
    public void setUp() {
        // Each test starts from a newly created instance.
        StyleManager.createInstance();
    }

    @Test
    public void stylesheetResolvesParentsReferencesAndNestedKeys() throws Exception {
        StyleManager.loadFromJsonString(SHEET, true, true);

        StyleManager.Style message = StyleManager.getStyle("@message");
        // background comes from "@dialog" through base, and "@brand" resolves to "#FF0000", which
        // is Color.RED. corner "4" is read as the float 4.
        assertEquals(Color.RED, (int) message.getColor("background"));
        assertEquals(4f, message.getFloat("corner"), 0f);
        assertEquals(Color.GREEN, (int) message.getColor("title.color"));
        // A key found neither in the style nor in its parents gives null.
        assertNull(StyleManager.getStyle("@message").getColor("missing"));
    }

    @Test
    public void referenceToAMissingStyleFailsAndLeavesNoStyles() {
        try {
            // "@nowhere" names no style, so the load throws StyleException and "@message" is not
            // kept either.
            StyleManager.loadFromJsonString("{\"@message\": {\"background\": \"@nowhere\"}}", true, true);
            fail("loaded a stylesheet with a broken reference");
        } catch (StyleManager.StyleException expected) {
            assertNull(StyleManager.getStyle("@message"));
        }
    }

    @Test
    public void tokensAreReplacedAndTheTextAroundThemKept() {
        StyleManager.addTransformer(new Transformer() {
            @Override public String getKey() { return "t"; }
            @Override public boolean staticTransformer() { return true; }
            // transform receives the text after the prefix. For "{t.ab}" it gets "ab" and returns
            // "AB", which replaces the whole token.
            @Override public String transform(String text) { return text.toUpperCase(); }
        });
        assertEquals("AB px", StyleManagerImpl.applyTransformers("{t.ab} px"));
        // No transformer is registered for "u", so "{u.b}" stays as written while "{t.a}" becomes
        // "A".
        assertEquals("x A {u.b} y", StyleManagerImpl.applyTransformers("x {t.a} {u.b} y"));
    }
}

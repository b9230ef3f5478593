/*
 * Feeds one fixed JSON object to the JSON read helpers imported from the consent SDK's UI
 * extensions, and each assertion pairs a key with the value or default that it yields.
 */
package uspa.elmedor.casino.sdks

import com.lansano.otpublishers.headless.UI.extensions.optBoolean
import com.lansano.otpublishers.headless.UI.extensions.optInt
import com.lansano.otpublishers.headless.UI.extensions.optJSONArray
import com.lansano.otpublishers.headless.UI.extensions.optString
import com.lansano.otpublishers.headless.UI.extensions.optStringOrDefault
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the consent SDK's copied UI code reads its JSON data: a missing or wrong value never throws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentJsonTest {
    /**
     * The status is a numeric string, the weight a fraction, the shown flag an upper-case boolean
     * string, and bad a string that is neither a number nor a boolean.
     */
    private val data = JSONObject("""{"status":"1","weight":12.9,"name":"Analytics","groups":["C0002"],"shown":"TRUE","bad":"x"}""")

    @Test
    fun valuesAreCoercedOrFallBackToTheDefault() {
        // The string "1" is coerced to 1, and 12.9 is truncated to 12 rather than rounded; an
        // unparsable value and a missing key both give the default -1.
        assertEquals(1, optInt(data, "status", -1))
        assertEquals(12, optInt(data, "weight", -1))
        assertEquals(-1, optInt(data, "bad", -1))
        assertEquals(-1, optInt(data, "missing", -1))
        // optString gives null for a missing key, while optStringOrDefault gives its fallback for
        // a null object and an empty string when no fallback is passed.
        assertEquals("Analytics", optString(data, "name"))
        assertNull(optString(data, "missing"))
        assertEquals("fallback", optStringOrDefault(null, "name", "fallback"))
        assertEquals("", optStringOrDefault(data, "missing"))
        assertEquals("C0002", optJSONArray(data, "groups").getString(0))
        // A key holding a string reads as an empty array, not null.
        assertEquals(0, optJSONArray(data, "name").length())
        // The upper-case "TRUE" counts as true, an unparsable value as false, and a null object
        // returns the given default.
        assertTrue(optBoolean(data, "shown"))
        assertFalse(optBoolean(data, "bad"))
        assertTrue(optBoolean(null, "shown", true))
    }
}

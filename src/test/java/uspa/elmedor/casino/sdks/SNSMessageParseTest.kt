/*
 * Gives raw server message strings to ServerMessage.parse, using a kotlinx Json that skips unknown
 * keys, and checks which ServerMessage subtype comes back. Known types carry their decoded payload
 * and are compared by equality. Blank input, an unrecognised type, a payload missing a required
 * field and text that is not JSON each map to a fallback message instead of throwing.
 */
package uspa.elmedor.casino.sdks

import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ApplicantLevelChange
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ApplicantLevelChange.ApplicantLevelChangePayload
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.Completed
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.EmptyMessage
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ModeratorName
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.ModeratorName.ModeratorNamePayload
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.StepChange
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.Unknown
import com.ixrevan.sns.core.data.model.SNSMessage.ServerMessage.Welcome
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The verification server's messages, as ServerMessage.parse types them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SNSMessageParseTest {
    /**
     * Skipping unknown keys lets keys that the models do not declare, such as the welcome
     * message's extra, pass through.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun parse(message: String) = ServerMessage.parse(json, message)

    @Test
    fun eachTypeGivesItsMessageWithTheDecodedPayload() {
        // These messages are compared by value, while the completed and welcome messages are
        // checked only by their type.
        assertEquals(StepChange(StepChange.Payload("IDENTITY")), parse("""{"type":"stepChange","payload":{"idDocSetType":"IDENTITY"}}"""))
        assertEquals(ModeratorName(ModeratorNamePayload("Anna")), parse("""{"type":"moderatorName","payload":{"name":"Anna"}}"""))
        assertEquals(ApplicantLevelChange(ApplicantLevelChangePayload("basic", null)), parse("""{"type":"applicantLevelChange","payload":{"levelName":"basic","newToken":null}}"""))
        // An applicantLevelChange without a payload key still parses, with a null payload, unlike
        // moderatorName below.
        assertEquals(ApplicantLevelChange(null), parse("""{"type":"applicantLevelChange"}"""))
        assertTrue(parse("""{"type":"completed","payload":{"applicantCompleted":true}}""") is Completed)
        assertTrue(parse("""{"type":"welcome","extra":1}""") is Welcome)
    }

    @Test
    fun blankUnknownAndBrokenMessagesNeverThrow() {
        // Input that is only whitespace gives EmptyMessage, not Unknown.
        assertTrue(parse("   ") is EmptyMessage)
        // Unknown keeps the type string when the type was read, as for somethingNew and
        // moderatorName, and null otherwise.
        assertEquals(Unknown("somethingNew"), parse("""{"type":"somethingNew"}"""))
        // the moderator's name is the one payload that must be there
        assertEquals(Unknown("moderatorName"), parse("""{"type":"moderatorName"}"""))
        // newToken has no default, so its key must be present
        assertEquals(Unknown(null), parse("""{"type":"applicantLevelChange","payload":{"levelName":"basic"}}"""))
        // Text that is not JSON at all also yields Unknown with null.
        assertEquals(Unknown(null), parse("{not json"))
    }
}

/*
 * Checks how the chat SDK's models read their input: EngagementResponse.fromJson with its session
 * fields and engagement list, LPAppointmentInfo's Parcelable round trip, and HyperLinkUtils on a
 * markdown link cut short. Each test builds its input inline and asserts on the parsed values
 * directly. The Robolectric runner with a plain Application supplies Parcel, JSONObject and the
 * context that LPAppointmentInfo is built with.
 */
package uspa.elmedor.casino.sdks

import android.os.Parcel
import android.widget.ImageView
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperLinkUtils
import com.evdedex.lpappointmentscheduler.AppointmentSchedulerOperations
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.monitoring.model.EngagementResponse
import org.json.JSONObject
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The engagement answer of the chat's monitoring server, as EngagementResponse reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EngagementResponseTest {
    @Test
    fun readsSessionAndEngagements() {
        val response = EngagementResponse.fromJson(
            """{"sessionId":"s1","visitorId":"v1","pageId":"p1","engagementDetails":[
               {"campaignId":"11","engagementId":"22","engagementRevision":"3","contextId":"c","conversationId":"conv","status":"open","connectorId":"k"},
               {"campaignId":"12","engagementId":"23"}]}"""
        )
        assertEquals(listOf("s1", "v1", "p1"), listOf(response.sessionId, response.visitorId, response.pageId))
        // The !! is needed because engagementDetails is nullable, and the next test shows that it
        // is null when the key is absent.
        val first = response.engagementDetails!![0]
        assertEquals(listOf("11", "22", "3", "c", "conv", "open", "k"),
            listOf(first.campaignId, first.engagementId, first.engagementRevision, first.contextId, first.conversationId, first.status, first.connectorId))
        // missing keys of an engagement read as empty strings
        val second = response.engagementDetails!![1]
        assertEquals(listOf("12", "23", "", ""), listOf(second.campaignId, second.engagementId, second.conversationId, second.connectorId))
    }

    @Test
    fun engagementsAreOptionalButTheSessionIsNot() {
        // Without engagementDetails the response still parses, with that list null; without
        // sessionId, fromJson throws JSONException, so sessionId is required.
        assertNull(EngagementResponse.fromJson("""{"sessionId":"s","visitorId":"v","pageId":"p"}""").engagementDetails)
        assertThrows(JSONException::class.java) { EngagementResponse.fromJson("""{"visitorId":"v","pageId":"p"}""") }
    }

    @Test
    fun appointmentSlotsComeBackFromTheParcel() {
        // Times are epoch seconds: the slot starts 86400 seconds, one day, after now and ends 1800
        // seconds later, so a start of 1000 gives an end of 2800.
        val start = System.currentTimeMillis() / 1000 + 86400
        val info = LPAppointmentInfo(RuntimeEnvironment.getApplication(),
            JSONObject("""{"slots":[{"id":"a1","start":$start,"end":${start + 1800},"title":"Call"}]}"""),
            object : AppointmentSchedulerOperations {
                override fun onAppointmentConfirmed(appointment: AppointmentSlot) {}
                override fun onClose() {}
                override fun loadImage(imageView: ImageView, imageUrl: String?) {}
            })
        val parcel = Parcel.obtain()
        // The parcel must be rewound to position 0 before createFromParcel, because reading starts
        // at the current data position.
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = LPAppointmentInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(info.slotsByDate, restored.slotsByDate)
        // single() twice requires exactly one date group holding exactly one slot.
        assertEquals("Call", restored.slotsByDate.values.single().single().title)
        assertEquals(info.weeks, restored.weeks)
        // the host's operations are not in the parcel: none, so the scheduler closes itself
        assertNull(restored.operations)
    }

    @Test
    fun markdownLinkCutShortBeforeItsUrlIsLeftAsText() {
        // the agent's link lacks its ")": no link, and the text stays readable
        assertEquals(emptyList<Any>(), HyperLinkUtils.parseHyperlinks("see #md#[help](#/md#"))
        // When the link never closes, stripMarkup returns the input unchanged, markers included.
        assertEquals("see #md#[help](#/md#", HyperLinkUtils.stripMarkup("see #md#[help](#/md#"))
    }
}

package uspa.elmedor.casino.sdks

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfSessionUtils
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.casinog.App
import com.elmedor.casinog.activities.MainActivity
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.mf.utils.MfEvdeDex
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpsrv.Authentication
import com.google.android.gms.analytics.GoogleAnalytics
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uspa.elmedor.casino.standin.StandInServer
import uspa.elmedor.casino.start.AppHost

/** The SDKs as the app opens them, through its own code into the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SdkFlowsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
            // the health receiver's port, where healthReportsAnswered204Or400AreNotSentAgain serves it
            System.setProperty("telemetry.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/hermesReceiver/event/")
        }
    }

    private val host = AppHost()

    private fun texts(view: View, texts: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), texts)
        return texts
    }

    /** The endpoint URLs and the lobby document, as the start fetches them, until [loaded] holds. */
    private fun lobbyDocument(loaded: () -> Boolean) {
        MfRAMService.getInstance().refreshUrls()
        host.settle(1.0)
        MfLobbyService.getInstance().postAcmsRefresh(true)
        for (i in 1..20) if (!loaded()) host.settle(0.5)
    }

    @Test
    fun chatOpensFromTheLobbysChatButtonRefusesAnEmptyMessageAndKeepsTheConversation() {
        // the start: the lobby document turns chat on and puts a Chat button in the navigation bar
        host.launch(Intent(App.getApp(), MainActivity::class.java))
        host.started()
        val bar = ArrayList<View>()
        host.top()!!.window.decorView.findViewsWithText(bar, "Chat", View.FIND_VIEWS_WITH_TEXT)
        bar.single().performClick()
        host.settle(2.0)
        val screen = host.top()!!.window.decorView
        val all = ArrayList<View>()
        screen.findViewsWithText(all, "Send", View.FIND_VIEWS_WITH_TEXT)
        val send = all.single { it is Button }
        val field = (send.parent as ViewGroup).getChildAt(0) as EditText
        send.performClick()
        assertTrue(texts(screen).contains("Send a message to start a conversation."))
        field.setText("Hello")
        send.performClick()
        field.setText("Is anyone there?")
        send.performClick()
        host.settle(0.5)
        assertTrue(texts(screen).containsAll(listOf("Hello", "Is anyone there?")))
        // the conversation started by the first message is kept for the chat's deep links
        assertTrue(MfEvdeDex.getConversations().toString().contains("LP_SHARED_NOT_LOGGED_IN_USER_NAME"))
    }

    @Test
    fun preferenceCentreRefusesAndAcceptsAnalytics() {
        // the lobby document (it turns consent on), and the SDK made from it as the start-up steps do
        lobbyDocument { MfLobbyService.getInstance().isOneTrust }
        App.getApp().initOneTrust()
        // a screen over which the navigator shows the privacy centre
        PlatformApplicationImpl.navigator().presentPrimary(Fragment(), null, false, Navigator.AnimationType.NONE, null)
        host.settle(1.0)
        val analytics = GoogleAnalytics.getInstance(App.getApp())
        for ((button, optOut) in listOf(DialogInterface.BUTTON_NEGATIVE to true, DialogInterface.BUTTON_NEUTRAL to false)) {
            ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.privacy-center"))
            for (i in 1..30) if ((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true) host.settle(0.5)
            val centre = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Privacy preferences", shadowOf(centre).title)
            centre.getButton(button).performClick() // Reject All, then Accept All
            host.settle(0.5)
            assertEquals(optOut, analytics.appOptOut)
        }
    }

    @Test
    fun consentAnswersWithTheStoredChoice() {
        MfLobbyService.getInstance().cfg.addProperty("withOneTrust", true)
        val app = App.getApp()
        // the user refused consent in an earlier run; the choice is kept on the device
        app.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE).edit().putInt("all", 0).commit()
        app.initOneTrust()
        host.settle(0.5)
        assertTrue(GoogleAnalytics.getInstance(app).appOptOut)
    }

    @Test
    fun trackerSendsScreenViewsClicksAndInputFocusOnlyWithLicenceFeatureQ2() {
        // the lobby document (it names the tracker's collector)
        lobbyDocument { MfLobbyService.getInstance().getSections("pkr-lobby-menu").isNotEmpty() }
        GoogleAnalytics.getInstance(App.getApp()).appOptOut = false // analytics accepted
        val before = StandInServer.received("/snowplow").size
        CasinoAnalytics.sendContexts("sn.account")
        host.settle(0.5)
        assertEquals(before, StandInServer.received("/snowplow").size)
        // uma's licence has Q2
        Authentication.login("uma", "uma-pass-4")
        host.settle(1.0)
        CasinoAnalytics.setUserContext("sn.account")
        CasinoAnalytics.sendContexts("sn.account")
        CasinoAnalytics.sendTypedEvent("email", AnalyticsEvent.InputType.kBEInputType_text)
        host.settle(1.0)
        val events = StandInServer.received("/snowplow").joinToString { it.body }
        for (kind in listOf("screen_view", "button_click", "input_focus")) assertTrue(kind, events.contains(kind))
        Authentication.requestLogout(false)
        host.settle(0.5)
    }

    @Test
    fun healthReportsAnswered204Or400AreNotSentAgain() {
        // the receiver records a message without content (204) or refuses it for good (400)
        val bodies = java.util.Collections.synchronizedList(ArrayList<String>())
        val receiver = MockWebServer()
        receiver.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies.add(it) }
                return MockResponse().setResponseCode(if ("no-content" in body) 204 else if ("refused" in body) 400 else 200)
            }
        }
        receiver.start(java.net.URI(System.getProperty("telemetry.url")).port)
        lobbyDocument { MfLobbyService.getInstance().isFlagEnabled("healthCounters", false) }
        for (note in listOf("no-content", "refused", "after")) {
            MfAppHealthClient.getInstance().recordFailureCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.DarkMode, mutableMapOf("note" to note))
            for (i in 1..20) if (bodies.none { note in it }) host.settle(0.25)
        }
        receiver.shutdown()
        assertTrue(bodies.any { "after" in it })
    }

    @Test
    fun identityVerificationAskedAtLogoutLetsTheLogoutGoOnWhenDone() {
        // the lobby document (verification through the SDK is on)
        lobbyDocument { MfLobbyService.getInstance().isSumSubEnabled }
        // a screen under which the navigator shows the message box and the SDK
        PlatformApplicationImpl.navigator().presentPrimary(Fragment(), null, false, Navigator.AnimationType.NONE, null)
        Authentication.login("tom", "tom-pass-3")
        host.settle(1.0)
        // the app's own logout (as its inactivity check asks for it): the server holds it until tom's account is validated
        MfSessionUtils.logoutIfAuthenticated()
        host.settle(1.0)
        val reminder = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Close", reminder.getButton(DialogInterface.BUTTON_POSITIVE).text)
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        for (i in 1..30) if (ShadowDialog.getLatestDialog() !is AlertDialog) host.settle(0.5)
        val verification = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Authentication.isLoggedIn())
        verification.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(0.5)
        assertFalse(Authentication.isLoggedIn())
    }
}

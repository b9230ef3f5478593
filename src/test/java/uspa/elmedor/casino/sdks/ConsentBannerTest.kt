package uspa.elmedor.casino.sdks

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.elmedor.auth.MfLobbyService
import com.elmedor.casinog.App
import com.elmedor.casinog.activities.MainActivity
import com.elmedor.mf.appstate.MfAppStateLobbyLoggedOut
import com.google.android.gms.analytics.GoogleAnalytics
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

/** The consent banner of the logged-out lobby, through the app's states into the consent SDK's stand-in (a class of its own: a second start in one process restarts the launcher). */
@RunWith(RobolectricTestRunner::class)
class ConsentBannerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StandInServer.start()
    }

    private val host = AppHost()

    @Test
    fun lobbysConsentBannerRefusesAnalyticsAndIsAnsweredOnce() {
        host.launch(Intent(App.getApp(), MainActivity::class.java))
        host.started()
        MfLobbyService.getInstance().cfg.addProperty("withCookieBanner", true) // the lobby document turns the banner on
        MfAppStateLobbyLoggedOut().onEnter()
        for (i in 1..30) if ((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true) host.settle(0.5)
        val banner = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your privacy", shadowOf(banner).title)
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // Reject All
        host.settle(0.5)
        assertTrue(GoogleAnalytics.getInstance(App.getApp()).appOptOut)
        assertFalse(MfLobbyService.getInstance().shouldShowCookieBanner()) // answered, it is no longer due
    }
}

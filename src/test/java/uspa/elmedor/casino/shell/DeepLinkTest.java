package uspa.elmedor.casino.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.elmedor.casinog.App;
import com.elmedor.casinog.activities.DeepLinkActivity;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.activities.UpdaterActivity;
import com.elmedor.casinog.analytics.MfMessagingService;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionFactory;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mf.deeplinks.isp.IspDeepLinkHandler;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/** Deep links into an app whose lobby is not up yet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    /** The app's own link scheme, as the code names it (MfMessagingService.URL_SCHEMA). */
    static String scheme() throws Exception {
        Field schema = MfMessagingService.class.getDeclaredField("URL_SCHEMA");
        schema.setAccessible(true);
        return (String) schema.get(null);
    }

    @Test
    public void linkBeforeTheLobbyRestartsThroughTheUpdater() {
        Uri link = Uri.parse("https://go.casino.example/casino/slots");
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /** The launcher queues a plain app link for the lobby; one-link (attribution) links are left to the attribution SDK. */
    @Test
    public void launcherQueuesOnlyPlainLinks() {
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://go.casino.example/promo"))).create();
        assertEquals(0, App.getApp().getPendingAction());
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("uspa://deeplink/casino/slots"))).create();
        assertEquals(1, App.getApp().getPendingAction());
    }

    /** A one-link opens the deep link that the attribution SDK resolves it to (its deep_link_value), queued before the lobby. */
    @Test
    public void oneLinkQueuesTheDeepLinkThatItResolvesTo() throws Exception {
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://go.casino.example/promo?deep_link_value=" + scheme() + "://help"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, App.getApp().getPendingAction());
    }

    /** The device hands the app's own links to DeepLinkActivity; a tournament link names its tournament for the details screen. */
    @Test
    public void appLinksReachTheAppAndATournamentLinkSelectsItsTournament() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme() + "://tournament/301")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkActivity.class.getName(), info.activityInfo.name);
        JsonObject payload = new JsonObject();
        payload.addProperty("params", "301");
        ActionFactory.createFragment("sn.tournament.detail", ScreenRegistry.PresentationMode.MODAL, payload);
        assertEquals("301", TournamentDisplayModel.INSTANCE.getCurrentTournamentId());
    }

    /** A sports (ISP) link keeps the path after its prefix, which the sports page is opened at. */
    @Test
    public void aSportsLinkKeepsItsPathAfterThePrefix() {
        assertEquals("my-bets/", IspDeepLinkHandler.instance.stripPrefix("sportsisp/my-bets/"));
    }
}

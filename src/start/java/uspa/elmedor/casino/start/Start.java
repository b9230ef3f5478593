package uspa.elmedor.casino.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import uspa.elmedor.casino.standin.StandInServer;

/**
 * The start: runs the app under Robolectric, its host here, from the launcher activity, and plays
 * the user's part with the steps given in the system property start.steps (see StartScene). The
 * local stand-in server answers the app's HTTP calls; health telemetry and the updater are pointed at it.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        StandInServer.start();
        System.setProperty("telemetry.url", StandInServer.baseUrl() + "/hermesReceiver/event/");
        System.setProperty("updater.url", StandInServer.baseUrl() + "/updates/");
        Result result = JUnitCore.runClasses(StartScene.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

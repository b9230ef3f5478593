// Stand-in for the native library "platform" (poker table views): GameViewManager's native close.
// The stand-in engine asks for a close through GameViewManager's _requestCloseGame up-call, as the
// native engine does; closeGameNative then closes the table in ShadowMppoker.
package uspa.elmedor.casino.nativestandin;

import com.elmedor.mppoker.GameViewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "com.elmedor.mppoker.GameViewManager", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowGameViewManager {
    static void requestCloseGame(long gameId) {
        ReflectionHelpers.callStaticMethod(GameViewManager.class, "_requestCloseGame",
                ReflectionHelpers.ClassParameter.from(long.class, gameId));
    }

    @Implementation protected static void closeGameNative(long gameId) {
        ShadowMppoker.gameClosed(gameId);
    }
}

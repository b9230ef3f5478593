// Stand-in for the native library "platform" (cocos renderer): CocosDirector's natives. A game counts
// as started while its table is open in ShadowMppoker and as closed after; nothing is drawn.
package uspa.elmedor.casino.nativestandin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.elmedor.mpcocos.CocosDirector", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowCocosDirector {
    @Implementation protected static boolean isGameStarted(long gameId) { return ShadowMppoker.isOpen(gameId); }
    @Implementation protected static boolean isGameClosed(long gameId) { return !ShadowMppoker.isOpen(gameId); }
}

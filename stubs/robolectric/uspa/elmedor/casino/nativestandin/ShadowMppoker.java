// Stand-in for the native library "platform" (mppoker module: poker engine, lobby lists, tables):
// the natives that follow a rule. Everything else is GeneratedMppoker's plain behaviour.
package uspa.elmedor.casino.nativestandin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.elmedor.mppoker.mppokerJNI", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowMppoker extends GeneratedMppoker {
    static boolean started;

    static void resetState() {
        started = false;
    }

    @Implementation protected static boolean Engine_start__SWIG_0(String config) {
        started = true;
        return true;
    }

    @Implementation protected static boolean Engine_start__SWIG_1() {
        started = true;
        return true;
    }

    @Implementation protected static void Engine_stop() {
        started = false;
    }
}

package com.elmedor.casinog.utils;

import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mpbba.api.FragmentDelegate;

import org.jetbrains.annotations.NotNull;

/**
 * Determines which screen orientation should be used for a game.
 *
 * The states the orientations can be:
 * - locked to portrait
 * - locked to landscape
 * - unlocked.
 */
public final class OrientationHelper {

    @NotNull
    public static final OrientationHelper INSTANCE = new OrientationHelper();

    private OrientationHelper() {
    }

    /**
     * Returns the screen orientation to use for the given game.
     *
     * @param gt - {@link GameType} from the launched game.
     */
    @NotNull
    public static FragmentDelegate.ScreenOrientation getScreenOrientation(@NotNull GameType gt) {
        boolean allowRotate = isRotationAllowed(gt);

        // Outcomes: rotation allowed without flag8192 gives SENSOR; allowed with it gives
        // PORTRAIT; not allowed without it gives LANDSCAPE.
        if (allowRotate && !gt.getFlag8192()) {
            return FragmentDelegate.ScreenOrientation.SENSOR;
        } else if (allowRotate && gt.getFlag8192()) {
            return FragmentDelegate.ScreenOrientation.PORTRAIT;
        } else if (!allowRotate && !gt.getFlag8192()) {
            return FragmentDelegate.ScreenOrientation.LANDSCAPE;
        } else {
            // Rotation not allowed together with flag8192 is logged as both orientations
            // disabled, then falls back to LANDSCAPE.
            CrashReporter.logException(new IllegalStateException(
                    "Both Portrait and Landscape orientations are disabled" +
                            " - " + gt.getTtName()));
            return FragmentDelegate.ScreenOrientation.LANDSCAPE;
        }
    }

    /**
     * Method which can be called to check if we allow orientation changes or not.
     *
     * @param gt - {@link GameType} from the launched game.
     */
    public static boolean isRotationAllowed(@NotNull GameType gt) {
        // Rotation needs flag512 to be false and the project to be enabled on the lobby service.
        return !gt.getFlag512() && MfLobbyService.getInstance().isProjectEnabled();
    }

    public static int getFlavorCode() {
        final int codeSports = 6;
        final int codeCasino = 7;
        final int codePoker = 2;
        final int pureVegas = 8;

        // Pure Vegas branding wins over every flavor check.
        if(MfRAMService.getInstance().isPureVegasBrandingActive()) {
            return pureVegas;
        }
        else if (Flavor.isFlavor("sports")) {
            return codeSports;
        }
        else if (Flavor.isFlavor("casino")) {
            return codeCasino;
        }
        else if (Flavor.isFlavor("poker")) {
            return codePoker;
        } else {
            // check() only returns its argument, so an unknown flavor reaches the return below and
            // gets 7, the casino code.
            AssertUtils.check(false, "An unrecognized flavor is being used please update the host table.");
        }

        return 7;
    }
}

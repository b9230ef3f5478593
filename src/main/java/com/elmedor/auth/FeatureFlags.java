/*
 * Keeps two process-wide bit masks, one of enabled and one of disabled features, and decides
 * availability from both masks plus screen orientation. A flag is available only in landscape,
 * when it is set in the enabled mask and not in the disabled mask. isAnyFeatureEnabled applies
 * that test to every value in PanicViewFlags' map.
 */
package com.elmedor.auth;

import com.elmedor.casinog.utils.BitMaskUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.core.poker.PanicViewFlags;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlags {
    @NotNull
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private static int enabledFlags;
    private static int disabledFlags;

    private FeatureFlags() {
    }

    public static boolean isEnabled(int flag) {
        return BitMaskUtils.hasFlags(enabledFlags, flag);
    }

    public static boolean isDisabled(int flag) {
        return BitMaskUtils.hasFlags(disabledFlags, flag);
    }

    public static void setEnabledFlag(int flag, boolean isEnabled) {
        enabledFlags = isEnabled
                ? BitMaskUtils.addFlags(enabledFlags, flag)
                : BitMaskUtils.clearFlags(enabledFlags, flag);
    }

    /**
     * True adds the flag to the disabled mask and false clears it. With enabled 0b0110 and
     * disabled 0b0100, in landscape flag 0b0010 is available and 0b0100 is not.
     */
    public static void setDisabledFlag(int flag, boolean isEnabled) {
        disabledFlags = isEnabled
                ? BitMaskUtils.addFlags(disabledFlags, flag)
                : BitMaskUtils.clearFlags(disabledFlags, flag);
    }

    public static boolean isAvailable(int flag) {
        return DisplayUtils.isLandscape() && isEnabled(flag) && !isDisabled(flag);
    }

    public static boolean isAnyFeatureEnabled() {
        Map<String, Integer> flags = PanicViewFlags.INSTANCE.getFlags();
        Iterator<Map.Entry<String, Integer>> iterator = flags.entrySet().iterator();
        while (iterator.hasNext()) {
            if (isAvailable(iterator.next().getValue()))
                return true;
        }
        return false;
    }
}

/*
 * Default tag lookup: ignores the delegate and returns null, giving no custom tag.
 */
package com.elmedor.mpbba.api;

import androidx.annotation.Nullable;

public final class FragmentTagDelegateHelper {
    @Nullable
    public static String getUniqueCustomFragmentTag(FragmentTagDelegate fragmentTagDelegate) {
        return null;
    }
}

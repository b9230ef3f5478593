package com.elmedor.mpbba.api;

import androidx.annotation.Nullable;

/**
 * Null when no custom tag is given; the default in FragmentTagDelegateHelper returns null.
 */
public interface FragmentTagDelegate
{
    /*
     * Returns a unique tag for this instance.
     */
    @Nullable
    String getUniqueCustomFragmentTag();
}

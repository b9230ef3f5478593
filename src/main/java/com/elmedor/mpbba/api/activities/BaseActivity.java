package com.elmedor.mpbba.api.activities;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.impl.activities.BaseActivityImpl;

/**
 * Host activity that clients may extend and pass to presentPrimary/presentTopLevel.
 */
public class BaseActivity extends BaseActivityImpl {

    /**
     * The screen whose drawer shows the given fragment, or null when it is not in a drawer.
     */
    @Nullable
    public Fragment getContentForDrawerMenu(@Nullable Fragment fragmentInDrawer) {
        return isDrawerFragment(fragmentInDrawer) ? getCurrentFragment() : null;
    }
}

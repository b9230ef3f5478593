/*
 * Base activity variant that skips the base creation step and clears reportFinishToNavigator on
 * every resume, before the base onResume.
 */
package com.elmedor.mpbba.impl.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class FirstNavigatorActivityImpl extends BaseActivityImpl {

    // Intentionally does nothing
    @Override
    protected void performOnCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        reportFinishToNavigator = false;
        super.onResume();
    }
}

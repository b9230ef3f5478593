/*
 * An activity that lets the base class handle a configuration change, such as a rotation, and then
 * asks the RAM service singleton to run requestFlushD.
 */
package com.elmedor.casinog.activities;

import android.content.res.Configuration;

import com.elmedor.auth.MfRAMService;
import com.elmedor.mpbba.api.activities.BaseActivity;

import org.jetbrains.annotations.NotNull;

public final class BaseSensorActivity extends BaseActivity {
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MfRAMService.getInstance().requestFlushD();
    }
}

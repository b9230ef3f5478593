/*
 * A dialog activity that asks for full-screen presentation only when the platform_is_tablet
 * boolean resource is false, which means on phones.
 */
package com.elmedor.casinog.activities;

import com.elmedor.mpbba.api.activities.DialogActivity;

import uspa.elmedor.casino.R;

public final class AdaptiveDialogActivity extends DialogActivity {
    @Override
    public boolean forceFullScreenPresentation() {
        return !getResources().getBoolean(R.bool.platform_is_tablet);
    }
}

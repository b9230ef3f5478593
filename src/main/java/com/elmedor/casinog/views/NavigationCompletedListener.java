/*
 * Handles the end of the country choice overlay's navigation: whatever the result, it re-enables
 * the picker row that was disabled on click and then runs the optional callback.
 */
package com.elmedor.casinog.views;

import com.elmedor.mpbba.api.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class NavigationCompletedListener implements Navigator.OnCompletedListener {
    final MfCountryPickerView picker;
    final Function0<Unit> callback;

    @Override
    public void onCompleted(@NotNull Navigator.ActionResult result) {
        MfCountryPickerView.getBinding(this.picker).container.setEnabled(true);
        Function0<Unit> pending = this.callback;
        // A null callback, such as one dropped through configureDefaults, is skipped.
        if (pending != null) {
            pending.invoke();
        }

    }

    NavigationCompletedListener(MfCountryPickerView picker, Function0<Unit> callback) {
        this.picker = picker;
        this.callback = callback;
    }
}

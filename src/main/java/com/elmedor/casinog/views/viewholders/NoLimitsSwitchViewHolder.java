package com.elmedor.casinog.views.viewholders;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class NoLimitsSwitchViewHolder extends R2DBaseViewHolder {
    private final TextView labelView;
    private final SwitchCompat noLimitsSwitch;

    public NoLimitsSwitchViewHolder(@NotNull View view, String str, @NotNull Fragment fragment) {
        super(view, str, fragment);
        this.labelView = (TextView) view.findViewById(R.id.tvSwitchLabel);
        this.noLimitsSwitch = (SwitchCompat) view.findViewById(R.id.scNoLimits);
    }

    /**
     * Writes the switch state into the shared data; with no data the change is dropped.
     */
    private static final void onSwitchChanged(NoLimitsSwitchViewHolder noLimitsSwitchViewHolder, CompoundButton compoundButton, boolean z) {
        R2DData data = noLimitsSwitchViewHolder.getData();
        if (data != null) {
            data.setNoDepositLimit(z);
        }
    }

    /**
     * True when the no-limit flag is already set, or when a deposit limit string is present and
     * passes the check below.
     */
    private final boolean shouldShowNoLimits() {
        R2DData data = getData();
        if (data == null || !data.getNoDepositLimit()) {
            R2DData data2 = getData();
            String depositLimit = data2 != null ? data2.getDepositLimit() : null;
            boolean hasDepositLimit = depositLimit != null && !StringsKt.isBlank(depositLimit);
            if (!hasDepositLimit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int n) {
        super.bindData(jsonObject, n);
        TextView textView = this.labelView;
        if (textView != null) {
            textView.setText(TextResources.translate("TXTMOB_No_Limits"));
        }
        // Setting the listener replaces any listener from an earlier bind, so each bind leaves
        // exactly one.
        CompoundButton switchCompat = this.noLimitsSwitch;
        if (switchCompat != null) {
            switchCompat.setOnCheckedChangeListener((compoundButton, z) -> onSwitchChanged(this, compoundButton, z));
        }
    }

    @Override
    public boolean isDataEmpty() {
        return shouldShowNoLimits();
    }
}

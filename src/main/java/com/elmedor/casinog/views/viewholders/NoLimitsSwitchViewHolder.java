/*
 * Shows a "No Limits" switch in a deposit-limit form and writes its state into the shared R2D
 * data. bindData binds the base data, sets the translated label, and attaches a listener that
 * copies the checked state into the data's no-deposit-limit flag. isDataEmpty answers from
 * shouldShowNoLimits, which looks at that flag and the deposit limit text.
 */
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

    public NoLimitsSwitchViewHolder(@NotNull View view, String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        this.labelView = view.findViewById(R.id.tvSwitchLabel);
        this.noLimitsSwitch = view.findViewById(R.id.scNoLimits);
    }

    /**
     * Does nothing when no data is bound, so a toggle before data exists is not recorded.
     */
    private static final void onSwitchChanged(NoLimitsSwitchViewHolder holder, CompoundButton compoundButton, boolean isChecked) {
        R2DData data = holder.getData();
        if (data != null) {
            data.setNoDepositLimit(isChecked);
        }
    }

    /**
     * True when the no-deposit-limit flag is set, or when the deposit limit text is non-null and
     * not blank. For example, flag off with limit "500" gives true, and flag off with limit "  "
     * gives false.
     */
    private final boolean shouldShowNoLimits() {
        R2DData data = getData();
        if (data == null || !data.getNoDepositLimit()) {
            R2DData currentData = getData();
            String depositLimit = currentData != null ? currentData.getDepositLimit() : null;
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
        if (this.labelView != null) {
            this.labelView.setText(TextResources.translate("TXTMOB_No_Limits"));
        }
        if (this.noLimitsSwitch != null) {
            // The listener is set on every bind, replacing the previous one, so each toggle writes
            // to the data this holder holds at that moment.
            this.noLimitsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onSwitchChanged(this, compoundButton, isChecked));
        }
    }

    @Override
    public boolean isDataEmpty() {
        return shouldShowNoLimits();
    }
}

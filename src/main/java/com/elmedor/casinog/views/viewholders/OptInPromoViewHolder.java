/*
 * Opt-in switch for promotional email inside the R2D flow. On bind the switch gets its translated
 * label and a change listener. It copies optInPromo from the holder's R2DData whenever the view
 * becomes visible, and each change is written back into that data.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class OptInPromoViewHolder extends R2DBaseViewHolder {
    private final SwitchCompat optInSwitch;

    public OptInPromoViewHolder(@NotNull View view, String layoutCode, @NotNull Fragment fragment) {
        super(view, layoutCode, fragment);
        // The switch may be absent from the layout, so every use checks it for null.
        optInSwitch = view.findViewById(R.id.scOptInPromo);
    }

    @Override
    public void bindData(@NotNull JsonObject data, int position) {
        super.bindData(data, position);

        SwitchCompat aSwitch = optInSwitch;
        if (aSwitch != null) {
            aSwitch.setText(TextResources.translate("TXTWCL_IXd_like_you_to_email_me_with__ELL"));
            aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOptInChanged(OptInPromoViewHolder.this, buttonView, isChecked));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible && optInSwitch != null) {
            R2DData r2DData = getData();
            // With no data the switch shows unchecked. If this changes its state, the listener set
            // in bindData fires and writes the value back.
            optInSwitch.setChecked(r2DData != null ? r2DData.getOptInPromo() : false);
        }
    }

    private static final void onOptInChanged(OptInPromoViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        R2DData r2DData = holder.getData();
        if (r2DData != null) {
            r2DData.setOptInPromo(isChecked);
        }
    }

    @Override
    public boolean isDataEmpty() {
        return true;
    }
}

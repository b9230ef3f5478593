/*
 * Amount limit row for the sports accumulated buy-in limit. It reads the current limit from
 * GameLimits and copies it into the shared R2DData. When a positive limit exists, it locks editing
 * with a translated message. Edits made through setLimitValue and the value shown when the row
 * becomes visible both go through the same R2DData field.
 */
package com.elmedor.casinog.views.viewholders;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.mf.depositflow.GameLimits;
import com.elmedor.mf.depositflow.LimitType;
import com.elmedor.mpsrv.LimitInfo;
import com.elmedor.mpsrv.PYRLimitType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SportsBuyInLimitHolder extends AmountLimitViewHolder {
    public SportsBuyInLimitHolder(@NotNull View view, String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
    }

    @Override
    @NotNull
    public List<PYRLimitType> getLimitTypes() {
        return java.util.Collections.singletonList(PYRLimitType.PYRLT_SportAccumulatedLimit);
    }

    @Override
    public LimitInfo getLimitInfo() {
        Map<PYRLimitType, LimitInfo> limits = GameLimits.instance.getLimits();
        // Returns null when no limits are loaded or when there is no sports accumulated entry.
        if (limits != null) {
            return limits.get(PYRLimitType.PYRLT_SportAccumulatedLimit);
        }
        return null;
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
        super.bindData(jsonObject, position);
        TextView limitEditText = getLimitEditText();
        if (limitEditText != null) {
            // Signed decimal numeric input, so the keyboard allows a minus sign and a decimal
            // point.
            limitEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        LimitInfo limitInfo = getLimitInfo();
        // Only a positive stored amount locks the row. A zero amount or no limit leaves it
        // editable.
        if (limitInfo != null && limitInfo.getAmount() > 0) {
            R2DData data = getData();
            if (data != null) {
                // The stored amount is in cents and is converted with fromCents before it goes
                // into R2DData.
                data.setSportsBettingLimit(GameLimits.instance.fromCents(limitInfo.getAmount()));
            }
            validateLockState(TextResources.translate("TXTMOB_You_cannot_change_your_7_Day_S_ELL"));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Hiding does nothing extra. Showing refills the field from R2DData when a value is held
        // there.
        if (visible) {
            R2DData data = getData();
            BigDecimal sportsBettingLimit = data != null ? data.getSportsBettingLimit() : null;
            if (sportsBettingLimit != null) {
                setFormattedLimit(sportsBettingLimit);
            }
        }
    }

    @Override
    @NotNull
    public String getCurrencyCode() {
        // Returns the translated seven-day sports buy-in label text.
        return TextResources.translate("TXTWCL_7_Day_Sports_Buy_In_Limit");
    }

    @Override
    @NotNull
    public LimitType getConfigSource() {
        return LimitType.SportsBettingLimit;
    }

    @Override
    public void setLimitValue(BigDecimal bigDecimal) {
        R2DData data = getData();
        // With no R2DData, the value is dropped.
        if (data != null) {
            data.setSportsBettingLimit(bigDecimal);
        }
    }
}

/*
 * Bonuses web screen, started in a given mode for an optional bonus. Shared callbacks go to
 * WebComponentDefaultsKt, and a title update is passed on as an expand request.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.BonusesWebFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

import java.math.BigInteger;

public class WebBonusesFragment extends BonusesWebFragment {

    public WebBonusesFragment initWithMode(@NonNull WebComponentsEnums.WebBonusesMode bonusesMode,
                              @Nullable BigInteger bonusId) {
        // A null bonusId is replaced with zero, so initImpl never gets null; initWithMode(mode,
        // null) behaves the same as passing BigInteger.ZERO.
        initImpl(bonusesMode, bonusId != null ? bonusId : BigInteger.ZERO);
        return this;
    }

    /**
     * Back is treated as handled only while the loading view is visible.
     */
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }

    @Override
    public void onPerformLogin(String userName, String userPassword) {
        WebComponentDefaultsKt.onPerformLogin(this, userName, userPassword);
    }

    @Override
    public void onUpdateMinHeight(float percent) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, percent);
    }

    /**
     * An expand request logs the user out.
     */
    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onLogout(this);
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}

/*
 * View that extends StarsRewardsWidgetView and passes size changes, errors and login requests to
 * the static defaults in WebComponentDefaultsKt, with itself as the receiver. It has the three
 * standard View constructors so it can be built in code or inflated from a layout.
 */
package com.elmedor.mpbba.api.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.StarsRewardsWidgetView;
import com.elmedor.mpbba.impl.components.WebComponent;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class WebStarsRewardsWidgetView extends StarsRewardsWidgetView {

    public WebStarsRewardsWidgetView(@NonNull Context context) {
        super(context);
    }

    public WebStarsRewardsWidgetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebStarsRewardsWidgetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSetSize(@NonNull WebComponent.WebComponentSize size) {
        WebComponentDefaultsKt.onSetSize(this, size);
    }

    @Override
    public void onError(@NonNull com.elmedor.mpsrv.Error error) {
        WebComponentDefaultsKt.onError(this, error);
    }

    @Override
    public void onPerformLogin(String successCallback, String errorCallback) {
        WebComponentDefaultsKt.onPerformLogin(this, successCallback, errorCallback);
    }

    /**
     * Reports LOBBY as the mode; the collapsed and expanded variants differ from this class only
     * by returning BAR and DETAILS.
     */
    @NonNull
    @Override
    protected WebComponentsEnums.StarsRewardsWidgetMode getMode() {
        return WebComponentsEnums.StarsRewardsWidgetMode.LOBBY;
    }
}

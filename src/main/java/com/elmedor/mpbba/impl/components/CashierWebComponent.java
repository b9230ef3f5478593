/*
 * Configures the cashier web component from a cashier mode and an optional bonus code, which is
 * passed through unchanged as the payload. Modules are added on top of the inherited ones, and the
 * Plaid module is gated by an app config flag read from the server delegate at registration time.
 * Static helpers build the result JSON and publish an "rmfCompleted" broadcast on the presentation
 * bus.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.api.components.starsweb.GooglePayModule;
import com.elmedor.mpbba.api.components.starsweb.PlaidModule;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.SrvDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierWebComponent extends StarsWebComponent {

    /**
     * Static and shared by every instance, and read on each requiresReadyConfirmation call, so
     * changing it also affects components that already exist.
     */
    public static boolean loadScreenOnBridgeReady = false;

    @Nullable
    protected WebComponentsEnums.WebCashierMode mode;

    @Nullable
    protected String bonusCode;

    public static void broadcastRmfCompleted() {
        Bundle params = new Bundle();
        PresentationBus.setStringParams(params, "rmfCompleted");
        PresentationBus.publish(PresentationBus.PresentationEvent.BROADCAST_MESSAGE, params, null);
    }

    @NonNull
    public static JSONObject buildResultJson(boolean rmfPassed, boolean signupPassed,
                                             @Nullable String bonusCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("rmfPassed", rmfPassed);
            json.put("signupPassed", signupPassed);
            // A null bonus code leaves the key out entirely rather than writing a null value.
            if (bonusCode != null) {
                json.put("bonusCode", bonusCode);
            }
        } catch (JSONException e) {
            PlatformApplication.getInstance().onReportError("Failed creating JSON", e);
        }
        return json;
    }

    @NonNull
    public static String buildResultString(boolean rmfPassed, boolean signupPassed, @Nullable String bonusCode) {
        return buildResultJson(rmfPassed, signupPassed, bonusCode).toString();
    }

    public static CashierWebComponent create(@NonNull WebComponentsEnums.WebCashierMode mode, @Nullable String bonusCode) {
        CashierWebComponent webComponent = new CashierWebComponent();
        webComponent.mode = mode;
        webComponent.bonusCode = bonusCode;
        return webComponent;
    }

    @Override
    protected void registerModules() {
        super.registerModules();
        registerModule(new GooglePayModule());

        SrvDelegate srv = PlatformApplication.getInstance().getSrvDelegate();
        // A missing server delegate is treated like a disabled flag, so Plaid is not registered.
        if (srv != null && srv.getAppCfgBool("plaid.sw_cashier.on", false)) {
            registerModule(new PlaidModule());
        }
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return loadScreenOnBridgeReady;
    }

    @Override
    protected String getBaseUrl() {
        // If no mode was set, for example when the component was built without create, the base
        // URL is null.
        return mode != null ? mode.getSwResolverTag() : null;
    }

    @Override
    @Nullable
    protected String getPayload() {
        return bonusCode;
    }

    @Override
    protected void createWebView() {
        super.createWebView();
        // Web auth is requested only after the superclass has built the web view.
        tryRequestWebAuth(false);
    }
}

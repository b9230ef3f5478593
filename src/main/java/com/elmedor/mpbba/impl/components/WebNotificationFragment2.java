/*
 * Builds the notifications component from fragment arguments, taking an optional payload under
 * "RamScreen_PAYLOAD" and the SHOW_TITLE flag, then wraps it through initStarsWebContainer.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class WebNotificationFragment2 extends StarsWebFragment2 {

    public static final String SHOW_TITLE = "StarsWebFragmentImpl_SHOW_TITLE";

    public WebNotificationFragment2() { }

    @Override
    @NonNull
    public BaseWebViewContainer getWebViewContainer() {
        NotificationsWebComponent component = NotificationsWebComponent.create();
        Bundle args = getArguments();
        // With no arguments or no payload key, the component keeps a null payload and fetches its
        // own on first request. Without arguments, the title stays empty.
        if (args != null) {
            String payload = args.getString("RamScreen_PAYLOAD", null);
            if (payload != null) {
                component.setPayload(payload);
            }
            component.setShowTitle(args.getBoolean(SHOW_TITLE, false));
        }
        return initStarsWebContainer(component);
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_WebNotification";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

}

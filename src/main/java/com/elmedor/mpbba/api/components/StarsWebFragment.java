/*
 * Generic web screen that loads content either by a log tag or by a URL. It passes the shared
 * callbacks to WebComponentDefaultsKt.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.impl.components.StarsWebFragment2;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class StarsWebFragment extends StarsWebFragment2 {
    /**
     * Tag mode without a URL; the backend screen controller is left off.
     */
    public StarsWebFragment initWebTag(@NonNull String logTag, @NonNull String screenId) {
        initImpl(logTag, null, screenId, false);
        return this;
    }

    /**
     * Same as the tag mode above, but the caller decides whether the backend screen controller is
     * used.
     */
    public StarsWebFragment initWebTag(@NonNull String logTag, @NonNull String screenId, boolean shouldUseBackendScreenController) {
        initImpl(logTag, null, screenId, shouldUseBackendScreenController);
        return this;
    }
    
    /**
     * URL mode: no log tag is given, and the backend screen controller stays off.
     */
    public StarsWebFragment initUrl(@NonNull String url, @NonNull String screenId) {
        initImpl(null, url, screenId, false);
        return this;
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

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }
}

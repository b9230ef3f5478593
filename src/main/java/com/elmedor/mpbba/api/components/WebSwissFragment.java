/*
 * Fragment whose content depends on a PYRSwissURLType kept in the fragment's arguments Bundle.
 * init() writes the type under SWISS_URL_TYPE and getSwissUrlType() reads it back, so the screen
 * name and the web-view container are both derived from that one stored value. Web-view callbacks
 * and back presses go to the static defaults in WebComponentDefaultsKt with this fragment as the
 * receiver. Call init() after construction; until then, reads fall back to PYRSUT_None.
 */
package com.elmedor.mpbba.api.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpbba.impl.components.BaseWebScreen;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.SwissWebContainer;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpsrv.PYRSwissURLType;

@SuppressWarnings("unused")
public class WebSwissFragment extends BaseWebScreen {

    /**
     * Bundle key shared by the writer in init() and the reader in getSwissUrlType(); both must use
     * the same key for the type to round-trip.
     */
    private final static String SWISS_URL_TYPE = "SWISS_URL_TYPE";

    public WebSwissFragment() {
        super();
    }

    /**
     * Reuses any arguments Bundle already set, so earlier entries survive, and creates a new one
     * only when none exists; calling it again overwrites the stored type.
     */
    public WebSwissFragment init(@NonNull PYRSwissURLType swissUrlType) {
        Bundle args = WebSwissFragment.super.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable(SWISS_URL_TYPE, swissUrlType);
        WebSwissFragment.super.setArguments(args);
        return this;
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onWebViewTitleUpdated(this);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onUpdateMinHeight(float heightDp) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, heightDp);
    }

    @Override
    public void onPerformLogin(final String successCallback, final String errorCallback) {
        WebComponentDefaultsKt.onPerformLogin(this, successCallback, errorCallback);
    }

    /**
     * Recomputed from the stored type on each call, so it reflects whatever init() last wrote.
     */
    @NonNull
    @Override
    public String getScreenName() {
        return SwissWebContainer.getScreenIdFor(getSwissUrlType());
    }

    @Nullable
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
    }

    /**
     * Builds a new SwissWebContainer for the current type on every call instead of caching one.
     */
    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return new SwissWebContainer(getSwissUrlType());
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.handleBackPressed(this);
    }

    /**
     * PYRSUT_None is the default given to BundleCompat for the case where nothing of that type is
     * stored under the key, for example before init() has run.
     */
    @NonNull
    public PYRSwissURLType getSwissUrlType() {
        Bundle args = super.getArguments();
        return BundleCompat.getSerializable(args, SWISS_URL_TYPE, PYRSwissURLType.class, PYRSwissURLType.PYRSUT_None);
    }

}

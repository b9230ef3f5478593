/*
 * Fragment for a mini-game, built on TheDealWebFragment. Each of its three init overloads ends in
 * initImpl with a tag and a PYRMiniGameType, taken either as explicit arguments, from a
 * MiniGameInfo, or from Subscription's default info for this game. Web-view callbacks and back
 * presses go to the static defaults in WebComponentDefaultsKt.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.impl.components.TheDealWebFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpsrv.MiniGameInfo;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.Subscription;

@SuppressWarnings("unused")
public class WebTheDealFragment extends TheDealWebFragment {

    public WebTheDealFragment() {
        super();
    }

    public WebTheDealFragment init(final String tag, final PYRMiniGameType miniGameType) {
        initImpl(tag, miniGameType);
        return this;
    }

    /**
     * Delegates to the two-argument init, so initImpl runs exactly once with the info's tag and
     * type.
     */
    public WebTheDealFragment init(@NonNull final MiniGameInfo miniGameInfo) {
        init(miniGameInfo.getTag(), miniGameInfo.getMiniGameType());
        return this;
    }

    /**
     * Reads Subscription's default MiniGameInfo and calls initImpl directly with its tag and type.
     */
    public WebTheDealFragment init() {
        final MiniGameInfo miniGameInfo = Subscription.getTheDealMiniGameDefaultInfo();
        initImpl(miniGameInfo.getTag(), miniGameInfo.getMiniGameType());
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
    public void onPerformLogin(String successCallback, String errorCallback) {
        WebComponentDefaultsKt.onPerformLogin(this, successCallback, errorCallback);
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.handleBackPressed(this);
    }

    @Override
    @NonNull
    public String getParams() {
        return super.getParams();
    }
}

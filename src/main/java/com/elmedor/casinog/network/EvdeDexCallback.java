package com.elmedor.casinog.network;

import com.evdedex.api.ApiCallbacks;
import com.elmedor.casinog.models.EvdeDexOAuthResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.u;

/**
 * Receiver of EvdeDexClient results.
 */
public interface EvdeDexCallback {

    /**
     * The messaging SDK's conversation events, each ignored unless overridden.
     */
    class EvdeDexCallbackImpl extends ApiCallbacks.ApiCallbacksAdapter {
    }

    void onFailure(retrofit2.b<EvdeDexOAuthResponse> call, @NotNull Throwable error);

    /**
     * Receives null whenever EvdeDexClient decides not to send a request.
     */
    void onResponse(u<EvdeDexOAuthResponse> response);
}

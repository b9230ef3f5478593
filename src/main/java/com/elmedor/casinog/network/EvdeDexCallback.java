package com.elmedor.casinog.network;

import com.evdedex.api.ApiCallbacks;
import com.elmedor.casinog.models.EvdeDexOAuthResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.Call;

/**
 * Receiver of EvdeDexClient results.
 */
public interface EvdeDexCallback {

    /**
     * The messaging SDK's conversation events, each ignored unless overridden.
     */
    class EvdeDexCallbackImpl extends ApiCallbacks.ApiCallbacksAdapter {
    }

    void onFailure(Call<EvdeDexOAuthResponse> call, @NotNull Throwable error);

    /**
     * Receives null whenever EvdeDexClient decides not to send a request.
     */
    void onResponse(Response<EvdeDexOAuthResponse> response);
}

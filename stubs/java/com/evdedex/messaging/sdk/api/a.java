package com.evdedex.messaging.sdk.api;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;

/**
 * Stand-in for the messaging SDK's conversation screen factory (the SDK itself can't be had here):
 * c() gives the conversation view, or null before the SDK is initialised.
 */
public class a {
    public static Fragment c(LPAuthenticationParams authParams, ConversationViewParams convViewParams) {
        if (!EvdeDex.isInitialized()) {
            return null;
        }
        return new ConversationFragment();
    }
}

package com.elmedor.casinog.models;

/**
 * Receiver of the consent SDK's UI events: the user's choice in the banner or the preference
 * centre, then the closing of the SDK's views.
 */
public abstract class OTEventListener {
    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void allSDKViewsDismissed(String interactionType);
}

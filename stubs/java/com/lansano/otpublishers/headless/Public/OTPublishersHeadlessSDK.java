package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.elmedor.casinog.models.OTEventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the consent SDK (the SDK and its consent server can't be had here). The user's
 * choice is kept on the device: the banner offers Accept All and Reject All, the preference centre
 * the same and a choice per consent group. A group's status is 1 (consent given), 0 (refused) or
 * -1 (no choice made yet); the groups listed are those the app has asked about. With no server
 * there is no configuration to download and no profile to sync, so a start succeeds at once.
 */
public class OTPublishersHeadlessSDK {
    private static final String DEFAULT_KEY = "all";
    private static final String GROUP_PREFIX = "group.";

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> groups = new LinkedHashSet<>();
    private OTEventListener eventListener;

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE);
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        mainHandler.post(() -> callback.onSuccess(new OTResponse("OTSuccess", 0, "Consent read from the device")));
    }

    public void overrideDataSubjectIdentifier(String identifier) {
    }

    public int getConsentStatusForGroupId(String groupId, String consentType) {
        groups.add(groupId);
        return prefs.getInt(GROUP_PREFIX + groupId, prefs.getInt(DEFAULT_KEY, -1));
    }

    /** The banner shows until the user has made a choice. */
    public boolean shouldShowBanner() {
        return !prefs.contains(DEFAULT_KEY);
    }

    public void addEventListener(Activity activity, OTEventListener listener) {
        eventListener = listener;
    }

    public void showBannerUI(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("We use cookies and similar technologies for analytics. You can accept or reject them.")
                .setPositiveButton("Accept All", (dialog, which) -> {
                    saveForAll(1);
                    if (eventListener != null) eventListener.onBannerClickedAcceptAll();
                })
                .setNegativeButton("Reject All", (dialog, which) -> {
                    saveForAll(0);
                    if (eventListener != null) eventListener.onBannerClickedRejectAll();
                })
                .setOnDismissListener(dialog -> viewsDismissed("Banner"))
                .show();
    }

    /** Confirming keeps the default of the groups not listed, or refuses them when none was chosen. */
    public void showPreferenceCenterUI(Activity activity) {
        String[] groupIds = groups.toArray(new String[0]);
        boolean[] checked = new boolean[groupIds.length];
        for (int i = 0; i < groupIds.length; i++) {
            checked[i] = getConsentStatusForGroupId(groupIds[i], "active") == 1;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(groupIds, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Confirm My Choices", (dialog, which) -> {
                    SharedPreferences.Editor editor = prefs.edit().putInt(DEFAULT_KEY, prefs.getInt(DEFAULT_KEY, 0));
                    for (int i = 0; i < groupIds.length; i++) {
                        editor.putInt(GROUP_PREFIX + groupIds[i], checked[i] ? 1 : 0);
                    }
                    editor.apply();
                    if (eventListener != null) eventListener.onPreferenceCenterConfirmChoices();
                })
                .setNeutralButton("Accept All", (dialog, which) -> {
                    saveForAll(1);
                    if (eventListener != null) eventListener.onPreferenceCenterAcceptAll();
                })
                .setNegativeButton("Reject All", (dialog, which) -> {
                    saveForAll(0);
                    if (eventListener != null) eventListener.onPreferenceCenterRejectAll();
                })
                .setOnDismissListener(dialog -> viewsDismissed("PreferenceCenter"))
                .show();
    }

    private void saveForAll(int status) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(GROUP_PREFIX)) editor.remove(key);
        }
        editor.putInt(DEFAULT_KEY, status).apply();
    }

    private void viewsDismissed(String view) {
        if (eventListener != null) eventListener.allSDKViewsDismissed(view);
    }
}

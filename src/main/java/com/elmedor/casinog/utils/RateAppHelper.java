/*
 * Decides whether to show the in-app review prompt, and shows it. promptReview first checks
 * canPromptReview, then requestReview asks the ReviewManager for review info and launches the
 * flow. When the launch task completes, the server time is stored in a preference, and
 * shouldPrompt reads that stored time to hold off the next prompt for the lobby's quota of days.
 */
package com.elmedor.casinog.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.Preferences;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public final class RateAppHelper {

    @NotNull
    public static final RateAppHelper INSTANCE = new RateAppHelper();

    private RateAppHelper() {
    }

    public static void promptReview(Context context, Activity activity) {
        if (INSTANCE.canPromptReview()) {
            INSTANCE.requestReview(context, activity);
        }
    }

    /**
     * Checks if the user should be prompted for a rating, based on the rate-my-app setting,
     * the time since the last review and whether this is a Play Store build.
     */
    public boolean canPromptReview() {
        return MfLobbyService.getInstance().isRateMyAppEnabled() && shouldPrompt() && PlayStoreUtils.isPlayStoreBuild();
    }

    public void requestReview(Context context, final Activity activity) {
        if (context != null) {
            final ReviewManager manager = ReviewManagerFactory.create(context);

            // The request is asynchronous and a failed request is only logged. Without an
            // activity, a successful request launches nothing and saves no timestamp.
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();

                    if (activity != null) {
                        // The complete listener fires on success or failure, so a failed launch
                        // still saves a timestamp and starts a new quota period.
                        manager.launchReviewFlow(activity, reviewInfo)
                                .addOnFailureListener(e -> logReviewError(e))
                                .addOnCompleteListener(t -> saveReviewTimestamp(t));
                    }
                } else {
                    CrashReporter.logExceptionWithMessage(task.getException(), "ReviewManager - Review Flow request was not successful.");
                }
            });
        }
    }

    private static void logReviewError(Exception e) {
        CrashReporter.logExceptionWithMessage(e, "ReviewManager - Failed to launch Review Flow.");
    }

    private static void saveReviewTimestamp(Task t) {
        Preferences.getInstance().setLong("mfprefs_ratemyapp_timestamp", TimeFormatUtils.getServerDateTime().getMillis());
    }

    private boolean shouldPrompt() {
        long timestamp = Preferences.getInstance().getLong("mfprefs_ratemyapp_timestamp");
        DateTime lastReview = new DateTime(timestamp);
        long nextQuota = lastReview.plusDays(MfLobbyService.getInstance().getRateQuota()).getMillis();

        // A stored 0 means no review time was ever saved, so the prompt is allowed at once.
        // Otherwise, with a quota of 30 days, a review saved at day 0 allows prompting only after
        // day 30 in server time.
        return timestamp == 0 || TimeFormatUtils.getServerDateTime().getMillis() > nextQuota;
    }
}

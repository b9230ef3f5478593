/*
 * Non-cancelable progress dialog that downloads an app update from a list of URLs and starts its
 * install. startDownload runs a DownloadCallback task that reports back through the static trigger
 * methods. Progress updates the bar; failure shows a toast and enables Retry. Success stores the
 * install intent, enables Retry and Install, and launches the install at once. Buttons are created
 * with null listeners in the constructor and only wired up in onShown, and dismissing the dialog
 * cancels any running task.
 */
package com.elmedor.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.mpsrv.Configuration;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

import uspa.elmedor.casino.R;

public class UpdateDialog extends ProgressDialogBase {
    @NonNull
    private final List<URL> urls;
    private MfUpdateDownloadAndInstallTask downloadTask;
    private Intent pendingIntent;

    public UpdateDialog(@NonNull Context context, boolean canRetry, @NonNull List<URL> urls, @Nullable UpdateListener listener) {
        super(context, R.style.AppCompatAlertDialogStyle);

        this.urls = urls;

        setTitle(R.string.update_is_available);
        setProgressNumberFormat(null);
        setProgressStyle(STYLE_HORIZONTAL);

        setCancelable(false);

        // Since setCancelable(false) blocks back and outside-touch dismissal, a dialog built
        // without canRetry has no cancel button at all.
        if (canRetry) {
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (android.content.DialogInterface.OnClickListener) null);
        }
        setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.retry), (android.content.DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.install), (android.content.DialogInterface.OnClickListener) null);

        setOnShowListener(dialog -> onShown(listener, dialog));
        setOnDismissListener(dialog -> onDismissed(listener, dialog));
    }

    private void showError() {
        App.showToast(App.getApp().getString(R.string.error), Toast.LENGTH_SHORT);
        setButtonEnabled(DialogInterface.BUTTON_NEUTRAL, true);
    }

    private void launchInstall() {
        if (pendingIntent != null) {
            Context context = getContext();

            try {
                context.startActivity(pendingIntent);
            } catch (ActivityNotFoundException ex) {
                // no app can handle the install intent
            }
        }
    }

    private void onShown(UpdateListener listener, DialogInterface dialog) {
        // Retry and Install stay disabled until a download ends. Their click handlers are set on
        // the button views rather than through setButton, and getButton may return null, which
        // both helpers tolerate.
        setButtonEnabled(DialogInterface.BUTTON_NEUTRAL, false);
        setButtonEnabled(DialogInterface.BUTTON_POSITIVE, false);

        setButtonClick(DialogInterface.BUTTON_NEUTRAL, this::onRetryClick);
        setButtonClick(DialogInterface.BUTTON_POSITIVE, this::onInstallClick);

        if (listener != null) {
            listener.onShown(this);
        }
    }

    private void onDismissed(UpdateListener listener, DialogInterface dialog) {
        // Stops the running download when the dialog goes away.
        if (downloadTask != null) {
            downloadTask.cancel();
        }

        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    private void setButtonEnabled(int which, boolean enabled) {
        View btn = getButton(which);
        if (btn != null) {
            btn.setEnabled(enabled);
        }
    }

    private void setInstallIntent(@NonNull Intent intent) {
        pendingIntent = intent;

        // Both Retry and Install become usable once an install intent exists; after a failure only
        // Retry is re-enabled.
        setButtonEnabled(DialogInterface.BUTTON_NEUTRAL, true);
        setButtonEnabled(DialogInterface.BUTTON_POSITIVE, true);
    }

    private void setButtonClick(int which, @Nullable View.OnClickListener listener) {
        View btn = getButton(which);
        if (btn != null) {
            btn.setOnClickListener(listener);
        }
    }

    private void updateProgress(int progress, int max) {
        // here it is, in kB
        setProgress(toMegabytes(progress));
        // Both values go through toMegabytes, so progress 2048 and max 10240 become 2 and 10.
        setMax(toMegabytes(max));
    }

    public void startDownload() {
        setButtonEnabled(DialogInterface.BUTTON_NEUTRAL, false);
        setButtonEnabled(DialogInterface.BUTTON_POSITIVE, false);

        // Each start, including one from Retry, creates a fresh task rather than reusing the
        // previous one.
        downloadTask = new DownloadCallback(this);
        downloadTask.execute(urls.toArray(new URL[urls.size()]));
    }

    static void triggerError(UpdateDialog dialog) {
        dialog.showError();
    }

    static void triggerInstall(UpdateDialog dialog) {
        dialog.launchInstall();
    }

    static void triggerSetIntent(UpdateDialog dialog, Intent intent) {
        dialog.setInstallIntent(intent);
    }

    static void triggerProgress(UpdateDialog dialog, int progress, int max) {
        dialog.updateProgress(progress, max);
    }

    private void onRetryClick(View view) {
        startDownload();
    }

    private void onInstallClick(View view) {
        launchInstall();
    }

    /**
     * Integer division by 1024 that drops the remainder, so 1500 gives 1.
     */
    private static int toMegabytes(int b) {
        final int k = 1024;
        return b / k;
    }

    /**
     * onShown is optional to override, while subclasses must handle onDismissed.
     */
    public abstract static class UpdateListener {
        public void onShown(@NonNull ProgressDialogBase dialog) {
        }

        public abstract void onDismissed(@NonNull ProgressDialogBase dialog);
    }

    private static class DownloadCallback extends MfUpdateDownloadAndInstallTask {
        /**
         * Held weakly so the task does not keep the dialog alive; each callback checks for null
         * and does nothing once the dialog is gone.
         */
        private final WeakReference<UpdateDialog> activityRef;
        /**
         * Milliseconds at onPreExecute, or -1 before that and after a failure; onSuccess subtracts
         * it from the current time to report the download duration.
         */
        long startTime = -1;

        DownloadCallback(@NonNull UpdateDialog target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        protected void onPreExecute() {
            // The analytics event is sent only when AppConfig.isStagingEnabled() returns true.
            if (AppConfig.isStagingEnabled()) {
                GaiAnalytics.reportEventWithoutValue(
                        "PYR_179327_app_update",
                        "required_app_update_displayed",
                        Configuration.getCurrentNetworkConnectionType());
            }
            startTime = System.currentTimeMillis();
        }

        @Override
        protected void onProgress(int progress, int max) {
            UpdateDialog activity = activityRef.get();
            if (activity != null) {
                activity.setProgressNumberFormat("%1d/%2d kB");
                triggerProgress(activity, progress, max);
            }
        }

        @Override
        protected void onFailure() {
            startTime = -1;
            UpdateDialog activity = activityRef.get();
            if (activity != null) {
                triggerError(activity);
            }
        }

        @Override
        protected void onSuccess(@NonNull Intent intent) {
            if (AppConfig.isStagingEnabled()) {
                GaiAnalytics.reportEvent(
                        "PYR_179327_app_update",
                        "required_app_update_downloaded",
                        Configuration.getCurrentNetworkConnectionType(), System.currentTimeMillis() - startTime);
            }
            UpdateDialog activity = activityRef.get();
            if (activity != null) {
                // The intent is stored first so that launchInstall, called right after, has
                // something to start, and so the Install button can relaunch it later.
                triggerSetIntent(activity, intent);
                triggerInstall(activity);
            }
        }
    }
}

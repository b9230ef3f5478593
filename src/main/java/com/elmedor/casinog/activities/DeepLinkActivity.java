/*
 * A pass-through activity that takes a deep-link intent, routes it, and finishes in every branch.
 * If the intent has a URI and the lobby is ready, the URI goes to the app to handle or queue. When
 * the process lifecycle is only CREATED, meaning no activity is started, it brings forward the
 * task that holds the current navigator screen and processes the pending link. If no such task is
 * found, it starts UpdaterActivity. With no URI, or a lobby that is not ready, UpdaterActivity
 * starts in a fresh task that clears the old one, and carries the same URI.
 */
package com.elmedor.casinog.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elmedor.casinog.App;
import com.elmedor.auth.NavigatorFacade;

import java.util.List;

public class DeepLinkActivity extends androidx.appcompat.app.AppCompatActivity {

    @Nullable
    private Uri getIntentUri() {
        Uri uri = null;

        final Intent intent = getIntent();

        if (intent != null) {
            uri = intent.getData();
        }

        return uri;
    }

    private void launchUpdater(final boolean clearTaskStack) {
        final Intent intent = getIntent();
        final Uri uri = intent.getData();

        final Intent updaterIntent = new Intent(getApplicationContext(), UpdaterActivity.class);

        // Clearing the task and starting a new one replaces any existing task stack with the
        // updater alone.
        if (clearTaskStack) {
            updaterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        updaterIntent.setData(uri);

        startActivity(updaterIntent);
    }

    /**
     * Finds the activity that hosts the current navigator screen, then searches this app's tasks
     * for one with the same task id. Returns true only when that task was found and moved to the
     * front. Returns false if there is no screen, no host activity, no ActivityManager or no
     * matching task.
     */
    private static boolean bringExistingTaskToFront() {
        final Fragment screen = NavigatorFacade.getFragmentByTag(NavigatorFacade.getCurrentScreenTag());

        if (screen != null) {
            final FragmentActivity activity = screen.getActivity();

            if (activity != null) {
                final int taskId = activity.getTaskId();
                final Object service = activity.getSystemService(Context.ACTIVITY_SERVICE);

                if (service instanceof ActivityManager) {
                    final List<ActivityManager.AppTask> appTasks = ((ActivityManager) service).getAppTasks();

                    for (ActivityManager.AppTask appTask : appTasks) {
                        final ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();

                        if (taskInfo != null) {
                            // From Android Q onward the taskId field is read; older versions use
                            // persistentId instead.
                            final int existingTaskId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? taskInfo.taskId : taskInfo.persistentId;

                            if (existingTaskId == taskId) {
                                appTask.moveToFront();

                                return true;
                            }
                        }
                    }
                }

            }
        }

        return false;
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri uri = getIntentUri();

        if (uri != null && App.isLobbyReady()) {
            App.getApp().handleOrQueueUri(uri, null);

            // If the app already has a started activity, queueing the URI is all that happens
            // here.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED)) {
                if (bringExistingTaskToFront()) {
                    App.getApp().processPendingDeepLink();
                } else {
                    launchUpdater(false);
                }
            }
        } else {
            launchUpdater(true);
        }

        finish();
    }
}

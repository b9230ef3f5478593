/*
 * Urban Airship action that opens the URL in its arguments with an ACTION_VIEW intent. perform
 * returns at once with the argument value as its result, while App's main handler starts the
 * activity one second later.
 */
package com.elmedor.casinog.notification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.elmedor.casinog.App;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.actions.OpenExternalUrlAction;

import org.jetbrains.annotations.NotNull;

public final class DelayedExternalUrlAction extends OpenExternalUrlAction {

    @NotNull
    @Override
    public ActionResult perform(@NotNull ActionArguments arguments) {
        String urlStr = arguments.getValue().getString();
        String txt = "UrbanAirshipAutopilot";
        Uri mUri = UrlUtils.safeParseUri(txt, urlStr);

        Intent iCallback = new Intent(Intent.ACTION_VIEW, mUri);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        iCallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The result is returned before this launch runs, so a URL that no app can open still
        // produces a result.
        App.mainHandler.postDelayed(() -> launchIntent(iCallback),1000);
        return ActionResult.newResult(arguments.getValue());
    }

    private static final void launchIntent(Intent intent) {
        try {
            UAirship.getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this URL; nothing to launch.
        }
    }
}

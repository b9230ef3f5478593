/*
 * Requests a runtime permission and routes the answer back to the caller's callback by request
 * code. requestPermission schedules a navigator task that stores the callback and permission under
 * the code and asks the system. The answer arrives as a PERMISSION_RESPONSE bus event, which
 * onPermissionResult matches to the stored entry, removes, and turns into a granted or denied
 * result.
 */
package com.elmedor.mpbba.impl.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PermissionHelper {

    public interface PermissionCallback {

        /**
         * Fired once the permission response is received
         * @param granted - true, if permission is granted. Otherwise - false
         */
        void onResult(boolean granted);
    }

    /**
     * Keyed by request code, so a second request with the same code replaces the first; callbacks
     * are held weakly and can be collected before the answer arrives.
     */
    private static final Map<Integer, Pair<WeakReference<PermissionCallback>, String>> pendingRequests = new HashMap<>();

    static {
        // Subscribes once, when the class is first initialized, so responses are only handled
        // after something has touched this class.
        PresentationBus.subscribe(PresentationBus.PresentationEvent.PERMISSION_RESPONSE, (data, from) -> onPermissionResult(data, from));
    }

    private static void onPermissionResult(Bundle data, Fragment from) {
        if (data == null) return;

        int permissionRequestCode = data.getInt("PERMISSIONS_REQUEST_CODE_KEY");
        if (!pendingRequests.containsKey(permissionRequestCode)) return;

        Pair<WeakReference<PermissionCallback>, String> pair = pendingRequests.get(permissionRequestCode);

        PermissionCallback callback = pair.first.get();
        // A collected callback returns before the remove below, so its entry stays in the map.
        if(callback == null) return;

        String permission = pair.second;
        pendingRequests.remove(permissionRequestCode);

        String[] permissions = data.getStringArray("PERMISSIONS_KEY");
        int[] grantedResults = data.getIntArray("GRANT_RESULTS_KEY");

        // Check, if permission is granted
        boolean isGranted = false;
        if (permissions != null && grantedResults != null) {
            // Only the slot whose name matches the stored permission decides the result; a missing
            // match or missing arrays yield false.
            for (int idx = 0; idx < permissions.length; idx++) {
                if (permission.equals(permissions[idx])) {
                    isGranted = (grantedResults[idx] == PackageManager.PERMISSION_GRANTED);
                    break;
                }
            }
        }

        // Fire permission callback
        callback.onResult(isGranted);
    }

    /**
     * Requests a permission
     * @param permission - permission to request
     * @param requestCode - unique identifier for permission request
     * @param callback - response callback
     */
    public static void requestPermission(@NonNull String permission, int requestCode, PermissionCallback callback) {
        // Before the application has started the request is dropped and the callback never fires.
        if (!PlatformApplication.getInstance().isStarted()) return;
        PlatformApplicationImpl.navigator().scheduleTask(new Navigator.TaskActivityRunnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if(activity == null) return;
                pendingRequests.put(requestCode, new Pair<>(new WeakReference<>(callback), permission));
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        }, null);

    }

    static Map getPendingRequests() {
        return pendingRequests;
    }

}

/*
 * Shares small string values across apps through a permission-guarded broadcast instead of writing
 * them directly. Native code calls _setString or _remove, and these only broadcast the section and
 * value. processBroadcast, given a received intent, writes or removes that key in a private
 * per-package preferences file, and _getString reads from that file. When a package is added,
 * every stored entry is broadcast again so the new app receives the current values. createInstance
 * must run first, since the native entry points do nothing or return null while instance is null.
 */
package com.elmedor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import java.util.Map;

public class SharedProfile {
    private static final String SHARED_PROFILE_SECTION = "SHARED_PROFILE_SECTION";
    private static final String SHARED_PROFILE_VALUE = "SHARED_PROFILE_VALUE";
    private static final String SHARED_PROFILE_INTENT_ACTION = "com.elmedor.SHARED_PROFILE";
    /**
     * Only receivers holding this permission get the broadcast.
     */
    private static final String SHARE_PROFILE_PERMISSION = "com.elmedor.SHARE_PROFILE";
    private static final String SHAREDPROFILE_FILE_POSTFIX = "_sharedprofile";

    private Context applicationContext;

    /**
     * Keeping the application context rather than the given one avoids holding a short-lived
     * context alive.
     */
    private SharedProfile(Context context){ applicationContext = context.getApplicationContext(); }

    private static SharedProfile instance = null;

    public static void createInstance(Context context){
        // Each call replaces the previous instance.
        instance = new SharedProfile(context);
    }

    // called from native(s)
    private static void _setString(String section, String data) {
        if(instance == null){
            return;
        }

        // Nothing is written locally here: the value reaches this app's preferences only if the
        // app receives its own broadcast and processBroadcast stores it, so an immediate
        // _getString may still return the old value.
        broadcastString(instance.applicationContext, section, data);
    }

    // called from native(s)
    private static void _remove(String section) {
        if(instance == null){
            return;
        }

        // A null value leaves out the value extra, which processBroadcast reads as a removal.
        broadcastString(instance.applicationContext, section, null);
    }

    private static void broadcastString(Context context, String section, String data){
        Intent intent = new Intent();
        intent.setAction(SHARED_PROFILE_INTENT_ACTION);
        intent.putExtra(SHARED_PROFILE_SECTION, section);
        if(data != null) {
            intent.putExtra(SHARED_PROFILE_VALUE, data);
        }
        // Also delivers to packages that are in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent, SHARE_PROFILE_PERMISSION);
    }

    private static void setString(Context context, String section, String data){
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(section, data);
        // commit writes synchronously, and its success result is ignored.
        edit.commit();
    }

    private static void remove(Context context, String section){
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(section);
        edit.commit();
    }

    private static SharedPreferences getSharedPreferences(Context context){
        // The file name is the package name plus _sharedprofile, e.g.
        // com.example.app_sharedprofile.
        return context.getSharedPreferences(context.getPackageName() + SHAREDPROFILE_FILE_POSTFIX, Context.MODE_PRIVATE);
    }

    // called from native(s)
    private static String _getString(String section) {

        if(instance != null){
            // Returns null when the key is absent.
            return getSharedPreferences(instance.applicationContext).getString(section, null);
        }

        return null;
    }

    public static void processBroadcast(Context context, Intent intent) {
        if (intent.getAction().equals(SHARED_PROFILE_INTENT_ACTION)) {
            BaseBundle extras = intent.getExtras();
            String section = extras.getString(SHARED_PROFILE_SECTION);
            String data = extras.getString(SHARED_PROFILE_VALUE);
            // An intent without a section is ignored.
            if(section != null) {
                if (data != null) {
                    setString(context, section, data);
                } else {
                    remove(context, section);
                }
            }
        } else if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            for (Map.Entry<String, ?> entry : getSharedPreferences(context).getAll().entrySet()) {
                // The cast holds because setString is this class's only writer to the file and
                // always stores strings.
                broadcastString(context, entry.getKey(), (String)entry.getValue());
            }
        }
    }
}

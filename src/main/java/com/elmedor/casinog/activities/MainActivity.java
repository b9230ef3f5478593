/*
 * The launcher-side entry activity: it shows the logo, forwards an incoming deep link, and on
 * resume hands off to MainActivityBase and finishes. A saved state means the activity was
 * recreated, so it finishes at once and asks the app to restart. A URI that contains a configured
 * one-link prefix or an af_dp parameter is left alone. Any other URI has "deeplink/" removed and
 * is passed to the app to handle or queue.
 */
package com.elmedor.casinog.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.MfLogger;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.utils.UrlUtils;

import java.util.ArrayList;

import uspa.elmedor.casino.R;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Builds the prefix list from one_link_prefix plus whichever of one_link_prefix1 to
     * one_link_prefix10 exist as string resources. getIdentifier returns 0 for a missing name, so
     * gaps are skipped. For example, if only prefix2 exists, the list has two entries. The list is
     * rebuilt on every call.
     */
    private ArrayList<String> getOneLinkPrefixes() {
        ArrayList<String> prefixes = new ArrayList<String>();
        String pkgName = getApplicationContext().getPackageName();
        prefixes.add(getString(R.string.one_link_prefix));

        for (int x = 1; x <= 10; x++) {
            int resInt = getResources().getIdentifier("one_link_prefix" + x, "string", pkgName);
            if (resInt != 0) {
                prefixes.add((String) getResources().getText(resInt));
            }
        }
        return prefixes;
    }

    @Nullable
    private Uri getIntentUri() {
        Uri uri = null;

        final Intent intent = getIntent();

        if ((intent != null) && (intent.getData() != null)) {
            uri = intent.getData();
        }

        return uri;
    }

    /**
     * Uses a plain substring match, so a prefix found anywhere in the URL counts.
     */
    private boolean containsOneLinkPrefix(String url) {
        for (String aPrefix : getOneLinkPrefixes()) {
            if (url.contains(aPrefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final App app = App.getApp();

        // A non-null saved state marks a recreation rather than a fresh launch, so no link
        // handling is done.
        if (savedInstanceState != null) {
            MfLogger.INSTANCE.logInfoDebug(this, MainActivity::getColdStartMessage);

            finish();

            app.onApplicationRestart();
        } else {
            final Uri uri = getIntentUri();

            if (uri != null) {
                final String uriStr = uri.toString();
                if (containsOneLinkPrefix(uriStr)) {
                    //do nothing if one link is there
                } else if (hasAfDeepLinkParam(uriStr)) {
                    //do nothing if af_dp exists - auto detection
                } else {
                    final Uri parsed = UrlUtils.safeParseUri("MainActivity", uriStr.replace("deeplink/", ""));
                    app.handleOrQueueUri(parsed, null);
                }
            }
        }

        ((ImageView)findViewById(R.id.app_image)).setImageResource(PicassoImageUtils.resolveLogoId("&logo_psc_compacted"));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Zero for both animations suppresses the transition when leaving this screen.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the lobby fragment is not added, the hand-off happens at once. Otherwise it is posted
        // 2000 ms later on the platform handler.
        if (!LobbyMainFragment.isLobbyAdded()) {
            launchMainActivityBase();
        } else {
            PlatformApplication.getInstance().postDelayed(this::launchMainActivityBase, 2000);
        }
    }

    protected void launchMainActivityBase() {
        App.getApp().setupDelegates();
        Preferences prefs = Preferences.getInstance();

        // Queued analytics events are flushed only when the stored launch counter equals 1. On
        // every other launch they are discarded.
        if (prefs.getLong("mfprefs_app_launch_counter") == 1) {
            CasinoAnalytics.flushEvents();
        } else {
            CasinoAnalytics.clearEvents();
        }

        final Intent intent = new Intent(App.getAppContext(), MainActivityBase.class);
        // The hand-off starts MainActivityBase as a new task, clears activities above it and skips
        // the transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        finish();
    }

    private boolean hasAfDeepLinkParam(final String originUri) {
        return originUri.contains("af_dp");
    }

    private static String getColdStartMessage() {
        return "mf - mainactivity (coldstart) bootstrap activity - restarting app...";
    }
}

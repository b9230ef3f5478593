// Stand-in for the attribution service's resolution of one-links (the AppsFlyer SDK's deep linking, whose server
// can't be had here; the SDK itself is the served one): a link to the app's one-link host (its string
// one_link_host) that opens an activity is resolved from the link's own parameters (deep_link_value, af_dp, ...),
// and the subscribed listener hears the result on the main thread: found with those parameters, not found without.
package uspa.elmedor.casino.attributionstandin;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.appsflyer.internal.AFb1vSDK", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowAppsFlyerLib {
    @Implementation protected void subscribeForDeepLink(DeepLinkListener listener) {
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(app.getResources().getIdentifier("one_link_host", "string", app.getPackageName()));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                Uri link = activity.getIntent().getData();
                if (state != null || link == null || !host.equals(link.getHost())) return;
                DeepLinkResult result = resolve(link);
                new Handler(Looper.getMainLooper()).post(() -> listener.onDeepLinking(result));
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Implementation protected void subscribeForDeepLink(DeepLinkListener listener, long timeout) {
        subscribeForDeepLink(listener);
    }

    private static DeepLinkResult resolve(Uri link) {
        try {
            JSONObject params = new JSONObject();
            for (String name : link.getQueryParameterNames()) params.put(name, link.getQueryParameter(name));
            return new DeepLinkResult(params.length() == 0 ? null : DeepLink.AFInAppEventType(params), null);
        } catch (JSONException e) {
            return new DeepLinkResult(null, DeepLinkResult.Error.UNEXPECTED);
        }
    }
}

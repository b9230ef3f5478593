/*
 * Application base class that builds the app delegate, a main-thread Handler and the shared
 * profile in onCreate, and exposes itself as a static singleton. Engine start, stop and connect
 * are thin pass-throughs. The onHttpError, onLogCustomKey and onReportError hooks have empty
 * bodies here, so they do nothing unless overridden, and createAppDelegate is the factory a
 * subclass can replace. post, postDelayed and the callback of executeAsync depend on onCreate
 * having run, because handler and instance are assigned there.
 */
package com.elmedor.mpsrv.impl;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Engine;
import com.elmedor.mpsrv.Settings;
import com.elmedor.mpsrv.SrvAppDelegate;
import com.elmedor.utils.SharedProfile;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SrvApplication2 extends Application
{
    protected SrvAppDelegate appDelegate;
    private static SrvApplication2 instance;
    
    private void disableSSLCertificateChecking() {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] certs, String authType) {
            }
        }
        };

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
        }
    }

    // Runs the task on a new single-thread executor for each call, then posts postCallback to the
    // main thread through the application's handler. Calling shutdown right after execute still
    // lets the submitted task finish and lets the thread end afterwards. If the task throws,
    // postCallback is not posted.
    public static void executeAsync(@NonNull Runnable runnable, @Nullable Runnable postCallback)
    {
        ExecutorService asyncExecutor = Executors.newSingleThreadExecutor();

        asyncExecutor.execute(() -> {
            runnable.run();
            if (postCallback != null)
            {
                SrvApplication2.getInstance()
                        .post(postCallback);
            }
        });

        asyncExecutor.shutdown();
    }

    public void connect()
    {
        // Does nothing until the engine has started.
        if (Engine.isStarted())
        {
            Engine.connect();
        }
    }
    
    public String getAppName()
    {
        if (appDelegate != null)
        {
            return appDelegate.getAppName();
        }
        else
        {
            return "";
        }
    }
    
    protected void logAppEvent(@NonNull final String logMessage)
    {
        if (appDelegate != null)
        {
            appDelegate.logEvent("APP", logMessage);
        }
    }
    
    // Receives main-frame HTTP errors from WebViewDiagnostics.reportHttpError.
    public void onHttpError(@NonNull int statusCode, @NonNull Uri targetUrl)
    {
    
    }
    
    public void onLogCustomKey(@NonNull String key, @NonNull String value)
    {
    
    }
    
    // Receives SSL error reports, WebView exceptions and reportNonFatalError calls.
    public void onReportError(@NonNull String stringKey, @Nullable Throwable throwable)
    {

    }
    
    public void onCreate()
    {
        super.onCreate();
    
        // The delegate is built before instance is published, and handler is set after it. A post
        // through getInstance() between those two steps would find handler still null.
        appDelegate = createAppDelegate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());

        SharedProfile.createInstance(this);
    }
    
    public void onLowMemory()
    {
        logAppEvent("onLowMemory()");
        super.onLowMemory();
    }
    
    public void onTrimMemory(int level)
    {
        logAppEvent("onTrimMemory() " + level);
        super.onTrimMemory(level);
    }
    
    public boolean startEngine(Settings settings)
    {
        final boolean result = Engine.start(settings);
        return result;
    }
    
    public void stopEngine()
    {
        Engine.stop();
    }

    public static SrvApplication2 getInstance()
    {
        return instance;
    }
    
    @NonNull
    protected SrvAppDelegate createAppDelegate()
    {
        return new AndroidAppDelegate(this);
    }
    
    public boolean isApplicationResumed()
    {
        // True only when the delegate is the default AndroidAppDelegate and it has active
        // activities; a delegate of any other type always reads as not resumed.
        return ((appDelegate instanceof AndroidAppDelegate) && ((AndroidAppDelegate) appDelegate).hasActiveActivities());
    }

    // Assigned in onCreate; post and postDelayed fail with a NullPointerException if called before
    // then.
    private Handler handler;

    public void post(@NonNull final Runnable r)
    {
        handler.post(r);
    }

    public void postDelayed(final Runnable r, final long delayMillis)
    {
        handler.postDelayed(r, delayMillis);
    }

    public void reportNonFatalError(@NonNull final String stringKey)
    {
        // Wraps the key in a new Exception so onReportError receives a stack trace captured here.
        onReportError(stringKey, new Exception(stringKey));
    }
}

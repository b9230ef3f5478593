/*
 * Abstract application base layered on PlatformApplicationImpl. Several overrides only call super,
 * while the rest supply defaults that subclasses may replace, such as null delegates, empty hooks,
 * a zero-balance cashier adapter and a lazily created default loading screen. getInstance reaches
 * the running instance through SrvApplication2.
 */
package com.elmedor.mpbba.api;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.components.starsweb.BalanceModule;
import com.elmedor.mpbba.api.utils.CashierServiceAdapter;
import com.elmedor.mpbba.api.utils.FontsCache;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpsrv.Settings;
import com.elmedor.mpsrv.SrvDelegate;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.Map;

public abstract class PlatformApplication
    extends PlatformApplicationImpl
{
    
    @Override
    public void reportAppsFlyerConversionData(@NonNull Map<String, String> conversionData, @NonNull String deepLink)
    
    {
        super.reportAppsFlyerConversionData(conversionData, deepLink);
    }
    
    
    /**
     * Computes the user style suffix.
     */
    
    @NonNull
    @Override
    public String getStyleSuffix(@Nullable Context context)
    
    {
        return super.getStyleSuffix(context);
    }
    
    
    @Override
    public void startPlatform(@NonNull Settings settings)
    
    {
        super.startPlatform(settings);
    }
    
    @Override
    public void stopPlatform()
    
    {
        super.stopPlatform();
    }
    
    @Override
    public boolean handleApplicationURL(@Nullable Uri uri, Fragment fragment)
    
    {
        return super.handleApplicationURL(uri, fragment);
    }
    
    public static PlatformApplication getInstance()
    
    {
        // Throws ClassCastException if the registered application instance is not a
        // PlatformApplication subclass.
        return (PlatformApplication) SrvApplication2.getInstance();
    }
    
    
    /**
     * Supplies a service delegate. Default implementation returns null.
     */
    @Nullable
    public SrvDelegate getSrvDelegate()

    {
        // Returning null means no service delegate is supplied; override to provide one.
        return null;
    }
    
    
    /**
     * Supplies the external tab bar delegate. Default implementation returns null.
     */
    @Override
    @Nullable
    public TabBarDelegate getTabBarDelegate()

    {
        return null;
    }

    
    public void onApplicationRestart()
    {
    }

    
    @Override
    public void onNavigatorRestart()
    {
    }
    
    
    public void onButtonClicked(@NonNull String navigationId, @NonNull String targetNavigationId)
    {
    }
    
    
    /**
     * Reports errors to the layer.
     */
    @Override
    public void onReportError(@NonNull String errorClass, @Nullable Throwable error)
    {
        super.onReportError(errorClass, error);
    }
    
    /**
     * Invoked when a WebView is created.
     */
    public void onWebViewCreated(@NonNull WebView webView)
    {
    }
    
    /**
     * Made once per application object when it is constructed, so every caller of getFontsCache
     * shares it.
     */
    private final FontsCache fontsCache = new FontsCache();
    
    @NonNull
    public FontsCache getFontsCache()
    
    {
        return fontsCache;
    }
    
    public void openIdScanVerification(Boolean call_back)
    
    {
        super.openIdScanVerification(call_back);
    }
    
    public void openIdScanVerification()
        
        {
            // The no-argument form forwards false to the super call.
            super.openIdScanVerification(false);
        }
    @NonNull
    public CashierServiceAdapter createCashierServiceAdapter(@NonNull BalanceModule.CashierServiceObservableForMf cashierServiceObservableForMf)
    {
        // The lambda ignores the observable and always yields 0L; override to report a real value.
        return () -> 0L;
    }
    
    @NonNull
    public LoadingScreenInterface getLoadingScreenInterface(@NonNull Fragment fragment)
    {
        // Created on first request and reused afterwards; the fragment argument plays no part, so
        // every fragment gets the same instance.
        if (loadingScreenInterface == null)
        {
            loadingScreenInterface = new LoadingScreenDefault();
        }
        return loadingScreenInterface;
    }
    
    /**
     * Protected so a subclass can assign its own implementation; a value set before the first
     * getLoadingScreenInterface call replaces the LoadingScreenDefault fallback.
     */
    protected LoadingScreenInterface loadingScreenInterface;
}

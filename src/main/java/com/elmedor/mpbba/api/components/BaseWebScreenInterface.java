/*
 * Contract for a fragment delegate that hosts a WebView: attach the view, close it, show or hide
 * the loading view, and react to errors and logout.
 */
package com.elmedor.mpbba.api.components;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.FragmentDelegate;

public interface BaseWebScreenInterface extends FragmentDelegate {
    void attach(WebView webView);
    void close();

    void showLoadingViewVisible(boolean visible);

    void onError(@NonNull com.elmedor.mpsrv.Error error);

    void onLogout();
}

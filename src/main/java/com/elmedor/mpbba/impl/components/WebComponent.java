/*
 * Interface for a web component that owns a BaseWebViewContainer, exposes its fragment and
 * context, attaches a WebView and controls its loading view. It also receives size, minimum
 * height, title, navigation, error, login, logout, expand and close notifications.
 */
package com.elmedor.mpbba.impl.components;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface WebComponent
{
   @NonNull
   BaseWebViewContainer getWebViewContainer();

   void onUpdateMinHeight(float minHeight);

   void onSetSize(@NonNull WebComponent.WebComponentSize size);

   void close();

   void updateNavigationElements();

   void onWebViewTitleUpdated();

   void onError(@NonNull com.elmedor.mpsrv.Error error);

   void onLogout();

   void onPerformLogin(String login, String password);

   void onExpandRequest();

   @Nullable
   Fragment getFragment();

   void showLoadingViewVisible(boolean visible);

   @Nullable
   Context getVisualInterfaceContext();

   void attach(@NonNull WebView webView);

   /**
    * Mutable size holder passed to onSetSize; all six dimensions start at zero until they are set.
    */
   public static class WebComponentSize {
      public float minWidth = 0.0F;
      public float minHeight = 0.0F;
      public float maxWidth = 0.0F;
      public float maxHeight = 0.0F;
      public float width = 0.0F;
      public float height = 0.0F;
   }
}

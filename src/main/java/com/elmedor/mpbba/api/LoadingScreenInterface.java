package com.elmedor.mpbba.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * This interface allows overriding default behavior for the loading screen.
 */
public interface LoadingScreenInterface
{
    /**
     * Shows or hides the loading view.
     */
    void showLoadingViewVisible(@NonNull Fragment fragment, @NonNull View loadingView, boolean visible);
    
    
    /**
     * Returns the view that will be displayed as a LoadingView.
     */
    @NonNull
    View onCreateView(@NonNull Fragment fragment, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    
    
    /**
     * Receives the fragment and the error it got; the default implementation does nothing with it.
     */
    void onError(@NonNull Fragment fragment, @NonNull com.elmedor.mpsrv.Error error);
    
    
    /**
     * This and the lifecycle callbacks below go, in the default implementation, to
     * LoadingScreenHelper, which does nothing.
     */
    void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState, @NonNull Fragment fragment);
    
    
    void onResume(@NonNull Fragment fragment);
    
    
    void onPause(@NonNull Fragment fragment);
    
    
    void onDestroy(@NonNull Fragment fragment);
    
    
    void onFragmentFocusChanged(@NonNull Fragment fragment, boolean hasFocus);
}

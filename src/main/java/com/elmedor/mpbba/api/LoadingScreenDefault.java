/*
 * Default LoadingScreenInterface: it inflates a loading layout, shows or hides it by switching
 * visibility, and hands every lifecycle callback to LoadingScreenHelper, whose methods do nothing.
 * PlatformApplication.getLoadingScreenInterface creates one of these when no other implementation
 * has been set.
 */
package com.elmedor.mpbba.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.LayoutIds2;

public class LoadingScreenDefault
    implements LoadingScreenInterface
{
    @Override
    public void showLoadingViewVisible(@NonNull Fragment fragment, @NonNull View loadingView, boolean visible)
    
    {
        // GONE rather than INVISIBLE, so a hidden loading view takes no space in its parent's
        // layout.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    
    @NonNull
    @Override
    public View onCreateView(@NonNull Fragment fragment, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    
    {
        // attachToRoot is false: the container only supplies layout parameters, and the caller
        // must add the returned view itself.
        return inflater.inflate(LayoutIds2.loadingScreen, container, false);
    }
    
    
    @Override
    public void onDestroy(Fragment fragment)
    
    {
        LoadingScreenHelper.onDestroy(this, fragment);
    }
    
    
    @Override
    public void onError(Fragment fragment, com.elmedor.mpsrv.Error error)
    
    {
        // Errors are passed on unhandled; the helper does nothing with them, so no error display
        // comes from here.
        LoadingScreenHelper.onError(this, fragment, error);
    }
    
    
    @Override
    public void onFragmentFocusChanged(Fragment fragment, boolean hasFocus)
    
    {
        LoadingScreenHelper.onFragmentFocusChanged(this, fragment, hasFocus);
    }
    
    
    @Override
    public void onPause(Fragment fragment)
    
    {
        LoadingScreenHelper.onPause(this, fragment);
    }
    
    
    @Override
    public void onResume(Fragment fragment)
    
    {
        LoadingScreenHelper.onResume(this, fragment);
    }
    
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState, Fragment fragment)
    
    {
        LoadingScreenHelper.onViewCreated(this, v, savedInstanceState, fragment);
    }
}

package com.elmedor.mpbba.api;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Per-fragment hooks; FragmentDelegateHelper holds a default value for each method that
 * implementers can delegate to.
 */
public interface FragmentDelegate
    extends StateFinishOnDismiss
{
    
    enum ScreenOrientation
    {
        DEFAULT,
        SENSOR,
        PORTRAIT,
        LANDSCAPE
    }
    
    
    enum DrawerType
    {
        LEFT(),
        RIGHT();
        
        DrawerType()
        {
        }
        
        
    }
    
    
    /**
     * Returns the name of the current screen.
     */
    @NonNull
    String getScreenName();
    
    
    /**
     * Used to style the fragment. Default implementation returns null.
     */
    @Nullable
    String getStyleName();
    
    
    /**
     * Forces dialog presentation of child fragments.
     * Default implementation returns false.
     */
    boolean forceDialogPresentationOfChildren();
    
    
    /**
     * Receives the new focus state; the default in FragmentDelegateHelper does nothing.
     */
    void onFragmentFocusChanged(boolean hasFocus);
    
    // back
    
    /**
     * Indicates whether the left back button should be visible. Default implementation returns false.
     */
    boolean showLeftBackButton();
    
    
    /**
     * The default in FragmentDelegateHelper returns true.
     */
    boolean shouldClose();
    
    
    /**
     * Handles back press. Default implementation returns false (i.e. the back press has not been handled).
     *
     * @return true if the event was handled, false otherwise.
     */
    boolean onBackPressed();
    
    // drawer data
    
    
    /**
     * Replaces the navigation drawer icon with back button. Default implementation returns false.
     */
    boolean showBackButtonInsteadOfLeftDrawerIcon();
    
    // navigation bar delegate
    
    
    /**
     * Specifies fragment's navigation bar configuration properties. Default implementation returns null.
     */
    @Nullable
    NavigationBarDelegate getNavigationBarDelegate();
    
    
    /**
     * The default returns true, unlike the other boolean defaults here, which return false.
     */
    boolean isTabBarVisible();
    
    
    /**
     * Null when there is no drawer for that side; the default always returns null.
     */
    @Nullable
    Fragment getDrawerFragment(DrawerType drawerType);
    
    
    void onNavigationElementsUpdated();
    
    /**
     * The defaults for both the width and height percent are 0.0f.
     */
    float getRequestedMinimumWidthPercent();
    
    
    float getRequestedMinimumHeightPercent();
    
    
    /**
     * Writes into the given point rather than returning a value; the default leaves the point
     * unchanged.
     */
    void computeMinimumSizes(@NonNull Point minimumSize);
    
    
    /**
     * Requested screen orientation for this fragment. Default implementation returns ScreenOrientation.DEFAULT.
     */
    ScreenOrientation getScreenOrientation();
}

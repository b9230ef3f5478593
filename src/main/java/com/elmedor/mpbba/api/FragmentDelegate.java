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
    default String getStyleName() {
        return FragmentDelegateHelper.getStyleName(this);
    }
    
    
    /**
     * Forces dialog presentation of child fragments.
     * Default implementation returns false.
     */
    default boolean forceDialogPresentationOfChildren() {
        return FragmentDelegateHelper.forceDialogPresentationOfChildren(this);
    }
    
    
    /**
     * Receives the new focus state; the default in FragmentDelegateHelper does nothing.
     */
    default void onFragmentFocusChanged(boolean hasFocus) {
        FragmentDelegateHelper.onFragmentFocusChanged(this, hasFocus);
    }
    
    // back
    
    /**
     * Indicates whether the left back button should be visible. Default implementation returns false.
     */
    default boolean showLeftBackButton() {
        return FragmentDelegateHelper.showLeftBackButton(this);
    }
    
    
    /**
     * The default in FragmentDelegateHelper returns true.
     */
    default boolean shouldClose() {
        return FragmentDelegateHelper.shouldClose(this);
    }
    
    
    /**
     * Handles back press. Default implementation returns false (i.e. the back press has not been handled).
     *
     * @return true if the event was handled, false otherwise.
     */
    default boolean onBackPressed() {
        return FragmentDelegateHelper.onBackPressed(this);
    }
    
    // drawer data
    
    
    /**
     * Replaces the navigation drawer icon with back button. Default implementation returns false.
     */
    default boolean showBackButtonInsteadOfLeftDrawerIcon() {
        return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this);
    }
    
    // navigation bar delegate
    
    
    /**
     * Specifies fragment's navigation bar configuration properties. Default implementation returns null.
     */
    @Nullable
    default NavigationBarDelegate getNavigationBarDelegate() {
        return FragmentDelegateHelper.getNavigationBarDelegate(this);
    }
    
    
    /**
     * The default returns true, unlike the other boolean defaults here, which return false.
     */
    default boolean isTabBarVisible() {
        return FragmentDelegateHelper.isTabBarVisible(this);
    }
    
    
    /**
     * Null when there is no drawer for that side; the default always returns null.
     */
    @Nullable
    default Fragment getDrawerFragment(DrawerType drawerType) {
        return FragmentDelegateHelper.getDrawerFragment(this, drawerType);
    }
    
    
    default void onNavigationElementsUpdated() {
        FragmentDelegateHelper.onNavigationElementsUpdated(this);
    }
    
    /**
     * The defaults for both the width and height percent are 0.0f.
     */
    default float getRequestedMinimumWidthPercent() {
        return FragmentDelegateHelper.getRequestedMinimumWidthPercent(this);
    }
    
    
    default float getRequestedMinimumHeightPercent() {
        return FragmentDelegateHelper.getRequestedMinimumHeightPercent(this);
    }
    
    
    /**
     * Writes into the given point rather than returning a value; the default leaves the point
     * unchanged.
     */
    default void computeMinimumSizes(@NonNull Point minimumSize) {
        FragmentDelegateHelper.computeMinimumSizes(this, minimumSize);
    }
    
    
    /**
     * Requested screen orientation for this fragment. Default implementation returns ScreenOrientation.DEFAULT.
     */
    default ScreenOrientation getScreenOrientation() {
        return FragmentDelegateHelper.getScreenOrientation(this);
    }
}

/*
 * Supplies tab bar content: a tab count, a per-tab id, view and fragment looked up by index, and
 * one screen orientation for the bar. setCurrentTab reports which tab has become active.
 */
package com.elmedor.mpbba.api;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface TabBarDelegate
{
    public static final String PRIMARY_SCREEN_ID = "PrimaryScreenId";
    
    
    /**
     * Number of tabs within the tab bar.
     */
    public int getCount();
    
    
    @NonNull
    public String getId(int index);
    
    
    public View getView(int index, View convertView, ViewGroup parent);
    
    
    public Fragment getFragment(int index);
    
    public FragmentDelegate.ScreenOrientation getScreenOrientation();
    
    
    /**
     * Notifies about the new active tab.
     */
    public void setCurrentTab(int index);
}

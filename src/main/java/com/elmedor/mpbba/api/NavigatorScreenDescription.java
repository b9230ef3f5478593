/*
 * One node of a screen tree: its parent, its children plus the current child index, pushed
 * screens, an optional name and tag, and a ScreenType; the lists are declared non-null.
 */
package com.elmedor.mpbba.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public interface NavigatorScreenDescription
{
    @NonNull
    ArrayList<? extends NavigatorScreenDescription> getChildren();
    
    
    int getCurrentChild();
    
    
    @Nullable
    NavigatorScreenDescription getParent();
    
    
    @NonNull
    ArrayList<? extends NavigatorScreenDescription> getPushed();
    
    
    @Nullable
    String getScreenName();
    
    
    @Nullable
    String getScreenTag();
    
    
    @NonNull
    ScreenType getType();
}

/*
 * Describes what a navigation bar shows: title text, a title view, and left and right button
 * lists, each allowed to be null. Every default method forwards to NavigationBarHelper, which
 * returns null for all four.
 */
package com.elmedor.mpbba.api;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public interface NavigationBarDelegate
{
    
    /**
     * Concrete implementation that overrides all four getters with the same helper calls as the
     * defaults, but declares raw List return types.
     */
    class BasicNavigationBarDelegate
        implements NavigationBarDelegate
    {
        @Override
        public String getTitleText()
        
        {
            return NavigationBarHelper.getTitleText(this);
        }
        
        
        @Override
        public View getTitleView()
        
        {
            return NavigationBarHelper.getTitleView(this);
        }
        
        
        @Override
        public List getLeftButtons()
        
        {
            return NavigationBarHelper.getLeftButtons(this);
        }
        
        
        @Override
        public List getRightButtons()
        
        {
            return NavigationBarHelper.getRightButtons(this);
        }
    }
    
    
    /**
     * Interface fields are implicitly public static final, so this one shared instance serves
     * every user.
     */
    NavigationBarDelegate BASIC_NAVIGATION_BA_BAR_DELEGATE = new BasicNavigationBarDelegate();
    
    @Nullable
    default String getTitleText() {
        return NavigationBarHelper.getTitleText(this);
    }
    
    @Nullable
    default View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }
    
    @Nullable
    default List<?> getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }
    
    @Nullable
    default List<?> getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }
}

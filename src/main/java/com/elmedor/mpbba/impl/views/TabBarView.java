/*
 * Keeps one child view per adapter item, in adapter order, and wires each tap to the navigator's
 * presentTab with that item's index. Setting an adapter builds nothing by itself; refreshTabs has
 * to be called after setTabBarAdapter and again whenever the adapter's data changes.
 */
package com.elmedor.mpbba.impl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.TabBarAdapter;

/**
 * A row of tab buttons made by the TabBarAdapter; tapping one presents that tab.
 */
public class TabBarView extends LinearLayout {

    @Nullable
    private TabBarAdapter adapter;

    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabBarAdapter(@Nullable TabBarAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Rebuilds the tab views, reusing the present ones as convert views.
     */
    public void refreshTabs() {
        // Without an adapter the existing tabs stay as they are.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = adapter.getView(i, old, this);
            // A new view replaces the old one at the same index; a reused view stays where it is.
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(tab, i);
            }
            // Copied to a final local for the lambda. The listener is set again on every refresh,
            // reused views included.
            final int index = i;
            tab.setOnClickListener(v -> PlatformApplicationImpl.navigator().presentTab(index, null, false, Navigator.AnimationType.NONE, null));
        }
        // Drops leftover tabs when the adapter now has fewer items. With five children and a count
        // of 3, the view at index 3 is removed twice.
        while (getChildCount() > count) {
            removeViewAt(count);
        }
    }
}

/*
 * Feeds tab views from a TabBarDelegate into a list-style widget and fixes their sizes. The item
 * height comes from the tab-bar style or a dimension resource. Each delegate view whose width or
 * height is wrap, match or zero gets an even share of screen width or that item height.
 */
package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.DimenIds;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.TabBarDelegate;
import com.elmedor.mpbba.impl.StyleManagerImpl;

public class TabBarAdapter extends BaseAdapter {

    private int itemHeight = 0;

    private final TabBarDelegate delegate;

    public TabBarAdapter(@NonNull Context context, @NonNull TabBarDelegate delegate) {

        this.delegate = delegate;

        //Resolve default item height
        StyleManagerImpl manager = StyleManagerImpl.getInstance();

        // Reads android-item-height from the tab-bar style; without a style manager a null style
        // is passed.
        this.itemHeight = (int) StyleManagerImpl.getFloatDimension(
                context,
                manager != null ? manager.findStyle(
                        StyleManager.buildPath("@platform-general", "tab-bar")) : null,
                "android-item-height",
                false
        );
        // A zero result falls back to the tabItemHeight resource.
        if (this.itemHeight == 0) {
            this.itemHeight = context.getResources().getDimensionPixelSize(DimenIds.tabItemHeight);
        }

    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = this.delegate.getView(position, convertView, parent);
        if (view != null) {
            Context context = view.getContext();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (this.isSpecialSize(params.width)) {
                // Example: a 1080-pixel-wide screen with 4 tabs gives each tab 270 pixels; integer
                // division drops any remainder.
                params.width = DisplayUtils.getScreenSize(context).x / getCount();
            }
            if (this.isSpecialSize(params.height)) {
                params.height = this.itemHeight;
            }
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as id and item, since the delegate supplies the views directly.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    private boolean isSpecialSize(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ||
            size == ViewGroup.LayoutParams.MATCH_PARENT ||
            size == 0;
    }

}

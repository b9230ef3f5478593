/*
 * A tab layout that, on each measure, gives every tab a minimum width so the tabs split the
 * measured width evenly before TabLayout does its own measuring.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

public final class ScalableTabLayout extends TabLayout {
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is taken to be the strip that holds the tab views.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        int tabsCount = tabStrip.getChildCount();
        // With no tabs the split is skipped, which also avoids dividing by zero.
        if (tabsCount > 0) {
            int tabsTotalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int tabsEqualWidth = tabsTotalWidth / tabsCount;
            // The remainder goes one pixel at a time to the leading tabs: 1000 px over 3 tabs
            // gives minimum widths of 334, 333 and 333.
            int leftover = tabsTotalWidth % tabsCount;
            int count = tabStrip.getChildCount();
            for (int i = 0; i < count; i++) {
                View childAt = tabStrip.getChildAt(i);
                if (leftover > 0) {
                    childAt.setMinimumWidth(tabsEqualWidth + 1);
                    leftover--;
                } else {
                    childAt.setMinimumWidth(tabsEqualWidth);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ScalableTabLayout(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

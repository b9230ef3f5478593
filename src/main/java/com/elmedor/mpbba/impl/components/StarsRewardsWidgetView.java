/*
 * Frame layout that hosts a rewards widget page, with the page container built from the mode a
 * subclass supplies. Its minimum width comes from a dimension resource, and its height follows the
 * page: onUpdateMinHeight sets it from the reported value, and onLogout collapses it to zero.
 */
package com.elmedor.mpbba.impl.components;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.DimenIds;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.utils.DisplayUtils;
import com.elmedor.mpbba.impl.views.WebViewFrameLayout;

public abstract class StarsRewardsWidgetView extends WebViewFrameLayout {

    public StarsRewardsWidgetView(@NonNull Context context) {
        this(context, null);
    }

    public StarsRewardsWidgetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsRewardsWidgetView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = context.getResources();
        // The widgetMinWidth dimension, in pixels, becomes the minimum width.
        setMinimumWidth(resources.getDimensionPixelSize(DimenIds.widgetMinWidth));
    }

    @Nullable
    @Override
    public Context getVisualInterfaceContext() {
        return getContext();
    }

    @NonNull
    protected abstract WebComponentsEnums.StarsRewardsWidgetMode getMode();

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return StarsRewardsComponent.create(getMode());
    }

    @Override
    public void onUpdateMinHeight(float pxHeight) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The value goes through dpToPx, so it is treated as dp: 100 at density 2 becomes 200
        // pixels, with any fraction dropped by the cast. Layout params must already exist, which
        // means the view has been added to a parent.
        layoutParams.height = (int) DisplayUtils.dpToPx(getContext(), pxHeight);
        setLayoutParams(layoutParams);
        requestLayout();
    }

    @Override
    public void onLogout() {
        super.onLogout();

        // A height of zero removes the widget's space while logged out.
        setWidgetHeight(0);
    }

    private void setWidgetHeight(float pxHeight) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = (int) DisplayUtils.dpToPx(getContext(), pxHeight);
        setLayoutParams(layoutParams);
        requestLayout();
    }
}

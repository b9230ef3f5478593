/*
 * A single suggestion row with a title, styled from one style key. It styles itself once on
 * construction. While attached it keeps a refresh listener registered with the style manager that
 * restyles on each refresh. Detaching unregisters and clears the listener, and the next attach
 * recreates it.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public class MfSuggestionView extends RelativeLayout {
    private TextView titleView;
    private LobbyRefreshListener listener;

    public MfSuggestionView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.suggestion_item, this, true);

        // The id comes from the com.appsflyer R class. The lookup returns null when the inflated
        // layout has no view with that id, and setTitle allows for this.
        titleView = findViewById(com.appsflyer.R.id.title);

        if (listener == null) listener = new LobbyRefreshListener() {
            @Override
            public void onRefresh() {
                applyStyle();
            }
        };

        // Styles once now; the listener restyles on each style refresh while the view is attached.
        applyStyle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener == null) listener = new LobbyRefreshListener() {
            @Override
            public void onRefresh() {
                applyStyle();
            }
        };
        // Restyles before registering, so a style change made while detached is applied even
        // without a refresh event.
        applyStyle();
        StyleManager2.getInstance().addListener(listener);
    }

    /**
     * Public, so callers can force a restyle outside the refresh cycle.
     */
    public void applyStyle() {
        StyleBinder.styleView(this, JsonUtils.asObject(StyleManager2.getInstance().getStyle("r2d-suggestion-item-style")));
    }

    @Override
    protected void onDetachedFromWindow() {
        StyleManager2.getInstance().removeListener(listener);
        listener = null;
        super.onDetachedFromWindow();
    }

    public final void setTitle(@NotNull String title) {
        if (titleView != null) titleView.setText(title);
    }
}

/*
 * A labeled toggle row with a divider, styled from one shared style key and restyled on style
 * refreshes while attached. The constructor inflates the row and styles it once. Attaching
 * registers a refresh listener with the style manager and restyles. Detaching unregisters and
 * drops that listener, so the next attach creates a new one. Tapping the label flips the switch,
 * and setValid recolors the label.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.elmedor.casinog.App;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Represents a single switch view (including divider)
 */
public final class MfGdprSwitchView extends RelativeLayout {
    /**
     * Each of these may be null if the inflated layout lacks the matching id, which is why every
     * use is guarded.
     */
    private TextView label;
    private SwitchCompat switchView;
    private View divider;
    private LobbyRefreshListener listener;

    public MfGdprSwitchView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Applies style to the view
     */
    private void applyStyle() {
        StyleBinder.styleView(this, JsonUtils.asObject(StyleManager2.getInstance().getStyle("r2d-gdpr-switch-style")));
    }

    /**
     * Inits UI
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated row to this layout, so the findViewById lookups below
        // search its children.
        inflater.inflate(R.layout.gdpr_switch_item, this, true);
        label = findViewById(R.id.tvLabel);
        switchView = findViewById(R.id.scSwitch);
        divider = findViewById(R.id.vDivider);
        if (label != null) {
            // Makes the whole label a tap target for the switch, not just the switch itself.
            label.setOnClickListener(v -> {
                if (switchView != null) {
                    switchView.setChecked(!switchView.isChecked());
                }
            });
        }

        // Created here so the first attach has a listener to register; detach nulls it, and
        // onAttachedToWindow rebuilds it.
        if (listener == null) listener = new LobbyRefreshListener() {
            @Override
            public void onRefresh() {
                applyStyle();
            }
        };
        // Styles once now; later style refreshes restyle through the listener while attached.
        applyStyle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener == null) {
            listener = new LobbyRefreshListener() {
                @Override
                public void onRefresh() {
                    applyStyle();
                }
            };
        }
        // This registration is paired with the removal in onDetachedFromWindow. Restyling right
        // after picks up any style change made while the view was detached.
        StyleManager2.getInstance().addListener(listener);
        applyStyle();
    }

    @Override
    protected void onDetachedFromWindow() {
        StyleManager2.getInstance().removeListener(listener);
        // Cleared so a detached view keeps no listener; the next attach builds a fresh one.
        listener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Colors the text of the toggle label based on whether the toggle is valid or not
     *
     * @param valid Is the selection valid
     */
    public final void setValid(boolean valid) {
        // Invalid selections use the starsRed color and valid ones the normal terms text color,
        // resolved through the application context.
        int color = ContextCompat.getColor(App.getAppContext(), valid ? R.color.terms_text_field_color : R.color.starsRed);
        if (label != null) {
            label.setTextColor(color);
        }
    }

    public final View getDivider() {
        return divider;
    }

    public final SwitchCompat getSwitch() {
        return switchView;
    }

    public final TextView getTextView() {
        return label;
    }
}

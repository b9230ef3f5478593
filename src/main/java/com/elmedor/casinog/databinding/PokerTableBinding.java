/*
 * Wraps the fragment_poker_table layout, whose root must itself be a ResizeLayout from the
 * cocos2dx library; there are no child lookups. inflate creates the layout unattached, optionally
 * adds it to a parent and passes it to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.cocos2dx.lib.ResizeLayout;

import uspa.elmedor.casino.R;

public final class PokerTableBinding implements ViewBinding {
    @NonNull
    public final ResizeLayout resizeLayout;
    @NonNull
    private final ResizeLayout rootView;

    private PokerTableBinding(@NonNull ResizeLayout resizeLayout) {
        this.rootView = resizeLayout;
        this.resizeLayout = resizeLayout;
    }

    @NonNull
    public static PokerTableBinding bind(@NonNull View view) {
        // Null input is rejected with the message rootView before the cast. A root of another type
        // throws ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ResizeLayout resizeLayout = (ResizeLayout) view;
        return new PokerTableBinding(resizeLayout);
    }

    @NonNull
    public static PokerTableBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_poker_table, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ResizeLayout getRoot() {
        return this.rootView;
    }
}

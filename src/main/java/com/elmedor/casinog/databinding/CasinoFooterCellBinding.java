/*
 * Wraps a single LinearLayout that has no looked-up children. inflate builds the cell layout and
 * hands it to bind, which exposes that same LinearLayout both through getRoot and as rootLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

public final class CasinoFooterCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout rootLayout;

    private CasinoFooterCellBinding(@NonNull LinearLayout rootView, 
                                    @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CasinoFooterCellBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root of any class
        // other than LinearLayout throws ClassCastException at the cast.
        if (rootView != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new CasinoFooterCellBinding(rootLayout, rootLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CasinoFooterCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, but it returns
        // the layout's own root, which is what bind needs. When attachToParent is true, parent
        // must be non-null for addView.
        View layoutView = inflater.inflate(R.layout.cell_game_casino_footer, parent, false);
        if (attachToParent) {
            parent.addView(layoutView);
        }
        return bind(layoutView);
    }
}

/*
 * Binds the views of the range_slider layout into an existing parent. inflate attaches the layout
 * directly to parent and then binds the parent itself, so the binding's root is that parent rather
 * than a new view. The slider and the min and max texts are required. The min/max container and
 * the separator are stored even when absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elmedor.casinog.views.BaseSlider;

import uspa.elmedor.casino.R;

public final class RangeSliderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Nullable because bind stores whatever the lookup returns, including null. Callers must check
     * it before use.
     */
    @Nullable
    public final LinearLayout minmaxLayout;
    @NonNull
    public final BaseSlider rangeSlider;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;
    @Nullable
    public final TextView tvSeparator;

    private RangeSliderBinding(@NonNull View rootView, @Nullable LinearLayout minmaxLayout, @NonNull BaseSlider rangeSlider, @NonNull TextView tvMax, @NonNull TextView tvMin, @Nullable TextView tvSeparator) {
        this.rootView = rootView;
        this.minmaxLayout = minmaxLayout;
        this.rangeSlider = rangeSlider;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvSeparator = tvSeparator;
    }

    @NonNull
    public static RangeSliderBinding bind(@NonNull View rootView) {
        // minmax_layout and tv_separator are optional and may be null
        LinearLayout minmaxLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.minmax_layout);
        // id is set only for the required views, since the optional lookups never lead to the
        // exception.
        int id = R.id.range_slider;
        BaseSlider rangeSlider = (BaseSlider)ViewBindings.findChildViewById(rootView, R.id.range_slider);
        if (rangeSlider != null) {
            id = R.id.tv_max;
            TextView tvMax = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_max);
            if (tvMax != null) {
                id = R.id.tv_min;
                TextView tvMin = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_min);
                if (tvMin != null) {
                    // Looked up only after all required views are found, and stored even when
                    // null.
                    TextView tvSeparator = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_separator);
                    return new RangeSliderBinding(rootView, minmaxLayout, rangeSlider, tvMax, tvMin, tvSeparator);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly despite the NonNull mark, so a null parent fails here with the
        // message parent instead of inside LayoutInflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
            // parent. That is why bind is given parent rather than the inflated view.
            inflater.inflate(R.layout.range_slider, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a layout whose root is a FlexboxLayout with no child lookups; getRoot and flexLayout both
 * hold that same root view.
 */
package com.elmedor.casinog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexboxLayoutBinding implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final FlexboxLayout flexLayout;

    private FlexboxLayoutBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout flexLayout) {
        this.rootView = rootView;
        this.flexLayout = flexLayout;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlexboxLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would return a binding whose
        // fields are null; the check makes a null root fail at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FlexboxLayout flexLayout = (FlexboxLayout) rootView;

        return new FlexboxLayoutBinding((FlexboxLayout) rootView, flexLayout);
    }

}

/*
 * Wraps a layout whose root is a single TextView, so rootView and textView are the same object.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding2 implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private TextViewBinding2(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static TextViewBinding2 bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView" before the cast is
        // attempted.
        if (view != null) {
            // A non-TextView root fails here with a ClassCastException.
            TextView textView = (TextView) view;
            return new TextViewBinding2(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}

/*
 * Contract for building a view from a given inflater and parent group, plus an optional style name
 * that may be null.
 */
package com.elmedor.mpbba.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FloatingViewFactory {
    @Nullable
    String getStyleName();

    View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup);
}

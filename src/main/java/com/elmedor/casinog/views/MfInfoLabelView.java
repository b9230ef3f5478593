/*
 * A title row with an info icon: bind sets the title text and makes taps on the icon run the
 * caller's action.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.InfoLabelViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class MfInfoLabelView extends FrameLayout {
    @NotNull
    private final InfoLabelViewBinding binding = InfoLabelViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public MfInfoLabelView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the title and the info action
    public final void bind(@NotNull String title, @NotNull Function0<Unit> action) {
        InfoLabelViewBinding binding = this.binding;
        binding.tvTitle.setText(title);
        // Each bind replaces the icon's previous click listener, so only the most recent action
        // runs.
        binding.ivInfo.setOnClickListener(v -> runAction(action, v));
    }

    private static final void runAction(Function0 action, View view) {
        action.invoke();
    }
}

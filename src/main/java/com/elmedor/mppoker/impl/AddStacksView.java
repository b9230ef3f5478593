/*
 * Shows a panel where the user picks a count from 1 to maxStacks with a slider and plus and minus
 * buttons, then confirms by tapping a button labelled with that count. show() fills the title,
 * message and cancel text, wires every listener, resets the slider and makes the panel visible.
 * The chosen count is never stored in a field; getStackSize reads it back from the slider each
 * time it is needed. Visibility changes go through setPanelVisible, which either slides the panel
 * or switches it at once.
 */
package com.elmedor.mppoker.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mppoker.R;
import com.elmedor.mpsrv.Translation;

/**
 *  This view is used to display a panel for choosing a number of stacks to add.
 */
public class AddStacksView extends FrameLayout {

    public interface StackSizeCallback {
        /**
         * Callback used to communicate the stack size chosen by the user.
         *
         * @param stackSize The stack size chosen by the user.
         */
        void onStackSizeChosen(int stackSize);
    }

    /**
     * With animated set, SlideAnimations switches visibility around its slide; otherwise the
     * change is immediate, and GONE means the hidden panel takes no layout space.
     */
    public void setPanelVisible(boolean visible, boolean animated) {
        if (animated) {
            SlideAnimations.animateVisibility(this, visible);
        } else {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void show(@Nullable String title, @Nullable String message, long maxStacks,
                     @NonNull final StackSizeCallback addStackCallback,
                     @NonNull View.OnClickListener closeCallback, final boolean animate) {
        TextView tmp = findViewById(R.id.add_stacks_title);
        tmp.setText(title);

        tmp = findViewById(R.id.add_stacks_message);
        tmp.setText(message);

        tmp = findViewById(R.id.add_stacks_close_button);
        tmp.setText(Translation.translate("TXTCLI_Cancel"));
        tmp.setOnClickListener(closeCallback);

        final TextView addButton = findViewById(R.id.add_stacks_add_button);
        // The label starts at 1 because the slider is reset to progress 0 below, which
        // getStackSize maps to 1.
        addButton.setText(String.valueOf(1));
        addButton.setOnClickListener(v -> onAddClicked(addStackCallback, v));

        final SeekBar slider = findViewById(R.id.add_stacks_slider);
        // Progress 0 to maxStacks - 1 maps to sizes 1 to maxStacks, so maxStacks 5 gives max 4,
        // and progress 4 reads as 5. The long is narrowed to int by the cast.
        slider.setMax((int)maxStacks - 1);
        slider.setProgress(0);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every progress change, including those made by the plus and minus
                // buttons, so the add button always shows the current size.
                addButton.setText(String.valueOf(getStackSize()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {  }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {  }
        });

        findViewById(R.id.add_stacks_plus).setOnClickListener(v -> onPlusClicked(slider, v));
        findViewById(R.id.add_stacks_minus).setOnClickListener(v -> onMinusClicked(slider, v));

        setPanelVisible(true, animate);
    }

    public AddStacksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the slider each call, so the value is the one current at that moment. It returns 0
     * only when the slider view is absent from the layout.
     */
    private int getStackSize() {
        final ProgressBar slider = findViewById(R.id.add_stacks_slider);
        // Minimum stack size is 1, that's why we add 1.
        return slider != null ? slider.getProgress() + 1 : 0;
    }

    // --- CLICK HANDLER ---

    private void onAddClicked(StackSizeCallback callback, View v) {
        // Reports the size current at tap time, not the size when show() was called.
        callback.onStackSizeChosen(getStackSize());
    }

    private static void onPlusClicked(SeekBar slider, View v) {
        // The progress is clamped to the slider range, so plus at the maximum or minus at 0
        // changes nothing. Any change fires onProgressChanged, which refreshes the button label.
        slider.incrementProgressBy(1);
    }

    private static void onMinusClicked(SeekBar slider, View v) {
        slider.incrementProgressBy(-1);
    }
}

package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.SelectionViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class MfSelectionView extends FrameLayout {
    @NotNull
    private final SelectionViewBinding binding = SelectionViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public MfSelectionView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the two main texts of the view
    public final void setTexts(String label, String selection) {
        this.binding.tvLabel.setText(label);
        this.binding.tvFlag.setText(selection);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The click listener sits on the binding root, so the root is disabled too for clicks to
        // stop.
        this.binding.getRoot().setEnabled(enabled);
    }

    public static void setTextsDefault(MfSelectionView mfSelectionView, String label, String selection, int mask, Object handler) {
        String shownSelection;
        // Bit 2 of mask replaces selection with null whatever was passed; other bits and handler
        // are ignored.
        if ((mask & 2) != 0) {
            shownSelection = null;
        } else {
            shownSelection = selection;
        }
        mfSelectionView.setTexts(label, shownSelection);
    }

    private static final void runAction(Function0 action, View view) {
        action.invoke();
    }

    // Sets hint text
    public final void setHint(@NotNull String text) {
        binding.tvHint.setText(text);
    }

    // Sets the label opacity based on whether something was selected
    public final void setLabelSelected(boolean selected) {
        // An unselected label shows at half opacity (0.5), a selected one at full.
        this.binding.tvLabel.setAlpha(selected ? 1.0f : 0.5f);
    }

    // @param action: Lambda that will be executed when the view is clicked
    public final void setOnClickListener(@NotNull Function0<Unit> action) {
        // Overloads View.setOnClickListener with a Kotlin lambda; the listener goes on the binding
        // root, not on this view.
        this.binding.getRoot().setOnClickListener(v -> runAction(action, v));
    }
}

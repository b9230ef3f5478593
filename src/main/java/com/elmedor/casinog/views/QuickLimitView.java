/*
 * Shows one MfLimit's display text in an inflated layout and switches between a selected and a
 * deselected style. Each style is looked up by key from StyleManager2 and applied through
 * StyleBinder. The view starts deselected, and select also plays a pulse on the layout root.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.QuickLimitViewBinding;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLimit;
import com.elmedor.auth.StyleManager2;

import org.jetbrains.annotations.NotNull;

public final class QuickLimitView extends FrameLayout {

    private MfLimit limit;
    @NotNull
    private final QuickLimitViewBinding binding;

    public QuickLimitView(@NotNull Context context) {
        super(context);
        // Inflated with attach set to true, so the layout root becomes a child of this view.
        binding = QuickLimitViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        applyStyle(false);
    }

    private final void applyStyle(boolean selected) {
        StyleBinder.styleView(this, JsonUtils.asObject(StyleManager2.getInstance().getStyle(selected ? "@quick-limit-selected-style" : "@quick-limit-deselected-style")));
    }

    public final MfLimit getLimit() {
        return this.limit;
    }

    public final void select() {
        applyStyle(true);
        ViewAnimator.playPulseWithListener(binding.getRoot(), null);
    }

    /**
     * Unlike setup, this replaces the limit without updating the shown text.
     */
    public final void setLimit(MfLimit mfLimit) {
        this.limit = mfLimit;
    }

    public final void setup(@NotNull MfLimit mfLimit) {
        this.limit = mfLimit;
        binding.tvLimit.setText(mfLimit.getDisplayText());
    }

    public final void deselect() {
        applyStyle(false);
    }
}

/*
 * A single text row styled once in the constructor. setTitle writes the text only when it is
 * non-null, so a null title leaves the earlier text on a reused row.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.TextViewBinding;
import com.elmedor.casinog.views.StyleBinder;

import org.jetbrains.annotations.NotNull;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    private final TextViewBinding binding;

    public TextViewHolder(@NotNull View view, @NotNull JsonObject style) {
        super(view);
        binding = TextViewBinding.bind(view);
        StyleBinder.styleView(view, style);
    }

    public final void setTitle(String title) {
        if (title != null) {
            binding.textView.setText(title);
        }
    }
}

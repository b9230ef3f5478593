/*
 * Shows an item's title in the view with the title id, and only when the title has non-blank text.
 * A blank or missing title leaves the view's visibility and text as an earlier bind left them.
 */
package com.elmedor.casinog.views.viewholders;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appsflyer.R;

import org.jetbrains.annotations.NotNull;

public final class TitleViewHolder2 extends LobbyItemViewHolder {
    @Override
    public void bindContent(Fragment fragment) {
        TextView textView = itemView.findViewById(R.id.title);
        if (textView == null) {
            return;
        }
        String title = getItem().getTitle();
        if (title != null) {
            // A blank title, such as "   ", is treated like null and nothing is written.
            if (!(!StringsKt.isBlank(title))) {
                title = null;
            }
            if (title != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        }
    }

    public TitleViewHolder2(@NotNull View view) {
        super(view);
    }
}

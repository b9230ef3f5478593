package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.elmedor.casinog.utils.PicassoImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Base holder that loads a game image into the "icon" view through PicassoImageUtils.
 */
public abstract class ImageLoadViewHolder extends RecyclerView.ViewHolder {

    private final ImageView iconView;

    public ImageLoadViewHolder(@NotNull View itemView) {
        super(itemView);

        iconView = itemView.findViewById(R.id.icon);
    }

    protected final void loadImage(Long gameId, String uri, kotlin.jvm.functions.Function1<? super Boolean, Unit> cb, int backupDrawable) {
        // The loader icon is chosen from gameId.
        int requestedSize = PicassoImageUtils.pickLoaderIcon(gameId);
        // Mask 96 sets bits 5 and 6, so the two corner flags passed as false are replaced by the
        // callee's defaults.
        PicassoImageUtils.loadImageWithCallback$default(PicassoImageUtils.INSTANCE, iconView, uri, requestedSize, cb, backupDrawable, false, false, 96, null);
    }

    protected final void loadImage(Long gameId, String uri, kotlin.jvm.functions.Function1<? super Boolean, Unit> cb, int backupDrawable, boolean cornerTopRight, boolean cornerTopLeft) {
        int requestedSize = PicassoImageUtils.pickLoaderIcon(gameId);
        PicassoImageUtils.INSTANCE.loadImageWithCallback(iconView, uri, requestedSize, cb, backupDrawable, cornerTopRight, cornerTopLeft);
    }

    // Fills in the omitted arguments of loadImage selected by the mask bits
    public static void loadImage$default(ImageLoadViewHolder holder, Long gameId, String uri, Function1<? super Boolean, Unit> cb, int backupDrawable, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
        // Mask bit 4 drops cb to null; bit 8 replaces backupDrawable with 17.
        holder.loadImage(gameId, uri, (mask & 4) != 0 ? null : cb, (mask & 8) != 0 ? 17 : backupDrawable);
    }

    // Fills in the omitted arguments of the corner-aware loadImage selected by the mask bits
    public static void loadImage$default(ImageLoadViewHolder holder, Long gameId, String uri, Function1<? super Boolean, Unit> cb, int backupDrawable, boolean cornerTopRight, boolean cornerTopLeft, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
        // Mask 0x10 sets cornerTopRight to false and 0x20 sets cornerTopLeft to true, so the two
        // defaults differ.
        holder.loadImage(gameId, uri, (mask & 4) != 0 ? null : cb, (mask & 8) != 0 ? 17 : backupDrawable,
                (mask & 0x10) != 0 ? false : cornerTopRight, (mask & 0x20) != 0 ? true : cornerTopLeft);
    }

    public final ImageView getIconView() {
        return iconView;
    }

    /**
     * No-op hook for subclasses that react to selection.
     */
    public void onSelectedChanged(boolean selected) {

    }
}

package com.elmedor.casinog.views.viewholders;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.casinog.databinding.LogoOverlayBinding;
import com.elmedor.casinog.models.Icon;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.MfRAMService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a lobby item as a title over a circular icon that is loaded asynchronously.
 */
public final class ImageWidgetViewHolder extends LobbyItemViewHolder {

    @NotNull
    private final LogoOverlayBinding binding;
    /**
     * Picasso holds targets only weakly, so this field keeps the pending load alive until one of
     * its callbacks clears it.
     */
    private Target target;

    public ImageWidgetViewHolder(@NotNull View view) {
        super(view);
        this.binding = LogoOverlayBinding.bind(view);
    }

    @Override
    public void bindContent(@Nullable Fragment fragment) {
        final LogoOverlayBinding logoOverlayBinding = this.binding;
        this.itemView.setBackground(null);
        this.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        boolean isLoggedIn = MfRAMService.getInstance().isLoggedIn();
        // INVISIBLE rather than GONE keeps the title's space in the layout while the user is
        // logged out.
        logoOverlayBinding.title.setVisibility(isLoggedIn ? View.VISIBLE : View.INVISIBLE);
        logoOverlayBinding.title.setText(getItem().getTitle());
        logoOverlayBinding.icon.setVisibility(View.VISIBLE);
        logoOverlayBinding.iconOverlay.setVisibility(View.VISIBLE);

        // A pending load belongs to the previously bound item, so it is dropped and its result is
        // ignored. This bind then requests its own icon.
        this.target = null;
        final Icon icon = getItem().getIcon();
        final String iconUrl = icon != null ? icon.getUri() : null;

        boolean hasIcon = iconUrl != null && !StringsKt.isBlank(iconUrl);
        if (hasIcon) {
            final ImageWidgetViewHolder holder = this;
            final IconLoadTarget loadTarget = new IconLoadTarget(logoOverlayBinding, holder, iconUrl);
            // The target is stored before the load starts, since a cached icon completes at once.
            // Both callbacks reset it to null, so the next bind can load again.
            this.target = loadTarget;
            PicassoImageUtils.buildPicassoRequest(iconUrl).into(loadTarget);
        }

        logoOverlayBinding.backgroundView.setVisibility(View.VISIBLE);
        // The back control is made visible and wired only when the item has an action. It is never
        // hidden here.
        if (getItem().hasAction()) {
            logoOverlayBinding.back.setVisibility(View.VISIBLE);
            logoOverlayBinding.back.setOnClickListener(v -> onButtonClick(fragment, v));
        }
    }

    /**
     * Lets the nested target clear the holder's pending-load reference.
     */
    public static final void setTarget(ImageWidgetViewHolder holder, Target target) {
        holder.target = target;
    }

    /**
     * Dismisses the current fragment only when the holder was bound with a fragment.
     */
    private static final void onButtonClick(Fragment fragment, View view) {
        if (fragment != null) {
            App.getApp().dismissCurrentFragment();
        }
    }

    /**
     * Receives the icon bitmap for a single load and clears the holder's target once the load
     * ends, whether it succeeds or fails, unless a later bind has replaced it.
     */
    public static final class IconLoadTarget implements Target {
        final LogoOverlayBinding binding;
        final ImageWidgetViewHolder holder;
        final String iconUrl;

        IconLoadTarget(LogoOverlayBinding binding, ImageWidgetViewHolder holder, String iconUrl) {
            this.binding = binding;
            this.holder = holder;
            this.iconUrl = iconUrl;
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }

        @Override
        public void onBitmapLoaded(@NotNull Bitmap bitmap, @NotNull Picasso.LoadedFrom from) {
            if (holder.target != this) {
                return;
            }
            final Bitmap circleBitmap = PicassoImageUtils.INSTANCE.toCircleBitmap(bitmap);
            binding.icon.setImageBitmap(circleBitmap);
            setTarget(holder, null);
        }

        @Override
        public void onBitmapFailed(@NotNull Exception e, Drawable drawable) {
            PicassoImageUtils.logImageLoadError(e, iconUrl);
            if (holder.target == this) {
                setTarget(holder, null);
            }
        }
    }
}

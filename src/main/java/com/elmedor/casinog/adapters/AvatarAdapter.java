/*
 * Shows avatars in a RecyclerView and marks the one held as pending in AvatarCategoryHelper with
 * the selected circle. Tapping an avatar's icon stores it as the pending avatar and then runs the
 * selection callback. The adapter does not notify any change itself. onCreateViewHolder reads the
 * "avatar_item" style each time a holder is made and may overwrite the shared name color and line
 * limit that every later bind reads. Custom avatars get that color and a visible separator, while
 * other avatars get back the defaults captured when their holder was built.
 */
package com.elmedor.casinog.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.models.Avatar;
import com.elmedor.casinog.utils.AvatarCategoryHelper;
import com.elmedor.casinog.utils.CircleImageTransformation;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.StyleManager2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
    @NotNull private final ArrayList<Avatar> avatars;
    @NotNull private final Function0<Unit> onAvatarSelected;
    /**
     * Starts as the default blue set in the constructor and is replaced by the style's
     * customAvatarNameColor when present. Only custom avatars use it.
     */
    private int nameColor;
    /**
     * Line limit for names while the adapter is not selectable. It is 2 until onCreateViewHolder
     * reads the style.
     */
    private int maxLines;
    /**
     * False by default and changed only through setSelectable. When true, names may wrap to any
     * number of lines.
     */
    private boolean selectable;

    public final class AvatarViewHolder extends RecyclerView.ViewHolder {
        @NotNull private final Function0<Unit> onSelect;
        private final ImageView selectCircle;
        private final ImageView avatarIcon;
        private final TextView nameView;
        private final View separatorView;
        /**
         * Captured before any bind so a recycled holder that showed a custom avatar can restore
         * the layout's own colors for a non-custom one.
         */
        private final ColorStateList defaultNameColors;
        /**
         * Restores the separator on recycled holders in the same way. It is GONE when the layout
         * has no separator view.
         */
        private final int defaultSeparatorVisibility;

        public AvatarViewHolder(@NotNull View view, @NotNull Function0<Unit> onSelect) {
            super(view);
            this.onSelect = onSelect;
            selectCircle = view.findViewById(R.id.selectCircle);
            avatarIcon = view.findViewById(R.id.ivAvatarIcon);
            nameView = view.findViewById(R.id.tvAvatarName);
            separatorView = view.findViewById(R.id.customAvatarSeparator);
            defaultNameColors = nameView != null ? nameView.getTextColors() : null;
            defaultSeparatorVisibility = separatorView != null ? separatorView.getVisibility() : View.GONE;
        }

        /**
         * Stores the tapped avatar as pending unless one with the same id already is, then always
         * runs the callback. For example, with pending id 5, tapping id 5 keeps the existing
         * pending object but still invokes onSelect.
         */
        private static final void onAvatarClicked(Avatar avatar,
                                                  AvatarViewHolder holder, View view) {
            AvatarCategoryHelper.Companion instance2 = AvatarCategoryHelper.Companion;
            Avatar pending = instance2.getPendingAvatar();
            long pendingId = pending != null ? pending.getImageId() : -1;
            long avatarId = avatar.getImageId();
            // With nothing pending, pendingId is -1. The second test still stores an avatar whose
            // own id is -1, where the ids would otherwise compare equal.
            if (pendingId != avatarId || pendingId == -1) {
                instance2.setPendingAvatar(avatar);
            }

            holder.onSelect.invoke();
        }

        /**
         * Reads the avatar from the adapter's list at this position and sets every view property
         * on each call. Holders are reused, so no state from a previous avatar may be left behind.
         */
        public final void bindAvatar(int position) {
            Avatar avatar = (Avatar) AvatarAdapter.getAvatars(AvatarAdapter.this).get(position);
            Avatar pendingAvatar = AvatarCategoryHelper.Companion.getPendingAvatar();
            Long pendingAvatarId = pendingAvatar != null ? pendingAvatar.getImageId() : null;
            long avatarId = avatar.getImageId();
            // With no pending avatar, or a different id, the unselected circle is shown. Only an id
            // match shows the selected one.
            if (pendingAvatarId == null || avatarId != pendingAvatarId.longValue()) {
                ImageView circle = this.selectCircle;
                if (circle != null) {
                    circle.setImageResource(R.drawable.avatar_circle_unselected);
                }
            }
            else {
                ImageView circle = this.selectCircle;
                if (circle != null) {
                    circle.setImageResource(R.drawable.avatar_circle_selected);
                }
            }
            // An image id of 0 skips loading. The icon is cleared instead.
            if (avatar.getImageId() != 0) {
                // The URL comes from the image id. The same URL is handed to the error callback,
                // and the loaded image is cropped to a circle.
                String url = MfRAMService.getInstance().getImageUrl(avatar.getImageId());
                PicassoImageUtils.buildPicassoRequest(url).transform(new CircleImageTransformation())
                        .into(this.avatarIcon, PicassoImageUtils.createErrorCallback(url));
            } else if (this.avatarIcon != null) {
                this.avatarIcon.setImageDrawable(null);
            }

            if (this.avatarIcon != null) {
                // The listener is recreated on each bind so it captures this row's avatar. Only
                // the icon is clickable, not the whole row.
                this.avatarIcon.setOnClickListener(v -> onAvatarClicked(avatar, this, v));
            }

            if (this.nameView != null) {
                this.nameView.setText(avatar.getTitle());
            }

            if (this.nameView != null) {
                // Selectable adapters show full names; otherwise the limit from the style applies.
                this.nameView.setMaxLines((AvatarAdapter.this.isSelectable())
                        ? Integer.MAX_VALUE : AvatarAdapter.this.getMaxLines());
            }

            // Both branches set the name color and the separator, so a recycled holder never keeps
            // the custom styling of an earlier avatar.
            if (avatar.isCustom()) {
                if (this.nameView != null) {
                    this.nameView.setTextColor(AvatarAdapter.getNameColor(AvatarAdapter.this));
                }

                View separator = this.separatorView;
                if (separator != null) {
                    separator.setVisibility(View.VISIBLE);
                }
            } else {
                if (this.nameView != null && defaultNameColors != null) {
                    this.nameView.setTextColor(defaultNameColors);
                }
                if (this.separatorView != null) {
                    this.separatorView.setVisibility(defaultSeparatorVisibility);
                }
            }

        }
    }

    /**
     * The context is used only to resolve the initial name color. The list is kept as the same
     * object, not copied.
     */
    public AvatarAdapter(@NotNull Context context, @NotNull ArrayList<Avatar> avatars,
                         @NotNull Function0<Unit> onAvatarSelected) {
        this.avatars = avatars;
        this.onAvatarSelected = onAvatarSelected;
        this.maxLines = 2;
        this.nameColor = ContextCompat.getColor(context, R.color.default_color_blue);
    }

    @Override
    @NotNull
    public AvatarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_item, parent, false);
        // The style is read for every new holder. nameColor and maxLines are adapter-wide, so the
        // values from the latest holder creation apply to every later bind.
        JsonObject customStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("avatar_item"));
        JsonElement colorElement = JsonUtils.getElement(customStyle, "customAvatarNameColor");
        if (colorElement != null) {
            this.nameColor = StyleBinder.INSTANCE.parseColorElement(colorElement);
        }
        StyleBinder.styleView(view, customStyle);
        JsonElement nameStyle = JsonUtils.getElement(customStyle, "tvAvatarName");
        // 2 is passed as the default line limit.
        this.maxLines = JsonUtils.getInt(nameStyle, "maxLines", 2);
        return new AvatarViewHolder(view, this.onAvatarSelected);
    }

    public static final int getNameColor(AvatarAdapter adapter) {
        return adapter.nameColor;
    }

    /**
     * Static accessor that the inner holder uses to reach the list.
     */
    public static final ArrayList getAvatars(AvatarAdapter adapter) {
        return adapter.avatars;
    }

    public final int getMaxLines() {
        return maxLines;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    @Override
    public void onBindViewHolder(@NotNull AvatarViewHolder holder, int position) {
        holder.bindAvatar(position);
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return this.avatars.size();
    }
}

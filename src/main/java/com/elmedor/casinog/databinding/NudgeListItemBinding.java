/*
 * Holds the views of a list item laid out in a RelativeLayout: a custom text, a custom icon, a
 * detail text, an ImageViewWithTopRightNudge icon and an EmojiTextView title. bind finds each
 * child by id and throws an exception naming the first id it cannot find. The ids come from two R
 * classes: the imported com.appsflyer.R supplies custom, icon and title, and the fully qualified
 * uspa.elmedor.casino.R supplies customIcon and detail.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.elmedor.casinog.views.ImageViewWithTopRightNudge;

public final class NudgeListItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the custom id from com.appsflyer.R.
     */
    @NonNull
    public final TextView customText;

    @NonNull
    public final AppCompatImageView customIcon;

    /**
     * Found by uspa.elmedor.casino.R.id.detail.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Found by the icon id from com.appsflyer.R.
     */
    @NonNull
    public final ImageViewWithTopRightNudge iconNudge;

    /**
     * The root view itself, cast to RelativeLayout; the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Found by the title id from com.appsflyer.R.
     */
    @NonNull
    public final EmojiTextView titleText;

    private NudgeListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView customText,
                                 @NonNull AppCompatImageView customIcon, @NonNull TextView detailText,
                                 @NonNull ImageViewWithTopRightNudge iconNudge, @NonNull RelativeLayout container,
                                 @NonNull EmojiTextView titleText) {
        this.rootView = rootView;
        this.customText = customText;
        this.customIcon = customIcon;
        this.detailText = detailText;
        this.iconNudge = iconNudge;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NudgeListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves the missing id in place; for example,
        // a missing detail view stops the method with id equal to uspa.elmedor.casino.R.id.detail.
        missingId:
        {
            id = R.id.custom;
            TextView custom = ViewBindings.findChildViewById(rootView, R.id.custom);
            if (custom == null) {
                break missingId;
            }

            // The fully qualified name is needed because the unqualified R in this file refers to
            // com.appsflyer.R.
            id = uspa.elmedor.casino.R.id.customIcon;
            AppCompatImageView customIcon = ViewBindings.findChildViewById(rootView,
                    uspa.elmedor.casino.R.id.customIcon);
            if (customIcon == null) {
                break missingId;
            }

            id = uspa.elmedor.casino.R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, uspa.elmedor.casino.R.id.detail);
            if (detail == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageViewWithTopRightNudge icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // The root cast runs only after the first four lookups succeed, so those missing ids
            // are reported before a wrong root type is.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.title;
            EmojiTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new NudgeListItemBinding((RelativeLayout) rootView, custom, customIcon, detail, icon,
                    container, title);
        }
        // Reached only through a break; the id is turned into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds the views of a card item whose root is a MaterialCardView. The views are a badge, a bottom
 * panel text, an icon, an overlay image, title, left, center and right texts, a tickets image, a
 * top-right banner text, two ConstraintLayouts and a Barrier. There is no inflate method, so
 * callers pass an existing root to bind. bind finds the thirteen required children in a fixed
 * order and builds the holder, or throws naming the first child it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elmedor.casinog.views.AspectRatioImageView;

import uspa.elmedor.casino.R;

public final class TicketCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Several field names differ from their IDs. badgeText is R.id.badge_container,
     * bottomPanelText is R.id.bottom_panel and overlayImage is R.id.overlay_image. The four text
     * fields are R.id.text_center, text_left, text_right and text_title, and topRightBannerText is
     * R.id.top_right_icon_banner.
     */
    @NonNull
    public final EmojiTextView badgeText;

    @NonNull
    public final AppCompatTextView bottomPanelText;

    /**
     * This is the same MaterialCardView object as rootView, so cardView and getRoot() return one
     * view.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This field uses the app's own AspectRatioImageView type, and its lookup uses an ID from a
     * library's R class rather than the app's.
     */
    @NonNull
    public final AspectRatioImageView icon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final EmojiTextView centerText;

    @NonNull
    public final EmojiTextView leftText;

    @NonNull
    public final EmojiTextView rightText;

    @NonNull
    public final EmojiTextView titleText;

    @NonNull
    public final ImageView ticketsImage;

    @NonNull
    public final TextView topRightBannerText;

    @NonNull
    public final Barrier valuesBarrier;

    /**
     * The constructor is reached only from bind, where every argument has already been checked for
     * null.
     */
    private TicketCardBinding(@NonNull MaterialCardView rootView, @NonNull EmojiTextView badgeText,
            @NonNull AppCompatTextView bottomPanelText, @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout contentLayout, @NonNull AspectRatioImageView icon,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView overlayImage,
            @NonNull EmojiTextView centerText, @NonNull EmojiTextView leftText,
            @NonNull EmojiTextView rightText, @NonNull EmojiTextView titleText,
            @NonNull ImageView ticketsImage, @NonNull TextView topRightBannerText,
            @NonNull Barrier valuesBarrier) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.bottomPanelText = bottomPanelText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.overlayImage = overlayImage;
        this.centerText = centerText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
        this.ticketsImage = ticketsImage;
        this.topRightBannerText = topRightBannerText;
        this.valuesBarrier = valuesBarrier;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TicketCardBinding bind(@NonNull View rootView) {
        // id names each view just before it is searched for, so the throw at the end reports the
        // first missing one. For example, if badge_container and bottom_panel exist but
        // content_layout does not, the message carries content_layout's resource name.
        int id = R.id.badge_container;
        EmojiTextView emojiTextView = ViewBindings.findChildViewById(rootView, R.id.badge_container);
        if (emojiTextView != null) {
            id = R.id.bottom_panel;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.bottom_panel);
            if (appCompatTextView != null) {
                // The cast happens after the second lookup. So whenever badge_container and
                // bottom_panel are both found, a root that is not a MaterialCardView throws
                // ClassCastException.
                MaterialCardView materialCardView = (MaterialCardView) rootView;
                id = R.id.content_layout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
                if (constraintLayout != null) {
                    // The layout's icon view must carry this exact library ID value, or the lookup
                    // fails.
                    id = com.appsflyer.R.id.icon;
                    AspectRatioImageView aspectRatioImageView = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.icon);
                    if (aspectRatioImageView != null) {
                        id = R.id.mainLayout;
                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                        if (constraintLayout2 != null) {
                            id = R.id.overlay_image;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.overlay_image);
                            if (imageView != null) {
                                id = R.id.text_center;
                                EmojiTextView emojiTextView2 = ViewBindings.findChildViewById(rootView, R.id.text_center);
                                if (emojiTextView2 != null) {
                                    id = R.id.text_left;
                                    EmojiTextView emojiTextView3 = ViewBindings.findChildViewById(rootView, R.id.text_left);
                                    if (emojiTextView3 != null) {
                                        id = R.id.text_right;
                                        EmojiTextView emojiTextView4 = ViewBindings.findChildViewById(rootView, R.id.text_right);
                                        if (emojiTextView4 != null) {
                                            id = R.id.text_title;
                                            EmojiTextView emojiTextView5 = ViewBindings.findChildViewById(rootView, R.id.text_title);
                                            if (emojiTextView5 != null) {
                                                id = R.id.tickets_image;
                                                ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.tickets_image);
                                                if (imageView2 != null) {
                                                    id = R.id.top_right_icon_banner;
                                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.top_right_icon_banner);
                                                    if (textView != null) {
                                                        id = R.id.values_barrier;
                                                        Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.values_barrier);
                                                        if (barrier != null) {
                                                            // The cast root fills both rootView and cardView;
                                                            // every other argument follows the constructor's
                                                            // parameter order.
                                                            return new TicketCardBinding(materialCardView, emojiTextView,
                                                                    appCompatTextView, materialCardView, constraintLayout, aspectRatioImageView,
                                                                    constraintLayout2, imageView, emojiTextView2, emojiTextView3,
                                                                    emojiTextView4, emojiTextView5, imageView2,
                                                                    textView, barrier);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus getResourceName's full package:type/name form of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

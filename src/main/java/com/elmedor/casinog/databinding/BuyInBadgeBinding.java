/*
 * Holds direct references to the child views of a buy-in badge layout whose root is a
 * LinearLayout, so callers read fields instead of repeating view lookups. The only entry point is
 * bind, which takes a view that was already inflated elsewhere and resolves every required child
 * by id in a fixed order. The first id it cannot find ends binding with a NullPointerException
 * naming that id. All fields are final and are set once by the private constructor.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uspa.elmedor.casino.R;

public final class BuyInBadgeBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout badgeContainer;
    @NonNull
    public final EmojiTextView buyInLabel;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Same object as the root: bind casts the root view itself into this field instead of
     * searching for a child.
     */
    @NonNull
    public final LinearLayout firstBuyInBar;
    @NonNull
    public final TextView satelliteLabel;
    @NonNull
    public final TextView satelliteLink;
    @NonNull
    public final LinearLayout secondBuyInBar;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives the root twice, once as rootView and once as contentLayout. Parameter order differs
     * from field declaration order, so adding a view means updating both this list and the call in
     * bind.
     */
    private BuyInBadgeBinding(@NonNull LinearLayout rootView2, @NonNull FlexboxLayout badgeContainer2, @NonNull EmojiTextView buyInLabel2, @NonNull LinearLayout firstBuyInBar2, @NonNull LinearLayout contentLayout2, @NonNull TextView satelliteLabel2, @NonNull TextView satelliteLink2, @NonNull LinearLayout secondBuyInBar2) {
        this.rootView = rootView2;
        this.badgeContainer = badgeContainer2;
        this.buyInLabel = buyInLabel2;
        this.firstBuyInBar = firstBuyInBar2;
        this.contentLayout = contentLayout2;
        this.satelliteLabel = satelliteLabel2;
        this.satelliteLink = satelliteLink2;
        this.secondBuyInBar = secondBuyInBar2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BuyInBadgeBinding bind(@NonNull View rootView2) {
        // i always holds the id of the latest lookup. When any check fails and control falls
        // through to the throw, the message names exactly that view. For example, a missing
        // firstBuyInBar leaves i equal to R.id.firstBuyInBar.
        int i = R.id.badgeContainer;
        FlexboxLayout badgeContainer2 = ViewBindings.findChildViewById(rootView2, i);
        if (badgeContainer2 != null) {
            i = R.id.buyInLabel;
            EmojiTextView buyInLabel2 = ViewBindings.findChildViewById(rootView2, i);
            if (buyInLabel2 != null) {
                i = R.id.firstBuyInBar;
                LinearLayout firstBuyInBar2 = ViewBindings.findChildViewById(rootView2, i);
                if (firstBuyInBar2 != null) {
                    // The cast happens partway through the chain. A root that is not a
                    // LinearLayout throws ClassCastException here, but only after the first three
                    // lookups succeed. Otherwise the NullPointerException below is raised first.
                    LinearLayout contentLayout2 = (LinearLayout) rootView2;
                    i = R.id.satelliteLabel;
                    TextView satelliteLabel2 = ViewBindings.findChildViewById(rootView2, i);
                    if (satelliteLabel2 != null) {
                        i = R.id.satelliteLink;
                        TextView satelliteLink2 = ViewBindings.findChildViewById(rootView2, i);
                        if (satelliteLink2 != null) {
                            i = R.id.secondBuyInBar;
                            LinearLayout secondBuyInBar2 = ViewBindings.findChildViewById(rootView2, i);
                            if (secondBuyInBar2 != null) {
                                return new BuyInBadgeBinding(contentLayout2, badgeContainer2, buyInLabel2, firstBuyInBar2, contentLayout2, satelliteLabel2, satelliteLink2, secondBuyInBar2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name, such as one ending in id/secondBuyInBar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}

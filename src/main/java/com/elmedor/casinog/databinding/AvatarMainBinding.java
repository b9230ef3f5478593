/*
 * Gives callers typed field access to the views of the fragment_avatar_main layout instead of
 * repeated id lookups. inflate builds the view tree from that layout, adds it to the parent only
 * on request, and passes it to bind. bind resolves each required child by id, casts the root to
 * ConstraintLayout and hands everything to the private constructor. Construction happens only
 * after every lookup succeeded, so each field is set once and is non-null for the binding's life.
 * A missing view surfaces as a NullPointerException naming its id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uspa.elmedor.casino.R;

public final class AvatarMainBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FrameLayout avatarPanelFragmentHolder;

    @NonNull
    public final ViewPager avatarViewPager;

    @NonNull
    public final ImageView ivAvatarEllipseBackground;

    /**
     * Returned by getRoot. bind supplies the same cast root for this field and for
     * avatarRootLayout, so the two fields always hold one object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout avatarRootLayout;

    @NonNull
    public final ProgressBar progressCircle;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final ConstraintLayout userInfo;

    /**
     * Private so that instances come only from bind, which has already checked every argument. The
     * root is passed twice, once for rootLayout and once for avatarRootLayout.
     */
    private AvatarMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage,
            @NonNull FrameLayout avatarPanelFragmentHolder, @NonNull ViewPager avatarViewPager,
            @NonNull ImageView ivAvatarEllipseBackground, @NonNull ConstraintLayout avatarRootLayout,
            @NonNull ProgressBar progressCircle, @NonNull TabLayout tabs, @NonNull TextView tvBalance,
            @NonNull TextView tvUsername, @NonNull ConstraintLayout userInfo) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.avatarPanelFragmentHolder = avatarPanelFragmentHolder;
        this.avatarViewPager = avatarViewPager;
        this.ivAvatarEllipseBackground = ivAvatarEllipseBackground;
        this.avatarRootLayout = avatarRootLayout;
        this.progressCircle = progressCircle;
        this.tabs = tabs;
        this.tvBalance = tvBalance;
        this.tvUsername = tvUsername;
        this.userInfo = userInfo;
    }

    @NonNull
    public static AvatarMainBinding bind(@NonNull View rootView) {
        // Looks up each child view; breaks out with the id of the first one that is missing.
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the id that failed, so
        // the code after the block reports the first missing view in lookup order. Reaching the
        // return means none were missing.
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatarPanelFragmentHolder;
            FrameLayout avatarPanelFragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (avatarPanelFragmentHolder == null) {
                break missingId;
            }

            id = R.id.avatarViewPager;
            ViewPager avatarViewPager = ViewBindings.findChildViewById(rootView, id);
            if (avatarViewPager == null) {
                break missingId;
            }

            id = R.id.ivAvatarEllipseBackground;
            ImageView ivAvatarEllipseBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarEllipseBackground == null) {
                break missingId;
            }

            // The root is cast instead of looked up because findChildViewById searches only
            // beneath rootView. A root of another type throws ClassCastException here, but only
            // once the four lookups above have passed.
            ConstraintLayout avatarRootLayout = (ConstraintLayout) rootView;

            id = R.id.progressCircle;
            ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
            if (progressCircle == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.user_info;
            ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            return new AvatarMainBinding(avatarRootLayout, avatarImage, avatarPanelFragmentHolder,
                    avatarViewPager, ivAvatarEllipseBackground, avatarRootLayout, progressCircle, tabs,
                    tvBalance, tvUsername, userInfo);
        }
        // Example: with tabs absent but the five earlier lookups found, id still equals R.id.tabs.
        // The message then ends with that id's full resource name in package:id/tabs form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the inflater build layout params
        // suited to parent without adding the view. The add below runs only when asked, so parent
        // must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_avatar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

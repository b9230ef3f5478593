/*
 * Binds the game detail layout, whose root is a SwipeMaterialCardView, to eleven typed fields:
 * play-now and share icons and labels, their RelativeLayout wrappers, a bottom LinearLayout,
 * content and outside containers, and a ViewPager2. inflate creates the view tree and hands it to
 * bind. bind verifies ten children in a fixed order and throws a NullPointerException naming the
 * first one absent. The root view is stored twice, as root and as container.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elmedor.casinog.views.SwipeMaterialCardView;

import uspa.elmedor.casino.R;

public final class FragmentGameDetailBinding implements ViewBinding {

    @NonNull
    private final SwipeMaterialCardView root;

    @NonNull
    public final AppCompatImageView ivPlayNowIcon;

    @NonNull
    public final AppCompatImageView ivShareIcon;

    @NonNull
    public final LinearLayout llBottomContainer;

    @NonNull
    public final SwipeMaterialCardView container;

    @NonNull
    public final RelativeLayout rlContentContainer;

    @NonNull
    public final RelativeLayout rlOutsideContainer;

    @NonNull
    public final RelativeLayout rlPlayNow;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final AppCompatTextView tvPlayNowLabel;

    @NonNull
    public final AppCompatTextView tvShareLabel;

    @NonNull
    public final ViewPager2 vpContentPager;

    /**
     * Private, so every instance passes through bind's checks first.
     */
    private FragmentGameDetailBinding(@NonNull SwipeMaterialCardView root,
                                      @NonNull AppCompatImageView ivPlayNowIcon,
                                      @NonNull AppCompatImageView ivShareIcon,
                                      @NonNull LinearLayout llBottomContainer,
                                      @NonNull SwipeMaterialCardView container,
                                      @NonNull RelativeLayout rlContentContainer,
                                      @NonNull RelativeLayout rlOutsideContainer,
                                      @NonNull RelativeLayout rlPlayNow,
                                      @NonNull RelativeLayout rlShare,
                                      @NonNull AppCompatTextView tvPlayNowLabel,
                                      @NonNull AppCompatTextView tvShareLabel,
                                      @NonNull ViewPager2 vpContentPager) {
        this.root = root;
        this.ivPlayNowIcon = ivPlayNowIcon;
        this.ivShareIcon = ivShareIcon;
        this.llBottomContainer = llBottomContainer;
        this.container = container;
        this.rlContentContainer = rlContentContainer;
        this.rlOutsideContainer = rlOutsideContainer;
        this.rlPlayNow = rlPlayNow;
        this.rlShare = rlShare;
        this.tvPlayNowLabel = tvPlayNowLabel;
        this.tvShareLabel = tvShareLabel;
        this.vpContentPager = vpContentPager;
    }

    @Override
    @NonNull
    public SwipeMaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGameDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.ivPlayNowIcon;
            AppCompatImageView ivPlayNowIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayNowIcon == null) {
                break missingId;
            }

            id = R.id.ivShareIcon;
            AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareIcon == null) {
                break missingId;
            }

            id = R.id.llBottomContainer;
            LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBottomContainer == null) {
                break missingId;
            }

            // A root that is not a SwipeMaterialCardView throws ClassCastException here, but only
            // once the first three lookups have passed. A missing icon or bottom container is
            // therefore reported before a wrong root type.
            SwipeMaterialCardView container = (SwipeMaterialCardView) rootView;

            id = R.id.rlContentContainer;
            RelativeLayout rlContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContentContainer == null) {
                break missingId;
            }

            id = R.id.rlOutsideContainer;
            RelativeLayout rlOutsideContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlOutsideContainer == null) {
                break missingId;
            }

            id = R.id.rlPlayNow;
            RelativeLayout rlPlayNow = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayNow == null) {
                break missingId;
            }

            id = R.id.rlShare;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.tvPlayNowLabel;
            AppCompatTextView tvPlayNowLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNowLabel == null) {
                break missingId;
            }

            id = R.id.tvShareLabel;
            AppCompatTextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLabel == null) {
                break missingId;
            }

            id = R.id.vpContentPager;
            ViewPager2 vpContentPager = ViewBindings.findChildViewById(rootView, id);
            if (vpContentPager == null) {
                break missingId;
            }

            // The root appears twice in the argument list, giving getRoot() and container the same
            // view.
            return new FragmentGameDetailBinding((SwipeMaterialCardView) rootView, ivPlayNowIcon,
                    ivShareIcon, llBottomContainer, container, rlContentContainer, rlOutsideContainer,
                    rlPlayNow, rlShare, tvPlayNowLabel, tvShareLabel, vpContentPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view. Attaching is then done by hand, so the returned root is always the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the view already attached to
        // parent.
        return bind(root);
    }
}

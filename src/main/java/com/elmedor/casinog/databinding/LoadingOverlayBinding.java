/*
 * Binds the loading overlay, whose root is a FrameLayout holding a version label, two frame
 * layouts, an indeterminate progress bar, an MfLottieAnimationView, a progress group with icon and
 * message, and two ExoPlayerView instances. The one-argument inflate delegates to the
 * three-argument one with no parent; that inflates R.layout.loading_overlay and passes it to bind.
 * bind resolves ten child ids in a fixed order and throws NullPointerException naming the first
 * one missing. The root FrameLayout is kept both as rootView and as flRoot.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.ExoPlayerView;
import com.elmedor.casinog.views.MfLottieAnimationView;

import uspa.elmedor.casino.R;

public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final FrameLayout exoBorder;
    @NonNull
    public final FrameLayout exoCover;
    @NonNull
    public final ProgressBar indeterminateProgress;
    @NonNull
    public final MfLottieAnimationView lottie;
    @NonNull
    public final RelativeLayout progressGroup;
    /**
     * Not looked up by id; bind assigns the root view itself, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView progressIcon;
    @NonNull
    public final TextView progressMsg;
    @NonNull
    public final ExoPlayerView videoCenter;
    @NonNull
    public final ExoPlayerView videoFull;

    /**
     * Four FrameLayouts, two TextViews and two ExoPlayerViews are distinguished only by argument
     * position, so the call in bind must keep this order.
     */
    private LoadingOverlayBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ProgressBar progressBar, @NonNull MfLottieAnimationView mfLottieAnimationView, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout4, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ExoPlayerView exoPlayerView, @NonNull ExoPlayerView exoPlayerView2) {
        this.rootView = frameLayout;
        this.appVersion = textView;
        this.exoBorder = frameLayout2;
        this.exoCover = frameLayout3;
        this.indeterminateProgress = progressBar;
        this.lottie = mfLottieAnimationView;
        this.progressGroup = relativeLayout;
        this.flRoot = frameLayout4;
        this.progressIcon = imageView;
        this.progressMsg = textView2;
        this.videoCenter = exoPlayerView;
        this.videoFull = exoPlayerView2;
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View view) {
        // i holds the id of the current lookup; after any null result it is the id reported in the
        // exception message.
        int i = R.id.appVersion;
        TextView textView = ViewBindings.findChildViewById(view, R.id.appVersion);
        if (textView != null) {
            i = R.id.exoBorder;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.exoBorder);
            if (frameLayout != null) {
                i = R.id.exoCover;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.exoCover);
                if (frameLayout2 != null) {
                    i = R.id.indeterminateProgress;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.indeterminateProgress);
                    if (progressBar != null) {
                        i = R.id.lottie;
                        MfLottieAnimationView mfLottieAnimationView = ViewBindings.findChildViewById(view, R.id.lottie);
                        if (mfLottieAnimationView != null) {
                            i = R.id.progressGroup;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.progressGroup);
                            if (relativeLayout != null) {
                                // The root is cast after progressGroup is found; a root that is
                                // not a FrameLayout throws ClassCastException here.
                                FrameLayout frameLayout3 = (FrameLayout) view;
                                i = R.id.progressIcon;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.progressIcon);
                                if (imageView != null) {
                                    i = R.id.progressMsg;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.progressMsg);
                                    if (textView2 != null) {
                                        i = R.id.videoCenter;
                                        ExoPlayerView exoPlayerView = ViewBindings.findChildViewById(view, R.id.videoCenter);
                                        if (exoPlayerView != null) {
                                            i = R.id.videoFull;
                                            ExoPlayerView exoPlayerView2 = ViewBindings.findChildViewById(view, R.id.videoFull);
                                            if (exoPlayerView2 != null) {
                                                // frameLayout3 is passed twice, filling rootView and
                                                // flRoot.
                                                return new LoadingOverlayBinding(frameLayout3, textView, frameLayout, frameLayout2, progressBar, mfLottieAnimationView, relativeLayout, frameLayout3, imageView, textView2, exoPlayerView, exoPlayerView2);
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
        // Only reached when a lookup returned null; the resource name of i identifies which view
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so a given parent only provides layout params; z true then adds
     * the view via addView, which needs a non-null parent.
     */
    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.loading_overlay, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Passes a null parent and false, so the overlay comes back unattached and the caller decides
     * where to add it.
     */
    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

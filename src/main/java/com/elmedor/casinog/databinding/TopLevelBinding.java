/*
 * Wraps the views of the fragment_toplevel layout in a binding whose fields bind fills once.
 * inflate builds the tree, attaches it to the parent only on request, and calls bind. bind
 * requires all ten children, reports the first absent one as a NullPointerException naming its id,
 * and casts the root only when building the result. Each field is therefore non-null, and getRoot
 * returns the cast root.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.ExoPlayerView;

import uspa.elmedor.casino.R;

/**
 * 布局资源：R.layout.fragment_toplevel
 * 功能：顶层视图绑定类
 * 流程：通过 `bind()` 静态方法从根视图提取各子元素并绑定到当前实例
 */
public final class TopLevelBinding implements ViewBinding {
    @NonNull
    public final ImageView appImage;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ExoPlayerView centerVideo;

    @NonNull
    public final RelativeLayout centerVideoLayout;

    /**
     * Typed as plain View, so any view class at this id satisfies the assignment. The other fields
     * need their exact declared class or a subclass.
     */
    @NonNull
    public final View centerVideoShield;

    @NonNull
    public final ExoPlayerView fullscreenVideo;

    @NonNull
    public final RelativeLayout fullscreenVideoLayout;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final TextView mainReconnectingMsg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private so that instances come only from bind. No public field holds the root; it is
     * reachable only through getRoot.
     */
    private TopLevelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView appImage,
            @NonNull TextView appVersion, @NonNull ExoPlayerView centerVideo,
            @NonNull RelativeLayout centerVideoLayout, @NonNull View centerVideoShield,
            @NonNull ExoPlayerView fullscreenVideo, @NonNull RelativeLayout fullscreenVideoLayout,
            @NonNull ConstraintLayout loadingLayout, @NonNull TextView mainReconnectingMsg,
            @NonNull ProgressBar progress) {
        this.rootLayout = rootLayout;
        this.appImage = appImage;
        this.appVersion = appVersion;
        this.centerVideo = centerVideo;
        this.centerVideoLayout = centerVideoLayout;
        this.centerVideoShield = centerVideoShield;
        this.fullscreenVideo = fullscreenVideo;
        this.fullscreenVideoLayout = fullscreenVideoLayout;
        this.loadingLayout = loadingLayout;
        this.mainReconnectingMsg = mainReconnectingMsg;
        this.progress = progress;
    }

    @NonNull
    public static TopLevelBinding bind(@NonNull View rootView) {
        // Looks up each child view; breaks out with the id of the first one that is missing.
        int id;
        // Labeled block: a failed lookup breaks out with id left at the id that failed. The lookup
        // order decides which one is named when several are missing.
        missingId: {
            // Lookups use the R.id entries, some with underscores such as app_image and
            // main_reconnecting_msg. The layout ids must match these names, not the camelCase
            // field names.
            id = R.id.app_image;
            ImageView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.centerVideo;
            // ExoPlayerView is an app view class, and the typed assignment throws
            // ClassCastException if the view at this id is of another class. The same holds for
            // fullscreenVideo.
            ExoPlayerView centerVideo = ViewBindings.findChildViewById(rootView, id);
            if (centerVideo == null) {
                break missingId;
            }

            id = R.id.centerVideoLayout;
            RelativeLayout centerVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerVideoLayout == null) {
                break missingId;
            }

            id = R.id.centerVideoShield;
            View centerVideoShield = ViewBindings.findChildViewById(rootView, id);
            if (centerVideoShield == null) {
                break missingId;
            }

            id = R.id.fullscreenVideo;
            ExoPlayerView fullscreenVideo = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenVideo == null) {
                break missingId;
            }

            id = R.id.fullscreenVideoLayout;
            RelativeLayout fullscreenVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenVideoLayout == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.main_reconnecting_msg;
            TextView mainReconnectingMsg = ViewBindings.findChildViewById(rootView, id);
            if (mainReconnectingMsg == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even when all children were
            // found.
            return new TopLevelBinding((ConstraintLayout) rootView, appImage, appVersion, centerVideo,
                    centerVideoLayout, centerVideoShield, fullscreenVideo, fullscreenVideoLayout,
                    loadingLayout, mainReconnectingMsg, progress);
        }
        // Example: with progress absent, id equals R.id.progress and the message ends in its
        // package:id/progress name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. The add below
        // runs on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_toplevel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without
        // casting.
        return rootLayout;
    }
}

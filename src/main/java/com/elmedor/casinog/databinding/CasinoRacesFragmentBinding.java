/*
 * Gives typed access to a RelativeLayout-rooted screen holding a RecyclerView, a watermark image
 * and an out-of-fuel panel with a title, a subtitle and an ExoPlayerView. inflate builds the
 * layout and passes its root to bind. bind looks up six children by ID in a fixed order and either
 * returns a populated instance or throws, naming the first ID not found. The root itself is
 * exposed twice: through getRoot and as contentLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.ExoPlayerView;

import uspa.elmedor.casino.R;

public final class CasinoRacesFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout outOfFuelLayout;
    /**
     * This is not a looked-up child. bind stores the root RelativeLayout here, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView outOfFuelSubtitle;
    @NonNull
    public final TextView outOfFuelTitle;
    @NonNull
    public final ExoPlayerView outOfFuelVideo;
    @NonNull
    public final ImageView watermarkImage;

    /**
     * The constructor takes watermarkImage before contentLayout, which differs from the field
     * order. Arguments are matched by position, so the call in bind must follow this parameter
     * order.
     */
    private CasinoRacesFragmentBinding(@NonNull RelativeLayout rootView, 
                                      @NonNull ConstraintLayout outOfFuelLayout, 
                                      @NonNull ImageView watermarkImage, 
                                      @NonNull RelativeLayout contentLayout, 
                                      @NonNull RecyclerView recyclerView, 
                                      @NonNull TextView outOfFuelSubtitle, 
                                      @NonNull TextView outOfFuelTitle, 
                                      @NonNull ExoPlayerView outOfFuelVideo) {
        this.rootView = rootView;
        this.outOfFuelLayout = outOfFuelLayout;
        this.contentLayout = contentLayout;
        this.watermarkImage = watermarkImage;
        this.recyclerView = recyclerView;
        this.outOfFuelSubtitle = outOfFuelSubtitle;
        this.outOfFuelTitle = outOfFuelTitle;
        this.outOfFuelVideo = outOfFuelVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CasinoRacesFragmentBinding bind(@NonNull View view) {
        // viewId is updated before each lookup so that the exception at the end reports the ID
        // that was not found. For example, it holds R.id.recyclerView when the first two lookups
        // resolve but the list does not.
        int viewId = R.id.clOutOfFuel;
        ConstraintLayout outOfFuelLayout = ViewBindings.findChildViewById(view, R.id.clOutOfFuel);
        if (outOfFuelLayout != null) {
            viewId = R.id.ivWatermark;
            ImageView watermarkImage = ViewBindings.findChildViewById(view, R.id.ivWatermark);
            if (watermarkImage != null) {
                // The cast happens only after clOutOfFuel and ivWatermark are found. A root that
                // is not a RelativeLayout and lacks either of them reports the missing ID first;
                // otherwise it throws ClassCastException here.
                RelativeLayout contentLayout = (RelativeLayout) view;
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    viewId = R.id.tvOutOfFuelSubtitle;
                    TextView outOfFuelSubtitle = ViewBindings.findChildViewById(view, R.id.tvOutOfFuelSubtitle);
                    if (outOfFuelSubtitle != null) {
                        viewId = R.id.tvOutOfFuelTitle;
                        TextView outOfFuelTitle = ViewBindings.findChildViewById(view, R.id.tvOutOfFuelTitle);
                        if (outOfFuelTitle != null) {
                            viewId = R.id.videoOutOfFuel;
                            ExoPlayerView outOfFuelVideo = ViewBindings.findChildViewById(view, R.id.videoOutOfFuel);
                            if (outOfFuelVideo != null) {
                                return new CasinoRacesFragmentBinding(contentLayout, outOfFuelLayout, watermarkImage, contentLayout, recyclerView, outOfFuelSubtitle, outOfFuelTitle, outOfFuelVideo);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static CasinoRacesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View layoutView = inflater.inflate(R.layout.fragment_casino_races, parent, false);
        if (attachToParent) {
            parent.addView(layoutView);
        }
        return bind(layoutView);
    }
}

/*
 * Gives typed fields for the table_icon layout. Under a FrameLayout root it holds a row of six
 * SpriteImageView images, a template ImageView, a background ImageView, their layouts and a
 * compact tag text. inflate inflates the layout detached, optionally adds it to parent, then calls
 * bind. bind resolves eleven children in a fixed nested order, casts the root, and builds the
 * instance. It throws for the first child not found, and getRoot returns the root FrameLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.SpriteImageView;

import uspa.elmedor.casino.R;

public final class TableIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnCardsLayout;
    /**
     * The six images are separate fields, btnImage1 through btnImage6, each bound to its own id;
     * the class holds no collection of them.
     */
    @NonNull
    public final SpriteImageView btnImage1;
    @NonNull
    public final SpriteImageView btnImage2;
    @NonNull
    public final SpriteImageView btnImage3;
    @NonNull
    public final SpriteImageView btnImage4;
    @NonNull
    public final SpriteImageView btnImage5;
    @NonNull
    public final SpriteImageView btnImage6;
    @NonNull
    public final ImageView btnImageTemplate;
    @NonNull
    public final ImageView btnTableBg;
    @NonNull
    public final RelativeLayout btnTableLayout;
    @NonNull
    public final FrameLayout rootContainer;
    /**
     * This is the same FrameLayout as rootContainer; bind casts rootView for both arguments.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvCompactTag;

    /**
     * Several parameters share a type: six SpriteImageView, two ImageView and two FrameLayout.
     * Swapping arguments in a call therefore still compiles, so the argument order in bind must
     * match this parameter list exactly.
     */
    private TableIconBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCardsLayout, @NonNull SpriteImageView btnImage1, @NonNull SpriteImageView btnImage2, @NonNull SpriteImageView btnImage3, @NonNull SpriteImageView btnImage4, @NonNull SpriteImageView btnImage5, @NonNull SpriteImageView btnImage6, @NonNull ImageView btnImageTemplate, @NonNull ImageView btnTableBg, @NonNull RelativeLayout btnTableLayout, @NonNull FrameLayout rootContainer, @NonNull TextView tvCompactTag) {
        this.rootView = rootView;
        this.btnCardsLayout = btnCardsLayout;
        this.btnImage1 = btnImage1;
        this.btnImage2 = btnImage2;
        this.btnImage3 = btnImage3;
        this.btnImage4 = btnImage4;
        this.btnImage5 = btnImage5;
        this.btnImage6 = btnImage6;
        this.btnImageTemplate = btnImageTemplate;
        this.btnTableBg = btnTableBg;
        this.btnTableLayout = btnTableLayout;
        this.rootContainer = rootContainer;
        this.tvCompactTag = tvCompactTag;
    }

    @NonNull
    public static TableIconBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eleven lookups, so it always holds the id under
        // search. For example, if btnCardsLayout through btnImage3 are found and btnImage4 is not,
        // the nesting unwinds with id at R.id.btnImage4, and the exception names that view.
        int id = R.id.btnCardsLayout;
        LinearLayout btnCardsLayout = ViewBindings.findChildViewById(rootView, R.id.btnCardsLayout);
        if (btnCardsLayout != null) {
            id = R.id.btnImage1;
            SpriteImageView btnImage1 = ViewBindings.findChildViewById(rootView, R.id.btnImage1);
            if (btnImage1 != null) {
                id = R.id.btnImage2;
                SpriteImageView btnImage2 = ViewBindings.findChildViewById(rootView, R.id.btnImage2);
                if (btnImage2 != null) {
                    id = R.id.btnImage3;
                    SpriteImageView btnImage3 = ViewBindings.findChildViewById(rootView, R.id.btnImage3);
                    if (btnImage3 != null) {
                        id = R.id.btnImage4;
                        SpriteImageView btnImage4 = ViewBindings.findChildViewById(rootView, R.id.btnImage4);
                        if (btnImage4 != null) {
                            id = R.id.btnImage5;
                            SpriteImageView btnImage5 = ViewBindings.findChildViewById(rootView, R.id.btnImage5);
                            if (btnImage5 != null) {
                                id = R.id.btnImage6;
                                SpriteImageView btnImage6 = ViewBindings.findChildViewById(rootView, R.id.btnImage6);
                                if (btnImage6 != null) {
                                    id = R.id.btnImageTemplate;
                                    ImageView btnImageTemplate = ViewBindings.findChildViewById(rootView, R.id.btnImageTemplate);
                                    if (btnImageTemplate != null) {
                                        id = R.id.btnTableBg;
                                        ImageView btnTableBg = ViewBindings.findChildViewById(rootView, R.id.btnTableBg);
                                        if (btnTableBg != null) {
                                            id = R.id.btnTableLayout;
                                            RelativeLayout btnTableLayout = ViewBindings.findChildViewById(rootView, R.id.btnTableLayout);
                                            if (btnTableLayout != null) {
                                                // The root is bound by a cast because
                                                // findChildViewById searches only descendants. It
                                                // runs after the first ten children are found; a
                                                // root that is not a FrameLayout throws
                                                // ClassCastException here, before tvCompactTag is
                                                // checked.
                                                FrameLayout rootContainer = (FrameLayout) rootView;
                                                id = R.id.tvCompactTag;
                                                TextView tvCompactTag = ViewBindings.findChildViewById(rootView, R.id.tvCompactTag);
                                                if (tvCompactTag != null) {
                                                    // rootView is cast again for the first argument, so
                                                    // rootView and rootContainer end up referring to the
                                                    // same object.
                                                    return new TableIconBinding((FrameLayout) rootView, btnCardsLayout, btnImage1, btnImage2, btnImage3, btnImage4, btnImage5, btnImage6, btnImageTemplate, btnTableBg, btnTableLayout, rootContainer, tvCompactTag);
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
        // This is reached only when a lookup returned null, and it turns the last id into a
        // readable package-qualified name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TableIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to create layout params and
        // returns the layout root, which is the view bind needs.
        View root = inflater.inflate(R.layout.table_icon, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a cell layout in which a SwitchCompat and two text views sit under a ConstraintLayout
 * root. There is no inflate, so callers inflate the layout themselves and pass its root in. bind
 * finds cellSwitch, leftText and rightText by id and fails with the missing id's resource name if
 * any of them is absent.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class SwitchCellBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final SwitchCompat cellSwitch;

    @NonNull
    public final TextView leftText;

    /**
     * Same object as root, because bind fills it by casting rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rightText;

    private SwitchCellBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat cellSwitch,
            @NonNull TextView leftText, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView rightText) {
        this.root = rootView;
        this.cellSwitch = cellSwitch;
        this.leftText = leftText;
        this.rootLayout = rootLayout;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the top of the cell layout and a ConstraintLayout; the lookups search below
     * it.
     */
    @NonNull
    public static SwitchCellBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.cellSwitch;
            SwitchCompat cellSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cellSwitch == null) {
                break missingId;
            }

            id = R.id.leftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            // The cast comes between the text lookups, so a wrong root type throws
            // ClassCastException only after cellSwitch and leftText have been found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            return new SwitchCellBinding((ConstraintLayout) rootView, cellSwitch, leftText,
                    rootLayout, rightText);
        }
        // id holds the last id assigned, for example R.id.rightText when only that view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the responsible-gaming row to the active brand license. The license decides whether the
 * row is shown, its HTML text, whether its icon appears, and whether tapping the text opens the
 * responsible-gaming screen as a dialog.
 */
package com.elmedor.casinog.utils;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.impl.utils.HtmlCompat;

import org.jetbrains.annotations.NotNull;

public final class ResponsibleGamingLink {
    private static final void openResponsibleGaming(View view) {
        // Does nothing when no fragment has focus, since the action runs against a fragment.
        Fragment fragment = NavigatorFacade.getFragmentInFocus();
        if (fragment != null) {
            JsonObject action = ScreenActionHandler.createAction(
                    "sn.responsiblegaming",
                    ScreenRegistry.PresentationMode.DIALOG
            );

            ActionHandler.getInstance().executeAction(fragment, action);
        }
    }

    public final void bindLink(@NotNull ViewGroup container, @NotNull TextView linkText, @NotNull ImageView iconView) {
        BrandLicense.lookup lookup = BrandLicense.lookup;
        if (lookup.getActiveLicense().showsResponsibleGaming()) {
            linkText.setText(HtmlCompat.fromHtmlWithLinks(null, lookup.getActiveLicense().getResponsibleGamingText()));
            // LinkMovementMethod makes the links inside the HTML text respond to taps.
            linkText.setMovementMethod(LinkMovementMethod.getInstance());
            iconView.setVisibility(lookup.getActiveLicense().isResponsibleGamingIconShown() ? (View.VISIBLE) : (View.GONE) );
            container.setVisibility(View.VISIBLE);
            // When the license does not make the link clickable, no listener is set here, so taps
            // reach only the links embedded in the text.
            if (lookup.getActiveLicense().isResponsibleGamingLinkClickable()) {
                linkText.setOnClickListener(ResponsibleGamingLink::openResponsibleGaming);
            }
        } else {
            // GONE removes the whole row from the layout.
            container.setVisibility(View.GONE);
        }
    }

    private ResponsibleGamingLink() {

    }

    @NotNull
    public static final ResponsibleGamingLink INSTANCE = new ResponsibleGamingLink();
}

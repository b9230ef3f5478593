/*
 * Shows an agreement label built from a translated template, the current license id and agreement
 * text fetched through a URL resolver. The first bind starts the fetch and renders when it
 * succeeds. Later binds reuse the cached text and render at once.
 */
package com.elmedor.casinog.views.viewholders;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.jetbrains.annotations.NotNull;

public final class EulaViewHolder extends LabelHolder {

    /**
     * Null until a successful callback, so a failed fetch is tried again on the next bind.
     */
    private String eulaText;

    public EulaViewHolder(@NotNull View itemView, String link, @NotNull Fragment fragment) {
        super(itemView, link, fragment);
    }

    @Override
    public void bindData(@NotNull JsonObject extras, int position) {
        super.bindData(extras, position);

        if (eulaText == null) {
            UrlResolverService.getInstance().resolve("mc_eula", PYRWebTokenType.PYRT_None, new ResponseCallback() {
                @Override
                public void onResult(Object jsonOut, Object context, Error error) {
                    if (error == null) {
                        eulaText = (context != null) ? context.toString() : null;
                        renderEula();
                    }
                }
            });
        } else {
            renderEula();
        }
    }

    @Override
    public boolean isDataEmpty() {
        // Returns true whatever the extras or the cached text hold.
        return true;
    }

    private void renderEula() {
        MfRAMService ramService = MfRAMService.getInstance();
        String licenseId = ramService.getLicenseIdText();

        String key;
        // The active license picks the template: the age-confirmation one when an age check is
        // required, and the account-creation one otherwise.
        if (BrandLicense.getActiveLicense().requiresAgeCheck()) {
            key = "TXTCLI_I_am_at_least_N0_years_of_age__ELL_1";
        } else {
            key = "TXTMOB_By_creating_accountX_I_confirm_ELL";
        }

        // A null cache becomes an empty string. The template is then filled with the license id
        // and the agreement text, and parsed as HTML so any links become spans.
        String eulaText = StringUtils.nullToEmpty(this.eulaText);
        String formatString = TextResources.translate(key, licenseId, eulaText);
        Spanned text = StringUtils.htmlToSpanned(formatString);

        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(text);
        }
        TextView titleView2 = getTitleView();
        if (titleView2 != null) {
            // LinkMovementMethod makes the link spans from the parsed HTML respond to taps.
            titleView2.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

/*
 * Shows the legal footer at the bottom of a lobby list. The constructor decides once whether the
 * footer is expandable, which needs the expandable flag and a non-affiliate brand, and sizes and
 * styles the layout to match. bindFooter is reached through refresh, updateFooter or the one-shot
 * refresh listener. It either fills in the legal HTML, logos and clock, or hides the layout.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.LogosClockBinding;
import com.elmedor.casinog.utils.NativeLegalFooterUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class LegalFooterViewHolder extends AbstractHolder {

    @NotNull
    private final LogosClockBinding binding;

    /**
     * True only when expandable was requested and isAffiliate is false. It is fixed for the
     * holder's whole life.
     */
    private final boolean expandable;

    private ConstraintLayout mainLayout;
    private LobbyListener2 footerListener;

    public static final void updateFooter(LegalFooterViewHolder holder) {
        holder.bindFooter();
    }

    public final void refresh() {
        this.bindFooter();
    }

    public final void setFooterListener(LobbyListener2 lobbyListener2) {
        this.footerListener = lobbyListener2;
    }

    public LegalFooterViewHolder(@NotNull View view, boolean expandable, boolean isAffiliate) {
        super(view);
        this.binding = LogosClockBinding.bind(view);
        this.mainLayout = view.findViewById(R.id.main_layout);
        this.expandable = (!isAffiliate && expandable);
        // The default listener rebinds the footer on the first refresh, then unregisters itself
        // and clears the field, so later refreshes do nothing through it.
        this.footerListener = new LobbyListener2() {
            @Override
            public void onRefresh() {
                updateFooter(LegalFooterViewHolder.this);
                this.unregister();
                setFooterListener(null);
            }
        };
        if (this.expandable) {
            ConstraintLayout cl = this.mainLayout;
            if (cl != null) {
                ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
                if (layoutParams != null) {
                    // The footer grows to fit its legal text and logos.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }

            // The style JSON is fetched by name from StyleManager2 and applied to the whole item
            // view.
            JsonObject styleJson = StyleManager2.getStyleJson("legal-footer-casino-style");
            StyleBinder.styleView(this.itemView, styleJson);
        } else {
            ConstraintLayout cl = this.mainLayout;
            if (cl != null) {
                ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
                if (layoutParams != null) {
                    // A collapsed footer gets zero height, so it takes no space in the list.
                    layoutParams.height = 0;
                }
            }
        }

    }

    private final void bindFooter() {
        // Legal text and logos need the license's legal JSON. Without it they are skipped, but the
        // clock update is still posted.
        if (this.expandable) {
            JsonObject json = MfLobbyService.getInstance().getLegalJsonForLicense();
            if (json != null) {
                String iconUrl = MfLobbyService.getInstance().getConfigString("legal_footer_base_icon_url");
                // A missing base icon URL becomes "" before the logos are populated.
                if (iconUrl == null) {
                    iconUrl = "";
                }
                NativeLegalFooterUtils instance = NativeLegalFooterUtils.INSTANCE;
                instance.setLegalHtml(json, this.binding.tvHtml);
                View itemView = this.itemView;
                instance.populateLogos(itemView, json, iconUrl);
            }

            // The clock updater is posted to the handler from ResponsibleGamingIcons rather than
            // run inline.
            ResponsibleGamingIcons.getMainHandler().post(new NativeLegalFooterUtils.DateVersionUpdater(this.binding.tvClock));
        } else {
            ConstraintLayout layout = this.mainLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }
}

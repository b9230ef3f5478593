/*
 * Responsible-gaming step screen that shows translated message and disclaimer text plus three
 * action buttons. Two buttons ask the navigation callbacks to show a list of follow-up items, and
 * the third asks them to go back. Each handler does nothing when no callbacks are attached. When
 * the screen appears, it hides the keyboard and reports its screen name to both analytics
 * services.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.fragments.navigation.NavigationFragmentView;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.auth.TextResources;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class ResponsibleGamingViewHolder2 extends R2DBaseViewHolder {

    private final TextView messageView;
    private final Button action1Button;
    private final TextView disclaimerView;
    private final Button action2Button;
    private final Button action3Button;

    /**
     * Offers gaming-limit and user-data updates plus dismissal.
     */
    private static final void onExploreClick(ResponsibleGamingViewHolder2 holder, View v) {
        NavigationFragmentView nc = holder.getCallbacks();
        if (nc != null) {
            nc.setNavigationVisible(true);
            nc.showItems(kotlin.collections.CollectionsKt.listOf(new String[]{"UPDATE_GAMING_LIMITS", "UPDATE_USER_DATA_RMF", "DISMISS"}));
        }
    }

    /**
     * Same as the explore list, but with a deposit step and a skip step in place of dismissal.
     */
    private static final void onContinueDepositClick(ResponsibleGamingViewHolder2 holder, View v) {
        NavigationFragmentView nc = holder.getCallbacks();
        if (nc != null) {
            nc.setNavigationVisible(true);
            nc.showItems(kotlin.collections.CollectionsKt.listOf(new String[]{"UPDATE_GAMING_LIMITS", "UPDATE_USER_DATA_RMF", "DEPOSIT", "SKIP_STEP"}));
        }
    }

    /**
     * Each view is null-checked because its id may be missing from the layout. Texts and listeners
     * are set again on every bind.
     */
    @Override
    public void bindData(@NotNull JsonObject data, int position) {
        super.bindData(data, position);
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(TextResources.translate("TXTMOB_We_offer_a_range_of_tools_to_h_ELL"));
        }

        textView = this.disclaimerView;
        if (textView != null) {
            textView.setText(TextResources.translate("TXTMOB_Responsible_Gaming_Settings_ca_ELL"));
        }

        Button button = this.action1Button;
        if (button != null) {
            button.setText(TextResources.translate("TXTCLI_Explore_ElmeDor"));
            button.setOnClickListener(v -> onExploreClick(this, v));
        }

        button = this.action2Button;
        if (button != null) {
            button.setText(TextResources.translate("TXTMOB_Set_deposit_limits"));
            button.setOnClickListener(v -> onDepositLimitsClick(this, v));
        }

        button = this.action3Button;
        if (button != null) {
            button.setText(TextResources.translate("TXTWCL_Continue_to_deposit"));
            button.setOnClickListener(v -> onContinueDepositClick(this, v));
        }

    }

    /**
     * The deposit-limits button only navigates back; it shows no items.
     */
    private static final void onDepositLimitsClick(ResponsibleGamingViewHolder2 holder, View v) {
        NavigationFragmentView iface = holder.getCallbacks();
        if (iface != null) {
            iface.onBack();
        }
    }

    @Override
    public void onVisibilityChanged(boolean appeared) {
        super.onVisibilityChanged(appeared);
        // Only the appearing transition triggers the keyboard hide and the reports. Disappearing
        // just reaches the superclass.
        if (appeared) {
            UiHelper.hideKeyboard(this.messageView);
            GaiAnalytics.reportScreen(this.getScreenName());
            CasinoAnalytics.setUserContext(this.getScreenName());
        }

    }

    /**
     * Always true, since this screen takes none of its content from the bound data.
     */
    @Override
    public boolean isDataEmpty() {
        return true;
    }

    /**
     * Used for both analytics reports when the screen appears.
     */
    @Override
    @NotNull
    public String getScreenName() {
        return "sn.r2d.responsible-gaming";
    }

    public ResponsibleGamingViewHolder2(@NotNull View view, String lobbyKey, @NotNull Fragment fragment) {
        super(view, lobbyKey, fragment);
        this.messageView = view.findViewById(R.id.tvMessage);
        this.action1Button = view.findViewById(R.id.btnAction1);
        this.disclaimerView = view.findViewById(R.id.tvDisclaimer);
        this.action2Button = view.findViewById(R.id.btnAction2);
        this.action3Button = view.findViewById(R.id.btnAction3);
    }
}

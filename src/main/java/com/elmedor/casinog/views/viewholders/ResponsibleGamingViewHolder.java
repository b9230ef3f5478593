/*
 * Responsible gaming step in the R2D flow. On bind it fills a message, a disclaimer and three
 * buttons with translated texts. On becoming visible it hides the keyboard and reports its screen
 * name to both analytics services. The first button opens the responsible gaming menu screen, the
 * second calls onBack on the navigation callbacks, and the third shows the navigation with DEPOSIT
 * and SKIP_STEP items.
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
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class ResponsibleGamingViewHolder extends R2DBaseViewHolder {
    private final TextView messageView;
    private final Button action1Button;
    private final TextView disclaimerView;
    private final Button action2Button;
    private final Button action3Button;

    public ResponsibleGamingViewHolder(@NotNull View view, String layoutCode, @NotNull Fragment fragment) {
        super(view, layoutCode, fragment);
        // Each view is looked up by id and may be null; bindData sets text and listeners only on
        // the views found.
        messageView = view.findViewById(R.id.tvMessage);
        action1Button = view.findViewById(R.id.btnAction1);
        disclaimerView = view.findViewById(R.id.tvDisclaimer);
        action2Button = view.findViewById(R.id.btnAction2);
        action3Button = view.findViewById(R.id.btnAction3);
    }

    @Override
    public void bindData(@NotNull JsonObject data, int position) {
        super.bindData(data, position);

        TextView messageView = this.messageView;
        if (messageView != null) {
            messageView.setText(TextResources.translate("TXTMOB_We_offer_a_range_of_tools_to_h_ELL"));
        }

        TextView disclaimerView = this.disclaimerView;
        if (disclaimerView != null) {
            disclaimerView.setText(TextResources.translate("TXTMOB_Accessible_via_Account_Tab"));
        }

        Button action1Button = this.action1Button;
        if (action1Button != null) {
            action1Button.setText(TextResources.translate("TXTMOB_Responsible_Gaming_Settings"));
            // Each bind sets the listeners again, replacing those of the previous bind.
            action1Button.setOnClickListener(view -> onGamingSettingsClick(ResponsibleGamingViewHolder.this, view));
        }

        Button action2Button = this.action2Button;
        if (action2Button != null) {
            action2Button.setText(TextResources.translate("TXTMOB_Set_deposit_limits"));
            action2Button.setOnClickListener(view -> onDepositLimitsClick(ResponsibleGamingViewHolder.this, view));
        }

        Button action3Button = this.action3Button;
        if (action3Button != null) {
            action3Button.setText(TextResources.translate("TXTWCL_Continue_to_deposit"));
            action3Button.setOnClickListener(view -> onDepositClick(ResponsibleGamingViewHolder.this, view));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible) {
            UiHelper.hideKeyboard(messageView);
            // Both analytics calls use the constant returned by getScreenName.
            GaiAnalytics.reportScreen(getScreenName());
            CasinoAnalytics.setUserContext(getScreenName());
        }
    }

    @Override
    public boolean isDataEmpty() {
        return true;
    }

    @Override
    @NotNull
    public String getScreenName() {
        return "sn.r2d.responsible-gaming";
    }

    private static final void onGamingSettingsClick(ResponsibleGamingViewHolder holder, View v) {
        // The menu screen is presented as a modal on phones and as a dialog on other devices.
        JsonObject payload = ScreenActionHandler.createAction("sn.menu-responsible-gaming",
                DisplayUtils.isPhone() ? ScreenRegistry.PresentationMode.MODAL
                        : ScreenRegistry.PresentationMode.DIALOG);

        // The action runs against the fragment that NavigatorFacade finds under this holder's
        // label.
        ActionHandler.getInstance().executeAction(
                NavigatorFacade.getFragmentByTag(holder.getLabel()), payload);
    }

    private static final void onDepositLimitsClick(ResponsibleGamingViewHolder holder, View v) {
        // Without navigation callbacks, the second and third buttons do nothing.
        NavigationFragmentView callbacks = holder.getCallbacks();
        if (callbacks != null) {
            callbacks.onBack();
        }
    }

    private static final void onDepositClick(ResponsibleGamingViewHolder holder, View v) {
        NavigationFragmentView callbacks = holder.getCallbacks();
        if (callbacks != null) {
            // The navigation is shown first, and then its items are set to DEPOSIT and SKIP_STEP
            // in that order.
            callbacks.setNavigationVisible(true);
            callbacks.showItems(CollectionsKt.listOf(new String[]{"DEPOSIT", "SKIP_STEP"}));
        }
    }
}

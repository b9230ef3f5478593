/*
 * Congratulations sheet with a translated title, a two-part message and two buttons. One button
 * only closes the sheet; the other pushes the deposit screen through the ActionHandler and then
 * closes. Each button sets its own analytics context first. Every FragmentDelegate method but
 * getScreenName forwards to FragmentDelegateHelper, or to StateFinishOnDismissHelper for the
 * dismiss state, passing this fragment; getScreenName returns the same screen name used for
 * analytics.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.databinding.CongratulationsBinding;
import com.elmedor.casinog.fragments.BaseBottomSheetFragment;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.FragmentDelegateHelper;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.StateFinishOnDismissHelper;

import org.jetbrains.annotations.NotNull;

public final class RmfCongratulationsDialog extends BaseBottomSheetFragment implements
    FragmentDelegate {
  private CongratulationsBinding binding;

  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept for onViewCreated and set to null in onDestroyView.
    this.binding = CongratulationsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void bindContent(@NotNull View root) {
    JsonObject style = JsonUtils.asObject(
        StyleManager2.getInstance().getStyle("@r2d-rmf-congratulations-style"));
    StyleBinder.styleView(root, style);
  }

  @Override
  public void onDestroyView() {
    // Released so the fragment does not hold the destroyed view hierarchy; onViewCreated checks it
    // for null before touching any view.
    binding = null;

    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The analytics context is set to the same string that getScreenName returns.
    CasinoAnalytics.setUserContext("sn.r2d.rmf-congratulations");

    if (binding != null) {
      // The banner is hidden on small screens, leaving room for the text and buttons.
      binding.ivBanner.setVisibility(DisplayUtils.isSmallScreen() ? View.GONE : View.VISIBLE);
      binding.tvTitle.setText(TextResources.translate("TXTMOB_Congratulations_2"));
      // The message is two translated parts joined by a single space.
      binding.tvMessage.setText(TextResources.translate("TXTWCL_You_have_successfully_created__ELL") + ' ' + TextResources.translate("TXTWCL_Make_your_first_deposit_and_cl_ELL"));

      Button action1Button = binding.btnAction1;
      action1Button.setText(TextResources.translate("TXTCLI_Explore_ElmeDor"));
      // The first button records its context and closes the sheet without any other action.
      action1Button.setOnClickListener(v -> {
        CasinoAnalytics.setUserContext("exploreElmeDor");
        dismiss();
      });

      Button depositButton = binding.btnAction2;
      depositButton.setText(TextResources.translate("TXTCLI_Deposit"));
      depositButton.setOnClickListener(v -> {
        CasinoAnalytics.setUserContext("deposit");
        // The deposit screen is pushed through a new action with no source passed, and only then
        // is the sheet dismissed.
        ActionHandler.getInstance().executeAction(null,
            ScreenActionHandler.createPushedAction("sn.deposit"));
        dismiss();
      });
    }
  }

  /**
   * This and every delegate method below pass this fragment to the shared helper and return its
   * answer unchanged.
   */
  @Override
  public float getRequestedMinimumHeightPercent() {
    return FragmentDelegateHelper.getRequestedMinimumHeightPercent(this);
  }

  @Override
  public NavigationBarDelegate getNavigationBarDelegate() {
    return FragmentDelegateHelper.getNavigationBarDelegate(this);
  }

  @Override
  public ScreenOrientation getScreenOrientation() {
    return FragmentDelegateHelper.getScreenOrientation(this);
  }

  @Override
  public float getRequestedMinimumWidthPercent() {
    return FragmentDelegateHelper.getRequestedMinimumWidthPercent(this);
  }

  @Override
  public boolean isTabBarVisible() {
    return FragmentDelegateHelper.isTabBarVisible(this);
  }

  @Override
  public Class getStateToFinishOnDismiss() {
    // This method alone goes to StateFinishOnDismissHelper rather than FragmentDelegateHelper.
    return StateFinishOnDismissHelper.getStateToFinishOnDismiss(this);
  }

  @Override
  public String getStyleName() {
    return FragmentDelegateHelper.getStyleName(this);
  }

  @Override
  public boolean onBackPressed() {
    return FragmentDelegateHelper.onBackPressed(this);
  }

  @Override
  public Fragment getDrawerFragment(DrawerType drawerType) {
    return FragmentDelegateHelper.getDrawerFragment(this, drawerType);
  }

  @Override
  public boolean forceDialogPresentationOfChildren() {
    return FragmentDelegateHelper.forceDialogPresentationOfChildren(this);
  }

  @Override
  public boolean showLeftBackButton() {
    return FragmentDelegateHelper.showLeftBackButton(this);
  }

  @Override
  public boolean showBackButtonInsteadOfLeftDrawerIcon() {
    return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this);
  }

  @Override
  public boolean shouldClose() {
    return FragmentDelegateHelper.shouldClose(this);
  }

  @Override
  public void computeMinimumSizes(Point point) {
    // Forwards the point to the helper, which works out the minimum sizes for this fragment.
    FragmentDelegateHelper.computeMinimumSizes(this, point);
  }

  @Override
  public void onNavigationElementsUpdated() {
    FragmentDelegateHelper.onNavigationElementsUpdated(this);
  }

  @Override
  public void onFragmentFocusChanged(boolean hasFocus) {
    FragmentDelegateHelper.onFragmentFocusChanged(this, hasFocus);
  }

  @Override
  @NotNull
  public String getScreenName() {
    // A fixed name, the same one set as the analytics context in onViewCreated.
    return "sn.r2d.rmf-congratulations";
  }
}

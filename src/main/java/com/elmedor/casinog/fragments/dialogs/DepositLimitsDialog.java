/*
 * Bottom sheet that explains deposit limits. It styles its root from a named style, sets a
 * translated title, fills a vertical list with four heading and body pairs built from translated
 * text, and closes on its OK button. The view binding exists only between onCreateView and
 * onDestroyView, and onViewCreated skips all setup when it is null.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.adapters.DepositLimitsAdapter;
import com.elmedor.casinog.databinding.DepositLimitsExplainedFragmentBinding;
import com.elmedor.casinog.fragments.BaseBottomSheetFragment;
import com.elmedor.casinog.models.DepositLimitExplainedItem;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DepositLimitsDialog extends BaseBottomSheetFragment {
  private DepositLimitsExplainedFragmentBinding binding;

  @Override
  @SuppressLint("ClickableViewAccessibility")
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept for onViewCreated and released in onDestroyView.
    binding = DepositLimitsExplainedFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void bindContent(@NotNull View root) {
    JsonObject style = JsonUtils.asObject(
        StyleManager2.getInstance().getStyle("@r2d-deposit-limits-explained-style"));
    StyleBinder.styleView(root, style);
  }

  @Override
  public void onDestroyView() {
    // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy for
    // as long as the fragment itself lives.
    binding = null;

    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (binding != null) {
      Button continueButton = binding.continueButton;
      continueButton.setText(TextResources.translate("TXTCLI_OK"));
      // OK only closes the sheet. Allowing state loss lets the dismissal go through even after the
      // host's state has been saved.
      continueButton.setOnClickListener(v ->
          dismissAllowingStateLoss());

      binding.titleText.setText(TextResources.translate("TXTWCL_Deposit_limits_explained"));
      // Items appear in the order they are added; each pairs a heading with its body text and is
      // handed to DepositLimitsAdapter.
      List<DepositLimitExplainedItem> items = new ArrayList<>();
      items.add(new DepositLimitExplainedItem(
          TextResources.translate("TXTWCL_What_is_a_deposit_limitX"),
          TextResources.translate("TXTWCL_A_cap_on_how_much_you_put_into_ELL")));
      items.add(new DepositLimitExplainedItem(
          TextResources.translate("TXTWCL_Why_do_people_use_themX"),
          TextResources.translate("TXTWCL_To_help_you_control_your_spend_ELL")));
      items.add(new DepositLimitExplainedItem(
          TextResources.translate("TXTWCL_Can_I_change_my_deposit_limits_ELL"),
          TextResources.translate("TXTWCL_YesX_Head_to_your_account_sett_ELL")));
      items.add(new DepositLimitExplainedItem(
          TextResources.translate(""),
          TextResources.translate("TXTWCL_Just_so_you_knowX_there_may_be_ELL")));
      RecyclerView detailsList = binding.detailsList;
      DepositLimitsAdapter adapter = new DepositLimitsAdapter(items);
      detailsList.setAdapter(adapter);
      // The list is a vertical, non-reversed linear layout attached to the host activity.
      detailsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }
  }
}

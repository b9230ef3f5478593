/*
 * Bottom sheet that lets the user keep the address they typed or pick one of the suggested
 * addresses. On confirm it writes the chosen address into the R2DData and tells the caller to
 * refresh. The adapter is given this dialog as its ScreenListener, so suggestion changes go
 * through onTabSelected; the entered-address card is driven by a gesture detector through the
 * static helpers. selectionPending tracks whether the entered card has the selected style. Picking
 * a suggestion starts a lookup that fills selectedAddress later, and onBack applies that address
 * only if it has arrived. Continue and a double tap on the card both end in onBack.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.elmedor.casinog.adapters.SuggestedAddressAdapter;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.databinding.ConfirmAddressBinding;
import com.elmedor.casinog.fragments.BaseBottomSheetFragment;
import com.elmedor.casinog.fragments.navigation.NavigationCallbacks;
import com.elmedor.casinog.fragments.navigation.ScreenListener;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.casinog.models.SuggestedAddress;
import com.elmedor.casinog.models.loqate.LoqateAddress;
import com.elmedor.casinog.models.loqate.LoqateFullAddress;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.viewholders.LocationViewHolder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.depositflow.PostcodeLookup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AddressConfirmDialog extends BaseBottomSheetFragment
    implements ScreenListener {
  private final R2DData data;

  @NotNull
  private final List<LoqateAddress> addresses;

  @NotNull
  private final String originalAddress;
  private SuggestedAddressAdapter adapter;
  private LoqateFullAddress selectedAddress;
  /**
   * selectionPending starts true, matching the selected card style set in onViewCreated; each
   * toggle flips it and restyles the card. hasOriginalAddress is fixed at construction.
   */
  private boolean selectionPending, hasOriginalAddress;
  private final NavigationCallbacks callback;
  private ConfirmAddressBinding confirmBinding;

  public AddressConfirmDialog(R2DData data, @NotNull List<LoqateAddress> addresses,
      @NotNull String originalAddress, NavigationCallbacks callback) {
    this.selectionPending = true;
    this.data = data;
    this.addresses = addresses;
    this.originalAddress = originalAddress;
    this.callback = callback;
    // An empty entered address hides the entered card and its title, and makes onViewCreated pick
    // the first suggestion instead.
    this.hasOriginalAddress = originalAddress.length() > 0;
  }

  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    confirmBinding = ConfirmAddressBinding.inflate(inflater, container, false);
    return confirmBinding.getRoot();
  }

  @Override
  public void bindContent(@NotNull View root) {
    JsonObject style = JsonUtils.asObject(
        StyleManager2.getInstance().getStyle("@r2d-confirm-address-style"));
    StyleBinder.styleView(root, style);
  }

  @Override
  public void onDestroyView() {
    confirmBinding = null;

    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    CasinoAnalytics.setUserContext("sn.confirm_address");

    adapter = new SuggestedAddressAdapter(toSuggestedAddresses(addresses), this);

    if (confirmBinding != null) {

      RecyclerView recycler = confirmBinding.rvAddressList;
      recycler.setAdapter(adapter);
      recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
      // With no item animator, the range change notified on every selection redraws rows without
      // the default change animation.
      recycler.setItemAnimator(null);
      // Each touch on the list asks the parents not to intercept, so scrolling the list does not
      // move the bottom sheet.
      recycler.addOnItemTouchListener(new AddressListTouchListener());

      MaterialCardView enteredAddress = confirmBinding.cvEnteredAddress;
      enteredAddress.setVisibility(hasOriginalAddress ? View.VISIBLE : View.GONE);
      // The card starts in the selected style, in step with selectionPending being true.
      updateCardStyle(true);
      enteredAddress.setOnTouchListener(new CardTouchListener(enteredAddress, this, confirmBinding));

      confirmBinding.ivBanner.setVisibility(DisplayUtils.isSmallScreen() ? View.GONE : View.VISIBLE);
      confirmBinding.tvEnteredTitle.setVisibility(hasOriginalAddress ? View.VISIBLE : View.GONE);
      confirmBinding.tvTitle.setText(
          TextResources.translate("TXTCLI_Confirm_Address"));
      confirmBinding.tvEnteredValue.setText(originalAddress);
      // Edit closes the sheet without applying an address or refreshing the caller.
      confirmBinding.tvEditAddress.setOnClickListener(v -> dismissAllowingStateLoss());
      confirmBinding.tvSuggestedTitle.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);

      Button continueButton = confirmBinding.btnContinue;
      continueButton.setText(TextResources.translate("TXTCLI_Confirm"));
      continueButton.setOnClickListener(v -> {
        CasinoAnalytics.setUserContext("continue");
        onBack();
      });
    }

    // Example: with no entered address and two suggestions, the flag is set to false directly, so
    // onTabSelected(0, true) skips the toggle. It then starts the lookup for the first
    // suggestion's id and clears the second suggestion.
    if (!hasOriginalAddress && !addresses.isEmpty()) {
      selectionPending = false;
      SuggestedAddress firstAddress =
          adapter == null || adapter.getAddresses() == null
              ? null
              : (SuggestedAddress) kotlin.collections.CollectionsKt.firstOrNull(adapter.getAddresses());

      if (firstAddress != null) {
        firstAddress.setSelected(true);
      }

      onTabSelected(0, true);
    }
  }

  @Override
  public void onTabSelected(int id, boolean selected) {
    CasinoAnalytics.setUserContext("suggestedAddress");
    // Selecting a suggestion turns the card off only while it is on. Any deselection flips the
    // card, so a deselected suggestion with the card off turns the card back on.
    if ((selected && selectionPending) || !selected) {
      toggleCardSelection();
    }

    if (adapter != null && adapter.getAddresses() != null) {
      List<SuggestedAddress> addresses = adapter.getAddresses();
      // id must be a valid index into the adapter's list. The full address arrives asynchronously,
      // so selectedAddress keeps its old value until the lookup answers. A deselection clears it,
      // so Continue keeps the entered address, as a tap on the card does.
      if (selected) {
        fetchFullAddress(addresses.get(id).getAddress().getId());
      } else {
        selectedAddress = null;
      }

      // Every suggestion except the one at id is cleared. The item at id is left as it is, so its
      // selected flag decides its state.
      int index = 0;
      for (SuggestedAddress address : addresses) {
        if (index != id) {
          address.setSelected(false);
        }
        index++;
      }

      if (adapter != null) {
        // The whole list is notified, since any row may have lost its selection.
        adapter.notifyItemRangeChanged(0, addresses.size());
      }
    }
  }

  @Override
  public void onBack() {
    // This is applied before the callback refreshes, so the editor sees the updated data. A null
    // selection leaves data untouched, which happens when the entered address is kept or the
    // lookup has not answered yet.
    LoqateFullAddress confirmedAddress = this.selectedAddress;
    if (confirmedAddress != null) {
      applyAddressToData(confirmedAddress);
    }

    // NavigationCallbacks has no back hook; the editor form is refreshed with the confirmed data.
    if (callback != null) {
      callback.onRefresh();
    }

    dismissAllowingStateLoss();
  }

  /**
   * Static helpers through which the nested gesture listener reads and changes the dialog's
   * private state.
   */
  public static final boolean isSelectionPending(AddressConfirmDialog dialog) {
    return dialog.selectionPending;
  }

  public static final void setSelectedAddress(AddressConfirmDialog dialog, LoqateFullAddress address) {
    dialog.selectedAddress = address;
  }

  public static final void toggleCardSelectionOf(AddressConfirmDialog dialog) {
    dialog.toggleCardSelection();
  }

  public static final void deselectAllOf(AddressConfirmDialog dialog) {
    dialog.deselectAllAddresses();
  }

  public static final class AddressListTouchListener
      implements RecyclerView.OnItemTouchListener {
    AddressListTouchListener() {
    }

    @Override
    public void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
      // Returning false leaves every event to the list and its rows. The only effect is the
      // request that stops the parents from intercepting.
      rv.getParent().requestDisallowInterceptTouchEvent(true);
      return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
  }

  public static final class CardTouchListener implements View.OnTouchListener {
    @NotNull
    private final GestureDetector gestureDetector;

    CardTouchListener(MaterialCardView cvEnteredAddress,
        AddressConfirmDialog dialog,
        ConfirmAddressBinding binding) {
        this.gestureDetector = new GestureDetector(cvEnteredAddress.getContext(),
            new CardGestureListener(dialog, binding));
    }

    @Override
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
      gestureDetector.onTouchEvent(event);
      // Every touch is consumed so the detector receives the whole sequence of events it needs to
      // recognise single and double taps.
      return true;
    }

    // Single tap selects the entered address, double tap confirms.
    public static final class CardGestureListener
        extends GestureDetector.SimpleOnGestureListener {

      @Override
      public boolean onDoubleTap(@NotNull MotionEvent e) {
        // A double tap confirms through onBack, the same path as Continue, whatever the card's
        // state.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
          dialog.onBack();
        }

        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        // A single tap acts only while the card is not selected. It clears all suggestions, turns
        // the card back on and clears selectedAddress, so a lookup that has already answered is
        // not applied on confirm.
        if (e.getAction() == MotionEvent.ACTION_DOWN && !isSelectionPending(dialog)) {
          CasinoAnalytics.setUserContext("enteredAddress");
          ViewAnimator.playPulseWithListener(binding.cvEnteredAddress, null);
          deselectAllOf(dialog);
          toggleCardSelectionOf(dialog);
          setSelectedAddress(dialog, null);
        }
        return true;
      }

      final ConfirmAddressBinding binding;

      final AddressConfirmDialog dialog;

      CardGestureListener(AddressConfirmDialog dialog, ConfirmAddressBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
      }
    }
  }

  /**
   * Only a full-address result replaces selectedAddress, whenever it arrives. Any other result,
   * including an error, leaves the previous value.
   */
  private void fetchFullAddress(String addressID) {
    PostcodeLookup.INSTANCE.retrieveAddress(addressID,
        new ResponseCallback() {
          @Override
          public void onResult(Object requestData, Object data, com.elmedor.mpsrv.Error error) {
            if (data instanceof LoqateFullAddress) {
              selectedAddress = (LoqateFullAddress) data;
            }
          }
        });
  }

  private void applyAddressToData(LoqateFullAddress address) {
    // Without data nothing is written, but onBack still refreshes the caller and dismisses.
    if (this.data == null) {
      return;
    }

    this.data.setStreetName(address.getStreet());
    this.data.setHouseNumber(address.getBuildingNumber());
    this.data.setAddressLine1(address.getFirstTwoLines());
    this.data.setTown(address.getCity());
    // The town, and the region two lines below, are read back from data right after being set and
    // passed to the LocationViewHolder companion.
    LocationViewHolder.Companion.applyCity(this.data.getTown());
    this.data.setRegion(address.getProvince());
    LocationViewHolder.Companion.applyProvince(this.data.getRegion());
    this.data.setPostcode(address.getPostalCode());
    this.data.setAddressId(address.getId());
  }

  /**
   * The selected style name is used when the card is on, the plain item style otherwise.
   */
  private void updateCardStyle(boolean selected) {
    String styleName = selected ? "@r2d-suggested-address-item-selected"
        : "@r2d-suggested-address-item";

    JsonObject style = JsonUtils.asObject(
        StyleManager2.getInstance().getStyle(styleName));

    if (confirmBinding != null) {
      StyleBinder.applyStyle(confirmBinding.cvEnteredAddress, style);
    }
  }

  private void toggleCardSelection() {
    selectionPending = !selectionPending;
    updateCardStyle(selectionPending);
  }

  private List<SuggestedAddress> toSuggestedAddresses(List<LoqateAddress> originalAddresses) {
    // Null entries are dropped before wrapping, so the adapter's list can be shorter than
    // addresses. Every suggestion starts unselected.
    Iterable source = kotlin.collections.CollectionsKt.filterNotNull(originalAddresses);
    List<SuggestedAddress> suggestions = new ArrayList<>(originalAddresses.size());
    for (LoqateAddress address : (Iterable<LoqateAddress>) source) {
      suggestions.add(new SuggestedAddress(address, false));
    }

    return suggestions;
  }

  /**
   * Called by the card's single tap; it clears every suggestion and redraws the whole list.
   */
  private void deselectAllAddresses() {
    if (adapter != null && adapter.getAddresses() != null) {
      List<SuggestedAddress> originalAddresses = adapter.getAddresses();

      for (SuggestedAddress address : originalAddresses) {
        address.setSelected(false);
      }

      if (adapter != null) {
        adapter.notifyItemRangeChanged(0, originalAddresses.size());
      }
    }
  }
}

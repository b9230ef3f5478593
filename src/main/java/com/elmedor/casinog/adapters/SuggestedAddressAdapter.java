/*
 * Lists suggested addresses and styles each row from StyleManager2 styles. Rows are restyled
 * whenever the style manager reports a refresh. Each holder adds its style listener when created,
 * removes and re-adds it on attach, and removes it on detach. Touches go through a
 * GestureDetector: a confirmed single tap marks an address selected and reports it to the
 * ScreenListener, and a double tap calls onBack. On bind, selected rows get the selected item
 * style and a pulse animation.
 */
package com.elmedor.casinog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.SuggestedAddressItemBinding;
import com.elmedor.casinog.fragments.navigation.ScreenListener;
import com.elmedor.casinog.models.SuggestedAddress;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.StyleManager2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SuggestedAddressAdapter extends RecyclerView.Adapter<SuggestedAddressAdapter.SuggestedAddressViewHolder> {
    @NotNull
    private final List<SuggestedAddress> addresses;
    @NotNull
    private final ScreenListener listener;

    /**
     * Chooses between the plain and the selected item style and applies it to the row.
     */
    private final void applyItemStyle(View view, boolean isSelected) {
        StyleManager2 styleManager = StyleManager2.getInstance();
        String selectedStyle = "@r2d-suggested-address-item-selected";
        String defaultStyle = "@r2d-suggested-address-item";
        String styleId = isSelected ? selectedStyle : defaultStyle;

        JsonObject styleJson = JsonUtils.asObject(styleManager.getStyle(styleId));
        StyleBinder.applyStyle(view, styleJson);
    }

    @Override
    public void onBindViewHolder(@NotNull SuggestedAddressViewHolder holder, int position) {
        SuggestedAddress suggestedAddress = addresses.get(position);
        boolean isSelected = suggestedAddress.isSelected();

        SuggestedAddressItemBinding binding = holder.getBinding();
        // The holder's layout style is applied at creation and attach. This bind-time item style
        // is applied on top of it.
        binding.tvSuggestedValue.setText(addresses.get(position).getAddress().getText());

        ConstraintLayout clSuggestedAddress = binding.clSuggestedAddress;
        applyItemStyle(binding.getRoot(), isSelected);

        // A new touch listener is set on each bind and replaces the previous one. It keeps the
        // holder, so a tap reads the holder's current position rather than this bind's.
        clSuggestedAddress.setOnTouchListener(new SuggestedAddressTouchListener(clSuggestedAddress, holder, this));

        if (isSelected) {
            // Only selected rows pulse, and no end listener is given.
            ViewAnimator.INSTANCE.playPulseWithListener(binding.getRoot(),null);
        }
    }

    @Override
    @NotNull
    public SuggestedAddressViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        SuggestedAddressItemBinding binding = SuggestedAddressItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SuggestedAddressViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull SuggestedAddressViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Removing first keeps the listener added in the constructor from being registered a
        // second time on the first attach.
        holder.unregisterStyleListener();
        // Restyles in case the style changed while the holder was detached.
        holder.applyStyle();
        StyleManager2.getInstance().addListener(holder.styleListener);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull SuggestedAddressViewHolder holder) {
        // Detached holders get no style refreshes until they attach again.
        holder.unregisterStyleListener();
        super.onViewDetachedFromWindow(holder);
    }

    public SuggestedAddressAdapter(@NotNull List<SuggestedAddress> addresses, @NotNull ScreenListener listener) {
        this.addresses = addresses;
        this.listener = listener;
    }

    /**
     * Static accessor that the gesture listener uses to reach the ScreenListener.
     */
    public static final ScreenListener getListener(SuggestedAddressAdapter adapter) {
        return adapter.listener;
    }

    @NotNull
    public final List<SuggestedAddress> getAddresses() {
        return addresses;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public static final class SuggestedAddressViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final SuggestedAddressItemBinding binding;
        private LobbyRefreshListener styleListener;

        public SuggestedAddressViewHolder(@NotNull SuggestedAddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Refresh events reapply the layout style to this holder's root.
            this.styleListener = new LobbyRefreshListener() {
                    @Override
                    public void onRefresh() {
                        SuggestedAddressViewHolder.refreshStyle(SuggestedAddressViewHolder.this);
                    }
            };
            // Styled and registered at construction, before any attach.
            this.applyStyle();
            StyleManager2.getInstance().addListener(this.styleListener);
        }

        private final void applyStyle() {
            StyleManager2 instance = StyleManager2.getInstance();
            JsonObject styleJson_layout = JsonUtils.asObject(instance.getStyle("@r2d-suggested-address-item-style"));
            StyleBinder.styleView(this.binding.getRoot(), styleJson_layout);
        }

        public static final void refreshStyle(SuggestedAddressViewHolder holder) {
            holder.applyStyle();
        }

        @NotNull
        public final SuggestedAddressItemBinding getBinding() {
            return binding;
        }

        public final void unregisterStyleListener() {
            StyleManager2.getInstance().removeListener(this.styleListener);
        }
    }
}

/*
 * Flattens lobby sections into one RecyclerView list. setSections keeps only visible sections and
 * items, working on copies of the sections. It then wraps each section's items with a header,
 * optional auto-dividers and, after the last section only, a footer. Positions are resolved by
 * walking the sections in order. View types are hash codes of uuid plus style, and a side table
 * maps each type back to the uuid that LobbyCellFactory builds from. The fragment is held weakly,
 * so it may be null by bind time.
 */
package com.elmedor.casinog.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.LobbyCellFactory;
import com.elmedor.casinog.views.viewholders.LobbyItemViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LobbySectionAdapter extends RecyclerView.Adapter<LobbyItemViewHolder> {
    /**
     * Filtered but undecorated sections from the last setSections call. They let the next call
     * skip a rebuild when nothing visible changed.
     */
    @Nullable
    List<LobbySection> lastSections;
    /**
     * Decorated sections as shown. A position counts through their items in order.
     */
    @NonNull
    List<LobbySection> visibleSections = new ArrayList<>();

    @NonNull
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Filled by getItemViewType. onCreateViewHolder relies on it, because RecyclerView asks for a
     * position's view type before creating a holder for it.
     */
    @NonNull
    private final SparseArray<String> viewTypeNames = new SparseArray<>();

    public LobbySectionAdapter(@NonNull List<LobbySection> sections, @NonNull Fragment fragment) {
        this(fragment);
        setSections(sections);
    }

    public LobbySectionAdapter(@NonNull Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @NonNull
    static List<LobbySection> filterVisibleSections(@NonNull List<LobbySection> lobbySections) {
        List<LobbySection> filteredSections = new ArrayList<>();
        for (int i = 0; i < lobbySections.size(); i++) {
            LobbySection section = lobbySections.get(i);
            if (section.isVisible()) {
                filteredSections.add(new LobbySection(section));
            }
        }
        for (LobbySection section : filteredSections) {
            List<LobbyItem> filteredItems = new ArrayList<>();
            for (int j = 0; j < section.getItems().size(); j++) {
                LobbyItem item = section.getItems().get(j);
                if (item.isVisible()) {
                    filteredItems.add(item);
                }
            }
            section.setItems(filteredItems);
        }
        return filteredSections;
    }

    /**
     * Example: a titled section with autoDivider [A, B], autoDividerStart 1 and items x0, x1, x2
     * becomes header, x0, A, x1, B, x2, A. The start divider also closes the run after the last
     * item. With fewer than two autoDivider entries, no dividers are added. Divider objects are
     * reused across rows.
     */
    private static void addDividers(@NonNull List<LobbySection> filteredSections) {
        for (int i = 0; i < filteredSections.size(); i++) {
            LobbySection section = filteredSections.get(i);
            List<LobbyItem> updatedItems = new ArrayList<>();
            // Add header.
            LobbyItem headerItem = new LobbyItem();
            // Titled sections get a separator header in the section's style; untitled ones get a
            // divider with the hidden-line style.
            if (StringUtils.isNonEmptyString(section.getTitle())) {
                headerItem.setTitle(section.getTitle());
                headerItem.setUuid("section-separator");
                headerItem.setStyle(section.getStyle());
            } else {
                headerItem.setUuid("widget-cell-divider-line");
                headerItem.setStyle("hide-line-divider-widget-style");
            }
            updatedItems.add(headerItem);

            // Add auto-dividers.
            LobbyItem dividerItemStart = null;
            LobbyItem dividerItemEnd = null;
            if (section.getAutoDivider() != null && section.getAutoDivider().size() >= 2) {
                dividerItemStart = new LobbyItem();
                dividerItemStart.setUuid(section.getAutoDivider().get(0).getUuid());
                dividerItemStart.setStyle(section.getAutoDivider().get(0).getStyle());

                dividerItemEnd = new LobbyItem();
                dividerItemEnd.setUuid(section.getAutoDivider().get(section.getAutoDivider().size() - 1).getUuid());
                dividerItemEnd.setStyle(section.getAutoDivider().get(section.getAutoDivider().size() - 1).getStyle());
            }
            for (int j = 0; j < section.getItems().size(); j++) {
                LobbyItem item = section.getItems().get(j);
                if (dividerItemStart != null && j >= section.getAutoDividerStart()) {
                    if (j == section.getAutoDividerStart()) {
                        updatedItems.add(dividerItemStart);
                    }
                    updatedItems.add(item);
                    if (j == section.getItems().size() - 1) {
                        updatedItems.add(dividerItemStart);
                    }
                    else {
                        updatedItems.add(dividerItemEnd);
                    }
                }
                else {
                    updatedItems.add(item);
                }
            }
            // Add footer.
            if (i == filteredSections.size() - 1) {
                LobbyItem footerItem = new LobbyItem();
                footerItem.setUuid("section-separator");
                footerItem.setStyle(section.getStyle());
                updatedItems.add(footerItem);
            }

            section.setItems(updatedItems);
        }
    }

    /**
     * Input that shows the same as the previous list skips the rebuild. The first call always
     * builds.
     */
    public void setSections(@NonNull List<LobbySection> lobbySections) {
        // Visibility is read anew on each filter, so filterVisibleSections runs up to three times
        // per call. Sections are compared with equals. On the first call lastSections is the raw
        // input only briefly, because it is replaced below.
        if (lastSections != null) {
            // Not refresh if the shown data is identical: visibility such as {player.isLoggedIn}
            // is resolved on each read, so the shown sections are kept and compared.
            if (lastSections.equals(filterVisibleSections(lobbySections))) {
                return;
            }
        } else {
            lastSections = lobbySections;
        }

        List<LobbySection> filteredSections = filterVisibleSections(lobbySections);
        addDividers(filteredSections);
        visibleSections = filteredSections;
        // A fresh filter is stored instead of filteredSections, because addDividers has already
        // changed those items. The next comparison is therefore against undecorated data.
        lastSections = filterVisibleSections(lobbySections);
        notifyDataSetChanged();
    }

    /**
     * Walks every section for each lookup. It returns null for an index past the end or a negative
     * one.
     */
    @Nullable
    public LobbyItem getItemAt(int index) {
        int currentIndex = 0;
        for (LobbySection section : visibleSections) {
            for (LobbyItem item : section.getItems()) {
                if (currentIndex == index) {
                    return item;
                }
                currentIndex++;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public LobbyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The uuid is looked up by the view type that getItemViewType recorded for this hash.
        return LobbyCellFactory.INSTANCE.createViewHolder(viewTypeNames.get(viewType), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LobbyItemViewHolder holder, int position) {
        // A null item leaves the holder's earlier content in place.
        LobbyItem lobbyItem = getItemAt(position);
        if (lobbyItem != null) {
            LobbyCellFactory.INSTANCE.bindViewHolder(holder, lobbyItem, this.fragmentRef.get());
        }
    }

    @Override
    public int getItemCount() {
        int totalItems = 0;
        for (LobbySection section : visibleSections) {
            totalItems += section.getItems().size();
        }
        return totalItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Items with the same uuid and style share a view type. For any hash, the first uuid
        // stored is kept.
        String uuid = getItemAt(position).getUuid();
        String key = uuid + getItemAt(position).getStyle();
        if (viewTypeNames.get(key.hashCode()) == null) {
            viewTypeNames.put(key.hashCode(), uuid);
        }
        return key.hashCode();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LobbyItemViewHolder holder) {
        holder.onBound();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LobbyItemViewHolder holder) {
        holder.onUnbound();
    }
}

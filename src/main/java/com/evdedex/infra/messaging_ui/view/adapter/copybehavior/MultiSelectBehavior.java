/*
 * Turns message rows into a multi-select list driven by an Android action mode. A long press on a
 * text message or a copyable file starts selection and the action mode, and later clicks toggle
 * rows. Each selected row is recorded twice: its position in the shared selectedPositions list,
 * and its payload in selectedItems keyed by position. The payload is a File for a copyable
 * attachment, otherwise the message text. After each change the menu shows Copy for text-only
 * selections, Share for a single file, and neither for several files. When nothing is left
 * selected the mode ends, which clears both collections.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging_ui.MenuItemIds;
import com.evdedex.infra.messaging_ui.MenuResources;
import com.evdedex.infra.ui.view.adapter.viewholder.MessageViewHolder;
import com.evdedex.messaging.model.FileInfo;

import java.io.File;
import java.util.ArrayList;

public class MultiSelectBehavior extends SelectionBehavior implements ActionMode.Callback, MenuItem.OnMenuItemClickListener {
    private static final String logTag = MultiSelectBehavior.class.getSimpleName();
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode.
     */
    private ActionMode actionMode;
    private MenuItem copyItem;
    private MenuItem shareMenuItem;
    /**
     * Keyed by adapter position; values are File objects or message text strings.
     */
    private SparseArray<Object> selectedItems = new SparseArray<>();
    /**
     * Set by setSelectable and returned by isSelectionMode.
     */
    private boolean selectable = false;

    public MultiSelectBehavior(ArrayList<Integer> isSelectedItems, boolean isMultiSelect) {
        super(isSelectedItems, isMultiSelect);
    }

    private void toggleSelection(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        if (isSelectionMode()) {
            if (fileInfo != null) {
                // Non-copyable files cannot be toggled, so they never enter the selection.
                if (!isCopyable(fileInfo)) {
                    return;
                }
            }

            // The view's selected flag is what updateSelection reads back to decide whether to add
            // or remove the row.
            viewHolder.itemView.setSelected(!viewHolder.itemView.isSelected());
            updateSelection(position, viewHolder, fileInfo);
        }
    }

    /**
     * Returns true, consuming the long press, only when this call starts a new selection. While a
     * selection is already running it returns false.
     */
    private boolean startSelection(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        if (!isSelectionMode()) {
            if (fileInfo != null) {
                if (!isCopyable(fileInfo)) {
                    return false;
                }
            }

            // Requests the action mode before the first row is recorded. If actionMode is still
            // null when updateSelection runs, updateMenuItems does nothing.
            setSelectable(true);
            viewHolder.itemView.setSelected(true);
            updateSelection(position, viewHolder, fileInfo);
            return true;
        }

        return false;
    }

    private void setSelectable(boolean selectable) {
        // Skipping repeated values stops a second action mode from starting and stops finish from
        // being called twice.
        if (this.selectable == selectable) {
            return;
        }

        this.selectable = selectable;

        if (selectable) {
            activityProvider.getActivity().startActionMode(this);
        } else {
            if (actionMode != null) {
                // Finishing leads to onDestroyActionMode, which clears the selection and nulls
                // actionMode.
                actionMode.finish();
            }
        }

        Logger2.INSTANCE.debug(logTag, "set Selectable : " + selectable);
    }



    private void restoreSelection(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        // When a row is rebound and its position is in the saved list, it is marked selected again
        // and its payload is re-added. This rebuilds selectedItems for positions passed in through
        // the constructor.
        if (selectedPositions != null && selectedPositions.size()!= 0) {
            if (selectedPositions.contains(position)) {
                viewHolder.itemView.setSelected(true);
                updateSelection(position, viewHolder, fileInfo);
                return;
            } else {
                // An unselected row still refreshes the menu, so visibility follows the current
                // counts.
                updateMenuItems();
            }

        }
        // Can't cache this value because the selected items change
        viewHolder.itemView.setSelected(isPositionSelected(position));
    }

    private void updateSelection(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        boolean isSelected = viewHolder.itemView.isSelected();

        // For example, a copyable file whose local path is /data/photo.jpg stores new
        // File("/data/photo.jpg"), and a text row stores its message text. isCopyable returns
        // false for null, so text rows take the second branch.
        Object selectedObject = isCopyable(fileInfo) ? new File(fileInfo.getLocalUrl()) : viewHolder.getMessageText();

        if (isSelected) {
            selectedItems.put(position, selectedObject);
            // The duplicate check keeps one entry per position, so selectedPositions stays the
            // same size as selectedItems.
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            }
        } else {
            selectedItems.delete(position);
            // Integer.valueOf makes this remove the value rather than an index. remove(3) on an
            // int would drop the fourth entry.
            selectedPositions.remove(Integer.valueOf(position));
        }

        updateMenuItems();
    }

    private void clearSelection() {
        selectedItems.clear();
        selectedPositions.clear();
        setSelectable(false);
    }

    private void updateMenuItems() {
        if (actionMode != null) {
            // An empty selection ends the action mode, which in turn clears everything.
            if (selectedPositions.size() == 0) {
                setSelectable(false);
            } else if (selectedPositions.size() == 1 && hasFileSelected()) {
                copyItem.setVisible(false);
                shareMenuItem.setVisible(true);
            } else if (selectedPositions.size() > 1 && hasFileSelected()) {
                copyItem.setVisible(false);
                shareMenuItem.setVisible(false);
            } else {
                copyItem.setVisible(true);
                shareMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed here; visibility is handled in
        // updateMenuItems.
        return false;
    }

    /**
     * Joins the payloads in ascending position order, separated by newlines with none at the end.
     * A File contributes its path through toString. Text "hi" at position 2 and text "ok" at
     * position 5 give "hi\nok".
     */
    private String getSelectedPaths() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0 ; i < selectedItems.size() ; i++) {
            Logger2.INSTANCE.debug(logTag, "mSelectedPositions.keyAt(i) = " + selectedItems.keyAt(i));
            stringBuilder.append(selectedItems.get(selectedItems.keyAt(i)));
            if (i < selectedItems.size() - 1) {
                stringBuilder.append('\n');
            }
        }

        return stringBuilder.toString();
    }

    private boolean hasFileSelected() {
        // If the two collections differ in size, for example when positions were restored but
        // their rows are not yet rebound, the result is the multiSelect flag.
        if (selectedItems.size() != selectedPositions.size())   {
            return multiSelect;
        }

        if (selectedItems != null) {
            for (int i = 0; i < selectedItems.size(); i++)  {
                if (!(selectedItems.get(selectedItems.keyAt(i)) instanceof File)) {
                    continue;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void bindViewHolder(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        // Listeners are set first, then the row's selected look is restored from the saved
        // positions.
        bindLongClickListener(position, viewHolder, fileInfo);
        bindClickListener(position, viewHolder, fileInfo);
        restoreSelection(position, viewHolder, fileInfo);
    }

    @Override
    public void startSelection() {
        // Restarts the action mode only when some positions are already recorded.
        if (selectedPositions.size() > 0) {
            setSelectable(true);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == MenuItemIds.copyAction) {
            String selectedText = getSelectedPaths();
            copyListener.onCopy(selectedText);
            // Finishing the mode clears the selection through onDestroyActionMode.
            mode.finish();
            return true;
        }

        // Share is reported as handled. Its submenu entries are routed to onMenuItemClick.
        return item.getItemId() == MenuItemIds.shareAction;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Accepts the mode only after setSelectable(true) has set the flag, which happens before
        // startActionMode is called.
        if (isSelectionMode()) {
            actionMode = mode;
            actionModeCallback.fadeIn();
            activityProvider.getActivity().getMenuInflater().inflate(MenuResources.actionModeMenu, menu);
            copyItem = menu.findItem(MenuItemIds.copyAction);
            shareMenuItem = menu.findItem(MenuItemIds.shareAction);
            // Both submenu entries call back into this object's onMenuItemClick.
            shareMenuItem.getSubMenu().findItem(MenuItemIds.shareFileAction).setOnMenuItemClickListener(this);
            shareMenuItem.getSubMenu().findItem(MenuItemIds.openFileAction).setOnMenuItemClickListener(this);
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the collections first. The nested setSelectable(false) finds actionMode still
        // set, but the flag change happened earlier, so the call returns at once.
        clearSelection();
        actionModeCallback.fadeOut();
        actionMode = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Share is visible only when exactly one row is selected and it is a file, so the first
        // entry is taken as that file.
        File file = (File) selectedItems.get(selectedItems.keyAt(0));

        if (file != null) {
            if (menuItem.getItemId() == MenuItemIds.shareFileAction) {
                copyListener.onShare(file.getPath(), CopyActionListener.ShareAction.SHARE);
                return true;
            } else if (menuItem.getItemId() == MenuItemIds.openFileAction) {
                copyListener.onOpen(file.getPath());
                return true;
            }
        }

        return false;
    }

    /**
     * On long click to enable the selection
     */
    private boolean onLongClickSelect(int position, MessageViewHolder viewHolder,
                                      FileInfo fileInfo, View view) {
        return startSelection(position, viewHolder, fileInfo);
    }

    /**
     * Bind the view holder with the on long click listener
     */
    private void bindLongClickListener(final int position, final MessageViewHolder viewHolder,
                                       final FileInfo fileInfo) {
        viewHolder.setLongClickListener(view -> onLongClickSelect(
                position, viewHolder, fileInfo, view));
    }

    /**
     * Check if item in a position is selected
     */
    private boolean isPositionSelected(int position) {
        // Checks the payload map rather than selectedPositions, so a row counts as selected only
        // once its payload is stored.
        return selectedItems.get(position) != null;
    }

    private void onViewClickToggle(int position, MessageViewHolder viewHolder, FileInfo fileInfo,
                                   View view) {
        toggleSelection(position, viewHolder, fileInfo);
    }

    private boolean onItemLongSelect(int position, MessageViewHolder viewHolder, FileInfo fileInfo,
                                     View view) {
        return startSelection(position, viewHolder, fileInfo);
    }

    private void onClickToggle(int position, MessageViewHolder viewHolder, FileInfo fileInfo,
                               View view) {
        toggleSelection(position, viewHolder, fileInfo);
    }

    public void bindClickListener(final int position, final MessageViewHolder viewHolder,
                                  final FileInfo fileInfo) {
        viewHolder.setClickListener(view -> onClickToggle(
                position, viewHolder, fileInfo, view));
    }

    @Override
    public boolean hasSelection() {
        return hasFileSelected();
    }

    @Override
    public ArrayList<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public View.OnClickListener createClickListener(int position, MessageViewHolder viewHolder,
                                                    FileInfo fileInfo) {
        // Returns the same toggle logic as the bound click listener, for callers that attach
        // listeners themselves.
        return view -> onViewClickToggle(
                position, viewHolder, fileInfo, view);
    }

    @Override
    public View.OnLongClickListener createLongClickListener(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        // Returns the same start logic as the bound long click listener.
        return view -> onItemLongSelect(position, viewHolder, fileInfo, view);
    }

    @Override
    public boolean isSelectionMode() {
        return selectable;
    }

    @Override
    public void disableLongClick(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setLongClickable(false);
    }
}

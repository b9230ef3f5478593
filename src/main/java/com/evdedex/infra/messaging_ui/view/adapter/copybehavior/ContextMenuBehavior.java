/*
 * Gives message rows a long-press context menu in place of multi-selection. Binding a row
 * registers a listener that inflates the message menu each time the menu is created. It then shows
 * Share and Open for a copyable file, or Copy for a plain text message. Menu clicks go to the copy
 * listener held by the base class. The selection queries report nothing selected, and the click
 * listener factory returns null.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.MenuItemIds;
import com.evdedex.infra.messaging_ui.MenuResources;
import com.evdedex.infra.ui.view.adapter.viewholder.MessageViewHolder;
import com.evdedex.messaging.model.FileInfo;

import java.util.ArrayList;

public class ContextMenuBehavior extends SelectionBehavior {

    public ContextMenuBehavior(ArrayList<Integer> isSelectedItems, boolean isMultiSelect) {
        super(isSelectedItems, isMultiSelect);
    }

    @Override
    public void bindViewHolder(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        attachContextMenu(viewHolder, fileInfo);
    }

    private void attachContextMenu(final MessageViewHolder viewHolder, final FileInfo fileInfo) {
        // The menu is built only when it opens, so the message text and item visibility are worked
        // out at that moment from the captured holder and file info.
        viewHolder.itemView.setOnCreateContextMenuListener((contextMenu, view, contextMenuInfo) ->
                buildContextMenu(viewHolder, fileInfo, contextMenu, view, contextMenuInfo));
    }

    private boolean onShareClick(FileInfo fileInfo, MenuItem menuItem) {
        copyListener.onShare(fileInfo.getLocalUrl(), CopyActionListener.ShareAction.SHARE);
        // Returning true marks the click as handled, so the menu stops dispatching it.
        return true;
    }

    private boolean onOpenClick(FileInfo fileInfo, MenuItem menuItem) {
        copyListener.onOpen(fileInfo.getLocalUrl());
        return true;
    }

    private boolean onCopyClick(String messageText, MenuItem menuItem) {
        copyListener.onCopy(messageText);
        return true;
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public ArrayList<Integer> getSelectedPositions() {
        return null;
    }

    @Override
    public View.OnClickListener createClickListener(int position, MessageViewHolder viewHolder,
                                                    FileInfo fileInfo) {
        return null;
    }

    private void buildContextMenu(MessageViewHolder viewHolder, FileInfo fileInfo,
                                  ContextMenu contextMenu, View view,
                                  ContextMenu.ContextMenuInfo contextMenuInfo) {
        // Without a provider there is no Activity to inflate from, so no items are added.
        if (activityProvider == null) {
            return;
        }

        // Read when the menu opens, so it holds whatever text the holder shows at that time.
        String messageText = viewHolder.getMessageText();

        activityProvider
                .getActivity()
                .getMenuInflater()
                .inflate(MenuResources.messageContextMenu, contextMenu);

        // A non-null file that is not copyable (a voice file, or one with no type or local path)
        // changes no visibility, so its items keep their inflated defaults.
        if (fileInfo != null) {
            if(isCopyable(fileInfo)) {

                // Don't show copy for file messages
                contextMenu.findItem(MenuItemIds.contextShare).setVisible(true);
                contextMenu.findItem(MenuItemIds.contextShare).setOnMenuItemClickListener(menuItem -> onShareClick(fileInfo, menuItem));
                contextMenu.findItem(MenuItemIds.contextOpen).setVisible(true);
                contextMenu.findItem(MenuItemIds.contextOpen).setOnMenuItemClickListener(menuItem -> onOpenClick(fileInfo, menuItem));
                contextMenu.findItem(MenuItemIds.contextCopy).setVisible(false);
            }
        } else {
            // A row with no file info is treated as text: only Copy is shown, and it copies the
            // text read above.
            contextMenu.findItem(MenuItemIds.contextCopy).setOnMenuItemClickListener(menuItem -> onCopyClick(messageText, menuItem));
            contextMenu.findItem(MenuItemIds.contextCopy).setVisible(true);
            contextMenu.findItem(MenuItemIds.contextShare).setVisible(false);
            contextMenu.findItem(MenuItemIds.contextOpen).setVisible(false);
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so the view goes on to show the context
     * menu registered on it.
     */
    private static boolean consumeLongClick(View view) {
        return false;
    }

    @Override
    public View.OnLongClickListener createLongClickListener(int position, MessageViewHolder viewHolder, FileInfo fileInfo) {
        // Registers the menu listener with this row's file info before the long click listener is
        // returned.
        attachContextMenu(viewHolder, fileInfo);
        return ContextMenuBehavior::consumeLongClick;
    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void disableLongClick(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void startSelection() {

    }
}

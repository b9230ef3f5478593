/*
 * Base for the row selection strategies. It holds the selected positions and the collaborators the
 * adapter injects through the setters: copy listener, Activity provider and fade animator. It also
 * declares the hooks the adapter calls when binding rows and building click listeners. Subclasses
 * read the protected fields directly, so the setters must run before any menu or action mode is
 * built.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.ui.view.adapter.viewholder.MessageViewHolder;
import com.evdedex.messaging.model.FileInfo;

import java.util.ArrayList;

public abstract class SelectionBehavior {
    protected boolean multiSelect;
    protected CopyActionListener copyListener;
    protected ActivityProvider activityProvider;
    protected ArrayList<Integer> selectedPositions;
    protected FadeAnimator actionModeCallback;

    /**
     * A non-null list is kept by reference, so the caller sees later selection changes. A null
     * list starts a new empty one.
     */
    SelectionBehavior(ArrayList<Integer> isSelectedItems, boolean isMultiSelect) {
        this.multiSelect = isMultiSelect ;

        if (isSelectedItems != null)    {
            this.selectedPositions = isSelectedItems;
        } else {
            this.selectedPositions = new ArrayList<>();
        }

    }


    public abstract void bindViewHolder(int position, MessageViewHolder viewHolder,
                                        FileInfo fileInfo);

    public CopyActionListener getCopyListener() {
        return copyListener;
    }

    public abstract boolean hasSelection();

    public abstract ArrayList<Integer> getSelectedPositions();

    public abstract View.OnClickListener createClickListener(int position,
                                                             MessageViewHolder viewHolder,
                                                             FileInfo fileInfo);

    public abstract View.OnLongClickListener createLongClickListener(int position,
                                                                     MessageViewHolder viewHolder,
                                                                     FileInfo fileInfo);

    /**
     * A file qualifies only if its type and local path are non-empty and the path does not contain
     * "VOICE". A path ending in VOICE_12.m4a is rejected, and null returns false.
     */
    protected boolean isCopyable(FileInfo fileInfo) {
        return fileInfo != null &&
               !TextUtils.isEmpty(fileInfo.getFileType()) &&
               !TextUtils.isEmpty(fileInfo.getLocalUrl()) &&
               !fileInfo.getLocalUrl().contains("VOICE");
    }

    public abstract boolean isSelectionMode();

    public abstract void disableLongClick(RecyclerView.ViewHolder viewHolder);

    public abstract void startSelection();

    public void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public void setCopyListener(CopyActionListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setActionModeCallback(FadeAnimator actionModeCallback) {
        this.actionModeCallback = actionModeCallback;
    }
}

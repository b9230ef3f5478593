/*
 * Callback through which the selection behaviors hand copied text, and file paths to share or
 * open, back to the host.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import com.evdedex.infra.ui.view.adapter.viewholder.MessageViewHolder;

public interface CopyActionListener {
    void onCopy(String content);

    void onMessageAction(String data, boolean failed, MessageViewHolder.MessageClickListener messageClickListener);

    void onShare(String content, ShareAction action);

    void onOpen(String path);

    enum ShareAction {
        SHARE,
        OPEN
    }
}

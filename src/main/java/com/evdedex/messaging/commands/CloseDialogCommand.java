/*
 * Closes the consumer's active dialog over the socket when its ID matches the requested one,
 * ignoring case. The outcome goes to an optional callback, which setCallback can attach before or
 * after execute: it is stored for the request that execute builds, and it is also pushed onto a
 * request that already exists. A missing active dialog or a mismatched ID is only logged.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.Nullable;

import com.evdedex.infra.Callback;
import com.evdedex.infra.Request2;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.model.ChatModel;
import com.evdedex.messaging.model.Dialog2;
import com.evdedex.messaging.network.socket.requests.CloseDialogRequest;

/**
 * Close an active dialog for the consumer
 */
public class CloseDialogCommand implements Request2 {

    private final ChatModel chatModel;

    private String dialogId;
    private String accountId;

    @Nullable
    private CloseDialogRequest closeRequest;
    @Nullable
    private Callback<Integer, Exception> callback;

    public CloseDialogCommand(ChatModel chatModel, String dialogId, String accountId) {
        this.chatModel = chatModel;
        this.accountId = accountId;
        this.dialogId = dialogId;
    }

    public void setCallback(@Nullable Callback<Integer, Exception> callback) {
        this.callback = callback;

        // closeRequest exists only after execute has matched the dialog, so a callback set later
        // is forwarded to it here.
        if (closeRequest != null)
            closeRequest.setResponseCallback(callback);
    }

    @Override
    public void execute() {
        Dialog2 op = chatModel.getActiveDialog();

        if (null != op) {
            String existingDialogId = op.getDialogId();
            if (existingDialogId.equalsIgnoreCase(dialogId)) {
                String dialogKey = existingDialogId;

                // The request targets the active dialog's own conversation ID and carries a fixed
                // close reason.
                closeRequest = new CloseDialogRequest(accountId, dialogKey, op.getConversationId(), "Closed by Consumer");
                // This passes whatever callback is currently set, which is null if setCallback was
                // never called.
                closeRequest.setResponseCallback(callback);
                SocketManager.getInstance().send(closeRequest);
            } else {
                Logger2.INSTANCE.error("CloseDialogCommand", ErrorCode.ERR_000000E3, "The dialog with this ID (" + dialogId + ") is not an active dialog");
            }
        } else {
            Logger2.INSTANCE.error("CloseDialogCommand", ErrorCode.ERR_000000E4, "No open dialog found. Aborting resolve conversation command.");
        }
    }
}

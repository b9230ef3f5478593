/*
 * Builds and sends a delivery-status update for one or more message sequences of a dialog over the
 * socket. The constructors only store their arguments; the single-sequence forms wrap the sequence
 * in a one-element list and can add an explicit status and metadata. execute checks the session
 * state first. It then uses the given status or derives one from the dialog's read flag, and only
 * after that builds a DeliveryStatusRequest and hands it to the SocketManager.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.model.Metadata;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.infra.Request2;
import com.evdedex.infra.ReadStatusManager;
import com.evdedex.infra.SessionState;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.network.socket.requests.DeliveryStatusRequest;

import java.util.Arrays;
import java.util.List;

/**
 * This command is used to update a message delivery status to the server.
 * When no status is given, READ is sent if the dialog was read;
 * otherwise the status is set to ACCEPT and no request is sent.
 */

public class DeliveryStatusUpdateCommand implements Request2 {

    private String appId;
    private String dialogId;
    private String brandId;
    private String eventId;
    /**
     * Null unless a constructor was given one; execute fills it in when null, so after a call it
     * also holds the derived status.
     */
    private DeliveryStatus status;
    /**
     * Sent as-is in the request; the single-sequence constructors pass the fixed-size list
     * returned by Arrays.asList.
     */
    private List<Integer> sequences;
    /**
     * Null unless the metadata constructor was used; it is still passed to setMetadata when null.
     */
    private Metadata metadata;

    public DeliveryStatusUpdateCommand(String appId,
                                       String dialogId,
                                       String brandId,
                                       String eventId,
                                       int sequence,
                                       DeliveryStatus statusInfo) {
        // Delegates to the list constructor, so sequence 7 becomes the list [7]; status is
        // assigned afterwards because that constructor leaves it null.
        this(appId, dialogId, brandId, eventId, Arrays.asList(sequence));
        this.status = statusInfo;
    }

    public DeliveryStatusUpdateCommand(String appId,
                                       String dialogId,
                                       String brandId,
                                       String eventId,
                                       int sequence, DeliveryStatus statusInfo,
                                       Metadata metadata) {
        // Chains through the single-sequence constructor, so the list and the status are set
        // before metadata.
        this(appId, dialogId, brandId, eventId, sequence, statusInfo);
        this.metadata = metadata;
    }

    public DeliveryStatusUpdateCommand(String appId,
                                       String dialogId,
                                       String brandId,
                                       String eventId,
                                       List<Integer> sequences) {
        this.appId = appId;
        this.dialogId = dialogId;
        this.brandId = brandId;
        this.eventId = eventId;
        this.sequences = sequences;
    }

    @Override
    public void execute() {
        // Do NOT execute this command if we're in Close session
        if (MessagingProvider.getInstance().getMessagingContext().getSessionState().getState() == SessionState.CLOSE) {
            return;
        }
        // Only a missing status is derived; a status passed in is sent unchanged, whatever the
        // dialog's read state.
        if (status == null) {
            // status was not passed in constructor, set the status
            if (dialogId == null || !ReadStatusManager.getInstance().isRead(dialogId)) {
                // Written back to the field, so a later execute on this instance skips the read
                // check and sends ACCEPT.
                status = DeliveryStatus.ACCEPT;
                return;
            } else {
                status = DeliveryStatus.READ;
            }
        }
        // The dialogId is not part of the request; only appId, brandId, eventId, status and
        // sequences are.
        DeliveryStatusRequest request = new DeliveryStatusRequest(appId, brandId, eventId, status, sequences);
        request.setMetadata(metadata);
        Logger2.INSTANCE.d("DeliveryStatusUpdateCommand",
                String.format("Sending status update request to the agent. Sequence: %s, Status: %s", sequences, status));
        SocketManager.getInstance().send(request);
    }
}

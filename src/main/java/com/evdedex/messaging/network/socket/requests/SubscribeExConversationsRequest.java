/*
 * Builds a socket request that subscribes to conversation updates for one account. The request is
 * limited to open, closed and locked conversations and to changes after lastUpdate. When the
 * response carries a subscription id, the conversations controller stores it for this conversation
 * and marks the conversation subscribed. An empty or missing id is only logged as a warning and
 * leaves the subscription state as it was.
 */
package com.evdedex.messaging.network.socket.requests;

import android.text.TextUtils;

import com.evdedex.api.request.SocketRequest;
import com.evdedex.api.request.SubscribeExConversations;
import com.evdedex.api.response.types.ConversationStatus;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketResponseHandler;
import com.evdedex.messaging.controller.ConversationsController;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeExConversationsRequest extends SocketRequest<SubscribeExConversations.Response, SubscribeExConversationsRequest> {
  private ConversationsController conversationsManager;

  /**
   * None of these four is changed after construction except lastUpdate, so every request sends a
   * one-element array holding an empty string, offset -1 and limit 0.
   */
  private String[] conversationIds = new String[]{""};
  private long offset = -1L;
  private long lastUpdate;
  private int limit = 0;

  private String conversationId;
  private String accountId;

  @Override
  protected String getRequestName() {
    return "SubscribeExConversationsRequest";
  }

  public SubscribeExConversationsRequest(ConversationsController conversationsManager,
                                         long lastUpdate,
                                         String conversationId,
                                         String requestKey,
                                         String accountId) {
    // Unlike the send-message requests, requestKey goes straight to the parent without passing
    // through a generator.
    super(requestKey);
    this.conversationsManager = conversationsManager;
    this.lastUpdate = lastUpdate;
    this.conversationId = conversationId;
    this.accountId = accountId;
  }

  @Override
  protected String buildBody() {
    // The array is rebuilt on each call, so the three states are always sent in this order: open,
    // close, locked.
    String[] convStates = new String[3];
    convStates[0] = ConversationStatus.OPEN.name();
    convStates[1] = ConversationStatus.CLOSE.name();
    convStates[2] = ConversationStatus.LOCKED.name();

    // Both the fixed conversationIds array and the single conversationId are sent; the result is
    // later stored under conversationId.
    return new SubscribeExConversations(accountId, offset, lastUpdate, conversationIds, conversationId, limit, convStates)
        .toJson(getRequestId());
  }

  @Override
  protected SocketResponseHandler<SubscribeExConversations.Response, SubscribeExConversationsRequest> createResponseHandler() {
    return new SocketResponseHandler<SubscribeExConversations.Response, SubscribeExConversationsRequest>() {
      @Override
      protected SubscribeExConversations.Response parseResponse(JSONObject response) throws JSONException {
        return new SubscribeExConversations.Response(response);
      }

      @Override
      protected boolean onResponse(SubscribeExConversations.Response response) {
        SubscribeExConversations.Response.SubscriptionResult result = response.getResult();
        String subscriptionId = result.subscriptionId;

        // isEmpty is true for both a null and a zero-length id, so either case skips the
        // controller updates.
        if (TextUtils.isEmpty(subscriptionId)) {
          Logger2.INSTANCE.logWarning("SubscribeExConversationsRequest", "No subscription Id! can't get updates!");
        } else {
          // The id is stored before the flag is set, so a conversation marked subscribed already
          // has its subscription id.
          conversationsManager.setSubscriptionId(conversationId, subscriptionId);
          conversationsManager.setSubscribed(conversationId, true);
        }
        return true;
      }

      @Override
      public String getResponseType() {
        return "cqm.SubscribeExConversationsResponse";
      }

    };
  }

}

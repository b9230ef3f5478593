package com.evdedex.api;

import com.evdedex.api.response.types.ResponseErrorType;
import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.ConnectionError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AgentData;

/**
 * Events the SDK reports to the host app. Implement ApiCallbacksAdapter instead when only a few
 * events matter, so new methods don't break the host's class.
 */
public interface ApiCallbacks {
    void onConversationFragmentClosed();
    void onFragmentOpened();
    void onTokenExpired();
    void onUnauthenticatedUserExpired();
    /**
     * Called with true when the connection comes up and false when it drops.
     */
    void onConnectionChanged(boolean connected);
    void onConnectionEstablished();

    /**
     * Updates the user about an error in the SDK.
     * @param errorType The {@link ConnectionError} type.
     * @param description a short description of the error
     */
    void onErrorType(ConnectionError errorType, String description);

    /**
     * Inform the user that the agent is typing
     * @param isTyping True if the agent is typing, false otherwise.
     */
    void onAgentTyping(boolean isTyping);

    /**
     * Updates the user when the CSAT is dismissed
     */
    @Deprecated
    void onCsatDismissed();

    /**
     * Updates the user when the CSAT survey has been submitted
     */
    void onCsatSubmitted(String surveyId, int rating);

    /**
     * Fires when the engaged agent detail changes
     * @param agentData {@link AgentData} object.
     */
    void onAgentDetailsChanged(AgentData agentData);

    /**
     * Fires when a response error has returned from the server.
     */
    @Deprecated
    void onResponseError(ResponseErrorType errorType);

    /**
     * Updates the user when a new conversation is created
     * @param conversationData Data about the conversation that started.
     */
    void onConversationStarted(LPConversationData conversationData);
    /**
     * Receives the new conversation ID as a plain string. No conversation data object comes with
     * it.
     */
    void onConversationIdChanged(String conversationId);

    /**
     * Updates the user when a conversation is resolved
     * @param conversationData Data about the resolved conversation.
     */
    void onConversationResolved(LPConversationData conversationData);

    /**
     * Updates the user when a conversation is marked as normal
     */
    void onConversationMarkedNormal();

    /**
     * Updates the user when a conversation is marked as urgent
     */
    void onConversationMarkedUrgent();

    /**
     * Updates the user when the CSAT is launched
     */
    @Deprecated
    void onCsatLaunched();

    /**
     * Updates the user when the CSAT is skipped
     */
    void onCsatSkipped();

    /**
     * Updates the user when an error occurs during the service request
     */
    @Deprecated
    void onError(TaskType taskType, String errorMessage);

    /**
     * Updates the user when the offline hours changes
     * @param hasOfflineHours is true when the offline hours have started
     */
    void onOfflineHoursChanged(boolean hasOfflineHours);

    /**
     * Update the host app when an avatar has been clicked.
     * @param data {@link AgentData} object with the details of the agent.
     */
    void onAgentAvatarTapped(AgentData data);

    /**
     * Updates the host app when a link has been clicked in a structured content view.
     */
    @Deprecated
    void onStructuredContentLinkClicked(String url);

    /**
     * Reports the permission by PermissionType only. The visitor's choice is not passed, unlike
     * onUserDeniedPermission.
     */
    void onUserActionOnPreventedPermission(PermissionType permissionType);

    /**
     * When the visitor denies a permission request
     * @param permissionType which permission type the visitor denied.
     * @param neverAskAgain indicates if it is possible to request the permission again
     */
    void onUserDeniedPermission(PermissionType permissionType, boolean neverAskAgain);

    /**
     * Every method has an empty body, so a subclass overrides only what it handles. Any event it
     * doesn't override is silently ignored, deprecated ones included.
     */
    class ApiCallbacksAdapter implements ApiCallbacks {
        @Override
        public void onConversationFragmentClosed() {}
        @Override
        public void onFragmentOpened() {}
        @Override
        public void onTokenExpired() {}
        @Override
        public void onUnauthenticatedUserExpired() {}
        @Override
        public void onConnectionChanged(boolean connected) {}
        @Override
        public void onConnectionEstablished() {}
        @Override
        public void onErrorType(ConnectionError errorType, String description) {}
        @Override
        public void onAgentTyping(boolean isTyping) {}
        @Override
        @Deprecated
        public void onCsatDismissed() {}
        @Override
        public void onCsatSubmitted(String surveyId, int rating) {}
        @Override
        public void onAgentDetailsChanged(AgentData finalAgentData) {}
        @Override
        @Deprecated
        public void onResponseError(ResponseErrorType errorType) {}
        @Override
        public void onConversationStarted(LPConversationData conversationData) {}
        @Override
        public void onConversationIdChanged(String conversationId) {}
        @Override
        public void onConversationResolved(LPConversationData conversationData) {}
        @Override
        public void onConversationMarkedNormal() {}
        @Override
        public void onConversationMarkedUrgent() {}
        @Override
        @Deprecated
        public void onCsatLaunched() {}
        @Override
        public void onCsatSkipped() {}
        @Override
        public void onError(TaskType taskType, String errorMessage) {}
        @Override
        public void onOfflineHoursChanged(boolean hasOfflineHours) {}
        @Override
        public void onAgentAvatarTapped(AgentData data) {}
        @Override
        @Deprecated
        public void onStructuredContentLinkClicked(String url) {}
        @Override
        public void onUserActionOnPreventedPermission(PermissionType permissionType) {}
        @Override
        public void onUserDeniedPermission(PermissionType permissionType, boolean neverAskAgain) {}
    }
}

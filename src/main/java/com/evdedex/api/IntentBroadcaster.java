/*
 * Turns each host-app event into a local broadcast. Every method builds an Intent with a fixed
 * action string, attaches the event's values as extras, and sends it through
 * LocalBroadcastManager, so only receivers registered in the same app process get it. The class
 * holds no state, and the methods can be called in any order. Receivers tell events apart only by
 * the action string, because several extra keys are reused across actions. Enum values travel as
 * their ordinal, so receivers must match these exact strings and the enum declaration order.
 */
package com.evdedex.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.ConnectionError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AgentData;

/**
 * Broadcasts all intent actions for the {@link ApiCallbacks}
 */
public class IntentBroadcaster {

    /**
     * Every method gets LocalBroadcastManager through the application context, which gives one
     * shared instance for the process whichever Context the caller passes in.
     */
    public static void broadcastConversationFragmentClosed(Context context) {
        Intent onConversationFragmentClosedIntent = new Intent("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConversationFragmentClosedIntent);
    }

    public static void broadcastTokenExpired(Context context) {
        Intent onTokenExpired = new Intent("LP_ON_TOKEN_EXPIRED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onTokenExpired);
    }

    public static void broadcastUnauthenticatedUserExpired(Context context) {
        Intent onUnauthenticatedUserExpired = new Intent("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onUnauthenticatedUserExpired);
    }

    /**
     * One action carries both states, so a receiver reads true for connected and false for
     * disconnected from the single boolean extra.
     */
    public static void broadcastConnectionChanged(Context context, boolean isConnected) {
        Intent onConnectionChangedintent = new Intent("LP_ON_CONNECTION_CHANGED_INTENT_ACTION");
        onConnectionChangedintent.putExtra("LP_IS_CONNECTED_INTENT_BOOLEAN_EXTRA", isConnected);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConnectionChangedintent);
    }

    /**
     * The error enum is sent as its ordinal, so the third ConnectionError constant arrives as 2;
     * reordering the enum changes what receivers decode. A null errorType throws
     * NullPointerException before anything is sent. The message key is the same one broadcastError
     * uses, and only the action differs.
     */
    public static void broadcastErrorType(Context context, ConnectionError errorType, String description) {
        Intent onErrorIntent = new Intent("LP_ON_ERROR_TYPE_INTENT_ACTION");
        onErrorIntent.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", description);
        onErrorIntent.putExtra("LP_ON_ERROR_INTENT_INT_EXTRA", errorType.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onErrorIntent);
    }

    public static void broadcastAgentTyping(Context context, boolean isTyping){
        Intent onAgentTypingintent = new Intent("LP_ON_AGENT_TYPING_INTENT_ACTION");
        onAgentTypingintent.putExtra("LP_AGENT_IS_TYPING_INTENT_BOOLEAN_EXTRA", isTyping);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onAgentTypingintent);
    }

    public static void broadcastCsatDismissed(Context context){
        Intent onCsatDismissedIntent = new Intent("LP_ON_CSAT_DISMISSED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onCsatDismissedIntent);
    }

    /**
     * The rating is an Integer object, so Java binds the Serializable overload of putExtra rather
     * than the int one, and a null rating is stored without being unboxed. The string argument is
     * stored under the conversation-id key.
     */
    public static void broadcastCsatSubmitted(Context context, String conversationId, Integer ratingIntegerObject){
        Intent onCsatSubmittedIntent = new Intent("LP_ON_CSAT_SUBMITTED_INTENT_ACTION");
        onCsatSubmittedIntent.putExtra("LP_CONVERSATION_ID_INTENT_STRING_EXTRA", conversationId);
        onCsatSubmittedIntent.putExtra("LP_CSAT_STAR_RATING_INTENT_INT_EXTRA", ratingIntegerObject);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onCsatSubmittedIntent);
    }

    /**
     * Shares its extra key with broadcastAgentAvatarTapped, so only the action tells the two
     * events apart.
     */
    public static void broadcastAgentDetailsChanged(Context context, AgentData finalAgentData){
        Intent onAgentDetailsChangedIntent = new Intent("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION");
        onAgentDetailsChangedIntent.putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", finalAgentData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onAgentDetailsChangedIntent);
    }

    /**
     * Started and resolved events put the conversation data under the same key, so receivers
     * branch on the action.
     */
    public static void broadcastConversationStarted(Context context, LPConversationData conversationData){
        Intent onConversationStartedIntent = new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION");
        onConversationStartedIntent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", conversationData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConversationStartedIntent);
    }

    public static void broadcastConversationResolved(Context context, LPConversationData conversationData){
        Intent onConversationResolvedIntent = new Intent("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION");
        onConversationResolvedIntent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", conversationData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConversationResolvedIntent);
    }

    public static void broadcastConversationMarkedNormal(Context context){
        Intent onConversationMarkedNormalIntent = new Intent("LP_ON_CONVERSATION_MARKED_AS_NORMAL_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConversationMarkedNormalIntent);
    }

    public static void broadcastConversationMarkedUrgent(Context context){
        Intent onConversationMarkedUrgentIntent = new Intent("LP_ON_CONVERSATION_MARKED_AS_URGENT_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onConversationMarkedUrgentIntent);
    }

    public static void broadcastCsatLaunched(Context context){
        Intent onCsatLaunchedIntent = new Intent("LP_ON_CSAT_LAUNCHED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onCsatLaunchedIntent);
    }

    public static void broadcastCsatSkipped(Context context){
        Intent onCsatSkipped = new Intent("LP_ON_CSAT_SKIPPED_INTENT_ACTION");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onCsatSkipped);
    }

    /**
     * As in broadcastErrorType, the task type goes out as an ordinal next to the shared message
     * key, and a null taskType throws before sending.
     */
    public static void broadcastError(Context context, TaskType taskType, String errorMessage){
        Intent onErrorIntent = new Intent("LP_ON_ERROR_INTENT_ACTION");
        onErrorIntent.putExtra("LP_ON_ERROR_MESSAGE_INTENT_STRING_EXTRA", errorMessage);
        onErrorIntent.putExtra("LP_ON_ERROR_TASK_TYPE_INTENT_INT_EXTRA", taskType.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onErrorIntent);
    }

    /**
     * The flag is true when offline hours are on and false when they end.
     */
    public static void broadcastOfflineHoursChanged(Context context, boolean isOfflineHoursOn){
        Intent onOfflineHoursChangedIntent = new Intent("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION");
        onOfflineHoursChangedIntent.putExtra("LP_IS_OFFLINE_HOURS_ON_INTENT_BOOLEAN_EXTRA", isOfflineHoursOn);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onOfflineHoursChangedIntent);
    }

    public static void broadcastAgentAvatarTapped(Context context, AgentData finalAgentData) {
        Intent onAgentAvatarTappedIntent = new Intent("LP_ON_AGENT_AVATAR_TAPPED_INTENT_ACTION");
        onAgentAvatarTappedIntent.putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", finalAgentData);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onAgentAvatarTappedIntent);
    }

    /**
     * This action string lacks the _INTENT_ACTION suffix the others use, so a receiver must
     * register for it exactly as written.
     */
    public static void broadcastStructuredContentLinkClicked(Context context, String url) {
        Intent structuredContentLinkClicked = new Intent("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
        structuredContentLinkClicked.putExtra("LP_LINK_URI_EXTRA", url);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(structuredContentLinkClicked);
    }

    /**
     * The permission enum is sent as its ordinal under a key it shares with
     * broadcastUserDeniedPermission.
     */
    public static void broadcastUserActionOnPreventedPermission(Context context, PermissionType permissionType) {
        Intent onUserActionOnPreventedPermission = new Intent("LP_ON_USER_ACTION_ON_PREVENTED_PERMISSION");
        onUserActionOnPreventedPermission.putExtra("LP_PERMISSION_TYPE_EXTRA", permissionType.ordinal());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onUserActionOnPreventedPermission);
    }

    /**
     * Sends the same permission ordinal key as above, plus the visitor's never-ask-again choice as
     * a boolean.
     */
    public static void broadcastUserDeniedPermission(Context context, PermissionType permissionType, boolean doNotAskAgain) {
        Intent onUserDeniedPermission = new Intent("LP_ON_USER_DENIED_PERMISSION");
        onUserDeniedPermission.putExtra("LP_PERMISSION_TYPE_EXTRA", permissionType.ordinal());
        onUserDeniedPermission.putExtra("LP_PERMISSION_DO_NOT_SHOW_AGAIN_EXTRA", doNotAskAgain);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(onUserDeniedPermission);
    }
}

/*
 * Builds the request that asks the server to open a new consumer conversation. When fillBody runs,
 * it first checks the stored push messages for a valid outbound campaign. If one is found, that
 * campaign replaces the campaign info passed to the constructor, and the message is marked used.
 * It then writes the campaign info, a conversation context, the app id, the TTR name, the brand
 * and the skill into the shared requestBody and attaches it to the envelope. Because the lookup
 * writes to push-message preferences, it happens during serialisation, not at construction.
 */
package com.evdedex.api.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evdedex.api.response.types.TtrDefinitionType;
import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.configuration.ConfigurationManager;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging.MessagingConfig;
import com.evdedex.infra.model.PushMessage;
import com.evdedex.infra.preferences.PushMessagePreferences;
import com.evdedex.infra.utils.LocaleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerRequestConversation extends BaseConversationRequest {

    public String brandId;
    public TtrDefinitionType ttrDefinition;
    public String skillId;

    /**
     * Both flags are set only by applyOutboundCampaign and stay false when no valid outbound push
     * message is found.
     */
    public boolean useOutboundCampaign = false;
    public boolean hasOutboundIntent = false;

    public String conversationMessage;
    public String appId;
    public CampaignInfo campaignInfo;

    public ConsumerRequestConversation(String appId, TtrDefinitionType ttrDefinition, String brandId, String skillId, @Nullable CampaignInfo campaignInfo){
        this.ttrDefinition = ttrDefinition;
        this.appId = appId;
        this.brandId = brandId;
        this.skillId = skillId;
        this.campaignInfo = campaignInfo;
    }

    /**
     * Takes the stored push message id. If it is empty and the fallbackToBrandPushMessage flag is
     * on, it uses the brand's push message id instead. A message counts only if it exists, its
     * campaign is outbound and it has not expired. In that case it overrides campaignInfo and the
     * conversation message, sets hasOutboundIntent when the message has an intent, and is marked
     * used for this brand.
     */
    private void applyOutboundCampaign() {

        String pushMessageId = PushMessagePreferences.instance.getPushMessageId();
        PushMessage message;

        if (TextUtils.isEmpty(pushMessageId) && ConfigurationManager.getBoolean(MessagingConfig.fallbackToBrandPushMessage)) {
            pushMessageId = PushMessagePreferences.instance.getBrandPushMessageId(brandId);
        }

        if (!TextUtils.isEmpty(pushMessageId)) {
            message = PushMessagePreferences.instance.getPushMessage(pushMessageId, brandId);
            if (message != null && message.getCampaignInfo().isOutboundCampaign() && !message.isExpired()) {
                Logger2.INSTANCE.debug("ConsumerRequestConversation", "useOutboundCampaignIfAvailable: We have a valid outbound Campaign Info. Use it for consumer's conversation request.");

                useOutboundCampaign = true;
                campaignInfo = message.getCampaignInfo();
                conversationMessage = message.getMessage();
                if (message.getIntent() != null) {
                    hasOutboundIntent = true;
                }

                PushMessagePreferences.instance.markPushMessageUsed(brandId, pushMessageId);

            } else if (message != null && message.isExpired()) {
                Logger2.INSTANCE.debug("ConsumerRequestConversation", "useOutboundCampaignIfAvailable: Outbound campaign has expired...");
            }

        }
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        JSONObject appContextJsonObject = new JSONObject();
        appContextJsonObject.put("APP_ID", appId);

        JSONObject conversationContextJSONObject = new JSONObject();
        // Runs before the campaign check below, so an outbound campaign from a push message takes
        // precedence over the one passed in.
        applyOutboundCampaign();
        // The campaign block is sent only when both the campaign id and the engagement id are
        // present. For example, a campaign with an engagement id but no campaign id is dropped
        // entirely, and the context falls back to MobileAppContext.
        if (campaignInfo != null && campaignInfo.getCampaignId() != null && campaignInfo.getEngagementId() != null) {
            JSONObject campaignInfoJSONObject = new JSONObject();
            campaignInfoJSONObject.put("campaignId", campaignInfo.getCampaignId());
            campaignInfoJSONObject.put("engagementId", campaignInfo.getEngagementId());
            requestBody.put("campaignInfo", campaignInfoJSONObject);

            // Outbound campaigns use the MobileAppContext type; any other campaign is sent as
            // SharkContext.
            if (campaignInfo.isOutboundCampaign()) {
                conversationContextJSONObject.put("type", "MobileAppContext");
            } else {
                conversationContextJSONObject.put("type", "SharkContext");
            }
            // interactionContextId is skipped when null or empty, while sessionId and visitorId
            // are skipped only when null, so an empty string for those is still sent.
            if (!TextUtils.isEmpty(campaignInfo.getInteractionContextId())) {
                conversationContextJSONObject.put("interactionContextId", campaignInfo.getInteractionContextId());
            }
            if (campaignInfo.getSessionId() != null) {
                conversationContextJSONObject.put("sessionId", campaignInfo.getSessionId());
            }
            if (campaignInfo.getVisitorId() != null) {
                conversationContextJSONObject.put("visitorId", campaignInfo.getVisitorId());
            }

        } else {
            conversationContextJSONObject.put("type", "MobileAppContext");
        }

        conversationContextJSONObject.put("lang", LocaleUtils.getInstance().getLocaleCode());
        requestBody.put("conversationContext", conversationContextJSONObject);

        requestBody.put("context", appContextJsonObject);

        // ttrDefinition must be non-null here, since calling name() on null throws
        // NullPointerException.
        requestBody.put("ttrDefName", ttrDefinition.name());
        requestBody.put("brandId", brandId);
        // A null or empty skill id is sent as the number -1 instead of a string.
        if (TextUtils.isEmpty(skillId)) {
            requestBody.put("skillId", -1);
        }else {
            requestBody.put("skillId", skillId);
        }
        requestWrapper.put("body", requestBody);
    }

    @Override
    public String getType() {
        return "cm.ConsumerRequestConversation";
    }
}

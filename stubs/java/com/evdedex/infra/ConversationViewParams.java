package com.evdedex.infra;

/**
 * Stand-in for the messaging SDK's conversation view options (the SDK itself can't be had here):
 * the campaign the conversation starts under, set with h().
 */
public class ConversationViewParams {
    private CampaignInfo campaignInfo;

    public ConversationViewParams h(CampaignInfo campaignInfo) {
        this.campaignInfo = campaignInfo;
        return this;
    }
}

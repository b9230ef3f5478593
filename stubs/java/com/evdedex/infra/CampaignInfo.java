package com.evdedex.infra;

/**
 * Stand-in for the messaging SDK's campaign of a conversation (the SDK itself can't be had here),
 * as the engagement response gives it.
 */
public class CampaignInfo {
    private final long campaignId;
    private final long engagementId;
    private final String contextId;
    private final String connectorId;
    private final String sessionId;
    private final String visitorId;

    public CampaignInfo(long campaignId, long engagementId, String contextId, String connectorId, String sessionId, String visitorId) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.contextId = contextId;
        this.connectorId = connectorId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }

    @Override
    public String toString() {
        return "{campaignId=" + campaignId + ", engagementId=" + engagementId + ", contextId=" + contextId
                + ", connectorId=" + connectorId + ", sessionId=" + sessionId + ", visitorId=" + visitorId + "}";
    }
}

package com.evdedex.monitoring.sdk.responses;

import java.util.List;

/**
 * Stand-in for the monitoring SDK's engagement answer (the SDK and its engagement server can't be
 * had here): b() is the session id, c() the visitor id and d() the engagements, each with a() the
 * campaign id, b() the connector id, c() the context id, d() the conversation id and e() the
 * engagement id.
 */
public class LPEngagementResponse {
    private final String sessionId;
    private final String visitorId;
    private final List<Engagement> engagements;

    public LPEngagementResponse(String sessionId, String visitorId, List<Engagement> engagements) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.engagements = engagements;
    }

    public String b() {
        return sessionId;
    }

    public String c() {
        return visitorId;
    }

    public List<Engagement> d() {
        return engagements;
    }

    @Override
    public String toString() {
        return "{sessionId=" + sessionId + ", visitorId=" + visitorId + ", engagements=" + engagements.size() + "}";
    }

    public interface Engagement {
        String a();

        String b();

        String c();

        String d();

        String e();
    }
}

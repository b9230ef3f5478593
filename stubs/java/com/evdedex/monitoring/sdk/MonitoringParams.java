package com.evdedex.monitoring.sdk;

import org.json.JSONArray;

/**
 * Stand-in for the monitoring SDK's request data (the SDK and its engagement server can't be had
 * here): the page, the entry points ("key:value" strings) and the engagement attributes.
 */
public class MonitoringParams {
    private final String pageId;
    private final JSONArray entryPoints;
    private final JSONArray engagementAttrs;

    public MonitoringParams(String pageId, JSONArray entryPoints, JSONArray engagementAttrs) {
        this.pageId = pageId;
        this.entryPoints = entryPoints;
        this.engagementAttrs = engagementAttrs;
    }
}

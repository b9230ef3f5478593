/*
 * Holds the JSON key names for monitoring parameters, from session and visitor ids to status,
 * connector and language. None is final, so assigning one anywhere changes it for every later
 * reader in the process.
 */
package com.evdedex.monitoring.model;

/**
 * Monitoring parameter keys.
 */
public class JsonKeys {

    public static String sessionIdKey = "sessionId";
    public static String visitorIdKey = "visitorId";
    public static String pageIdKey = "pageId";
    public static String engagementDetailsKey = "engagementDetails";
    public static String campaignIdKey = "campaignId";
    public static String engagementIdKey = "engagementId";
    public static String engagementRevisionKey = "engagementRevision";
    public static String contextIdKey = "contextId";
    public static String conversationIdKey = "conversationId";
    public static String statusKey = "status";
    public static String connectorIdKey = "connectorId";
    public static String languageKey = "language";
}

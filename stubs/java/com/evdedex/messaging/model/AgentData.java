package com.evdedex.messaging.model;

/**
 * Stand-in for the messaging SDK's agent details (the SDK itself can't be had here); the stand-in
 * conversation has no agent.
 */
public class AgentData {
}

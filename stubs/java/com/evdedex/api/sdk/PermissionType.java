package com.evdedex.api.sdk;

/**
 * Stand-in for the messaging SDK's device permission kinds (the SDK itself can't be had here); the
 * stand-in conversation asks for none.
 */
public enum PermissionType {
}

package com.evdedex.api.response.types;

/**
 * Stand-in for the messaging SDK's server error kinds (the SDK itself can't be had here); the
 * stand-in has no server to answer with one.
 */
public enum ResponseErrorType {
}

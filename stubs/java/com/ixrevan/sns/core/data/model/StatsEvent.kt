package com.ixrevan.sns.core.data.model

/**
 * Stand-in for the identity-verification SDK's statistics event (the SDK can't be had here); the
 * stand-in verification records none, so it carries no data.
 */
class StatsEvent

package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * Stand-in for the identity-verification SDK's motion sample (the SDK can't be had here); the
 * stand-in verification records none, so it carries no readings.
 */
@Serializable
class SensorData

package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * Stand-in for the identity-verification SDK's rectangle (the SDK can't be had here), as the live
 * check reports its area.
 */
@Serializable
data class Rect(val left: Int, val top: Int, val right: Int, val bottom: Int)

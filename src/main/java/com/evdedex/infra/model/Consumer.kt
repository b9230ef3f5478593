/*
 * Holds a consumer's identity and auth fields, with equality and hashing based only on consumerId.
 */
package com.evdedex.infra.model

import com.evdedex.infra.auth.LPAuthenticationParams

class Consumer(
		val lpAuthenticationParams: LPAuthenticationParams?,
		val brandId: String?,
		val consumerId: String?,
		val originalConsumerId: String?,
		val lpToken: String?
) {
	/**
	 * Consumers with the same consumerId are equal even if brand, token or auth params differ, and
	 * two null ids are also equal.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Consumer && consumerId == other.consumerId
	}

	override fun hashCode(): Int {
		// A null consumerId hashes to 0, matching equals.
		return consumerId?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "Consumer(lpAuthenticationParams=$lpAuthenticationParams, brandId=$brandId, consumerId=$consumerId, originalConsumerId=$originalConsumerId, lpToken=$lpToken)"
	}
}

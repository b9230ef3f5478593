/*
 * Bundles a failure's reason, exception and HTTP status code, any of which may be null.
 */
package com.evdedex.infra.model.errors

import com.evdedex.infra.model.types.FailureReason

class FailureInfo(val failureReason: FailureReason?, val exception: Exception?, val statusCode: Int?) {
	override fun toString(): String {
		// Puts each field on its own line, and nulls print as "null".
		var failureDetailslog = "\nfailureReason: $failureReason, \nexception: $exception, \nstatusCode: $statusCode"
		return failureDetailslog
	}

}

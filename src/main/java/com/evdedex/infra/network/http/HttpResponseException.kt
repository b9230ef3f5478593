/*
 * Exception holding an HTTP status code and raw body, both shown in its message.
 */
package com.evdedex.infra.network.http

class HttpResponseException(val code: Int, val body: String?) : Exception() {
	override val message: String = "On Response Error: response code: $code, response body: ${body ?: "no Response"}"
}

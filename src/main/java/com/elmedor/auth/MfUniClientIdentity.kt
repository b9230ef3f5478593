/*
 * Pairs a user id with a PYRLicense in an immutable value whose equality and hash use both fields.
 */
package com.elmedor.auth

import com.elmedor.mpsrv.PYRLicense

data class MfUniClientIdentity(
    val userId: String,
    val pyrLicense: PYRLicense
)

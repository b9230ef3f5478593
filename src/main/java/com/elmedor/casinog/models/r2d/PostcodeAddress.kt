/*
 * Pairs an address string with an optional Loqate full address that defaults to null.
 */
package com.elmedor.casinog.models.r2d

import com.elmedor.casinog.models.loqate.LoqateFullAddress

data class PostcodeAddress(
    val address: String?,
    val fullAddress: LoqateFullAddress? = null
)

/*
 * Null-safe country checks on UserInfo. Each check compares a fixed uppercase code exactly, and
 * case-sensitively, with countryCode, and returns false for a null receiver.
 */
package com.elmedor.mf.extensions

import com.elmedor.mpsrv.UserInfo

fun UserInfo?.isFrench(): Boolean = matchesCountry("FR")

fun UserInfo?.isGerman(): Boolean = matchesCountry("DE")

fun UserInfo?.isIrish(): Boolean = matchesCountry("IE")

fun UserInfo?.isItalian(): Boolean = matchesCountry("IT")

private fun UserInfo?.matchesCountry(countryCode: String): Boolean {
    return this != null && countryCode == this.countryCode
}

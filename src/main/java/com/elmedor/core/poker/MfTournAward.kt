/*
 * Immutable data class whose equality and hash code compare the amount, entry flag, ticket name
 * and custom prize.
 */
package com.elmedor.core.poker

data class MfTournAward(val amount: Long,
                        val targetTournEntry: Boolean,
                        val ticketName: String,
                        val customPrize: String)

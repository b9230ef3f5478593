package com.elmedor.casinog.models

/**
 * The must-go jackpot kinds. The ordinal is the jackpot's index in the pots of the jackpot
 * response.
 */
enum class JACKPOT {
    DAILY, SUPER, HOURLY
}

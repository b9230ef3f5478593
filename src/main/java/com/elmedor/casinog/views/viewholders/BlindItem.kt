package com.elmedor.casinog.views.viewholders

/**
 * One row of a tournament blind structure, already formatted for display.
 */
data class BlindItem(val blinds: String, val ante: String, val timeBank: String, val minutes: String)

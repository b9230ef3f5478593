/*
 * Search hit pairing a game type with its optional category id and name.
 */
package com.elmedor.casinog.models

import com.elmedor.auth.GameType

data class CasinoSearchResult(
    val variant: GameType,
    val categoryId: String?,
    val categoryName: String?
)

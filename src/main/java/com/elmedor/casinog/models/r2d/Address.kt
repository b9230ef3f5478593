/*
 * Pairs the text the user entered with a list of suggested Loqate addresses.
 */
package com.elmedor.casinog.models.r2d

import com.elmedor.casinog.models.loqate.LoqateAddress

data class Address(
        val suggestedAddresses : List<LoqateAddress>,
        val enteredAddress : String
)

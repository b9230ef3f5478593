/*
 * Wraps WizardData filters under the JSON key "filters", defaulting to an empty list.
 */
package com.elmedor.casinog.models.wizard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WizardQuery (
    @SerializedName("filters")
    @Expose
    val filters: List<WizardData> = ArrayList(),
)

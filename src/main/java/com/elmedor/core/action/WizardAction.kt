/*
 * Base for wizard actions that parses "wizardQuery" and "wizardData" while being constructed. It
 * then edits the query's filter list in place so that it holds one entry with the new data's
 * filterTypeToCount, appended at the end. Subclasses read json and the updated wizardQuery.
 */
package com.elmedor.core.action

import com.google.gson.JsonObject
import com.elmedor.casinog.models.wizard.WizardData
import com.elmedor.casinog.models.wizard.WizardQuery
import com.elmedor.auth.JsonUtils

abstract class WizardAction(json: JsonObject) : Action() {
    val json: JsonObject
    @JvmField
    val wizardQuery: WizardQuery

    init {
        this.json = json
        val wizardDataJson: JsonObject = JsonUtils.getObject(json, "wizardData")
        wizardQuery = JsonUtils.fromElement(JsonUtils.getObject(json, "wizardQuery"), WizardQuery::class.java)
        val wizardData: WizardData = JsonUtils.fromElement(wizardDataJson, WizardData::class.java)
        // The cast expects a mutable list; the remove and add calls below change the list inside
        // wizardQuery itself.
        val filters = wizardQuery.filters as MutableList<WizardData>
        val iter = filters.iterator()
        val filterTypeToCount = wizardData.filterTypeToCount
        // replace any existing entry for the same filter with the new wizard data
        while (iter.hasNext()) {
            if (iter.next().filterTypeToCount == filterTypeToCount) {
                iter.remove()
            }
        }
        filters.add(wizardData)
    }
}

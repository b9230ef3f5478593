package com.evdedex.lp_structured_content.ui.visitor

/**
 * Defines a callback method for progress events.
 *
 * The caller can implement custom progress handling logic, such as
 * updating progress indicators.
 */
internal fun interface ProgressListener {
    /**
     * This interface fixes no range or unit for percent.
     */
    fun onProgress(percent: Float)
}

/*
 * Holds one analytics event's category, action, optional labels, values and context payloads, and
 * an integer value that defaults to zero, along with a nested enum of form input kinds.
 */
package com.elmedor.casinog.analytics

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class AnalyticsEvent(
    val category: String,
    val action: String,
    val labels: Array<String>? = null,
    val payloads: List<SelfDescribingJson>? = null,
    val values: Array<String>? = null,
    val value : Int = 0) {

    /**
     * Names the kind of form field an input-related event refers to.
     */
    enum class InputType {
        kBEInputType_checkbox,
        kBEInputType_date,
        kBEInputType_dropdown,
        kBEInputType_number,
        kBEInputType_password,
        kBEInputType_radio,
        kBEInputType_range,
        kBEInputType_switch,
        kBEInputType_tel,
        kBEInputType_text,
        kBEInputType_textarea
    }
}

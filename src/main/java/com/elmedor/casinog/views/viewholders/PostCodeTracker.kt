/*
 * Singleton () -> Unit callback that sends a timed "postCode" text-input event to CasinoAnalytics
 * each time it is invoked.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics

object PostCodeTracker: () -> Unit {
    override fun invoke() {
        CasinoAnalytics.sendTimedEvent(
            "postCode",
            AnalyticsEvent.InputType.kBEInputType_text,
            ""
        )
    }
}

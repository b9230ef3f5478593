/*
 * Builds a log line on each invoke that embeds the error's string form.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.Error

class WizardErrorLog(private val error: Error) : () -> String {

    override fun invoke(): String {
        return "PKR - onWizardError() error: $error"
    }
}

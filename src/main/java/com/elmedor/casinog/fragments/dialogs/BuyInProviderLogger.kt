/*
 * Builds a log line from the holder's element, read each time invoke runs.
 */
package com.elmedor.casinog.fragments.dialogs

import kotlin.jvm.internal.Ref

internal class BuyInProviderLogger(private val value: Ref.ObjectRef<String?>) : () -> String {
    override fun invoke() = "PKR - BuyInProviderInfo    ${value.element}"
}

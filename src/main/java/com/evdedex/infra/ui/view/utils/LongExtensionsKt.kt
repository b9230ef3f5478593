/*
 * Declares a Long-to-Int conversion that delegates to the standard truncating toInt.
 */
package com.evdedex.infra.ui.view.utils

fun Long.toInt(): Int = this.toInt()

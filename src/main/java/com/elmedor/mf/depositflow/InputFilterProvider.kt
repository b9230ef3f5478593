/*
 * Exposes the Android InputFilter array that an implementing input supplies.
 */
package com.elmedor.mf.depositflow

import android.text.InputFilter

interface InputFilterProvider {

    val inputFilters: Array<InputFilter>

}

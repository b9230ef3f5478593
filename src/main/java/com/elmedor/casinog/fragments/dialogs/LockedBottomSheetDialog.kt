/*
 * A BottomSheetDialog fixed to the BottomSheetTheme style, which BaseDismissDialogFragment creates
 * for phones in landscape.
 */
package com.elmedor.casinog.fragments.dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import uspa.elmedor.casino.R

class LockedBottomSheetDialog internal constructor(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetTheme)

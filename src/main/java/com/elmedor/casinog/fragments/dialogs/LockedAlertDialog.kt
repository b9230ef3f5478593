/*
 * A plain AppCompatDialog subclass that BaseDismissDialogFragment builds with the fragment's
 * theme.
 */
package com.elmedor.casinog.fragments.dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

class LockedAlertDialog internal constructor(context: Context, theme: Int) :
    AppCompatDialog(context, theme)

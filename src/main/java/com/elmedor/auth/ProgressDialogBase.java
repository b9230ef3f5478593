/*
 * Abstract ProgressDialog whose package-private constructor passes context and theme to the
 * platform dialog.
 */
package com.elmedor.auth;

import android.app.ProgressDialog;
import android.content.Context;

public abstract class ProgressDialogBase extends ProgressDialog {
    ProgressDialogBase(Context context, int theme) {
        super(context, theme);
    }
}

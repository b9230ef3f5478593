/*
 * Single-method callback that receives a request code, a result code and a non-null Intent, and
 * returns a boolean.
 */
package com.elmedor.mpbba.api.components.starsweb;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface PlaidResultCallback {

    boolean execute(int requestCode, int resultCode, @NotNull Intent data);

}

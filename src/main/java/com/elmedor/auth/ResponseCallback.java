/*
 * Callback that receives a result, an extra value and an error together.
 */
package com.elmedor.auth;

public interface ResponseCallback {
    void onResult(Object result, Object extra, com.elmedor.mpsrv.Error error);
}

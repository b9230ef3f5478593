/*
 * Gathers user, phone, license, session and reason texts plus a force flag for a request, all
 * stored in a native record behind a raw pointer. Each setter and getter passes that pointer and
 * this wrapper to mpsrvJNI, so the values live on the native side and the Java object holds no
 * copies. A new instance owns its record until delete, finalize or swigRelease gives it up.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class GeoComplyRequest {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GeoComplyRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeoComplyRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw pointer to a new owner: ownership is cleared first, so the delete call below
   * only zeroes this wrapper's pointer.
   */
  protected static long swigRelease(GeoComplyRequest obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * The record is freed only when this wrapper owns it; either way the pointer is zeroed, so a
   * second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_GeoComplyRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUserId(@NonNull String userId) {
    mpsrvJNI.GeoComplyRequest_userId_set(swigCPtr, this, userId);
  }

  public @NonNull String getUserId() {
    return mpsrvJNI.GeoComplyRequest_userId_get(swigCPtr, this);
  }

  public void setPhone(@NonNull String phone) {
    mpsrvJNI.GeoComplyRequest_phone_set(swigCPtr, this, phone);
  }

  public @NonNull String getPhone() {
    return mpsrvJNI.GeoComplyRequest_phone_get(swigCPtr, this);
  }

  public void setLicense(@NonNull String license) {
    mpsrvJNI.GeoComplyRequest_license_set(swigCPtr, this, license);
  }

  public @NonNull String getLicense() {
    return mpsrvJNI.GeoComplyRequest_license_get(swigCPtr, this);
  }

  public void setSessionId(@NonNull String sessionId) {
    mpsrvJNI.GeoComplyRequest_sessionId_set(swigCPtr, this, sessionId);
  }

  public @NonNull String getSessionId() {
    return mpsrvJNI.GeoComplyRequest_sessionId_get(swigCPtr, this);
  }

  public void setGeolocationReason(@NonNull String reason) {
    mpsrvJNI.GeoComplyRequest_geolocationReason_set(swigCPtr, this, reason);
  }

  public @NonNull String getGeolocationReason() {
    return mpsrvJNI.GeoComplyRequest_geolocationReason_get(swigCPtr, this);
  }

  public void setForceRequest(boolean forceRequest) {
    mpsrvJNI.GeoComplyRequest_forceRequest_set(swigCPtr, this, forceRequest);
  }

  public boolean getForceRequest() {
    return mpsrvJNI.GeoComplyRequest_forceRequest_get(swigCPtr, this);
  }

  public GeoComplyRequest() {
    this(mpsrvJNI.new_GeoComplyRequest(), true);
  }

}

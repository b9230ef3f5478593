/*
 * Carries an integer return code and a missing-permission enum for a locate reply, both stored in
 * a native record behind a pointer. The enum is kept natively as its integer value and converted
 * on each set and get.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class GeoLocateResponse {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GeoLocateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeoLocateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GeoLocateResponse obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_GeoLocateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRetCode(int retCode) {
    mpsrvJNI.GeoLocateResponse_retCode_set(swigCPtr, this, retCode);
  }

  public int getRetCode() {
    return mpsrvJNI.GeoLocateResponse_retCode_get(swigCPtr, this);
  }

  public void setLocationPermissionMissing(@NonNull PYRLocationPermissionMissing locationPermissionMissing) {
    // Only the enum's integer value is stored; a null argument throws NullPointerException here,
    // before any native call.
    mpsrvJNI.GeoLocateResponse_locationPermissionMissing_set(swigCPtr, this, locationPermissionMissing.swigValue());
  }

  public @NonNull PYRLocationPermissionMissing getLocationPermissionMissing() {
    // Each read rebuilds the enum from the stored integer through swigToEnum, and nothing is
    // cached in Java.
    return PYRLocationPermissionMissing.swigToEnum(mpsrvJNI.GeoLocateResponse_locationPermissionMissing_get(swigCPtr, this));
  }

  public GeoLocateResponse() {
    this(mpsrvJNI.new_GeoLocateResponse(), true);
  }

}

/*
 * Describes a license paired with country and state codes in a native record reached through a raw
 * pointer. The license enum travels as its integer value: swigValue converts it on set and
 * swigToEnum on get. The codes pass through as strings.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class LicenseMismatchInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LicenseMismatchInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LicenseMismatchInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its record, because passing the address on would leave
   * the record with two owners.
   */
  protected static long swigRelease(LicenseMismatchInfo obj) {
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
        mpsrvJNI.delete_LicenseMismatchInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLicenseId(@NonNull PYRLicense licenseId) {
    // Calling swigValue on a null enum throws NullPointerException before the native setter runs.
    mpsrvJNI.LicenseMismatchInfo_licenseId_set(swigCPtr, this, licenseId.swigValue());
  }

  public @NonNull PYRLicense getLicenseId() {
    return PYRLicense.swigToEnum(mpsrvJNI.LicenseMismatchInfo_licenseId_get(swigCPtr, this));
  }

  public void setCountryCode(@NonNull String countryCode) {
    mpsrvJNI.LicenseMismatchInfo_countryCode_set(swigCPtr, this, countryCode);
  }

  public @NonNull String getCountryCode() {
    return mpsrvJNI.LicenseMismatchInfo_countryCode_get(swigCPtr, this);
  }

  public void setStateCode(@NonNull String stateCode) {
    mpsrvJNI.LicenseMismatchInfo_stateCode_set(swigCPtr, this, stateCode);
  }

  public @NonNull String getStateCode() {
    return mpsrvJNI.LicenseMismatchInfo_stateCode_get(swigCPtr, this);
  }

  public LicenseMismatchInfo() {
    // Owns the new record, so a wrapper dropped without delete leaves the freeing to finalize.
    this(mpsrvJNI.new_LicenseMismatchInfo(), true);
  }

}

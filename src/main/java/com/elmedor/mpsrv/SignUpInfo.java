/*
 * Java handle over a native sign-up record made of string fields and one boolean, each read or
 * written by a single mpsrvJNI call keyed on the stored pointer. The public constructor allocates
 * and owns a fresh record, while the protected one adopts a given pointer. Values are never held
 * in Java fields, so once delete or finalize frees the native record, they are gone.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class SignUpInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SignUpInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(SignUpInfo obj) {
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

  /**
   * The flag is cleared before the native delete, so if the finalizer later runs on the same
   * object it sees a zero pointer and skips freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_SignUpInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocation and ownership happen together: the new native pointer goes straight into the
   * protected constructor with ownership true.
   */
  public SignUpInfo() {
    this(mpsrvJNI.new_SignUpInfo(), true);
  }

  protected static long getCPtr(SignUpInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    @NonNull 
  public String getCountryCode() {
    return mpsrvJNI.SignUpInfo_countryCode_get(swigCPtr, this);
  }

    @NonNull 
  public String getEmail() {
    return mpsrvJNI.SignUpInfo_email_get(swigCPtr, this);
  }

    @NonNull 
  public String getPassword() {
    return mpsrvJNI.SignUpInfo_password_get(swigCPtr, this);
  }

    @NonNull 
  public String getPromoCode() {
    return mpsrvJNI.SignUpInfo_promoCode_get(swigCPtr, this);
  }

    @NonNull 
  public String getStateCode() {
    return mpsrvJNI.SignUpInfo_stateCode_get(swigCPtr, this);
  }

  /**
   * After delete the pointer is 0, and this and every other accessor still pass it to mpsrvJNI,
   * because the Java side does no check.
   */
  public boolean getSubcribeToOffers() {
    return mpsrvJNI.SignUpInfo_subcribeToOffers_get(swigCPtr, this);
  }

    @NonNull 
  public String getUserId() {
    return mpsrvJNI.SignUpInfo_userId_get(swigCPtr, this);
  }

  public void setCountryCode(@NonNull String countryCode) {
    mpsrvJNI.SignUpInfo_countryCode_set(swigCPtr, this, countryCode);
  }

  public void setEmail(@NonNull String email) {
    mpsrvJNI.SignUpInfo_email_set(swigCPtr, this, email);
  }

  public void setPassword(@NonNull String password) {
    mpsrvJNI.SignUpInfo_password_set(swigCPtr, this, password);
  }

  public void setPromoCode(@NonNull String promoCode) {
    mpsrvJNI.SignUpInfo_promoCode_set(swigCPtr, this, promoCode);
  }

  public void setStateCode(@NonNull String stateCode) {
    mpsrvJNI.SignUpInfo_stateCode_set(swigCPtr, this, stateCode);
  }

  public void setSubcribeToOffers(boolean subcribeToOffers) {
    mpsrvJNI.SignUpInfo_subcribeToOffers_set(swigCPtr, this, subcribeToOffers);
  }

  public void setUserId(@NonNull String userId) {
    mpsrvJNI.SignUpInfo_userId_set(swigCPtr, this, userId);
  }

}

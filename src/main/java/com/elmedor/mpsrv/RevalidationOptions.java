/*
 * Carries revalidation choices in a native object: a method list, a list of challenge question
 * strings and a phone mask. The vector fields go through native addresses, and list getters return
 * non-owning wrappers, or null when the address is 0. The string field is read and written
 * directly through mpsrvJNI.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class RevalidationOptions {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected RevalidationOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Transfers the native address to the caller. Null gives 0, a non-owned wrapper throws, and
   * clearing ownership before delete leaves the memory alive.
   */
  protected static long swigRelease(RevalidationOptions obj) {
    if (obj == null) return 0;
    if (!obj.swigCMemOwn)
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    long ptr = obj.swigCPtr;
    obj.swigCMemOwn = false;
    obj.delete();
    return ptr;
  }
  
  /**
   * Frees only while owned, and always zeroes the address when one is held.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_RevalidationOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setRevalidationMethods(VectorRevalidationMethod s) {
    // A null vector is passed as address 0 through getCPtr.
    mpsrvJNI.RevalidationOptions_revalidationMethods_set(swigCPtr, this, VectorRevalidationMethod.getCPtr(s), s);
  }
  
  public VectorRevalidationMethod getRevalidationMethods() {
    long cPtr = mpsrvJNI.RevalidationOptions_revalidationMethods_get(swigCPtr, this);
    // The returned wrapper does not own its memory, so its delete never frees the native list.
    return (cPtr == 0) ? null : new VectorRevalidationMethod(cPtr, false);
  }
  
  public void setChallengeQuestions(VectorString s) {
    mpsrvJNI.RevalidationOptions_challengeQuestions_set(swigCPtr, this, VectorString.getCPtr(s), s);
  }
  
  public VectorString getChallengeQuestions() {
    long cPtr = mpsrvJNI.RevalidationOptions_challengeQuestions_get(swigCPtr, this);
    // Like getRevalidationMethods: a non-owning wrapper, or null for address 0.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }
  
  public RevalidationOptions() {
    // Allocates a new native options object owned by this wrapper.
    this(mpsrvJNI.new_RevalidationOptions(), true);
  }
  
  protected static long getCPtr(RevalidationOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public void setPhoneMask(@NonNull String phoneMask) {
    // Writes the mask straight into the native field. The getter below reads it back from native
    // memory each time.
    mpsrvJNI.RevalidationOptions_phoneMask_set(swigCPtr, this, phoneMask);
  }
  
  @NonNull
  public String getPhoneMask() {
    return mpsrvJNI.RevalidationOptions_phoneMask_get(swigCPtr, this);
  }
  
}

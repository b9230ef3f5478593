/*
 * Holds a context, an error and a reason text in a native record reached through a raw pointer,
 * and each accessor forwards that pointer to mpsrvJNI. Wrappers made by the public constructors
 * own the record and free it once. Wrappers handed out by Error's getters are marked not owned and
 * never free it.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class ErrorDetails implements IErrorDetails {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ErrorDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ErrorDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the raw pointer and leaves this wrapper empty, so another owner can take over the
   * record; it throws if this wrapper never owned it.
   */
  protected static long swigRelease(ErrorDetails obj) {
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
   * Synchronized so that a direct call and finalize cannot both free the record; later calls see a
   * zero pointer and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_ErrorDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setContextStr(@NonNull String contextStr) {
    mpsrvJNI.ErrorDetails_contextStr_set(swigCPtr, this, contextStr);
  }

  public @NonNull String getContextStr() {
    return mpsrvJNI.ErrorDetails_contextStr_get(swigCPtr, this);
  }

  public void setErrorStr(@NonNull String errorStr) {
    mpsrvJNI.ErrorDetails_errorStr_set(swigCPtr, this, errorStr);
  }

  public @NonNull String getErrorStr() {
    return mpsrvJNI.ErrorDetails_errorStr_get(swigCPtr, this);
  }

  public void setReasonStr(@NonNull String reasonStr) {
    mpsrvJNI.ErrorDetails_reasonStr_set(swigCPtr, this, reasonStr);
  }

  public @NonNull String getReasonStr() {
    return mpsrvJNI.ErrorDetails_reasonStr_get(swigCPtr, this);
  }

  public String getContext() {
    return mpsrvJNI.ErrorDetails_getContext(swigCPtr, this);
  }

  public String getError() {
    return mpsrvJNI.ErrorDetails_getError(swigCPtr, this);
  }

  public String getReason() {
    return mpsrvJNI.ErrorDetails_getReason(swigCPtr, this);
  }

  public ErrorDetails() {
    this(mpsrvJNI.new_ErrorDetails__SWIG_0(), true);
  }

  public ErrorDetails(String context, String error, String reason) {
    this(mpsrvJNI.new_ErrorDetails__SWIG_1(context, error, reason), true);
  }

  public ErrorDetails(ErrorDetails errorDetails) {
    // Builds a new owned record from another wrapper's record; a null argument passes a zero
    // pointer to the native constructor.
    this(mpsrvJNI.new_ErrorDetails__SWIG_2(ErrorDetails.getCPtr(errorDetails), errorDetails), true);
  }

}

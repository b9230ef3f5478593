/*
 * Wraps a native error record, held through a raw pointer, in a Java object whose field accessors
 * and helper calls all forward to mpsrvJNI with that pointer. The public constructors create a new
 * native record that this wrapper owns and frees in delete or finalize. getDetails, getInfo and
 * getErrorDetails return non-owning wrappers over memory held by the record. Together, the owned
 * flag and the pointer decide whether delete frees anything, and after delete the pointer is zero.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Error implements IError {
  /**
   * True only when this wrapper must free the native record; swigRelease and delete clear it, so
   * the memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Error(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Error obj) {
    // A null wrapper maps to a zero pointer, which is how a null argument such as an absent
    // ErrorDetails reaches the native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Error obj) {
    long ptr = 0;
    if (obj != null) {
      // Handing on memory this wrapper does not own would leave two parties freeing it, so that
      // case throws.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is dropped before delete, so delete only zeroes the pointer, and the returned
      // address stays valid for its new owner.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void addErrorDetails(ErrorDetails errorDetails) {
    // Passing this beside the pointer keeps the wrapper reachable for the whole native call, so
    // finalize cannot free the record mid-call.
    mpsrvJNI.Error_addErrorDetails__SWIG_0(swigCPtr, this, ErrorDetails.getCPtr(errorDetails), errorDetails);
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Error(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCode(short code) {
    mpsrvJNI.Error_code_set(swigCPtr, this, code);
  }

  public short getCode() {
    return mpsrvJNI.Error_code_get(swigCPtr, this);
  }

  public void setMessage(@NonNull String message) {
    mpsrvJNI.Error_message_set(swigCPtr, this, message);
  }

  public @NonNull String getMessage() {
    return mpsrvJNI.Error_message_get(swigCPtr, this);
  }

  public void setDetails(ErrorDetails details) {
    mpsrvJNI.Error_details_set(swigCPtr, this, ErrorDetails.getCPtr(details), details);
  }

  public ErrorDetails getDetails() {
    long cPtr = mpsrvJNI.Error_details_get(swigCPtr, this);
    // A zero pointer gives null; otherwise the wrapper is marked not owned, so deleting it leaves
    // this Error's field intact.
    return (cPtr == 0) ? null : new ErrorDetails(cPtr, false);
  }

  public void setInfo(MapStringString info) {
    mpsrvJNI.Error_info_set(swigCPtr, this, MapStringString.getCPtr(info), info);
  }

  public MapStringString getInfo() {
    long cPtr = mpsrvJNI.Error_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapStringString(cPtr, false);
  }

  public void setRequest(long request) {
    mpsrvJNI.Error_request_set(swigCPtr, this, request);
  }

  public long getRequest() {
    return mpsrvJNI.Error_request_get(swigCPtr, this);
  }

  public void setTitle(@NonNull String title) {
    mpsrvJNI.Error_title_set(swigCPtr, this, title);
  }

  public @NonNull String getTitle() {
    return mpsrvJNI.Error_title_get(swigCPtr, this);
  }

  public void setAction(boolean action) {
    mpsrvJNI.Error_action_set(swigCPtr, this, action);
  }

  public boolean getAction() {
    return mpsrvJNI.Error_action_get(swigCPtr, this);
  }

  public void addErrorDetails(@NonNull String context, @NonNull String errStr, @NonNull String reasonStr, boolean inCache) {
    mpsrvJNI.Error_addErrorDetails__SWIG_1(swigCPtr, this, context, errStr, reasonStr, inCache);
  }

  public ErrorDetails getErrorDetails() {
    // Unlike getDetails there is no zero check here; the result is always a non-owning wrapper.
    return new ErrorDetails(mpsrvJNI.Error_getErrorDetails(swigCPtr, this), false);
  }

  public void addDefaultErrorDetails(@NonNull String details, boolean inCache) {
    mpsrvJNI.Error_addDefaultErrorDetails(swigCPtr, this, details, inCache);
  }

  public boolean getActionRequired() {
    return mpsrvJNI.Error_getActionRequired(swigCPtr, this);
  }

  public short getErrCode() {
    return mpsrvJNI.Error_getErrCode(swigCPtr, this);
  }

  public String getErrStr() {
    return mpsrvJNI.Error_getErrStr(swigCPtr, this);
  }

  public String getErrTitle() {
    return mpsrvJNI.Error_getErrTitle(swigCPtr, this);
  }

  public long getRequestId() {
    return mpsrvJNI.Error_getRequestId(swigCPtr, this);
  }

  public Error() {
    this(mpsrvJNI.new_Error__SWIG_0(), true);
  }

  public Error(short code, @Nullable String message) {
    this(mpsrvJNI.new_Error__SWIG_1(code, message), true);
  }

  public Error(short code, @Nullable String message, long requestId) {
    this(mpsrvJNI.new_Error__SWIG_2(code, message, requestId), true);
  }

}

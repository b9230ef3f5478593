/*
 * Java handle to a native error record that implements IError. Title, message, code and request
 * are native fields read and written through mppokerJNI, and the getErr*, getRequestId and
 * getActionRequired methods are separate native calls. Each of the three constructors creates an
 * owned native Error: an empty one, one with a code and message, or one that also carries a
 * request id. delete() frees the record once and zeroes the pointer, and swigRelease hands
 * ownership over without freeing.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.IError;

/**
 * Java wrapper around a native poker Error addressed by swigCPtr.
 */
public class Error implements IError {
  /**
   * Decides whether delete() frees the native record.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Error(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Error obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Error obj) {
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
    // A zero pointer marks a wrapper that has been deleted or released.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_Error(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTitle(@NonNull String title) {
    mppokerJNI.Error_title_set(swigCPtr, this, title);
  }

  public @NonNull String getTitle() {
    return mppokerJNI.Error_title_get(swigCPtr, this);
  }

  public void setMessage(@NonNull String message) {
    mppokerJNI.Error_message_set(swigCPtr, this, message);
  }

  public @NonNull String getMessage() {
    return mppokerJNI.Error_message_get(swigCPtr, this);
  }

  /**
   * Codes are Java shorts, so they must fit in the range -32768 to 32767.
   */
  public void setCode(short code) {
    mppokerJNI.Error_code_set(swigCPtr, this, code);
  }

  public short getCode() {
    return mppokerJNI.Error_code_get(swigCPtr, this);
  }

  public void setRequest(long request) {
    mppokerJNI.Error_request_set(swigCPtr, this, request);
  }

  public long getRequest() {
    return mppokerJNI.Error_request_get(swigCPtr, this);
  }

  /**
   * These five use their own native functions rather than the field accessors above.
   */
  public String getErrTitle() {
    return mppokerJNI.Error_getErrTitle(swigCPtr, this);
  }

  public String getErrStr() {
    return mppokerJNI.Error_getErrStr(swigCPtr, this);
  }

  public long getRequestId() {
    return mppokerJNI.Error_getRequestId(swigCPtr, this);
  }

  public short getErrCode() {
    return mppokerJNI.Error_getErrCode(swigCPtr, this);
  }

  public boolean getActionRequired() {
    return mppokerJNI.Error_getActionRequired(swigCPtr, this);
  }

  public Error() {
    this(mppokerJNI.new_Error__SWIG_0(), true);
  }

  public Error(short code, @Nullable String message) {
    // The message may be null.
    this(mppokerJNI.new_Error__SWIG_1(code, message), true);
  }

  public Error(short code, @Nullable String message, long requestId) {
    // Also records the id of the request that the error belongs to.
    this(mppokerJNI.new_Error__SWIG_2(code, message, requestId), true);
  }

}

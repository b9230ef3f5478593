/*
 * A Java handle for a native action request with a string-vector payload, an action type, a title
 * and a message, all read and written through mpsrvJNI. It uses the same pointer-and-ownership
 * scheme as the other handles: only an owning handle frees native memory, once, on delete() or
 * finalization. swigRelease() hands ownership out without freeing.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionRequest {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ActionRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ActionRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Takes ownership out of obj and returns its pointer. obj is left with pointer 0, and the native
   * memory is not freed. It throws when obj does not own the memory and returns 0 for null.
   */
  protected static long swigRelease(ActionRequest obj) {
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
   * Synchronized so that the finalizer and an explicit call cannot both free the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_ActionRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setPayload(@Nullable VectorString value) {
    mpsrvJNI.ActionRequest_payload_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }
  
  
  @Nullable
  public VectorString getPayload() {
    final long cPtr = mpsrvJNI.ActionRequest_payload_get(swigCPtr, this);
    // A zero pointer yields null. Otherwise the payload is a non-owning view, so its delete()
    // frees nothing.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }
  
  public void setActionType(@NonNull PYRActionRequestType value) {
    // The enum crosses to native code as its int value, and the getter maps it back with
    // swigToEnum.
    mpsrvJNI.ActionRequest_actionType_set(swigCPtr, this, value.swigValue());
  }
  
  
  @NonNull
  public PYRActionRequestType getActionType() {
    return PYRActionRequestType.swigToEnum(mpsrvJNI.ActionRequest_actionType_get(swigCPtr, this));
  }
  
  public void setMessage(@NonNull String value) {
    mpsrvJNI.ActionRequest_message_set(swigCPtr, this, value);
  }
  
  
  @NonNull
  public String getMessage() {
    return mpsrvJNI.ActionRequest_message_get(swigCPtr, this);
  }
  
  public void setTitle(@NonNull String value) {
    mpsrvJNI.ActionRequest_title_set(swigCPtr, this, value);
  }
  
  
  @NonNull
  public String getTitle() {
    return mpsrvJNI.ActionRequest_title_get(swigCPtr, this);
  }
  
  /**
   * Each of the four constructors calls its own native overload, and all of them own the result:
   * no arguments uses overload 0, type alone overload 1, type, title and message overload 2, and
   * type with message overload 3.
   */
  public ActionRequest() {
    this(mpsrvJNI.new_ActionRequest__SWIG_0(), true);
  }
  
  /**
   * Title and message may be null here, although their setters are marked non-null.
   */
  public ActionRequest(@NonNull PYRActionRequestType actionType, @Nullable String title, @Nullable String message) {
    this(mpsrvJNI.new_ActionRequest__SWIG_2(actionType.swigValue(), title, message), true);
  }
  
  public ActionRequest(@NonNull PYRActionRequestType actionType) {
    this(mpsrvJNI.new_ActionRequest__SWIG_1(actionType.swigValue()), true);
  }
  
  public ActionRequest(@NonNull PYRActionRequestType actionType, @Nullable String message) {
    this(mpsrvJNI.new_ActionRequest__SWIG_3(actionType.swigValue(), message), true);
  }
  
}

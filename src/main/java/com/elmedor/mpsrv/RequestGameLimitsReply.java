/*
 * Pairs an error with a list of limits inside a native reply object. The setters pass both the
 * native address and the Java wrapper of the value. The getters return wrappers that do not own
 * the native memory, or null when the native side reports address 0.
 */
package com.elmedor.mpsrv;

public class RequestGameLimitsReply {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected RequestGameLimitsReply(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long swigRelease(RequestGameLimitsReply obj) {
    if (obj == null) return 0;
    if (!obj.swigCMemOwn)
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    long ptr = obj.swigCPtr;
    obj.swigCMemOwn = false;
    obj.delete();
    return ptr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_RequestGameLimitsReply(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A null error is sent as address 0 through Error.getCPtr.
   */
  public void setError(Error error) {
    mpsrvJNI.RequestGameLimitsReply_error_set(swigCPtr, this, Error.getCPtr(error), error);
  }
  
  public Error getError() {
    // The wrapper is built with ownership false, so deleting or finalizing it never frees the
    // native error.
    long cPtr = mpsrvJNI.RequestGameLimitsReply_error_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Error(cPtr, false);
  }
  
  public void setLimits(VectorLimitInfo limits) {
    mpsrvJNI.RequestGameLimitsReply_limits_set(swigCPtr, this, VectorLimitInfo.getCPtr(limits), limits);
  }
  
  public VectorLimitInfo getLimits() {
    long cPtr = mpsrvJNI.RequestGameLimitsReply_limits_get(swigCPtr, this);
    // Same rule as getError: a non-owning wrapper, or null when the address is 0.
    return (cPtr == 0) ? null : new VectorLimitInfo(cPtr, false);
  }
  
  public RequestGameLimitsReply() {
    // Allocates a new native reply that this wrapper owns.
    this(mpsrvJNI.new_RequestGameLimitsReply(), true);
  }
  
  protected static long getCPtr(RequestGameLimitsReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
}

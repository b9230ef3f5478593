/*
 * Pairs an optional Error with a vector of limit updates inside a native reply record reached by
 * pointer. Setters hand over the pointer of the given wrapper, or zero for null. Getters return
 * non-owning wrappers, which depend on this reply's record for their memory.
 */
package com.elmedor.mpsrv;

public class GameLimitsUpdateReply {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GameLimitsUpdateReply(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GameLimitsUpdateReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GameLimitsUpdateReply obj) {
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
        mpsrvJNI.delete_GameLimitsUpdateReply(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(Error error) {
    // Only the argument's pointer is passed, and ownership stays with the caller's wrapper.
    mpsrvJNI.GameLimitsUpdateReply_error_set(swigCPtr, this, Error.getCPtr(error), error);
  }

  public Error getError() {
    long cPtr = mpsrvJNI.GameLimitsUpdateReply_error_get(swigCPtr, this);
    // A zero pointer gives null; otherwise the Error is marked not owned, so deleting it only
    // zeroes its own pointer.
    return (cPtr == 0) ? null : new Error(cPtr, false);
  }

  public void setLimits(VectorLimitInfoUpdateReply limits) {
    mpsrvJNI.GameLimitsUpdateReply_limits_set(swigCPtr, this, VectorLimitInfoUpdateReply.getCPtr(limits), limits);
  }

  public VectorLimitInfoUpdateReply getLimits() {
    long cPtr = mpsrvJNI.GameLimitsUpdateReply_limits_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorLimitInfoUpdateReply(cPtr, false);
  }

  public GameLimitsUpdateReply() {
    this(mpsrvJNI.new_GameLimitsUpdateReply(), true);
  }

}

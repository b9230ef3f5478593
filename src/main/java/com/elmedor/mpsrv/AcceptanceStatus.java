/*
 * A Java handle for a native acceptance status with an accepted flag and a vector of criteria,
 * accessed through mpsrvJNI. It uses the same pointer-and-ownership scheme as the other handles.
 * An owning handle frees its native memory once, through delete() or finalization, unless
 * swigRelease() takes ownership away first.
 */
package com.elmedor.mpsrv;

import androidx.annotation.Nullable;

public class AcceptanceStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AcceptanceStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AcceptanceStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Returns the pointer and clears ownership before delete(), so delete() only zeroes the pointer.
   * It throws for a non-owning handle and returns 0 for null.
   */
  protected static long swigRelease(AcceptanceStatus obj) {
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
   * The zero check makes repeat calls harmless, and only an owning handle calls the native
   * destructor.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_AcceptanceStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setAccepted(boolean value) {
    mpsrvJNI.AcceptanceStatus_accepted_set(swigCPtr, this, value);
  }
  
  
  public boolean getAccepted() {
    return mpsrvJNI.AcceptanceStatus_accepted_get(swigCPtr, this);
  }
  
  public void setCriteria(@Nullable VectorAcceptanceCriterion value) {
    mpsrvJNI.AcceptanceStatus_criteria_set(swigCPtr, this, VectorAcceptanceCriterion.getCPtr(value), value);
  }
  
  
  @Nullable
  public VectorAcceptanceCriterion getCriteria() {
    final long cPtr = mpsrvJNI.AcceptanceStatus_criteria_get(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the vector is wrapped as a non-owning handle, so
    // deleting it frees nothing.
    return (cPtr == 0) ? null : new VectorAcceptanceCriterion(cPtr, false);
  }
  
  /**
   * The two constructors call different native constructor overloads. This one passes the flag,
   * and both create owning handles.
   */
  public AcceptanceStatus(boolean value) {
    this(mpsrvJNI.new_AcceptanceStatus__SWIG_0(value), true);
  }
  
  public AcceptanceStatus() {
    this(mpsrvJNI.new_AcceptanceStatus__SWIG_1(), true);
  }
  
}

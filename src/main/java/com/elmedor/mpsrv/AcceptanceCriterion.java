/*
 * A Java handle for a native acceptance criterion that reads and writes its type, label and error
 * fields through mpsrvJNI. Each handle holds a native pointer and an ownership flag. Only an
 * owning handle frees native memory, on delete() or finalization. swigRelease() hands that
 * ownership out without freeing.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcceptanceCriterion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AcceptanceCriterion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so a missing object reaches native calls as a null pointer.
   */
  protected static long getCPtr(AcceptanceCriterion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Hands ownership out: it returns the pointer and empties obj without freeing native memory. It
   * throws if obj does not own it and returns 0 for null.
   */
  protected static long swigRelease(AcceptanceCriterion obj) {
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
   * Synchronized and guarded by the zero check, so a second call, or finalization after delete(),
   * does nothing. A non-owning handle only forgets its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_AcceptanceCriterion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setType(@NonNull PYRAcceptanceCriterionType value) {
    mpsrvJNI.AcceptanceCriterion_type_set(swigCPtr, this, value.swigValue());
  }
  
  
  @NonNull
  public PYRAcceptanceCriterionType getType() {
    // The native field is stored as an int and mapped back to the enum.
    return PYRAcceptanceCriterionType.swigToEnum(mpsrvJNI.AcceptanceCriterion_type_get(swigCPtr, this));
  }
  
  public void setLabel(@NonNull String value) {
    mpsrvJNI.AcceptanceCriterion_label_set(swigCPtr, this, value);
  }
  
  
  @NonNull
  public String getLabel() {
    return mpsrvJNI.AcceptanceCriterion_label_get(swigCPtr, this);
  }
  
  public void setError(@Nullable Error value) {
    mpsrvJNI.AcceptanceCriterion_error_set(swigCPtr, this, Error.getCPtr(value), value);
  }
  
  
  @Nullable
  public Error getError() {
    final long cPtr = mpsrvJNI.AcceptanceCriterion_error_get(swigCPtr, this);
    // Wraps the field as a non-owning handle (flag false), so deleting it never frees the native
    // error.
    return (cPtr == 0) ? null : new Error(cPtr, false);
  }
  
  public AcceptanceCriterion() {
    this(mpsrvJNI.new_AcceptanceCriterion(), true);
  }
  
}

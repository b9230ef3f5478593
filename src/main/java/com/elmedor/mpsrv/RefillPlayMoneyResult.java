/*
 * Extends the refill info with a refill amount, a status and an updated balance. It keeps its own
 * handle to the derived native object, while the parent holds the handle returned by
 * RefillPlayMoneyResult_SWIGUpcast. Both wrappers share one swigCMemOwn flag, inherited from the
 * parent.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unused", "javadocs"})
public class RefillPlayMoneyResult extends RefillPlayMoneyInfo {
  private transient long swigCPtr;

  protected RefillPlayMoneyResult(long cPtr, boolean cMemoryOwn) {
    // The parent receives the converted pointer for its own accessors, while this class keeps the
    // original pointer for the result fields.
    super(mpsrvJNI.RefillPlayMoneyResult_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(@Nullable RefillPlayMoneyResult obj) {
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

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_RefillPlayMoneyResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn was already cleared above, so the parent's delete only zeroes its handle. The
    // native object is freed once, by delete_RefillPlayMoneyResult.
    super.delete();
  }

  public RefillPlayMoneyResult() {
    this(mpsrvJNI.new_RefillPlayMoneyResult(), true);
  }

  protected static long getCPtr(@Nullable RefillPlayMoneyResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public long getRefillAmount() {
    return mpsrvJNI.RefillPlayMoneyResult_refillAmount_get(swigCPtr, this);
  }

  @NonNull
  public PYRPlayMoneyRefillStatus getStatus() {
    // The native call yields a plain int, which PYRPlayMoneyRefillStatus.swigToEnum maps to a
    // constant.
    return PYRPlayMoneyRefillStatus.swigToEnum(mpsrvJNI.RefillPlayMoneyResult_status_get(swigCPtr, this));
  }

  public long getUpdatedBalance() {
    return mpsrvJNI.RefillPlayMoneyResult_updatedBalance_get(swigCPtr, this);
  }

  public void setRefillAmount(long refillAmount) {
    mpsrvJNI.RefillPlayMoneyResult_refillAmount_set(swigCPtr, this, refillAmount);
  }

  public void setStatus(@NonNull PYRPlayMoneyRefillStatus status) {
    mpsrvJNI.RefillPlayMoneyResult_status_set(swigCPtr, this, status.swigValue());
  }

  public void setUpdatedBalance(long updatedBalance) {
    mpsrvJNI.RefillPlayMoneyResult_updatedBalance_set(swigCPtr, this, updatedBalance);
  }
}

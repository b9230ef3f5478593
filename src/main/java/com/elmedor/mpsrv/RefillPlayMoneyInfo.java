/*
 * Wraps a native refill-info record reached through the handle swigCPtr, and each getter and
 * setter forwards to a matching mpsrvJNI call. The swigCMemOwn flag decides whether delete() frees
 * the native object. The public constructor creates and owns one, while the protected constructor
 * can wrap a pointer owned elsewhere.
 */
package com.elmedor.mpsrv;

import androidx.annotation.Nullable;

@SuppressWarnings({"unused", "javadocs"})
public class RefillPlayMoneyInfo {
  // Native address of the wrapped object. It becomes 0 once the object is deleted or released, and
  // it is the value getCPtr returns.
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RefillPlayMoneyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  // Hands the native object to another owner. It throws unless this wrapper owns the object, then
  // clears ownership so that delete() only zeroes the handle without freeing. It returns the old
  // address, or 0 for null.
  protected static long swigRelease(@Nullable RefillPlayMoneyInfo obj) {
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

  // Synchronized so that an explicit call and the finalizer cannot check and free at the same
  // time. A second call finds a 0 handle and does nothing.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_RefillPlayMoneyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RefillPlayMoneyInfo() {
    this(mpsrvJNI.new_RefillPlayMoneyInfo(), true);
  }

  protected static long getCPtr(@Nullable RefillPlayMoneyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public long getAllowedForPeriod() {
    return mpsrvJNI.RefillPlayMoneyInfo_allowedForPeriod_get(swigCPtr, this);
  }

  public long getCurrentAllowed() {
    return mpsrvJNI.RefillPlayMoneyInfo_currentAllowed_get(swigCPtr, this);
  }

  public long getNextRefillTimeStamp() {
    return mpsrvJNI.RefillPlayMoneyInfo_nextRefillTimeStamp_get(swigCPtr, this);
  }

  public int getPeriodSec() {
    return mpsrvJNI.RefillPlayMoneyInfo_periodSec_get(swigCPtr, this);
  }

  public long getTargetRefillAmnt() {
    return mpsrvJNI.RefillPlayMoneyInfo_targetRefillAmnt_get(swigCPtr, this);
  }

  public void setAllowedForPeriod(long allowedForPeriod) {
    mpsrvJNI.RefillPlayMoneyInfo_allowedForPeriod_set(swigCPtr, this, allowedForPeriod);
  }

  public void setCurrentAllowed(long currentAllowed) {
    mpsrvJNI.RefillPlayMoneyInfo_currentAllowed_set(swigCPtr, this, currentAllowed);
  }

  public void setNextRefillTimeStamp(long nextRefillTimeStamp) {
    mpsrvJNI.RefillPlayMoneyInfo_nextRefillTimeStamp_set(swigCPtr, this, nextRefillTimeStamp);
  }

  public void setPeriodSec(int periodSec) {
    mpsrvJNI.RefillPlayMoneyInfo_periodSec_set(swigCPtr, this, periodSec);
  }

  public void setTargetRefillAmnt(long targetRefillAmnt) {
    mpsrvJNI.RefillPlayMoneyInfo_targetRefillAmnt_set(swigCPtr, this, targetRefillAmnt);
  }
}

/*
 * Wraps a native record of four fields, bar progress, bar target, reward count and status, whose
 * accessors read and write native memory directly through mpsrvJNI field get and set entries, so
 * nothing is cached in Java. Unlike the delegates it has no director connection; the public
 * constructor simply creates and owns a new native instance, and delete or finalize frees it once.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class StarsRewardInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StarsRewardInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the address to the caller and drops ownership without freeing; null yields 0 and an
   * unowned record throws.
   */
  protected static long swigRelease(StarsRewardInfo obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_StarsRewardInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StarsRewardInfo() {
    this(mpsrvJNI.new_StarsRewardInfo(), true);
  }

  /**
   * null maps to 0 when a record is passed into native calls.
   */
  protected static long getCPtr(StarsRewardInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	protected void finalize() {
	  delete();
	}

	public long getBarProgress() {
	 return mpsrvJNI.StarsRewardInfo_barProgress_get(swigCPtr, this);
	}

	public long getBarTarget() {
	 return mpsrvJNI.StarsRewardInfo_barTarget_get(swigCPtr, this);
	}

	public long getStarsRewardCount() {
		return mpsrvJNI.StarsRewardInfo_starsRewardCount_get(swigCPtr, this);
	}

	@NonNull
	public PYRStarsRewardStatus getStarsRewardStatus() {
	 // Status is stored natively as an integer and mapped back with swigToEnum.
	 return PYRStarsRewardStatus.swigToEnum(mpsrvJNI.StarsRewardInfo_starsRewardStatus_get(swigCPtr, this));
	}

	public void setBarProgress(long value) {
		mpsrvJNI.StarsRewardInfo_barProgress_set(swigCPtr, this, value);
	}

	public void setBarTarget(long value) {
		mpsrvJNI.StarsRewardInfo_barTarget_set(swigCPtr, this, value);
	}

	public void setStarsRewardCount(long value) {
		mpsrvJNI.StarsRewardInfo_starsRewardCount_set(swigCPtr, this, value);
	}

	public void setStarsRewardStatus(@NonNull PYRStarsRewardStatus value) {
		// A null value fails on swigValue before the native field changes.
		mpsrvJNI.StarsRewardInfo_starsRewardStatus_set(swigCPtr, this, value.swigValue());
	}

}

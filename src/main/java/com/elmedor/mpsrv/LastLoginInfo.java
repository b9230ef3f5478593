/*
 * Keeps the time, IP address and message of a previous login in a native record addressed through
 * a raw pointer, and each accessor forwards that pointer to mpsrvJNI. The wrapper made by the
 * public constructor owns the record and frees it once, in delete or finalize.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class LastLoginInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LastLoginInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LastLoginInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(LastLoginInfo obj) {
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

  /**
   * Synchronized because finalize also calls it, so the record cannot be freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_LastLoginInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The time is passed through as a long, with no unit conversion on the Java side.
   */
  public void setEpochTime(long epochTime) {
    mpsrvJNI.LastLoginInfo_epochTime_set(swigCPtr, this, epochTime);
  }

  public long getEpochTime() {
    return mpsrvJNI.LastLoginInfo_epochTime_get(swigCPtr, this);
  }

  public void setIp(@NonNull String ip) {
    mpsrvJNI.LastLoginInfo_ip_set(swigCPtr, this, ip);
  }

  public @NonNull String getIp() {
    return mpsrvJNI.LastLoginInfo_ip_get(swigCPtr, this);
  }

  public void setMessage(@NonNull String message) {
    mpsrvJNI.LastLoginInfo_message_set(swigCPtr, this, message);
  }

  public @NonNull String getMessage() {
    return mpsrvJNI.LastLoginInfo_message_get(swigCPtr, this);
  }

  public LastLoginInfo() {
    this(mpsrvJNI.new_LastLoginInfo(), true);
  }

}

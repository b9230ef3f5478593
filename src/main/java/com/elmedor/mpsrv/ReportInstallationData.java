/*
 * Holds a set of install-report strings inside a native object that the Java wrapper owns or
 * borrows. Each setter writes one native field through mpsrvJNI, and each getter reads it back. No
 * Java-side copy is kept, so a getter always returns the value currently stored natively.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class ReportInstallationData {
  /**
   * True when delete must free the native record. It is cleared before freeing so that memory is
   * never freed twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  /**
   * Wraps an existing native address, without copying the object it points to.
   */
  protected ReportInstallationData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Gives the caller the native address and empties this wrapper. Null yields 0, and a wrapper
   * that does not own its memory throws. Clearing ownership first means delete only zeroes the
   * field and does not free the memory.
   */
  protected static long swigRelease(ReportInstallationData obj) {
    if (obj == null) return 0;
    if (!obj.swigCMemOwn)
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    long ptr = obj.swigCPtr;
    obj.swigCMemOwn = false;
    obj.delete();
    return ptr;
  }
  
  /**
   * Frees only when owned, and zeroing the address makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_ReportInstallationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public ReportInstallationData() {
    // Creates and owns a new native record.
    this(mpsrvJNI.new_ReportInstallationData(), true);
  }
  
  protected static long getCPtr(ReportInstallationData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public void setClickTime(@NonNull String clickTime) {
    // Writes directly into the native field through the stored address. Calling it after delete
    // passes address 0 to native code.
    mpsrvJNI.ReportInstallationData_clickTime_set(swigCPtr, this, clickTime);
  }
  
  @NonNull
  public String getClickTime() {
    // Reads the current native value on every call.
    return mpsrvJNI.ReportInstallationData_clickTime_get(swigCPtr, this);
  }
  
  public void setAmsMid(@NonNull String amsMid) {
    mpsrvJNI.ReportInstallationData_amsMid_set(swigCPtr, this, amsMid);
  }
  
  @NonNull
  public String getAmsMid() {
    return mpsrvJNI.ReportInstallationData_amsMid_get(swigCPtr, this);
  }
  
  public void setGoogleClickID(@NonNull String googleClickID) {
    mpsrvJNI.ReportInstallationData_googleClickID_set(swigCPtr, this, googleClickID);
  }
  
  @NonNull
  public String getGoogleClickID() {
    return mpsrvJNI.ReportInstallationData_googleClickID_get(swigCPtr, this);
  }
  
  public void setAppPackageName(@NonNull String appPackageName) {
    mpsrvJNI.ReportInstallationData_appPackageName_set(swigCPtr, this, appPackageName);
  }
  
  @NonNull
  public String getAppPackageName() {
    return mpsrvJNI.ReportInstallationData_appPackageName_get(swigCPtr, this);
  }
  
  public void setSignalID(@NonNull String signalID) {
    mpsrvJNI.ReportInstallationData_signalID_set(swigCPtr, this, signalID);
  }
  
  @NonNull
  public String getSignalID() {
    return mpsrvJNI.ReportInstallationData_signalID_get(swigCPtr, this);
  }
  
  public void setAppsFlyerDeviceID(@NonNull String appsFlyerDeviceID) {
    mpsrvJNI.ReportInstallationData_appsFlyerDeviceID_set(swigCPtr, this, appsFlyerDeviceID);
  }
  
  @NonNull
  public String getAppsFlyerDeviceID() {
    return mpsrvJNI.ReportInstallationData_appsFlyerDeviceID_get(swigCPtr, this);
  }
  
}

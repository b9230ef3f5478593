/*
 * Wraps native analytics calls in a Java handle with the usual pointer-and-ownership scheme. Its
 * two static methods forward straight to mpsrvJNI and need no instance.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Analytics {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected Analytics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Analytics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  protected static long swigRelease(Analytics obj) {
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
   * The zero check makes repeat calls harmless. Only an owning handle calls the native destructor.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Analytics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public Analytics() {
    this(mpsrvJNI.new_Analytics(), true);
  }
  
  public static void setGACID(@NonNull String gacid) {
    mpsrvJNI.Analytics_setGACID(gacid);
  }
  
  public static void reportInstallation(@NonNull ReportInstallationData data) {
    // Passes both the native pointer and the Java object, as the field accessors of the other
    // handles do.
    mpsrvJNI.Analytics_reportInstallation(ReportInstallationData.getCPtr(data), data);
  }
  
}

/*
 * Controls a native engine through static calls. start hands a Settings object over by native
 * address and reports success; connect, isStarted and stop forward directly to native code.
 * Instances hold an owned native Engine that the static methods do not use.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Engine {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Engine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Engine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Engine obj) {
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
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Engine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void connect() {
    mpsrvJNI.Engine_connect();
  }

  public static boolean isStarted() {
    return mpsrvJNI.Engine_isStarted();
  }

  public static boolean start(@NonNull Settings settings) {
    // Both the Settings address and the Java object are passed, which keeps settings reachable
    // during the call. A null settings maps to address 0.
    return mpsrvJNI.Engine_start(Settings.getCPtr(settings), settings);
  }

  public static void stop() {
    mpsrvJNI.Engine_stop();
  }

  public Engine() {
    this(mpsrvJNI.new_Engine(), true);
  }

}

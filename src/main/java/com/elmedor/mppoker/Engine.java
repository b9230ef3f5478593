/*
 * Pairs a native engine object with static calls into the engine. A wrapper owns its native object
 * only when swigCMemOwn is set, as the public constructor does. delete() frees the object once and
 * zeroes the pointer, finalize falls back to it, and swigRelease passes ownership on without
 * freeing.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

/**
 * All poker engine control is static. An instance only owns a native Engine handle and frees it in
 * delete().
 */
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

  /**
   * Clears ownership before calling delete(), so delete() zeroes the pointer without freeing the
   * native object the caller now holds.
   */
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_Engine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static boolean start(@NonNull String config) {
    // The overloads with and without a config string map to separate native entry points.
    return mppokerJNI.Engine_start__SWIG_0(config);
  }

  public static boolean start() {
    // Returns the native result unchanged.
    return mppokerJNI.Engine_start__SWIG_1();
  }

  public static void stop() {
    mppokerJNI.Engine_stop();
  }

  public static boolean handlePokerURL(@NonNull String url) {
    return mppokerJNI.Engine_handlePokerURL(url);
  }

  public Engine() {
    this(mppokerJNI.new_Engine(), true);
  }

}

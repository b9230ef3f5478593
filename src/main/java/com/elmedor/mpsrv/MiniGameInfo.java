/*
 * Java handle on a native MiniGameInfo record that holds a mini-game type and a tag, each read and
 * written through mpsrvJNI with the stored address. The public constructor takes ownership of a
 * new native object, and delete(), called directly or by finalize(), frees it once and zeroes the
 * address.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class MiniGameInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native MiniGameInfo pointer; cMemoryOwn tells whether this object frees it.
   */
  protected MiniGameInfo(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the address to the caller and stops this wrapper from freeing it; throws if the memory
   * is not owned.
   */
  @SuppressWarnings("UnusedDeclaration")
  protected static long swigRelease(MiniGameInfo obj) {
    long ptr = 0;

    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }

      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }

    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_MiniGameInfo(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  /**
   * Construct an empty MiniGameInfo
   */
  public MiniGameInfo() {
    this(mpsrvJNI.new_MiniGameInfo(), true);
  }

  protected static long getCPtr(MiniGameInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PYRMiniGameType getMiniGameType() {
    // The type is held natively as an int and is converted back through
    // PYRMiniGameType.swigToEnum.
    return PYRMiniGameType.swigToEnum(mpsrvJNI.MiniGameInfo_miniGameType_get(swigCPtr, this));
  }

  @NonNull
  public String getTag() {
    return mpsrvJNI.MiniGameInfo_tag_get(swigCPtr, this);
  }

  public void setMiniGameType(PYRMiniGameType value) {
    // Sends the constant's swigValue(); a null value throws NullPointerException before any native
    // call.
    mpsrvJNI.MiniGameInfo_miniGameType_set(swigCPtr, this, value.swigValue());
  }

  public void setTag(@NonNull String value) {
    mpsrvJNI.MiniGameInfo_tag_set(swigCPtr, this, value);
  }

}

/*
 * Wraps a native tile element, which holds a type and a string value, behind a pointer; every
 * getter and setter passes that pointer to a native call on mppokerJNI. The public constructors
 * create a native object that this wrapper owns. delete, which finalize also runs, frees that
 * object only while it is owned and then zeroes the pointer.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class TileElement {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TileElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native pointer over to the caller. It throws if this wrapper does not own the
   * pointer; otherwise it clears ownership, so delete only zeroes the pointer. A null argument
   * gives 0.
   */
  protected static long swigRelease(TileElement obj) {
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
        mppokerJNI.delete_TileElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TileElement() {
    this(mppokerJNI.new_TileElement__SWIG_0(), true);
  }

  public TileElement(@NonNull PKRTileElementType type, @NonNull String value) {
    this(mppokerJNI.new_TileElement__SWIG_1(type.swigValue(), value), true);
  }

  protected static long getCPtr(TileElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @NonNull
  public PKRTileElementType getType() {
    return PKRTileElementType.swigToEnum(mppokerJNI.TileElement_type_get(swigCPtr, this));
  }

  @NonNull
  public String getValue() {
    return mppokerJNI.TileElement_value_get(swigCPtr, this);
  }

  public void setType(@NonNull PKRTileElementType var) {
    mppokerJNI.TileElement_type_set(swigCPtr, this, var.swigValue());
  }

  public void setValue(@NonNull String var) {
    mppokerJNI.TileElement_value_set(swigCPtr, this, var);
  }

}

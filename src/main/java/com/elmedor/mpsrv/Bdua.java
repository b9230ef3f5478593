/*
 * Java handle to a native record that holds a tier value and a vector of BduaItem entries. Each
 * accessor calls an mpsrvJNI native method, and delete() or finalization frees the native object
 * only if this wrapper owns it.
 */
package com.elmedor.mpsrv;

public class Bdua {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Bdua(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Bdua obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives ownership to the caller. The flag is cleared before delete(), so nothing is freed and
   * the address is returned. Throws if the memory is not owned, and returns 0 for null.
   */
  protected static long swigRelease(Bdua obj) {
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
        mpsrvJNI.delete_Bdua(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCvlTier(long value) {
    mpsrvJNI.Bdua_cvlTier_set(swigCPtr, this, value);
  }

  public long getCvlTier() {
    return mpsrvJNI.Bdua_cvlTier_get(swigCPtr, this);
  }

  /**
   * A null vector is passed to native code as pointer 0.
   */
  public void setItems(VectorBduaItem value) {
    mpsrvJNI.Bdua_items_set(swigCPtr, this, VectorBduaItem.getCPtr(value), value);
  }

  public VectorBduaItem getItems() {
    long cPtr = mpsrvJNI.Bdua_items_get(swigCPtr, this);
    // The returned wrapper does not own its memory, so deleting it never frees the vector inside
    // this record. Returns null when the native pointer is 0.
    return (cPtr == 0) ? null : new VectorBduaItem(cPtr, false);
  }

  public Bdua() {
    this(mpsrvJNI.new_Bdua(), true);
  }

}

/*
 * Java handle to a native item with a type and a value, each read and written through mpsrvJNI
 * native methods. The wrapper frees the native object only when it owns it.
 */
package com.elmedor.mpsrv;

public class BduaItem {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BduaItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BduaItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out. Clearing the flag first makes delete() zero the pointer without freeing,
   * and the address is returned. Throws if the memory is not owned.
   */
  protected static long swigRelease(BduaItem obj) {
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

  /**
   * Zeroing the pointer after the first call means a finalize() that follows an explicit delete()
   * does not free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_BduaItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(long value) {
    mpsrvJNI.BduaItem_type_set(swigCPtr, this, value);
  }

  public long getType() {
    return mpsrvJNI.BduaItem_type_get(swigCPtr, this);
  }

  public void setValue(long value) {
    mpsrvJNI.BduaItem_value_set(swigCPtr, this, value);
  }

  public long getValue() {
    return mpsrvJNI.BduaItem_value_get(swigCPtr, this);
  }

  /**
   * The new native object is owned by this wrapper.
   */
  public BduaItem() {
    this(mpsrvJNI.new_BduaItem(), true);
  }

}

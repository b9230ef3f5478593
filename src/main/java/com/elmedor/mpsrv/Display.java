/*
 * Wraps a native display record with color depth, height and width, each read and written by
 * native address through mpsrvJNI. The no-argument constructor creates and owns the record, and
 * delete frees it once, then zeroes the address.
 */
package com.elmedor.mpsrv;

public class Display {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Display(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Display obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned, then gives up ownership so delete zeroes the pointer without freeing;
   * returns the old address, or 0 for null.
   */
  protected static long swigRelease(Display obj) {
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

  /**
   * Repeated calls do nothing because swigCPtr is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Display(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setColorDepth(int value) {
    mpsrvJNI.Display_colorDepth_set(swigCPtr, this, value);
  }

  public int getColorDepth() {
    return mpsrvJNI.Display_colorDepth_get(swigCPtr, this);
  }

  public void setHeight(long value) {
    mpsrvJNI.Display_height_set(swigCPtr, this, value);
  }

  public long getHeight() {
    return mpsrvJNI.Display_height_get(swigCPtr, this);
  }

  public void setWidth(long value) {
    mpsrvJNI.Display_width_set(swigCPtr, this, value);
  }

  public long getWidth() {
    return mpsrvJNI.Display_width_get(swigCPtr, this);
  }

  public Display() {
    this(mpsrvJNI.new_Display(), true);
  }

}

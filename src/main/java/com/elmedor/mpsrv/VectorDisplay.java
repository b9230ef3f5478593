/*
 * Wraps a native vector of Display values behind the java.util.List interface, holding only a long
 * handle and an ownership flag. Reads, writes and size queries all pass that handle to mpsrvJNI
 * through private do* helpers. Methods that add or remove elements raise modCount first for
 * AbstractList's iterator checks. Whether delete, finalize or swigRelease frees the native vector
 * is decided by the ownership flag.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorDisplay extends AbstractList<Display> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Takes over an existing handle; cMemoryOwn says whether delete should free it.
   */
  protected VectorDisplay(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorDisplay obj) {
    // Lets other wrappers pass this vector to mpsrvJNI; null maps to handle zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorDisplay(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public VectorDisplay(Iterable<Display> iterable) {
    this();
    for (Display element : iterable) {
      add(element);
    }
  }

  public VectorDisplay(Display[] initialElements) {
    this();
    // An empty array reserves zero and adds nothing. A null array throws NullPointerException
    // here, after the native vector has already been made.
    reserve(initialElements.length);

    for (Display element : initialElements) {
      add(element);
    }
  }

  public Display get(int index) {
    // Reading does not bump modCount, since nothing is added or removed.
    return doGet(index);
  }

  public Display set(int index, Display e) {
    return doSet(index, e);
  }

  public boolean add(Display e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Display e) {
    modCount++;
    doAdd(index, e);
  }

  public Display remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public int size() {
    return doSize();
  }

  public VectorDisplay() {
    // The fresh native vector comes with ownership true, so this wrapper frees it on delete.
    this(mpsrvJNI.new_VectorDisplay__SWIG_0(), true);
  }

  public VectorDisplay(VectorDisplay arg0) {
    this(mpsrvJNI.new_VectorDisplay__SWIG_1(VectorDisplay.getCPtr(arg0), arg0), true);
  }

  public VectorDisplay(int arg0, Display arg1) {
    this(mpsrvJNI.new_VectorDisplay__SWIG_2(arg0, Display.getCPtr(arg1), arg1), true);
  }

  private Display doGet(int index) {
    return new Display(mpsrvJNI.VectorDisplay_doGet(swigCPtr, this, index), false);
  }

  private Display doSet(int index, Display val) {
    return new Display(mpsrvJNI.VectorDisplay_doSet(swigCPtr, this, index, Display.getCPtr(val), val), true);
  }

  private void doAdd(Display x) {
    mpsrvJNI.VectorDisplay_doAdd__SWIG_0(swigCPtr, this, Display.getCPtr(x), x);
  }

  private void doAdd(int index, Display x) {
    mpsrvJNI.VectorDisplay_doAdd__SWIG_1(swigCPtr, this, index, Display.getCPtr(x), x);
  }

  private Display doRemove(int index) {
    // The removed element is wrapped with ownership true, unlike the result of doGet.
    return new Display(mpsrvJNI.VectorDisplay_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorDisplay_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mpsrvJNI.VectorDisplay_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mpsrvJNI.VectorDisplay_capacity(swigCPtr, this);
  }

  public void clear() {
    // Overrides AbstractList.clear with one native call instead of repeated removals through
    // removeRange.
    mpsrvJNI.VectorDisplay_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorDisplay_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorDisplay_reserve(swigCPtr, this, n);
  }

  protected static long swigRelease(VectorDisplay obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

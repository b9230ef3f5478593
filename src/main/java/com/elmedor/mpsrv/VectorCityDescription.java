/*
 * Presents a native vector of CityDescription values as a java.util.List, reaching it only through
 * a long handle passed to static calls on mpsrvJNI. Each public List method delegates to a private
 * do* helper that adds the handle. Structural changes first bump AbstractList's modCount, so
 * iterators opened earlier fail fast. The swigCMemOwn flag decides whether delete, finalize or
 * swigRelease frees the native vector, and once delete has run the handle is zero.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorCityDescription extends AbstractList<CityDescription> implements RandomAccess {
  /**
   * Native handle, zero after delete or swigRelease; getCPtr also reports zero for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector; it is cleared before freeing, so no path
   * frees it twice.
   */
  protected transient boolean swigCMemOwn;

  protected VectorCityDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorCityDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second call sees a zero handle and does nothing, and a wrapper that does not own the
    // vector only drops its handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorCityDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public VectorCityDescription(Iterable<CityDescription> iterable) {
    this();
    for (CityDescription element : iterable) {
      add(element);
    }
  }

  public VectorCityDescription(CityDescription[] initialElements) {
    this();
    // Storage is sized up front for the array length, so three cities give reserve(3) followed by
    // three single adds.
    reserve(initialElements.length);

    for (CityDescription element : initialElements) {
      add(element);
    }
  }

  public CityDescription get(int index) {
    return doGet(index);
  }

  public CityDescription set(int index, CityDescription e) {
    return doSet(index, e);
  }

  public boolean add(CityDescription e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CityDescription e) {
    modCount++;
    doAdd(index, e);
  }

  public CityDescription remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public int size() {
    return doSize();
  }

  public VectorCityDescription() {
    this(mpsrvJNI.new_VectorCityDescription__SWIG_0(), true);
  }

  public VectorCityDescription(VectorCityDescription arg0) {
    this(mpsrvJNI.new_VectorCityDescription__SWIG_1(VectorCityDescription.getCPtr(arg0), arg0), true);
  }

  public VectorCityDescription(int arg0, CityDescription arg1) {
    this(mpsrvJNI.new_VectorCityDescription__SWIG_2(arg0, CityDescription.getCPtr(arg1), arg1), true);
  }

  private CityDescription doGet(int index) {
    // Passes false as the ownership flag, unlike doSet and doRemove, so this wrapper is not marked
    // to free what it points to.
    return new CityDescription(mpsrvJNI.VectorCityDescription_doGet(swigCPtr, this, index), false);
  }

  private CityDescription doSet(int index, CityDescription val) {
    return new CityDescription(mpsrvJNI.VectorCityDescription_doSet(swigCPtr, this, index, CityDescription.getCPtr(val), val), true);
  }

  private void doAdd(CityDescription x) {
    mpsrvJNI.VectorCityDescription_doAdd__SWIG_0(swigCPtr, this, CityDescription.getCPtr(x), x);
  }

  private void doAdd(int index, CityDescription x) {
    mpsrvJNI.VectorCityDescription_doAdd__SWIG_1(swigCPtr, this, index, CityDescription.getCPtr(x), x);
  }

  private CityDescription doRemove(int index) {
    return new CityDescription(mpsrvJNI.VectorCityDescription_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorCityDescription_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mpsrvJNI.VectorCityDescription_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mpsrvJNI.VectorCityDescription_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorCityDescription_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorCityDescription_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorCityDescription_reserve(swigCPtr, this, n);
  }

  protected static long swigRelease(VectorCityDescription obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can hand its vector on; a borrowed one throws here.
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership is cleared first, so delete only zeroes the handle and does not free the vector
      // whose pointer is returned to the caller.
      obj.delete();
    }
    return ptr;
  }

}

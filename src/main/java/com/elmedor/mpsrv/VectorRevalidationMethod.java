/*
 * Wraps a native vector of PYRRevalidationMethod values as a random-access java.util List whose
 * reads and writes all go through mpsrvJNI. Values cross the boundary as their swigValue()
 * integers and are turned back with PYRRevalidationMethod.swigToEnum, so get, set and remove
 * return enum constants rather than wrappers. AbstractList supplies iteration, search and equality
 * on top of get and size. The swigCMemOwn flag decides whether delete, called directly or from
 * finalize, frees the native vector.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class VectorRevalidationMethod extends AbstractList<PYRRevalidationMethod> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector; delete and swigRelease clear it so the
   * free happens only once.
   */
  protected transient boolean swigCMemOwn;

  protected VectorRevalidationMethod(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(PYRRevalidationMethod method) {
    mpsrvJNI.VectorRevalidationMethod_doAdd__SWIG_0(swigCPtr, this, method.swigValue());
  }

  /**
   * Returns the native address and gives up ownership, so delete then only sets the pointer to 0.
   * For example, a wrapper owning address P returns P, and afterwards getCPtr reports 0 for it.
   * Null returns 0, and a wrapper that does not own its memory throws RuntimeException.
   */
  protected static long swigRelease(VectorRevalidationMethod vector) {
    long ptr = 0L;
    if (vector != null) {
      if (!vector.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = vector.swigCPtr;
        vector.swigCMemOwn = false;
        vector.delete();
        return ptr;
      }
    } else {
      return ptr;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorRevalidationMethod(swigCPtr);
      }

      swigCPtr = 0L;
    }

  }

  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, PYRRevalidationMethod method) {
    mpsrvJNI.VectorRevalidationMethod_doAdd__SWIG_1(swigCPtr, this, index, method.swigValue());
  }

  public PYRRevalidationMethod get(int index) {
    return doGet(index);
  }

  /**
   * Removal is structural, so modCount rises; set below replaces in place and leaves modCount
   * unchanged.
   */
  public PYRRevalidationMethod remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public PYRRevalidationMethod set(int index, PYRRevalidationMethod method) {
    return doSet(index, method);
  }

  public boolean add(PYRRevalidationMethod method) {
    ++modCount;
    doAdd(method);
    return true;
  }

  /**
   * Reserves capacity for the whole array, then appends each element in order.
   */
  public VectorRevalidationMethod(PYRRevalidationMethod[] methods) {
    this();
    this.reserve((long) methods.length);
    PYRRevalidationMethod[] array = methods;
    int length = methods.length;

    for (int i = 0; i < length; ++i) {
      PYRRevalidationMethod method = array[i];
      this.add(method);
    }

  }

  public void add(int index, PYRRevalidationMethod method) {
    ++modCount;
    doAdd(index, method);
  }

  public VectorRevalidationMethod(Iterable<PYRRevalidationMethod> iterable) {
    this();
    Iterator iterator = iterable.iterator();

    while (iterator.hasNext()) {
      PYRRevalidationMethod method = (PYRRevalidationMethod) iterator.next();
      this.add(method);
    }

  }

  public VectorRevalidationMethod() {
    this(mpsrvJNI.new_VectorRevalidationMethod__SWIG_0(), true);
  }

  public VectorRevalidationMethod(VectorRevalidationMethod other) {
    // The native call receives the address of other and returns the address that this wrapper then
    // owns.
    this(mpsrvJNI.new_VectorRevalidationMethod__SWIG_1(getCPtr(other), other), true);
  }

  public VectorRevalidationMethod(int count, PYRRevalidationMethod method) {
    this(mpsrvJNI.new_VectorRevalidationMethod__SWIG_2(count, method.swigValue()), true);
  }

  private PYRRevalidationMethod doGet(int index) {
    return PYRRevalidationMethod.swigToEnum(mpsrvJNI.VectorRevalidationMethod_doGet(swigCPtr, this, index));
  }

  private PYRRevalidationMethod doRemove(int index) {
    return PYRRevalidationMethod.swigToEnum(mpsrvJNI.VectorRevalidationMethod_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorRevalidationMethod_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private PYRRevalidationMethod doSet(int index, PYRRevalidationMethod method) {
    return PYRRevalidationMethod.swigToEnum(mpsrvJNI.VectorRevalidationMethod_doSet(swigCPtr, this, index, method.swigValue()));
  }

  private int doSize() {
    return mpsrvJNI.VectorRevalidationMethod_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorRevalidationMethod vector) {
    return vector == null ? 0L : vector.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorRevalidationMethod_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorRevalidationMethod_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorRevalidationMethod_isEmpty(swigCPtr, this);
  }

  /**
   * Capacity is reported and requested as long, while size and indexes are int.
   */
  public void reserve(long capacity) {
    mpsrvJNI.VectorRevalidationMethod_reserve(swigCPtr, this, capacity);
  }

  public int size() {
    return this.doSize();
  }
}

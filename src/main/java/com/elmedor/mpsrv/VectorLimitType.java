/*
 * Presents a native vector of PYRLimitType values as a random-access Java List, holding only a
 * native pointer and an ownership flag. Every list operation forwards to an mpsrvJNI call with
 * that pointer. Enum values cross as their swigValue() ints and come back through
 * PYRLimitType.swigToEnum. Inherited AbstractList methods such as iterator and contains work
 * through get and size. Native memory is freed by delete, called directly or from finalize, only
 * while this wrapper owns it, and swigRelease hands that ownership to the caller.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class VectorLimitType extends AbstractList<PYRLimitType> implements RandomAccess {
  /**
   * Address of the native vector; it is 0 after delete or swigRelease, which turns any further
   * delete call into a no-op.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorLimitType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(PYRLimitType type) {
    mpsrvJNI.VectorLimitType_doAdd__SWIG_0(swigCPtr, this, type.swigValue());
  }

  /**
   * Transfers ownership by clearing the flag before delete, so delete only zeroes the pointer and
   * frees nothing. The returned address is then the caller's to free. A null vector yields 0, and
   * a vector that does not own its memory throws.
   */
  protected static long swigRelease(VectorLimitType vector) {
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

  /**
   * Synchronized and pointer-zeroing, so an explicit call followed by the finalizer frees the
   * native vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorLimitType(swigCPtr);
      }

      swigCPtr = 0L;
    }

  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Structural changes bump modCount so iterators inherited from AbstractList fail fast if the
    // list is changed during iteration.
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, PYRLimitType type) {
    mpsrvJNI.VectorLimitType_doAdd__SWIG_1(swigCPtr, this, index, type.swigValue());
  }

  public PYRLimitType get(int index) {
    return doGet(index);
  }

  public PYRLimitType remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public PYRLimitType set(int index, PYRLimitType type) {
    return doSet(index, type);
  }

  public boolean add(PYRLimitType type) {
    ++modCount;
    doAdd(type);
    return true;
  }

  /**
   * Reserves room for every element first, then appends in array order; an array of 3 gives one
   * reserve(3) and three add calls.
   */
  public VectorLimitType(PYRLimitType[] types) {
    this();
    this.reserve((long) types.length);
    PYRLimitType[] array = types;
    int length = types.length;

    for (int i = 0; i < length; ++i) {
      PYRLimitType type = array[i];
      this.add(type);
    }

  }

  public void add(int index, PYRLimitType type) {
    ++modCount;
    doAdd(index, type);
  }

  public VectorLimitType(Iterable<PYRLimitType> iterable) {
    this();
    Iterator iterator = iterable.iterator();

    while (iterator.hasNext()) {
      PYRLimitType type = (PYRLimitType) iterator.next();
      this.add(type);
    }

  }

  public VectorLimitType() {
    this(mpsrvJNI.new_VectorLimitType__SWIG_0(), true);
  }

  public VectorLimitType(VectorLimitType other) {
    this(mpsrvJNI.new_VectorLimitType__SWIG_1(getCPtr(other), other), true);
  }

  public VectorLimitType(int count, PYRLimitType type) {
    this(mpsrvJNI.new_VectorLimitType__SWIG_2(count, type.swigValue()), true);
  }

  private PYRLimitType doGet(int index) {
    return PYRLimitType.swigToEnum(mpsrvJNI.VectorLimitType_doGet(swigCPtr, this, index));
  }

  private PYRLimitType doRemove(int index) {
    return PYRLimitType.swigToEnum(mpsrvJNI.VectorLimitType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorLimitType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private PYRLimitType doSet(int index, PYRLimitType type) {
    return PYRLimitType.swigToEnum(mpsrvJNI.VectorLimitType_doSet(swigCPtr, this, index, type.swigValue()));
  }

  private int doSize() {
    return mpsrvJNI.VectorLimitType_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorLimitType vector) {
    return vector == null ? 0L : vector.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorLimitType_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorLimitType_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorLimitType_isEmpty(swigCPtr, this);
  }

  public void reserve(long capacity) {
    mpsrvJNI.VectorLimitType_reserve(swigCPtr, this, capacity);
  }

  public int size() {
    return this.doSize();
  }
}

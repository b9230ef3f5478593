/*
 * Presents a native vector as a random-access List<Long>, with elements crossing to mpsrvJNI as
 * primitive long. Public methods take and return boxed Long and delegate to private do* helpers
 * that work on long, so boxing happens at that boundary. The wrapper keeps only the native address
 * and an ownership flag. delete, called directly or from finalize, frees the vector only while it
 * is owned.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class VectorUInt32 extends AbstractList<Long> implements RandomAccess {
  /**
   * Native vector address, 0 after delete; getCPtr returns 0 for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorUInt32(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(long value) {
    mpsrvJNI.VectorUInt32_doAdd__SWIG_0(swigCPtr, this, value);
  }

  /**
   * Hands the native address to the caller: the owned flag is cleared first, so delete just zeroes
   * the pointer. Null gives 0, and a wrapper that does not own its memory throws.
   */
  protected static long swigRelease(VectorUInt32 vector) {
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
        mpsrvJNI.delete_VectorUInt32(swigCPtr);
      }

      swigCPtr = 0L;
    }

  }

  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, long value) {
    mpsrvJNI.VectorUInt32_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  public Long get(int index) {
    return doGet(index);
  }

  public Long remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public Long set(int index, Long value) {
    return doSet(index, value);
  }

  /**
   * Unboxes value to call the long overload of doAdd, so the Long object itself is not what gets
   * passed on.
   */
  public boolean add(Long value) {
    ++modCount;
    this.doAdd(value);
    return true;
  }

  /**
   * Each long is boxed to reach add(Long) and then unboxed again. reserve runs first, so an array
   * of 4 values gives reserve(4) followed by four appends.
   */
  public VectorUInt32(long[] values) {
    this();
    this.reserve((long) values.length);
    long[] array = values;
    int length = values.length;

    for (int i = 0; i < length; ++i) {
      long value = array[i];
      this.add(value);
    }

  }

  public void add(int index, Long value) {
    ++modCount;
    this.doAdd(index, value);
  }

  /**
   * The raw Iterator requires the Long cast; elements are appended in iteration order without
   * reserving.
   */
  public VectorUInt32(Iterable<Long> iterable) {
    this();
    Iterator iterator = iterable.iterator();

    while (iterator.hasNext()) {
      Long value = (Long) iterator.next();
      this.add(value);
    }

  }

  public VectorUInt32() {
    this(mpsrvJNI.new_VectorUInt32__SWIG_0(), true);
  }

  public VectorUInt32(VectorUInt32 other) {
    this(mpsrvJNI.new_VectorUInt32__SWIG_1(getCPtr(other), other), true);
  }

  public VectorUInt32(int count, long value) {
    this(mpsrvJNI.new_VectorUInt32__SWIG_2(count, value), true);
  }

  /**
   * Returns primitive long, which get boxes to Long; doRemove and doSet likewise return long,
   * which remove and set box.
   */
  private long doGet(int index) {
    return mpsrvJNI.VectorUInt32_doGet(swigCPtr, this, index);
  }

  private long doRemove(int index) {
    return mpsrvJNI.VectorUInt32_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorUInt32_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private long doSet(int index, long value) {
    return mpsrvJNI.VectorUInt32_doSet(swigCPtr, this, index, value);
  }

  private int doSize() {
    return mpsrvJNI.VectorUInt32_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorUInt32 vector) {
    return vector == null ? 0L : vector.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorUInt32_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorUInt32_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorUInt32_isEmpty(swigCPtr, this);
  }

  public void reserve(long capacity) {
    mpsrvJNI.VectorUInt32_reserve(swigCPtr, this, capacity);
  }

  public int size() {
    return this.doSize();
  }
}

/*
 * Backs a List<Long> with native storage reached via mppokerJNI, carrying each value as a Java
 * long that add and set unbox and that get, remove and set box. The public constructors create
 * storage owned by this wrapper; swigRelease can pass that ownership to a caller, and delete or
 * finalize frees it only while it is still owned.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorUInt32 extends AbstractList<Long> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing handle; cMemoryOwn decides whether this wrapper's delete may free it.
   */
  protected VectorUInt32(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null element throws NullPointerException at longValue() before any native call.
   */
  @Override
  public void add(int index, Long element) {
    ++modCount;
    doAdd(index, element.longValue());
  }

  @Override
  public boolean add(Long element) {
    ++modCount;
    doAdd(element.longValue());
    return true;
  }

  private void doAdd(long x) {
    mppokerJNI.VectorUInt32_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    mppokerJNI.VectorUInt32_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  protected static long swigRelease(VectorUInt32 obj) {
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

  /**
   * Synchronized, so a caller and the finalizer thread cannot both pass the ownership check and
   * free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorUInt32(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("unchecked")
public VectorUInt32(Iterable<Long> ic) {
    this();
    for (Long i : ic) {
      add(i.longValue());
    }
  }

  @Override
  public Long get(int index) {
    return doGet(index);
  }

  /**
   * One reserve of array.length precedes the appends; an empty array gives reserve(0) and an empty
   * list.
   */
  @SuppressWarnings("unchecked")
public VectorUInt32(long[] array) {
    this();
    reserve(array.length);
    for (long i : array) {
      add(i);
    }
  }

  @Override
  public Long remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  /**
   * subList(from, to).clear() in AbstractList lands here; both bounds go to native code in one
   * call.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  public VectorUInt32() {
    this(mppokerJNI.new_VectorUInt32__SWIG_0(), true);
  }

  /**
   * A null other hands native code handle 0 via getCPtr.
   */
  public VectorUInt32(VectorUInt32 other) {
    this(mppokerJNI.new_VectorUInt32__SWIG_1(VectorUInt32.getCPtr(other), other), true);
  }

  public VectorUInt32(int size, long value) {
    this(mppokerJNI.new_VectorUInt32__SWIG_2(size, value), true);
  }

  private long doGet(int index) {
    return mppokerJNI.VectorUInt32_doGet(swigCPtr, this, index);
  }

  private long doRemove(int index) {
    return mppokerJNI.VectorUInt32_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorUInt32_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private long doSet(int index, long val) {
    return mppokerJNI.VectorUInt32_doSet(swigCPtr, this, index, val);
  }

  private int doSize() {
    return mppokerJNI.VectorUInt32_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorUInt32 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returned as a long, whereas size yields an int as List.size requires.
   */
  public long capacity() {
    return mppokerJNI.VectorUInt32_capacity(swigCPtr, this);
  }

  @Override
  public void clear() {
    mppokerJNI.VectorUInt32_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorUInt32_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorUInt32_reserve(swigCPtr, this, n);
  }

  /**
   * Size comes from the native side on each call, never from a Java counter.
   */
  @Override
  public int size() {
    return doSize();
  }

}

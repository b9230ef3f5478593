/*
 * Maps a List<Integer> onto native storage reached through mppokerJNI, holding each entry as a
 * Java int: add and set unbox their argument, and get, remove and set box the int the native side
 * returns. swigCPtr picks the storage each call reaches, and swigCMemOwn decides whether delete
 * frees it.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorUInt16 extends AbstractList<Integer> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorUInt16(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * element.intValue() runs before the native call, so a null element throws NullPointerException
   * without reaching native code.
   */
  @Override
  public void add(int index, Integer element) {
    ++modCount;
    doAdd(index, element.intValue());
  }

  @Override
  public boolean add(Integer element) {
    ++modCount;
    doAdd(element.intValue());
    return true;
  }

  private void doAdd(int x) {
    mppokerJNI.VectorUInt16_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    mppokerJNI.VectorUInt16_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  /**
   * Returns the handle to a new owner without freeing, because swigCMemOwn goes false before
   * delete runs; null gives 0, and an unowned list throws.
   */
  protected static long swigRelease(VectorUInt16 obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorUInt16(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each entry is unboxed by i.intValue() and reboxed for add(Integer), so a null entry stops
   * construction with NullPointerException.
   */
  @SuppressWarnings("unchecked")
public VectorUInt16(Iterable<Integer> ic) {
    this();
    for (Integer i : ic) {
      add(i.intValue());
    }
  }

  @Override
  public Integer get(int index) {
    return doGet(index);
  }

  @SuppressWarnings("unchecked")
public VectorUInt16(int[] array) {
    this();
    reserve(array.length);
    for (int i : array) {
      add(i);
    }
  }

  @Override
  public Integer remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Unboxes e for doSet and returns the previous int boxed; modCount stays put because set is not
   * a structural change.
   */
  @Override
  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  public VectorUInt16() {
    this(mppokerJNI.new_VectorUInt16__SWIG_0(), true);
  }

  public VectorUInt16(VectorUInt16 other) {
    this(mppokerJNI.new_VectorUInt16__SWIG_1(VectorUInt16.getCPtr(other), other), true);
  }

  public VectorUInt16(int size, int value) {
    this(mppokerJNI.new_VectorUInt16__SWIG_2(size, value), true);
  }

  private int doGet(int index) {
    return mppokerJNI.VectorUInt16_doGet(swigCPtr, this, index);
  }

  private int doRemove(int index) {
    return mppokerJNI.VectorUInt16_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorUInt16_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSet(int index, int val) {
    return mppokerJNI.VectorUInt16_doSet(swigCPtr, this, index, val);
  }

  private int doSize() {
    return mppokerJNI.VectorUInt16_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorUInt16 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorUInt16_capacity(swigCPtr, this);
  }

  /**
   * Empties the storage in one native call instead of AbstractList's removeRange(0, size()).
   */
  @Override
  public void clear() {
    mppokerJNI.VectorUInt16_clear(swigCPtr, this);
  }

  /**
   * After an explicit delete, the zeroed handle makes this call do nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorUInt16_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorUInt16_reserve(swigCPtr, this, n);
  }

  /**
   * The int comes straight from doSize on each call; isEmpty asks native code separately.
   */
  @Override
  public int size() {
    return doSize();
  }

}

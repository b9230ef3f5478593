/*
 * Presents a native vector of PKRGameCategoryType values as a java.util.List. Elements cross the
 * native boundary as ints: each write sends e.swigValue() and each read turns the returned int
 * back with PKRGameCategoryType.swigToEnum, so no element wrapper or element ownership is
 * involved. The list's own storage is reached through swigCPtr and freed by delete only while
 * swigCMemOwn is true.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorGameCategoryType extends AbstractList<PKRGameCategoryType> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector in delete; swigRelease clears it to hand
   * the vector on.
   */
  protected transient boolean swigCMemOwn;
  
  protected VectorGameCategoryType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorGameCategoryType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws if this wrapper does not own the vector; otherwise returns its address after giving up
   * ownership, so the following delete only zeroes swigCPtr instead of freeing the storage. A null
   * argument returns 0.
   */
  protected static long swigRelease(VectorGameCategoryType obj) {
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
  
  /**
   * Finalization falls back on delete, and the zero check in delete makes this harmless if delete
   * already ran.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorGameCategoryType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorGameCategoryType(PKRGameCategoryType[] initialElements) {
    this();
    reserve(initialElements.length);

    for (PKRGameCategoryType element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable's length is unknown, so unlike the array constructor this one adds without
   * reserving first.
   */
  public VectorGameCategoryType(Iterable<PKRGameCategoryType> initialElements) {
    this();
    for (PKRGameCategoryType element : initialElements) {
      add(element);
    }
  }

  public PKRGameCategoryType get(int index) {
    return doGet(index);
  }

  public PKRGameCategoryType set(int index, PKRGameCategoryType e) {
    return doSet(index, e);
  }

  public boolean add(PKRGameCategoryType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PKRGameCategoryType e) {
    modCount++;
    doAdd(index, e);
  }

  public PKRGameCategoryType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList reaches this through subList(from, to).clear(); it removes the elements at
   * fromIndex up to but not including toIndex.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorGameCategoryType() {
    this(mppokerJNI.new_VectorGameCategoryType__SWIG_0(), true);
  }

  public VectorGameCategoryType(VectorGameCategoryType other) {
    this(mppokerJNI.new_VectorGameCategoryType__SWIG_1(VectorGameCategoryType.getCPtr(other), other), true);
  }

  public VectorGameCategoryType(int count, PKRGameCategoryType value) {
    // The fill value is passed as its int from swigValue(); a null value throws
    // NullPointerException here before any native call.
    this(mppokerJNI.new_VectorGameCategoryType__SWIG_2(count, value.swigValue()), true);
  }

  public long capacity() {
    return mppokerJNI.VectorGameCategoryType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorGameCategoryType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorGameCategoryType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorGameCategoryType_clear(swigCPtr, this);
  }

  private PKRGameCategoryType doGet(int index) {
    return PKRGameCategoryType.swigToEnum(mppokerJNI.VectorGameCategoryType_doGet(swigCPtr, this, index));
  }

  private PKRGameCategoryType doSet(int index, PKRGameCategoryType e) {
    return PKRGameCategoryType.swigToEnum(mppokerJNI.VectorGameCategoryType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(PKRGameCategoryType e) {
    mppokerJNI.VectorGameCategoryType_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, PKRGameCategoryType e) {
    mppokerJNI.VectorGameCategoryType_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private PKRGameCategoryType doRemove(int index) {
    return PKRGameCategoryType.swigToEnum(mppokerJNI.VectorGameCategoryType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorGameCategoryType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mppokerJNI.VectorGameCategoryType_doSize(swigCPtr, this);
  }

}

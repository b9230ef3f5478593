/*
 * Presents a CurrencyBalance vector held in native memory as a java.util.List. Each public list
 * operation goes through a private do* helper to a static mppokerJNI call that receives the native
 * address in swigCPtr. AbstractList builds iteration, indexOf and subList on top of get, set, add,
 * remove and size. swigCMemOwn records whether delete, or finalization, must free that storage.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorCurrencyBalance extends AbstractList<CurrencyBalance> implements RandomAccess {
  /**
   * Native address of the vector, 0 after delete; transient since an address means nothing once
   * serialized.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorCurrencyBalance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorCurrencyBalance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Passes ownership to the caller: throws unless this wrapper owns the storage, clears the flag
   * first so delete zeroes the address without freeing it, and returns that address; null yields
   * 0.
   */
  protected static long swigRelease(VectorCurrencyBalance obj) {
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
   * Synchronized and repeatable: only the first call on an owning wrapper frees the storage, and
   * once the address is 0 every later call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorCurrencyBalance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorCurrencyBalance(CurrencyBalance[] initialElements) {
    this();
    // The array length is known, so room is reserved once before the loop of adds.
    reserve(initialElements.length);

    for (CurrencyBalance element : initialElements) {
      add(element);
    }
  }

  public VectorCurrencyBalance(Iterable<CurrencyBalance> initialElements) {
    this();
    for (CurrencyBalance element : initialElements) {
      add(element);
    }
  }

  public CurrencyBalance get(int index) {
    return doGet(index);
  }

  public CurrencyBalance set(int index, CurrencyBalance e) {
    return doSet(index, e);
  }

  public boolean add(CurrencyBalance e) {
    // Raising modCount makes iterators opened earlier throw ConcurrentModificationException; set
    // leaves it unchanged because replacing an element is not a structural change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CurrencyBalance e) {
    modCount++;
    doAdd(index, e);
  }

  public CurrencyBalance remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorCurrencyBalance() {
    this(mppokerJNI.new_VectorCurrencyBalance__SWIG_0(), true);
  }

  public VectorCurrencyBalance(VectorCurrencyBalance other) {
    this(mppokerJNI.new_VectorCurrencyBalance__SWIG_1(VectorCurrencyBalance.getCPtr(other), other), true);
  }

  public VectorCurrencyBalance(int count, CurrencyBalance value) {
    this(mppokerJNI.new_VectorCurrencyBalance__SWIG_2(count, CurrencyBalance.getCPtr(value), value), true);
  }

  public long capacity() {
    return mppokerJNI.VectorCurrencyBalance_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorCurrencyBalance_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorCurrencyBalance_isEmpty(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorCurrencyBalance_clear(swigCPtr, this);
  }

  private CurrencyBalance doGet(int index) {
    // The returned wrapper is given ownership false, whereas doSet and doRemove pass true for the
    // element they return.
    return new CurrencyBalance(mppokerJNI.VectorCurrencyBalance_doGet(swigCPtr, this, index), false);
  }

  private CurrencyBalance doSet(int index, CurrencyBalance e) {
    return new CurrencyBalance(mppokerJNI.VectorCurrencyBalance_doSet(swigCPtr, this, index, CurrencyBalance.getCPtr(e), e), true);
  }

  private void doAdd(CurrencyBalance e) {
    mppokerJNI.VectorCurrencyBalance_doAdd__SWIG_0(swigCPtr, this, CurrencyBalance.getCPtr(e), e);
  }

  private void doAdd(int index, CurrencyBalance e) {
    mppokerJNI.VectorCurrencyBalance_doAdd__SWIG_1(swigCPtr, this, index, CurrencyBalance.getCPtr(e), e);
  }

  private CurrencyBalance doRemove(int index) {
    return new CurrencyBalance(mppokerJNI.VectorCurrencyBalance_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorCurrencyBalance_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mppokerJNI.VectorCurrencyBalance_doSize(swigCPtr, this);
  }

}

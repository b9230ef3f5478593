/*
 * Lists VectorTileElement objects, each a wrapper with its own native handle, on top of a native
 * container reached through swigCPtr and mppokerJNI. Add and set send both the element object and
 * the handle VectorTileElement.getCPtr gives for it, while get builds a fresh VectorTileElement
 * around the handle native code returns, so two get calls on one index yield distinct Java
 * objects. Ownership of the outer storage sits in swigCMemOwn and ends through swigRelease or
 * delete.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorVectorTileElement extends AbstractList<VectorTileElement> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Zero once delete has run; getCPtr also reports 0 for a null list.
   */
  private transient long swigCPtr;

  protected VectorVectorTileElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * modCount rises before the native insert, so AbstractList iterators opened earlier fail fast
   * afterwards.
   */
  @Override
  public void add(int index, VectorTileElement element) {
    ++modCount;
    doAdd(index, element);
  }

  @Override
  public boolean add(VectorTileElement element) {
    ++modCount;
    doAdd(element);
    return true;
  }

  private void doAdd(VectorTileElement x) {
    mppokerJNI.VectorVectorTileElement_doAdd__SWIG_0(swigCPtr, this, VectorTileElement.getCPtr(x), x);
  }

  private void doAdd(int index, VectorTileElement x) {
    mppokerJNI.VectorVectorTileElement_doAdd__SWIG_1(swigCPtr, this, index, VectorTileElement.getCPtr(x), x);
  }

  /**
   * Ownership moves to the caller: the flag is cleared first so delete only forgets the handle,
   * which is then returned; null yields 0, and an unowned list throws.
   */
  protected static long swigRelease(VectorVectorTileElement obj) {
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
        mppokerJNI.delete_VectorVectorTileElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("unchecked")
public VectorVectorTileElement(Iterable<VectorTileElement> ic) {
    this();
    for (VectorTileElement i : ic) {
      add(i);
    }
  }

  @Override
  public VectorTileElement get(int index) {
    return doGet(index);
  }

  /**
   * Reserves array.length before the adds; elements are appended in array order.
   */
  @SuppressWarnings("unchecked")
public VectorVectorTileElement(VectorTileElement[] array) {
    this();
    reserve(array.length);
    for (VectorTileElement i : array) {
      add(i);
    }
  }

  @Override
  public VectorTileElement remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * The replaced element comes back in a wrapper built with ownership true, and modCount is left
   * unchanged.
   */
  @Override
  public VectorTileElement set(int index, VectorTileElement e) {
    return doSet(index, e);
  }

  public VectorVectorTileElement() {
    this(mppokerJNI.new_VectorVectorTileElement__SWIG_0(), true);
  }

  public VectorVectorTileElement(VectorVectorTileElement other) {
    this(mppokerJNI.new_VectorVectorTileElement__SWIG_1(VectorVectorTileElement.getCPtr(other), other), true);
  }

  public VectorVectorTileElement(int size, VectorTileElement value) {
    this(mppokerJNI.new_VectorVectorTileElement__SWIG_2(size, VectorTileElement.getCPtr(value), value), true);
  }

  /**
   * The wrapper is made with ownership false, unlike doRemove and doSet, which pass true.
   */
  private VectorTileElement doGet(int index) {
    return new VectorTileElement(mppokerJNI.VectorVectorTileElement_doGet(swigCPtr, this, index), false);
  }

  private VectorTileElement doRemove(int index) {
    return new VectorTileElement(mppokerJNI.VectorVectorTileElement_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorVectorTileElement_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private VectorTileElement doSet(int index, VectorTileElement val) {
    return new VectorTileElement(mppokerJNI.VectorVectorTileElement_doSet(swigCPtr, this, index, VectorTileElement.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorVectorTileElement_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorVectorTileElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorVectorTileElement_capacity(swigCPtr, this);
  }

  /**
   * Empties the container through one native call rather than AbstractList's removeRange(0,
   * size()).
   */
  @Override
  public void clear() {
    mppokerJNI.VectorVectorTileElement_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorVectorTileElement_isEmpty(swigCPtr, this);
  }

  /**
   * The count is a long; the array constructor passes array.length, widened from int.
   */
  public void reserve(long n) {
    mppokerJNI.VectorVectorTileElement_reserve(swigCPtr, this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

}

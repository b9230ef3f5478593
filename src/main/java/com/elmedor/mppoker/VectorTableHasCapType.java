/*
 * Makes a native vector of NGTableHasCapTypes values usable as a Java random-access List backed
 * entirely by mppokerJNI calls on the stored address. Each constant is converted to its integer
 * with swigValue on the way in and back with swigToEnum on the way out, so reads return constants,
 * not views into the vector. Size-changing methods raise modCount for AbstractList iterators, then
 * call a private do* helper. delete frees the native vector only when this wrapper owns it, and
 * swigRelease passes that duty to the caller.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTableHasCapType extends AbstractList<NGTableHasCapTypes> implements RandomAccess {
  /**
   * Native address; zero after delete or swigRelease.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorTableHasCapType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(final NGTableHasCapTypes x) {
    mppokerJNI.VectorTableHasCapType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  /**
   * Transfers ownership: the flag is cleared first so that delete only zeroes the address, and the
   * caller receives the old value; null gives 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(final VectorTableHasCapType obj) {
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
   * The ownership flag is cleared before the native free, so a repeated call cannot reach the free
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTableHasCapType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(final int fromIndex, final int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Inserting at an index sends the constant as its integer value, and the public add has already
   * raised modCount.
   */
  private void doAdd(final int index, final NGTableHasCapTypes x) {
    mppokerJNI.VectorTableHasCapType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  public NGTableHasCapTypes get(final int index) {
    return doGet(index);
  }

  public NGTableHasCapTypes remove(final int index) {
    modCount++;
    return doRemove(index);
  }

  public NGTableHasCapTypes set(final int index, final NGTableHasCapTypes e) {
    return doSet(index, e);
  }

  public boolean add(final NGTableHasCapTypes e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Example: an array of 4 constants reserves 4 slots once, then appends each constant through
   * add, raising modCount by 4.
   */
  public VectorTableHasCapType(final NGTableHasCapTypes[] initialElements) {
    this();
    reserve(initialElements.length);
    for(NGTableHasCapTypes e : initialElements)
      add(e);
  }

  public void add(final int index, final NGTableHasCapTypes e) {
    modCount++;
    doAdd(index, e);
  }

  public VectorTableHasCapType(final Iterable<NGTableHasCapTypes> initialElements) {
    this();
    for(NGTableHasCapTypes e : initialElements)
      add(e);
  }

  public VectorTableHasCapType() {
    this(mppokerJNI.new_VectorTableHasCapType__SWIG_0(), true);
  }

  public VectorTableHasCapType(final VectorTableHasCapType copy) {
    this(mppokerJNI.new_VectorTableHasCapType__SWIG_1(getCPtr(copy), copy), true);
  }

  /**
   * A null element fails at swigValue before the native vector is created.
   */
  public VectorTableHasCapType(final int repetitions, final NGTableHasCapTypes element) {
    this(mppokerJNI.new_VectorTableHasCapType__SWIG_2(repetitions, element.swigValue()), true);
  }

  private NGTableHasCapTypes doGet(final int index) {
    return NGTableHasCapTypes.swigToEnum(mppokerJNI.VectorTableHasCapType_doGet(swigCPtr, this, index));
  }

  private NGTableHasCapTypes doRemove(final int index) {
    return NGTableHasCapTypes.swigToEnum(mppokerJNI.VectorTableHasCapType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(final int fromIndex, final int toIndex) {
    mppokerJNI.VectorTableHasCapType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Sends the new constant as an integer and converts the returned previous integer back with
   * swigToEnum.
   */
  private NGTableHasCapTypes doSet(final int index, final NGTableHasCapTypes e) {
    return NGTableHasCapTypes.swigToEnum(mppokerJNI.VectorTableHasCapType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private int doSize() {
    return mppokerJNI.VectorTableHasCapType_doSize(swigCPtr, this);
  }

  protected static long getCPtr(final VectorTableHasCapType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTableHasCapType_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorTableHasCapType_clear(swigCPtr, this);
  }

  /**
   * Invoked at garbage collection; it frees only if ownership was never released or used by
   * delete.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorTableHasCapType_isEmpty(swigCPtr, this);
  }

  public void reserve(final long n) {
    mppokerJNI.VectorTableHasCapType_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }
}

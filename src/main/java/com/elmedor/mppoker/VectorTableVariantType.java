/*
 * Adapts a native vector of NGTableVariantTypes values to the Java random-access List interface
 * through mppokerJNI calls keyed by the held address. Values travel as integers: swigValue
 * converts on the way in and swigToEnum rebuilds constants on the way out. Public mutators raise
 * modCount so AbstractList iterators notice size changes, then hand off to private do* helpers.
 * The ownership flag controls whether delete, which finalize also calls, frees the native vector;
 * once delete runs the address is zero.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTableVariantType extends AbstractList<NGTableVariantTypes> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorTableVariantType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(final NGTableVariantTypes x) {
    mppokerJNI.VectorTableVariantType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  /**
   * Returns the native address for the caller to own and leaves this wrapper holding zero; it
   * throws when ownership was never held and returns 0 for null.
   */
  protected static long swigRelease(final VectorTableVariantType obj) {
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
   * Synchronized so that concurrent delete calls, including one from finalize, cannot free the
   * same address twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTableVariantType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One modCount increment covers the whole range from fromIndex to toIndex.
   */
  protected void removeRange(final int fromIndex, final int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(final int index, final NGTableVariantTypes x) {
    mppokerJNI.VectorTableVariantType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  public NGTableVariantTypes get(final int index) {
    return doGet(index);
  }

  /**
   * Raises modCount, then returns the removed value converted from its stored integer.
   */
  public NGTableVariantTypes remove(final int index) {
    modCount++;
    return doRemove(index);
  }

  public NGTableVariantTypes set(final int index, final NGTableVariantTypes e) {
    return doSet(index, e);
  }

  public boolean add(final NGTableVariantTypes e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Reserving the array length first lets the appends that follow run in order without repeated
   * growth requests from Java.
   */
  public VectorTableVariantType(final NGTableVariantTypes[] initialElements) {
    this();
    reserve(initialElements.length);
    for(NGTableVariantTypes e : initialElements)
      add(e);
  }

  public void add(final int index, final NGTableVariantTypes e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * No reserve is possible here because the Iterable length is unknown; each element is appended
   * in iteration order.
   */
  public VectorTableVariantType(final Iterable<NGTableVariantTypes> initialElements) {
    this();
    for(NGTableVariantTypes e : initialElements)
      add(e);
  }

  public VectorTableVariantType() {
    this(mppokerJNI.new_VectorTableVariantType__SWIG_0(), true);
  }

  public VectorTableVariantType(final VectorTableVariantType copy) {
    this(mppokerJNI.new_VectorTableVariantType__SWIG_1(getCPtr(copy), copy), true);
  }

  public VectorTableVariantType(final int repetitions, final NGTableVariantTypes element) {
    this(mppokerJNI.new_VectorTableVariantType__SWIG_2(repetitions, element.swigValue()), true);
  }

  /**
   * Converts the stored integer back to its enum constant with swigToEnum.
   */
  private NGTableVariantTypes doGet(final int index) {
    return NGTableVariantTypes.swigToEnum(mppokerJNI.VectorTableVariantType_doGet(swigCPtr, this, index));
  }

  private NGTableVariantTypes doRemove(final int index) {
    return NGTableVariantTypes.swigToEnum(mppokerJNI.VectorTableVariantType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(final int fromIndex, final int toIndex) {
    mppokerJNI.VectorTableVariantType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private NGTableVariantTypes doSet(final int index, final NGTableVariantTypes e) {
    return NGTableVariantTypes.swigToEnum(mppokerJNI.VectorTableVariantType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private int doSize() {
    return mppokerJNI.VectorTableVariantType_doSize(swigCPtr, this);
  }

  protected static long getCPtr(final VectorTableVariantType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTableVariantType_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorTableVariantType_clear(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorTableVariantType_isEmpty(swigCPtr, this);
  }

  /**
   * Takes a long count to match capacity; it does not change size or modCount.
   */
  public void reserve(final long n) {
    mppokerJNI.VectorTableVariantType_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }
}

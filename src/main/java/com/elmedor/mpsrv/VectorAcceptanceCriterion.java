/*
 * Presents a native vector of AcceptanceCriterion records as a java.util.List. AbstractList
 * supplies iteration and bulk operations on top of the get, set, add, remove and size overrides,
 * each of which goes through a private do method to mpsrvJNI. add, remove and removeRange bump
 * modCount so that AbstractList iterators detect structural changes. Ownership of the native
 * vector uses the same swigCMemOwn and swigCPtr scheme as the other wrappers, and delete frees the
 * vector only when it is owned.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorAcceptanceCriterion extends AbstractList<AcceptanceCriterion> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorAcceptanceCriterion(long xiCPtr, boolean xiCMemoryOwn) {
    swigCMemOwn = xiCMemoryOwn;
    swigCPtr = xiCPtr;
  }

  protected static long swigRelease(VectorAcceptanceCriterion xiObj) {
    long lPtr = 0;
    if (xiObj != null) {
      if (!xiObj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      lPtr = xiObj.swigCPtr;
      xiObj.swigCMemOwn = false;
      xiObj.delete();
    }
    return lPtr;
  }

  /**
   * Frees the native vector at most once: the ownership flag is cleared before the free, and the
   * pointer is then zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorAcceptanceCriterion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Does not touch modCount, because replacing an element leaves the list's size and structure
   * unchanged.
   */
  public AcceptanceCriterion set(int index, AcceptanceCriterion e) {
    return doSet(index, e);
  }

  public void add(int index, AcceptanceCriterion e) {
    // modCount is incremented before the native insert, so open iterators fail fast on their next
    // step.
    modCount++;
    doAdd(index, e);
  }

  public AcceptanceCriterion remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public AcceptanceCriterion get(int index) {
    return doGet(index);
  }

  public int size() {
    return doSize();
  }

  /**
   * Always returns true, as the List contract requires for a list that accepts every element.
   */
  public boolean add(AcceptanceCriterion e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Reserves room for the whole array before appending, so the native vector grows once rather
   * than repeatedly. A null array throws NullPointerException when its length is read.
   */
  public VectorAcceptanceCriterion(AcceptanceCriterion[] initialElements) {
    this();
    reserve(initialElements.length);

    for (AcceptanceCriterion element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here, because an Iterable gives no size up front.
   */
  public VectorAcceptanceCriterion(Iterable<AcceptanceCriterion> initialElements) {
    this();
    for (AcceptanceCriterion element : initialElements) {
      add(element);
    }
  }

  public VectorAcceptanceCriterion() {
    this(mpsrvJNI.new_VectorAcceptanceCriterion__SWIG_0(), true);
  }

  /**
   * Builds a new, owned native vector from xiOther's pointer; a null xiOther is passed as pointer
   * 0.
   */
  public VectorAcceptanceCriterion(VectorAcceptanceCriterion xiOther) {
    this(mpsrvJNI.new_VectorAcceptanceCriterion__SWIG_1(VectorAcceptanceCriterion.getCPtr(xiOther), xiOther), true);
  }

  public VectorAcceptanceCriterion(int xiCapacity, AcceptanceCriterion xiValue) {
    this(mpsrvJNI.new_VectorAcceptanceCriterion__SWIG_2(xiCapacity, AcceptanceCriterion.getCPtr(xiValue), xiValue), true);
  }

  /**
   * The returned wrapper does not own its record, so deleting it frees nothing. doRemove and doSet
   * instead return owning wrappers, which free their records when deleted.
   */
  private AcceptanceCriterion doGet(int xiIdx) {
    return new AcceptanceCriterion(mpsrvJNI.VectorAcceptanceCriterion_doGet(swigCPtr, this, xiIdx), false);
  }

  private AcceptanceCriterion doRemove(int xiIdx) {
    return new AcceptanceCriterion(mpsrvJNI.VectorAcceptanceCriterion_doRemove(swigCPtr, this, xiIdx), true);
  }

  private void doRemoveRange(int xiFrom, int xiTo) {
    mpsrvJNI.VectorAcceptanceCriterion_doRemoveRange(swigCPtr, this, xiFrom, xiTo);
  }

  private AcceptanceCriterion doSet(int xiIdx, AcceptanceCriterion xiValue) {
    return new AcceptanceCriterion(mpsrvJNI.VectorAcceptanceCriterion_doSet(swigCPtr, this, xiIdx, AcceptanceCriterion.getCPtr(xiValue), xiValue), true);
  }

  private int doSize() {
    return mpsrvJNI.VectorAcceptanceCriterion_doSize(swigCPtr, this);
  }

  private void doAdd(AcceptanceCriterion xiValue) {
    mpsrvJNI.VectorAcceptanceCriterion_doAdd__SWIG_0(swigCPtr, this, AcceptanceCriterion.getCPtr(xiValue), xiValue);
  }

  private void doAdd(int xiIdx, AcceptanceCriterion xiValue) {
    mpsrvJNI.VectorAcceptanceCriterion_doAdd__SWIG_1(swigCPtr, this, xiIdx, AcceptanceCriterion.getCPtr(xiValue), xiValue);
  }

  protected static long getCPtr(VectorAcceptanceCriterion xiObj) {
    return (xiObj == null) ? 0 : xiObj.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorAcceptanceCriterion_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorAcceptanceCriterion_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorAcceptanceCriterion_isEmpty(swigCPtr, this);
  }

  /**
   * n is a long, and the int array length passed by the array constructor widens to it
   * automatically.
   */
  public void reserve(long n) {
    mpsrvJNI.VectorAcceptanceCriterion_reserve(swigCPtr, this, n);
  }
}

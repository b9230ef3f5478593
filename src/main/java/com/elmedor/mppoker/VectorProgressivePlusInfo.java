/*
 * Presents a native vector of ProgressivePlusInfo objects as a Java random-access List, and every
 * read and write goes through mppokerJNI with the held native address. Public List methods raise
 * modCount for structural changes and delegate to private do* helpers, which make the native call
 * and wrap any returned address in a ProgressivePlusInfo. The ownership flag decides whether
 * delete, which finalize also reaches, frees the native vector, and swigRelease hands that
 * ownership to the caller. After delete or swigRelease the address is zero, so any later call
 * passes zero to the native side.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorProgressivePlusInfo extends AbstractList<ProgressivePlusInfo> implements RandomAccess {
  /**
   * Address of the native vector; it becomes zero once delete has run, which turns further delete
   * calls into no-ops.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector; delete frees it only while this holds.
   */
  protected transient boolean swigCMemOwn;

  protected VectorProgressivePlusInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(final ProgressivePlusInfo x) {
    mppokerJNI.VectorProgressivePlusInfo_doAdd__SWIG_0(swigCPtr, this, ProgressivePlusInfo.getCPtr(x), x);
  }

  /**
   * Hands the native vector to the caller: the flag is cleared before delete, so delete zeroes the
   * address without freeing it, and the old address is returned. A null argument yields 0, and a
   * non-owning wrapper throws rather than give away memory it does not own.
   */
  protected static long swigRelease(final VectorProgressivePlusInfo obj) {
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
   * Synchronized so that two threads, or a finalizer racing an explicit call, cannot both pass the
   * ownership check and free the same address twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorProgressivePlusInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Raising modCount lets AbstractList iterators detect the structural change; AbstractList
   * subList views route their clear through this method.
   */
  protected void removeRange(final int fromIndex, final int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(final int index, final ProgressivePlusInfo x) {
    mppokerJNI.VectorProgressivePlusInfo_doAdd__SWIG_1(swigCPtr, this, index, ProgressivePlusInfo.getCPtr(x), x);
  }

  public ProgressivePlusInfo get(final int index) {
    return doGet(index);
  }

  public ProgressivePlusInfo remove(final int index) {
    modCount++;
    return doRemove(index);
  }

  public ProgressivePlusInfo set(final int index, final ProgressivePlusInfo e) {
    return doSet(index, e);
  }

  public boolean add(final ProgressivePlusInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Reserves room for every element once, then appends them in array order through add, so a
   * three-element array raises modCount by 3.
   */
  public VectorProgressivePlusInfo(final ProgressivePlusInfo[] initialElements) {
    this();
    reserve(initialElements.length);
    for(ProgressivePlusInfo e : initialElements)
      add(e);
  }

  public void add(final int index, final ProgressivePlusInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public VectorProgressivePlusInfo(final Iterable<ProgressivePlusInfo> initialElements) {
    this();
    for(ProgressivePlusInfo e : initialElements)
      add(e);
  }

  public VectorProgressivePlusInfo() {
    this(mppokerJNI.new_VectorProgressivePlusInfo__SWIG_0(), true);
  }

  public VectorProgressivePlusInfo(final VectorProgressivePlusInfo copy) {
    this(mppokerJNI.new_VectorProgressivePlusInfo__SWIG_1(getCPtr(copy), copy), true);
  }

  public VectorProgressivePlusInfo(final int repetitions, final ProgressivePlusInfo element) {
    this(mppokerJNI.new_VectorProgressivePlusInfo__SWIG_2(repetitions, ProgressivePlusInfo.getCPtr(element), element), true);
  }

  private ProgressivePlusInfo doGet(final int index) {
    // Wraps the element address with ownership false, so the wrapper points at storage the vector
    // still holds; doRemove and doSet pass true for the element they take out or replace.
    return new ProgressivePlusInfo(mppokerJNI.VectorProgressivePlusInfo_doGet(swigCPtr, this, index), false);
  }

  private ProgressivePlusInfo doRemove(final int index) {
    return new ProgressivePlusInfo(mppokerJNI.VectorProgressivePlusInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(final int fromIndex, final int toIndex) {
    mppokerJNI.VectorProgressivePlusInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ProgressivePlusInfo doSet(final int index, final ProgressivePlusInfo e) {
    return new ProgressivePlusInfo(mppokerJNI.VectorProgressivePlusInfo_doSet(swigCPtr, this, index, ProgressivePlusInfo.getCPtr(e), e), true);
  }

  private int doSize() {
    return mppokerJNI.VectorProgressivePlusInfo_doSize(swigCPtr, this);
  }

  protected static long getCPtr(final VectorProgressivePlusInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorProgressivePlusInfo_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorProgressivePlusInfo_clear(swigCPtr, this);
  }

  /**
   * Frees the native vector at garbage collection if it is still owned; after an explicit delete
   * the address is zero and this does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorProgressivePlusInfo_isEmpty(swigCPtr, this);
  }

  public void reserve(final long n) {
    mppokerJNI.VectorProgressivePlusInfo_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }
}

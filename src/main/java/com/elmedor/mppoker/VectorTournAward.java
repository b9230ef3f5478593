/*
 * Gives Java code a java.util.List view of a TournAward vector held behind a long handle. Public
 * list operations go through private do helpers, which pass swigCPtr and this object to static
 * mppokerJNI calls. Element wrappers returned by get do not own their storage, while those
 * returned by remove and set do. The swigCMemOwn flag controls whether delete frees the vector,
 * and swigRelease hands an owned handle to its caller.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTournAward extends AbstractList<TournAward> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Handle used by every operation; it is 0 once delete has run.
   */
  private transient long swigCPtr;

  protected VectorTournAward(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorTournAward obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call repeatedly: after the first call the handle is 0 and the body is skipped.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.elmedor.mppoker.mppokerJNI.delete_VectorTournAward(swigCPtr);
      }

      // The handle is zeroed even when the vector belongs elsewhere, detaching this wrapper either
      // way.
      swigCPtr = 0;
    }
  }

  public VectorTournAward(TournAward[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TournAward element : initialElements) {
      add(element);
    }
  }

  public VectorTournAward(Iterable<TournAward> initialElements) {
    // An Iterable has no known size, so elements are appended without a reserve.
    this();
    for (TournAward element : initialElements) {
      add(element);
    }
  }

  public TournAward get(int index)   {
    return doGet(index);
  }

  public TournAward set(int index, TournAward e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, because appending never rejects an element.
   */
  public boolean add(TournAward e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TournAward e) {
    modCount++;
    doAdd(index, e);
  }

  public TournAward remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList routes subList(from, to).clear() here, so a range is removed in a single call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public void clear() {
      com.elmedor.mppoker.mppokerJNI.VectorTournAward_clear(swigCPtr, this);
  }

  public VectorTournAward(VectorTournAward other) {
      // Builds a new owned vector from the other's handle; a null argument passes handle 0.
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournAward__SWIG_1(VectorTournAward.getCPtr(other), other), true);
  }

  public long capacity() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournAward_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
      com.elmedor.mppoker.mppokerJNI.VectorTournAward_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournAward_isEmpty(swigCPtr, this);
  }

  public VectorTournAward(int count, TournAward value) {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournAward__SWIG_2(count, TournAward.getCPtr(value), value), true);
  }

  private void doAdd(TournAward x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournAward_doAdd__SWIG_0(swigCPtr, this, TournAward.getCPtr(x), x);
  }

  private void doAdd(int index, TournAward x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournAward_doAdd__SWIG_1(swigCPtr, this, index, TournAward.getCPtr(x), x);
  }

  private TournAward doRemove(int index) {
      return new TournAward(com.elmedor.mppoker.mppokerJNI.VectorTournAward_doRemove(swigCPtr, this, index), true);
  }

  private TournAward doGet(int index) {
      // The result does not own its element, so the vector stays responsible for that storage.
      return new TournAward(com.elmedor.mppoker.mppokerJNI.VectorTournAward_doGet(swigCPtr, this, index), false);
  }

  private TournAward doSet(int index, TournAward val) {
      // The replaced element is returned owned by the new wrapper.
      return new TournAward(com.elmedor.mppoker.mppokerJNI.VectorTournAward_doSet(swigCPtr, this, index, TournAward.getCPtr(val), val), true);
  }

  private int doSize() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournAward_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
      com.elmedor.mppoker.mppokerJNI.VectorTournAward_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public VectorTournAward() {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournAward__SWIG_0(), true);
  }

  protected static long swigRelease(VectorTournAward obj) {
    long ptr = 0;
    if (obj != null) {
      // A handle can only be released by a wrapper that owns it; otherwise this throws.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

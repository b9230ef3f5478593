/*
 * Gives Java code a java.util.List view of a native vector of LimitInfo values, held as a long
 * handle. Every list operation ends in a static mpsrvJNI call that receives the handle, usually
 * through a private do* helper. Adding and removing raise modCount first, so AbstractList's
 * iterators notice changes. The swigCMemOwn flag ties the vector's lifetime to this wrapper until
 * delete or swigRelease ends it.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorLimitInfo extends AbstractList<LimitInfo> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorLimitInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorLimitInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a call from user code and one from the finalizer cannot both pass the checks
   * and free the vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorLimitInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public VectorLimitInfo(Iterable<LimitInfo> iterable) {
    this();
    for (LimitInfo element : iterable) {
      add(element);
    }
  }

  public VectorLimitInfo(LimitInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (LimitInfo element : initialElements) {
      add(element);
    }
  }

  public LimitInfo get(int index) {
    return doGet(index);
  }

  public LimitInfo set(int index, LimitInfo e) {
    return doSet(index, e);
  }

  public boolean add(LimitInfo e) {
    // Counted as a structural change before the native append, so an iterator opened earlier
    // throws ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LimitInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public LimitInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public int size() {
    // Every size query goes to the native vector; no count is cached on the Java side.
    return doSize();
  }

  public VectorLimitInfo() {
    this(mpsrvJNI.new_VectorLimitInfo__SWIG_0(), true);
  }

  public VectorLimitInfo(VectorLimitInfo arg0) {
    // The new wrapper owns whatever handle the native copy call returns, while arg0 keeps its own
    // handle.
    this(mpsrvJNI.new_VectorLimitInfo__SWIG_1(VectorLimitInfo.getCPtr(arg0), arg0), true);
  }

  public VectorLimitInfo(int arg0, LimitInfo arg1) {
    this(mpsrvJNI.new_VectorLimitInfo__SWIG_2(arg0, LimitInfo.getCPtr(arg1), arg1), true);
  }

  private LimitInfo doGet(int index) {
    return new LimitInfo(mpsrvJNI.VectorLimitInfo_doGet(swigCPtr, this, index), false);
  }

  private LimitInfo doSet(int index, LimitInfo val) {
    return new LimitInfo(mpsrvJNI.VectorLimitInfo_doSet(swigCPtr, this, index, LimitInfo.getCPtr(val), val), true);
  }

  private void doAdd(LimitInfo x) {
    mpsrvJNI.VectorLimitInfo_doAdd__SWIG_0(swigCPtr, this, LimitInfo.getCPtr(x), x);
  }

  private void doAdd(int index, LimitInfo x) {
    mpsrvJNI.VectorLimitInfo_doAdd__SWIG_1(swigCPtr, this, index, LimitInfo.getCPtr(x), x);
  }

  private LimitInfo doRemove(int index) {
    return new LimitInfo(mpsrvJNI.VectorLimitInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorLimitInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mpsrvJNI.VectorLimitInfo_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mpsrvJNI.VectorLimitInfo_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorLimitInfo_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorLimitInfo_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    // n is a long, so the array constructor's int length widens without loss.
    mpsrvJNI.VectorLimitInfo_reserve(swigCPtr, this, n);
  }

  protected static long swigRelease(VectorLimitInfo obj) {
    // A null wrapper releases nothing and yields zero.
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The pointer is read before delete runs, because delete sets swigCPtr to zero.
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

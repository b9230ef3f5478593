/*
 * Adapts a native vector of LimitInfoUpdateReply values to the java.util.List interface, keeping
 * only a long handle and an ownership flag on the Java side. The public methods route through
 * private do* helpers to mpsrvJNI, passing the handle and, for elements, each element's own handle
 * from getCPtr. Inserts and removals raise modCount first, so iterators from AbstractList notice
 * structural changes. The ownership flag decides whether delete, finalize or swigRelease frees the
 * native vector, and swigRelease passes the handle to another owner.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorLimitInfoUpdateReply extends AbstractList<LimitInfoUpdateReply> implements RandomAccess {
  /**
   * Zero means there is no native vector behind this wrapper any more.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorLimitInfoUpdateReply(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorLimitInfoUpdateReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorLimitInfoUpdateReply(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public VectorLimitInfoUpdateReply(Iterable<LimitInfoUpdateReply> iterable) {
    // this() first makes an empty, owned native vector for the loop to append to.
    this();
    for (LimitInfoUpdateReply element : iterable) {
      add(element);
    }
  }

  public VectorLimitInfoUpdateReply(LimitInfoUpdateReply[] initialElements) {
    this();
    reserve(initialElements.length);

    for (LimitInfoUpdateReply element : initialElements) {
      add(element);
    }
  }

  public LimitInfoUpdateReply get(int index) {
    return doGet(index);
  }

  public LimitInfoUpdateReply set(int index, LimitInfoUpdateReply e) {
    return doSet(index, e);
  }

  public boolean add(LimitInfoUpdateReply e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LimitInfoUpdateReply e) {
    modCount++;
    doAdd(index, e);
  }

  public LimitInfoUpdateReply remove(int index) {
    // Removal is structural, so modCount goes up before doRemove returns the owned element.
    modCount++;
    return doRemove(index);
  }

  public int size() {
    return doSize();
  }

  public VectorLimitInfoUpdateReply() {
    this(mpsrvJNI.new_VectorLimitInfoUpdateReply__SWIG_0(), true);
  }

  public VectorLimitInfoUpdateReply(VectorLimitInfoUpdateReply arg0) {
    // arg0 is sent both as its handle and as the wrapper object, and a null arg0 becomes handle
    // zero.
    this(mpsrvJNI.new_VectorLimitInfoUpdateReply__SWIG_1(VectorLimitInfoUpdateReply.getCPtr(arg0), arg0), true);
  }

  public VectorLimitInfoUpdateReply(int arg0, LimitInfoUpdateReply arg1) {
    this(mpsrvJNI.new_VectorLimitInfoUpdateReply__SWIG_2(arg0, LimitInfoUpdateReply.getCPtr(arg1), arg1), true);
  }

  private LimitInfoUpdateReply doGet(int index) {
    // The element wrapper is built with ownership false, so it is not marked to free the native
    // element the way results of doSet and doRemove are.
    return new LimitInfoUpdateReply(mpsrvJNI.VectorLimitInfoUpdateReply_doGet(swigCPtr, this, index), false);
  }

  private LimitInfoUpdateReply doSet(int index, LimitInfoUpdateReply val) {
    // The replaced value is returned as an owning wrapper, which is why set passes doSet's result
    // straight through.
    return new LimitInfoUpdateReply(mpsrvJNI.VectorLimitInfoUpdateReply_doSet(swigCPtr, this, index, LimitInfoUpdateReply.getCPtr(val), val), true);
  }

  private void doAdd(LimitInfoUpdateReply x) {
    mpsrvJNI.VectorLimitInfoUpdateReply_doAdd__SWIG_0(swigCPtr, this, LimitInfoUpdateReply.getCPtr(x), x);
  }

  private void doAdd(int index, LimitInfoUpdateReply x) {
    // Index-based insert; a null x is sent as pointer zero.
    mpsrvJNI.VectorLimitInfoUpdateReply_doAdd__SWIG_1(swigCPtr, this, index, LimitInfoUpdateReply.getCPtr(x), x);
  }

  private LimitInfoUpdateReply doRemove(int index) {
    return new LimitInfoUpdateReply(mpsrvJNI.VectorLimitInfoUpdateReply_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorLimitInfoUpdateReply_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mpsrvJNI.VectorLimitInfoUpdateReply_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mpsrvJNI.VectorLimitInfoUpdateReply_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorLimitInfoUpdateReply_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    // Asks the native vector directly rather than comparing size() with zero.
    return mpsrvJNI.VectorLimitInfoUpdateReply_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorLimitInfoUpdateReply_reserve(swigCPtr, this, n);
  }

  protected static long swigRelease(VectorLimitInfoUpdateReply obj) {
    long ptr = 0;
    // For an owning wrapper with handle h, this returns h and leaves the wrapper at handle zero
    // without ownership; for null it returns 0.
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

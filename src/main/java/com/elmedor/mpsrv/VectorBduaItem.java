/*
 * Exposes a native vector of BduaItem as a Java List. Every read and write is forwarded to
 * mpsrvJNI along with the handle in swigCPtr. The swigCMemOwn flag controls whether this wrapper
 * ever asks for the vector to be deleted.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorBduaItem extends AbstractList<BduaItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Stores the handle and ownership as given. The public constructors always pass true for vectors
   * they create.
   */
  protected VectorBduaItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorBduaItem obj) {
    // A null wrapper yields the zero handle, not an exception.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorBduaItem obj) {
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
    // Deprecated finalization hook that calls delete, so an owned vector forgotten by the caller
    // is still handed to the delete call.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorBduaItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    return mpsrvJNI.VectorBduaItem_capacity(swigCPtr, this);
  }

  /**
   * Forwarded directly instead of using AbstractList's removeRange path.
   */
  public void clear() {
    mpsrvJNI.VectorBduaItem_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorBduaItem_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorBduaItem_reserve(swigCPtr, this, n);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(BduaItem value) {
    mpsrvJNI.VectorBduaItem_doAdd__SWIG_0(swigCPtr, this, BduaItem.getCPtr(value), value);
  }

  private void doAdd(int index, BduaItem value) {
    // Inserts at index; elements from index onward shift one position to the right.
    mpsrvJNI.VectorBduaItem_doAdd__SWIG_1(swigCPtr, this, index, BduaItem.getCPtr(value), value);
  }

  private int doSize() {
    return mpsrvJNI.VectorBduaItem_doSize(swigCPtr, this);
  }

  private BduaItem doRemove(int index) {
    return new BduaItem(mpsrvJNI.VectorBduaItem_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorBduaItem_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private BduaItem doGet(int index) {
    return new BduaItem(mpsrvJNI.VectorBduaItem_doGet(swigCPtr, this, index), false);
  }

  private BduaItem doSet(int index, BduaItem value) {
    // Returns an owning wrapper, unlike doGet.
    return new BduaItem(mpsrvJNI.VectorBduaItem_doSet(swigCPtr, this, index, BduaItem.getCPtr(value), value), true);
  }


  public VectorBduaItem(BduaItem[] array) {
    this();
    reserve(array.length);
    for (BduaItem i: array) add(i);
  }

  /**
   * Starts from an empty owned vector and appends each element in iteration order.
   */
  public VectorBduaItem(Iterable<BduaItem> iterable) {
    this();
    for (BduaItem i: iterable) add(i);
  }

  @Override
  public int size() {
    return doSize();
  }

  public VectorBduaItem() {
    this(mpsrvJNI.new_VectorBduaItem__SWIG_0(), true);
  }

  public VectorBduaItem(VectorBduaItem oth) {
    // A null source gives getCPtr a result of 0, and 0 is what gets forwarded.
    this(mpsrvJNI.new_VectorBduaItem__SWIG_1(getCPtr(oth), oth), true);
  }

  public VectorBduaItem(int n, BduaItem value) {
    // Builds n elements from value in a single native call, skipping the per-element add path.
    this(mpsrvJNI.new_VectorBduaItem__SWIG_2(n, BduaItem.getCPtr(value), value), true);
  }

  public BduaItem get(int index) {
    return doGet(index);
  }

  public BduaItem remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public BduaItem set(int index, BduaItem value) {
    return doSet(index, value);
  }

  public boolean add(BduaItem value) {
    modCount++;
    doAdd(value);
    return true;
  }

  public void add(int index, BduaItem value) {
    // Bumps modCount before inserting, like every other add or remove path.
    modCount++;
    doAdd(index, value);
  }

}

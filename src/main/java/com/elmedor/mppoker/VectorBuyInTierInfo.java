/*
 * Exposes a native vector of buy-in tier entries as a Java random-access list. AbstractList
 * supplies iteration, search and equality on top of get and size, while every element read or
 * change goes through native calls on mppokerJNI using the stored pointer. The constructors create
 * an owned native vector that is empty, copied from another vector, filled with size copies of one
 * value, or built by adding elements one at a time. As with the other wrappers, delete frees the
 * native vector at most once while it is owned.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorBuyInTierInfo extends AbstractList<ProgressivePlusProvider.BuyInTierInfo> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorBuyInTierInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(ProgressivePlusProvider.BuyInTierInfo x) {
    mppokerJNI.VectorBuyInTierInfo_doAdd__SWIG_0(swigCPtr, this, ProgressivePlusProvider.BuyInTierInfo.getCPtr(x), x);
  }

  protected static long swigRelease(VectorBuyInTierInfo obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorBuyInTierInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation"})
  protected void removeRange(int fromIndex, int toIndex) {
    // Bumping modCount on each structural change lets AbstractList's iterators fail fast if the
    // list changes during iteration.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, ProgressivePlusProvider.BuyInTierInfo x) {
    mppokerJNI.VectorBuyInTierInfo_doAdd__SWIG_1(swigCPtr, this, index, ProgressivePlusProvider.BuyInTierInfo.getCPtr(x), x);
  }

  @Override
  public ProgressivePlusProvider.BuyInTierInfo get(int index) {
    return doGet(index);
  }

  @Override
  public ProgressivePlusProvider.BuyInTierInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public ProgressivePlusProvider.BuyInTierInfo set(int index, ProgressivePlusProvider.BuyInTierInfo e) {
    // set does not change the size, so it leaves modCount alone.
    return doSet(index, e);
  }

  @Override
  public boolean add(ProgressivePlusProvider.BuyInTierInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public VectorBuyInTierInfo(ProgressivePlusProvider.BuyInTierInfo [] initialElements) {
    this();
    // Reserves room for every element before they are added one at a time.
    reserve(initialElements.length);

    for (ProgressivePlusProvider.BuyInTierInfo element : initialElements) {
      add(element);
    }
  }


  @Override
  public void add(int index, ProgressivePlusProvider.BuyInTierInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Unlike the array constructor, this one cannot know the count in advance, so it adds the
   * elements without reserving.
   */
  public VectorBuyInTierInfo(Iterable<ProgressivePlusProvider.BuyInTierInfo> initialElements) {
    this();
    for (ProgressivePlusProvider.BuyInTierInfo element : initialElements) {
      add(element);
    }
  }


  public VectorBuyInTierInfo() {
    this(mppokerJNI.new_VectorBuyInTierInfo__SWIG_0(), true);
  }

  public VectorBuyInTierInfo(VectorBuyInTierInfo other) {
    this(mppokerJNI.new_VectorBuyInTierInfo__SWIG_1(VectorBuyInTierInfo.getCPtr(other), other), true);
  }

  public VectorBuyInTierInfo(int size, ProgressivePlusProvider.BuyInTierInfo value) {
    this(mppokerJNI.new_VectorBuyInTierInfo__SWIG_2(size, ProgressivePlusProvider.BuyInTierInfo.getCPtr(value), value), true);
  }

  private ProgressivePlusProvider.BuyInTierInfo doGet(int index) {
    // The element wrapper is created with ownership false, so dropping it never frees an entry
    // that the vector still holds.
    return new ProgressivePlusProvider.BuyInTierInfo(mppokerJNI.VectorBuyInTierInfo_doGet(swigCPtr, this, index), false);
  }

  private ProgressivePlusProvider.BuyInTierInfo doRemove(int index) {
    // The removed entry comes back in a wrapper created with ownership true, so that wrapper, not
    // the vector, is now responsible for it.
    return new ProgressivePlusProvider.BuyInTierInfo(mppokerJNI.VectorBuyInTierInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorBuyInTierInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ProgressivePlusProvider.BuyInTierInfo doSet(int index, ProgressivePlusProvider.BuyInTierInfo e) {
    // The element that was previously at index is returned in a wrapper created with ownership
    // true, as with remove.
    return new ProgressivePlusProvider.BuyInTierInfo(mppokerJNI.VectorBuyInTierInfo_doSet(swigCPtr, this, index, ProgressivePlusProvider.BuyInTierInfo.getCPtr(e), e), true);
  }

  private int doSize() {
    return mppokerJNI.VectorBuyInTierInfo_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorBuyInTierInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorBuyInTierInfo_capacity(swigCPtr, this);
  }

  @Override
  public void clear() {
    mppokerJNI.VectorBuyInTierInfo_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorBuyInTierInfo_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorBuyInTierInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

}

/*
 * Presents a native vector of RegionDescription objects as a random-access Java List, holding only
 * a native pointer and an ownership flag. Each operation forwards to an mpsrvJNI call, passing
 * every element as its RegionDescription.getCPtr address together with the Java object. Elements
 * read back are wrapped in new RegionDescription objects around the returned native address, so
 * two get calls on one index give two distinct wrappers. Native memory is freed by delete, called
 * directly or from finalize, only while owned, and swigRelease gives that ownership away.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class VectorRegionDescription extends AbstractList<RegionDescription> implements RandomAccess {
  /**
   * Address of the native vector, reset to 0 by delete; getCPtr reports 0 for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorRegionDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(RegionDescription description) {
    mpsrvJNI.VectorRegionDescription_doAdd__SWIG_0(swigCPtr, this, RegionDescription.getCPtr(description), description);
  }

  /**
   * Ownership hand-off: the flag is cleared first, so delete zeroes the pointer without freeing,
   * and the caller receives the address. Null gives 0, and a wrapper that does not own its memory
   * throws.
   */
  protected static long swigRelease(VectorRegionDescription vector) {
    long ptr = 0L;
    if (vector != null) {
      if (!vector.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = vector.swigCPtr;
        vector.swigCMemOwn = false;
        vector.delete();
        return ptr;
      }
    } else {
      return ptr;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorRegionDescription(swigCPtr);
      }

      swigCPtr = 0L;
    }

  }

  /**
   * Reached through AbstractList, for example when a subList view is cleared; it counts as a
   * structural change for fail-fast iterators.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, RegionDescription description) {
    mpsrvJNI.VectorRegionDescription_doAdd__SWIG_1(swigCPtr, this, index, RegionDescription.getCPtr(description), description);
  }

  public RegionDescription get(int index) {
    return doGet(index);
  }

  public RegionDescription remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public RegionDescription set(int index, RegionDescription description) {
    return doSet(index, description);
  }

  public boolean add(RegionDescription description) {
    ++modCount;
    doAdd(description);
    return true;
  }

  public VectorRegionDescription(RegionDescription[] descriptions) {
    this();
    this.reserve((long) descriptions.length);
    RegionDescription[] array = descriptions;
    int length = descriptions.length;

    for (int i = 0; i < length; ++i) {
      RegionDescription description = array[i];
      this.add(description);
    }

  }

  public void add(int index, RegionDescription description) {
    ++modCount;
    doAdd(index, description);
  }

  /**
   * Appends in iteration order without reserving, since the length of an Iterable is not known in
   * advance; an empty iterable leaves the vector empty.
   */
  public VectorRegionDescription(Iterable<RegionDescription> iterable) {
    this();
    Iterator iterator = iterable.iterator();

    while (iterator.hasNext()) {
      RegionDescription description = (RegionDescription) iterator.next();
      this.add(description);
    }

  }

  public VectorRegionDescription() {
    this(mpsrvJNI.new_VectorRegionDescription__SWIG_0(), true);
  }

  public VectorRegionDescription(VectorRegionDescription other) {
    this(mpsrvJNI.new_VectorRegionDescription__SWIG_1(getCPtr(other), other), true);
  }

  public VectorRegionDescription(int count, RegionDescription description) {
    this(mpsrvJNI.new_VectorRegionDescription__SWIG_2(count, RegionDescription.getCPtr(description), description), true);
  }

  private RegionDescription doGet(int index) {
    // Wrapped with the ownership flag false, unlike doRemove and doSet, whose results are wrapped
    // with the flag true.
    return new RegionDescription(mpsrvJNI.VectorRegionDescription_doGet(swigCPtr, this, index), false);
  }

  private RegionDescription doRemove(int index) {
    return new RegionDescription(mpsrvJNI.VectorRegionDescription_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorRegionDescription_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private RegionDescription doSet(int index, RegionDescription description) {
    return new RegionDescription(mpsrvJNI.VectorRegionDescription_doSet(swigCPtr, this, index, RegionDescription.getCPtr(description), description), true);
  }

  private int doSize() {
    return mpsrvJNI.VectorRegionDescription_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorRegionDescription vector) {
    return vector == null ? 0L : vector.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorRegionDescription_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorRegionDescription_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorRegionDescription_isEmpty(swigCPtr, this);
  }

  public void reserve(long capacity) {
    mpsrvJNI.VectorRegionDescription_reserve(swigCPtr, this, capacity);
  }

  public int size() {
    return this.doSize();
  }
}

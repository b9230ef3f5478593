/*
 * Exposes a vector of TileElement, reached through a long handle, as a java.util.List. Each public
 * list method calls a private do helper that passes the handle and this object to a static
 * mppokerJNI method, so every read and write acts on the underlying vector. The ownership flag
 * decides whether delete frees that vector, and finalize and swigRelease both end in delete, which
 * leaves the handle at 0.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTileElement extends AbstractList<TileElement> implements RandomAccess {
  /**
   * True while this object must free the vector; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTileElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorTileElement obj) {
    // A null wrapper yields handle 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer and an explicit call cannot both pass the checks at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so a repeated delete frees nothing.
        swigCMemOwn = false;
        com.elmedor.mppoker.mppokerJNI.delete_VectorTileElement(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public VectorTileElement(TileElement[] initialElements) {
    this();
    // Reserving first means a 5-element array reserves 5 slots, then appends 5 times.
    reserve(initialElements.length);

    for (TileElement element : initialElements) {
      add(element);
    }
  }

  public VectorTileElement(Iterable<TileElement> initialElements) {
    this();
    for (TileElement element : initialElements) {
      add(element);
    }
  }

  public TileElement get(int index)   {
    return doGet(index);
  }

  public TileElement set(int index, TileElement e) {
    return doSet(index, e);
  }

  public boolean add(TileElement e) {
    // Bumping modCount lets iterators inherited from AbstractList detect changes made while they
    // run.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TileElement e) {
    modCount++;
    doAdd(index, e);
  }

  public TileElement remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public void clear() {
      com.elmedor.mppoker.mppokerJNI.VectorTileElement_clear(swigCPtr, this);
  }

  public VectorTileElement(VectorTileElement other) {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTileElement__SWIG_1(VectorTileElement.getCPtr(other), other), true);
  }

  public long capacity() {
      return com.elmedor.mppoker.mppokerJNI.VectorTileElement_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
      com.elmedor.mppoker.mppokerJNI.VectorTileElement_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
      return com.elmedor.mppoker.mppokerJNI.VectorTileElement_isEmpty(swigCPtr, this);
  }

  public VectorTileElement(int count, TileElement value) {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTileElement__SWIG_2(count, TileElement.getCPtr(value), value), true);
  }

  private void doAdd(TileElement x) {
      com.elmedor.mppoker.mppokerJNI.VectorTileElement_doAdd__SWIG_0(swigCPtr, this, TileElement.getCPtr(x), x);
  }

  private void doAdd(int index, TileElement x) {
      com.elmedor.mppoker.mppokerJNI.VectorTileElement_doAdd__SWIG_1(swigCPtr, this, index, TileElement.getCPtr(x), x);
  }

  private TileElement doRemove(int index) {
      // The removed element comes back as an owning wrapper.
      return new TileElement(com.elmedor.mppoker.mppokerJNI.VectorTileElement_doRemove(swigCPtr, this, index), true);
  }

  private TileElement doGet(int index) {
      // Wrapped with ownership false, so the result refers to storage inside the vector and does
      // not free it.
      return new TileElement(com.elmedor.mppoker.mppokerJNI.VectorTileElement_doGet(swigCPtr, this, index), false);
  }

  private TileElement doSet(int index, TileElement val) {
      return new TileElement(com.elmedor.mppoker.mppokerJNI.VectorTileElement_doSet(swigCPtr, this, index, TileElement.getCPtr(val), val), true);
  }

  private int doSize() {
      return com.elmedor.mppoker.mppokerJNI.VectorTileElement_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
      com.elmedor.mppoker.mppokerJNI.VectorTileElement_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public VectorTileElement() {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTileElement__SWIG_0(), true);
  }

  protected static long swigRelease(VectorTileElement obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag makes the following delete zero the handle without freeing it, so the
      // caller receives the handle and becomes responsible for it.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

/*
 * Wraps a vector of NGTournStateTypes, reached through a long handle, so it can be used as a
 * java.util.List. Every public list method goes through a private do helper that hands swigCPtr
 * and this object to a static mppokerJNI call. Values cross as ints, converted by swigValue going
 * in and swigToEnum coming out. The swigCMemOwn flag governs freeing: delete frees only an owned
 * vector, and swigRelease passes an owned handle to its caller.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTournStateType extends AbstractList<NGTournStateTypes> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Zero after delete or swigRelease.
   */
  private transient long swigCPtr;

  protected VectorTournStateType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorTournStateType obj) {
    // Maps a null wrapper to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent callers, including the finalizer, cannot free the vector
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.elmedor.mppoker.mppokerJNI.delete_VectorTournStateType(swigCPtr);
      }

      // The handle is zeroed whether or not the vector was freed.
      swigCPtr = 0;
    }
  }

  public VectorTournStateType(NGTournStateTypes[] initialElements) {
    this();
    reserve(initialElements.length);

    for (NGTournStateTypes element : initialElements) {
      add(element);
    }
  }

  public VectorTournStateType(Iterable<NGTournStateTypes> initialElements) {
    // No reserve here, since the size of an Iterable is unknown in advance.
    this();
    for (NGTournStateTypes element : initialElements) {
      add(element);
    }
  }

  public NGTournStateTypes get(int index)   {
    return doGet(index);
  }

  public NGTournStateTypes set(int index, NGTournStateTypes e) {
    return doSet(index, e);
  }

  /**
   * Returns true in every case, as the List contract requires for an append that succeeds.
   */
  public boolean add(NGTournStateTypes e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, NGTournStateTypes e) {
    modCount++;
    doAdd(index, e);
  }

  public NGTournStateTypes remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached from AbstractList when a subList range is cleared.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public void clear() {
      com.elmedor.mppoker.mppokerJNI.VectorTournStateType_clear(swigCPtr, this);
  }

  public VectorTournStateType(VectorTournStateType other) {
      // Creates a new owned vector from the other's handle.
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournStateType__SWIG_1(VectorTournStateType.getCPtr(other), other), true);
  }

  public long capacity() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournStateType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
      com.elmedor.mppoker.mppokerJNI.VectorTournStateType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournStateType_isEmpty(swigCPtr, this);
  }

  public VectorTournStateType(int count, NGTournStateTypes value) {
      // Passes count and the int form of value to build a filled vector.
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournStateType__SWIG_2(count, value.swigValue()), true);
  }

  private void doAdd(NGTournStateTypes x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, NGTournStateTypes x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private NGTournStateTypes doRemove(int index) {
      return NGTournStateTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doRemove(swigCPtr, this, index));
  }

  private NGTournStateTypes doGet(int index) {
      // Converts the stored int to its enum constant.
      return NGTournStateTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doGet(swigCPtr, this, index));
  }

  private NGTournStateTypes doSet(int index, NGTournStateTypes val) {
      return NGTournStateTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private int doSize() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
      com.elmedor.mppoker.mppokerJNI.VectorTournStateType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public VectorTournStateType() {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournStateType__SWIG_0(), true);
  }

  protected static long swigRelease(VectorTournStateType obj) {
    long ptr = 0;
    if (obj != null) {
      // Throws when this wrapper does not own the vector, because it has nothing to hand over.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

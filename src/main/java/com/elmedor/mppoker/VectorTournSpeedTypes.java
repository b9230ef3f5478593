/*
 * Presents a vector of NGTournSpeedTypes values, held behind a long handle, as a java.util.List.
 * Public list methods delegate to private do helpers that pass the handle and this object to
 * static mppokerJNI methods. Enum constants cross as ints: swigValue converts on the way in and
 * swigToEnum on the way out, so no element wrappers or element ownership are involved. Only the
 * vector itself is owned, tracked by swigCMemOwn and released through delete or swigRelease.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTournSpeedTypes extends AbstractList<NGTournSpeedTypes> implements RandomAccess {
  /**
   * True when delete must free the vector.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournSpeedTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorTournSpeedTypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Relies on delete to skip the free when ownership has already been given up.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first, so a second delete cannot free the same vector.
        swigCMemOwn = false;
        com.elmedor.mppoker.mppokerJNI.delete_VectorTournSpeedTypes(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public VectorTournSpeedTypes(NGTournSpeedTypes[] initialElements) {
    this();
    // One reserve for the array length comes before the appends, which then fill the reserved
    // room.
    reserve(initialElements.length);

    for (NGTournSpeedTypes element : initialElements) {
      add(element);
    }
  }

  public VectorTournSpeedTypes(Iterable<NGTournSpeedTypes> initialElements) {
    this();
    for (NGTournSpeedTypes element : initialElements) {
      add(element);
    }
  }

  public NGTournSpeedTypes get(int index)   {
    return doGet(index);
  }

  public NGTournSpeedTypes set(int index, NGTournSpeedTypes e) {
    return doSet(index, e);
  }

  public boolean add(NGTournSpeedTypes e) {
    // Raising modCount lets inherited iterators notice structural changes.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, NGTournSpeedTypes e) {
    modCount++;
    doAdd(index, e);
  }

  public NGTournSpeedTypes remove(int index) {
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
      com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_clear(swigCPtr, this);
  }

  public VectorTournSpeedTypes(VectorTournSpeedTypes other) {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournSpeedTypes__SWIG_1(VectorTournSpeedTypes.getCPtr(other), other), true);
  }

  public long capacity() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
      com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_isEmpty(swigCPtr, this);
  }

  public VectorTournSpeedTypes(int count, NGTournSpeedTypes value) {
      // Builds count copies of value, passed as its int form.
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournSpeedTypes__SWIG_2(count, value.swigValue()), true);
  }

  private void doAdd(NGTournSpeedTypes x) {
      // The enum is sent as its int value from swigValue.
      com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, NGTournSpeedTypes x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private NGTournSpeedTypes doRemove(int index) {
      // The int returned for the removed slot is mapped back to its constant.
      return NGTournSpeedTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doRemove(swigCPtr, this, index));
  }

  private NGTournSpeedTypes doGet(int index) {
      return NGTournSpeedTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doGet(swigCPtr, this, index));
  }

  private NGTournSpeedTypes doSet(int index, NGTournSpeedTypes val) {
      // The previous value comes back as an int and is converted with swigToEnum.
      return NGTournSpeedTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private int doSize() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
      com.elmedor.mppoker.mppokerJNI.VectorTournSpeedTypes_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public VectorTournSpeedTypes() {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournSpeedTypes__SWIG_0(), true);
  }

  protected static long swigRelease(VectorTournSpeedTypes obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // With the flag already cleared, delete only zeroes the handle, so the returned value h is
      // still usable and the caller must free it.
      obj.delete();
    }
    return ptr;
  }

}

/*
 * Lets Java code treat a vector of NGTournVariantTypes values, held behind a long handle, as a
 * java.util.List. Public list operations delegate to private do helpers that pass the handle and
 * this object to static mppokerJNI methods. Enum values are converted to ints with swigValue
 * before each call and back with swigToEnum afterwards. The vector's lifetime depends on
 * swigCMemOwn: delete frees it only when the flag is set, and swigRelease clears the flag so that
 * the caller keeps the handle.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTournVariantType extends AbstractList<NGTournVariantTypes> implements RandomAccess {
  /**
   * Set when this wrapper is responsible for freeing the vector.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournVariantType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorTournVariantType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Cleanup at collection time runs through delete, so it frees nothing once delete has already
   * run.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the free makes a later call a no-op.
        swigCMemOwn = false;
        com.elmedor.mppoker.mppokerJNI.delete_VectorTournVariantType(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public VectorTournVariantType(NGTournVariantTypes[] initialElements) {
    this();
    // Reserving the array's length up front; an empty array reserves 0 and adds nothing.
    reserve(initialElements.length);

    for (NGTournVariantTypes element : initialElements) {
      add(element);
    }
  }

  public VectorTournVariantType(Iterable<NGTournVariantTypes> initialElements) {
    this();
    for (NGTournVariantTypes element : initialElements) {
      add(element);
    }
  }

  public NGTournVariantTypes get(int index)   {
    return doGet(index);
  }

  public NGTournVariantTypes set(int index, NGTournVariantTypes e) {
    return doSet(index, e);
  }

  public boolean add(NGTournVariantTypes e) {
    // The modCount bump lets iterators from AbstractList fail fast on concurrent modification.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, NGTournVariantTypes e) {
    modCount++;
    doAdd(index, e);
  }

  public NGTournVariantTypes remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this to clear a subList range.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public void clear() {
      com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_clear(swigCPtr, this);
  }

  public VectorTournVariantType(VectorTournVariantType other) {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournVariantType__SWIG_1(VectorTournVariantType.getCPtr(other), other), true);
  }

  public long capacity() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
      com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_isEmpty(swigCPtr, this);
  }

  public VectorTournVariantType(int count, NGTournVariantTypes value) {
      // The initial value is passed as its int.
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournVariantType__SWIG_2(count, value.swigValue()), true);
  }

  private void doAdd(NGTournVariantTypes x) {
      com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, NGTournVariantTypes x) {
      // Inserts at index, shifting later values up by one.
      com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private NGTournVariantTypes doRemove(int index) {
      return NGTournVariantTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doRemove(swigCPtr, this, index));
  }

  private NGTournVariantTypes doGet(int index) {
      return NGTournVariantTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doGet(swigCPtr, this, index));
  }

  private NGTournVariantTypes doSet(int index, NGTournVariantTypes val) {
      // The value replaced at index is returned as an enum constant.
      return NGTournVariantTypes.swigToEnum(com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private int doSize() {
      return com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
      com.elmedor.mppoker.mppokerJNI.VectorTournVariantType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public VectorTournVariantType() {
      this(com.elmedor.mppoker.mppokerJNI.new_VectorTournVariantType__SWIG_0(), true);
  }

  protected static long swigRelease(VectorTournVariantType obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is dropped before delete, so delete zeroes the handle without freeing and the
      // caller takes over the returned handle.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

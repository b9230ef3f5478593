/*
 * Presents a native vector of NGTableNumTypes values as a java.util.List, with every operation
 * forwarded to mppokerJNI through the stored pointer. Elements cross the boundary as integers:
 * swigValue() converts each enum on the way in, and swigToEnum() converts each value on the way
 * out, so no element wrapper owns native memory. add, remove and removeRange increment modCount
 * for AbstractList's fail-fast iterators. swigCMemOwn decides whether delete(), which finalize()
 * also calls, frees the native vector.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorWizardTableNumTypes extends AbstractList<NGTableNumTypes> implements RandomAccess {
  /**
   * Address of the native vector; it becomes 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True when delete() must free the native vector.
   */
  protected transient boolean swigCMemOwn;

  protected VectorWizardTableNumTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Transfers the pointer to a caller that takes over ownership. Clearing the flag first means
   * delete() only zeroes the pointer. Returns 0 for null and throws if this wrapper does not own
   * the vector.
   */
  protected static long swigRelease(VectorWizardTableNumTypes obj) {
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
    delete();
  }

  /**
   * Safe to call repeatedly, because a zero pointer skips all work; synchronized against
   * concurrent callers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorWizardTableNumTypes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Used by AbstractList for range removals such as subList(from, to).clear().
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(NGTableNumTypes x) {
    // Only the enum's integer value is stored, so a null element throws NullPointerException here.
    mppokerJNI.VectorWizardTableNumTypes_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, NGTableNumTypes x) {
    mppokerJNI.VectorWizardTableNumTypes_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  public NGTableNumTypes get(int index) {
    return doGet(index);
  }

  public NGTableNumTypes remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public NGTableNumTypes set(int index, NGTableNumTypes e) {
    return doSet(index, e);
  }

  public boolean add(NGTableNumTypes x) {
    modCount++;
    doAdd(x);
    return true;
  }

  public void add(int index, NGTableNumTypes x) {
    modCount++;
    doAdd(index, x);
  }

  public int size() {
    return doSize();
  }

  public VectorWizardTableNumTypes() {
    this(mppokerJNI.new_VectorWizardTableNumTypes__SWIG_0(), true);
  }

  public VectorWizardTableNumTypes(VectorWizardTableNumTypes other) {
    this(mppokerJNI.new_VectorWizardTableNumTypes__SWIG_1(VectorWizardTableNumTypes.getCPtr(other), other), true);
  }

  /**
   * Builds n copies of value's integer value.
   */
  public VectorWizardTableNumTypes(int n, NGTableNumTypes value) {
    this(mppokerJNI.new_VectorWizardTableNumTypes__SWIG_2(n, value.swigValue()), true);
  }

  /**
   * Reserves a.length slots, then appends each element in order.
   */
  public VectorWizardTableNumTypes(NGTableNumTypes[] a) {
    this();
    reserve(a.length);
    for (NGTableNumTypes o : a) add(o);
  }

  /**
   * Appends elements one by one without reserving, since the count is unknown.
   */
  public VectorWizardTableNumTypes(Iterable<NGTableNumTypes> a) {
    this();
    for (NGTableNumTypes o : a) add(o);
  }

  private NGTableNumTypes doGet(int index) {
    // Maps the stored integer back to its enum constant through swigToEnum.
    return NGTableNumTypes.swigToEnum(mppokerJNI.VectorWizardTableNumTypes_doGet(swigCPtr, this, index));
  }

  private NGTableNumTypes doRemove(int index) {
    return NGTableNumTypes.swigToEnum(mppokerJNI.VectorWizardTableNumTypes_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorWizardTableNumTypes_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private NGTableNumTypes doSet(int index, NGTableNumTypes e) {
    // Returns the native set call's integer result as an enum constant.
    return NGTableNumTypes.swigToEnum(mppokerJNI.VectorWizardTableNumTypes_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private int doSize() {
    return mppokerJNI.VectorWizardTableNumTypes_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mppokerJNI.VectorWizardTableNumTypes_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorWizardTableNumTypes_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorWizardTableNumTypes_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorWizardTableNumTypes_reserve(swigCPtr, this, n);
  }

  /**
   * Returns 0 for null so that the copy constructor can pass a null vector through.
   */
  protected static long getCPtr(VectorWizardTableNumTypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

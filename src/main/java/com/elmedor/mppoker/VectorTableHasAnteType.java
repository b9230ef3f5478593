/*
 * Wraps a native vector of NGTableHasAnteTypes values so Java code can use it as a random-access
 * List. Enum constants are stored natively as integers: writes convert them with swigValue, and
 * reads rebuild the constant with swigToEnum. List mutators raise modCount and defer to private
 * do* helpers, and each helper is one native call on the held address. The flag set at
 * construction decides ownership of the native vector, and delete frees it at most once before
 * zeroing the address.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTableHasAnteType extends AbstractList<NGTableHasAnteTypes> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorTableHasAnteType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null element fails with NullPointerException at swigValue before any native call is made.
   */
  private void doAdd(final NGTableHasAnteTypes x) {
    mppokerJNI.VectorTableHasAnteType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  /**
   * Returns the address and clears ownership before delete, so the caller takes on freeing it; it
   * throws if this wrapper never owned the vector.
   */
  protected static long swigRelease(final VectorTableHasAnteType obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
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
        mppokerJNI.delete_VectorTableHasAnteType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * modCount rises once for the whole range, however many elements are dropped.
   */
  protected void removeRange(final int fromIndex, final int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(final int index, final NGTableHasAnteTypes x) {
    mppokerJNI.VectorTableHasAnteType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  /**
   * Returns the constant that swigToEnum maps the stored integer to, not an object held by the
   * vector.
   */
  public NGTableHasAnteTypes get(final int index) {
    return doGet(index);
  }

  public NGTableHasAnteTypes remove(final int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Leaves modCount unchanged because replacing an element does not change the size; the previous
   * constant is returned.
   */
  public NGTableHasAnteTypes set(final int index, final NGTableHasAnteTypes e) {
    return doSet(index, e);
  }

  public boolean add(final NGTableHasAnteTypes e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public VectorTableHasAnteType(final NGTableHasAnteTypes[] initialElements) {
    this();
    reserve(initialElements.length);
    for(NGTableHasAnteTypes e : initialElements)
      add(e);
  }

  public void add(final int index, final NGTableHasAnteTypes e) {
    modCount++;
    doAdd(index, e);
  }

  public VectorTableHasAnteType(final Iterable<NGTableHasAnteTypes> initialElements) {
    this();
    for(NGTableHasAnteTypes e : initialElements)
      add(e);
  }

  public VectorTableHasAnteType() {
    this(mppokerJNI.new_VectorTableHasAnteType__SWIG_0(), true);
  }

  /**
   * The copy constructor passes the source address together with the source wrapper; getCPtr
   * yields 0 when copy is null.
   */
  public VectorTableHasAnteType(final VectorTableHasAnteType copy) {
    this(mppokerJNI.new_VectorTableHasAnteType__SWIG_1(getCPtr(copy), copy), true);
  }

  /**
   * The element is sent once as its integer value along with the repetition count.
   */
  public VectorTableHasAnteType(final int repetitions, final NGTableHasAnteTypes element) {
    this(mppokerJNI.new_VectorTableHasAnteType__SWIG_2(repetitions, element.swigValue()), true);
  }

  private NGTableHasAnteTypes doGet(final int index) {
    return NGTableHasAnteTypes.swigToEnum(mppokerJNI.VectorTableHasAnteType_doGet(swigCPtr, this, index));
  }

  private NGTableHasAnteTypes doRemove(final int index) {
    return NGTableHasAnteTypes.swigToEnum(mppokerJNI.VectorTableHasAnteType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(final int fromIndex, final int toIndex) {
    mppokerJNI.VectorTableHasAnteType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private NGTableHasAnteTypes doSet(final int index, final NGTableHasAnteTypes e) {
    return NGTableHasAnteTypes.swigToEnum(mppokerJNI.VectorTableHasAnteType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private int doSize() {
    return mppokerJNI.VectorTableHasAnteType_doSize(swigCPtr, this);
  }

  protected static long getCPtr(final VectorTableHasAnteType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTableHasAnteType_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorTableHasAnteType_clear(swigCPtr, this);
  }

  /**
   * Frees the native vector at collection time if it is still owned; an earlier delete makes this
   * a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorTableHasAnteType_isEmpty(swigCPtr, this);
  }

  public void reserve(final long n) {
    mppokerJNI.VectorTableHasAnteType_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }
}

/*
 * Presents a native vector of Lobby.WizardRequestData as a java.util.List by forwarding each
 * operation to mppokerJNI with the stored native pointer. AbstractList builds iteration, contains
 * and indexOf on top of get and size. add, remove and removeRange increment modCount so that
 * AbstractList iterators fail fast after those changes. The swigCMemOwn flag decides whether
 * delete(), which finalize() also calls, frees the native vector.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorWizardRequestData extends AbstractList<Lobby.WizardRequestData> implements RandomAccess {
  /**
   * Address of the native vector; set to 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector in delete().
   */
  protected transient boolean swigCMemOwn;

  protected VectorWizardRequestData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the native pointer to a new owner. Ownership is cleared before delete(), so delete()
   * only zeroes the pointer and does not free the vector. A null argument yields 0, and a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(VectorWizardRequestData obj) {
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
   * Synchronized and idempotent: the zero check makes later calls do nothing, and the vector is
   * freed only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorWizardRequestData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * AbstractList calls this for range removals such as subList(from, to).clear().
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(Lobby.WizardRequestData x) {
    mppokerJNI.VectorWizardRequestData_doAdd__SWIG_0(swigCPtr, this, Lobby.WizardRequestData.getCPtr(x), x);
  }

  private void doAdd(int index, Lobby.WizardRequestData x) {
    mppokerJNI.VectorWizardRequestData_doAdd__SWIG_1(swigCPtr, this, index, Lobby.WizardRequestData.getCPtr(x), x);
  }

  public Lobby.WizardRequestData get(int index) {
    return doGet(index);
  }

  public Lobby.WizardRequestData remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public Lobby.WizardRequestData set(int index, Lobby.WizardRequestData e) {
    return doSet(index, e);
  }

  public boolean add(Lobby.WizardRequestData x) {
    modCount++;
    doAdd(x);
    return true;
  }

  public void add(int index, Lobby.WizardRequestData x) {
    modCount++;
    doAdd(index, x);
  }

  public int size() {
    return doSize();
  }

  public VectorWizardRequestData() {
    this(mppokerJNI.new_VectorWizardRequestData__SWIG_0(), true);
  }

  public VectorWizardRequestData(VectorWizardRequestData other) {
    this(mppokerJNI.new_VectorWizardRequestData__SWIG_1(VectorWizardRequestData.getCPtr(other), other), true);
  }

  /**
   * Builds a vector holding n copies of value.
   */
  public VectorWizardRequestData(int n, Lobby.WizardRequestData value) {
    this(mppokerJNI.new_VectorWizardRequestData__SWIG_2(n, Lobby.WizardRequestData.getCPtr(value), value), true);
  }

  /**
   * Reserving a.length slots first means the adds that follow need no regrowth; a null array
   * throws NullPointerException.
   */
  public VectorWizardRequestData(Lobby.WizardRequestData[] a) {
    this();
    reserve(a.length);
    for (Lobby.WizardRequestData o : a) add(o);
  }

  /**
   * There is no reserve here because the Iterable's size is not known ahead of time.
   */
  public VectorWizardRequestData(Iterable<Lobby.WizardRequestData> a) {
    this();
    for (Lobby.WizardRequestData o : a) add(o);
  }

  /**
   * The wrapper is created non-owning, so its delete() never frees the element still held by the
   * vector.
   */
  private Lobby.WizardRequestData doGet(int index) {
    return new Lobby.WizardRequestData(mppokerJNI.VectorWizardRequestData_doGet(swigCPtr, this, index), false);
  }

  /**
   * The wrapper owns the removed element and frees it when deleted.
   */
  private Lobby.WizardRequestData doRemove(int index) {
    return new Lobby.WizardRequestData(mppokerJNI.VectorWizardRequestData_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorWizardRequestData_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private Lobby.WizardRequestData doSet(int index, Lobby.WizardRequestData e) {
    // The element returned by the native set call comes back as an owning wrapper.
    return new Lobby.WizardRequestData(mppokerJNI.VectorWizardRequestData_doSet(swigCPtr, this, index, Lobby.WizardRequestData.getCPtr(e), e), true);
  }

  private int doSize() {
    return mppokerJNI.VectorWizardRequestData_doSize(swigCPtr, this);
  }

  public long capacity() {
    return mppokerJNI.VectorWizardRequestData_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorWizardRequestData_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorWizardRequestData_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorWizardRequestData_reserve(swigCPtr, this, n);
  }

  /**
   * Returns 0 for null, which lets the native constructors and calls receive a null vector.
   */
  protected static long getCPtr(VectorWizardRequestData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

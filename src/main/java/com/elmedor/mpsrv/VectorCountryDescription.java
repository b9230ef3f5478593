/*
 * Exposes a native vector of CountryDescription values as a random-access java.util.List, with
 * every read and change forwarded to mpsrvJNI together with the stored handle. The public List
 * methods call private do* helpers, and those that add or remove elements raise modCount
 * beforehand for AbstractList's iterator checks. Ownership of the native vector rests with the
 * swigCMemOwn flag. Explicit delete, finalization and swigRelease all consult that flag, and any
 * of them can end the wrapper's use.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorCountryDescription extends AbstractList<CountryDescription> implements RandomAccess {
  /**
   * The handle is a long so it can travel through mpsrvJNI calls; transient keeps it out of Java
   * serialization.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorCountryDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorCountryDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorCountryDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Bumping modCount lets iterators opened earlier detect the removal, as AbstractList's
    // contract for removeRange expects.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public VectorCountryDescription(Iterable<CountryDescription> iterable) {
    // Each element goes through add, so an Iterable of five entries makes five native appends and
    // raises modCount by five.
    this();
    for (CountryDescription element : iterable) {
      add(element);
    }
  }

  public VectorCountryDescription(CountryDescription[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CountryDescription element : initialElements) {
      add(element);
    }
  }

  public CountryDescription get(int index) {
    return doGet(index);
  }

  public CountryDescription set(int index, CountryDescription e) {
    // Replacing an element is not a structural change, so modCount stays as it was; the old
    // element comes back as an owning wrapper from doSet.
    return doSet(index, e);
  }

  public boolean add(CountryDescription e) {
    modCount++;
    doAdd(e);
    // Always true, as Collection.add requires of a list that accepts the element.
    return true;
  }

  public void add(int index, CountryDescription e) {
    modCount++;
    doAdd(index, e);
  }

  public CountryDescription remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public int size() {
    return doSize();
  }

  public VectorCountryDescription() {
    this(mpsrvJNI.new_VectorCountryDescription__SWIG_0(), true);
  }

  public VectorCountryDescription(VectorCountryDescription arg0) {
    this(mpsrvJNI.new_VectorCountryDescription__SWIG_1(VectorCountryDescription.getCPtr(arg0), arg0), true);
  }

  public VectorCountryDescription(int arg0, CountryDescription arg1) {
    // A null arg1 is sent as pointer zero through getCPtr.
    this(mpsrvJNI.new_VectorCountryDescription__SWIG_2(arg0, CountryDescription.getCPtr(arg1), arg1), true);
  }

  private CountryDescription doGet(int index) {
    return new CountryDescription(mpsrvJNI.VectorCountryDescription_doGet(swigCPtr, this, index), false);
  }

  private CountryDescription doSet(int index, CountryDescription val) {
    return new CountryDescription(mpsrvJNI.VectorCountryDescription_doSet(swigCPtr, this, index, CountryDescription.getCPtr(val), val), true);
  }

  private void doAdd(CountryDescription x) {
    mpsrvJNI.VectorCountryDescription_doAdd__SWIG_0(swigCPtr, this, CountryDescription.getCPtr(x), x);
  }

  private void doAdd(int index, CountryDescription x) {
    mpsrvJNI.VectorCountryDescription_doAdd__SWIG_1(swigCPtr, this, index, CountryDescription.getCPtr(x), x);
  }

  private CountryDescription doRemove(int index) {
    return new CountryDescription(mpsrvJNI.VectorCountryDescription_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorCountryDescription_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mpsrvJNI.VectorCountryDescription_doSize(swigCPtr, this);
  }

  public long capacity() {
    // Reported as a long, while size comes back as an int from doSize.
    return mpsrvJNI.VectorCountryDescription_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorCountryDescription_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorCountryDescription_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorCountryDescription_reserve(swigCPtr, this, n);
  }

  protected static long swigRelease(VectorCountryDescription obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

}

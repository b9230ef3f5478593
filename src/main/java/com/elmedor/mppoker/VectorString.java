/*
 * Exposes a native vector of strings as a Java random-access List, and each operation hands the
 * stored address and this wrapper to a matching mppokerJNI call. Elements cross as Java String
 * values in both directions, so only the vector itself carries an ownership flag, with no wrapper
 * per element. Structural changes go through public methods that raise modCount before delegating
 * to private do* helpers, and delete and finalize free the native vector only while this wrapper
 * owns it.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorString extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Marked non-null; the string goes straight to the native append with no check here.
   */
  private void doAdd(@NonNull final String x) {
    mppokerJNI.VectorString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  /**
   * Gives ownership to the caller and returns the address, leaving this wrapper at address zero;
   * it throws if the wrapper does not own the vector and returns 0 for null.
   */
  protected static long swigRelease(final VectorString obj) {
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

  /**
   * Running it again does nothing: the first call zeroes the address, so a later finalize skips
   * both branches.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void removeRange(final int fromIndex, final int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(final int index, @NonNull final String x) {
    mppokerJNI.VectorString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  public String get(final int index) {
    return doGet(index);
  }

  /**
   * Returns the removed string itself, read back from the native side, after modCount is raised
   * for the shrink.
   */
  public String remove(final int index) {
    modCount++;
    return doRemove(index);
  }

  public String set(final int index, final String e) {
    return doSet(index, e);
  }

  public boolean add(final String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Example: a two-string array reserves 2 slots, then two add calls append the strings in order
   * and raise modCount by 2.
   */
  public VectorString(final String[] initialElements) {
    this();
    reserve(initialElements.length);
    for(String e : initialElements)
      add(e);
  }

  public void add(final int index, final String e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * An Iterable gives no length up front, so nothing is reserved and the vector grows with each
   * add.
   */
  public VectorString(final Iterable<String> initialElements) {
    this();
    for(String e : initialElements)
      add(e);
  }

  public VectorString() {
    this(mppokerJNI.new_VectorString__SWIG_0(), true);
  }

  public VectorString(final VectorString copy) {
    this(mppokerJNI.new_VectorString__SWIG_1(getCPtr(copy), copy), true);
  }

  /**
   * Builds the native vector in a single call from the count and the string, with no per-element
   * add and no modCount change.
   */
  public VectorString(final int repetitions, @NonNull final String element) {
    this(mppokerJNI.new_VectorString__SWIG_2(repetitions, element), true);
  }

  @NonNull
  private String doGet(final int index) {
    return mppokerJNI.VectorString_doGet(swigCPtr, this, index);
  }

  private String doRemove(final int index) {
    return mppokerJNI.VectorString_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(final int fromIndex, final int toIndex) {
    mppokerJNI.VectorString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private String doSet(final int index, @NonNull final String e) {
    return mppokerJNI.VectorString_doSet(swigCPtr, this, index, e);
  }

  private int doSize() {
    return mppokerJNI.VectorString_doSize(swigCPtr, this);
  }

  protected static long getCPtr(final VectorString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorString_capacity(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorString_clear(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorString_isEmpty(swigCPtr, this);
  }

  public void reserve(final long n) {
    mppokerJNI.VectorString_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }
}

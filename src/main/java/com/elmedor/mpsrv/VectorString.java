/*
 * Exposes a native vector of strings as a random-access java.util List, passing Java String values
 * to and from mpsrvJNI calls directly. The object holds only the native address and a flag telling
 * whether it must free that memory. delete, called directly or from finalize, frees that memory
 * only when the flag is set. Inherited AbstractList methods such as iterator, indexOf and equals
 * run on get and size.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class VectorString extends AbstractList<String> implements RandomAccess {
  /**
   * Native vector address; it is zero once deleted or released, and every forwarding call passes
   * it along with this wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(@NonNull String value) {
    mpsrvJNI.VectorString_doAdd__SWIG_0(swigCPtr, this, value);
  }

  /**
   * Gives the native vector to the caller: ownership is cleared before delete, so delete only
   * zeroes the pointer. Null input yields 0, and a wrapper that does not own its memory throws.
   */
  protected static long swigRelease(VectorString vector) {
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

  /**
   * Synchronized so that a finalizer run and an explicit call cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorString(swigCPtr);
      }

      swigCPtr = 0L;
    }

  }

  /**
   * Invoked by AbstractList, for example when a subList view is cleared; it is recorded as a
   * structural change.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, @NonNull String value) {
    mpsrvJNI.VectorString_doAdd__SWIG_1(swigCPtr, this, index, value);
  }

  public String get(int index) {
    return doGet(index);
  }

  public String remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public String set(int index, String value) {
    return doSet(index, value);
  }

  public boolean add(String value) {
    ++modCount;
    doAdd(value);
    return true;
  }

  /**
   * Reserves for the whole array, then appends in order; a two-element array leaves size 2.
   */
  public VectorString(String[] values) {
    this();
    this.reserve((long) values.length);
    String[] array = values;
    int length = values.length;

    for (int i = 0; i < length; ++i) {
      String value = array[i];
      this.add(value);
    }

  }

  public void add(int index, String value) {
    ++modCount;
    doAdd(index, value);
  }

  /**
   * The raw Iterator needs the String cast; there is no reserve, because the element count is not
   * known up front.
   */
  public VectorString(Iterable<String> iterable) {
    this();
    Iterator iterator = iterable.iterator();

    while (iterator.hasNext()) {
      String value = (String) iterator.next();
      this.add(value);
    }

  }

  public VectorString() {
    this(mpsrvJNI.new_VectorString__SWIG_0(), true);
  }

  public VectorString(VectorString other) {
    this(mpsrvJNI.new_VectorString__SWIG_1(getCPtr(other), other), true);
  }

  public VectorString(int count, @NonNull String value) {
    this(mpsrvJNI.new_VectorString__SWIG_2(count, value), true);
  }

  @NonNull
  private String doGet(int index) {
    return mpsrvJNI.VectorString_doGet(swigCPtr, this, index);
  }

  private String doRemove(int index) {
    return mpsrvJNI.VectorString_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private String doSet(int index, @NonNull String value) {
    return mpsrvJNI.VectorString_doSet(swigCPtr, this, index, value);
  }

  private int doSize() {
    return mpsrvJNI.VectorString_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorString vector) {
    return vector == null ? 0L : vector.swigCPtr;
  }

  public long capacity() {
    return mpsrvJNI.VectorString_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorString_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorString_isEmpty(swigCPtr, this);
  }

  public void reserve(long capacity) {
    mpsrvJNI.VectorString_reserve(swigCPtr, this, capacity);
  }

  public int size() {
    return this.doSize();
  }
}

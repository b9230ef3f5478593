/*
 * Adapts a native vector of PKRGameType enum values to java.util.List. Writes send each constant's
 * swigValue() int through mppokerJNI, and reads map the int that comes back through
 * PKRGameType.swigToEnum. AbstractList derives iteration and search from get and size, and
 * RandomAccess tells generic algorithms that indexed get is the preferred access path.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorGameType extends AbstractList<PKRGameType> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorGameType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorGameType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns the vector's address for a new owner and throws if this wrapper does not own it.
   * Ownership is dropped before delete, so delete zeroes swigCPtr without freeing; null gives 0.
   */
  protected static long swigRelease(VectorGameType obj) {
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
   * Only the first call on an owning wrapper frees native memory; afterwards swigCPtr is 0 and
   * repeated calls return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorGameType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorGameType(PKRGameType[] initialElements) {
    this();
    // The array length is known ahead, so capacity is reserved once before adding.
    reserve(initialElements.length);

    for (PKRGameType element : initialElements) {
      add(element);
    }
  }

  public VectorGameType(Iterable<PKRGameType> initialElements) {
    this();
    for (PKRGameType element : initialElements) {
      add(element);
    }
  }

  public PKRGameType get(int index) {
    return doGet(index);
  }

  public PKRGameType set(int index, PKRGameType e) {
    return doSet(index, e);
  }

  public boolean add(PKRGameType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PKRGameType e) {
    modCount++;
    doAdd(index, e);
  }

  public PKRGameType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Used by AbstractList for subList(from, to).clear(); the span runs from fromIndex inclusive to
   * toIndex exclusive.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorGameType() {
    this(mppokerJNI.new_VectorGameType__SWIG_0(), true);
  }

  public VectorGameType(VectorGameType other) {
    this(mppokerJNI.new_VectorGameType__SWIG_1(VectorGameType.getCPtr(other), other), true);
  }

  public VectorGameType(int count, PKRGameType value) {
    // Passing null as value throws NullPointerException from swigValue() before native
    // construction.
    this(mppokerJNI.new_VectorGameType__SWIG_2(count, value.swigValue()), true);
  }

  public long capacity() {
    return mppokerJNI.VectorGameType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorGameType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorGameType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorGameType_clear(swigCPtr, this);
  }

  private PKRGameType doGet(int index) {
    return PKRGameType.swigToEnum(mppokerJNI.VectorGameType_doGet(swigCPtr, this, index));
  }

  private PKRGameType doSet(int index, PKRGameType e) {
    return PKRGameType.swigToEnum(mppokerJNI.VectorGameType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(PKRGameType e) {
    mppokerJNI.VectorGameType_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, PKRGameType e) {
    mppokerJNI.VectorGameType_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private PKRGameType doRemove(int index) {
    // The int of the removed element comes back from native code and is mapped to its constant
    // before being returned.
    return PKRGameType.swigToEnum(mppokerJNI.VectorGameType_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorGameType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mppokerJNI.VectorGameType_doSize(swigCPtr, this);
  }

}

/*
 * Makes a native vector of ChallengeQuestion usable as a Java List that supports fast random
 * access. Each method forwards to a matching mpsrvJNI function, passing swigCPtr as the target.
 * Lifetime is tracked by swigCMemOwn. Owning wrappers give the handle to the delete call once,
 * while wrappers for borrowed handles only forget it. The private do* helpers decide the ownership
 * of each element wrapper they create: owning for removed or replaced elements, non-owning for
 * elements read with get.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorChallengeQuestion extends AbstractList<ChallengeQuestion> implements RandomAccess {
  /**
   * Handle held as a long. It is reset to 0 by delete, so a deleted wrapper passes 0 on any later
   * call.
   */
  private transient long swigCPtr;
  /**
   * Protected, so subclasses can see whether deletion falls to this wrapper.
   */
  protected transient boolean swigCMemOwn;

  protected VectorChallengeQuestion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorChallengeQuestion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For example, an owning wrapper with a nonzero handle returns that handle and is left with
   * swigCPtr 0 and the flag false. A non-owning wrapper throws.
   */
  protected static long swigRelease(VectorChallengeQuestion obj) {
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

  /**
   * The annotation silences the warning about finalize being deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorChallengeQuestion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns a long, whereas size returns an int.
   */
  public long capacity() {
    return mpsrvJNI.VectorChallengeQuestion_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorChallengeQuestion_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorChallengeQuestion_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorChallengeQuestion_reserve(swigCPtr, this, n);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(ChallengeQuestion value) {
    mpsrvJNI.VectorChallengeQuestion_doAdd__SWIG_0(swigCPtr, this, ChallengeQuestion.getCPtr(value), value);
  }

  private void doAdd(int index, ChallengeQuestion value) {
    mpsrvJNI.VectorChallengeQuestion_doAdd__SWIG_1(swigCPtr, this, index, ChallengeQuestion.getCPtr(value), value);
  }

  /**
   * The int result comes straight from mpsrvJNI and is what size reports.
   */
  private int doSize() {
    return mpsrvJNI.VectorChallengeQuestion_doSize(swigCPtr, this);
  }

  private ChallengeQuestion doRemove(int index) {
    return new ChallengeQuestion(mpsrvJNI.VectorChallengeQuestion_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorChallengeQuestion_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ChallengeQuestion doGet(int index) {
    // The wrapper is marked as not owning, so it never deletes the element it refers to.
    return new ChallengeQuestion(mpsrvJNI.VectorChallengeQuestion_doGet(swigCPtr, this, index), false);
  }

  private ChallengeQuestion doSet(int index, ChallengeQuestion value) {
    return new ChallengeQuestion(mpsrvJNI.VectorChallengeQuestion_doSet(swigCPtr, this, index, ChallengeQuestion.getCPtr(value), value), true);
  }


  /**
   * Reserves array.length slots first, then adds the elements in order. An empty array gives
   * reserve(0) and no adds.
   */
  public VectorChallengeQuestion(ChallengeQuestion[] array) {
    this();
    reserve(array.length);
    for (ChallengeQuestion i: array) add(i);
  }

  public VectorChallengeQuestion(Iterable<ChallengeQuestion> iterable) {
    this();
    for (ChallengeQuestion i: iterable) add(i);
  }

  @Override
  public int size() {
    return doSize();
  }

  public VectorChallengeQuestion() {
    this(mpsrvJNI.new_VectorChallengeQuestion__SWIG_0(), true);
  }

  public VectorChallengeQuestion(VectorChallengeQuestion oth) {
    this(mpsrvJNI.new_VectorChallengeQuestion__SWIG_1(getCPtr(oth), oth), true);
  }

  public VectorChallengeQuestion(int n, ChallengeQuestion value) {
    // getCPtr(value) and value are both passed on, so a null value is forwarded as the zero
    // handle.
    this(mpsrvJNI.new_VectorChallengeQuestion__SWIG_2(n, ChallengeQuestion.getCPtr(value), value), true);
  }

  public ChallengeQuestion get(int index) {
    return doGet(index);
  }

  public ChallengeQuestion remove(int index) {
    // Counted as structural so that live iterators notice the removal.
    modCount++;
    return doRemove(index);
  }

  public ChallengeQuestion set(int index, ChallengeQuestion value) {
    return doSet(index, value);
  }

  public boolean add(ChallengeQuestion value) {
    // Bumped before appending, like every structural change in this class.
    modCount++;
    doAdd(value);
    return true;
  }

  public void add(int index, ChallengeQuestion value) {
    modCount++;
    doAdd(index, value);
  }

}

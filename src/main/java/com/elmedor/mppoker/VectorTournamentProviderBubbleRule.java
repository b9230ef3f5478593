/*
 * Exposes a native vector of TournamentProvider.BubbleRule as a java.util.List with constant-time
 * indexed access. The List overrides call private helpers, which pass the native address, this
 * wrapper and any element wrapper to mppokerJNI. Methods that add or remove elements first
 * increment modCount, so AbstractList iterators detect the change. Native memory is released
 * through delete, guarded by the ownership flag. Explicit delete, finalize and swigRelease all end
 * up in delete.
 */
package com.elmedor.mppoker;

public class VectorTournamentProviderBubbleRule extends java.util.AbstractList<TournamentProvider.BubbleRule> implements java.util.RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native vector. It becomes 0 after delete and is also reported as 0 by getCPtr
   * for a null wrapper.
   */
  private transient long swigCPtr;

  protected VectorTournamentProviderBubbleRule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TournamentProvider.BubbleRule x) {
    mppokerJNI.VectorTournamentProviderBubbleRule_doAdd__SWIG_0(swigCPtr, this, TournamentProvider.BubbleRule.getCPtr(x), x);
  }

  /**
   * Gives up ownership and returns the address: the flag is cleared first, so delete only forgets
   * the pointer. A null argument returns 0, and a wrapper without ownership throws.
   */
  protected static long swigRelease(VectorTournamentProviderBubbleRule obj) {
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
   * Synchronized so that concurrent delete calls cannot both reach the native free; the zeroed
   * pointer makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTournamentProviderBubbleRule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, TournamentProvider.BubbleRule x) {
    mppokerJNI.VectorTournamentProviderBubbleRule_doAdd__SWIG_1(swigCPtr, this, index, TournamentProvider.BubbleRule.getCPtr(x), x);
  }

  @Override
public TournamentProvider.BubbleRule get(int index) {
    return doGet(index);
  }

  @Override
public TournamentProvider.BubbleRule remove(int index) {
	modCount++;
	return doRemove(index);
  }

  @Override
public TournamentProvider.BubbleRule set(int index, TournamentProvider.BubbleRule val) {
    return doSet(index, val);
  }

  @Override
public boolean add(TournamentProvider.BubbleRule obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  /**
   * Reserves the array length before appending, so an array of two rules leads to reserve(2)
   * followed by two add calls.
   */
  public VectorTournamentProviderBubbleRule(TournamentProvider.BubbleRule[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TournamentProvider.BubbleRule element : initialElements) {
      add(element);
    }
  }

  /**
   * Insertion at an index shifts later elements, so it counts as structural and increments
   * modCount.
   */
  @Override
public void add(int index, TournamentProvider.BubbleRule obj) {
    modCount++;
    doAdd(index, obj);
  }

  public VectorTournamentProviderBubbleRule(Iterable<TournamentProvider.BubbleRule> initialElements) {
    this();
    for (TournamentProvider.BubbleRule element : initialElements) {
      add(element);
    }
  }

  public VectorTournamentProviderBubbleRule() {
    this(mppokerJNI.new_VectorTournamentProviderBubbleRule__SWIG_0(), true);
  }

  public VectorTournamentProviderBubbleRule(VectorTournamentProviderBubbleRule other) {
    this(mppokerJNI.new_VectorTournamentProviderBubbleRule__SWIG_1(VectorTournamentProviderBubbleRule.getCPtr(other), other), true);
  }

  /**
   * Passes the count n and the address of value to the native constructor; the resulting vector is
   * owned by the new wrapper.
   */
  public VectorTournamentProviderBubbleRule(int n, TournamentProvider.BubbleRule value) {
    this(mppokerJNI.new_VectorTournamentProviderBubbleRule__SWIG_2(n, TournamentProvider.BubbleRule.getCPtr(value), value), true);
  }

  private TournamentProvider.BubbleRule doGet(int index) {
    // The wrapper for the element is created with ownership false, so it is not marked as owning
    // storage that belongs to the vector.
    return new TournamentProvider.BubbleRule(mppokerJNI.VectorTournamentProviderBubbleRule_doGet(swigCPtr, this, index), false);
  }

  private TournamentProvider.BubbleRule doRemove(int index) {
    return new TournamentProvider.BubbleRule(mppokerJNI.VectorTournamentProviderBubbleRule_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorTournamentProviderBubbleRule_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TournamentProvider.BubbleRule doSet(int index, TournamentProvider.BubbleRule val) {
    // The element returned from the native set is wrapped with ownership true.
    return new TournamentProvider.BubbleRule(mppokerJNI.VectorTournamentProviderBubbleRule_doSet(swigCPtr, this, index, TournamentProvider.BubbleRule.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorTournamentProviderBubbleRule_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorTournamentProviderBubbleRule obj) {
    // Null maps to address 0 here rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTournamentProviderBubbleRule_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    mppokerJNI.VectorTournamentProviderBubbleRule_clear(swigCPtr, this);
  }

  /**
   * Runs delete at collection time, so an owning wrapper that was never deleted explicitly still
   * frees its vector.
   */
  @Override
protected void finalize() { delete(); }

  @Override
public boolean isEmpty() {
    return mppokerJNI.VectorTournamentProviderBubbleRule_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorTournamentProviderBubbleRule_reserve(swigCPtr, this, n);
  }

  @Override
public int size() {
    return doSize();
  }

}

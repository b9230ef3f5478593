/*
 * Backs a java.util.List of TournamentProvider.Level with a native vector, forwarding each read,
 * write, size and capacity query to mppokerJNI together with the stored address. Public List
 * methods increment modCount where the size changes and then delegate to private helpers that make
 * the native call and wrap the result. The swigCMemOwn flag determines whether delete frees the
 * vector. After delete, swigCPtr stays 0.
 */
package com.elmedor.mppoker;

public class VectorTournamentProviderLevel extends java.util.AbstractList<TournamentProvider.Level> implements java.util.RandomAccess {
  /**
   * Set when this wrapper owns the native vector; cleared by delete and by swigRelease before any
   * free.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournamentProviderLevel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TournamentProvider.Level x) {
    mppokerJNI.VectorTournamentProviderLevel_doAdd__SWIG_0(swigCPtr, this, TournamentProvider.Level.getCPtr(x), x);
  }

  /**
   * Transfers ownership by clearing the flag before delete, which then zeroes swigCPtr without
   * freeing. The caller receives the address. A null argument returns 0, and a non-owning wrapper
   * throws.
   */
  protected static long swigRelease(VectorTournamentProviderLevel obj) {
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
   * The first call frees an owned vector and zeroes swigCPtr; any later call sees 0 and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTournamentProviderLevel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, TournamentProvider.Level x) {
    mppokerJNI.VectorTournamentProviderLevel_doAdd__SWIG_1(swigCPtr, this, index, TournamentProvider.Level.getCPtr(x), x);
  }

  @Override
public TournamentProvider.Level get(int index) {
    return doGet(index);
  }

  @Override
public TournamentProvider.Level remove(int index) {
	modCount++;
	return doRemove(index);
  }

  @Override
public TournamentProvider.Level set(int index, TournamentProvider.Level val) {
    return doSet(index, val);
  }

  @Override
public boolean add(TournamentProvider.Level obj) {
    modCount++;
    doAdd(obj);
    // Always returns true, since each append goes through to the native vector.
    return true;
  }

  /**
   * Calls reserve with the array length before the loop, so five levels lead to reserve(5) and
   * then five appends.
   */
  public VectorTournamentProviderLevel(TournamentProvider.Level[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TournamentProvider.Level element : initialElements) {
      add(element);
    }
  }

  @Override
public void add(int index, TournamentProvider.Level obj) {
    modCount++;
    doAdd(index, obj);
  }

  /**
   * No size is known for a general Iterable, so no reserve call precedes the appends.
   */
  public VectorTournamentProviderLevel(Iterable<TournamentProvider.Level> initialElements) {
    this();
    for (TournamentProvider.Level element : initialElements) {
      add(element);
    }
  }

  public VectorTournamentProviderLevel() {
    this(mppokerJNI.new_VectorTournamentProviderLevel__SWIG_0(), true);
  }

  public VectorTournamentProviderLevel(VectorTournamentProviderLevel other) {
    this(mppokerJNI.new_VectorTournamentProviderLevel__SWIG_1(VectorTournamentProviderLevel.getCPtr(other), other), true);
  }

  public VectorTournamentProviderLevel(int n, TournamentProvider.Level value) {
    this(mppokerJNI.new_VectorTournamentProviderLevel__SWIG_2(n, TournamentProvider.Level.getCPtr(value), value), true);
  }

  private TournamentProvider.Level doGet(int index) {
    // Ownership false: the returned Level is marked as not owning the element that stays in the
    // vector.
    return new TournamentProvider.Level(mppokerJNI.VectorTournamentProviderLevel_doGet(swigCPtr, this, index), false);
  }

  private TournamentProvider.Level doRemove(int index) {
    return new TournamentProvider.Level(mppokerJNI.VectorTournamentProviderLevel_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorTournamentProviderLevel_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TournamentProvider.Level doSet(int index, TournamentProvider.Level val) {
    // The result of the native set is wrapped with ownership true, the same as a removed element.
    return new TournamentProvider.Level(mppokerJNI.VectorTournamentProviderLevel_doSet(swigCPtr, this, index, TournamentProvider.Level.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorTournamentProviderLevel_doSize(swigCPtr, this);
  }

  /**
   * Returns 0 for null, which is the value a deleted wrapper also holds.
   */
  protected static long getCPtr(VectorTournamentProviderLevel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The value comes from the native side as a long and may exceed size.
   */
  public long capacity() {
    return mppokerJNI.VectorTournamentProviderLevel_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    mppokerJNI.VectorTournamentProviderLevel_clear(swigCPtr, this);
  }

  @Override
protected void finalize() { delete(); }

  @Override
public boolean isEmpty() {
    return mppokerJNI.VectorTournamentProviderLevel_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorTournamentProviderLevel_reserve(swigCPtr, this, n);
  }

  @Override
public int size() {
    return doSize();
  }

}

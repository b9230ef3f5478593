/*
 * Presents a native vector of TournamentProvider.Entry values as a random-access java.util.List.
 * Each read and write is forwarded to an mppokerJNI static method along with the stored native
 * address. The public List methods increment modCount on structural changes and hand off to
 * private do* helpers, which make the native call and wrap any element it returns. An ownership
 * flag decides whether delete frees the native vector, and both finalize and swigRelease go
 * through delete.
 */
package com.elmedor.mppoker;

public class VectorTournamentEntry extends java.util.AbstractList<TournamentProvider.Entry> implements java.util.RandomAccess {
  /**
   * True when this wrapper must free the native vector; delete and swigRelease clear it first, so
   * the vector is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournamentEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TournamentProvider.Entry x) {
    mppokerJNI.VectorTournamentEntry_doAdd__SWIG_0(swigCPtr, this, TournamentProvider.Entry.getCPtr(x), x);
  }

  /**
   * Hands the native vector to another owner. The flag is cleared before delete runs, so delete
   * only zeroes the pointer and the returned address stays usable. Null gives 0, and a wrapper
   * that does not own its vector throws.
   */
  protected static long swigRelease(VectorTournamentEntry obj) {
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
   * Synchronized and idempotent: once swigCPtr is 0, a later call, such as the one from finalize,
   * skips the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTournamentEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    // Incrementing modCount lets iterators obtained from AbstractList fail fast if the list
    // shrinks while they are in use.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, TournamentProvider.Entry x) {
    mppokerJNI.VectorTournamentEntry_doAdd__SWIG_1(swigCPtr, this, index, TournamentProvider.Entry.getCPtr(x), x);
  }

  @Override
public TournamentProvider.Entry get(int index) {
    return doGet(index);
  }

  @Override
public TournamentProvider.Entry remove(int index) {
	modCount++;
	return doRemove(index);
  }

  @Override
public TournamentProvider.Entry set(int index, TournamentProvider.Entry val) {
    return doSet(index, val);
  }

  @Override
public boolean add(TournamentProvider.Entry obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public VectorTournamentEntry(TournamentProvider.Entry[] initialElements) {
    this();
    // Capacity is reserved from the array length before appending, so a three-element array gets
    // one reserve(3) and then three add calls, ending at size 3.
    reserve(initialElements.length);

    for (TournamentProvider.Entry element : initialElements) {
      add(element);
    }
  }

  @Override
public void add(int index, TournamentProvider.Entry obj) {
    modCount++;
    doAdd(index, obj);
  }

  public VectorTournamentEntry(Iterable<TournamentProvider.Entry> initialElements) {
    this();
    for (TournamentProvider.Entry element : initialElements) {
      add(element);
    }
  }

  public VectorTournamentEntry() {
    this(mppokerJNI.new_VectorTournamentEntry__SWIG_0(), true);
  }

  public VectorTournamentEntry(VectorTournamentEntry other) {
    this(mppokerJNI.new_VectorTournamentEntry__SWIG_1(VectorTournamentEntry.getCPtr(other), other), true);
  }

  public VectorTournamentEntry(int n, TournamentProvider.Entry value) {
    this(mppokerJNI.new_VectorTournamentEntry__SWIG_2(n, TournamentProvider.Entry.getCPtr(value), value), true);
  }

  private TournamentProvider.Entry doGet(int index) {
    // Wrapped with ownership false, so the returned Entry is marked as not owning the element that
    // the vector still holds.
    return new TournamentProvider.Entry(mppokerJNI.VectorTournamentEntry_doGet(swigCPtr, this, index), false);
  }

  private TournamentProvider.Entry doRemove(int index) {
    // Unlike doGet, the removed element is wrapped with ownership true, because the vector no
    // longer holds it.
    return new TournamentProvider.Entry(mppokerJNI.VectorTournamentEntry_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorTournamentEntry_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TournamentProvider.Entry doSet(int index, TournamentProvider.Entry val) {
    return new TournamentProvider.Entry(mppokerJNI.VectorTournamentEntry_doSet(swigCPtr, this, index, TournamentProvider.Entry.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorTournamentEntry_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorTournamentEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTournamentEntry_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    mppokerJNI.VectorTournamentEntry_clear(swigCPtr, this);
  }

  @Override
protected void finalize() { delete(); }

  @Override
public boolean isEmpty() {
    return mppokerJNI.VectorTournamentEntry_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorTournamentEntry_reserve(swigCPtr, this, n);
  }

  @Override
public int size() {
    // The count is fetched from the native side on every call through doSize; nothing is cached in
    // Java.
    return doSize();
  }

}

/*
 * Lets Java code treat a native vector of TournamentProvider.Player as a random-access List. Every
 * operation passes the stored native address to an mppokerJNI static method. Structural changes go
 * through public methods that increment modCount before calling a private do* helper. A boolean
 * flag records whether this wrapper owns the native vector, and delete frees the vector only when
 * that flag is set.
 */
package com.elmedor.mppoker;

public class VectorTournamentPlayer extends java.util.AbstractList<TournamentProvider.Player> implements java.util.RandomAccess {
  /**
   * Ownership flag. Only an owning wrapper frees the vector in delete, and swigRelease refuses to
   * run unless this flag is set.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournamentPlayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TournamentProvider.Player x) {
    mppokerJNI.VectorTournamentPlayer_doAdd__SWIG_0(swigCPtr, this, TournamentProvider.Player.getCPtr(x), x);
  }

  /**
   * Returns the native address and gives up ownership, clearing the flag before delete so the
   * vector is not freed. For example, an owning wrapper yields its address and is left with
   * pointer 0. A non-owning wrapper throws, and null yields 0.
   */
  protected static long swigRelease(VectorTournamentPlayer obj) {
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
   * A second call finds swigCPtr already 0 and does nothing, so a manual delete followed by
   * finalize frees the vector only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTournamentPlayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(int index, TournamentProvider.Player x) {
    mppokerJNI.VectorTournamentPlayer_doAdd__SWIG_1(swigCPtr, this, index, TournamentProvider.Player.getCPtr(x), x);
  }

  @Override
public TournamentProvider.Player get(int index) {
    return doGet(index);
  }

  @Override
public TournamentProvider.Player remove(int index) {
	// Removal is structural, so modCount moves before the native call.
	modCount++;
	return doRemove(index);
  }

  @Override
public TournamentProvider.Player set(int index, TournamentProvider.Player val) {
    // Replacing an element does not change the size, so modCount is left alone, as the
    // AbstractList contract allows for set.
    return doSet(index, val);
  }

  @Override
public boolean add(TournamentProvider.Player obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public VectorTournamentPlayer(TournamentProvider.Player[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TournamentProvider.Player element : initialElements) {
      add(element);
    }
  }

  @Override
public void add(int index, TournamentProvider.Player obj) {
    modCount++;
    doAdd(index, obj);
  }

  /**
   * An Iterable gives no length in advance, so this constructor appends one element at a time
   * without calling reserve first.
   */
  public VectorTournamentPlayer(Iterable<TournamentProvider.Player> initialElements) {
    this();
    for (TournamentProvider.Player element : initialElements) {
      add(element);
    }
  }

  public VectorTournamentPlayer() {
    this(mppokerJNI.new_VectorTournamentPlayer__SWIG_0(), true);
  }

  public VectorTournamentPlayer(VectorTournamentPlayer other) {
    // The new wrapper owns the vector built from other's native address; a null other contributes
    // address 0 through getCPtr.
    this(mppokerJNI.new_VectorTournamentPlayer__SWIG_1(VectorTournamentPlayer.getCPtr(other), other), true);
  }

  public VectorTournamentPlayer(int n, TournamentProvider.Player value) {
    this(mppokerJNI.new_VectorTournamentPlayer__SWIG_2(n, TournamentProvider.Player.getCPtr(value), value), true);
  }

  private TournamentProvider.Player doGet(int index) {
    // Ownership false marks the returned Player as not owning the element, which remains in the
    // vector.
    return new TournamentProvider.Player(mppokerJNI.VectorTournamentPlayer_doGet(swigCPtr, this, index), false);
  }

  private TournamentProvider.Player doRemove(int index) {
    return new TournamentProvider.Player(mppokerJNI.VectorTournamentPlayer_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorTournamentPlayer_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TournamentProvider.Player doSet(int index, TournamentProvider.Player val) {
    // The value handed back by the native set is wrapped with ownership true, unlike an element
    // obtained from get.
    return new TournamentProvider.Player(mppokerJNI.VectorTournamentPlayer_doSet(swigCPtr, this, index, TournamentProvider.Player.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorTournamentPlayer_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorTournamentPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTournamentPlayer_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    mppokerJNI.VectorTournamentPlayer_clear(swigCPtr, this);
  }

  @Override
protected void finalize() { delete(); }

  @Override
public boolean isEmpty() {
    return mppokerJNI.VectorTournamentPlayer_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorTournamentPlayer_reserve(swigCPtr, this, n);
  }

  @Override
public int size() {
    return doSize();
  }

}

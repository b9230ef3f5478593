/*
 * Presents a sequence of Lobby.TournamentTicketInfo values kept in native storage as a
 * java.util.List, sending every read, write and size query through mppokerJNI with the handle in
 * swigCPtr. No element is cached on the Java side, so AbstractList's iterator, contains, indexOf
 * and equals all come down to repeated get and size calls here. Add and remove variants raise
 * modCount before the native call, so open AbstractList iterators detect the structural change.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTournamentTicketInfo extends AbstractList<Lobby.TournamentTicketInfo> implements RandomAccess {
  /**
   * Decides whether delete frees the native storage; the public constructors set it true, while
   * swigRelease and delete clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorTournamentTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void add(int index, Lobby.TournamentTicketInfo element) {
    ++modCount;
    doAdd(index, element);
  }

  @Override
  public boolean add(Lobby.TournamentTicketInfo element) {
    ++modCount;
    doAdd(element);
    return true;
  }

  private void doAdd(Lobby.TournamentTicketInfo x) {
    mppokerJNI.VectorTournamentTicketInfo_doAdd__SWIG_0(swigCPtr, this, Lobby.TournamentTicketInfo.getCPtr(x), x);
  }

  private void doAdd(int index, Lobby.TournamentTicketInfo x) {
    mppokerJNI.VectorTournamentTicketInfo_doAdd__SWIG_1(swigCPtr, this, index, Lobby.TournamentTicketInfo.getCPtr(x), x);
  }

  /**
   * Clears swigCMemOwn before calling delete, so delete only zeroes the handle instead of freeing
   * the storage, and the old handle goes back to the caller as the new owner; a null list yields
   * 0, and a non-owning list throws.
   */
  protected static long swigRelease(VectorTournamentTicketInfo obj) {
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
   * The body runs at most once, since the handle is zeroed on the first call; later calls,
   * including the one from finalize, return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorTournamentTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("unchecked")
public VectorTournamentTicketInfo(Iterable<Lobby.TournamentTicketInfo> ic) {
    this();
    for (Lobby.TournamentTicketInfo i : ic) {
      add(i);
    }
  }

  @Override
  public Lobby.TournamentTicketInfo get(int index) {
    return doGet(index);
  }

  /**
   * Calls reserve with the array length before appending, which the Iterable constructor cannot
   * do.
   */
  @SuppressWarnings("unchecked")
public VectorTournamentTicketInfo(Lobby.TournamentTicketInfo[] array) {
    this();
    reserve(array.length);
    for (Lobby.TournamentTicketInfo i : array) {
      add(i);
    }
  }

  @Override
  public Lobby.TournamentTicketInfo remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  /**
   * AbstractList sends subList(from, to).clear() here, so the span is removed in one native call
   * instead of element by element.
   */
  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public Lobby.TournamentTicketInfo set(int index, Lobby.TournamentTicketInfo e) {
    return doSet(index, e);
  }

  public VectorTournamentTicketInfo() {
    this(mppokerJNI.new_VectorTournamentTicketInfo__SWIG_0(), true);
  }

  public VectorTournamentTicketInfo(VectorTournamentTicketInfo other) {
    this(mppokerJNI.new_VectorTournamentTicketInfo__SWIG_1(VectorTournamentTicketInfo.getCPtr(other), other), true);
  }

  public VectorTournamentTicketInfo(int size, Lobby.TournamentTicketInfo value) {
    this(mppokerJNI.new_VectorTournamentTicketInfo__SWIG_2(size, Lobby.TournamentTicketInfo.getCPtr(value), value), true);
  }

  /**
   * Wraps the returned handle with ownership false, while doRemove and doSet pass true for the
   * element they return.
   */
  private Lobby.TournamentTicketInfo doGet(int index) {
    return new Lobby.TournamentTicketInfo(mppokerJNI.VectorTournamentTicketInfo_doGet(swigCPtr, this, index), false);
  }

  private Lobby.TournamentTicketInfo doRemove(int index) {
    return new Lobby.TournamentTicketInfo(mppokerJNI.VectorTournamentTicketInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorTournamentTicketInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private Lobby.TournamentTicketInfo doSet(int index, Lobby.TournamentTicketInfo val) {
    return new Lobby.TournamentTicketInfo(mppokerJNI.VectorTournamentTicketInfo_doSet(swigCPtr, this, index, Lobby.TournamentTicketInfo.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorTournamentTicketInfo_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorTournamentTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorTournamentTicketInfo_capacity(swigCPtr, this);
  }

  @Override
  public void clear() {
    mppokerJNI.VectorTournamentTicketInfo_clear(swigCPtr, this);
  }

  /**
   * Once the collector reaches this wrapper, frees owned storage that was never deleted or
   * released.
   */
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorTournamentTicketInfo_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorTournamentTicketInfo_reserve(swigCPtr, this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

}

/*
 * Wraps a native vector of GameManager.Card objects as a java.util.List whose operations all
 * forward to static mppokerJNI calls keyed by swigCPtr. Cards travel as native addresses obtained
 * with GameManager.Card.getCPtr, and results come back as new GameManager.Card wrappers around
 * returned addresses. Construction either creates fresh owned storage or adopts an existing
 * address with a given ownership flag.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorGameManagerCard extends AbstractList<GameManager.Card> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native vector; a wrapper built with false only refers to
   * storage owned elsewhere.
   */
  protected transient boolean swigCMemOwn;
  
  protected VectorGameManagerCard(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VectorGameManagerCard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(VectorGameManagerCard obj) {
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
   * Clears the ownership flag before the native free and zeroes the address afterwards, so a
   * second call, whether explicit or from finalize, cannot free the same storage again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorGameManagerCard(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorGameManagerCard(GameManager.Card[] initialElements) {
    this();
    // Capacity is requested once for the whole array before the adds.
    reserve(initialElements.length);

    for (GameManager.Card element : initialElements) {
      add(element);
    }
  }

  public VectorGameManagerCard(Iterable<GameManager.Card> initialElements) {
    this();
    for (GameManager.Card element : initialElements) {
      add(element);
    }
  }

  public GameManager.Card get(int index) {
    return doGet(index);
  }

  public GameManager.Card set(int index, GameManager.Card e) {
    return doSet(index, e);
  }

  public boolean add(GameManager.Card e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, GameManager.Card e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Structural changes raise modCount so that an iterator created beforehand fails fast with
   * ConcurrentModificationException instead of reading shifted indexes.
   */
  public GameManager.Card remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorGameManagerCard() {
    this(mppokerJNI.new_VectorGameManagerCard__SWIG_0(), true);
  }

  public VectorGameManagerCard(VectorGameManagerCard other) {
    // The source vector's address and the Java object itself are both passed; holding the object
    // as an argument keeps it reachable, so its finalizer cannot free the storage during the call.
    this(mppokerJNI.new_VectorGameManagerCard__SWIG_1(VectorGameManagerCard.getCPtr(other), other), true);
  }

  public VectorGameManagerCard(int count, GameManager.Card value) {
    this(mppokerJNI.new_VectorGameManagerCard__SWIG_2(count, GameManager.Card.getCPtr(value), value), true);
  }

  public long capacity() {
    return mppokerJNI.VectorGameManagerCard_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorGameManagerCard_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorGameManagerCard_isEmpty(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorGameManagerCard_clear(swigCPtr, this);
  }

  private GameManager.Card doGet(int index) {
    return new GameManager.Card(mppokerJNI.VectorGameManagerCard_doGet(swigCPtr, this, index), false);
  }

  private GameManager.Card doSet(int index, GameManager.Card e) {
    // The element handed back by the native set is wrapped with ownership true, unlike doGet,
    // which passes false.
    return new GameManager.Card(mppokerJNI.VectorGameManagerCard_doSet(swigCPtr, this, index, GameManager.Card.getCPtr(e), e), true);
  }

  private void doAdd(GameManager.Card e) {
    mppokerJNI.VectorGameManagerCard_doAdd__SWIG_0(swigCPtr, this, GameManager.Card.getCPtr(e), e);
  }

  private void doAdd(int index, GameManager.Card e) {
    mppokerJNI.VectorGameManagerCard_doAdd__SWIG_1(swigCPtr, this, index, GameManager.Card.getCPtr(e), e);
  }

  private GameManager.Card doRemove(int index) {
    return new GameManager.Card(mppokerJNI.VectorGameManagerCard_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorGameManagerCard_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mppokerJNI.VectorGameManagerCard_doSize(swigCPtr, this);
  }

}

/*
 * Shows a native-held sequence of Lobby.WizardItem objects as a List, handing each operation to
 * mppokerJNI along with the handle in swigCPtr. Items going in travel as the object plus the
 * handle from Lobby.WizardItem.getCPtr; items coming out are new Lobby.WizardItem wrappers around
 * returned handles. swigCMemOwn records whether this list must free its storage, which delete and
 * finalize act on and swigRelease gives away.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorWizardItem extends AbstractList<Lobby.WizardItem> implements RandomAccess {
  /**
   * Set from cMemoryOwn at construction; delete calls the native free only while this is true.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VectorWizardItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void add(int index, Lobby.WizardItem element) {
    ++modCount;
    doAdd(index, element);
  }

  @Override
  public boolean add(Lobby.WizardItem element) {
    ++modCount;
    doAdd(element);
    return true;
  }

  private void doAdd(Lobby.WizardItem x) {
    mppokerJNI.VectorWizardItem_doAdd__SWIG_0(swigCPtr, this, Lobby.WizardItem.getCPtr(x), x);
  }

  private void doAdd(int index, Lobby.WizardItem x) {
    mppokerJNI.VectorWizardItem_doAdd__SWIG_1(swigCPtr, this, index, Lobby.WizardItem.getCPtr(x), x);
  }

  protected static long swigRelease(VectorWizardItem obj) {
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
   * Zeroing swigCPtr makes later calls, such as the one from finalize, skip the body.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorWizardItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from an empty owned list via this() and appends in iteration order; an empty Iterable
   * leaves the list empty.
   */
  @SuppressWarnings("unchecked")
public VectorWizardItem(Iterable<Lobby.WizardItem> ic) {
    this();
    for (Lobby.WizardItem i : ic) {
      add(i);
    }
  }

  @Override
  public Lobby.WizardItem get(int index) {
    return doGet(index);
  }

  @SuppressWarnings("unchecked")
public VectorWizardItem(Lobby.WizardItem[] array) {
    this();
    reserve(array.length);
    for (Lobby.WizardItem i : array) {
      add(i);
    }
  }

  /**
   * The removed item comes back in a wrapper built with ownership true.
   */
  @Override
  public Lobby.WizardItem remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * No modCount change: set replaces in place, so open iterators stay valid.
   */
  @Override
  public Lobby.WizardItem set(int index, Lobby.WizardItem e) {
    return doSet(index, e);
  }

  public VectorWizardItem() {
    this(mppokerJNI.new_VectorWizardItem__SWIG_0(), true);
  }

  /**
   * Builds new owned storage from other's handle; a null other passes 0 through getCPtr.
   */
  public VectorWizardItem(VectorWizardItem other) {
    this(mppokerJNI.new_VectorWizardItem__SWIG_1(VectorWizardItem.getCPtr(other), other), true);
  }

  public VectorWizardItem(int size, Lobby.WizardItem value) {
    this(mppokerJNI.new_VectorWizardItem__SWIG_2(size, Lobby.WizardItem.getCPtr(value), value), true);
  }

  /**
   * Makes a new non-owning wrapper on every call, so repeated gets of one index give distinct
   * objects.
   */
  private Lobby.WizardItem doGet(int index) {
    return new Lobby.WizardItem(mppokerJNI.VectorWizardItem_doGet(swigCPtr, this, index), false);
  }

  private Lobby.WizardItem doRemove(int index) {
    return new Lobby.WizardItem(mppokerJNI.VectorWizardItem_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorWizardItem_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private Lobby.WizardItem doSet(int index, Lobby.WizardItem val) {
    return new Lobby.WizardItem(mppokerJNI.VectorWizardItem_doSet(swigCPtr, this, index, Lobby.WizardItem.getCPtr(val), val), true);
  }

  private int doSize() {
    return mppokerJNI.VectorWizardItem_doSize(swigCPtr, this);
  }

  protected static long getCPtr(VectorWizardItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return mppokerJNI.VectorWizardItem_capacity(swigCPtr, this);
  }

  @Override
  public void clear() {
    mppokerJNI.VectorWizardItem_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Asks native code directly rather than testing size() against 0.
   */
  @Override
  public boolean isEmpty() {
    return mppokerJNI.VectorWizardItem_isEmpty(swigCPtr, this);
  }

  /**
   * The array constructor calls this with the array length before its adds.
   */
  public void reserve(long n) {
    mppokerJNI.VectorWizardItem_reserve(swigCPtr, this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

}

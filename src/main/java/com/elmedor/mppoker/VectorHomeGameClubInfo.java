/*
 * Shows a native vector of HomeGamesProvider.HgClubInfo records as a java.util.List. Public list
 * methods update modCount where the change is structural and hand off to private do* helpers,
 * which call mppokerJNI with swigCPtr and element addresses taken from HgClubInfo.getCPtr.
 * Elements come back as HgClubInfo wrappers around native addresses, and the vector itself is
 * freed through delete when swigCMemOwn is set.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorHomeGameClubInfo extends AbstractList<HomeGamesProvider.HgClubInfo> implements RandomAccess {
  /**
   * Address of the native vector, reset to 0 by delete; transient, because a native address cannot
   * survive serialization.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected VectorHomeGameClubInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to address 0 rather than throwing.
   */
  protected static long getCPtr(VectorHomeGameClubInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Transfers ownership out: requires swigCMemOwn, turns it off so the delete that follows only
   * zeroes the address, and returns that address; null returns 0.
   */
  protected static long swigRelease(VectorHomeGameClubInfo obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_VectorHomeGameClubInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VectorHomeGameClubInfo(HomeGamesProvider.HgClubInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (HomeGamesProvider.HgClubInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here, since an Iterable gives no size in advance; each element goes
   * through add and so bumps modCount.
   */
  public VectorHomeGameClubInfo(Iterable<HomeGamesProvider.HgClubInfo> initialElements) {
    this();
    for (HomeGamesProvider.HgClubInfo element : initialElements) {
      add(element);
    }
  }

  public HomeGamesProvider.HgClubInfo get(int index) {
    return doGet(index);
  }

  public HomeGamesProvider.HgClubInfo set(int index, HomeGamesProvider.HgClubInfo e) {
    return doSet(index, e);
  }

  /**
   * Returns true, as the List contract requires of a list that always grows on add.
   */
  public boolean add(HomeGamesProvider.HgClubInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, HomeGamesProvider.HgClubInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public HomeGamesProvider.HgClubInfo remove(int index) {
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

  public VectorHomeGameClubInfo() {
    this(mppokerJNI.new_VectorHomeGameClubInfo__SWIG_0(), true);
  }

  public VectorHomeGameClubInfo(VectorHomeGameClubInfo other) {
    this(mppokerJNI.new_VectorHomeGameClubInfo__SWIG_1(VectorHomeGameClubInfo.getCPtr(other), other), true);
  }

  public VectorHomeGameClubInfo(int count, HomeGamesProvider.HgClubInfo value) {
    // Both the native pointer and the Java object value are passed; the object stays reachable
    // through the native call, so its finalizer cannot free the record while the call runs.
    this(mppokerJNI.new_VectorHomeGameClubInfo__SWIG_2(count, HomeGamesProvider.HgClubInfo.getCPtr(value), value), true);
  }

  public long capacity() {
    return mppokerJNI.VectorHomeGameClubInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    mppokerJNI.VectorHomeGameClubInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return mppokerJNI.VectorHomeGameClubInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    mppokerJNI.VectorHomeGameClubInfo_clear(swigCPtr, this);
  }

  private HomeGamesProvider.HgClubInfo doGet(int index) {
    // Built with ownership false, in contrast to doSet and doRemove, which pass true for the
    // record they return.
    return new HomeGamesProvider.HgClubInfo(mppokerJNI.VectorHomeGameClubInfo_doGet(swigCPtr, this, index), false);
  }

  private HomeGamesProvider.HgClubInfo doSet(int index, HomeGamesProvider.HgClubInfo e) {
    return new HomeGamesProvider.HgClubInfo(mppokerJNI.VectorHomeGameClubInfo_doSet(swigCPtr, this, index, HomeGamesProvider.HgClubInfo.getCPtr(e), e), true);
  }

  private void doAdd(HomeGamesProvider.HgClubInfo e) {
    mppokerJNI.VectorHomeGameClubInfo_doAdd__SWIG_0(swigCPtr, this, HomeGamesProvider.HgClubInfo.getCPtr(e), e);
  }

  private void doAdd(int index, HomeGamesProvider.HgClubInfo e) {
    mppokerJNI.VectorHomeGameClubInfo_doAdd__SWIG_1(swigCPtr, this, index, HomeGamesProvider.HgClubInfo.getCPtr(e), e);
  }

  private HomeGamesProvider.HgClubInfo doRemove(int index) {
    return new HomeGamesProvider.HgClubInfo(mppokerJNI.VectorHomeGameClubInfo_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mppokerJNI.VectorHomeGameClubInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return mppokerJNI.VectorHomeGameClubInfo_doSize(swigCPtr, this);
  }

}

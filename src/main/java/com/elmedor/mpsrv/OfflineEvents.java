/*
 * Java handle on a native record holding a title, a subtitle and two string lists, account updates
 * and transactions. Strings pass to and from native code as Java Strings. Each list getter wraps
 * the native list address in a VectorString that does not own it, and returns null when that
 * address is 0. This wrapper frees only memory it owns, once, in delete().
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class OfflineEvents {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native OfflineEvents pointer; cMemoryOwn tells whether this object frees it.
   */
  protected OfflineEvents(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Transfers the address to the caller and throws unless this wrapper owns it; afterwards
   * delete() only zeroes swigCPtr.
   */
  @SuppressWarnings("UnusedDeclaration")
  protected static long swigRelease(OfflineEvents obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_OfflineEvents(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public VectorString getAccountUpdates() {
    long cPtr = mpsrvJNI.OfflineEvents_accountUpdates_get(swigCPtr, this);
    // Created with ownership false, so deleting the returned VectorString never frees the native
    // list.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  @NonNull
  public String getSubTitle() {
    return mpsrvJNI.OfflineEvents_subTitle_get(swigCPtr, this);
  }

  @NonNull
  public String getTitle() {
    return mpsrvJNI.OfflineEvents_title_get(swigCPtr, this);
  }

  public VectorString getTransactions() {
    long cPtr = mpsrvJNI.OfflineEvents_transactions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public void setAccountUpdates(VectorString value) {
    // Sends value's address, or 0 when value is null, together with the object itself.
    mpsrvJNI.OfflineEvents_accountUpdates_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public void setSubTitle(@NonNull String value) {
    mpsrvJNI.OfflineEvents_subTitle_set(swigCPtr, this, value);
  }

  public void setTitle(@NonNull String value) {
    mpsrvJNI.OfflineEvents_title_set(swigCPtr, this, value);
  }

  public void setTransactions(VectorString value) {
    mpsrvJNI.OfflineEvents_transactions_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  /**
   * Construct an empty OfflineEvents
   */
  public OfflineEvents() {
    this(mpsrvJNI.new_OfflineEvents(), true);
  }

  protected static long getCPtr(OfflineEvents obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

/*
 * Holds a native session record that Java reaches only through its pointer: numeric totals read
 * and written as Java long, a currency string, an availability flag and a nested vector of limit
 * entries. Scalars cross mpsrvJNI as values on each call. The limits vector is exposed as a
 * second, non-owning wrapper around the pointer the native side returns, not as a Java copy.
 * Nothing is cached in Java, so each getter reads the native field at call time.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class SessionStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SessionStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(SessionStatus obj) {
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
   * Synchronized and idempotent: it frees native memory only if owned, then zeroes the pointer, so
   * a second call, or the finalizer after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_SessionStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorLimitInfo getLimits() {
    long cPtr = mpsrvJNI.SessionStatus_limits_get(swigCPtr, this);
    // A zero pointer maps to null; otherwise the wrapper is built with ownership false, so
    // deleting or finalizing it never frees the native vector.
    return (cPtr == 0) ? null : new VectorLimitInfo(cPtr, false);
  }

  public SessionStatus() {
    this(mpsrvJNI.new_SessionStatus(), true);
  }

  protected static long getCPtr(SessionStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public long getBalance() {
    return mpsrvJNI.SessionStatus_balance_get(swigCPtr, this);
  }

    @NonNull 
  public String getCurrency() {
    return mpsrvJNI.SessionStatus_currency_get(swigCPtr, this);
  }

  public long getLoss() {
    return mpsrvJNI.SessionStatus_loss_get(swigCPtr, this);
  }

  public boolean getSessionStatusBalancesAvailable() {
    return mpsrvJNI.SessionStatus_sessionStatusBalancesAvailable_get(swigCPtr, this);
  }

  public long getWager() {
    return mpsrvJNI.SessionStatus_wager_get(swigCPtr, this);
  }

  public long getWin() {
    return mpsrvJNI.SessionStatus_win_get(swigCPtr, this);
  }

  public void setBalance(long balance) {
    mpsrvJNI.SessionStatus_balance_set(swigCPtr, this, balance);
  }

  public void setCurrency(@NonNull String currency) {
    mpsrvJNI.SessionStatus_currency_set(swigCPtr, this, currency);
  }

  public void setLimits(VectorLimitInfo limits) {
    // getCPtr turns a null limits argument into pointer 0, and the setter leaves the ownership
    // flag of the passed wrapper unchanged.
    mpsrvJNI.SessionStatus_limits_set(swigCPtr, this, VectorLimitInfo.getCPtr(limits), limits);
  }

  public void setLoss(long loss) {
    mpsrvJNI.SessionStatus_loss_set(swigCPtr, this, loss);
  }

  public void setSessionStatusBalancesAvailable(boolean sessionStatusBalancesAvailable) {
    mpsrvJNI.SessionStatus_sessionStatusBalancesAvailable_set(swigCPtr, this, sessionStatusBalancesAvailable);
  }

  public void setWager(long wager) {
    mpsrvJNI.SessionStatus_wager_set(swigCPtr, this, wager);
  }

  public void setWin(long win) {
    mpsrvJNI.SessionStatus_win_set(swigCPtr, this, win);
  }

}

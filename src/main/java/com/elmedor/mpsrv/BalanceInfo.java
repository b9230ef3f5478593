/*
 * Wraps a native balance record. It holds a default currency; play-money, real-money,
 * tournament-money and fpp balances; a tournament-money currency; and a vector of wallet balances.
 * Each getter and setter is one JNI call on swigCPtr. No value is cached in Java, so reads reflect
 * the native record at the time of the call.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class BalanceInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BalanceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(BalanceInfo obj) {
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
   * Frees the native record only if it is owned, and always zeroes swigCPtr, so repeated calls,
   * including the one from finalize, do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_BalanceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public @NonNull String getDefaultCurrency() {
    return mpsrvJNI.BalanceInfo_defaultCurrency_get(swigCPtr, this);
  }

  public long getPlayMoneyBalance() {
    return mpsrvJNI.BalanceInfo_playMoneyBalance_get(swigCPtr, this);
  }

  public long getRealMoneyBalance() {
    return mpsrvJNI.BalanceInfo_realMoneyBalance_get(swigCPtr, this);
  }

  public long getTournMoneyBalance() {
    return mpsrvJNI.BalanceInfo_tournMoneyBalance_get(swigCPtr, this);
  }

  public @NonNull String getTournMoneyCurrency() {
    return mpsrvJNI.BalanceInfo_tournMoneyCurrency_get(swigCPtr, this);
  }

  public long getFppBalance() {
    return mpsrvJNI.BalanceInfo_fppBalance_get(swigCPtr, this);
  }

  public VectorWalletBalance getWalletBalances() {
    // Null when the native address is 0. Otherwise a non-owning VectorWalletBalance is returned,
    // whose delete frees nothing.
    long cPtr = mpsrvJNI.BalanceInfo_walletBalances_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorWalletBalance(cPtr, false);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and later frees.
   */
  public BalanceInfo() {
    this(mpsrvJNI.new_BalanceInfo(), true);
  }

  protected static long getCPtr(BalanceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setDefaultCurrency(@NonNull String value) {
    mpsrvJNI.BalanceInfo_defaultCurrency_set(swigCPtr, this, value);
  }

  public void setPlayMoneyBalance(long value) {
    mpsrvJNI.BalanceInfo_playMoneyBalance_set(swigCPtr, this, value);
  }

  public void setRealMoneyBalance(long value) {
    mpsrvJNI.BalanceInfo_realMoneyBalance_set(swigCPtr, this, value);
  }

  public void setTournMoneyBalance(long value) {
    mpsrvJNI.BalanceInfo_tournMoneyBalance_set(swigCPtr, this, value);
  }

  public void setTournMoneyCurrency(@NonNull String value) {
    mpsrvJNI.BalanceInfo_tournMoneyCurrency_set(swigCPtr, this, value);
  }

  public void setFppBalance(long value) {
    mpsrvJNI.BalanceInfo_fppBalance_set(swigCPtr, this, value);
  }

  public void setWalletBalances(VectorWalletBalance value) {
    // A null value is sent as address 0 through getCPtr, and the Java object is passed alongside
    // its address.
    mpsrvJNI.BalanceInfo_walletBalances_set(swigCPtr, this, VectorWalletBalance.getCPtr(value), value);
  }

  protected void finalize() {
    delete();
  }

}

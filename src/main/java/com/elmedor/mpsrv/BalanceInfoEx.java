/*
 * Java handle to a native balance record that adds allocation amounts, an external-deposit flag
 * and bonus counters and totals to BalanceInfo. Each accessor passes this object's pointer to an
 * mpsrvJNI native method, so no field value is stored in Java. The wrapper holds two pointers to
 * one native object: its own, kept here, and an upcast one handed to the base class. The inherited
 * swigCMemOwn flag decides whether delete() or finalization frees the native memory.
 */
package com.elmedor.mpsrv;

public class BalanceInfoEx extends BalanceInfo {
  /**
   * Native address of this object, set to 0 once delete() has run.
   */
  private transient long swigCPtr;

  /**
   * When cMemoryOwn is true, this wrapper must free the native object. The upcast pointer lets
   * base-class accessors reach the same object.
   */
  protected BalanceInfoEx(long cPtr, boolean cMemoryOwn) {
    super(mpsrvJNI.BalanceInfoEx_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing object reaches native code as pointer 0.
   */
  protected static long getCPtr(BalanceInfoEx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. The flag is cleared before delete(), so delete() only zeroes
   * the pointer and frees nothing, and the raw address is returned. Throws if the wrapper never
   * owned the memory, and returns 0 for null.
   */
  protected static long swigRelease(BalanceInfoEx obj) {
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
   * Frees the native object only while this wrapper owns it, then zeroes the pointer, so a repeat
   * call or a later finalize frees nothing. swigCMemOwn is inherited, so it is already false when
   * super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_BalanceInfoEx(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setPlayMoneyAllocated(long value) {
    mpsrvJNI.BalanceInfoEx_playMoneyAllocated_set(swigCPtr, this, value);
  }

  public long getPlayMoneyAllocated() {
    return mpsrvJNI.BalanceInfoEx_playMoneyAllocated_get(swigCPtr, this);
  }

  public void setRealMoneyAllocated(long value) {
    mpsrvJNI.BalanceInfoEx_realMoneyAllocated_set(swigCPtr, this, value);
  }

  public long getRealMoneyAllocated() {
    return mpsrvJNI.BalanceInfoEx_realMoneyAllocated_get(swigCPtr, this);
  }

  public void setHasDepositedViaExternal(boolean value) {
    mpsrvJNI.BalanceInfoEx_hasDepositedViaExternal_set(swigCPtr, this, value);
  }

  public boolean getHasDepositedViaExternal() {
    return mpsrvJNI.BalanceInfoEx_hasDepositedViaExternal_get(swigCPtr, this);
  }

  public void setInstantBonusCounter(int value) {
    mpsrvJNI.BalanceInfoEx_instantBonusCounter_set(swigCPtr, this, value);
  }

  public int getInstantBonusCounter() {
    return mpsrvJNI.BalanceInfoEx_instantBonusCounter_get(swigCPtr, this);
  }

  public void setInstantBonusTotal(int value) {
    mpsrvJNI.BalanceInfoEx_instantBonusTotal_set(swigCPtr, this, value);
  }

  public int getInstantBonusTotal() {
    return mpsrvJNI.BalanceInfoEx_instantBonusTotal_get(swigCPtr, this);
  }

  public void setPrizeGamesTotal(int value) {
    mpsrvJNI.BalanceInfoEx_prizeGamesTotal_set(swigCPtr, this, value);
  }

  public int getPrizeGamesTotal() {
    return mpsrvJNI.BalanceInfoEx_prizeGamesTotal_get(swigCPtr, this);
  }

  public void setReleaseBonusCounter(int value) {
    mpsrvJNI.BalanceInfoEx_releaseBonusCounter_set(swigCPtr, this, value);
  }

  public int getReleaseBonusCounter() {
    return mpsrvJNI.BalanceInfoEx_releaseBonusCounter_get(swigCPtr, this);
  }

  public void setBonusCashCounter(int value) {
    mpsrvJNI.BalanceInfoEx_bonusCashCounter_set(swigCPtr, this, value);
  }

  public int getBonusCashCounter() {
    return mpsrvJNI.BalanceInfoEx_bonusCashCounter_get(swigCPtr, this);
  }

  public void setFreeBetsTotal(int value) {
    mpsrvJNI.BalanceInfoEx_freeBetsTotal_set(swigCPtr, this, value);
  }

  public int getFreeBetsTotal() {
    return mpsrvJNI.BalanceInfoEx_freeBetsTotal_get(swigCPtr, this);
  }

  public void setIspFreeBetsCounter(int value) {
    mpsrvJNI.BalanceInfoEx_ispFreeBetsCounter_set(swigCPtr, this, value);
  }

  public int getIspFreeBetsCounter() {
    return mpsrvJNI.BalanceInfoEx_ispFreeBetsCounter_get(swigCPtr, this);
  }

  public void setFreeCardCounter(int value) {
    mpsrvJNI.BalanceInfoEx_freeCardCounter_set(swigCPtr, this, value);
  }

  public int getFreeCardCounter() {
    return mpsrvJNI.BalanceInfoEx_freeCardCounter_get(swigCPtr, this);
  }

  public void setFreeSpinsTotal(int value) {
    mpsrvJNI.BalanceInfoEx_freeSpinsTotal_set(swigCPtr, this, value);
  }

  public int getFreeSpinsTotal() {
    return mpsrvJNI.BalanceInfoEx_freeSpinsTotal_get(swigCPtr, this);
  }

  /**
   * Creates a new native object that this wrapper owns.
   */
  public BalanceInfoEx() {
    this(mpsrvJNI.new_BalanceInfoEx(), true);
  }

}

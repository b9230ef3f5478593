/*
 * Java handle for a native buy-in provider. It holds a native pointer and a flag saying whether
 * Java owns that memory, and every method passes the pointer and this to mppokerJNI. The public
 * constructor creates the native object and connects it back to this Java object, so native code
 * can reach the on* methods, which a subclass may override. Ownership moves through swigRelease,
 * swigReleaseOwnership and swigTakeOwnership, and delete frees the native object only while it is
 * owned. The nested Info class wraps a native record of buy-in limits, balances and flags using
 * the same pointer and ownership scheme.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class BuyInProvider {
  /**
   * True when deleting this object must free the native memory. It is cleared whenever ownership
   * passes elsewhere.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address, which becomes 0 after delete; getCPtr also yields 0 for a null object.
   */
  private transient long swigCPtr;

  /**
   * Creates a native object that this handle owns, then connects it to this Java instance. The
   * connect call needs swigCPtr, so it must follow the this(...) call.
   */
  public BuyInProvider(@NonNull String preBuyinMessage) {
    this(mppokerJNI.new_BuyInProvider(preBuyinMessage), true);
    mppokerJNI.BuyInProvider_director_connect(this, swigCPtr, true, true);
  }

  protected BuyInProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the raw pointer to a new owner and throws if this handle does not own the memory.
   * Ownership is cleared first, so the following delete only zeroes the pointer. A null object
   * yields 0.
   */
  protected static long swigRelease(BuyInProvider obj) {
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
   * Cleanup when the object is collected, the same as an explicit delete.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Calling it again does nothing, because the pointer is already zero. It is synchronized so that
   * delete and finalize cannot both pass the check.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_BuyInProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before delete, so the pointer is cleared without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes the Java flag and tells the native side, leaving the native object's lifetime to
   * native code.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mppokerJNI.BuyInProvider_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mppokerJNI.BuyInProvider_change_ownership(this, swigCPtr, true);
  }

  protected static long getCPtr(BuyInProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes chips and extra to the native object and returns its long result.
   */
  public long buyIn(long chips, @NonNull String extra) {
    return mppokerJNI.BuyInProvider_buyIn(swigCPtr, this, chips, extra);
  }

  /**
   * An exact BuyInProvider instance uses the regular entry. A subclass uses the explicit entry,
   * which targets the native base implementation directly. The other on* methods choose the same
   * way.
   */
  public void onBuyIn(long amount, @NonNull String extra) {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onBuyIn(swigCPtr, this, amount, extra);
    else mppokerJNI.BuyInProvider_onBuyInSwigExplicitBuyInProvider(swigCPtr, this, amount, extra);
  }

  public void onBuyInError(@NonNull Error error) {
    // Passes both the native error pointer and the Java error object.
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onBuyInError(swigCPtr, this, Error.getCPtr(error), error);
    else mppokerJNI.BuyInProvider_onBuyInErrorSwigExplicitBuyInProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void restartBuyin() {
    mppokerJNI.BuyInProvider_restartBuyin(swigCPtr, this);
  }

  public boolean isInfoReady() {
    return mppokerJNI.BuyInProvider_isInfoReady(swigCPtr, this);
  }

  /**
   * The returned Info owns its native memory and frees it on its own delete, independently of this
   * provider.
   */
  @NonNull
  public Info getInfo() {
    return new Info(mppokerJNI.BuyInProvider_getInfo(swigCPtr, this), true);
  }

  public void onInfoUpdated() {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onInfoUpdated(swigCPtr, this);
    else mppokerJNI.BuyInProvider_onInfoUpdatedSwigExplicitBuyInProvider(swigCPtr, this);
  }

  public long leave() {
    return mppokerJNI.BuyInProvider_leave(swigCPtr, this);
  }

  public void onLeave(long amount) {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onLeave(swigCPtr, this, amount);
    else mppokerJNI.BuyInProvider_onLeaveSwigExplicitBuyInProvider(swigCPtr, this, amount);
  }

  public void onLeaveError(@NonNull Error error) {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onLeaveError(swigCPtr, this, Error.getCPtr(error), error);
    else mppokerJNI.BuyInProvider_onLeaveErrorSwigExplicitBuyInProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  /**
   * Same ownership as getInfo: the GameItem owns its native memory.
   */
  @NonNull
  public GameItem getGameItem() {
    return new GameItem(mppokerJNI.BuyInProvider_getGameItem(swigCPtr, this), true);
  }

  public void onStartError(@NonNull Error error) {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onStartError(swigCPtr, this, Error.getCPtr(error), error);
    else mppokerJNI.BuyInProvider_onStartErrorSwigExplicitBuyInProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void onTableSeated() {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onTableSeated(swigCPtr, this);
    else mppokerJNI.BuyInProvider_onTableSeatedSwigExplicitBuyInProvider(swigCPtr, this);
  }

  /**
   * Returns the native value each time; nothing is cached on the Java side.
   */
  public String getExternalMiniGameUrlTag() {
    return mppokerJNI.BuyInProvider_getExternalMiniGameUrlTag(swigCPtr, this);
  }

  public void onExternalMiniGameUrlTagUpdated() {
    if (getClass() == BuyInProvider.class) mppokerJNI.BuyInProvider_onExternalMiniGameUrlTagUpdated(swigCPtr, this);
    else mppokerJNI.BuyInProvider_onExternalMiniGameUrlTagUpdatedSwigExplicitBuyInProvider(swigCPtr, this);
  }

  /**
   * Each property getter and setter reads or writes the native field directly, so no state is kept
   * in Java.
   */
  public static class Info {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * With cMemoryOwn true, delete frees the native record; BuyInProvider.getInfo and the public
     * constructor both pass true.
     */
    protected Info(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(Info obj) {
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
     * Frees the native record only when it is owned, and zeroes the pointer either way.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_BuyInProvider_Info(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long getCPtr(Info obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void setAvailChips(long value) {
      mppokerJNI.BuyInProvider_Info_availChips_set(swigCPtr, this, value);
    }

    public long getAvailChips() {
      return mppokerJNI.BuyInProvider_Info_availChips_get(swigCPtr, this);
    }

    public void setPlaceInList(long value) {
      mppokerJNI.BuyInProvider_Info_placeInList_set(swigCPtr, this, value);
    }

    public long getPlaceInList() {
      return mppokerJNI.BuyInProvider_Info_placeInList_get(swigCPtr, this);
    }

    public void setMinBuyIn(long value) {
      mppokerJNI.BuyInProvider_Info_minBuyIn_set(swigCPtr, this, value);
    }

    public long getMinBuyIn() {
      return mppokerJNI.BuyInProvider_Info_minBuyIn_get(swigCPtr, this);
    }

    public void setMaxBuyIn(long value) {
      mppokerJNI.BuyInProvider_Info_maxBuyIn_set(swigCPtr, this, value);
    }

    public long getMaxBuyIn() {
      return mppokerJNI.BuyInProvider_Info_maxBuyIn_get(swigCPtr, this);
    }

    /**
     * Stored as int, while the buy-in limits above use long.
     */
    public void setChipsQuantum(int value) {
      mppokerJNI.BuyInProvider_Info_chipsQuantum_set(swigCPtr, this, value);
    }

    public int getChipsQuantum() {
      return mppokerJNI.BuyInProvider_Info_chipsQuantum_get(swigCPtr, this);
    }

    public void setDefaultBuyIn(long value) {
      mppokerJNI.BuyInProvider_Info_defaultBuyIn_set(swigCPtr, this, value);
    }

    public long getDefaultBuyIn() {
      return mppokerJNI.BuyInProvider_Info_defaultBuyIn_get(swigCPtr, this);
    }

    public void setNeedTicket(boolean value) {
      mppokerJNI.BuyInProvider_Info_needTicket_set(swigCPtr, this, value);
    }

    public boolean getNeedTicket() {
      return mppokerJNI.BuyInProvider_Info_needTicket_get(swigCPtr, this);
    }

    public void setHasTicket(boolean value) {
      mppokerJNI.BuyInProvider_Info_hasTicket_set(swigCPtr, this, value);
    }

    public boolean getHasTicket() {
      return mppokerJNI.BuyInProvider_Info_hasTicket_get(swigCPtr, this);
    }

    public void setRatHoleInSec(long value) {
      mppokerJNI.BuyInProvider_Info_ratHoleInSec_set(swigCPtr, this, value);
    }

    public long getRatHoleInSec() {
      return mppokerJNI.BuyInProvider_Info_ratHoleInSec_get(swigCPtr, this);
    }

    public void setPreBuyInMessage(@NonNull String value) {
      mppokerJNI.BuyInProvider_Info_preBuyInMessage_set(swigCPtr, this, value);
    }

    @NonNull
    public String getPreBuyInMessage() {
      return mppokerJNI.BuyInProvider_Info_preBuyInMessage_get(swigCPtr, this);
    }

    public void setIsFPP(boolean value) {
      mppokerJNI.BuyInProvider_Info_isFPP_set(swigCPtr, this, value);
    }

    public boolean getIsFPP() {
      return mppokerJNI.BuyInProvider_Info_isFPP_get(swigCPtr, this);
    }

    /**
     * The enum travels as its swigValue integer and is rebuilt with swigToEnum on read. A null
     * value throws NullPointerException here.
     */
    public void setBuyInMoneyInfo(PKRBuyInMoneyInfo value) {
      mppokerJNI.BuyInProvider_Info_buyInMoneyInfo_set(swigCPtr, this, value.swigValue());
    }

    public PKRBuyInMoneyInfo getBuyInMoneyInfo() {
      return PKRBuyInMoneyInfo.swigToEnum(mppokerJNI.BuyInProvider_Info_buyInMoneyInfo_get(swigCPtr, this));
    }

    /**
     * Passes both the native pointer of value and the Java object itself.
     */
    public void setBalances(VectorCurrencyBalance value) {
      mppokerJNI.BuyInProvider_Info_balances_set(swigCPtr, this, VectorCurrencyBalance.getCPtr(value), value);
    }

    /**
     * The returned vector is created with ownership false, so deleting it never frees the native
     * data. A zero pointer gives null.
     */
    public VectorCurrencyBalance getBalances() {
      long cPtr = mppokerJNI.BuyInProvider_Info_balances_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorCurrencyBalance(cPtr, false);
    }

    public void setCanBuyIn(boolean value) {
      mppokerJNI.BuyInProvider_Info_canBuyIn_set(swigCPtr, this, value);
    }

    public boolean getCanBuyIn() {
      return mppokerJNI.BuyInProvider_Info_canBuyIn_get(swigCPtr, this);
    }

    public void setCanLeave(boolean value) {
      mppokerJNI.BuyInProvider_Info_canLeave_set(swigCPtr, this, value);
    }

    public boolean getCanLeave() {
      return mppokerJNI.BuyInProvider_Info_canLeave_get(swigCPtr, this);
    }

    /**
     * int, like chipsQuantum.
     */
    public void setTMoneyBalance(int value) {
      mppokerJNI.BuyInProvider_Info_tMoneyBalance_set(swigCPtr, this, value);
    }

    public int getTMoneyBalance() {
      return mppokerJNI.BuyInProvider_Info_tMoneyBalance_get(swigCPtr, this);
    }

    /**
     * Creates a new native record owned by this Info.
     */
    public Info() {
      this(mppokerJNI.new_BuyInProvider_Info(), true);
    }

  }

}

/*
 * Wraps a native Progressive Plus provider and five nested native record types so Java code can
 * read and write their fields and issue buy-in, continue, pause, unregister and entry requests
 * through static calls on mppokerJNI. Every wrapper holds a native address in swigCPtr and a
 * swigCMemOwn flag that decides whether delete, called directly or from finalize, frees the native
 * object. The provider methods that return wrapper objects return owning ones, while Featured's
 * vector getters return non-owning views into Featured's own memory. The provider constructor
 * connects this Java object to the native side, and the on-prefixed methods are callback entry
 * points that subclasses may override.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class ProgressivePlusProvider {
  /**
   * Native address of the wrapped object; 0 means nothing is attached, which is the state after
   * delete or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * When true, this wrapper frees the native object on delete; like the address it is transient,
   * so Java serialization carries neither.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without allocating anything; cMemoryOwn decides whether a
   * later delete frees it.
   */
  protected ProgressivePlusProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns obj's address and detaches obj without freeing the memory. For example, an owning obj
   * at address p yields p, and afterwards obj.swigCPtr is 0 and obj.swigCMemOwn is false. A null
   * obj yields 0, and a non-owning obj throws, since it cannot give away memory it does not
   * control.
   */
  protected static long swigRelease(ProgressivePlusProvider obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared before delete so delete only zeroes the pointer and leaves alive the
      // memory whose address is being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Safe to repeat: the first call frees the native object if owned and zeroes the pointer, and
   * later calls see 0 and do nothing. It is synchronized so an explicit call and the finalizer
   * cannot both free the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so the flag never claims memory that is
        // already released.
        swigCMemOwn = false;
        mppokerJNI.delete_ProgressivePlusProvider(swigCPtr);
      }
      // Zeroed even when not owned, so a non-owning wrapper stops pointing at memory whose
      // lifetime belongs elsewhere.
      swigCPtr = 0;
    }
  }

  /**
   * Detaches without freeing: with the flag cleared first, delete only zeroes the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object alive; the native side is told through
   * change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mppokerJNI.ProgressivePlusProvider_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of swigReleaseOwnership: this wrapper will free the native object on delete or
   * finalize, and the native side is told with true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mppokerJNI.ProgressivePlusProvider_change_ownership(this, swigCPtr, true);
  }

  /**
   * Owning handle to a native record with three vector fields, read and written in place on the
   * native side.
   */
  public static class Featured {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Featured(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Same contract as the provider's swigRelease: returns the address and detaches without
     * freeing, and throws if this wrapper does not own the record.
     */
    protected static long swigRelease(ProgressivePlusProvider.Featured obj) {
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
     * Vector views earlier returned by this record's getters are non-owning, so they are not freed
     * here and should not be used once the record is gone.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ProgressivePlusProvider_Featured(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Both the vector's address and the Java object are passed, which keeps value referenced for
     * the length of the call; a null value becomes address 0 through getCPtr.
     */
    public void setFeaturedFinishers(VectorProgressivePlusFeaturedFinisher value) {
      mppokerJNI.ProgressivePlusProvider_Featured_featuredFinishers_set(swigCPtr, this, VectorProgressivePlusFeaturedFinisher.getCPtr(value), value);
    }

    public VectorProgressivePlusFeaturedFinisher getFeaturedFinishers() {
      long cPtr = mppokerJNI.ProgressivePlusProvider_Featured_featuredFinishers_get(swigCPtr, this);
      // Wrapped with ownership false, so deleting or finalizing the returned vector never frees it
      // and its lifetime stays tied to this Featured. A native result of 0 comes back as null
      // rather than as a wrapper around 0.
      return (cPtr == 0) ? null : new VectorProgressivePlusFeaturedFinisher(cPtr, false);
    }

    public void setFeaturedKOs(VectorProgressivePlusFeaturedKO value) {
      // Same argument passing as setFeaturedFinishers: address plus Java object, with null mapped
      // to 0.
      mppokerJNI.ProgressivePlusProvider_Featured_featuredKOs_set(swigCPtr, this, VectorProgressivePlusFeaturedKO.getCPtr(value), value);
    }

    public VectorProgressivePlusFeaturedKO getFeaturedKOs() {
      long cPtr = mppokerJNI.ProgressivePlusProvider_Featured_featuredKOs_get(swigCPtr, this);
      // Non-owning view with the same null rule as getFeaturedFinishers.
      return (cPtr == 0) ? null : new VectorProgressivePlusFeaturedKO(cPtr, false);
    }

    public void setKoHallOfFame(VectorProgressivePlusFeaturedKO value) {
      // koHallOfFame shares the vector type of featuredKOs, so the same set and get rules apply.
      mppokerJNI.ProgressivePlusProvider_Featured_koHallOfFame_set(swigCPtr, this, VectorProgressivePlusFeaturedKO.getCPtr(value), value);
    }

    public VectorProgressivePlusFeaturedKO getKoHallOfFame() {
      long cPtr = mppokerJNI.ProgressivePlusProvider_Featured_koHallOfFame_get(swigCPtr, this);
      // Also a non-owning view into this record; null when the native side returns 0.
      return (cPtr == 0) ? null : new VectorProgressivePlusFeaturedKO(cPtr, false);
    }

    public Featured() {
      // Allocates a fresh native record and owns it, so delete or finalize frees it.
      this(mppokerJNI.new_ProgressivePlusProvider_Featured(), true);
    }

    protected static long getCPtr(ProgressivePlusProvider.Featured obj) {
      // Null maps to 0 so callers can pass an absent record as address 0.
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override protected void finalize() {
      // Fallback release when delete was never called; it relies on delete being safe to repeat.
      delete();
    }

  }

  /**
   * Owning handle to one entry record; each getter and setter goes straight to the native field,
   * so nothing is cached on the Java side.
   */
  public static class ProgressivePlusEntry {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ProgressivePlusEntry(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(ProgressivePlusProvider.ProgressivePlusEntry obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ProgressivePlusProvider_ProgressivePlusEntry(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The identifier is a BigInteger rather than a long and is passed unchanged to the native
     * setter.
     */
    public void setTournId(java.math.BigInteger value) {
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_tournId_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getTournId() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_tournId_get(swigCPtr, this);
    }

    public void setAmountEarned(long value) {
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_set(swigCPtr, this, value);
    }

    public long getAmountEarned() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_get(swigCPtr, this);
    }

    public void setAmountOnHead(long value) {
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_set(swigCPtr, this, value);
    }

    public long getAmountOnHead() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_get(swigCPtr, this);
    }

    public void setBuyInTierId(long value) {
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_set(swigCPtr, this, value);
    }

    public long getBuyInTierId() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_get(swigCPtr, this);
    }

    public void setCanUnregister(boolean value) {
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_set(swigCPtr, this, value);
    }

    public boolean getCanUnregister() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_get(swigCPtr, this);
    }

    public void setPppEntryId(java.math.BigInteger value) {
      // Entry identifier; the provider's continuePlay, pausePlay and unregister take a BigInteger
      // of the same kind.
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getPppEntryId() {
      return mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_get(swigCPtr, this);
    }

    public void setStatus(PKRPPPEntryStatus value) {
      // Stores the enum's numeric swigValue; a null status throws NullPointerException in Java
      // before any native call.
      mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_status_set(swigCPtr, this, value.swigValue());
    }

    public PKRPPPEntryStatus getStatus() {
      // The stored number is turned back into a PKRPPPEntryStatus through swigToEnum.
      return PKRPPPEntryStatus.swigToEnum(mppokerJNI.ProgressivePlusProvider_ProgressivePlusEntry_status_get(swigCPtr, this));
    }

    public ProgressivePlusEntry() {
      this(mppokerJNI.new_ProgressivePlusProvider_ProgressivePlusEntry(), true);
    }

    protected static long getCPtr(ProgressivePlusProvider.ProgressivePlusEntry obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override protected void finalize() {
      delete();
    }

  }

  /**
   * Owning handle to a buy-in tier record of five fields, with the same ownership and release
   * rules as the other nested records.
   */
  public static class BuyInTierInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected BuyInTierInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(ProgressivePlusProvider.BuyInTierInfo obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ProgressivePlusProvider_BuyInTierInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setBuyInTierId(long value) {
      mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_buyInTierId_set(swigCPtr, this, value);
    }

    public long getBuyInTierId() {
      return mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_buyInTierId_get(swigCPtr, this);
    }

    public void setBuyIn(long value) {
      mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_buyIn_set(swigCPtr, this, value);
    }

    public long getBuyIn() {
      return mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_buyIn_get(swigCPtr, this);
    }

    public void setRake(long value) {
      mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_rake_set(swigCPtr, this, value);
    }

    public long getRake() {
      return mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_rake_get(swigCPtr, this);
    }

    public void setIsDefault(boolean value) {
      mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_isDefault_set(swigCPtr, this, value);
    }

    public boolean getIsDefault() {
      return mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_isDefault_get(swigCPtr, this);
    }

    public void setUserHasTicket(boolean value) {
      mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_userHasTicket_set(swigCPtr, this, value);
    }

    public boolean getUserHasTicket() {
      return mppokerJNI.ProgressivePlusProvider_BuyInTierInfo_userHasTicket_get(swigCPtr, this);
    }

    public BuyInTierInfo() {
      // A new native record owned by this wrapper; fields are set one by one through the setters.
      this(mppokerJNI.new_ProgressivePlusProvider_BuyInTierInfo(), true);
    }

    protected static long getCPtr(ProgressivePlusProvider.BuyInTierInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override protected void finalize() {
      delete();
    }

  }

  /**
   * Owning handle to a knockout record whose time and amounts are BigInteger and whose userId is a
   * String.
   */
  public static class FeaturedKO {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected FeaturedKO(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(ProgressivePlusProvider.FeaturedKO obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ProgressivePlusProvider_FeaturedKO(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setUserId(@NonNull String value) {
      mppokerJNI.ProgressivePlusProvider_FeaturedKO_userId_set(swigCPtr, this, value);
    }

    @NonNull
    public String getUserId() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedKO_userId_get(swigCPtr, this);
    }

    public void setKoTime_t(java.math.BigInteger value) {
      // The time travels as a BigInteger, not a Java time type, so any conversion is up to the
      // caller.
      mppokerJNI.ProgressivePlusProvider_FeaturedKO_koTime_t_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getKoTime_t() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedKO_koTime_t_get(swigCPtr, this);
    }

    public void setKnockedOutPlayerValue(java.math.BigInteger value) {
      mppokerJNI.ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getKnockedOutPlayerValue() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_get(swigCPtr, this);
    }

    public void setWinAmount(java.math.BigInteger value) {
      mppokerJNI.ProgressivePlusProvider_FeaturedKO_winAmount_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getWinAmount() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedKO_winAmount_get(swigCPtr, this);
    }

    public FeaturedKO() {
      this(mppokerJNI.new_ProgressivePlusProvider_FeaturedKO(), true);
    }

    protected static long getCPtr(ProgressivePlusProvider.FeaturedKO obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override protected void finalize() {
      delete();
    }

  }

  /**
   * Owning handle to a finisher record: a String userId and two BigInteger amounts.
   */
  public static class FeaturedFinisher {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected FeaturedFinisher(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(ProgressivePlusProvider.FeaturedFinisher obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ProgressivePlusProvider_FeaturedFinisher(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setUserId(@NonNull String value) {
      // Same @NonNull rule as FeaturedKO.setUserId.
      mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_userId_set(swigCPtr, this, value);
    }

    @NonNull
    public String getUserId() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_userId_get(swigCPtr, this);
    }

    public void setCashoutAmount(java.math.BigInteger value) {
      mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getCashoutAmount() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_get(swigCPtr, this);
    }

    public void setTotalKOAmount(java.math.BigInteger value) {
      mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_set(swigCPtr, this, value);
    }

    public java.math.BigInteger getTotalKOAmount() {
      return mppokerJNI.ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_get(swigCPtr, this);
    }

    public FeaturedFinisher() {
      // Allocates and owns a new native record, freed on delete or finalize.
      this(mppokerJNI.new_ProgressivePlusProvider_FeaturedFinisher(), true);
    }

    protected static long getCPtr(ProgressivePlusProvider.FeaturedFinisher obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override protected void finalize() {
      delete();
    }

  }

  /**
   * Creates the native provider from nativePtr and owns it, then registers this Java object with
   * the native side so native callbacks can reach the on-prefixed methods, overrides included. The
   * connect call must follow this(...) because it needs the swigCPtr just assigned.
   */
  public ProgressivePlusProvider(long nativePtr) {
    this(mppokerJNI.new_ProgressivePlusProvider(nativePtr), true);
    mppokerJNI.ProgressivePlusProvider_director_connect(this, swigCPtr, true, true);
  }

  protected static long getCPtr(ProgressivePlusProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override protected void finalize() {
    // Frees the native provider if still owned when the wrapper is collected.
    delete();
  }

  /**
   * Each request method forwards to native and returns the native long unchanged.
   */
  public long startBuyin(long buyInTierId) {
    return mppokerJNI.ProgressivePlusProvider_startBuyin(swigCPtr, this, buyInTierId);
  }

  public long continuePlay(java.math.BigInteger pppEntryId) {
    return mppokerJNI.ProgressivePlusProvider_continuePlay(swigCPtr, this, pppEntryId);
  }

  public long pausePlay(java.math.BigInteger pppEntryId) {
    return mppokerJNI.ProgressivePlusProvider_pausePlay(swigCPtr, this, pppEntryId);
  }

  public long unregister(java.math.BigInteger pppEntryId) {
    return mppokerJNI.ProgressivePlusProvider_unregister(swigCPtr, this, pppEntryId);
  }

  public long requestEntries() {
    return mppokerJNI.ProgressivePlusProvider_requestEntries(swigCPtr, this);
  }

  public String getTableDesc(java.math.BigInteger tableId) {
    // Returns the native String as is for the given table identifier.
    return mppokerJNI.ProgressivePlusProvider_getTableDesc(swigCPtr, this, tableId);
  }

  public VectorBuyInTierInfo getBuyInTierInfo() {
    // Wrapped with ownership true, so the returned vector frees its native memory on delete or
    // finalize, unlike Featured's non-owning getters.
    return new VectorBuyInTierInfo(mppokerJNI.ProgressivePlusProvider_getBuyInTierInfo(swigCPtr, this), true);
  }

  public VectorProgressivePlusEntry getEntries() {
    // Owning wrapper as in getBuyInTierInfo.
    return new VectorProgressivePlusEntry(mppokerJNI.ProgressivePlusProvider_getEntries(swigCPtr, this), true);
  }

  public VectorString getPersonalBests() {
    // Owning wrapper around a native vector of strings.
    return new VectorString(mppokerJNI.ProgressivePlusProvider_getPersonalBests(swigCPtr, this), true);
  }

  public Featured getFeatured() {
    // Owning Featured; vector views obtained from it stay valid only while it lives.
    return new Featured(mppokerJNI.ProgressivePlusProvider_getFeatured(swigCPtr, this), true);
  }

  public ProgressivePlusInfo getInfo() {
    // Owning wrapper around the native info object.
    return new ProgressivePlusInfo(mppokerJNI.ProgressivePlusProvider_getInfo(swigCPtr, this), true);
  }

  public String getDescription() {
    return mppokerJNI.ProgressivePlusProvider_getDescription(swigCPtr, this);
  }

  public void onContinuePlay(long status) {
    // Dispatch on the exact class: a plain ProgressivePlusProvider calls the native virtual, while
    // a subclass calls the explicit base version, so a Java override that calls super does not
    // loop back into itself.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onContinuePlay(swigCPtr, this, status); else mppokerJNI.ProgressivePlusProvider_onContinuePlaySwigExplicitProgressivePlusProvider(swigCPtr, this, status);
  }

  public void onContinuePlayError(@NonNull Error error) {
    // Same dispatch; the error crosses as its address plus the Java object, which keeps it
    // referenced during the call.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onContinuePlayError(swigCPtr, this, Error.getCPtr(error), error); else mppokerJNI.ProgressivePlusProvider_onContinuePlayErrorSwigExplicitProgressivePlusProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void onEntriesError(@NonNull Error error) {
    // Same class-based dispatch as onContinuePlayError.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onEntriesError(swigCPtr, this, Error.getCPtr(error), error); else mppokerJNI.ProgressivePlusProvider_onEntriesErrorSwigExplicitProgressivePlusProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void onEntriesUpdated(long status) {
    // Same class-based dispatch; status is passed through unchanged.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onEntriesUpdated(swigCPtr, this, status); else mppokerJNI.ProgressivePlusProvider_onEntriesUpdatedSwigExplicitProgressivePlusProvider(swigCPtr, this, status);
  }

  public void onFeaturedUpdated() {
    // No arguments; the same dispatch picks the virtual or the explicit base version.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onFeaturedUpdated(swigCPtr, this); else mppokerJNI.ProgressivePlusProvider_onFeaturedUpdatedSwigExplicitProgressivePlusProvider(swigCPtr, this);
  }

  public void onInfoUpdated() {
    // Same dispatch as onFeaturedUpdated.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onInfoUpdated(swigCPtr, this); else mppokerJNI.ProgressivePlusProvider_onInfoUpdatedSwigExplicitProgressivePlusProvider(swigCPtr, this);
  }

  public void onPausePlay(long status) {
    // Same dispatch; status passed through unchanged.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onPausePlay(swigCPtr, this, status); else mppokerJNI.ProgressivePlusProvider_onPausePlaySwigExplicitProgressivePlusProvider(swigCPtr, this, status);
  }

  public void onPausePlayError(@NonNull Error error) {
    // Same dispatch; error passed as address and object.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onPausePlayError(swigCPtr, this, Error.getCPtr(error), error); else mppokerJNI.ProgressivePlusProvider_onPausePlayErrorSwigExplicitProgressivePlusProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void onUnregisterError(@NonNull Error error) {
    // Same dispatch as the other error callbacks.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onUnregisterError(swigCPtr, this, Error.getCPtr(error), error); else mppokerJNI.ProgressivePlusProvider_onUnregisterErrorSwigExplicitProgressivePlusProvider(swigCPtr, this, Error.getCPtr(error), error);
  }

  public void onUnregistered(long status) {
    // Same dispatch; status passed through unchanged.
    if (getClass() == ProgressivePlusProvider.class) mppokerJNI.ProgressivePlusProvider_onUnregistered(swigCPtr, this, status); else mppokerJNI.ProgressivePlusProvider_onUnregisteredSwigExplicitProgressivePlusProvider(swigCPtr, this, status);
  }

}

/*
 * Wraps a native tournament provider and its nested record types for Java through the mppokerJNI
 * bridge. Every class keeps a native address in swigCPtr and a flag swigCMemOwn that says whether
 * this wrapper must free that memory; delete, finalize and swigRelease all act on those two
 * fields. The outer class starts native requests (register, sit, unregister, structure, entries,
 * buy-in info) and subscribes to player, table-player and table lists. It reads results through
 * is...Ready checks, indexed getters and their size methods, and exposes on... methods that
 * forward to native entry points. The nested classes are field holders whose getters and setters
 * read and write the native record directly.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

import java.math.BigInteger;

/**
 * Each on... method forwards to native code and picks the native entry by the exact runtime class,
 * so a subclass that overrides these methods replaces that forwarding with its own handling. The
 * is...Ready methods report native flags that share names with the getters they precede.
 */
public class TournamentProvider {
  /**
   * True when this wrapper must free its native object; delete, swigRelease and the two ownership
   * methods read or change it. Being transient, it is skipped by Java serialization, as swigCPtr
   * is.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address passed as the first argument to every mppokerJNI call on this object. The value
   * 0 means nothing is attached, which is the state after delete, swigRelease or
   * swigDirectorDisconnect; methods called in that state pass 0 to native code.
   */
  private transient long swigCPtr;

  /**
   * Wraps an address without allocating anything; the public constructor reaches this with
   * cMemoryOwn true. Passing false gives a view whose delete only detaches.
   */
  protected TournamentProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the native address to a new owner and leaves this wrapper empty. A null argument returns
   * 0, and an unowned wrapper throws, because it has no ownership to hand over.
   */
  protected static long swigRelease(TournamentProvider obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // Read before delete runs, because delete sets swigCPtr to 0.
      ptr = obj.swigCPtr;
      // Clearing ownership first makes the following delete skip the native free and only zero the
      // pointer. For an owned wrapper at address A, the native object stays alive, the wrapper
      // becomes empty and A is returned to the caller.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized so an explicit call racing the finalizer cannot both see a nonzero owned pointer
   * and free twice. Once swigCPtr is 0, every later call does nothing, so calling delete again has
   * no further effect.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so the flag no longer claims an object that
        // is being released.
        swigCMemOwn = false;
        mppokerJNI.delete_TournamentProvider(swigCPtr);
      }
      // Runs whether or not the object was owned, so an unowned wrapper is just detached from
      // memory it never controlled.
      swigCPtr = 0;
    }
  }

  /**
   * The test is getClass() equality, not instanceof: an object whose class is exactly
   * TournamentProvider uses the _SWIG_0 entry, while any subclass, even one that overrides
   * nothing, uses the ...SwigExplicitTournamentProvider entry. This overload sends only the entry
   * id; the other overload also sends a PlayerInfo.
   */
  public void onPlayerInfoUpdated(long entryId) {
    if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onPlayerInfoUpdated__SWIG_0(swigCPtr, this, entryId); 
    else mppokerJNI.TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_0(swigCPtr, this, entryId);
  }

  /**
   * Overload without an entry id, routed to the _SWIG_0 native entry while the BigInteger form
   * uses _SWIG_1. The long result is handed back unchanged.
   */
  public long requestPlayerInfo() {
    return mppokerJNI.TournamentProvider_requestPlayerInfo__SWIG_0(swigCPtr, this);
  }

  /**
   * Same no-argument pattern as requestPlayerInfo; the BigInteger overload names one specific
   * entry.
   */
  public long sitAtTable() {
    return mppokerJNI.TournamentProvider_sitAtTable__SWIG_0(swigCPtr, this);
  }

  /**
   * Detaches without freeing: ownership becomes false before delete runs, so delete only zeroes
   * swigCPtr and leaves the native object in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops owning and native code is told so with false in the same call, keeping both sides
   * in step; afterwards delete and finalize only detach. The flag is set first, then the native
   * notice is sent with the still-valid pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mppokerJNI.TournamentProvider_change_ownership(this, swigCPtr, false);
  }

  /**
   * Mirror of swigReleaseOwnership: once this runs, delete or finalize frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mppokerJNI.TournamentProvider_change_ownership(this, swigCPtr, true);
  }

  /**
   * No-argument form; unregister(BigInteger) targets one entry through the _SWIG_1 native entry.
   * The long result is handed back unchanged.
   */
  public long unregister() {
    return mppokerJNI.TournamentProvider_unregister__SWIG_0(swigCPtr, this);
  }

  public void onPlayerInfoUpdated(long entryId, @NonNull PlayerInfo info) {
    if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onPlayerInfoUpdated__SWIG_1(swigCPtr, this, entryId, PlayerInfo.getCPtr(info), info); 
    else mppokerJNI.TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_1(swigCPtr, this, entryId, PlayerInfo.getCPtr(info), info);
  }

  /**
   * The entry id is a BigInteger, so it can carry values above Long.MAX_VALUE, which a Java long
   * cannot hold.
   */
  public long requestPlayerInfo(BigInteger entryId) {
    return mppokerJNI.TournamentProvider_requestPlayerInfo__SWIG_1(swigCPtr, this, entryId);
  }

  /**
   * BigInteger entry form of sitAtTable, routed to the _SWIG_1 native entry.
   */
  public long sitAtTable(BigInteger entryId) {
    return mppokerJNI.TournamentProvider_sitAtTable__SWIG_1(swigCPtr, this, entryId);
  }

  /**
   * BigInteger entry form of unregister, routed to the _SWIG_1 native entry.
   */
  public long unregister(BigInteger entryId) {
    return mppokerJNI.TournamentProvider_unregister__SWIG_1(swigCPtr, this, entryId);
  }

  /**
   * Two steps in a fixed order: this(...) creates the native object from name and stores its
   * address as owned, then director_connect links this Java object to that address. The connect
   * call needs swigCPtr, which only this(...) sets, so the order cannot be swapped. The two true
   * flags are passed as they stand.
   */
  public TournamentProvider(@NonNull String name) {
    this(mppokerJNI.new_TournamentProvider(name), true);
    mppokerJNI.TournamentProvider_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Static and null-tolerant, so a caller holding a possibly null provider gets 0 instead of a
   * NullPointerException. Protected, so only this package and subclasses see raw addresses.
   */
  protected static long getCPtr(TournamentProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Tournament Provider Bubble Rule \n
   * \ingroup L6MP
   *
   * Represents the Bubble Rule used in the calculation of the bubble level.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider
   */
  public static class BubbleRule {
    /**
     * Ownership flag of this rule alone; it is separate from the outer provider's flag, so each
     * nested wrapper frees only its own native record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native rule; 0 after delete or swigRelease.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing rule address; false makes a view whose delete and finalize never free the
     * rule.
     */
    protected BubbleRule(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Same handover as the outer swigRelease: null gives 0, an unowned rule throws, and an owned
     * rule returns its address with this wrapper emptied and the rule left alive.
     */
    protected static long swigRelease(BubbleRule obj) {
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
     * Frees the native rule only when it is owned and nonzero, then zeroes the address;
     * synchronized so finalize and an explicit call cannot free it twice.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_BubbleRule(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The vector wrapper is built with ownership false, so deleting or collecting it never frees
     * the timings; keep this rule reachable while the view is in use. A native address of 0
     * becomes null rather than an empty vector.
     */
    public VectorUInt32 getTimings() {
      long cPtr = mppokerJNI.TournamentProvider_BubbleRule_timings_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorUInt32(cPtr, false);
    }

    /**
     * Allocates a new native rule owned by this wrapper, so delete or finalize will free it.
     */
    public BubbleRule() {
      this(mppokerJNI.new_TournamentProvider_BubbleRule(), true);
    }

    /**
     * Null-tolerant address accessor: a null rule gives 0.
     */
    protected static long getCPtr(BubbleRule obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback that calls delete; after an explicit delete it finds address 0 and
     * does nothing. The collector gives no timing guarantee, so explicit delete frees memory
     * sooner.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Returned as a Java long with no range check on this side.
     */
    public long getThreshold() {
      return mppokerJNI.TournamentProvider_BubbleRule_threshold_get(swigCPtr, this);
    }

    /**
     * The native int becomes a constant through PKRBlindLevelIntervalRuleType.swigToEnum; this
     * rule's type uses a different enum from Info's PKRBubbleRuleIntervalType.
     */
    public @NonNull
    PKRBlindLevelIntervalRuleType getType() {
      return PKRBlindLevelIntervalRuleType.swigToEnum(mppokerJNI.TournamentProvider_BubbleRule_type_get(swigCPtr, this));
    }

    /**
     * Writes straight into the native rule; any long is passed on unchecked.
     */
    public void setThreshold(long value) {
      mppokerJNI.TournamentProvider_BubbleRule_threshold_set(swigCPtr, this, value);
    }

    /**
     * Both the vector's address and the vector object are passed; VectorUInt32.getCPtr gives 0 for
     * a null vector.
     */
    public void setTimings(VectorUInt32 value) {
      mppokerJNI.TournamentProvider_BubbleRule_timings_set(swigCPtr, this, VectorUInt32.getCPtr(value), value);
    }

    /**
     * value.swigValue() is evaluated before the native call, so a null value throws
     * NullPointerException here and the rule is left unchanged.
     */
    public void setType(@NonNull PKRBlindLevelIntervalRuleType value) {
      mppokerJNI.TournamentProvider_BubbleRule_type_set(swigCPtr, this, value.swigValue());
    }

  }

  /**
   * Tournament Level Information \n
   * \ingroup L6MP
   *
   * Represents the level information used in the calculation of the blind level.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider
   */
  public static class Level {
    /**
     * Ownership flag for the native level record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native level address; 0 once deleted or released.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing level address with the ownership given; false means this wrapper never
     * frees it.
     */
    protected Level(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover rules match BubbleRule.swigRelease; delete_TournamentProvider_Level is never
     * reached because ownership is cleared first.
     */
    protected static long swigRelease(Level obj) {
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
     * Calls delete_TournamentProvider_Level only for an owned, nonzero address; zeroing afterwards
     * turns later calls into no-ops.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_Level(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates a new native level owned by this wrapper.
     */
    public Level() {
      this(mppokerJNI.new_TournamentProvider_Level(), true);
    }

    /**
     * Null-tolerant: a null level gives 0.
     */
    protected static long getCPtr(Level obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Delegates to delete; has no effect after an explicit delete.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Each getter is a live read of the native field with nothing cached in Java, so it reflects
     * any write made by a setter or by native code.
     */
    public long getAddTimeBank() {
      return mppokerJNI.TournamentProvider_Level_addTimeBank_get(swigCPtr, this);
    }

    public long getAnte() {
      return mppokerJNI.TournamentProvider_Level_ante_get(swigCPtr, this);
    }

    public long getBringIn() {
      return mppokerJNI.TournamentProvider_Level_bringIn_get(swigCPtr, this);
    }

    /**
     * The native int is mapped through PKRHandType.swigToEnum, the same enum Info.getHandType
     * uses.
     */
    public @NonNull
    PKRHandType getHandType() {
      return PKRHandType.swigToEnum(mppokerJNI.TournamentProvider_Level_handType_get(swigCPtr, this));
    }

    public long getHighBet() {
      return mppokerJNI.TournamentProvider_Level_highBet_get(swigCPtr, this);
    }

    /**
     * isAllIn, isHiLo and isMultiGame are independent native flags; nothing here checks that they
     * agree with each other.
     */
    public boolean getIsAllIn() {
      return mppokerJNI.TournamentProvider_Level_isAllIn_get(swigCPtr, this);
    }

    public boolean getIsHiLo() {
      return mppokerJNI.TournamentProvider_Level_isHiLo_get(swigCPtr, this);
    }

    public boolean getIsMultiGame() {
      return mppokerJNI.TournamentProvider_Level_isMultiGame_get(swigCPtr, this);
    }

    /**
     * lowBet and highBet are separate fields; nothing on this side keeps lowBet at or below
     * highBet.
     */
    public long getLowBet() {
      return mppokerJNI.TournamentProvider_Level_lowBet_get(swigCPtr, this);
    }

    /**
     * Mapped through PKRPotStructure.swigToEnum, the same enum Info uses.
     */
    public @NonNull
    PKRPotStructure getPotStructure() {
      return PKRPotStructure.swigToEnum(mppokerJNI.TournamentProvider_Level_potStructure_get(swigCPtr, this));
    }

    public long getSmallBlind() {
      return mppokerJNI.TournamentProvider_Level_smallBlind_get(swigCPtr, this);
    }

    /**
     * Returned as stored; no unit conversion happens here.
     */
    public long getTime() {
      return mppokerJNI.TournamentProvider_Level_time_get(swigCPtr, this);
    }

    public void setAddTimeBank(long value) {
      mppokerJNI.TournamentProvider_Level_addTimeBank_set(swigCPtr, this, value);
    }

    public void setAnte(long value) {
      mppokerJNI.TournamentProvider_Level_ante_set(swigCPtr, this, value);
    }

    public void setBringIn(long value) {
      mppokerJNI.TournamentProvider_Level_bringIn_set(swigCPtr, this, value);
    }

    /**
     * swigValue() on a null value throws before the native write happens.
     */
    public void setHandType(@NonNull PKRHandType value) {
      mppokerJNI.TournamentProvider_Level_handType_set(swigCPtr, this, value.swigValue());
    }

    public void setHighBet(long value) {
      mppokerJNI.TournamentProvider_Level_highBet_set(swigCPtr, this, value);
    }

    public void setIsAllIn(boolean value) {
      mppokerJNI.TournamentProvider_Level_isAllIn_set(swigCPtr, this, value);
    }

    public void setIsHiLo(boolean value) {
      mppokerJNI.TournamentProvider_Level_isHiLo_set(swigCPtr, this, value);
    }

    public void setIsMultiGame(boolean value) {
      mppokerJNI.TournamentProvider_Level_isMultiGame_set(swigCPtr, this, value);
    }

    public void setLowBet(long value) {
      mppokerJNI.TournamentProvider_Level_lowBet_set(swigCPtr, this, value);
    }

    /**
     * Same enum-to-int conversion as setHandType; a null value throws NullPointerException.
     */
    public void setPotStructure(@NonNull PKRPotStructure value) {
      mppokerJNI.TournamentProvider_Level_potStructure_set(swigCPtr, this, value.swigValue());
    }

    public void setSmallBlind(long value) {
      mppokerJNI.TournamentProvider_Level_smallBlind_set(swigCPtr, this, value);
    }

    /**
     * Written without any range check.
     */
    public void setTime(long value) {
      mppokerJNI.TournamentProvider_Level_time_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Special Information \n
   * \ingroup L6MP
   *
   * Represents the special tournament information when viewing the tournament information.\n
   */
  public static class Info {
    /**
     * Ownership flag for the native info record; TournamentProvider.getInfo builds wrappers with
     * it set to true.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native info record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getInfo calls this with true, so such a
     * wrapper frees its record.
     */
    protected Info(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Same handover as the other nested classes; since ownership is cleared on the first release,
     * a second call on the same Info throws.
     */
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

    /**
     * An owned record is freed through delete_TournamentProvider_Info once; later calls see
     * address 0.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_Info(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Non-owning view onto the awards vector inside this record, or null when the native address
     * is 0; deleting the view does not free the awards.
     */
    public VectorTournAward getAwards() {
      long cPtr = mppokerJNI.TournamentProvider_Info_awards_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournAward(cPtr, false);
    }

    /**
     * Same non-owning view rule as getAwards, applied to the per-day entries.
     */
    public VectorMultidayTourn getMultidayDayInfo() {
      long cPtr = mppokerJNI.TournamentProvider_Info_multidayDayInfo_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorMultidayTourn(cPtr, false);
    }

    /**
     * Same non-owning view rule as getAwards, applied to the ticket names.
     */
    public VectorString getTicketNames() {
      long cPtr = mppokerJNI.TournamentProvider_Info_ticketNames_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorString(cPtr, false);
    }

    /**
     * Tournament Special Information \n
     * \ingroup L6MP
     *
     * Create Tournament Information Object to be used for tournament information.\n
     */
    public Info() {
      // Allocates a fresh native record owned by this wrapper; no provider is passed, so it is not
      // filled from any tournament.
      this(mppokerJNI.new_TournamentProvider_Info(), true);
    }

    /**
     * Null-tolerant: a null Info gives 0.
     */
    protected static long getCPtr(Info obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Fallback delete at collection time; an owned record is freed here if delete was never
     * called.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Current ante; getAnteNext holds the value for the next level, and the two are independent
     * fields.
     */
    public long getAnte() {
      return mppokerJNI.TournamentProvider_Info_ante_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * The ante will next be changed to this amount
     */
    public long getAnteNext() {
      return mppokerJNI.TournamentProvider_Info_anteNext_get(swigCPtr, this);
    }

    /**
     * Plain native flag; the awards vector is not inspected to compute it.
     */
    public boolean getAreAwardsFinal() {
      return mppokerJNI.TournamentProvider_Info_areAwardsFinal_get(swigCPtr, this);
    }

    public long getAvgStack() {
      return mppokerJNI.TournamentProvider_Info_avgStack_get(swigCPtr, this);
    }

    /**
     * Converted with PKRAwardScheme.swigToEnum.
     */
    public @NonNull PKRAwardScheme getAwardScheme() {
      return PKRAwardScheme.swigToEnum(mppokerJNI.TournamentProvider_Info_awardScheme_get(swigCPtr, this));
    }

    /**
     * Blitz flag; getBlitzNormalDealingThreshold is read on its own and is not gated on this flag
     * here.
     */
    public boolean getBlitzMode() {
      return mppokerJNI.TournamentProvider_Info_blitzMode_get(swigCPtr, this);
    }

    /**
     * In Blitz tournaments, once the tournament gets down to this many players normal dealing resumes.
     */
    public long getBlitzNormalDealingThreshold() {
      return mppokerJNI.TournamentProvider_Info_blitzNormalDealingThreshold_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Bounty-tournaments.
     */
    public long getBounty() {
      return mppokerJNI.TournamentProvider_Info_bounty_get(swigCPtr, this);
    }

    /**
     * Kept apart from getPrizePool; neither is derived from the other on this side.
     */
    public long getBountyPrizePool() {
      return mppokerJNI.TournamentProvider_Info_bountyPrizePool_get(swigCPtr, this);
    }

    /**
     * Converted with PKRBreakType.swigToEnum.
     */
    public @NonNull PKRBreakType getBreakType() {
      return PKRBreakType.swigToEnum(mppokerJNI.TournamentProvider_Info_breakType_get(swigCPtr, this));
    }

    /**
     * The bring in will next be changed to this amount
     */
    public long getBringInNext() {
      return mppokerJNI.TournamentProvider_Info_bringInNext_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Bring in amount.
     */
    public long getBringin() {
      // Spelled getBringin for the current value while the next value is getBringInNext; both are
      // independent native fields.
      return mppokerJNI.TournamentProvider_Info_bringin_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Bubble Rule Interval Type, this value indicates whether the bubble rule
     * is based on a blind level number or a time interval.
     */
    public @NonNull
    PKRBubbleRuleIntervalType getBubbleRuleIntervalType() {
      return PKRBubbleRuleIntervalType.swigToEnum(mppokerJNI.TournamentProvider_Info_bubbleRuleIntervalType_get(swigCPtr, this));
    }

    /**
     * Buy-in as a long; getRake and getFppBuyIn are separate fields, and no total is formed here.
     */
    public long getBuyIn() {
      return mppokerJNI.TournamentProvider_Info_buyIn_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Indicates if you can register for this event
     */
    public boolean getCanRegister() {
      return mppokerJNI.TournamentProvider_Info_canRegister_get(swigCPtr, this);
    }

    /**
     * Returned as a short, unlike most counters in this class, which are long.
     */
    public short getCurrBlindsLevel() {
      return mppokerJNI.TournamentProvider_Info_currBlindsLevel_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Number of players in tournament.
     */
    public long getCurrPlayers() {
      return mppokerJNI.TournamentProvider_Info_currPlayers_get(swigCPtr, this);
    }

    /**
     * Read from native code on every call; nothing is cached in Java.
     */
    public @NonNull String getCurrency() {
      return mppokerJNI.TournamentProvider_Info_currency_get(swigCPtr, this);
    }

    /**
     * Returned as stored, with no conversion.
     */
    public long getCurrentBreakStop() {
      return mppokerJNI.TournamentProvider_Info_currentBreakStop_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * The tournament custom speed name.
     */
    public @NonNull String getCustomSpeedName() {
      return mppokerJNI.TournamentProvider_Info_customSpeedName_get(swigCPtr, this);
    }

    public @NonNull String getDescrMessage() {
      return mppokerJNI.TournamentProvider_Info_descrMessage_get(swigCPtr, this);
    }

    /**
     * entrants and currPlayers are separate fields; neither is computed from the other here.
     */
    public long getEntrants() {
      return mppokerJNI.TournamentProvider_Info_entrants_get(swigCPtr, this);
    }

    public long getFinishedTime() {
      return mppokerJNI.TournamentProvider_Info_finishedTime_get(swigCPtr, this);
    }

    /**
     * Holds the amount already paid if tournament was paid in fractions
     */
    public long getFlightAlreadyPaid() {
      return mppokerJNI.TournamentProvider_Info_flightAlreadyPaid_get(swigCPtr, this);
    }

    public long getFppBuyIn() {
      return mppokerJNI.TournamentProvider_Info_fppBuyIn_get(swigCPtr, this);
    }

    public PKRGameType getGameType() {
      return PKRGameType.swigToEnum(mppokerJNI.TournamentProvider_Info_gameType_get(swigCPtr, this));
    }

    /**
     * \ingroup L6MP
     *
     * Game type name
     */
    public @NonNull String getGameTypeName() {
      return mppokerJNI.TournamentProvider_Info_gameTypeName_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Guaranteed prize-pool
     */
    public long getGuaranteedPrizePool() {
      return mppokerJNI.TournamentProvider_Info_guaranteedPrizePool_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Current hand type
     */
    public @NonNull PKRHandType getHandType() {
      return PKRHandType.swigToEnum(mppokerJNI.TournamentProvider_Info_handType_get(swigCPtr, this));
    }

    /**
     * Flag only; the upcoming values themselves come from the ...Next getters.
     */
    public boolean getHasNextBlindsLevel() {
      return mppokerJNI.TournamentProvider_Info_hasNextBlindsLevel_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * High limit for current betting round
     */
    public long getHiBet() {
      return mppokerJNI.TournamentProvider_Info_hiBet_get(swigCPtr, this);
    }

    /**
     * The high bet will next be changed to this amount
     */
    public long getHighBetNext() {
      return mppokerJNI.TournamentProvider_Info_highBetNext_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Initial number of chips per player
     */
    public long getInitChips() {
      return mppokerJNI.TournamentProvider_Info_initChips_get(swigCPtr, this);
    }

    /**
     * Flag to indicate if the tournament is played with button blinds.
     *
     * \ingroup L6MP
     */
    public boolean getIsButtonBlind() {
      return mppokerJNI.TournamentProvider_Info_isButtonBlind_get(swigCPtr, this);
    }

    /**
     * Info's own hi-lo flag, separate from Level.getIsHiLo.
     */
    public boolean getIsHiLo() {
      return mppokerJNI.TournamentProvider_Info_isHiLo_get(swigCPtr, this);
    }

    /**
     * Late-registration flag; getLateRegDelta and getLateRegEnds are separate fields and do not
     * drive it on this side.
     */
    public boolean getIsLateRegistrationOpen() {
      return mppokerJNI.TournamentProvider_Info_isLateRegistrationOpen_get(swigCPtr, this);
    }

    /**
     * Flight flag, independent of getFlightAlreadyPaid.
     */
    public boolean getIsPhaseFlightFinal() {
      return mppokerJNI.TournamentProvider_Info_isPhaseFlightFinal_get(swigCPtr, this);
    }

    /**
     * Indicates if the tournament is played for money or for play money.
     */
    public boolean getIsPlayMoney() {
      return mppokerJNI.TournamentProvider_Info_isPlayMoney_get(swigCPtr, this);
    }

    /**
     * Flag only; no password is held in this record.
     */
    public boolean getIsPwdProtected() {
      return mppokerJNI.TournamentProvider_Info_isPwdProtected_get(swigCPtr, this);
    }

    /**
     * Read alongside getReEntryAllowed and getTotalReentries; none of the three is derived from
     * the others here.
     */
    public boolean getIsReentryOpen() {
      return mppokerJNI.TournamentProvider_Info_isReentryOpen_get(swigCPtr, this);
    }

    /**
     * Indicates if the tournament is accessible only to specific players.
     */
    public boolean getIsRestricted() {
      return mppokerJNI.TournamentProvider_Info_isRestricted_get(swigCPtr, this);
    }

    /**
     * Indicates if the user is currently registered in this tournament.
     */
    public boolean getIsUserRegistered() {
      return mppokerJNI.TournamentProvider_Info_isUserRegistered_get(swigCPtr, this);
    }

    /**
     * Number of minutes away from tournament start when we enter the late registration stage
     */
    public int getLateRegDelta() {
      return mppokerJNI.TournamentProvider_Info_lateRegDelta_get(swigCPtr, this);
    }

    /**
     * End time of late registration stage.
     */
    public long getLateRegEnds() {
      return mppokerJNI.TournamentProvider_Info_lateRegEnds_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Low limit for current betting round
     */
    public long getLoBet() {
      return mppokerJNI.TournamentProvider_Info_loBet_get(swigCPtr, this);
    }

    /**
     * The low bet will next be changed to this amount
     */
    public long getLowBetNext() {
      return mppokerJNI.TournamentProvider_Info_lowBetNext_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Maximum possible bounty per player.
     */
    public long getMaxBounty() {
      return mppokerJNI.TournamentProvider_Info_maxBounty_get(swigCPtr, this);
    }

    /**
     * Maximum number of chips
     */
    public long getMaxChips() {
      return mppokerJNI.TournamentProvider_Info_maxChips_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Maximum number of players per table.
     */
    public short getMaxPerTable() {
      return mppokerJNI.TournamentProvider_Info_maxPerTable_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Maximum number of players.
     */
    public long getMaxPlayers() {
      return mppokerJNI.TournamentProvider_Info_maxPlayers_get(swigCPtr, this);
    }

    /**
     * Max and min stacks are stored values, not computed from any player list.
     */
    public long getMaxStack() {
      return mppokerJNI.TournamentProvider_Info_maxStack_get(swigCPtr, this);
    }

    /**
     * Paired with getMaxPlayers; no ordering between the two is enforced here.
     */
    public long getMinPlayers() {
      return mppokerJNI.TournamentProvider_Info_minPlayers_get(swigCPtr, this);
    }

    public long getMinStack() {
      return mppokerJNI.TournamentProvider_Info_minStack_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Name shown on mobile.
     */
    public @NonNull String getMobileName() {
      return mppokerJNI.TournamentProvider_Info_mobileName_get(swigCPtr, this);
    }

    /**
     * Int index into the multiday data; nothing here checks it against the size of
     * getMultidayDayInfo.
     */
    public int getMultidayIndex() {
      return mppokerJNI.TournamentProvider_Info_multidayIndex_get(swigCPtr, this);
    }

    /**
     * Shares its name prefix with getMysteryBountyType; the int is returned as stored.
     */
    public int getMysteryBountyParam() {
      return mppokerJNI.TournamentProvider_Info_mysteryBountyParam_get(swigCPtr, this);
    }

    /**
     * Mystery bounty type
     */
    public PKRMysteryBountyType getMysteryBountyType() {
      return PKRMysteryBountyType.swigToEnum(mppokerJNI.TournamentProvider_Info_mysteryBountyType_get(swigCPtr, this));
    }

    /**
     * \ingroup L6MP
     *
     * Descriptive name of the event
     */
    public @NonNull String getName() {
      return mppokerJNI.TournamentProvider_Info_name_get(swigCPtr, this);
    }

    /**
     * Stored values returned as they are; no time arithmetic happens here.
     */
    public long getNextBreak() {
      return mppokerJNI.TournamentProvider_Info_nextBreak_get(swigCPtr, this);
    }

    public long getNextLevelStart() {
      return mppokerJNI.TournamentProvider_Info_nextLevelStart_get(swigCPtr, this);
    }

    /**
     * numAddons and numRebuys are ints, while totalAddons and totalRebuys are longs; all four are
     * separate fields.
     */
    public int getNumAddons() {
      return mppokerJNI.TournamentProvider_Info_numAddons_get(swigCPtr, this);
    }

    public int getNumRebuys() {
      return mppokerJNI.TournamentProvider_Info_numRebuys_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Structure of the pot.
     */
    public @NonNull PKRPotStructure getPotStructure() {
      return PKRPotStructure.swigToEnum(mppokerJNI.TournamentProvider_Info_potStructure_get(swigCPtr, this));
    }

    /**
     * \ingroup L6MP
     *
     * Prize-pool
     */
    public long getPrizePool() {
      return mppokerJNI.TournamentProvider_Info_prizePool_get(swigCPtr, this);
    }

    /**
     * Converted with PKRPrizeUnit.swigToEnum.
     */
    public @NonNull PKRPrizeUnit getPrizeUnit() {
      return PKRPrizeUnit.swigToEnum(mppokerJNI.TournamentProvider_Info_prizeUnit_get(swigCPtr, this));
    }

    /**
     * Short value returned as stored; its scale is not interpreted here.
     */
    public short getProgressiveKnockout() {
      return mppokerJNI.TournamentProvider_Info_progressiveKnockout_get(swigCPtr, this);
    }

    /**
     * Separate field, not derived from the buy-in.
     */
    public long getRake() {
      return mppokerJNI.TournamentProvider_Info_rake_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * The number of times re-entry is allowed.
     */
    public int getReEntryAllowed() {
      return mppokerJNI.TournamentProvider_Info_reEntryAllowed_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Number of minutes away from tournament start when we enter the re-entry stage.
     */
    public int getReentryDelta() {
      return mppokerJNI.TournamentProvider_Info_reentryDelta_get(swigCPtr, this);
    }

    /**
     * End time of re-entry stage.
     */
    public long getReentryEnds() {
      return mppokerJNI.TournamentProvider_Info_reentryEnds_get(swigCPtr, this);
    }

    /**
     * Standard registration starts
     */
    public long getRegStarts() {
      return mppokerJNI.TournamentProvider_Info_regStarts_get(swigCPtr, this);
    }

    /**
     * Number of satellites for this tournament
     */
    public int getSatelliteCount() {
      return mppokerJNI.TournamentProvider_Info_satelliteCount_get(swigCPtr, this);
    }

    /**
     * Target tournament id of the satellite
     */
    public BigInteger getSatelliteTargetId() {
      // BigInteger, so the id can exceed Long.MAX_VALUE.
      return mppokerJNI.TournamentProvider_Info_satelliteTargetId_get(swigCPtr, this);
    }

    /**
     * If SNG is satellite Target type this is the target name. \ingroup L6MP
     */
    public @NonNull String getSatelliteTargetName() {
      return mppokerJNI.TournamentProvider_Info_satelliteTargetName_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Small blind value.
     *
     */
    public long getSmallBlind() {
      return mppokerJNI.TournamentProvider_Info_smallBlind_get(swigCPtr, this);
    }

    /**
     * The small blind will next be changed to this amount
     */
    public long getSmallBlindNext() {
      return mppokerJNI.TournamentProvider_Info_smallBlindNext_get(swigCPtr, this);
    }

    public NGTournSpeedTypes getSpeed() {
      return NGTournSpeedTypes.swigToEnum(mppokerJNI.TournamentProvider_Info_speed_get(swigCPtr, this));
    }

    /**
     * Number of minutes to wait before start tournament
     */
    public int getStartDelayMinutes() {
      return mppokerJNI.TournamentProvider_Info_startDelayMinutes_get(swigCPtr, this);
    }

    /**
     * Returned as stored, with no unit or time-zone conversion.
     */
    public long getStartTime() {
      return mppokerJNI.TournamentProvider_Info_startTime_get(swigCPtr, this);
    }

    public long getTargetTournEntryNum() {
      return mppokerJNI.TournamentProvider_Info_targetTournEntryNum_get(swigCPtr, this);
    }

    public long getTimeBank() {
      return mppokerJNI.TournamentProvider_Info_timeBank_get(swigCPtr, this);
    }

    /**
     * A single int whose name covers both levels and minutes; which one applies is not decided
     * here.
     */
    public int getTimedTournLevelsOrMinutes() {
      return mppokerJNI.TournamentProvider_Info_timedTournLevelsOrMinutes_get(swigCPtr, this);
    }

    /**
     * Converted with PKRTimedTournPayoutStructure.swigToEnum.
     */
    public @NonNull PKRTimedTournPayoutStructure getTimedTournPayoutStructure() {
      return PKRTimedTournPayoutStructure.swigToEnum(mppokerJNI.TournamentProvider_Info_timedTournPayoutStructure_get(swigCPtr, this));
    }

    /**
     * Short value, while the matching threshold getter returns a long.
     */
    public short getTimedTournPlayersPercent() {
      return mppokerJNI.TournamentProvider_Info_timedTournPlayersPercent_get(swigCPtr, this);
    }

    public long getTimedTournPlayersThreshold() {
      return mppokerJNI.TournamentProvider_Info_timedTournPlayersThreshold_get(swigCPtr, this);
    }

    /**
     * Converted with PKRTimedTournType.swigToEnum.
     */
    public @NonNull PKRTimedTournType getTimedTournType() {
      return PKRTimedTournType.swigToEnum(mppokerJNI.TournamentProvider_Info_timedTournType_get(swigCPtr, this));
    }

    public long getTotalAddons() {
      return mppokerJNI.TournamentProvider_Info_totalAddons_get(swigCPtr, this);
    }

    /**
     * Number of days of the tournament
     */
    public long getTotalDays() {
      return mppokerJNI.TournamentProvider_Info_totalDays_get(swigCPtr, this);
    }

    public long getTotalRebuys() {
      return mppokerJNI.TournamentProvider_Info_totalRebuys_get(swigCPtr, this);
    }

    public long getTotalReentries() {
      return mppokerJNI.TournamentProvider_Info_totalReentries_get(swigCPtr, this);
    }

    public @NonNull PKRTournGroupTypes getTournGroup() {
      return PKRTournGroupTypes.swigToEnum(mppokerJNI.TournamentProvider_Info_tournGroup_get(swigCPtr, this));
    }

    public @NonNull PKRTournStatus getTournStatus() {
      return PKRTournStatus.swigToEnum(mppokerJNI.TournamentProvider_Info_tournStatus_get(swigCPtr, this));
    }

    /**
     * Bit flags held in a long; no decoding happens on this side.
     */
    public long getTournVariantFlags() {
      return mppokerJNI.TournamentProvider_Info_tournVariantFlags_get(swigCPtr, this);
    }

    /**
     * \ingroup L6MP
     *
     * Unique tournament id.
     */
    public BigInteger getTournamentId() {
      // BigInteger id read fresh from native code on each call.
      return mppokerJNI.TournamentProvider_Info_tournamentId_get(swigCPtr, this);
    }

    /**
     * userCanSitAtTable and userCanUnregister are plain stored flags, separate from
     * getIsUserRegistered.
     */
    public boolean getUserCanSitAtTable() {
      return mppokerJNI.TournamentProvider_Info_userCanSitAtTable_get(swigCPtr, this);
    }

    public boolean getUserCanUnregister() {
      return mppokerJNI.TournamentProvider_Info_userCanUnregister_get(swigCPtr, this);
    }

    /**
     * Each setter writes one native field, with no validation on this side.
     */
    public void setAnte(long value) {
      mppokerJNI.TournamentProvider_Info_ante_set(swigCPtr, this, value);
    }

    public void setAnteNext(long value) {
      mppokerJNI.TournamentProvider_Info_anteNext_set(swigCPtr, this, value);
    }

    public void setAreAwardsFinal(boolean value) {
      mppokerJNI.TournamentProvider_Info_areAwardsFinal_set(swigCPtr, this, value);
    }

    public void setAvgStack(long value) {
      mppokerJNI.TournamentProvider_Info_avgStack_set(swigCPtr, this, value);
    }

    /**
     * A null enum throws NullPointerException from swigValue before any write.
     */
    public void setAwardScheme(@NonNull PKRAwardScheme value) {
      mppokerJNI.TournamentProvider_Info_awardScheme_set(swigCPtr, this, value.swigValue());
    }

    /**
     * Passes the vector's address and the vector object; a null vector is sent as address 0.
     */
    public void setAwards(VectorTournAward value) {
      mppokerJNI.TournamentProvider_Info_awards_set(swigCPtr, this, VectorTournAward.getCPtr(value), value);
    }

    public void setBlitzMode(boolean value) {
      mppokerJNI.TournamentProvider_Info_blitzMode_set(swigCPtr, this, value);
    }

    public void setBlitzNormalDealingThreshold(long value) {
      mppokerJNI.TournamentProvider_Info_blitzNormalDealingThreshold_set(swigCPtr, this, value);
    }

    public void setBounty(long value) {
      mppokerJNI.TournamentProvider_Info_bounty_set(swigCPtr, this, value);
    }

    public void setBountyPrizePool(long value) {
      mppokerJNI.TournamentProvider_Info_bountyPrizePool_set(swigCPtr, this, value);
    }

    public void setBreakType(@NonNull PKRBreakType value) {
      mppokerJNI.TournamentProvider_Info_breakType_set(swigCPtr, this, value.swigValue());
    }

    public void setBringInNext(long value) {
      mppokerJNI.TournamentProvider_Info_bringInNext_set(swigCPtr, this, value);
    }

    public void setBringin(long value) {
      mppokerJNI.TournamentProvider_Info_bringin_set(swigCPtr, this, value);
    }

    public void setBubbleRuleIntervalType(@NonNull PKRBubbleRuleIntervalType value) {
      mppokerJNI.TournamentProvider_Info_bubbleRuleIntervalType_set(swigCPtr, this, value.swigValue());
    }

    public void setBuyIn(long value) {
      mppokerJNI.TournamentProvider_Info_buyIn_set(swigCPtr, this, value);
    }

    public void setCanRegister(boolean value) {
      mppokerJNI.TournamentProvider_Info_canRegister_set(swigCPtr, this, value);
    }

    /**
     * Takes a short to match getCurrBlindsLevel.
     */
    public void setCurrBlindsLevel(short value) {
      mppokerJNI.TournamentProvider_Info_currBlindsLevel_set(swigCPtr, this, value);
    }

    public void setCurrPlayers(long value) {
      mppokerJNI.TournamentProvider_Info_currPlayers_set(swigCPtr, this, value);
    }

    public void setCurrency(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_currency_set(swigCPtr, this, value);
    }

    public void setCurrentBreakStop(long value) {
      mppokerJNI.TournamentProvider_Info_currentBreakStop_set(swigCPtr, this, value);
    }

    public void setCustomSpeedName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_customSpeedName_set(swigCPtr, this, value);
    }

    public void setDescrMessage(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_descrMessage_set(swigCPtr, this, value);
    }

    public void setEntrants(long value) {
      mppokerJNI.TournamentProvider_Info_entrants_set(swigCPtr, this, value);
    }

    public void setFinishedTime(long value) {
      mppokerJNI.TournamentProvider_Info_finishedTime_set(swigCPtr, this, value);
    }

    public void setFlightAlreadyPaid(long value) {
      mppokerJNI.TournamentProvider_Info_flightAlreadyPaid_set(swigCPtr, this, value);
    }

    public void setFppBuyIn(long value) {
      mppokerJNI.TournamentProvider_Info_fppBuyIn_set(swigCPtr, this, value);
    }

    public void setGameType(PKRGameType value) {
      mppokerJNI.TournamentProvider_Info_gameType_set(swigCPtr, this, value.swigValue());
    }

    public void setGameTypeName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_gameTypeName_set(swigCPtr, this, value);
    }

    public void setGuaranteedPrizePool(long value) {
      mppokerJNI.TournamentProvider_Info_guaranteedPrizePool_set(swigCPtr, this, value);
    }

    public void setHandType(@NonNull PKRHandType value) {
      mppokerJNI.TournamentProvider_Info_handType_set(swigCPtr, this, value.swigValue());
    }

    public void setHasNextBlindsLevel(boolean value) {
      mppokerJNI.TournamentProvider_Info_hasNextBlindsLevel_set(swigCPtr, this, value);
    }

    public void setHiBet(long value) {
      mppokerJNI.TournamentProvider_Info_hiBet_set(swigCPtr, this, value);
    }

    public void setHighBetNext(long value) {
      mppokerJNI.TournamentProvider_Info_highBetNext_set(swigCPtr, this, value);
    }

    public void setInitChips(long value) {
      mppokerJNI.TournamentProvider_Info_initChips_set(swigCPtr, this, value);
    }

    public void setIsButtonBlind(boolean value) {
      mppokerJNI.TournamentProvider_Info_isButtonBlind_set(swigCPtr, this, value);
    }

    public void setIsHiLo(boolean value) {
      mppokerJNI.TournamentProvider_Info_isHiLo_set(swigCPtr, this, value);
    }

    public void setIsLateRegistrationOpen(boolean value) {
      mppokerJNI.TournamentProvider_Info_isLateRegistrationOpen_set(swigCPtr, this, value);
    }

    public void setIsPhaseFlightFinal(boolean value) {
      mppokerJNI.TournamentProvider_Info_isPhaseFlightFinal_set(swigCPtr, this, value);
    }

    public void setIsPlayMoney(boolean value) {
      mppokerJNI.TournamentProvider_Info_isPlayMoney_set(swigCPtr, this, value);
    }

    public void setIsPwdProtected(boolean value) {
      mppokerJNI.TournamentProvider_Info_isPwdProtected_set(swigCPtr, this, value);
    }

    public void setIsReentryOpen(boolean value) {
      mppokerJNI.TournamentProvider_Info_isReentryOpen_set(swigCPtr, this, value);
    }

    public void setIsRestricted(boolean value) {
      mppokerJNI.TournamentProvider_Info_isRestricted_set(swigCPtr, this, value);
    }

    public void setIsUserRegistered(boolean value) {
      mppokerJNI.TournamentProvider_Info_isUserRegistered_set(swigCPtr, this, value);
    }

    public void setLateRegDelta(int value) {
      mppokerJNI.TournamentProvider_Info_lateRegDelta_set(swigCPtr, this, value);
    }

    public void setLateRegEnds(long value) {
      mppokerJNI.TournamentProvider_Info_lateRegEnds_set(swigCPtr, this, value);
    }

    public void setLoBet(long value) {
      mppokerJNI.TournamentProvider_Info_loBet_set(swigCPtr, this, value);
    }

    public void setLowBetNext(long value) {
      mppokerJNI.TournamentProvider_Info_lowBetNext_set(swigCPtr, this, value);
    }

    public void setMaxBounty(long value) {
      mppokerJNI.TournamentProvider_Info_maxBounty_set(swigCPtr, this, value);
    }

    public void setMaxChips(long value) {
      mppokerJNI.TournamentProvider_Info_maxChips_set(swigCPtr, this, value);
    }

    /**
     * Takes a short to match getMaxPerTable.
     */
    public void setMaxPerTable(short value) {
      mppokerJNI.TournamentProvider_Info_maxPerTable_set(swigCPtr, this, value);
    }

    public void setMaxPlayers(long value) {
      mppokerJNI.TournamentProvider_Info_maxPlayers_set(swigCPtr, this, value);
    }

    public void setMaxStack(long value) {
      mppokerJNI.TournamentProvider_Info_maxStack_set(swigCPtr, this, value);
    }

    public void setMinPlayers(long value) {
      mppokerJNI.TournamentProvider_Info_minPlayers_set(swigCPtr, this, value);
    }

    public void setMinStack(long value) {
      mppokerJNI.TournamentProvider_Info_minStack_set(swigCPtr, this, value);
    }

    public void setMobileName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_mobileName_set(swigCPtr, this, value);
    }

    /**
     * VectorMultidayTourn.getCPtr gives 0 for a null vector.
     */
    public void setMultidayDayInfo(VectorMultidayTourn value) {
      mppokerJNI.TournamentProvider_Info_multidayDayInfo_set(swigCPtr, this, VectorMultidayTourn.getCPtr(value), value);
    }

    public void setMultidayIndex(int value) {
      mppokerJNI.TournamentProvider_Info_multidayIndex_set(swigCPtr, this, value);
    }

    public void setMysteryBountyParam(int value) {
      mppokerJNI.TournamentProvider_Info_mysteryBountyParam_set(swigCPtr, this, value);
    }

    public void setMysteryBountyType(PKRMysteryBountyType value) {
      mppokerJNI.TournamentProvider_Info_mysteryBountyType_set(swigCPtr, this, value.swigValue());
    }

    public void setName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_name_set(swigCPtr, this, value);
    }

    public void setNextBreak(long value) {
      mppokerJNI.TournamentProvider_Info_nextBreak_set(swigCPtr, this, value);
    }

    public void setNextLevelStart(long value) {
      mppokerJNI.TournamentProvider_Info_nextLevelStart_set(swigCPtr, this, value);
    }

    public void setNumAddons(int value) {
      mppokerJNI.TournamentProvider_Info_numAddons_set(swigCPtr, this, value);
    }

    public void setNumRebuys(int value) {
      mppokerJNI.TournamentProvider_Info_numRebuys_set(swigCPtr, this, value);
    }

    public void setPotStructure(@NonNull PKRPotStructure value) {
      mppokerJNI.TournamentProvider_Info_potStructure_set(swigCPtr, this, value.swigValue());
    }

    public void setPrizePool(long value) {
      mppokerJNI.TournamentProvider_Info_prizePool_set(swigCPtr, this, value);
    }

    public void setPrizeUnit(@NonNull PKRPrizeUnit value) {
      mppokerJNI.TournamentProvider_Info_prizeUnit_set(swigCPtr, this, value.swigValue());
    }

    public void setProgressiveKnockout(short value) {
      mppokerJNI.TournamentProvider_Info_progressiveKnockout_set(swigCPtr, this, value);
    }

    public void setRake(long value) {
      mppokerJNI.TournamentProvider_Info_rake_set(swigCPtr, this, value);
    }

    public void setReEntryAllowed(int value) {
      mppokerJNI.TournamentProvider_Info_reEntryAllowed_set(swigCPtr, this, value);
    }

    public void setReentryDelta(int value) {
      mppokerJNI.TournamentProvider_Info_reentryDelta_set(swigCPtr, this, value);
    }

    public void setReentryEnds(long value) {
      mppokerJNI.TournamentProvider_Info_reentryEnds_set(swigCPtr, this, value);
    }

    public void setRegStarts(long value) {
      mppokerJNI.TournamentProvider_Info_regStarts_set(swigCPtr, this, value);
    }

    public void setSatelliteCount(int value) {
      mppokerJNI.TournamentProvider_Info_satelliteCount_set(swigCPtr, this, value);
    }

    /**
     * The BigInteger is passed straight to native code.
     */
    public void setSatelliteTargetId(BigInteger value) {
      mppokerJNI.TournamentProvider_Info_satelliteTargetId_set(swigCPtr, this, value);
    }

    public void setSatelliteTargetName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Info_satelliteTargetName_set(swigCPtr, this, value);
    }

    public void setSmallBlind(long value) {
      mppokerJNI.TournamentProvider_Info_smallBlind_set(swigCPtr, this, value);
    }

    public void setSmallBlindNext(long value) {
      mppokerJNI.TournamentProvider_Info_smallBlindNext_set(swigCPtr, this, value);
    }

    /**
     * A null speed throws from swigValue before the write.
     */
    public void setSpeed(NGTournSpeedTypes value) {
      mppokerJNI.TournamentProvider_Info_speed_set(swigCPtr, this, value.swigValue());
    }

    public void setStartDelayMinutes(int value) {
      mppokerJNI.TournamentProvider_Info_startDelayMinutes_set(swigCPtr, this, value);
    }

    public void setStartTime(long value) {
      mppokerJNI.TournamentProvider_Info_startTime_set(swigCPtr, this, value);
    }

    public void setTargetTournEntryNum(long value) {
      mppokerJNI.TournamentProvider_Info_targetTournEntryNum_set(swigCPtr, this, value);
    }

    /**
     * VectorString.getCPtr gives 0 for a null vector.
     */
    public void setTicketNames(VectorString value) {
      mppokerJNI.TournamentProvider_Info_ticketNames_set(swigCPtr, this, VectorString.getCPtr(value), value);
    }

    public void setTimeBank(long value) {
      mppokerJNI.TournamentProvider_Info_timeBank_set(swigCPtr, this, value);
    }

    public void setTimedTournLevelsOrMinutes(int value) {
      mppokerJNI.TournamentProvider_Info_timedTournLevelsOrMinutes_set(swigCPtr, this, value);
    }

    public void setTimedTournPayoutStructure(@NonNull PKRTimedTournPayoutStructure value) {
      mppokerJNI.TournamentProvider_Info_timedTournPayoutStructure_set(swigCPtr, this, value.swigValue());
    }

    public void setTimedTournPlayersPercent(short value) {
      mppokerJNI.TournamentProvider_Info_timedTournPlayersPercent_set(swigCPtr, this, value);
    }

    public void setTimedTournPlayersThreshold(long value) {
      mppokerJNI.TournamentProvider_Info_timedTournPlayersThreshold_set(swigCPtr, this, value);
    }

    public void setTimedTournType(@NonNull PKRTimedTournType value) {
      mppokerJNI.TournamentProvider_Info_timedTournType_set(swigCPtr, this, value.swigValue());
    }

    public void setTotalAddons(long value) {
      mppokerJNI.TournamentProvider_Info_totalAddons_set(swigCPtr, this, value);
    }

    public void setTotalDays(long value) {
      mppokerJNI.TournamentProvider_Info_totalDays_set(swigCPtr, this, value);
    }

    public void setTotalRebuys(long value) {
      mppokerJNI.TournamentProvider_Info_totalRebuys_set(swigCPtr, this, value);
    }

    public void setTotalReentries(long value) {
      mppokerJNI.TournamentProvider_Info_totalReentries_set(swigCPtr, this, value);
    }

    /**
     * Enum setters here all convert through swigValue(), so a null argument throws before the
     * native write.
     */
    public void setTournGroup(@NonNull PKRTournGroupTypes value) {
      mppokerJNI.TournamentProvider_Info_tournGroup_set(swigCPtr, this, value.swigValue());
    }

    public void setTournStatus(@NonNull PKRTournStatus value) {
      mppokerJNI.TournamentProvider_Info_tournStatus_set(swigCPtr, this, value.swigValue());
    }

    public void setTournVariantFlags(long value) {
      mppokerJNI.TournamentProvider_Info_tournVariantFlags_set(swigCPtr, this, value);
    }

    /**
     * Writes the BigInteger id into the native record.
     */
    public void setTournamentId(BigInteger value) {
      mppokerJNI.TournamentProvider_Info_tournamentId_set(swigCPtr, this, value);
    }

    public void setUserCanSitAtTable(boolean value) {
      mppokerJNI.TournamentProvider_Info_userCanSitAtTable_set(swigCPtr, this, value);
    }

    public void setUserCanUnregister(boolean value) {
      mppokerJNI.TournamentProvider_Info_userCanUnregister_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Multiday Information \n
   * \ingroup L6MP
   *
   * Represents tournament multiday information when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class MultidayTourn {
    /**
     * Ownership flag for the native multiday record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native multiday record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing multiday address; false makes a view that never frees it.
     */
    protected MultidayTourn(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(MultidayTourn obj) {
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
     * Frees through delete_TournamentProvider_MultidayTourn only when owned, then zeroes the
     * address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_MultidayTourn(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Tournament Multiday Information \n
     * \ingroup L6MP
     *
     * Create Multiday Tournament Information Object to be used for tournament multiday information.\n
     */
    public MultidayTourn() {
      // Allocates a new native multiday record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_MultidayTourn(), true);
    }

    /**
     * Null-tolerant: a null record gives 0.
     */
    protected static long getCPtr(MultidayTourn obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Stop value for day one \ingroup L6MP
     */
    public long getDayOneStopValue() {
      return mppokerJNI.TournamentProvider_MultidayTourn_dayOneStopValue_get(swigCPtr, this);
    }

    /**
     * Start time for day two \ingroup L6MP
     */
    public long getDayTwoStart() {
      return mppokerJNI.TournamentProvider_MultidayTourn_dayTwoStart_get(swigCPtr, this);
    }

    /**
     * Extra properties of the multiday event
     */
    public PKRMultidayTournProps getProps() {
      // Converted with PKRMultidayTournProps.swigToEnum; this getter has no @NonNull.
      return PKRMultidayTournProps.swigToEnum(mppokerJNI.TournamentProvider_MultidayTourn_props_get(swigCPtr, this));
    }

    /**
     * Written unchecked into the native record.
     */
    public void setDayOneStopValue(long value) {
      mppokerJNI.TournamentProvider_MultidayTourn_dayOneStopValue_set(swigCPtr, this, value);
    }

    /**
     * Stored as given, with no unit conversion.
     */
    public void setDayTwoStart(long value) {
      mppokerJNI.TournamentProvider_MultidayTourn_dayTwoStart_set(swigCPtr, this, value);
    }

    public void setProps(PKRMultidayTournProps value) {
      mppokerJNI.TournamentProvider_MultidayTourn_props_set(swigCPtr, this, value.swigValue());
    }

  }

  /**
   * Tournament Buy In Information \n
   * \ingroup L6MP
   *
   * Represents tournament information related to player's buy-in when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   * \sa com.elmedor.mppoker.TournamentProvider::PlayerInfo
   */
  public static class BuyInInfo {
    /**
     * Ownership flag for the native buy-in record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native buy-in record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing buy-in address; false makes a view that never frees it.
     */
    protected BuyInInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(BuyInInfo obj) {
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
     * Frees through delete_TournamentProvider_BuyInInfo only when owned, then zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_BuyInInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Non-owning view of the balances inside this record, or null for a native address of 0; keep
     * this BuyInInfo reachable while the view is used.
     */
    public VectorCurrencyBalance getBalances() {
      long cPtr = mppokerJNI.TournamentProvider_BuyInInfo_balances_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorCurrencyBalance(cPtr, false);
    }

    /**
     * Tournament Info \n
     * \ingroup L6MP
     *
     * Create Tournament Buy-In Information Object to be used for tournament buy-in information.\n
     */
    public BuyInInfo() {
      // Allocates a new native buy-in record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_BuyInInfo(), true);
    }

    /**
     * Null-tolerant: a null record gives 0.
     */
    protected static long getCPtr(BuyInInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Returned as a long with no range check.
     */
    public long getAvailChips() {
      return mppokerJNI.TournamentProvider_BuyInInfo_availChips_get(swigCPtr, this);
    }

    /**
     * Holds information about where player pays the buy-in money from.
     */
    public PKRBuyInMoneyInfo getBuyInMoneyInfo() {
      // Converted with PKRBuyInMoneyInfo.swigToEnum; this getter has no @NonNull.
      return PKRBuyInMoneyInfo.swigToEnum(mppokerJNI.TournamentProvider_BuyInInfo_buyInMoneyInfo_get(swigCPtr, this));
    }

    /**
     * hasTicket and needTicket are separate stored flags; neither is computed from the other.
     */
    public boolean getHasTicket() {
      return mppokerJNI.TournamentProvider_BuyInInfo_hasTicket_get(swigCPtr, this);
    }

    public boolean getLimitImposed() {
      return mppokerJNI.TournamentProvider_BuyInInfo_limitImposed_get(swigCPtr, this);
    }

    public boolean getNeedTicket() {
      return mppokerJNI.TournamentProvider_BuyInInfo_needTicket_get(swigCPtr, this);
    }

    public @NonNull String getPreRegMessage() {
      return mppokerJNI.TournamentProvider_BuyInInfo_preRegMessage_get(swigCPtr, this);
    }

    /**
     * spendAmount, spendLimit and tMoneyBalance are ints, unlike availChips, which is a long.
     */
    public int getSpendAmount() {
      return mppokerJNI.TournamentProvider_BuyInInfo_spendAmount_get(swigCPtr, this);
    }

    public int getSpendLimit() {
      return mppokerJNI.TournamentProvider_BuyInInfo_spendLimit_get(swigCPtr, this);
    }

    public int getTMoneyBalance() {
      return mppokerJNI.TournamentProvider_BuyInInfo_tMoneyBalance_get(swigCPtr, this);
    }

    /**
     * Available chips
     */
    public void setAvailChips(long value) {
      mppokerJNI.TournamentProvider_BuyInInfo_availChips_set(swigCPtr, this, value);
    }

    /**
     * Balances from which buy-in items may be paid
     */
    public void setBalances(VectorCurrencyBalance value) {
      mppokerJNI.TournamentProvider_BuyInInfo_balances_set(swigCPtr, this, VectorCurrencyBalance.getCPtr(value), value);
    }

    /**
     * A null value throws from swigValue before the write.
     */
    public void setBuyInMoneyInfo(PKRBuyInMoneyInfo value) {
      mppokerJNI.TournamentProvider_BuyInInfo_buyInMoneyInfo_set(swigCPtr, this, value.swigValue());
    }

    public void setHasTicket(boolean value) {
      mppokerJNI.TournamentProvider_BuyInInfo_hasTicket_set(swigCPtr, this, value);
    }

    /**
     * Stored flag; nothing here compares spendAmount with spendLimit.
     */
    public void setLimitImposed(boolean value) {
      mppokerJNI.TournamentProvider_BuyInInfo_limitImposed_set(swigCPtr, this, value);
    }

    /**
     * Does tournament requires ticket to enter?
     */
    public void setNeedTicket(boolean value) {
      mppokerJNI.TournamentProvider_BuyInInfo_needTicket_set(swigCPtr, this, value);
    }

    public void setPreRegMessage(@NonNull String value) {
      mppokerJNI.TournamentProvider_BuyInInfo_preRegMessage_set(swigCPtr, this, value);
    }

    /**
     * Written as an int with no range check.
     */
    public void setSpendAmount(int value) {
      mppokerJNI.TournamentProvider_BuyInInfo_spendAmount_set(swigCPtr, this, value);
    }

    public void setSpendLimit(int value) {
      mppokerJNI.TournamentProvider_BuyInInfo_spendLimit_set(swigCPtr, this, value);
    }

    /**
     * Written as an int with no range check.
     */
    public void setTMoneyBalance(int value) {
      mppokerJNI.TournamentProvider_BuyInInfo_tMoneyBalance_set(swigCPtr, this, value);
    }

  }

  /**
   * Table Player Information \n
   * \ingroup L6MP
   *
   * Represents tournament player table information when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Table
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class TablePlayer {
    /**
     * Ownership flag for the native table-player record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native table-player record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getTablePlayer calls this with true.
     */
    protected TablePlayer(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(TablePlayer obj) {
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
     * Frees through delete_TournamentProvider_TablePlayer only when owned, then zeroes the
     * address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_TablePlayer(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Table Player Information \n
     * \ingroup L6MP
     *
     * Create Tournament Table Player Information Object to be used for tournament table player information.\n
     */
    public TablePlayer() {
      // Allocates a new native table-player record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_TablePlayer(), true);
    }

    /**
     * Null-tolerant: a null record gives 0.
     */
    protected static long getCPtr(TablePlayer obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Chip count as a long, read live from native code.
     */
    public long getChips() {
      return mppokerJNI.TournamentProvider_TablePlayer_chips_get(swigCPtr, this);
    }

    public @NonNull String getNickName() {
      return mppokerJNI.TournamentProvider_TablePlayer_nickName_get(swigCPtr, this);
    }

    /**
     * Seat position as a short; its range is not checked here.
     */
    public short getPosition() {
      return mppokerJNI.TournamentProvider_TablePlayer_position_get(swigCPtr, this);
    }

    /**
     * Chips currently in play
     */
    public void setChips(long value) {
      mppokerJNI.TournamentProvider_TablePlayer_chips_set(swigCPtr, this, value);
    }

    /**
     * Player name
     */
    public void setNickName(@NonNull String value) {
      mppokerJNI.TournamentProvider_TablePlayer_nickName_set(swigCPtr, this, value);
    }

    /**
     * Takes a short to match getPosition.
     */
    public void setPosition(short value) {
      mppokerJNI.TournamentProvider_TablePlayer_position_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Table Information \n
   * \ingroup L6MP
   *
   * Represents special tournament table information when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class Table {
    /**
     * Ownership flag for the native table record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native table record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getTable calls this with true.
     */
    protected Table(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(Table obj) {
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
     * Frees through delete_TournamentProvider_Table only when owned, then zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_Table(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Tournament Info \n
     * \ingroup L6MP
     *
     * Create Tournament Table Information Object to be used for tournament table information.\n
     */
    public Table() {
      // Allocates a new native table record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_Table(), true);
    }

    /**
     * Null-tolerant: a null table gives 0.
     */
    protected static long getCPtr(Table obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Per-table stack limits, separate from Info's getMaxStack and getMinStack.
     */
    public long getMaxStack() {
      return mppokerJNI.TournamentProvider_Table_maxStack_get(swigCPtr, this);
    }

    public long getMinStack() {
      return mppokerJNI.TournamentProvider_Table_minStack_get(swigCPtr, this);
    }

    public @NonNull String getName() {
      return mppokerJNI.TournamentProvider_Table_name_get(swigCPtr, this);
    }

    /**
     * Player count as a long; it is a stored field, not a size computed from any list.
     */
    public long getPlayers() {
      return mppokerJNI.TournamentProvider_Table_players_get(swigCPtr, this);
    }

    public void setMaxStack(long value) {
      mppokerJNI.TournamentProvider_Table_maxStack_set(swigCPtr, this, value);
    }

    public void setMinStack(long value) {
      mppokerJNI.TournamentProvider_Table_minStack_set(swigCPtr, this, value);
    }

    public void setName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Table_name_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked.
     */
    public void setPlayers(long value) {
      mppokerJNI.TournamentProvider_Table_players_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Entry Information \n
   * \ingroup L6MP
   *
   * Represents the special tournament information when viewing the tournament entry information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class Entry {
    /**
     * Ownership flag for the native entry record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native entry record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing entry address with the ownership given.
     */
    protected Entry(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(Entry obj) {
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
     * Frees through delete_TournamentProvider_Entry only when owned, then zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_Entry(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Create Tournament Entry Information Object to be used for tournament entry information.\n
     */
    public Entry() {
      // Allocates a new native entry record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_Entry(), true);
    }

    /**
     * Null-tolerant: a null entry gives 0.
     */
    protected static long getCPtr(Entry obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * BigInteger, the same type taken by the requestPlayerInfo, sitAtTable and unregister
     * overloads.
     */
    public BigInteger getEntryId() {
      return mppokerJNI.TournamentProvider_Entry_entryId_get(swigCPtr, this);
    }

    /**
     * Entry identifier
     */
    public void setEntryId(BigInteger value) {
      mppokerJNI.TournamentProvider_Entry_entryId_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Player Information \n
   * \ingroup L6MP
   *
   * Represents tournament player information when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class Player {
    /**
     * Ownership flag for the native player record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native player record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getPlayer calls this with true.
     */
    protected Player(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(Player obj) {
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
     * Frees through delete_TournamentProvider_Player only when owned, then zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_Player(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Tournament Info \n
     * \ingroup L6MP
     *
     * Create Tournament Player Information Object to be used for tournament player information.\n
     */
    public Player() {
      // Allocates a new native player record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_Player(), true);
    }

    /**
     * Null-tolerant: a null player gives 0.
     */
    protected static long getCPtr(Player obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * Bounty, chips-or-prize and rank are held as strings, so no arithmetic or parsing happens on
     * this side.
     */
    public @NonNull String getBounty() {
      return mppokerJNI.TournamentProvider_Player_bounty_get(swigCPtr, this);
    }

    public @NonNull String getChipsOrPrize() {
      return mppokerJNI.TournamentProvider_Player_chipsOrPrize_get(swigCPtr, this);
    }

    public @NonNull String getCountryCode() {
      return mppokerJNI.TournamentProvider_Player_countryCode_get(swigCPtr, this);
    }

    /**
     * The only numeric field of this record, returned as a long.
     */
    public long getKnockouts() {
      return mppokerJNI.TournamentProvider_Player_knockouts_get(swigCPtr, this);
    }

    /**
     * Player name
     */
    public @NonNull String getName() {
      return mppokerJNI.TournamentProvider_Player_name_get(swigCPtr, this);
    }

    /**
     * Rank is a string, not a number, so any sorting by it would be by text.
     */
    public @NonNull String getRank() {
      return mppokerJNI.TournamentProvider_Player_rank_get(swigCPtr, this);
    }

    /**
     * Written as given; the string is not checked for a number format.
     */
    public void setBounty(@NonNull String value) {
      mppokerJNI.TournamentProvider_Player_bounty_set(swigCPtr, this, value);
    }

    /**
     * Chips you have in play or prize you already won
     */
    public void setChipsOrPrize(@NonNull String value) {
      mppokerJNI.TournamentProvider_Player_chipsOrPrize_set(swigCPtr, this, value);
    }

    /**
     * Country code
     */
    public void setCountryCode(@NonNull String value) {
      mppokerJNI.TournamentProvider_Player_countryCode_set(swigCPtr, this, value);
    }

    /**
     * Knockouts in this tournament
     */
    public void setKnockouts(long value) {
      mppokerJNI.TournamentProvider_Player_knockouts_set(swigCPtr, this, value);
    }

    /**
     * Written as given, with no trimming or checks.
     */
    public void setName(@NonNull String value) {
      mppokerJNI.TournamentProvider_Player_name_set(swigCPtr, this, value);
    }

    /**
     * Rank span
     */
    public void setRank(@NonNull String value) {
      mppokerJNI.TournamentProvider_Player_rank_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Player Information \n
   * \ingroup L6MP
   *
   * Represents tournament player information when viewing the tournament information.\n
   * 
   * \sa com.elmedor.mppoker.TournamentProvider::Info
   */
  public static class PlayerInfo {
    /**
     * Ownership flag for the native player-info record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native player-info record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getPlayerInfo calls this with true.
     */
    protected PlayerInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(PlayerInfo obj) {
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
     * Frees through delete_TournamentProvider_PlayerInfo only when owned, then zeroes the address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_PlayerInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Tournament Info \n
     * \ingroup L6MP
     *
     * Create Tournament Player Information Object to be used for tournament player information.\n
     */
    public PlayerInfo() {
      // Allocates a new native player-info record owned by this wrapper; such an object can be
      // passed to the two-argument onPlayerInfoUpdated.
      this(mppokerJNI.new_TournamentProvider_PlayerInfo(), true);
    }

    /**
     * Null-tolerant: a null record gives 0, which is what the two-argument onPlayerInfoUpdated
     * passes for a null info.
     */
    protected static long getCPtr(PlayerInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * bountyCollected and bountyOnHead are separate numeric fields, unlike Player's string bounty.
     */
    public long getBountyCollected() {
      return mppokerJNI.TournamentProvider_PlayerInfo_bountyCollected_get(swigCPtr, this);
    }

    public long getBountyOnHead() {
      return mppokerJNI.TournamentProvider_PlayerInfo_bountyOnHead_get(swigCPtr, this);
    }

    public long getChips() {
      return mppokerJNI.TournamentProvider_PlayerInfo_chips_get(swigCPtr, this);
    }

    /**
     * Place as a long; no ordering check against other players happens here.
     */
    public long getPlace() {
      return mppokerJNI.TournamentProvider_PlayerInfo_place_get(swigCPtr, this);
    }

    public void setBountyCollected(long value) {
      mppokerJNI.TournamentProvider_PlayerInfo_bountyCollected_set(swigCPtr, this, value);
    }

    public void setBountyOnHead(long value) {
      mppokerJNI.TournamentProvider_PlayerInfo_bountyOnHead_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked into the native record.
     */
    public void setChips(long value) {
      mppokerJNI.TournamentProvider_PlayerInfo_chips_set(swigCPtr, this, value);
    }

    public void setPlace(long value) {
      mppokerJNI.TournamentProvider_PlayerInfo_place_set(swigCPtr, this, value);
    }

  }

  /**
   * Tournament Structure Information \n
   * \ingroup L6MP
   *
   * Represents the special tournament information when viewing the tournament structure information.\n
   */
  public static class StructureInfo {
    /**
     * Ownership flag for the native structure record.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native structure record; 0 after delete or release.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing address; TournamentProvider.getStructureInfo calls this with true.
     */
    protected StructureInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Handover as in the other nested classes; an unowned record throws.
     */
    protected static long swigRelease(StructureInfo obj) {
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
     * Frees through delete_TournamentProvider_StructureInfo only when owned, then zeroes the
     * address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_TournamentProvider_StructureInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Non-owning view of the bubble-rule vector inside this record, or null for a native address
     * of 0; keep this StructureInfo reachable while the view is used.
     */
    public VectorTournamentProviderBubbleRule getBubbleRules() {
      long cPtr = mppokerJNI.TournamentProvider_StructureInfo_bubbleRules_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournamentProviderBubbleRule(cPtr, false);
    }

    /**
     * Non-owning view of the level vector, with the same null and lifetime rules as
     * getBubbleRules.
     */
    public VectorTournamentProviderLevel getLevels() {
      long cPtr = mppokerJNI.TournamentProvider_StructureInfo_levels_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournamentProviderLevel(cPtr, false);
    }

    /**
     * Tournament Info \n
     * \ingroup L6MP
     *
     * Create Tournament Structure Information Object to be used for tournament structure information.\n
     */
    public StructureInfo() {
      // Allocates a new native structure record owned by this wrapper.
      this(mppokerJNI.new_TournamentProvider_StructureInfo(), true);
    }

    /**
     * Null-tolerant: a null record gives 0.
     */
    protected static long getCPtr(StructureInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Collection-time fallback; it does nothing once delete has run.
     */
    protected void finalize() {
      delete();
    }

    /**
     * The add-on chips, prices and rake are separate fields; no total cost is formed here.
     */
    public long getAddonChips() {
      return mppokerJNI.TournamentProvider_StructureInfo_addonChips_get(swigCPtr, this);
    }

    public long getAddonFppPrice() {
      return mppokerJNI.TournamentProvider_StructureInfo_addonFppPrice_get(swigCPtr, this);
    }

    public long getAddonMaxChips() {
      return mppokerJNI.TournamentProvider_StructureInfo_addonMaxChips_get(swigCPtr, this);
    }

    public long getAddonPrice() {
      return mppokerJNI.TournamentProvider_StructureInfo_addonPrice_get(swigCPtr, this);
    }

    public long getAddonRake() {
      return mppokerJNI.TournamentProvider_StructureInfo_addonRake_get(swigCPtr, this);
    }

    /**
     * An int index into getBubbleRules; nothing here checks it against the vector's size, so a
     * caller must check it before indexing.
     */
    public int getCurrentBubbleRuleIdx() {
      return mppokerJNI.TournamentProvider_StructureInfo_currentBubbleRuleIdx_get(swigCPtr, this);
    }

    /**
     * The rebuy fields mirror the add-on fields one for one, each stored independently.
     */
    public long getRebuyChips() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyChips_get(swigCPtr, this);
    }

    /**
     * Returned as stored; it is not compared with any level count here.
     */
    public long getRebuyEnd() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyEnd_get(swigCPtr, this);
    }

    public long getRebuyFppPrice() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyFppPrice_get(swigCPtr, this);
    }

    public long getRebuyMaxChips() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyMaxChips_get(swigCPtr, this);
    }

    public long getRebuyPrice() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyPrice_get(swigCPtr, this);
    }

    public long getRebuyRake() {
      return mppokerJNI.TournamentProvider_StructureInfo_rebuyRake_get(swigCPtr, this);
    }

    /**
     * The add-on chips
     */
    public void setAddonChips(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_addonChips_set(swigCPtr, this, value);
    }

    /**
     * The fpp price for add-on
     */
    public void setAddonFppPrice(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_addonFppPrice_set(swigCPtr, this, value);
    }

    /**
     * The maximum add-on chips
     */
    public void setAddonMaxChips(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_addonMaxChips_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked.
     */
    public void setAddonPrice(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_addonPrice_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked.
     */
    public void setAddonRake(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_addonRake_set(swigCPtr, this, value);
    }

    /**
     * Bubble Rules
     */
    public void setBubbleRules(VectorTournamentProviderBubbleRule value) {
      mppokerJNI.TournamentProvider_StructureInfo_bubbleRules_set(swigCPtr, this, VectorTournamentProviderBubbleRule.getCPtr(value), value);
    }

    /**
     * Idx to the current Bubble rule in the bubbleRules vector
     */
    public void setCurrentBubbleRuleIdx(int value) {
      // The index is not checked against the bubble-rule vector when written.
      mppokerJNI.TournamentProvider_StructureInfo_currentBubbleRuleIdx_set(swigCPtr, this, value);
    }

    /**
     * Levels
     */
    public void setLevels(VectorTournamentProviderLevel value) {
      // Passes the vector's address and the vector object; a null vector is sent as address 0.
      mppokerJNI.TournamentProvider_StructureInfo_levels_set(swigCPtr, this, VectorTournamentProviderLevel.getCPtr(value), value);
    }

    /**
     * The rebuy chips
     */
    public void setRebuyChips(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyChips_set(swigCPtr, this, value);
    }

    /**
     * Rebuy end level
     */
    public void setRebuyEnd(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyEnd_set(swigCPtr, this, value);
    }

    /**
     * The fpp price for rebuy
     */
    public void setRebuyFppPrice(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyFppPrice_set(swigCPtr, this, value);
    }

    /**
     * The maximum rebuy chips
     */
    public void setRebuyMaxChips(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyMaxChips_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked.
     */
    public void setRebuyPrice(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyPrice_set(swigCPtr, this, value);
    }

    /**
     * Written unchecked.
     */
    public void setRebuyRake(long value) {
      mppokerJNI.TournamentProvider_StructureInfo_rebuyRake_set(swigCPtr, this, value);
    }

  }

  /**
   * Each call builds a new wrapper that owns the returned address, so deleting it or letting it be
   * collected frees that native record; call delete when done rather than relying on finalize.
   * Check isInfoReady before reading its fields.
   */
  public @NonNull Info getInfo() {
    return new Info(mppokerJNI.TournamentProvider_getInfo(swigCPtr, this), true);
  }

  /**
   * When the provider is collected this calls delete, which frees the native provider only if it
   * is still owned; after swigReleaseOwnership or swigDirectorDisconnect it only detaches.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Returns an owning wrapper in the same way as getInfo; it pairs with isPlayerInfoReady.
   */
  public @NonNull PlayerInfo getPlayerInfo() {
    return new PlayerInfo(mppokerJNI.TournamentProvider_getPlayerInfo(swigCPtr, this), true);
  }

  /**
   * Returns an owning wrapper in the same way as getInfo; it pairs with isStructureInfoReady and
   * requestStructureInfo.
   */
  public @NonNull StructureInfo getStructureInfo() {
    return new StructureInfo(mppokerJNI.TournamentProvider_getStructureInfo(swigCPtr, this), true);
  }

  /**
   * The vector wrapper is built with ownership true, unlike the non-owning vector views that the
   * nested getters return.
   */
  public VectorTournamentEntry getEntries() {
    return new VectorTournamentEntry(mppokerJNI.TournamentProvider_getEntries(swigCPtr, this), true);
  }

  /**
   * Valid indexes are meant to run from 0 to getPlayerListSize() minus 1; no bounds check is made
   * on the Java side, and the returned wrapper owns its record.
   */
  public Player getPlayer(long index) {
    return new Player(mppokerJNI.TournamentProvider_getPlayer(swigCPtr, this, index), true);
  }

  /**
   * Size of the player list filled after subscribePlayerList; it pairs with isPlayerListReady.
   */
  public long getPlayerListSize() {
    return mppokerJNI.TournamentProvider_getPlayerListSize(swigCPtr, this);
  }

  /**
   * Same indexing rule as getPlayer, bounded by getTablePlayerListSize; no Java-side check.
   */
  public TablePlayer getTablePlayer(long index) {
    return new TablePlayer(mppokerJNI.TournamentProvider_getTablePlayer(swigCPtr, this, index), true);
  }

  public long getTablePlayerListSize() {
    return mppokerJNI.TournamentProvider_getTablePlayerListSize(swigCPtr, this);
  }

  /**
   * Same indexing rule as getPlayer, bounded by getTableListSize; no Java-side check.
   */
  public Table getTable(long index) {
    return new Table(mppokerJNI.TournamentProvider_getTable(swigCPtr, this, index), true);
  }

  public long getTableListSize() {
    return mppokerJNI.TournamentProvider_getTableListSize(swigCPtr, this);
  }

  /**
   * Returned as an int from native code; no range check against getPlayerListSize happens here.
   */
  public int getCurrentPlayerIndex() {
    return mppokerJNI.TournamentProvider_getCurrentPlayerIndex(swigCPtr, this);
  }

  /**
   * The is...Ready methods each read one native flag and do not block or wait.
   */
  public boolean isInfoReady() {
    return mppokerJNI.TournamentProvider_isInfoReady(swigCPtr, this);
  }

  public boolean isPlayerInfoReady() {
    return mppokerJNI.TournamentProvider_isPlayerInfoReady(swigCPtr, this);
  }

  public boolean isStructureInfoReady() {
    return mppokerJNI.TournamentProvider_isStructureInfoReady(swigCPtr, this);
  }

  public boolean isEntriesReady() {
    return mppokerJNI.TournamentProvider_isEntriesReady(swigCPtr, this);
  }

  public boolean isPlayerListReady() {
    return mppokerJNI.TournamentProvider_isPlayerListReady(swigCPtr, this);
  }

  public boolean isTablePlayerListReady() {
    return mppokerJNI.TournamentProvider_isTablePlayerListReady(swigCPtr, this);
  }

  public boolean isTableListReady() {
    return mppokerJNI.TournamentProvider_isTableListReady(swigCPtr, this);
  }

  /**
   * Starts native player-list updates for the given id; unsubscribePlayerList stops them, and only
   * one call of each is made here per request.
   */
  public void subscribePlayerList(long playerId) {
    mppokerJNI.TournamentProvider_subscribePlayerList(swigCPtr, this, playerId);
  }

  /**
   * Takes no id, so it ends whatever player-list subscription the native side holds.
   */
  public void unsubscribePlayerList() {
    mppokerJNI.TournamentProvider_unsubscribePlayerList(swigCPtr, this);
  }

  /**
   * Table id comes first, then entry id; swapping the two longs compiles but names a different
   * table.
   */
  public void subscribeTablePlayerList(long tableId, long entryId) {
    mppokerJNI.TournamentProvider_subscribeTablePlayerList(swigCPtr, this, tableId, entryId);
  }

  /**
   * Takes no id, so it ends the current table-player subscription.
   */
  public void unsubscribeTablePlayerList() {
    mppokerJNI.TournamentProvider_unsubscribeTablePlayerList(swigCPtr, this);
  }

  /**
   * Takes an entry id as a long, while the entry overloads above take a BigInteger.
   */
  public void subscribeTableList(long entryId) {
    mppokerJNI.TournamentProvider_subscribeTableList(swigCPtr, this, entryId);
  }

  /**
   * Takes no id, so it ends the current table-list subscription.
   */
  public void unsubscribeTableList() {
    mppokerJNI.TournamentProvider_unsubscribeTableList(swigCPtr, this);
  }

  /**
   * Returns the native long unchanged; onObserveTableError has a matching name for reporting
   * failures.
   */
  public long observeTable(long tableId) {
    return mppokerJNI.TournamentProvider_observeTable(swigCPtr, this, tableId);
  }

  /**
   * Single-entry buy-in request; requestBuyInInfoMultiEntry is the multi-entry form.
   */
  public long requestBuyInInfo() {
    return mppokerJNI.TournamentProvider_requestBuyInInfo(swigCPtr, this);
  }

  /**
   * Returns the native long unchanged.
   */
  public long requestBuyInInfoMultiEntry() {
    return mppokerJNI.TournamentProvider_requestBuyInInfoMultiEntry(swigCPtr, this);
  }

  /**
   * Returns the native long unchanged; results are read through getStructureInfo once
   * isStructureInfoReady is true.
   */
  public long requestStructureInfo() {
    return mppokerJNI.TournamentProvider_requestStructureInfo(swigCPtr, this);
  }

  /**
   * Returns the native long unchanged; results are read through getEntries once isEntriesReady is
   * true.
   */
  public long requestEntries() {
    return mppokerJNI.TournamentProvider_requestEntries(swigCPtr, this);
  }

  /**
   * Takes the entry id as a String, unlike the BigInteger and long forms elsewhere; the text is
   * passed to native code without parsing.
   */
  public long registerIn(@NonNull String entryId) {
    return mppokerJNI.TournamentProvider_registerIn(swigCPtr, this, entryId);
  }

/**
 * Same exact-class dispatch as onPlayerInfoUpdated: the base class uses the plain entry, while
 * every subclass uses the ...SwigExplicitTournamentProvider entry.
 */
public void onInfoUpdated() {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onInfoUpdated(swigCPtr, this); 
  else mppokerJNI.TournamentProvider_onInfoUpdatedSwigExplicitTournamentProvider(swigCPtr, this);
}

/**
 * Same exact-class dispatch; takes no arguments.
 */
public void onCurrentPlayerUpdated() {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onCurrentPlayerUpdated(swigCPtr, this); 
  else mppokerJNI.TournamentProvider_onCurrentPlayerUpdatedSwigExplicitTournamentProvider(swigCPtr, this);
}

public void onRegisterInError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onRegisterInError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onRegisterInErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onObserveTableError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onObserveTableError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onObserveTableErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Forwards the table id as a long through the exact-class dispatch.
 */
public void onSitAtTable(long tableId) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onSitAtTable(swigCPtr, this, tableId); 
  else mppokerJNI.TournamentProvider_onSitAtTableSwigExplicitTournamentProvider(swigCPtr, this, tableId);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onSitAtTableError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onSitAtTableError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onSitAtTableErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * The name is spelled onRegistedIn and is used as it stands; overriding onRegisteredIn would add a
 * new method rather than replace this one.
 */
public void onRegistedIn(long tableId, @NonNull String errorMessage) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onRegistedIn(swigCPtr, this, tableId, errorMessage); 
  else mppokerJNI.TournamentProvider_onRegistedInSwigExplicitTournamentProvider(swigCPtr, this, tableId, errorMessage);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onPlayerInfoError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onPlayerInfoError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onPlayerInfoErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onBuyInInfoError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onBuyInInfoError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onBuyInInfoErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onUnregisterError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onUnregisterError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onUnregisterErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Same exact-class dispatch with no arguments; it pairs by name with subscribePlayerList.
 */
public void onPlayerListUpdated() {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onPlayerListUpdated(swigCPtr, this); 
  else mppokerJNI.TournamentProvider_onPlayerListUpdatedSwigExplicitTournamentProvider(swigCPtr, this);
}

/**
 * Same exact-class dispatch with no arguments.
 */
public void onTablePlayerListUpdated() {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onTablePlayerListUpdated(swigCPtr, this); 
  else mppokerJNI.TournamentProvider_onTablePlayerListUpdatedSwigExplicitTournamentProvider(swigCPtr, this);
}

/**
 * Same exact-class dispatch with no arguments.
 */
public void onTableListUpdated() {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onTableListUpdated(swigCPtr, this); 
  else mppokerJNI.TournamentProvider_onTableListUpdatedSwigExplicitTournamentProvider(swigCPtr, this);
}

/**
 * The entry id here is a long, not the BigInteger used by Entry.getEntryId.
 */
public void onEntriesUpdated(long entryId) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onEntriesUpdated(swigCPtr, this, entryId); 
  else mppokerJNI.TournamentProvider_onEntriesUpdatedSwigExplicitTournamentProvider(swigCPtr, this, entryId);
}

/**
 * Same error-forwarding pattern as onRegisterInError.
 */
public void onEntriesError(@NonNull Error error) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onEntriesError(swigCPtr, this, Error.getCPtr(error), error); 
  else mppokerJNI.TournamentProvider_onEntriesErrorSwigExplicitTournamentProvider(swigCPtr, this, Error.getCPtr(error), error);
}

/**
 * Passes the raked buy-in and the BuyInInfo's address and object; a null buyInInfo is sent as
 * address 0.
 */
public void onBuyInInfoUpdated(long rakedBuyIn, @NonNull BuyInInfo buyInInfo) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onBuyInInfoUpdated(swigCPtr, this, rakedBuyIn, BuyInInfo.getCPtr(buyInInfo), buyInInfo); 
  else mppokerJNI.TournamentProvider_onBuyInInfoUpdatedSwigExplicitTournamentProvider(swigCPtr, this, rakedBuyIn, BuyInInfo.getCPtr(buyInInfo), buyInInfo);
}

/**
 * The index arrives as a long, while StructureInfo stores currentBubbleRuleIdx as an int.
 */
public void onStructureInfoUpdated(long currentBubbleRuleIdx) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onStructureInfoUpdated(swigCPtr, this, currentBubbleRuleIdx); 
  else mppokerJNI.TournamentProvider_onStructureInfoUpdatedSwigExplicitTournamentProvider(swigCPtr, this, currentBubbleRuleIdx);
}

/**
 * Forwards the request id as a long through the same exact-class dispatch as the other callbacks.
 */
public void onUnregistered(long requestId) {
  if (getClass() == TournamentProvider.class) mppokerJNI.TournamentProvider_onUnregistered(swigCPtr, this, requestId); 
  else mppokerJNI.TournamentProvider_onUnregisteredSwigExplicitTournamentProvider(swigCPtr, this, requestId);
}

}

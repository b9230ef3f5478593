/*
 * Wraps one native game-listing record and reads or writes its fields through mppokerJNI. Each
 * accessor passes the stored native address, plus the wrapper itself so it stays reachable during
 * the call, to one JNI function for one field. Lifetime depends on two fields. swigCPtr holds the
 * address. swigCMemOwn decides whether delete() frees it. Finalization, explicit delete() and
 * swigRelease all go through delete(). Vector getters hand back non-owning wrappers, and enum
 * fields cross the boundary as ints via swigToEnum and swigValue.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

import java.math.BigInteger;

public class GameItem {
  /**
   * Native address of the wrapped record; 0 means the wrapper is detached, either after delete()
   * or after ownership was released. Transient, so Java serialization never writes the raw
   * address.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native record. delete() and swigRelease both clear
   * it before anything else, so the record is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership flag as given, without checks. A cPtr of 0 produces a wrapper
   * whose accessors pass 0 to the native side.
   */
  protected GameItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands ownership of the native object over to the caller and detaches this wrapper from it.
   */
  protected static long swigRelease(GameItem obj) {
    // A null argument returns 0. For a wrapper that does not own its record this throws instead of
    // returning an address, because the caller would otherwise be promised memory it cannot free.
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      // Ownership must be cleared before delete(), so delete() only zeroes swigCPtr without
      // freeing. Reversing the order would free the record and return a dangling address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized and idempotent: the first call frees (if owned) and zeroes the address, and later
   * calls see 0 and do nothing. A non-owning wrapper is only detached here, never freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so even a re-entrant path into delete()
        // cannot free the same record twice.
        swigCMemOwn = false;
        mppokerJNI.delete_GameItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The award list is wrapped with own=false, so deleting or finalizing the returned
   * VectorTournAward only detaches it and never frees the native list. A 0 address yields null,
   * not an empty vector, so callers must null-check.
   */
  public VectorTournAward getAwards() {
    long cPtr = mppokerJNI.GameItem_awards_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorTournAward(cPtr, false);
  }

  /**
   * Same non-owning wrapping as getAwards; null when the native side returns address 0.
   */
  public VectorInt64 getBlinds() {
    long cPtr = mppokerJNI.GameItem_blinds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorInt64(cPtr, false);
  }

  /**
   * Non-owning VectorString over the ticket names; null on a 0 address.
   */
  public VectorString getTicketNames() {
    long cPtr = mppokerJNI.GameItem_ticketNames_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  /**
   * Non-owning VectorInt64 over the variable antes; null on a 0 address, otherwise a wrapper its
   * own delete() never frees.
   */
  public VectorInt64 getVariableAntes() {
    long cPtr = mppokerJNI.GameItem_variableAntes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorInt64(cPtr, false);
  }

  /**
   * Allocates a fresh native record and takes ownership (true), so this wrapper frees it on
   * delete() or finalization.
   */
  public GameItem() {
    this(mppokerJNI.new_GameItem(), true);
  }

  /**
   * Maps null to address 0, so a null argument reaches the native comparisons as 0 rather than
   * throwing in Java.
   */
  protected static long getCPtr(GameItem obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  /**
   * Compares field contents natively using both addresses. A null item2 is sent as address 0 and
   * handled entirely on the native side.
   */
  public boolean areContentsTheSame(GameItem item2) {
    return mppokerJNI.GameItem_areContentsTheSame(swigCPtr, this, getCPtr(item2), item2);
  }

  /**
   * Identity-level comparison done natively; like areContentsTheSame, a null item2 arrives as
   * address 0.
   */
  public boolean areItemsTheSame(GameItem item2) {
    return mppokerJNI.GameItem_areItemsTheSame(swigCPtr, this, getCPtr(item2), item2);
  }

  /**
   * Relies on delete() being idempotent: after an explicit delete() the address is already 0, so
   * finalization does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public long getAmountOnHead() {
    return mppokerJNI.GameItem_amountOnHead_get(swigCPtr, this);
  }

  public long getAnte() {
    return mppokerJNI.GameItem_ante_get(swigCPtr, this);
  }

  public long getBounty() {
    return mppokerJNI.GameItem_bounty_get(swigCPtr, this);
  }

  /**
   * The native int is converted through swigToEnum, so the accessor depends on the native value
   * having a matching PKRTableBuyInType constant.
   */
  public @NonNull PKRTableBuyInType getBuyInType() {
    return PKRTableBuyInType.swigToEnum(mppokerJNI.GameItem_buyInType_get(swigCPtr, this));
  }

  public long getCap() {
    return mppokerJNI.GameItem_cap_get(swigCPtr, this);
  }

  public long getClubId() {
    return mppokerJNI.GameItem_clubId_get(swigCPtr, this);
  }

  public @NonNull String getCurrency() {
    return mppokerJNI.GameItem_currency_get(swigCPtr, this);
  }

  public @NonNull String getCustomSpeedName() {
    return mppokerJNI.GameItem_customSpeedName_get(swigCPtr, this);
  }

  public boolean getEnabled() {
    return mppokerJNI.GameItem_enabled_get(swigCPtr, this);
  }

  public long getEntrants() {
    return mppokerJNI.GameItem_entrants_get(swigCPtr, this);
  }

  public long getFppBuyIn() {
    return mppokerJNI.GameItem_fppBuyIn_get(swigCPtr, this);
  }

  /**
   * Converted from the native int through swigToEnum, like the other enum getters.
   */
  public PKRGameType getGameType() {
    return PKRGameType.swigToEnum(mppokerJNI.GameItem_gameType_get(swigCPtr, this));
  }

  public @NonNull String getGameTypeName() {
    return mppokerJNI.GameItem_gameTypeName_get(swigCPtr, this);
  }

  public @NonNull PKRHandType getHandType() {
    return PKRHandType.swigToEnum(mppokerJNI.GameItem_handType_get(swigCPtr, this));
  }

  public boolean getHasVideoChat() {
    return mppokerJNI.GameItem_hasVideoChat_get(swigCPtr, this);
  }

  public long getHiBet() {
    return mppokerJNI.GameItem_hiBet_get(swigCPtr, this);
  }

  public boolean getIsButtonBlind() {
    return mppokerJNI.GameItem_isButtonBlind_get(swigCPtr, this);
  }

  public boolean getIsEarlyBird() {
    return mppokerJNI.GameItem_isEarlyBird_get(swigCPtr, this);
  }

  public boolean getIsHiLo() {
    return mppokerJNI.GameItem_isHiLo_get(swigCPtr, this);
  }

  public boolean getIsPlayMoney() {
    return mppokerJNI.GameItem_isPlayMoney_get(swigCPtr, this);
  }

  public boolean getIsPoolBlocked() {
    return mppokerJNI.GameItem_isPoolBlocked_get(swigCPtr, this);
  }

  public boolean getIsPwdProtected() {
    return mppokerJNI.GameItem_isPwdProtected_get(swigCPtr, this);
  }

  public boolean getIsRegistrationOpen() {
    return mppokerJNI.GameItem_isRegistrationOpen_get(swigCPtr, this);
  }

  public boolean getIsRestricted() {
    return mppokerJNI.GameItem_isRestricted_get(swigCPtr, this);
  }

  public boolean getIsStealth() {
    return mppokerJNI.GameItem_isStealth_get(swigCPtr, this);
  }

  public boolean getIsUserRegistered() {
    return mppokerJNI.GameItem_isUserRegistered_get(swigCPtr, this);
  }

  public boolean getIsZoom() {
    return mppokerJNI.GameItem_isZoom_get(swigCPtr, this);
  }

  public long getLastEntryTime() {
    return mppokerJNI.GameItem_lastEntryTime_get(swigCPtr, this);
  }

  public long getLateRegEnds() {
    return mppokerJNI.GameItem_lateRegEnds_get(swigCPtr, this);
  }

  public long getLoBet() {
    return mppokerJNI.GameItem_loBet_get(swigCPtr, this);
  }

  public long getMaxBuyIn() {
    return mppokerJNI.GameItem_maxBuyIn_get(swigCPtr, this);
  }

  public long getMaxPayout() {
    return mppokerJNI.GameItem_maxPayout_get(swigCPtr, this);
  }

  /**
   * Per-table limits come back as short, narrower than the long used for the player totals below.
   */
  public short getMaxPerTable() {
    return mppokerJNI.GameItem_maxPerTable_get(swigCPtr, this);
  }

  public long getMaxPlayers() {
    return mppokerJNI.GameItem_maxPlayers_get(swigCPtr, this);
  }

  public long getMaxWinToDisplay() {
    return mppokerJNI.GameItem_maxWinToDisplay_get(swigCPtr, this);
  }

  public long getMinBuyIn() {
    return mppokerJNI.GameItem_minBuyIn_get(swigCPtr, this);
  }

  public short getMinPerTable() {
    return mppokerJNI.GameItem_minPerTable_get(swigCPtr, this);
  }

  public long getMinPlayers() {
    return mppokerJNI.GameItem_minPlayers_get(swigCPtr, this);
  }

  public @NonNull String getMobileName() {
    return mppokerJNI.GameItem_mobileName_get(swigCPtr, this);
  }

  public @NonNull String getName() {
    return mppokerJNI.GameItem_name_get(swigCPtr, this);
  }

  /**
   * Re-entry count is an int, unlike most numeric fields here, which are long.
   */
  public int getNumReentries() {
    return mppokerJNI.GameItem_numReentries_get(swigCPtr, this);
  }

  public @NonNull PKRPotStructure getPotStructure() {
    return PKRPotStructure.swigToEnum(mppokerJNI.GameItem_potStructure_get(swigCPtr, this));
  }

  /**
   * Ids come back as BigInteger, so compare them with equals(), not ==.
   */
  public BigInteger getPrimaryId() {
    return mppokerJNI.GameItem_primaryId_get(swigCPtr, this);
  }

  public long getPrizePool() {
    return mppokerJNI.GameItem_prizePool_get(swigCPtr, this);
  }

  public @NonNull PKRPrizeUnit getPrizeUnit() {
    return PKRPrizeUnit.swigToEnum(mppokerJNI.GameItem_prizeUnit_get(swigCPtr, this));
  }

  public boolean getProgressiveKnockout() {
    return mppokerJNI.GameItem_progressiveKnockout_get(swigCPtr, this);
  }

  public long getRake() {
    return mppokerJNI.GameItem_rake_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoBuyInAmount() {
    return mppokerJNI.GameItem_sagPromoBuyInAmount_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoDescr() {
    return mppokerJNI.GameItem_sagPromoDescr_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoPayoutAmount() {
    return mppokerJNI.GameItem_sagPromoPayoutAmount_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoPayoutText() {
    return mppokerJNI.GameItem_sagPromoPayoutText_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoPrizePoolDescr() {
    return mppokerJNI.GameItem_sagPromoPrizePoolDescr_get(swigCPtr, this);
  }

  public @NonNull String getSagPromoSpeed() {
    return mppokerJNI.GameItem_sagPromoSpeed_get(swigCPtr, this);
  }

  /**
   * Another BigInteger id; equality needs equals().
   */
  public BigInteger getSatelliteTargetId() {
    return mppokerJNI.GameItem_satelliteTargetId_get(swigCPtr, this);
  }

  public @NonNull String getSatelliteTargetName() {
    return mppokerJNI.GameItem_satelliteTargetName_get(swigCPtr, this);
  }

  public long getSecondaryId() {
    return mppokerJNI.GameItem_secondaryId_get(swigCPtr, this);
  }

  /**
   * Speed is an enum converted via swigToEnum from the native int.
   */
  public NGTournSpeedTypes getSpeed() {
    return NGTournSpeedTypes.swigToEnum(mppokerJNI.GameItem_speed_get(swigCPtr, this));
  }

  public int getStartDelayMinutes() {
    return mppokerJNI.GameItem_startDelayMinutes_get(swigCPtr, this);
  }

  public long getStartTime() {
    return mppokerJNI.GameItem_startTime_get(swigCPtr, this);
  }

  public long getTargetTournEntryNum() {
    return mppokerJNI.GameItem_targetTournEntryNum_get(swigCPtr, this);
  }

  public @NonNull PKRTournGroupTypes getTournGroup() {
    return PKRTournGroupTypes.swigToEnum(mppokerJNI.GameItem_tournGroup_get(swigCPtr, this));
  }

  public @NonNull String getTournGroupNameStr() {
    return mppokerJNI.GameItem_tournGroupNameStr_get(swigCPtr, this);
  }

  public @NonNull PKRTournStatus getTournStatus() {
    return PKRTournStatus.swigToEnum(mppokerJNI.GameItem_tournStatus_get(swigCPtr, this));
  }

  /**
   * Flags are returned as one long; any bit meaning is defined on the native side.
   */
  public long getTournVariantFlags() {
    return mppokerJNI.GameItem_tournVariantFlags_get(swigCPtr, this);
  }

  /**
   * BigInteger like the other ids; equals() is needed for comparisons.
   */
  public BigInteger getTournamentId() {
    return mppokerJNI.GameItem_tournamentId_get(swigCPtr, this);
  }

  /**
   * Item kind, converted through swigToEnum from the stored int.
   */
  public PKRGameItemType getType() {
    return PKRGameItemType.swigToEnum(mppokerJNI.GameItem_type_get(swigCPtr, this));
  }

  public boolean getUserHasTicket() {
    return mppokerJNI.GameItem_userHasTicket_get(swigCPtr, this);
  }

  public void setAmountOnHead(long value) {
    mppokerJNI.GameItem_amountOnHead_set(swigCPtr, this, value);
  }

  public void setAnte(long value) {
    mppokerJNI.GameItem_ante_set(swigCPtr, this, value);
  }

  /**
   * Passes both the vector's address and the wrapper; a null value is sent as address 0 via
   * getCPtr.
   */
  public void setAwards(VectorTournAward value) {
    mppokerJNI.GameItem_awards_set(swigCPtr, this, VectorTournAward.getCPtr(value), value);
  }

  /**
   * Same address-plus-wrapper pattern as setAwards; null becomes address 0.
   */
  public void setBlinds(VectorInt64 value) {
    mppokerJNI.GameItem_blinds_set(swigCPtr, this, VectorInt64.getCPtr(value), value);
  }

  public void setBounty(long value) {
    mppokerJNI.GameItem_bounty_set(swigCPtr, this, value);
  }

  /**
   * swigValue() is called in Java before the native call, so a null value throws
   * NullPointerException and the record is left unchanged.
   */
  public void setBuyInType(@NonNull PKRTableBuyInType value) {
    mppokerJNI.GameItem_buyInType_set(swigCPtr, this, value.swigValue());
  }

  public void setCap(long value) {
    mppokerJNI.GameItem_cap_set(swigCPtr, this, value);
  }

  public void setClubId(long value) {
    mppokerJNI.GameItem_clubId_set(swigCPtr, this, value);
  }

  public void setCurrency(@NonNull String value) {
    mppokerJNI.GameItem_currency_set(swigCPtr, this, value);
  }

  public void setCustomSpeedName(@NonNull String value) {
    mppokerJNI.GameItem_customSpeedName_set(swigCPtr, this, value);
  }

  public void setEnabled(boolean value) {
    mppokerJNI.GameItem_enabled_set(swigCPtr, this, value);
  }

  public void setEntrants(long value) {
    mppokerJNI.GameItem_entrants_set(swigCPtr, this, value);
  }

  public void setFppBuyIn(long value) {
    mppokerJNI.GameItem_fppBuyIn_set(swigCPtr, this, value);
  }

  /**
   * As with the other enum setters, a null value fails in Java on swigValue() before reaching
   * native code.
   */
  public void setGameType(PKRGameType value) {
    mppokerJNI.GameItem_gameType_set(swigCPtr, this, value.swigValue());
  }

  public void setGameTypeName(@NonNull String value) {
    mppokerJNI.GameItem_gameTypeName_set(swigCPtr, this, value);
  }

  /**
   * Enum stored as its swigValue() int; null throws before the JNI call.
   */
  public void setHandType(@NonNull PKRHandType value) {
    mppokerJNI.GameItem_handType_set(swigCPtr, this, value.swigValue());
  }

  public void setHasVideoChat(boolean value) {
    mppokerJNI.GameItem_hasVideoChat_set(swigCPtr, this, value);
  }

  public void setHiBet(long value) {
    mppokerJNI.GameItem_hiBet_set(swigCPtr, this, value);
  }

  public void setIsButtonBlind(boolean value) {
    mppokerJNI.GameItem_isButtonBlind_set(swigCPtr, this, value);
  }

  public void setIsEarlyBird(boolean value) {
    mppokerJNI.GameItem_isEarlyBird_set(swigCPtr, this, value);
  }

  public void setIsHiLo(boolean value) {
    mppokerJNI.GameItem_isHiLo_set(swigCPtr, this, value);
  }

  public void setIsPlayMoney(boolean value) {
    mppokerJNI.GameItem_isPlayMoney_set(swigCPtr, this, value);
  }

  public void setIsPoolBlocked(boolean value) {
    mppokerJNI.GameItem_isPoolBlocked_set(swigCPtr, this, value);
  }

  public void setIsPwdProtected(boolean value) {
    mppokerJNI.GameItem_isPwdProtected_set(swigCPtr, this, value);
  }

  public void setIsRegistrationOpen(boolean value) {
    mppokerJNI.GameItem_isRegistrationOpen_set(swigCPtr, this, value);
  }

  public void setIsRestricted(boolean value) {
    mppokerJNI.GameItem_isRestricted_set(swigCPtr, this, value);
  }

  public void setIsStealth(boolean value) {
    mppokerJNI.GameItem_isStealth_set(swigCPtr, this, value);
  }

  public void setIsUserRegistered(boolean value) {
    mppokerJNI.GameItem_isUserRegistered_set(swigCPtr, this, value);
  }

  public void setIsZoom(boolean value) {
    mppokerJNI.GameItem_isZoom_set(swigCPtr, this, value);
  }

  public void setLastEntryTime(long value) {
    mppokerJNI.GameItem_lastEntryTime_set(swigCPtr, this, value);
  }

  public void setLateRegEnds(long value) {
    mppokerJNI.GameItem_lateRegEnds_set(swigCPtr, this, value);
  }

  public void setLoBet(long value) {
    mppokerJNI.GameItem_loBet_set(swigCPtr, this, value);
  }

  public void setMaxBuyIn(long value) {
    mppokerJNI.GameItem_maxBuyIn_set(swigCPtr, this, value);
  }

  public void setMaxPayout(long value) {
    mppokerJNI.GameItem_maxPayout_set(swigCPtr, this, value);
  }

  /**
   * Takes a short to match getMaxPerTable; callers holding an int must narrow it themselves.
   */
  public void setMaxPerTable(short value) {
    mppokerJNI.GameItem_maxPerTable_set(swigCPtr, this, value);
  }

  public void setMaxPlayers(long value) {
    mppokerJNI.GameItem_maxPlayers_set(swigCPtr, this, value);
  }

  public void setMaxWinToDisplay(long value) {
    mppokerJNI.GameItem_maxWinToDisplay_set(swigCPtr, this, value);
  }

  public void setMinBuyIn(long value) {
    mppokerJNI.GameItem_minBuyIn_set(swigCPtr, this, value);
  }

  public void setMinPerTable(short value) {
    mppokerJNI.GameItem_minPerTable_set(swigCPtr, this, value);
  }

  public void setMinPlayers(long value) {
    mppokerJNI.GameItem_minPlayers_set(swigCPtr, this, value);
  }

  public void setMobileName(@NonNull String value) {
    mppokerJNI.GameItem_mobileName_set(swigCPtr, this, value);
  }

  public void setName(@NonNull String value) {
    mppokerJNI.GameItem_name_set(swigCPtr, this, value);
  }

  public void setNumReentries(int value) {
    mppokerJNI.GameItem_numReentries_set(swigCPtr, this, value);
  }

  /**
   * Null throws in Java on swigValue(), so the native field is only written with a real constant's
   * value.
   */
  public void setPotStructure(@NonNull PKRPotStructure value) {
    mppokerJNI.GameItem_potStructure_set(swigCPtr, this, value.swigValue());
  }

  /**
   * The BigInteger is handed to the JNI function as-is; any range check happens natively.
   */
  public void setPrimaryId(BigInteger value) {
    mppokerJNI.GameItem_primaryId_set(swigCPtr, this, value);
  }

  public void setPrizePool(long value) {
    mppokerJNI.GameItem_prizePool_set(swigCPtr, this, value);
  }

  /**
   * Converted to its int through swigValue(); a null value throws before the native write.
   */
  public void setPrizeUnit(@NonNull PKRPrizeUnit value) {
    mppokerJNI.GameItem_prizeUnit_set(swigCPtr, this, value.swigValue());
  }

  public void setProgressiveKnockout(boolean value) {
    mppokerJNI.GameItem_progressiveKnockout_set(swigCPtr, this, value);
  }

  public void setRake(long value) {
    mppokerJNI.GameItem_rake_set(swigCPtr, this, value);
  }

  public void setSagPromoBuyInAmount(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoBuyInAmount_set(swigCPtr, this, value);
  }

  public void setSagPromoDescr(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoDescr_set(swigCPtr, this, value);
  }

  public void setSagPromoPayoutAmount(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoPayoutAmount_set(swigCPtr, this, value);
  }

  public void setSagPromoPayoutText(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoPayoutText_set(swigCPtr, this, value);
  }

  public void setSagPromoPrizePoolDescr(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoPrizePoolDescr_set(swigCPtr, this, value);
  }

  public void setSagPromoSpeed(@NonNull String value) {
    mppokerJNI.GameItem_sagPromoSpeed_set(swigCPtr, this, value);
  }

  public void setSatelliteTargetId(BigInteger value) {
    mppokerJNI.GameItem_satelliteTargetId_set(swigCPtr, this, value);
  }

  public void setSatelliteTargetName(@NonNull String value) {
    mppokerJNI.GameItem_satelliteTargetName_set(swigCPtr, this, value);
  }

  public void setSecondaryId(long value) {
    mppokerJNI.GameItem_secondaryId_set(swigCPtr, this, value);
  }

  /**
   * Speed stored as its swigValue() int; null fails in Java first.
   */
  public void setSpeed(NGTournSpeedTypes value) {
    mppokerJNI.GameItem_speed_set(swigCPtr, this, value.swigValue());
  }

  public void setStartDelayMinutes(int value) {
    mppokerJNI.GameItem_startDelayMinutes_set(swigCPtr, this, value);
  }

  public void setStartTime(long value) {
    mppokerJNI.GameItem_startTime_set(swigCPtr, this, value);
  }

  public void setTargetTournEntryNum(long value) {
    mppokerJNI.GameItem_targetTournEntryNum_set(swigCPtr, this, value);
  }

  /**
   * Vector setter: address via getCPtr, so null is sent as 0 alongside the wrapper.
   */
  public void setTicketNames(VectorString value) {
    mppokerJNI.GameItem_ticketNames_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  /**
   * Enum written as its int; null throws NullPointerException before the native call.
   */
  public void setTournGroup(@NonNull PKRTournGroupTypes value) {
    mppokerJNI.GameItem_tournGroup_set(swigCPtr, this, value.swigValue());
  }

  public void setTournGroupNameStr(@NonNull String value) {
    mppokerJNI.GameItem_tournGroupNameStr_set(swigCPtr, this, value);
  }

  /**
   * Status stored as its swigValue() int; a null status never reaches native code.
   */
  public void setTournStatus(@NonNull PKRTournStatus value) {
    mppokerJNI.GameItem_tournStatus_set(swigCPtr, this, value.swigValue());
  }

  public void setTournVariantFlags(long value) {
    mppokerJNI.GameItem_tournVariantFlags_set(swigCPtr, this, value);
  }

  /**
   * BigInteger passed straight through to the native setter, like setPrimaryId.
   */
  public void setTournamentId(BigInteger value) {
    mppokerJNI.GameItem_tournamentId_set(swigCPtr, this, value);
  }

  /**
   * Kind stored as an int via swigValue(); null fails in Java.
   */
  public void setType(PKRGameItemType value) {
    mppokerJNI.GameItem_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUserHasTicket(boolean value) {
    mppokerJNI.GameItem_userHasTicket_set(swigCPtr, this, value);
  }

  /**
   * Same pattern as setBlinds: the address comes from VectorInt64.getCPtr, and null becomes 0.
   */
  public void setVariableAntes(VectorInt64 value) {
    mppokerJNI.GameItem_variableAntes_set(swigCPtr, this, VectorInt64.getCPtr(value), value);
  }

  @Override
  public String toString() {
    // The text is built natively from the record. After delete() the address passed is 0, so call
    // this only while the wrapper is attached.
    return mppokerJNI.GameItem_toString(swigCPtr, this);
  }

}

package com.elmedor.mppoker;

import java.math.BigInteger;

/**
 * Static native entry points that read and write fields of native tournament records. Each field
 * has a get/set pair. jarg1 is the native address of the record, and jarg1_ is the Java object
 * that owns that address. Passing the owner as an argument keeps it reachable for the whole native
 * call, so any cleanup tied to its collection cannot run while the call is using the address.
 * Every method binds to a native symbol built from package, class and method name, with each
 * underscore in a name escaped as "_1". For example, TournamentProvider_Info_name_get links to
 * Java_com_elmedor_mppoker_mppokerJNI_TournamentProvider_1Info_1name_1get. Renaming a method,
 * this class or the package therefore breaks linking, but only when the method is first called.
 * The native library must be loaded before any of these methods runs, or the call throws
 * UnsatisfiedLinkError.
 */
public class mppokerJNI {
  /**
   * Returns a native address as a plain long, not a Java object. Holding that number keeps nothing
   * alive on the native side. A proxy built from it is only valid while the record it came from is
   * still valid.
   */
  public final static native long TournamentProvider_Info_multidayDayInfo_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * Vector setters take both the vector's native address and its Java owner. The two must describe
   * the same native object, and passing the owner keeps it reachable during the call. No check on
   * this side ties jarg2 to jarg2_, and nothing checks for a zero or stale address.
   */
  public final static native void TournamentProvider_Info_multidayDayInfo_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorMultidayTourn jarg2_);
  public final static native int TournamentProvider_Info_multidayIndex_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_multidayIndex_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * Counts and amounts cross as long. Reading one into an int and writing it back silently keeps
   * only the low 32 bits once a value exceeds Integer.MAX_VALUE.
   */
  public final static native long TournamentProvider_Info_totalDays_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalDays_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_targetTournEntryNum_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_targetTournEntryNum_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_timedTournPlayersThreshold_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournPlayersThreshold_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * This field crosses as a Java short, which is signed.
   */
  public final static native short TournamentProvider_Info_timedTournPlayersPercent_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * Narrowing an int to short before this call drops the high bits. For example, (short) 40000
   * arrives as -25536, and no exception is raised.
   */
  public final static native void TournamentProvider_Info_timedTournPlayersPercent_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native int TournamentProvider_Info_timedTournPayoutStructure_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournPayoutStructure_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_timedTournLevelsOrMinutes_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournLevelsOrMinutes_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_timedTournType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_nextLevelStart_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_nextLevelStart_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * Same raw-address rule as the other vector getters: the returned long is not a Java object and
   * holds nothing alive.
   */
  public final static native long TournamentProvider_Info_ticketNames_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * The address and the VectorString owner must refer to the same native vector.
   */
  public final static native void TournamentProvider_Info_ticketNames_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorString jarg2_);
  public final static native short TournamentProvider_Info_progressiveKnockout_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_progressiveKnockout_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native int TournamentProvider_Info_mysteryBountyParam_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mysteryBountyParam_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_mysteryBountyType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mysteryBountyType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_potStructure_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_potStructure_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_tournGroup_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournGroup_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native String TournamentProvider_Info_customSpeedName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_customSpeedName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native int TournamentProvider_Info_speed_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_speed_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_startDelayMinutes_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_startDelayMinutes_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native boolean TournamentProvider_Info_areAwardsFinal_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_areAwardsFinal_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_awardScheme_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_awardScheme_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_satelliteCount_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_satelliteCount_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native String TournamentProvider_Info_satelliteTargetName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_satelliteTargetName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  /**
   * The id crosses as BigInteger rather than long. Narrowing it with longValue() keeps only the
   * low 64 bits, so any value above Long.MAX_VALUE comes out negative.
   */
  public final static native BigInteger TournamentProvider_Info_satelliteTargetId_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * The BigInteger passed in is expected to fit the native id field. Nothing on this side checks
   * its sign or bit length before the call.
   */
  public final static native void TournamentProvider_Info_satelliteTargetId_set(long jarg1, TournamentProvider.Info jarg1_, BigInteger jarg2);
  public final static native long TournamentProvider_Info_bountyPrizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bountyPrizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_flightAlreadyPaid_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_flightAlreadyPaid_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_fppBuyIn_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_fppBuyIn_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_lowBetNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lowBetNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_loBet_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_loBet_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_highBetNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_highBetNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_hiBet_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_hiBet_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_minStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_minStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_avgStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_avgStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_timeBank_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timeBank_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isReentryOpen_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isReentryOpen_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_prizeUnit_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_prizeUnit_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native boolean TournamentProvider_Info_isRestricted_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isRestricted_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_blitzMode_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_blitzMode_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_blitzNormalDealingThreshold_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_blitzNormalDealingThreshold_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native String TournamentProvider_Info_currency_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currency_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native long TournamentProvider_Info_guaranteedPrizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_guaranteedPrizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native String TournamentProvider_Info_mobileName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mobileName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native long TournamentProvider_Info_maxBounty_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxBounty_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_bounty_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bounty_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * Read as a signed short. Code that widens it to int keeps the sign.
   */
  public final static native short TournamentProvider_Info_maxPerTable_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * Narrowing a larger int to short before this call wraps silently, as described for
   * timedTournPlayersPercent.
   */
  public final static native void TournamentProvider_Info_maxPerTable_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native boolean TournamentProvider_Info_isPwdProtected_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPwdProtected_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native String TournamentProvider_Info_descrMessage_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_descrMessage_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native boolean TournamentProvider_Info_isHiLo_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isHiLo_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native String TournamentProvider_Info_gameTypeName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_gameTypeName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native int TournamentProvider_Info_gameType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_gameType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_lateRegDelta_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lateRegDelta_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native boolean TournamentProvider_Info_isLateRegistrationOpen_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isLateRegistrationOpen_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_reentryEnds_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reentryEnds_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_lateRegEnds_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lateRegEnds_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isPlayMoney_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPlayMoney_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_finishedTime_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_finishedTime_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isPhaseFlightFinal_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPhaseFlightFinal_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_isButtonBlind_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isButtonBlind_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_isUserRegistered_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isUserRegistered_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_totalReentries_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalReentries_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_totalAddons_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalAddons_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_totalRebuys_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalRebuys_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_numAddons_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_numAddons_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_numRebuys_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_numRebuys_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_reentryDelta_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reentryDelta_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_reEntryAllowed_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reEntryAllowed_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_rake_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_rake_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_bringin_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bringin_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_ante_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_ante_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_smallBlind_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_smallBlind_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_nextBreak_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_nextBreak_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_breakType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_breakType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_currentBreakStop_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currentBreakStop_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * The level number is a signed short on the Java side. Narrowing an int above 32767 to short
   * before the setter wraps the value.
   */
  public final static native short TournamentProvider_Info_currBlindsLevel_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currBlindsLevel_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native long TournamentProvider_Info_bringInNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bringInNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_anteNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_anteNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_smallBlindNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_smallBlindNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_bubbleRuleIntervalType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bubbleRuleIntervalType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_initChips_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_initChips_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_currPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_entrants_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_entrants_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_regStarts_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_regStarts_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_startTime_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_startTime_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_minPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_minPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxChips_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxChips_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native String TournamentProvider_Info_name_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_name_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native boolean TournamentProvider_Info_canRegister_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_canRegister_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_hasNextBlindsLevel_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_hasNextBlindsLevel_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_handType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_handType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_buyIn_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_buyIn_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_tournStatus_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournStatus_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_prizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_prizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * Returns the awards vector's native address, not a Java list. Wrapping it in VectorTournAward
   * creates a view only as long as the owning record is valid.
   */
  public final static native long TournamentProvider_Info_awards_get(long jarg1, TournamentProvider.Info jarg1_);
  /**
   * The VectorTournAward owner must be the object that owns jarg2, so the vector stays reachable
   * for the call.
   */
  public final static native void TournamentProvider_Info_awards_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorTournAward jarg2_);
  /**
   * Unlike every method above, jarg1 here is the native address of an Entry, not an Info. Both are
   * plain long values, so mixing up handles from the two record types compiles and is caught only
   * by the Java type of jarg1_. The id crosses as BigInteger under the same rule as
   * satelliteTargetId: do not narrow it to long without checking its range.
   */
  public final static native void TournamentProvider_Entry_entryId_set(long jarg1, TournamentProvider.Entry jarg1_, BigInteger jarg2);
}

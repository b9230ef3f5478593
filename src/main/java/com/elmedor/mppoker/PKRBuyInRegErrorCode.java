/*
 * Maps the buy-in and registration error codes between Java enum constants and plain ints. Each
 * constant takes its int from the mppokerJNI getter of the same name when the enum class is
 * initialized. swigValue() hands that int back. swigToEnum goes the other way by comparing the int
 * with every constant's value. The private constructors share one counter in SwigNext, which holds
 * the int one past the last value assigned.
 */
package com.elmedor.mppoker;

public enum PKRBuyInRegErrorCode {
  /**
   * Constants are built in declaration order, so each getter runs once, during class
   * initialization. The int it returns identifies the constant, not its ordinal().
   */
  PKRBIREC_Connectivity(mppokerJNI.PKRBIREC_Connectivity_get()),
  PKRBIREC_RMOKRequired(mppokerJNI.PKRBIREC_RMOKRequired_get()),
  PKRBIREC_InsufficientFunds(mppokerJNI.PKRBIREC_InsufficientFunds_get()),
  PKRBIREC_InsufficientPlaymoney(mppokerJNI.PKRBIREC_InsufficientPlaymoney_get()),
  PKRBIREC_InsufficientStarcoins(mppokerJNI.PKRBIREC_InsufficientStarcoins_get()),
  PKRBIREC_InsufficientTickets(mppokerJNI.PKRBIREC_InsufficientTickets_get()),
  PKRBIREC_Currency(mppokerJNI.PKRBIREC_Currency_get()),
  PKRBIREC_FundsConversion(mppokerJNI.PKRBIREC_FundsConversion_get()),
  PKRBIREC_CountryRestricted(mppokerJNI.PKRBIREC_CountryRestricted_get()),
  PKRBIREC_EmailIsNotValidated(mppokerJNI.PKRBIREC_EmailIsNotValidated_get()),
  PKRBIREC_ItemNotAvailable(mppokerJNI.PKRBIREC_ItemNotAvailable_get()),
  PKRBIREC_RGBuyInLimit(mppokerJNI.PKRBIREC_RGBuyInLimit_get()),
  PKRBIREC_RGTableLimit(mppokerJNI.PKRBIREC_RGTableLimit_get()),
  PKRBIREC_RGLossLimit(mppokerJNI.PKRBIREC_RGLossLimit_get()),
  PKRBIREC_RGSpendLimit(mppokerJNI.PKRBIREC_RGSpendLimit_get()),
  PKRBIREC_RGBuyInLimitNotSet(mppokerJNI.PKRBIREC_RGBuyInLimitNotSet_get()),
  PKRBIREC_RGDepositmitNotSet(mppokerJNI.PKRBIREC_RGDepositmitNotSet_get()),
  PKRBIREC_RGBuyInAndDepositLimitNotSet(mppokerJNI.PKRBIREC_RGBuyInAndDepositLimitNotSet_get()),
  PKRBIREC_RGWithdrawalLimitNotSet(mppokerJNI.PKRBIREC_RGWithdrawalLimitNotSet_get()),
  PKRBIREC_RGSelfExcluded(mppokerJNI.PKRBIREC_RGSelfExcluded_get()),
  PKRBIREC_GeoIpPending(mppokerJNI.PKRBIREC_GeoIpPending_get()),
  PKRBIREC_GeoIpUnknown(mppokerJNI.PKRBIREC_GeoIpUnknown_get()),
  PKRBIREC_TournLimitExceeded(mppokerJNI.PKRBIREC_TournLimitExceeded_get()),
  PKRBIREC_NoSeatAvailable(mppokerJNI.PKRBIREC_NoSeatAvailable_get()),
  PKRBIREC_AlreadyRegistered(mppokerJNI.PKRBIREC_AlreadyRegistered_get()),
  PKRBIREC_DailyLoginTimeLimitIsClose(mppokerJNI.PKRBIREC_DailyLoginTimeLimitIsClose_get()),
  PKRBIREC_WeeklyLoginTimeLimitIsClose(mppokerJNI.PKRBIREC_WeeklyLoginTimeLimitIsClose_get()),
  PKRBIREC_MonthlyLoginTimeLimitIsClose(mppokerJNI.PKRBIREC_MonthlyLoginTimeLimitIsClose_get()),
  PKRBIREC_NeedAmlVerification(mppokerJNI.PKRBIREC_NeedAmlVerification_get()),
  PKRBIREC_AMLSuspended(mppokerJNI.PKRBIREC_AMLSuspended_get()),
  PKRBIREC_AccountGenderNotSet(mppokerJNI.PKRBIREC_AccountGenderNotSet_get()),
  PKRBIREC_GenderMismatch(mppokerJNI.PKRBIREC_GenderMismatch_get()),
  PKRBIREC_PoolBlocked(mppokerJNI.PKRBIREC_PoolBlocked_get()),
  PKRBIREC_Action_Not_Allowed(mppokerJNI.PKRBIREC_Action_Not_Allowed_get()),
  PKRBIREC_DailyLoginLimitReached(mppokerJNI.PKRBIREC_DailyLoginLimitReached_get()),
  PKRBIREC_WeeklyLoginLimitReached(mppokerJNI.PKRBIREC_WeeklyLoginLimitReached_get()),
  PKRBIREC_MonthlyLoginLimitReached(mppokerJNI.PKRBIREC_MonthlyLoginLimitReached_get()),
  PKRBIREC_BannedByRegulator(mppokerJNI.PKRBIREC_BannedByRegulator_get()),
  PKRBIREC_AlreadyInWaitingList(mppokerJNI.PKRBIREC_AlreadyInWaitingList_get()),
  PKRBIREC_GeoIpUsingProxy(mppokerJNI.PKRBIREC_GeoIpUsingProxy_get()),
  PKRBIREC_GeoIpSoftwareBlocked(mppokerJNI.PKRBIREC_GeoIpSoftwareBlocked_get()),
  PKRBIREC_GeoIpRejected(mppokerJNI.PKRBIREC_GeoIpRejected_get()),
  PKRBIREC_GeoIpExclusionBoundary(mppokerJNI.PKRBIREC_GeoIpExclusionBoundary_get()),
  PKRBIREC_VerticalGuardDecline(mppokerJNI.PKRBIREC_VerticalGuardDecline_get()),
  PKRBIREC_MultiEntryFlight(mppokerJNI.PKRBIREC_MultiEntryFlight_get()),
  PKRBIREC_SittingInProcess(mppokerJNI.PKRBIREC_SittingInProcess_get()),
  PKRBIREC_FrNotAllowedSharedLiquidity(mppokerJNI.PKRBIREC_FrNotAllowedSharedLiquidity_get());

  /**
   * Use this value rather than ordinal() when passing a code on, because the two can differ.
   */
  public final int swigValue() {
    return swigValue;
  }

  public static PKRBuyInRegErrorCode swigToEnum(int swigValue) {
    PKRBuyInRegErrorCode[] swigValues = PKRBuyInRegErrorCode.class.getEnumConstants();
    // The search runs in declaration order, so if two getters return the same int, the earlier
    // constant wins. Any int that matches no constant, including a negative one, comes back as
    // PKRBIREC_Connectivity.
    for (PKRBuyInRegErrorCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  /**
   * Takes the counter's current value and then advances it. A constant declared this way right
   * after one given 7 would get 8.
   */
  @SuppressWarnings("unused")
  private PKRBuyInRegErrorCode() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Every constant above is built through this constructor. It stores the given int and sets the
   * counter one past it, so numbering would continue from here.
   */
  @SuppressWarnings("unused")
  private PKRBuyInRegErrorCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's int, so the two constants share a value and swigToEnum returns only
   * the earlier-declared one for it.
   */
  @SuppressWarnings("unused")
  private PKRBuyInRegErrorCode(PKRBuyInRegErrorCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Set exactly once per constant in its constructor, and final, so the mapping is fixed after
   * class initialization.
   */
  private final int swigValue;

  /**
   * The counter lives in a nested class because Java does not let an enum constructor use the
   * enum's own non-constant static fields. The holder is initialized separately, on first use.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

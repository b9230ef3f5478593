/*
 * Action-request kinds numbered 0 to 50 with 9 and 22 unused, 49 constants in all. They pass to
 * native code as swigValue() and come back through swigToEnum().
 */
package com.elmedor.mpsrv;

public enum PYRActionRequestType {
  PYRA_NoActionRequired(0),
  PYRA_AccountRevalidation(1),
  PYRA_SelfExcludedNotice(2),
  PYRA_EmailValidation(3),
  PYRA_EULA(4),
  PYRA_PendingFunds(5),
  PYRA_RealMoneyForm(6),
  PYRA_ChangePassword(7),
  PYRA_Message(8),
  PYRA_MigrationWizard(10),
  PYRA_CasinoLimitSettings(11),
  PYRA_CasinoSessionReminderSettings(12),
  PYRA_SelfExclusionForceCashout(13),
  PYRA_ForceCashout(14),
  PYRA_GeoIpError(15),
  PYRA_Relogin(16),
  PYRA_LifeTimeDepositLimitDialog(17),
  PYRA_ForceClientLogout(18),
  PYRA_AdminInfoMessage(19),
  PYRA_ConfirmLimits(20),
  PYRA_DocumentVerification(21),
  PYRA_WebMigration(23),
  PYRA_SMS_Validation(24),
  PYRA_WeakPassword(25),
  PYRA_AccountStrongAuth(26),
  PYRA_AgeVerification(27),
  PYRA_CvlNotification(28),
  PYRA_RGReminder(29),
  PYRA_DataIntegrityCheck(30),
  PYRA_MigrationWithAccountCreation(31),
  PYRA_ForceAccountCreation(32),
  PYRA_MigrationDownload(33),
  PYRA_ReactivateDormantAccount(34),
  PYRA_BannedByRegualator(35),
  PYRA_ConfirmAccountDetails(36),
  PYRA_ValueProposition(37),
  PYRA_CompleteAccountVerification(38),
  PYRA_ShowRAMViaGenericMode(39),
  PYRA_AMLVerified(40),
  PYRA_AccountSummary(41),
  PYRA_PreventLogin(42),
  PYRA_LogoutAndShowMessage(43),
  PYRA_ShowSWViaGenericMode(44),
  PYRA_SENotification(45),
  PYRA_ChangePasswordReminder(46),
  PYRA_VerifyWithdrawalMethod(47),
  PYRA_ShowUkaYoungUserDialog(48),
  PYRA_ShowReinstateDialog(49),
  PYRA_LugasActiveNotification(50);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRActionRequestType swigToEnum(int swigValue) {
    PYRActionRequestType[] swigValues = PYRActionRequestType.class.getEnumConstants();
    // The fast path works only before the first gap: 8 finds PYRA_Message at index 8. From index 9
    // on, numbers run ahead of indexes, so 10 sees CasinoLimitSettings(11) at index 10 and is
    // found by the loop instead. 50 fails the bounds check against a length of 49 and is also
    // found by the loop. 9 and 22 match nothing and become PYRA_NoActionRequired.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRActionRequestType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRActionRequestType() {
    // Gives the constant the counter's value and then increments it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRActionRequestType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past an explicit number, so that after MigrationWizard(10) an unnumbered
    // successor would get 11.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRActionRequestType(PYRActionRequestType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested holder for the counter, since enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Assigns each platform error a negative int code and maps codes back to constants. Most codes are
 * explicit and fall in bands: -200 to -211, -300 to -302 and -1000 to -1001.
 */
package com.elmedor.mpsrv;

public enum PYRPlatformErrors {
  PYRPE_HideDepositLimits(-2),
  /**
   * Has no explicit code, so it takes the counter left by HideDepositLimits: -2 plus one gives -1.
   */
  PYRPE_ChangePasswordNotSupported,
  PYRPE_GeoLocateError(-100),
  PYRPE_StarsCanNotChangeLoginMethod(-200),
  PYRPE_StarsPinAlreadyDisabled(-201),
  PYRPE_StarsPinAlreadyEnabled(-202),
  PYRPE_StarsPinDoesNotExist(-203),
  PYRPE_StarsPinAlreadyExists(-204),
  PYRPE_StarsInvalidPinParam(-205),
  PYRPE_RSAAlreadyActivated(-206),
  PYRPE_RSAAlreadyDisabled(-207),
  PYRPE_RSAAlreadyEnabled(-208),
  PYRPE_RSADoesNotExist(-209),
  PYRPE_InvalidRSAPasscode(-210),
  PYRPE_RepetitiveRSAPasscode(-211),
  PYRPE_InvalidLimitCurrency(-300),
  PYRPE_LimitNotExistForCurrentLicense(-301),
  PYRPE_LimitNotSupported(-302),
  PYRPE_UpdateUserInfoError(-1000),
  PYRPE_ServerResponseTimeout(-1001);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code with no match, including 0 or any positive value, returns HideDepositLimits because it
   * is declared first.
   */
  public static PYRPlatformErrors swigToEnum(int swigValue) {
    PYRPlatformErrors[] swigValues = PYRPlatformErrors.class.getEnumConstants();
    for (PYRPlatformErrors swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPlatformErrors() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * After ChangePasswordNotSupported, no constant reads the counter that this constructor moves,
   * so each later code depends only on its own argument.
   */
  private PYRPlatformErrors(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPlatformErrors(PYRPlatformErrors swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Classifies buy-in money states as constants backed by integer codes fetched from mppokerJNI
 * during class initialization; swigValue() and swigToEnum translate between the two.
 */
package com.elmedor.mppoker;

public enum PKRBuyInMoneyInfo {
  PKRBMI_NotEnoughMoney(mppokerJNI.PKRBMI_NotEnoughMoney_get()),
  PKRBMI_EnoughMoneyInOtherCurrencies(mppokerJNI.PKRBMI_EnoughMoneyInOtherCurrencies_get()),
  PKRBMI_EnoughMoney(mppokerJNI.PKRBMI_EnoughMoney_get()),
  PKRBMI_Unknown(mppokerJNI.PKRBMI_Unknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBuyInMoneyInfo swigToEnum(int swigValue) {
    PKRBuyInMoneyInfo[] swigValues = PKRBuyInMoneyInfo.class.getEnumConstants();
    for (PKRBuyInMoneyInfo swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unlike the sibling enums, the fallback here is PKRBMI_NotEnoughMoney, not PKRBMI_Unknown,
    // because the lookup returns the first declared constant and Unknown is declared last.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBuyInMoneyInfo() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBuyInMoneyInfo(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBuyInMoneyInfo(PKRBuyInMoneyInfo swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

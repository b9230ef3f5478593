/*
 * Represents the auto-rebuy target amount as constants backed by integer codes fetched through
 * mppokerJNI at class initialization; swigValue() and swigToEnum translate between constant and
 * code in both directions.
 */
package com.elmedor.mppoker;

public enum PKRAutoRebuyTo {
  PKRART_TableMinimum(mppokerJNI.PKRART_TableMinimum_get()),
  PKRART_InitialBuyin(mppokerJNI.PKRART_InitialBuyin_get()),
  PKRART_TableMaximum(mppokerJNI.PKRART_TableMaximum_get()),
  PKRART_XBigBetsOrBlinds(mppokerJNI.PKRART_XBigBetsOrBlinds_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRAutoRebuyTo swigToEnum(int swigValue) {
    PKRAutoRebuyTo[] swigValues = PKRAutoRebuyTo.class.getEnumConstants();
    for (PKRAutoRebuyTo swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTo() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTo(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTo(PKRAutoRebuyTo swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * This is a separate holder class because Java forbids enum constructors from reading
   * non-constant static fields of their own enum, yet every constructor here updates this counter.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

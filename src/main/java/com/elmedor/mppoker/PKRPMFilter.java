/*
 * Gives Java names to integer codes supplied by mppokerJNI. Each constant stores the integer its
 * getter returns when the enum is initialized. swigValue() hands that integer back out, and
 * swigToEnum maps an integer to a constant.
 */
package com.elmedor.mppoker;

public enum PKRPMFilter {
  PKRPMF_Default(mppokerJNI.PKRPMF_Default_get()),
  PKRPMF_PlayMoney(mppokerJNI.PKRPMF_PlayMoney_get()),
  PKRPMF_RealMoney(mppokerJNI.PKRPMF_RealMoney_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRPMFilter swigToEnum(int swigValue) {
    PKRPMFilter[] swigValues = PKRPMFilter.class.getEnumConstants();
    // Scans the constants in declaration order, so if two constants share a value, the earlier one
    // wins.
    for (PKRPMFilter swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRPMFilter() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRPMFilter(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRPMFilter(PKRPMFilter swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

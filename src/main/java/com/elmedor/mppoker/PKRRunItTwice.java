/*
 * Turns four integer codes from mppokerJNI into constants. Each constant stores its getter's
 * result when the enum loads. The stored integer goes out through swigValue() and comes back
 * through swigToEnum.
 */
package com.elmedor.mppoker;

public enum PKRRunItTwice {
  PKRRIT_Never(mppokerJNI.PKRRIT_Never_get()),
  PKRRIT_Always(mppokerJNI.PKRRIT_Always_get()),
  PKRRIT_ByTableOn(mppokerJNI.PKRRIT_ByTableOn_get()),
  PKRRIT_ByTableOff(mppokerJNI.PKRRIT_ByTableOff_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRRunItTwice swigToEnum(int swigValue) {
    PKRRunItTwice[] swigValues = PKRRunItTwice.class.getEnumConstants();
    for (PKRRunItTwice swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRRunItTwice() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRRunItTwice(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRRunItTwice(PKRRunItTwice swigEnum) {
    // Copies another constant's integer, so two constants would then share one value; swigToEnum
    // returns whichever is declared first.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Represents six integer codes read from mppokerJNI getters as constants. Code passes swigValue()
 * outward, and swigToEnum converts an incoming integer by comparing it with each constant's stored
 * value.
 */
package com.elmedor.mppoker;

public enum PKRPotStructure {
  PKRPS_Unknown(mppokerJNI.PKRPS_Unknown_get()),
  PKRPS_Limit(mppokerJNI.PKRPS_Limit_get()),
  PKRPS_PotLimit(mppokerJNI.PKRPS_PotLimit_get()),
  PKRPS_NoLimit(mppokerJNI.PKRPS_NoLimit_get()),
  PKRPS_PotNoLimit(mppokerJNI.PKRPS_PotNoLimit_get()),
  PKRPS_MultiGameMixed(mppokerJNI.PKRPS_MultiGameMixed_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRPotStructure swigToEnum(int swigValue) {
    PKRPotStructure[] swigValues = PKRPotStructure.class.getEnumConstants();
    for (PKRPotStructure swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRPotStructure() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRPotStructure(int swigValue) {
    this.swigValue = swigValue;
    // Moves the shared counter past this value so a later constant declared without one continues
    // from here; a value of 4 leaves the counter at 5.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRPotStructure(PKRPotStructure swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

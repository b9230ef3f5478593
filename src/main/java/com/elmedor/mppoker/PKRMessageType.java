/*
 * Gives each message-type code an enum constant, with its int read from a mppokerJNI getter when
 * the class initializes, and converts ints back by linear search.
 */
package com.elmedor.mppoker;

public enum PKRMessageType {
  PKRM_Unknown(mppokerJNI.PKRM_Unknown_get()),
  PKRM_Error(mppokerJNI.PKRM_Error_get()),
  PKRM_Warning(mppokerJNI.PKRM_Warning_get()),
  PKRM_Info(mppokerJNI.PKRM_Info_get()),
  PKRM_TournKick(mppokerJNI.PKRM_TournKick_get()),
  PKRM_AMLSuspended(mppokerJNI.PKRM_AMLSuspended_get()),
  PKRM_GeoComply(mppokerJNI.PKRM_GeoComply_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An int matching no constant comes back as PKRM_Unknown, so unrecognized codes stay
   * distinguishable from real types.
   */
  public static PKRMessageType swigToEnum(int swigValue) {
    PKRMessageType[] swigValues = PKRMessageType.class.getEnumConstants();
    for (PKRMessageType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRMessageType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRMessageType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRMessageType(PKRMessageType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Wraps two widget-type ints, fetched from mppokerJNI, as constants that convert to and from their
 * ints.
 */
package com.elmedor.mppoker;

public enum PKRHubWidgetType {
  PKRHWT_Feed(mppokerJNI.PKRHWT_Feed_get()),
  PKRHWT_Twitch(mppokerJNI.PKRHWT_Twitch_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * If both getters returned the same int, swigToEnum would always give PKRHWT_Feed for it, and
   * any unmatched int also yields PKRHWT_Feed.
   */
  public static PKRHubWidgetType swigToEnum(int swigValue) {
    PKRHubWidgetType[] swigValues = PKRHubWidgetType.class.getEnumConstants();
    for (PKRHubWidgetType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRHubWidgetType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRHubWidgetType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRHubWidgetType(PKRHubWidgetType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

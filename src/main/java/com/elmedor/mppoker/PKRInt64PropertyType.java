/*
 * Represents which int64 property is meant by a constant whose int key comes from a mppokerJNI
 * getter at class initialization. swigToEnum turns a key back into its constant.
 */
package com.elmedor.mppoker;

public enum PKRInt64PropertyType {
  PKRIPT_Unknown(mppokerJNI.PKRIPT_Unknown_get()),
  PKRIPT_TournamentMedianRM(mppokerJNI.PKRIPT_TournamentMedianRM_get()),
  PKRIPT_TournamentMedianPM(mppokerJNI.PKRIPT_TournamentMedianPM_get()),
  PKRIPT_SitAndGoMedianRM(mppokerJNI.PKRIPT_SitAndGoMedianRM_get()),
  PKRIPT_SitAndGoMedianPM(mppokerJNI.PKRIPT_SitAndGoMedianPM_get()),
  PKRIPT_RignGameMedianRM(mppokerJNI.PKRIPT_RignGameMedianRM_get()),
  PKRIPT_RignGameMedianPM(mppokerJNI.PKRIPT_RignGameMedianPM_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unmatched key falls back to PKRIPT_Unknown.
   */
  public static PKRInt64PropertyType swigToEnum(int swigValue) {
    PKRInt64PropertyType[] swigValues = PKRInt64PropertyType.class.getEnumConstants();
    for (PKRInt64PropertyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRInt64PropertyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRInt64PropertyType(int swigValue) {
    this.swigValue = swigValue;
    // Only the int constructor is used by these constants, so this line is what sets the counter.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRInt64PropertyType(PKRInt64PropertyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

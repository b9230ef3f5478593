/*
 * Holds geolocation result constants numbered 0 to 5. swigValue() yields a constant's number, and
 * swigToEnum() finds the constant holding a given number by linear scan.
 */
package com.elmedor.mpsrv;

public enum PYRGeoLocationError {
  PYRGLE_None(0),
  PYRGLE_OutsideAllowedArea(1),
  PYRGLE_Proxy(2),
  PYRGLE_ForbiddenSoftware(3),
  PYRGLE_UnknownLocation(4),
  PYRGLE_InExclusionBoundary(5);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRGeoLocationError swigToEnum(int swigValue) {
    PYRGeoLocationError[] swigValues = PYRGeoLocationError.class.getEnumConstants();
    for (PYRGeoLocationError swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Any number outside 0 to 5, including a negative one, falls back to PYRGLE_None, the first
    // constant.
    return swigValues[0];
  }

  private PYRGeoLocationError() {
    this.swigValue = SwigNext.next++;
  }

  private PYRGeoLocationError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRGeoLocationError(PYRGeoLocationError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}

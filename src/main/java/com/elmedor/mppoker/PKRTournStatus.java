/*
 * Defines seven tournament statuses whose ints come from mppokerJNI getters when the enum class
 * initializes; swigValue() returns a constant's int and swigToEnum turns an int back into the
 * first constant, in declaration order, that carries it.
 */
package com.elmedor.mppoker;

public enum PKRTournStatus {
  /**
   * Sits at index 0, so swigToEnum maps any int outside the seven known values to PKRTS_Unknown.
   */
  PKRTS_Unknown(mppokerJNI.PKRTS_Unknown_get()),
  PKRTS_Published(mppokerJNI.PKRTS_Published_get()),
  PKRTS_SeatsAvail(mppokerJNI.PKRTS_SeatsAvail_get()),
  PKRTS_Started(mppokerJNI.PKRTS_Started_get()),
  PKRTS_Closed(mppokerJNI.PKRTS_Closed_get()),
  PKRTS_Cancelled(mppokerJNI.PKRTS_Cancelled_get()),
  PKRTS_RegistrationPaused(mppokerJNI.PKRTS_RegistrationPaused_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Compares the argument against each of the seven constants in turn; a value shared by two
   * constants resolves to the earlier one.
   */
  public static PKRTournStatus swigToEnum(int swigValue) {
    PKRTournStatus[] swigValues = PKRTournStatus.class.getEnumConstants();
    for (PKRTournStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTournStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTournStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTournStatus(PKRTournStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Binds ten integer codes, each taken from a mppokerJNI getter during enum initialization, to
 * constants. swigValue() exposes a constant's code, and swigToEnum looks a code up among all
 * constants.
 */
package com.elmedor.mppoker;

public enum PKRPrizeUnit {
  PKRPU_Unknown(mppokerJNI.PKRPU_Unknown_get()),
  PKRPU_PM(mppokerJNI.PKRPU_PM_get()),
  PKRPU_RM(mppokerJNI.PKRPU_RM_get()),
  PKRPU_Fpp(mppokerJNI.PKRPU_Fpp_get()),
  PKRPU_Seat(mppokerJNI.PKRPU_Seat_get()),
  PKRPU_Ticket(mppokerJNI.PKRPU_Ticket_get()),
  PKRPU_Package(mppokerJNI.PKRPU_Package_get()),
  PKRPU_SeatPlus(mppokerJNI.PKRPU_SeatPlus_get()),
  PKRPU_TicketPlus(mppokerJNI.PKRPU_TicketPlus_get()),
  PKRPU_PackagePlus(mppokerJNI.PKRPU_PackagePlus_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Any integer matching no constant yields PKRPU_Unknown because it is declared first.
   */
  public static PKRPrizeUnit swigToEnum(int swigValue) {
    PKRPrizeUnit[] swigValues = PKRPrizeUnit.class.getEnumConstants();
    for (PKRPrizeUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRPrizeUnit() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRPrizeUnit(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRPrizeUnit(PKRPrizeUnit swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested holder because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

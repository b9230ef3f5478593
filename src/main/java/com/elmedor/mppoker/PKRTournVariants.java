/*
 * Defines twenty tournament variants, each holding an int that its mppokerJNI getter returns while
 * the enum class initializes. swigValue() gives the int for a constant, and swigToEnum returns the
 * first constant in declaration order whose int matches. All the listed constants use the int
 * constructor, which also moves the private counter to one past each value.
 */
package com.elmedor.mppoker;

public enum PKRTournVariants {
  /**
   * Index 0, so swigToEnum returns PKRTV_Unknown for any int that matches none of the twenty
   * constants.
   */
  PKRTV_Unknown(mppokerJNI.PKRTV_Unknown_get()),
  PKRTV_Regular(mppokerJNI.PKRTV_Regular_get()),
  PKRTV_Rebuy(mppokerJNI.PKRTV_Rebuy_get()),
  PKRTV_Knockout(mppokerJNI.PKRTV_Knockout_get()),
  PKRTV_Phase(mppokerJNI.PKRTV_Phase_get()),
  PKRTV_Time(mppokerJNI.PKRTV_Time_get()),
  PKRTV_Zoom(mppokerJNI.PKRTV_Zoom_get()),
  PKRTV_Satellite(mppokerJNI.PKRTV_Satellite_get()),
  PKRTV_SitAndGo(mppokerJNI.PKRTV_SitAndGo_get()),
  PKRTV_SpinAndGo(mppokerJNI.PKRTV_SpinAndGo_get()),
  PKRTV_SpinAndGoMax(mppokerJNI.PKRTV_SpinAndGoMax_get()),
  PKRTV_TicketOrBuyin(mppokerJNI.PKRTV_TicketOrBuyin_get()),
  PKRTV_OnDemand(mppokerJNI.PKRTV_OnDemand_get()),
  PKRTV_SpinAndGoFlash(mppokerJNI.PKRTV_SpinAndGoFlash_get()),
  PKRTV_ProgressivePlus(mppokerJNI.PKRTV_ProgressivePlus_get()),
  PKRTV_HighRoller(mppokerJNI.PKRTV_HighRoller_get()),
  PKRTV_GenderMale(mppokerJNI.PKRTV_GenderMale_get()),
  PKRTV_GenderFemale(mppokerJNI.PKRTV_GenderFemale_get()),
  PKRTV_WinTheButton(mppokerJNI.PKRTV_WinTheButton_get()),
  PKRTV_MysteryBounty(mppokerJNI.PKRTV_MysteryBounty_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all twenty constants linearly on each call, so an int near the end of the list or one
   * that matches nothing costs twenty comparisons.
   */
  public static PKRTournVariants swigToEnum(int swigValue) {
    PKRTournVariants[] swigValues = PKRTournVariants.class.getEnumConstants();
    for (PKRTournVariants swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTournVariants() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTournVariants(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTournVariants(PKRTournVariants swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Shared only by this enum's constructors; once initialization ends it holds one past the int of
   * PKRTV_MysteryBounty.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

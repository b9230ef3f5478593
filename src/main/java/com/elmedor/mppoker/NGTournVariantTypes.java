/*
 * Maps the tournament variant integers from mppokerJNI onto eighteen constants, from
 * NGTournVariant_None to NGTournVariant_Last. During class initialization each getter is called in
 * declaration order. Its result is stored in the final swigValue field through the int
 * constructor, which also advances the shared SwigNext counter. swigValue() passes an integer
 * outward and swigToEnum rebuilds a constant from one.
 */
package com.elmedor.mppoker;

public enum NGTournVariantTypes {
  NGTournVariant_None(mppokerJNI.NGTournVariant_None_get()),
  NGTournVariant_Regular(mppokerJNI.NGTournVariant_Regular_get()),
  NGTournVariant_Rebuy(mppokerJNI.NGTournVariant_Rebuy_get()),
  NGTournVariant_Knockout(mppokerJNI.NGTournVariant_Knockout_get()),
  NGTournVariant_Shootout(mppokerJNI.NGTournVariant_Shootout_get()),
  NGTournVariant_Phase(mppokerJNI.NGTournVariant_Phase_get()),
  NGTournVariant_Time(mppokerJNI.NGTournVariant_Time_get()),
  NGTournVariant_Zoom(mppokerJNI.NGTournVariant_Zoom_get()),
  NGTournVariant_Satellite(mppokerJNI.NGTournVariant_Satellite_get()),
  NGTournVariant_WinTheButton(mppokerJNI.NGTournVariant_WinTheButton_get()),
  NGTournVariant_ReEntry(mppokerJNI.NGTournVariant_ReEntry_get()),
  NGTournVariant_NStack(mppokerJNI.NGTournVariant_NStack_get()),
  NGTournVariant_SAGMax(mppokerJNI.NGTournVariant_SAGMax_get()),
  NGTournVariant_LiveSatellite(mppokerJNI.NGTournVariant_LiveSatellite_get()),
  NGTournVariant_Fifty50(mppokerJNI.NGTournVariant_Fifty50_get()),
  NGTournVariant_SAGFlash(mppokerJNI.NGTournVariant_SAGFlash_get()),
  NGTournVariant_HighRoller(mppokerJNI.NGTournVariant_HighRoller_get()),
  NGTournVariant_Last(mppokerJNI.NGTournVariant_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournVariantTypes swigToEnum(int swigValue) {
    // The lookup is linear over all eighteen constants, so with distinct values an integer
    // matching NGTournVariant_HighRoller is found only after sixteen earlier comparisons fail, and
    // an unmatched integer runs all eighteen before the fallback to NGTournVariant_None.
    NGTournVariantTypes[] swigValues = NGTournVariantTypes.class.getEnumConstants();
    for (NGTournVariantTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournVariantTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournVariantTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournVariantTypes(NGTournVariantTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

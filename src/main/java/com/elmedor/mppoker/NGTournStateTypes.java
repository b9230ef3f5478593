/*
 * Typed form of the tournament state integers exchanged with mppokerJNI, six constants from
 * NGTournState_Completed to NGTournState_Last. Each integer is read from its getter once at class
 * initialization.
 */
package com.elmedor.mppoker;

public enum NGTournStateTypes {
  NGTournState_Completed(mppokerJNI.NGTournState_Completed_get()),
  NGTournState_Running(mppokerJNI.NGTournState_Running_get()),
  NGTournState_LateReg(mppokerJNI.NGTournState_LateReg_get()),
  NGTournState_AllReg(mppokerJNI.NGTournState_AllReg_get()),
  NGTournState_Announced(mppokerJNI.NGTournState_Announced_get()),
  NGTournState_Last(mppokerJNI.NGTournState_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournStateTypes swigToEnum(int swigValue) {
    NGTournStateTypes[] swigValues = NGTournStateTypes.class.getEnumConstants();
    for (NGTournStateTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unmatched integer comes back as NGTournState_Completed; comparing the result's
    // swigValue() with the input tells a match from the fallback.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournStateTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournStateTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournStateTypes(NGTournStateTypes swigEnum) {
    // Takes the value of an existing constant, so two constants built this way share one integer
    // and swigToEnum returns the earlier of them.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

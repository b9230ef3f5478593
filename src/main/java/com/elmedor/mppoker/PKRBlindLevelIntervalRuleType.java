/*
 * Models the rule types for blind-level intervals, pairing each with an integer code fetched from
 * mppokerJNI when the class initializes. swigToEnum maps a code back by scanning, and swigValue()
 * returns it.
 */
package com.elmedor.mppoker;

public enum PKRBlindLevelIntervalRuleType {
  PKRBLIR_Unknown(mppokerJNI.PKRBLIR_Unknown_get()),
  PKRBLIR_None(mppokerJNI.PKRBLIR_None_get()),
  PKRBLIR_PercentPlayers(mppokerJNI.PKRBLIR_PercentPlayers_get()),
  PKRBLIR_Bubble(mppokerJNI.PKRBLIR_Bubble_get()),
  PKRBLIR_NumPlayers(mppokerJNI.PKRBLIR_NumPlayers_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBlindLevelIntervalRuleType swigToEnum(int swigValue) {
    // getEnumConstants yields the constants in declaration order, so each lookup costs a pass over
    // up to five entries.
    PKRBlindLevelIntervalRuleType[] swigValues = PKRBlindLevelIntervalRuleType.class.getEnumConstants();
    for (PKRBlindLevelIntervalRuleType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unrecognized codes resolve to PKRBLIR_Unknown because it is declared first; reordering the
    // constants would change this fallback.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBlindLevelIntervalRuleType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBlindLevelIntervalRuleType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBlindLevelIntervalRuleType(PKRBlindLevelIntervalRuleType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

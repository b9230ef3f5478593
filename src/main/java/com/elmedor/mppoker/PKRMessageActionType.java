/*
 * Lists message actions as constants whose ints are read from mppokerJNI getters, converting
 * between int and constant with swigValue() and swigToEnum.
 */
package com.elmedor.mppoker;

public enum PKRMessageActionType {
  PKRMA_ForceClose(mppokerJNI.PKRMA_ForceClose_get()),
  PKRMA_ReEntry(mppokerJNI.PKRMA_ReEntry_get()),
  PKRMA_Register(mppokerJNI.PKRMA_Register_get()),
  PKRMA_Dismiss(mppokerJNI.PKRMA_Dismiss_get()),
  PKRMA_OpenTournamentLobby(mppokerJNI.PKRMA_OpenTournamentLobby_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Has no neutral first constant: an unmatched int returns PKRMA_ForceClose, so callers acting on
   * the result get that action.
   */
  public static PKRMessageActionType swigToEnum(int swigValue) {
    PKRMessageActionType[] swigValues = PKRMessageActionType.class.getEnumConstants();
    for (PKRMessageActionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRMessageActionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRMessageActionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRMessageActionType(PKRMessageActionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Identifies boolean settings, one constant per setting, each bound to an integer code from a
 * mppokerJNI getter that runs while the class initializes. swigValue() yields the code for a
 * setting, and swigToEnum turns a code back into one. The lookup walks all twenty-five constants
 * in declaration order and settles on the first match.
 */
package com.elmedor.mppoker;

public enum PKRBooleanPropertyType {
  PKRBPT_Unknown(mppokerJNI.PKRBPT_Unknown_get()),
  PKRBPT_PlayMoneyLobby(mppokerJNI.PKRBPT_PlayMoneyLobby_get()),
  PKRBPT_HideFromSearch(mppokerJNI.PKRBPT_HideFromSearch_get()),
  PKRBPT_AutoUnregisterSNG(mppokerJNI.PKRBPT_AutoUnregisterSNG_get()),
  PKRBPT_ShowBetSliderShortcuts(mppokerJNI.PKRBPT_ShowBetSliderShortcuts_get()),
  PKRBPT_DealerMessages(mppokerJNI.PKRBPT_DealerMessages_get()),
  PKRBPT_PlayerMessages(mppokerJNI.PKRBPT_PlayerMessages_get()),
  PKRBPT_FourColorDeck(mppokerJNI.PKRBPT_FourColorDeck_get()),
  PKRBPT_AutoMuckHands(mppokerJNI.PKRBPT_AutoMuckHands_get()),
  PKRBPT_AskToWaitBBOnPMTables(mppokerJNI.PKRBPT_AskToWaitBBOnPMTables_get()),
  PKRBPT_TableAmbientSound(mppokerJNI.PKRBPT_TableAmbientSound_get()),
  PKRBPT_AutoRebuyCashGames(mppokerJNI.PKRBPT_AutoRebuyCashGames_get()),
  PKRBPT_AllInCashOutEnabled(mppokerJNI.PKRBPT_AllInCashOutEnabled_get()),
  PKRBPT_ShowStackInBBCashGames(mppokerJNI.PKRBPT_ShowStackInBBCashGames_get()),
  PKRBPT_ShowStackInBBTournaments(mppokerJNI.PKRBPT_ShowStackInBBTournaments_get()),
  PKRBPT_AutoAddOnInTourn(mppokerJNI.PKRBPT_AutoAddOnInTourn_get()),
  PKRBPT_AutoRebuyInTourn(mppokerJNI.PKRBPT_AutoRebuyInTourn_get()),
  PKRBPT_ThrowablesEnabled(mppokerJNI.PKRBPT_ThrowablesEnabled_get()),
  PKRBPT_TableAmbientAnimation(mppokerJNI.PKRBPT_TableAmbientAnimation_get()),
  PKRBPT_SideGameEnabled(mppokerJNI.PKRBPT_SideGameEnabled_get()),
  PKRBPT_ShowPrestige(mppokerJNI.PKRBPT_ShowPrestige_get()),
  PKRBPT_VideoChatEnabled(mppokerJNI.PKRBPT_VideoChatEnabled_get()),
  PKRBPT_ShowStackInBB(mppokerJNI.PKRBPT_ShowStackInBB_get()),
  PKRBPT_AutoSwitchTables(mppokerJNI.PKRBPT_AutoSwitchTables_get()),
  PKRBPT_FeltColorEnabled(mppokerJNI.PKRBPT_FeltColorEnabled_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBooleanPropertyType swigToEnum(int swigValue) {
    PKRBooleanPropertyType[] swigValues = PKRBooleanPropertyType.class.getEnumConstants();
    for (PKRBooleanPropertyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A code matching none of the settings resolves to PKRBPT_Unknown, the first constant, rather
    // than raising an error.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBooleanPropertyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBooleanPropertyType(int swigValue) {
    this.swigValue = swigValue;
    // Only this constructor is used by the declared constants. It still advances the shared
    // counter, so the no-argument form would continue one past the last explicit code.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBooleanPropertyType(PKRBooleanPropertyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Holds the code exactly as the getter returned it; nothing checks that codes are distinct or
   * contiguous.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

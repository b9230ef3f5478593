/*
 * Assigns each language tag a fixed integer from 0x0 to 0x21, plus PYRI_INVALID with a large
 * negative value. swigToEnum() resolves an integer by checking each constant in declaration order.
 */
package com.elmedor.mpsrv;

public enum PYRLocale {
  /**
   * Declared first so that it is element 0 of the constant array, and therefore the result for any
   * unmatched integer.
   */
  PYRI_INVALID(-554844433),
  PYRI_EN(0x0),
  PYRI_EN_GB(0x1),
  PYRI_EN_US(0x2),
  PYRI_FR(0x3),
  PYRI_DE(0x4),
  PYRI_ES(0x5),
  PYRI_RU(0x6),
  PYRI_PT(0x7),
  PYRI_NL(0x8),
  PYRI_IT(0x9),
  PYRI_PL(0xa),
  PYRI_HU(0xb),
  PYRI_DA(0xc),
  PYRI_SV(0xd),
  PYRI_FI(0xe),
  PYRI_NO_Deprecated(0xf),
  PYRI_JA(0x10),
  PYRI_ZH_CN_Deprecated(0x11),
  PYRI_ZH_TW_Deprecated(0x12),
  PYRI_BG(0x13),
  PYRI_CS(0x14),
  PYRI_RO(0x15),
  PYRI_SL(0x16),
  PYRI_UK(0x17),
  PYRI_EL(0x18),
  PYRI_ET(0x19),
  PYRI_LT(0x1a),
  PYRI_LV(0x1b),
  PYRI_PT_BR(0x1c),
  PYRI_HR(0x1d),
  PYRI_KO_Deprecated(0x1e),
  PYRI_ES_419(0x1f),
  PYRI_SK(0x20),
  PYRI_EN_IN(0x21);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLocale swigToEnum(int swigValue) {
    PYRLocale[] swigValues = PYRLocale.class.getEnumConstants();
    for (PYRLocale swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // For example, swigToEnum(0x22) returns PYRI_INVALID, while swigToEnum(0) returns PYRI_EN once
    // PYRI_INVALID fails to match.
    return swigValues[0];
  }

  private PYRLocale() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLocale(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRLocale(PYRLocale swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}

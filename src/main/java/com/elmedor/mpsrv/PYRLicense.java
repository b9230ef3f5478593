/*
 * Gives each license constant a fixed integer. swigToEnum() compares a given integer against every
 * constant in order and returns the first exact match.
 */
package com.elmedor.mpsrv;

public enum PYRLicense {
  PYRL_NONE(0),
  PYRL_COM(1),
  PYRL_NET(2),
  PYRL_LITE(4),
  PYRL_IT(0x10),
  PYRL_FR(0x20),
  PYRL_EE(0x40),
  PYRL_ESPN(0x80),
  PYRL_FOX(0x100),
  PYRL_BE(0x200),
  PYRL_ES(0x400),
  PYRL_DK(0x800),
  PYRL_EU(0x1000),
  PYRL_FB(0x2000),
  PYRL_USNJ(0x4000),
  PYRL_UK(0x8000),
  PYRL_BG(0x10000),
  PYRL_DE_SH(0x20000),
  PYRL_POR_OLD(0x40000),
  PYRL_RO(0x80000),
  PYRL_PT(0x100000),
  PYRL_CZ(0x200000),
  PYRL_RUSO(0x400000),
  PYRL_RUSOPM(0x800000),
  PYRL_IN(0x1000000),
  PYRL_ASIA(0x2000000),
  PYRL_RU(0x4000000),
  PYRL_USPA(0x8000000),
  PYRL_SE(0x10000000),
  PYRL_CH(0x20000000),
  /**
   * From here on the values are no longer single bits. For example, 0x20000001 has the bits of
   * PYRL_CH and PYRL_COM set together, yet it is a constant of its own.
   */
  PYRL_ARBA(0x20000001),
  PYRL_USCO(0x20000002),
  PYRL_DE(0x20000003),
  PYRL_USMI(0x20000004),
  PYRL_NL(0x20000005),
  PYRL_CAON(0x20000006),
  PYRL_GR(0x2000002d),
  PYRL_BR(0x70000001);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLicense swigToEnum(int swigValue) {
    PYRLicense[] swigValues = PYRLicense.class.getEnumConstants();
    for (PYRLicense swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Lookup is by exact value, so an OR of the values of PYRL_COM and PYRL_NET (1|2 = 3) matches
    // nothing and returns PYRL_NONE.
    return swigValues[0];
  }

  private PYRLicense() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLicense(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRLicense(PYRLicense swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}

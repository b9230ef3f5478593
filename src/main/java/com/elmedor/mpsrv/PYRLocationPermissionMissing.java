/*
 * Holds four status constants numbered 0 to 3. swigValue() converts a constant to its number, and
 * swigToEnum() converts a number back.
 */
package com.elmedor.mpsrv;

public enum PYRLocationPermissionMissing {
  PYRLPM_None(0),
  PYRLPM_LocationPermission(1),
  PYRLPM_LocationTurnedOff(2),
  PYRLPM_BluetoothTurnedOff(3);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLocationPermissionMissing swigToEnum(int swigValue) {
    PYRLocationPermissionMissing[] swigValues = PYRLocationPermissionMissing.class.getEnumConstants();
    for (PYRLocationPermissionMissing swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // An out-of-range number such as 4 returns PYRLPM_None, so it reads the same as a reported 0.
    return swigValues[0];
  }

  private PYRLocationPermissionMissing() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLocationPermissionMissing(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRLocationPermissionMissing(PYRLocationPermissionMissing swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * The counter starts at 0, the value a first constant declared without an argument would get.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

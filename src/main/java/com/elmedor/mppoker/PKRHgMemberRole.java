/*
 * Holds member-role constants whose ints come from mppokerJNI getters when the class initializes,
 * with swigValue() and swigToEnum converting in each direction; note the constants carry the
 * PKReHr prefix although the type is PKRHgMemberRole.
 */
package com.elmedor.mppoker;

public enum PKRHgMemberRole {
  PKReHrMemberRoleMember(mppokerJNI.PKReHrMemberRoleMember_get()),
  PKReHrMemberRoleFounder(mppokerJNI.PKReHrMemberRoleFounder_get()),
  PKReHrMemberRoleAdmin(mppokerJNI.PKReHrMemberRoleAdmin_get()),
  PKReHrMemberRoleShadowFounder(mppokerJNI.PKReHrMemberRoleShadowFounder_get()),
  PKReHrMemberRoleObserver(mppokerJNI.PKReHrMemberRoleObserver_get()),
  PKReHrMemberRoleApplied(mppokerJNI.PKReHrMemberRoleApplied_get()),
  PKReHrMemberRoleGuest(mppokerJNI.PKReHrMemberRoleGuest_get()),
  PKReHrMemberRoleSuspended(mppokerJNI.PKReHrMemberRoleSuspended_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unknown int maps to PKReHrMemberRoleMember, so it reads as an ordinary member.
   */
  public static PKRHgMemberRole swigToEnum(int swigValue) {
    PKRHgMemberRole[] swigValues = PKRHgMemberRole.class.getEnumConstants();
    for (PKRHgMemberRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRHgMemberRole() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRHgMemberRole(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRHgMemberRole(PKRHgMemberRole swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Read and written only by the constructors, during class initialization.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

/*
 * Exposes a native authorization component to Java through JNI calls on mpsrvJNI. Most public
 * methods are static and pass their arguments straight to a native function, returning its result,
 * so they work without any instance. An Authorization instance only carries a native address in
 * swigCPtr and an ownership flag, and its lifetime methods free that memory at most once. The
 * nested Listener lets a Java subclass receive callbacks. Its constructor links the Java object to
 * a new native listener, and each callback method picks between two native entry points based on
 * the runtime class.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Authorization {
  /**
   * True while this wrapper must free the native object; delete and swigRelease clear it, so the
   * memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; 0 means there is no object, because it was never set or
   * was already deleted or released.
   */
  private transient long swigCPtr;

  protected Authorization(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native object to the caller. It clears ownership first, so delete only zeroes the
   * pointer and does not free. It then returns the address, or 0 for a null argument. Example: an
   * owned wrapper at address p returns p and ends with swigCPtr 0, while the native object stays
   * alive.
   */
  protected static long swigRelease(Authorization obj) {
    long ptr = 0;
    if (obj != null) {
      // A wrapper that does not own its memory cannot give ownership away.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both free the object. The pointer is
   * zeroed even when it is not owned, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Authorization(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Like the static queries below, this keeps no value on the Java side; each call goes to native
   * code and returns its answer unchanged.
   */
  public static boolean allowEmailLogin() {
    return mpsrvJNI.Authorization_allowEmailLogin();
  }

  public static boolean canChangeTimeZone() {
    return mpsrvJNI.Authorization_canChangeTimeZone();
  }

  protected static long getCPtr(Authorization obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void resetLastShownTime(@NonNull String key) {
    mpsrvJNI.Authorization_resetLastShownTime(key);
  }

  public static boolean isStarsWebDepositEnabled() {
    return mpsrvJNI.Authorization_isStarsWebDepositEnabled();
  }

  public static boolean isChestPageEnabled() {
    return mpsrvJNI.Authorization_isChestPageEnabled();
  }

  public static boolean isChestOpening2Enabled() {
    return mpsrvJNI.Authorization_isChestOpening2Enabled();
  }

  public static boolean isICE2Enabled() {
    return mpsrvJNI.Authorization_isICE2Enabled();
  }

  public static boolean isGermanyWhiteListingEnabled() {
    return mpsrvJNI.Authorization_isGermanyWhiteListingEnabled();
  }

  public static boolean isIceLeaderBoardVisible() {
    return mpsrvJNI.Authorization_isIceLeaderBoardVisible();
  }

  public static boolean isCasinoVisible() {
    return mpsrvJNI.Authorization_isCasinoVisible();
  }

  public static boolean isCasinoSessionReminderVisible() {
    return mpsrvJNI.Authorization_isCasinoSessionReminderVisible();
  }

  public static boolean isSocialCasinoVisible() {
    return mpsrvJNI.Authorization_isSocialCasinoVisible();
  }

  public static boolean isDFSVisible() {
    return mpsrvJNI.Authorization_isDFSVisible();
  }

  public static boolean isSportsVisible() {
    return mpsrvJNI.Authorization_isSportsVisible();
  }

  public static boolean isSportsOptionsVisible() {
    return mpsrvJNI.Authorization_isSportsOptionsVisible();
  }

  public static boolean isSportsLimitsVisible() {
    return mpsrvJNI.Authorization_isSportsLimitsVisible();
  }

  public static boolean isPlayMoneyOnly() {
    return mpsrvJNI.Authorization_isPlayMoneyOnly();
  }

  public static boolean isFastDepositVisible() {
    return mpsrvJNI.Authorization_isFastDepositVisible();
  }

  public static boolean isCasinoLimitsVisible() {
    return mpsrvJNI.Authorization_isCasinoLimitsVisible();
  }

  public static boolean isBankIdSignupVisible() {
    return mpsrvJNI.Authorization_isBankIdSignupVisible();
  }

  public static boolean isCreateAccountCongratsPromoVisible() {
    return mpsrvJNI.Authorization_isCreateAccountCongratsPromoVisible();
  }

  public static boolean isCreateAccountMarketingOptInVisible() {
    return mpsrvJNI.Authorization_isCreateAccountMarketingOptInVisible();
  }

  public static boolean isCreateAccountMarketingOptInPreSelected() {
    return mpsrvJNI.Authorization_isCreateAccountMarketingOptInPreSelected();
  }

  public static boolean isAccountCreationRMFVisible() {
    return mpsrvJNI.Authorization_isAccountCreationRMFVisible();
  }

  public static boolean isNewUkAgeVerificationFlowDisabled() {
    return mpsrvJNI.Authorization_isNewUkAgeVerificationFlowDisabled();
  }

  public static boolean isIceVisible() {
    return mpsrvJNI.Authorization_isIceVisible();
  }

  public static boolean isFreemiumVisible() {
    return mpsrvJNI.Authorization_isFreemiumVisible();
  }

  public static boolean isMyStarsVisible() {
    return mpsrvJNI.Authorization_isMyStarsVisible();
  }

  public static boolean isMyStarsTournamnentTicketsVisible() {
    return mpsrvJNI.Authorization_isMyStarsTournamnentTicketsVisible();
  }

  public static boolean isMyStarsTMoneyVisible() {
    return mpsrvJNI.Authorization_isMyStarsTMoneyVisible();
  }

  public static boolean isMyStarsRewardsStoreVisible() {
    return mpsrvJNI.Authorization_isMyStarsRewardsStoreVisible();
  }

  public static boolean isShowLastLoginInfoVisible() {
    return mpsrvJNI.Authorization_isShowLastLoginInfoVisible();
  }

  public static boolean isWebTargetedNewsVisible() {
    return mpsrvJNI.Authorization_isWebTargetedNewsVisible();
  }

  public static boolean isConnectedAccountsVisible() {
    return mpsrvJNI.Authorization_isConnectedAccountsVisible();
  }

  public static boolean isRSAManagementVisible() {
    return mpsrvJNI.Authorization_isRSAManagementVisible();
  }

  public static boolean isOneTimePinVisible() {
    return mpsrvJNI.Authorization_isOneTimePinVisible();
  }

  public static boolean isDisableBuenosAiresFeatures() {
    return mpsrvJNI.Authorization_isDisableBuenosAiresFeatures();
  }

  public static boolean isSpendLimitVisible() {
    return mpsrvJNI.Authorization_isSpendLimitVisible();
  }

  public static boolean isAccountHistoryStatementVisible() {
    return mpsrvJNI.Authorization_isAccountHistoryStatementVisible();
  }

  public static boolean isGDPRConfirmStateNotRestrictedVisible() {
    return mpsrvJNI.Authorization_isGDPRConfirmStateNotRestrictedVisible();
  }

  public static boolean isDepositLimitEx() {
    return mpsrvJNI.Authorization_isDepositLimitEx();
  }

  public static boolean isBuyinLimitEx() {
    return mpsrvJNI.Authorization_isBuyinLimitEx();
  }

  public static boolean isCasinoLiveGamesVisible() {
    return mpsrvJNI.Authorization_isCasinoLiveGamesVisible();
  }

  public static boolean isFreeSpinsBonusesVisible() {
    return mpsrvJNI.Authorization_isFreeSpinsBonusesVisible();
  }

  public static boolean isInstantBonusesVisible() {
    return mpsrvJNI.Authorization_isInstantBonusesVisible();
  }

  public static boolean isMiniGameTicketsVisible() {
    return mpsrvJNI.Authorization_isMiniGameTicketsVisible();
  }

  public static boolean isMarketingPromoCodeFieldVisible() {
    return mpsrvJNI.Authorization_isMarketingPromoCodeFieldVisible();
  }

  public static void setMigrationDownloadPageVisibility(boolean show) {
    mpsrvJNI.Authorization_setMigrationDownloadPageVisibility(show);
  }

  /**
   * The enum is reduced to its integer through swigValue, so a null flagId throws
   * NullPointerException before any native call. flags is passed unchanged.
   */
  public static boolean hasSWClientFlag(PYRSWClientSWFlags flagId, long flags) {
    return mpsrvJNI.Authorization_hasSWClientFlag(flagId.swigValue(), flags);
  }

  public static boolean hasLoginDateOfBirthExtra() {
    return mpsrvJNI.Authorization_hasLoginDateOfBirthExtra();
  }

  @NonNull
  public static PYRRewardType getRewardType() {
    // The native result is an integer that swigToEnum maps back to a PYRRewardType constant.
    return PYRRewardType.swigToEnum(mpsrvJNI.Authorization_getRewardType());
  }

  /**
   * The two overloads reach separate native entry points; the one-argument form leaves the
   * fallback value to native code.
   */
  public static boolean isFeatureVisible(@NonNull String featureName, boolean defaultValue) {
    return mpsrvJNI.Authorization_isFeatureVisible__SWIG_0(featureName, defaultValue);
  }

  public static boolean isFeatureVisible(@NonNull String featureName) {
    return mpsrvJNI.Authorization_isFeatureVisible__SWIG_1(featureName);
  }

  /**
   * The only public constructor allocates a native object and owns it, so delete or finalize will
   * free it.
   */
  public Authorization() {
    this(mpsrvJNI.new_Authorization(), true);
  }

  public static void reportLocationData(@NonNull String locationSource, int iAccuracy) {
    mpsrvJNI.Authorization_reportLocationData(locationSource, iAccuracy);
  }

  public static void missingLocationPermissionResolved() {
    mpsrvJNI.Authorization_missingLocationPermissionResolved();
  }

  /**
   * Runs when the wrapper is garbage-collected; after an explicit delete it does nothing, because
   * swigCPtr is already 0.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Callback type backed by a native listener object: subclass it and override the on... methods.
   * swigCPtr and swigCMemOwn follow the same ownership rules as in Authorization.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(Listener obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mpsrvJNI.delete_Authorization_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Drops ownership before delete, so the native listener is not freed here and the wrapper is
     * only unlinked by zeroing swigCPtr.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Tells the native side that it now owns the listener; after this, delete and finalize will
     * not free it.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mpsrvJNI.Authorization_Listener_change_ownership(this, swigCPtr, false);
    }

    /**
     * Reverses swigReleaseOwnership: Java takes back the duty to free the native listener.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mpsrvJNI.Authorization_Listener_change_ownership(this, swigCPtr, true);
    }

    public Listener() {
      this(mpsrvJNI.new_Authorization_Listener(), true);
      // Must follow this(...), because it needs swigCPtr. It connects this Java object so that
      // native calls reach the overrides in a subclass.
      mpsrvJNI.Authorization_Listener_director_connect(this, swigCPtr, true, true);
    }

    protected static long getCPtr(Listener obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * An exact Listener calls the normal native entry, while a subclass calls the
     * SwigExplicitListener variant. That variant runs the native base implementation directly, so
     * super.onFeatureListChanged() inside an override does not loop back into the override. The
     * callbacks below follow the same rule.
     */
    public void onFeatureListChanged() {
      if (getClass() == Listener.class) mpsrvJNI.Authorization_Listener_onFeatureListChanged(swigCPtr, this); else mpsrvJNI.Authorization_Listener_onFeatureListChangedSwigExplicitListener(swigCPtr, this);
    }

    public void onGeoLocationSuccess() {
      if (getClass() == Listener.class) mpsrvJNI.Authorization_Listener_onGeoLocationSuccess(swigCPtr, this); else mpsrvJNI.Authorization_Listener_onGeoLocationSuccessSwigExplicitListener(swigCPtr, this);
    }

    public void onGeoLocationPending(@NonNull String whitelistName) {
      if (getClass() == Listener.class) mpsrvJNI.Authorization_Listener_onGeoLocationPending(swigCPtr, this, whitelistName); else mpsrvJNI.Authorization_Listener_onGeoLocationPendingSwigExplicitListener(swigCPtr, this, whitelistName);
    }

    public void onGeoLocationError(@NonNull PYRGeoLocationError err, @NonNull String whitelistName) {
      // err is passed as its integer swigValue, so a null err throws before the native call.
      if (getClass() == Listener.class) mpsrvJNI.Authorization_Listener_onGeoLocationError(swigCPtr, this, err.swigValue(), whitelistName); else mpsrvJNI.Authorization_Listener_onGeoLocationErrorSwigExplicitListener(swigCPtr, this, err.swigValue(), whitelistName);
    }

    public void onLocationPermissionMissing(@NonNull PYRLocationPermissionMissing locationPermissionMissing) {
      if (getClass() == Listener.class) mpsrvJNI.Authorization_Listener_onLocationPermissionMissing(swigCPtr, this, locationPermissionMissing.swigValue()); else mpsrvJNI.Authorization_Listener_onLocationPermissionMissingSwigExplicitListener(swigCPtr, this, locationPermissionMissing.swigValue());
    }

  }

}

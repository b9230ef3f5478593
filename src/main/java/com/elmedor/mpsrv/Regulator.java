/*
 * Wraps a native regulator object and a native callback listener in Java classes that each hold a
 * raw native address as a long, together with a flag saying whether Java must free that memory.
 * The static queries forward straight to mpsrvJNI. Their results come back as booleans, longs or
 * ints, or as ints that are turned into enums. The request and set calls return a long, and the
 * Listener's matching callbacks carry a long requestId. Lifetime rests on delete: it frees native
 * memory only while owned, then zeroes the address so later calls do nothing, and finalize calls
 * it as a fallback.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Regulator {
  /**
   * True while this wrapper is responsible for freeing the native object. delete clears it before
   * freeing, so a second delete cannot free the same memory twice.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object. Zero means there is no object or it was already deleted.
   * Being transient, it is skipped by Java serialization.
   */
  private transient long swigCPtr;
  
  /**
   * Adopts an existing native address as is, without allocating anything. cMemoryOwn decides
   * whether this wrapper's delete will free that memory.
   */
  protected Regulator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Hands the native address to the caller and leaves this wrapper empty. A null object yields 0,
   * and a wrapper that does not own its memory throws. Ownership is cleared before delete, so
   * delete only zeroes the stored address without freeing it, and the returned address stays valid
   * for its new owner. For example, an owned wrapper holding address A returns A and afterwards
   * holds 0.
   */
  protected static long swigRelease(Regulator obj) {
    if (obj == null) return 0;
    if (!obj.swigCMemOwn)
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    long ptr = obj.swigCPtr;
    obj.swigCMemOwn = false;
    obj.delete();
    return ptr;
  }
  
  /**
   * Callback object backed by a native listener. Its public on-methods are the points at which
   * results and errors reach Java, and each one forwards back into mpsrvJNI when it is not
   * overridden.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long swigRelease(Listener obj) {
      if (obj == null) return 0;
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    }
    
    /**
     * Frees the native listener only when owned, and always zeroes the address when one is held.
     * Synchronized, so concurrent calls cannot both reach the native delete.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mpsrvJNI.delete_Regulator_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    /**
     * Clears ownership first, so the following delete only forgets the address and does not free
     * the native listener.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }
    
    /**
     * Updates the Java flag and tells the native side in the same step, so that Java will no
     * longer free this listener when delete runs.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mpsrvJNI.Regulator_Listener_change_ownership(this, swigCPtr, false);
    }
    
    /**
     * Reverse of swigReleaseOwnership: Java becomes responsible again, and a later delete or
     * finalize frees the native listener.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mpsrvJNI.Regulator_Listener_change_ownership(this, swigCPtr, true);
    }
    
    /**
     * The chained constructor must run first, because it stores the new native address in
     * swigCPtr, which director_connect then receives together with this instance.
     */
    public Listener() {
      this(mpsrvJNI.new_Regulator_Listener(), true);
      mpsrvJNI.Regulator_Listener_director_connect(this, swigCPtr, true, true);
    }
    
    /**
     * Lets other wrappers pass a listener to native code. Null maps to address 0.
     */
    protected static long getCPtr(Listener obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }
    
    public void onPanicSelfExcluded(long requestId, PYRPanicSelfExcludeStatus status) {
      // Dispatch depends on the exact runtime class. A plain Listener calls the ordinary native
      // entry, while any subclass that reaches this base method, for example through super, uses
      // the SwigExplicitListener entry instead. The status travels as its int swigValue, so a null
      // status throws NullPointerException before any native call.
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onPanicSelfExcluded(swigCPtr, this, requestId, status.swigValue());
      else mpsrvJNI.Regulator_Listener_onPanicSelfExcludedSwigExplicitListener(swigCPtr, this, requestId, status.swigValue());
    }
    
    public void onPanicSelfExcludeError(@NonNull Error error) {
      // The error is sent both as its native address and as the Java object. Error.getCPtr returns
      // 0 for null, despite the NonNull annotation.
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onPanicSelfExcludeError(swigCPtr, this, Error.getCPtr(error), error);
      else mpsrvJNI.Regulator_Listener_onPanicSelfExcludeErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }
    
    public void onGetAvailableChallengeQuestions(long requestId, VectorChallengeQuestion challengeQuestions) {
      // The vector is passed by native address plus Java reference. This call does not copy its
      // contents.
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onGetAvailableChallengeQuestions(swigCPtr, this, requestId, VectorChallengeQuestion.getCPtr(challengeQuestions), challengeQuestions);
      else mpsrvJNI.Regulator_Listener_onGetAvailableChallengeQuestionsSwigExplicitListener(swigCPtr, this, requestId, VectorChallengeQuestion.getCPtr(challengeQuestions), challengeQuestions);
    }
    
    public void onGetAvailableChallengeQuestionsError(@NonNull Error error) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onGetAvailableChallengeQuestionsError(swigCPtr, this, Error.getCPtr(error), error);
      else mpsrvJNI.Regulator_Listener_onGetAvailableChallengeQuestionsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }
    
    public void onSetChangePasswordReminder(long requestId) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onSetChangePasswordReminder(swigCPtr, this, requestId);
      else mpsrvJNI.Regulator_Listener_onSetChangePasswordReminderSwigExplicitListener(swigCPtr, this, requestId);
    }
    
    public void onSetChangePasswordReminderError(@NonNull Error error) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onSetChangePasswordReminderError(swigCPtr, this, Error.getCPtr(error), error);
      else mpsrvJNI.Regulator_Listener_onSetChangePasswordReminderErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }
    
    public void onRequestReinstateAccount(long requestId) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onRequestReinstateAccount(swigCPtr, this, requestId);
      else mpsrvJNI.Regulator_Listener_onRequestReinstateAccountSwigExplicitListener(swigCPtr, this, requestId);
    }
    
    public void onRequestReinstateAccountError(@NonNull Error error) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onRequestReinstateAccountError(swigCPtr, this, Error.getCPtr(error), error);
      else mpsrvJNI.Regulator_Listener_onRequestReinstateAccountErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }
    
    public void onSrvActionRequest(PYRSrvActionRequestType type, long requestId) {
      // The type is converted with swigValue before the call, so a null type fails here on the
      // Java side.
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onSrvActionRequest(swigCPtr, this, type.swigValue(), requestId);
      else mpsrvJNI.Regulator_Listener_onSrvActionRequestSwigExplicitListener(swigCPtr, this, type.swigValue(), requestId);
    }
    
    public void onSrvActionRequestError(PYRSrvActionRequestType type, @NonNull Error error) {
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onSrvActionRequestError(swigCPtr, this, type.swigValue(), Error.getCPtr(error), error);
      else mpsrvJNI.Regulator_Listener_onSrvActionRequestErrorSwigExplicitListener(swigCPtr, this, type.swigValue(), Error.getCPtr(error), error);
    }
    
    public void onPeriodicSessionReminder(@NonNull String message, @NonNull String ok, @NonNull String stop, @NonNull String cancel) {
      // The four strings are handed to native code directly, with no Java-side checks.
      if (getClass() == Listener.class) mpsrvJNI.Regulator_Listener_onPeriodicSessionReminder(swigCPtr, this, message, ok, stop, cancel);
      else mpsrvJNI.Regulator_Listener_onPeriodicSessionReminderSwigExplicitListener(swigCPtr, this, message, ok, stop, cancel);
    }
  }
  
  /**
   * Same ownership rule as Listener.delete: free only when owned, then zero the address so that
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Regulator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public Regulator() {
    // Allocates a fresh native regulator that this wrapper owns and must eventually delete.
    this(mpsrvJNI.new_Regulator(), true);
  }
  
  protected static long getCPtr(Regulator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Static, so no Regulator instance is needed. Each query goes to native code on every call, and
   * nothing is cached in Java.
   */
  public static boolean isMigrationModeActive() {
    return mpsrvJNI.Regulator_isMigrationModeActive();
  }
  
  public static boolean isLimitedConnection() {
    return mpsrvJNI.Regulator_isLimitedConnection();
  }
  
  public static boolean isReloginRequested() {
    return mpsrvJNI.Regulator_isReloginRequested();
  }
  
  public static boolean isEmailVerified() {
    return mpsrvJNI.Regulator_isEmailVerified();
  }
  
  public static boolean isWebRMFReloginRequired(@NonNull String appCode) {
    return mpsrvJNI.Regulator_isWebRMFReloginRequired(appCode);
  }
  
  public static boolean showStateListForRegistration(@NonNull String country) {
    return mpsrvJNI.Regulator_showStateListForRegistration(country);
  }
  
  public static boolean isDutchRestricted() {
    return mpsrvJNI.Regulator_isDutchRestricted();
  }
  
  public static PYRAMLUserStatus getAMLStatus() {
    // The native int is mapped to the enum through swigToEnum.
    return PYRAMLUserStatus.swigToEnum(mpsrvJNI.Regulator_getAMLStatus());
  }
  
  public static boolean isUserAMLSuspended() {
    return mpsrvJNI.Regulator_isUserAMLSuspended();
  }
  
  public static boolean isAMLVerifyAccountCTAVisible() {
    return mpsrvJNI.Regulator_isAMLVerifyAccountCTAVisible();
  }
  
  public static long getAvailableChallengeQuestions() {
    // Returns only a long. The Listener's onGetAvailableChallengeQuestions and its error callback
    // take a requestId of the same type.
    return mpsrvJNI.Regulator_getAvailableChallengeQuestions();
  }
  
  public static long setChangePasswordReminder(boolean neverRemind) {
    // neverRemind is passed straight to native code. The matching Listener callbacks are
    // onSetChangePasswordReminder and onSetChangePasswordReminderError.
    return mpsrvJNI.Regulator_setChangePasswordReminder(neverRemind);
  }
  
  public static long requestPanicSelfExclusion() {
    // Returns a long. onPanicSelfExcluded and onPanicSelfExcludeError on the Listener carry a
    // requestId, or an error.
    return mpsrvJNI.Regulator_requestPanicSelfExclusion();
  }
  
  public static boolean isPanicButtonVisible() {
    return mpsrvJNI.Regulator_isPanicButtonVisible();
  }
  
  public static boolean isSessionTimerVisible() {
    return mpsrvJNI.Regulator_isSessionTimerVisible();
  }
  
  public static boolean isPeriodicSessionReminderVisible() {
    return mpsrvJNI.Regulator_isPeriodicSessionReminderVisible();
  }
  
  public static boolean isSessionSummaryOnLogoutVisible() {
    return mpsrvJNI.Regulator_isSessionSummaryOnLogoutVisible();
  }
  
  public static boolean isServerTimeVisible() {
    return mpsrvJNI.Regulator_isServerTimeVisible();
  }
  
  public static boolean isDepositLimitsVisible() {
    return mpsrvJNI.Regulator_isDepositLimitsVisible();
  }
  
  public static boolean isNetDepositLimitVisible() {
    return mpsrvJNI.Regulator_isNetDepositLimitVisible();
  }
  
  public static boolean isPokerLimitVisible() {
    return mpsrvJNI.Regulator_isPokerLimitVisible();
  }
  
  public static boolean isLoginLimitTimerVisible() {
    return mpsrvJNI.Regulator_isLoginLimitTimerVisible();
  }
  
  public static long getLoginLimitTime() {
    // Returned as a raw long from native code, with no unit conversion on the Java side.
    return mpsrvJNI.Regulator_getLoginLimitTime();
  }
  
  public static boolean isRestrictTimeBetweenLoginsVisible() {
    return mpsrvJNI.Regulator_isRestrictTimeBetweenLoginsVisible();
  }
  
  public static boolean isTaxEventsVisible() {
    return mpsrvJNI.Regulator_isTaxEventsVisible();
  }
  
  public static boolean isRestrictVolumeOfBetVisible() {
    return mpsrvJNI.Regulator_isRestrictVolumeOfBetVisible();
  }
  
  public static boolean isRestrictLossLimitVisible() {
    return mpsrvJNI.Regulator_isRestrictLossLimitVisible();
  }
  
  public static boolean isRestrictDailyLoginTimeVisible() {
    return mpsrvJNI.Regulator_isRestrictDailyLoginTimeVisible();
  }
  
  public static boolean isRestrictPlayingTimeExtendedVisible() {
    return mpsrvJNI.Regulator_isRestrictPlayingTimeExtendedVisible();
  }
  
  public static boolean isRestrictNumberOfLoginsVisible() {
    return mpsrvJNI.Regulator_isRestrictNumberOfLoginsVisible();
  }
  
  public static boolean isValidateAVCVisible() {
    return mpsrvJNI.Regulator_isValidateAVCVisible();
  }
  
  public static boolean isVerifyAccountCTAVisible() {
    return mpsrvJNI.Regulator_isVerifyAccountCTAVisible();
  }
  
  public static boolean isAMLVerifyAccountVisible() {
    return mpsrvJNI.Regulator_isAMLVerifyAccountVisible();
  }
  
  public static long requestSrvAction(PYRSrvActionRequestType action) {
    // The action is sent as its swigValue, so a null action throws NullPointerException. The same
    // enum type appears in onSrvActionRequest and onSrvActionRequestError.
    return mpsrvJNI.Regulator_requestSrvAction(action.swigValue());
  }
  
  public static long requestReinstateAccount(PYRAccountReinstateType type) {
    // The type is converted with swigValue, as in requestSrvAction. The Listener offers
    // onRequestReinstateAccount and its error variant with a long requestId.
    return mpsrvJNI.Regulator_requestReinstateAccount(type.swigValue());
  }
  
  public static boolean checkAccountValidationMessageOnOpenGame() {
    return mpsrvJNI.Regulator_checkAccountValidationMessageOnOpenGame();
  }
  
  public static int getLegalAge() {
    // Plain int from native code, with no range check in Java.
    return mpsrvJNI.Regulator_getLegalAge();
  }
  
  public static PYRAMLNudgeStatus getAMLNudgeStatus() {
    // Converted from the native int through swigToEnum, as in getAMLStatus.
    return PYRAMLNudgeStatus.swigToEnum(mpsrvJNI.Regulator_getAMLNudgeStatus());
  }
  
  public static boolean isAutomaticWithdrawalLimitVisible() {
    return mpsrvJNI.Regulator_isAutomaticWithdrawalLimitVisible();
  }
  
  public static boolean showEmailVerificationBeforeCashier() {
    return mpsrvJNI.Regulator_showEmailVerificationBeforeCashier();
  }
  
  public static void forceShowAccountValidationReminder() {
    // Fire-and-forget call: it returns nothing and reports no result back to Java.
    mpsrvJNI.Regulator_forceShowAccountValidationReminder();
  }
  
}

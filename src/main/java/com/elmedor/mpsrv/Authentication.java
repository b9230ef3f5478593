/*
 * Wraps a native authentication module that is reached only through mpsrvJNI. Nearly every
 * operation is a static method that passes its arguments to one native call. Those calls either
 * return a long at once or read native state synchronously. Results and errors come back later
 * through Authentication.Listener, a class whose instances are linked to a native counterpart so
 * that native code can invoke their on... methods; callers subclass it and override what they
 * need. Both classes pair a native address with an ownership flag, and delete, swigRelease and
 * finalize keep those two fields consistent so each native object is freed at most once.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

/**
 * An Authentication instance only manages the lifetime of one native object. Every operation below
 * is static and calls mpsrvJNI directly, without an instance.
 */
public class Authentication {
  /**
   * Address of the native object, or 0 when none is attached or it has already been deleted. It is
   * transient because a raw address means nothing once serialized and read back elsewhere.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object. It is false for borrowed
   * addresses, and it becomes false after swigRelease or delete.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address that already exists and allocates nothing. cMemoryOwn decides whether delete
   * will free it. Passing true for an address that another owning wrapper also holds leads to two
   * frees.
   */
  protected Authentication(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a fresh native object and owns it, so a later delete or finalize frees it.
   */
  public Authentication() {
    this(mpsrvJNI.new_Authentication(), true);
  }

  /**
   * A null wrapper maps to address 0, so native calls receive a null pointer instead of a
   * NullPointerException being thrown here.
   */
  protected static long getCPtr(Authentication obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership of the native object to the caller and detaches this wrapper. Example: an
   * owning wrapper at address P returns P, its own pointer becomes 0, and the native object stays
   * alive for the new owner. A null argument returns 0 and changes nothing.
   */
  protected static long swigRelease(Authentication obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owner can give ownership away. Releasing a borrowed object would hand over memory
      // this wrapper never controlled.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared before delete, so delete only zeroes the pointer and skips the native
      // free. Reversing these two lines would free the object that is being handed over.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * This is a fallback for wrappers whose delete was never called. It runs on the finalizer thread
   * at an unspecified time, if at all, so an explicit delete is the dependable way to release
   * native memory. Because delete is idempotent, finalize running after an explicit delete does
   * nothing.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both pass the checks and free
   * the same address. A second call finds swigCPtr at 0 and returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so no later path can treat the object as
        // still owned.
        swigCMemOwn = false;
        mpsrvJNI.delete_Authentication(swigCPtr);
      }
      // The pointer is zeroed whether or not the object was owned. After this, getCPtr returns 0
      // and native calls see no object.
      swigCPtr = 0;
    }
  }

  /**
   * Java side of a native callback interface. The public constructor links a native listener back
   * to this object. Native code then calls the on... methods, and a subclass overrides them to
   * receive request results, errors and notifications.
   */
  public static class Listener {
    /**
     * Same meaning as the outer class's address field: 0 means detached or deleted.
     */
    private transient long swigCPtr;

    /**
     * Same meaning as the outer flag. swigReleaseOwnership, swigTakeOwnership and
     * swigDirectorDisconnect can also change it.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing native listener and does not call director_connect. Only the public
     * no-argument constructor links the native object back to this Java object.
     */
    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Null becomes 0, matching the outer getCPtr.
     */
    protected static long getCPtr(Listener obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same hand-off rules as the outer swigRelease: the owner is required, ownership is cleared
     * before delete, and the address is returned for the new owner.
     */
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

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
      // Fallback cleanup at garbage collection. It is harmless after an explicit delete because
      // swigCPtr is already 0.
      delete();
    }

    /**
     * Frees through delete_Authentication_Listener, not the outer class's delete call. A listener
     * that is still registered natively should not be deleted while native code may call it.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mpsrvJNI.delete_Authentication_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Marks the object as not owned before deleting. The Java address is cleared while the native
     * object is left for the native side to free.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Java stops freeing the native listener and passes false to the native side through
     * change_ownership. Both sides must agree on who owns the listener, or it is freed twice or
     * never.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mpsrvJNI.Authentication_Listener_change_ownership(this, swigCPtr, false);
    }

    /**
     * Reverse of swigReleaseOwnership: the Java wrapper again frees the native listener on delete,
     * and the native side is told through change_ownership with true.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mpsrvJNI.Authentication_Listener_change_ownership(this, swigCPtr, true);
    }

    /**
     * The native listener must exist before it can be connected, so director_connect follows the
     * this(...) call that fills swigCPtr. After connecting, native callbacks reach this object,
     * and overrides in a subclass run.
     */
    public Listener() {
      this(mpsrvJNI.new_Authentication_Listener(), true);
      mpsrvJNI.Authentication_Listener_director_connect(this, swigCPtr, true, true);
    }

    /**
     * Error here is the package's own Error class, which has getCPtr, not java.lang.Error, because
     * classes in the same package take precedence over java.lang. A plain Listener calls the
     * native method normally. A subclass calls the ...SwigExplicitListener variant, which runs the
     * native base body directly. The normal entry would send a subclass's super call back into its
     * own override and loop.
     */
    public void onLastLoginInfoError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLastLoginInfoError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onLastLoginInfoErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * requestId is forwarded unchanged as a 64-bit long. lastLoginInfo goes across both as its
     * native address and as the wrapper itself, so the wrapper stays referenced for the length of
     * the native call.
     */
    public void onLastLoginInfoUpdated(long requestId, @NonNull LastLoginInfo lastLoginInfo) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLastLoginInfoUpdated(swigCPtr, this, requestId, LastLoginInfo.getCPtr(lastLoginInfo), lastLoginInfo);
      else
        mpsrvJNI.Authentication_Listener_onLastLoginInfoUpdatedSwigExplicitListener(swigCPtr, this, requestId, LastLoginInfo.getCPtr(lastLoginInfo), lastLoginInfo);
    }

    /**
     * Callbacks that carry only requestId pass nothing else besides this object and its address.
     */
    public void onSessionStartTimeUpdated(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSessionStartTimeUpdated(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onSessionStartTimeUpdatedSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onSessionStartTimeError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSessionStartTimeError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onSessionStartTimeErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Like every callback, this uses exact class equality rather than instanceof, so any subclass,
     * even one that overrides nothing, takes the explicit branch.
     */
    public void onCanCreateNewAccount(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCanCreateNewAccount(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onCanCreateNewAccountSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onCanCreateNewAccountError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCanCreateNewAccountError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onCanCreateNewAccountErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * The enum crosses as its swigValue integer. A null requestTrigger throws NullPointerException
     * in Java before any native call. A null status becomes address 0 instead.
     */
    public void onSessionStatus(long requestId, @NonNull PYRRequestTrigger requestTrigger, @NonNull SessionStatus status) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSessionStatus(swigCPtr, this, requestId, requestTrigger.swigValue(), SessionStatus.getCPtr(status), status);
      else
        mpsrvJNI.Authentication_Listener_onSessionStatusSwigExplicitListener(swigCPtr, this, requestId, requestTrigger.swigValue(), SessionStatus.getCPtr(status), status);
    }

    public void onLicenseMismatch(LicenseMismatchInfo mismatchInfo) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLicenseMismatch(swigCPtr, this, LicenseMismatchInfo.getCPtr(mismatchInfo), mismatchInfo);
      else
        mpsrvJNI.Authentication_Listener_onLicenseMismatchSwigExplicitListener(swigCPtr, this, LicenseMismatchInfo.getCPtr(mismatchInfo), mismatchInfo);
    }

    /**
     * The token is passed as a Java String reference with no check or copy in this method.
     */
    public void onMitIdUpdated(@NonNull String mitIdToken) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onMitIdUpdated(swigCPtr, this, mitIdToken);
      else
        mpsrvJNI.Authentication_Listener_onMitIdUpdatedSwigExplicitListener(swigCPtr, this, mitIdToken);
    }

    /**
     * sid is forwarded next to requestId, in the same order the native method declares.
     */
    public void onLogin(long requestId, @NonNull String sid) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLogin(swigCPtr, this, requestId, sid);
      else
        mpsrvJNI.Authentication_Listener_onLoginSwigExplicitListener(swigCPtr, this, requestId, sid);
    }

    /**
     * Two kinds of argument cross here. loginStatus becomes its swigValue integer and fails in
     * Java if null. loginUrl is passed as a plain String.
     */
    public void onLoginError(@NonNull Error error, @NonNull PYRLoginAction loginStatus, @NonNull String loginUrl) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLoginError(swigCPtr, this, Error.getCPtr(error), error, loginStatus.swigValue(), loginUrl);
      else
        mpsrvJNI.Authentication_Listener_onLoginErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error, loginStatus.swigValue(), loginUrl);
    }

    /**
     * Success callback for a request. Its matching ...Error callback below receives only an Error
     * and no requestId.
     */
    public void onReactivateDormantAccount(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onReactivateDormantAccount(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onReactivateDormantAccountSwigExplicitListener(swigCPtr, this, requestId);
    }

    /**
     * Error-only callbacks carry no requestId, so an override cannot tell from the arguments alone
     * which request failed.
     */
    public void onReactivateDormantAccountError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onReactivateDormantAccountError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onReactivateDormantAccountErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onResendMobileValidationCode(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onResendMobileValidationCode(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onResendMobileValidationCodeSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onResendMobileValidationCodeError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onResendMobileValidationCodeError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onResendMobileValidationCodeErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Forwards requestId to the native side unchanged.
     */
    public void onValidateMobilePhone(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onValidateMobilePhone(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onValidateMobilePhoneSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onValidateMobilePhoneError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onValidateMobilePhoneError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onValidateMobilePhoneErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onValidateRsaSerialNumber(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onValidateRsaSerialNumber(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onValidateRsaSerialNumberSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onValidateRsaSerialNumberError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onValidateRsaSerialNumberError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onValidateRsaSerialNumberErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callbacks keep a single shape, requestId only, so overrides differ only in which
     * request kind they react to.
     */
    public void onActivateRsa(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onActivateRsa(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onActivateRsaSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onActivateRsaError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onActivateRsaError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onActivateRsaErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onCheckEmail(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCheckEmail(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onCheckEmailSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onCheckEmailError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCheckEmailError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onCheckEmailErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onCheckUserName(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCheckUserName(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onCheckUserNameSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onCheckUserNameError(@NonNull Error error, VectorString suggestions) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCheckUserNameError(swigCPtr, this, Error.getCPtr(error), error, VectorString.getCPtr(suggestions), suggestions);
      else
        mpsrvJNI.Authentication_Listener_onCheckUserNameErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error, VectorString.getCPtr(suggestions), suggestions);
    }

    /**
     * Forwards the id only. Nothing about the new state is passed through this callback.
     */
    public void onChangePinState(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangePinState(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onChangePinStateSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onChangePinStateError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangePinStateError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onChangePinStateErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onChangeRsaState(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangeRsaState(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onChangeRsaStateSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onChangeRsaStateError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangeRsaStateError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onChangeRsaStateErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Unlike most success callbacks, this one has no paired ...Error method in the class.
     */
    public void onIceDataUpdated(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onIceDataUpdated(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onIceDataUpdatedSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onClearStrongAuth(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onClearStrongAuth(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onClearStrongAuthSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onClearStrongAuthError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onClearStrongAuthError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onClearStrongAuthErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * questions crosses as a native vector address plus the wrapper. A null vector becomes address
     * 0.
     */
    public void onStrongAuthSecurityQuestions(long requestId, VectorString questions) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onStrongAuthSecurityQuestions(swigCPtr, this, requestId, VectorString.getCPtr(questions), questions);
      else
        mpsrvJNI.Authentication_Listener_onStrongAuthSecurityQuestionsSwigExplicitListener(swigCPtr, this, requestId, VectorString.getCPtr(questions), questions);
    }

    public void onStrongAuthSecurityQuestionsError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onStrongAuthSecurityQuestionsError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onStrongAuthSecurityQuestionsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onConnectTwitch(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onConnectTwitch(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onConnectTwitchSwigExplicitListener(swigCPtr, this, requestId);
    }

    /**
     * Standard error shape: address and reference of the Error, and no requestId.
     */
    public void onConnectTwitchError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onConnectTwitchError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onConnectTwitchErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onCreateNewAccount(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCreateNewAccount(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onCreateNewAccountSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onCreateNewAccountError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCreateNewAccountError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onCreateNewAccountErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onChangePassword(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangePassword(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onChangePasswordSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onChangePasswordError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangePasswordError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onChangePasswordErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onChangeCustomPin(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangeCustomPin(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onChangeCustomPinSwigExplicitListener(swigCPtr, this, requestId);
    }

    /**
     * Standard error shape.
     */
    public void onChangeCustomPinError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onChangeCustomPinError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onChangeCustomPinErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onCreateCustomPin(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCreateCustomPin(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onCreateCustomPinSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onCreateCustomPinError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onCreateCustomPinError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onCreateCustomPinErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * title, message and url are forwarded in that order. Swapping arguments in an override's
     * super call would change their meaning on the native side, because all three are Strings.
     */
    public void onLogoutValidationReminder(long requestId, @NonNull String title, @NonNull String message, @NonNull String url) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLogoutValidationReminder(swigCPtr, this, requestId, title, message, url);
      else
        mpsrvJNI.Authentication_Listener_onLogoutValidationReminderSwigExplicitListener(swigCPtr, this, requestId, title, message, url);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onLogout(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLogout(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onLogoutSwigExplicitListener(swigCPtr, this, requestId);
    }

    /**
     * Like onLogoutValidationReminder but without a url.
     */
    public void onLogoutMessage(long requestId, @NonNull String title, @NonNull String message) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLogoutMessage(swigCPtr, this, requestId, title, message);
      else
        mpsrvJNI.Authentication_Listener_onLogoutMessageSwigExplicitListener(swigCPtr, this, requestId, title, message);
    }

    public void onRecoverPin(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRecoverPin(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onRecoverPinSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onRecoverPinError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRecoverPinError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onRecoverPinErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onRequestGameLimits(long requestId, RequestGameLimitsReply reply) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRequestGameLimits(swigCPtr, this, requestId, RequestGameLimitsReply.getCPtr(reply), reply);
      else
        mpsrvJNI.Authentication_Listener_onRequestGameLimitsSwigExplicitListener(swigCPtr, this, requestId, RequestGameLimitsReply.getCPtr(reply), reply);
    }

    /**
     * Same null rule as onRequestGameLimits, using GameLimitsUpdateReply.getCPtr.
     */
    public void onSetGameLimits(long requestId, GameLimitsUpdateReply reply) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSetGameLimits(swigCPtr, this, requestId, GameLimitsUpdateReply.getCPtr(reply), reply);
      else
        mpsrvJNI.Authentication_Listener_onSetGameLimitsSwigExplicitListener(swigCPtr, this, requestId, GameLimitsUpdateReply.getCPtr(reply), reply);
    }

    /**
     * type crosses as an integer through swigValue. The three Strings are forwarded unchanged in
     * declaration order.
     */
    public void onWebTokenUpdated(long requestId, @NonNull PYRWebTokenType type, @NonNull String urlParams, @NonNull String urlPath, @NonNull String encryptionKey) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onWebTokenUpdated(swigCPtr, this, requestId, type.swigValue(), urlParams, urlPath, encryptionKey);
      else
        mpsrvJNI.Authentication_Listener_onWebTokenUpdatedSwigExplicitListener(swigCPtr, this, requestId, type.swigValue(), urlParams, urlPath, encryptionKey);
    }

    /**
     * The token type accompanies the error so that an override can tell which token request
     * failed.
     */
    public void onWebTokenError(@NonNull Error error, @NonNull PYRWebTokenType type) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onWebTokenError(swigCPtr, this, Error.getCPtr(error), error, type.swigValue());
      else
        mpsrvJNI.Authentication_Listener_onWebTokenErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error, type.swigValue());
    }

    /**
     * Same enum conversion as onWebTokenUpdated, with one String payload.
     */
    public void onWebAuthParamsUpdated(long requestId, @NonNull PYRWebTokenType type, @NonNull String authParams) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onWebAuthParamsUpdated(swigCPtr, this, requestId, type.swigValue(), authParams);
      else
        mpsrvJNI.Authentication_Listener_onWebAuthParamsUpdatedSwigExplicitListener(swigCPtr, this, requestId, type.swigValue(), authParams);
    }

    public void onWebAuthParamsError(@NonNull Error error, @NonNull PYRWebTokenType type) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onWebAuthParamsError(swigCPtr, this, Error.getCPtr(error), error, type.swigValue());
      else
        mpsrvJNI.Authentication_Listener_onWebAuthParamsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error, type.swigValue());
    }

    /**
     * userInfo crosses as address and reference, like the other object payloads.
     */
    public void onUserInfoUpdated(long requestId, @NonNull UserInfo userInfo) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onUserInfoUpdated(swigCPtr, this, requestId, UserInfo.getCPtr(userInfo), userInfo);
      else
        mpsrvJNI.Authentication_Listener_onUserInfoUpdatedSwigExplicitListener(swigCPtr, this, requestId, UserInfo.getCPtr(userInfo), userInfo);
    }

    public void onUserInfoError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onUserInfoError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onUserInfoErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * imageHandle is an opaque long forwarded as is. It is not a wrapper and is not resolved
     * through getCPtr.
     */
    public void onPlayerAvatarImageUpdated(long requestId, long imageHandle) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onPlayerAvatarImageUpdated(swigCPtr, this, requestId, imageHandle);
      else
        mpsrvJNI.Authentication_Listener_onPlayerAvatarImageUpdatedSwigExplicitListener(swigCPtr, this, requestId, imageHandle);
    }

    public void onPlayerAvatarImageError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onPlayerAvatarImageError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onPlayerAvatarImageErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onSetOddsFormat(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSetOddsFormat(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onSetOddsFormatSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onSetOddsFormatError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSetOddsFormatError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onSetOddsFormatErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * No requestId here: this is a notification, not a reply. The three Strings and the boolean
     * are forwarded in declaration order.
     */
    public void onAccountValidationReminder(@NonNull String signupDate, @NonNull String reminder, @NonNull String url, boolean validated) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onAccountValidationReminder(swigCPtr, this, signupDate, reminder, url, validated);
      else
        mpsrvJNI.Authentication_Listener_onAccountValidationReminderSwigExplicitListener(swigCPtr, this, signupDate, reminder, url, validated);
    }

    /**
     * upiError uses the same package Error class, converted through getCPtr like the other errors.
     */
    public void onPlayerBlacklistedNotify(@NonNull Error upiError, @NonNull String email, @NonNull String authToken, boolean verifyEmailEnabled) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onPlayerBlacklistedNotify(swigCPtr, this, Error.getCPtr(upiError), upiError, email, authToken, verifyEmailEnabled);
      else
        mpsrvJNI.Authentication_Listener_onPlayerBlacklistedNotifySwigExplicitListener(swigCPtr, this, Error.getCPtr(upiError), upiError, email, authToken, verifyEmailEnabled);
    }

    /**
     * offlineEvents is passed as its native address plus the wrapper reference.
     */
    public void onShowOfflineEvents(@NonNull OfflineEvents offlineEvents) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onShowOfflineEvents(swigCPtr, this, OfflineEvents.getCPtr(offlineEvents), offlineEvents);
      else
        mpsrvJNI.Authentication_Listener_onShowOfflineEventsSwigExplicitListener(swigCPtr, this, OfflineEvents.getCPtr(offlineEvents), offlineEvents);
    }

    public void onSetAutoAcceptPriceChangesFlag(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSetAutoAcceptPriceChangesFlag(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onSetAutoAcceptPriceChangesFlagSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onSetAutoAcceptPriceChangesFlagError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onSetAutoAcceptPriceChangesFlagError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onSetAutoAcceptPriceChangesFlagErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Callbacks with no parameters pass only the listener's address and this object.
     */
    public void onMultiPurposeChestIssued() {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onMultiPurposeChestIssued(swigCPtr, this);
      else
        mpsrvJNI.Authentication_Listener_onMultiPurposeChestIssuedSwigExplicitListener(swigCPtr, this);
    }

    /**
     * Object payload with no requestId.
     */
    public void onStarsRewardInfoUpdated(@NonNull StarsRewardInfo starsRewardInfo) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onStarsRewardInfoUpdated(swigCPtr, this, StarsRewardInfo.getCPtr(starsRewardInfo), starsRewardInfo);
      else
        mpsrvJNI.Authentication_Listener_onStarsRewardInfoUpdatedSwigExplicitListener(swigCPtr, this, StarsRewardInfo.getCPtr(starsRewardInfo), starsRewardInfo);
    }

    public void onStarsRewardOptInError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onStarsRewardOptInError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onStarsRewardOptInErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onStarsRewardOptIn(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onStarsRewardOptIn(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onStarsRewardOptInSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onActionRequested(@NonNull ActionRequest actionRequest) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onActionRequested(swigCPtr, this, ActionRequest.getCPtr(actionRequest), actionRequest);
      else
        mpsrvJNI.Authentication_Listener_onActionRequestedSwigExplicitListener(swigCPtr, this, ActionRequest.getCPtr(actionRequest), actionRequest);
    }

    public void onUpdateUserData(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onUpdateUserData(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onUpdateUserDataSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onUpdateUserDataError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onUpdateUserDataError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onUpdateUserDataErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Notification with no arguments, forwarded the same way as onMultiPurposeChestIssued.
     */
    public void onLimitedModeChanged() {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onLimitedModeChanged(swigCPtr, this);
      else
        mpsrvJNI.Authentication_Listener_onLimitedModeChangedSwigExplicitListener(swigCPtr, this);
    }

    public void onRevalidation(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRevalidation(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onRevalidationSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onRevalidationError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRevalidationError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onRevalidationErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Another argument-free notification.
     */
    public void onUnsolicitedNotification() {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onUnsolicitedNotification(swigCPtr, this);
      else
        mpsrvJNI.Authentication_Listener_onUnsolicitedNotificationSwigExplicitListener(swigCPtr, this);
    }

    /**
     * The participate flag is forwarded with requestId as a Java boolean.
     */
    public void onParticipateInUpcomingLeaderBoardsUpdated(long requestId, boolean participate) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onParticipateInUpcomingLeaderBoardsUpdated(swigCPtr, this, requestId, participate);
      else
        mpsrvJNI.Authentication_Listener_onParticipateInUpcomingLeaderBoardsUpdatedSwigExplicitListener(swigCPtr, this, requestId, participate);
    }

    public void onParticipateInUpcomingLeaderBoardsError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onParticipateInUpcomingLeaderBoardsError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onParticipateInUpcomingLeaderBoardsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onShowInActiveLeaderBoardsUpdated(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onShowInActiveLeaderBoardsUpdated(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onShowInActiveLeaderBoardsUpdatedSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onShowInActiveLeaderBoardsError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onShowInActiveLeaderBoardsError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onShowInActiveLeaderBoardsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * eventType is converted through swigValue after the other arguments are already evaluated. A
     * null eventType still throws NullPointerException before the native call.
     */
    public void onAvcReminder(long requestId, boolean canValidate, @NonNull String reminder, @NonNull PYRAccountValidationEventType eventType) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onAvcReminder(swigCPtr, this, requestId, canValidate, reminder, eventType.swigValue());
      else
        mpsrvJNI.Authentication_Listener_onAvcReminderSwigExplicitListener(swigCPtr, this, requestId, canValidate, reminder, eventType.swigValue());
    }

    public void onReportPlayerInactivityTimeout(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onReportPlayerInactivityTimeout(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onReportPlayerInactivityTimeoutSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onReportPlayerInactivityTimeoutError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onReportPlayerInactivityTimeoutError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onReportPlayerInactivityTimeoutErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Success callback that carries only the id.
     */
    public void onMarketingOptIn(long requestId) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onMarketingOptIn(swigCPtr, this, requestId);
      else
        mpsrvJNI.Authentication_Listener_onMarketingOptInSwigExplicitListener(swigCPtr, this, requestId);
    }

    public void onMarketingOptInError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onMarketingOptInError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onMarketingOptInErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * bdua is passed as address and reference.
     */
    public void onBduaUpdated(long requestId, @NonNull Bdua bdua) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onBduaUpdated(swigCPtr, this, requestId, Bdua.getCPtr(bdua), bdua);
      else
        mpsrvJNI.Authentication_Listener_onBduaUpdatedSwigExplicitListener(swigCPtr, this, requestId, Bdua.getCPtr(bdua), bdua);
    }

    public void onBduaError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onBduaError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onBduaErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * revalidationOptions is passed as address and reference.
     */
    public void onRevalidationOptions(long requestId, @NonNull RevalidationOptions revalidationOptions) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRevalidationOptions(swigCPtr, this, requestId, RevalidationOptions.getCPtr(revalidationOptions), revalidationOptions);
      else
        mpsrvJNI.Authentication_Listener_onRevalidationOptionsSwigExplicitListener(swigCPtr, this, requestId, RevalidationOptions.getCPtr(revalidationOptions), revalidationOptions);
    }

    /**
     * Last callback. It follows the standard error shape.
     */
    public void onRevalidationOptionsError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mpsrvJNI.Authentication_Listener_onRevalidationOptionsError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mpsrvJNI.Authentication_Listener_onRevalidationOptionsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

  }

  /**
   * Takes no credentials and returns the long produced by the native call unchanged.
   */
  public static long loginSilent() {
    return mpsrvJNI.Authentication_loginSilent();
  }

  /**
   * Returns synchronously from native state and involves no listener.
   */
  public static boolean isLoggedIn() {
    return mpsrvJNI.Authentication_isLoggedIn();
  }

  /**
   * Synchronous native query, like isLoggedIn.
   */
  public static boolean isReconnecting() {
    return mpsrvJNI.Authentication_isReconnecting();
  }

  public static long login(@NonNull String playerName, @NonNull String password) {
    return mpsrvJNI.Authentication_login(playerName, password);
  }

  /**
   * Three String arguments are forwarded in declaration order.
   */
  public static long loginPin(@NonNull String email, @NonNull String pin, @NonNull String token) {
    return mpsrvJNI.Authentication_loginPin(email, pin, token);
  }

  /**
   * Same pattern as loginPin, with one extra String.
   */
  public static long loginRSA(@NonNull String email, @NonNull String pin, @NonNull String passcode, @NonNull String token) {
    return mpsrvJNI.Authentication_loginRSA(email, pin, passcode, token);
  }

  /**
   * The last three arguments are 32-bit Java ints passed unchanged. Values beyond the int range
   * cannot be expressed here.
   */
  public static long loginAuthExtra(@NonNull String email, @NonNull String password, @NonNull String otp, int encrSid, int gamestate, int nodeid) {
    return mpsrvJNI.Authentication_loginAuthExtra(email, password, otp, encrSid, gamestate, nodeid);
  }

  /**
   * Takes the same int triple as loginAuthExtra but no credentials.
   */
  public static long reloginWithExtra(int encrSid, int gamestate, int nodeid) {
    return mpsrvJNI.Authentication_reloginWithExtra(encrSid, gamestate, nodeid);
  }

  /**
   * All four Strings are forwarded in order.
   */
  public static long loginOneTimePassword(@NonNull String email, @NonNull String password, @NonNull String otp, @NonNull String hrData) {
    return mpsrvJNI.Authentication_loginOneTimePassword(email, password, otp, hrData);
  }

  public static long reconnectRSA(@NonNull String email, @NonNull String password) {
    return mpsrvJNI.Authentication_reconnectRSA(email, password);
  }

  public static long requestSessionTransfer() {
    return mpsrvJNI.Authentication_requestSessionTransfer();
  }

  /**
   * Returns nothing, so unlike the login calls there is no long for the caller to keep.
   */
  public static void cancelLogin() {
    mpsrvJNI.Authentication_cancelLogin();
  }

  /**
   * The verify flag is forwarded as is, and the native long is returned.
   */
  public static long requestLogout(boolean verify) {
    return mpsrvJNI.Authentication_requestLogout(verify);
  }

  /**
   * Takes no arguments and returns the native long.
   */
  public static long resumeLogout() {
    return mpsrvJNI.Authentication_resumeLogout();
  }

  public static long relogin() {
    return mpsrvJNI.Authentication_relogin();
  }

  /**
   * Takes no arguments and returns the native long.
   */
  public static long requestSessionStatus() {
    return mpsrvJNI.Authentication_requestSessionStatus();
  }

  /**
   * A void call, so no long is returned.
   */
  public static void requestSendRevalidationSms() {
    mpsrvJNI.Authentication_requestSendRevalidationSms();
  }

  public static long validateRsaSerialNumber(@NonNull String serialNumber) {
    return mpsrvJNI.Authentication_validateRsaSerialNumber(serialNumber);
  }

  public static long activateRsa(@NonNull String serialNumber, @NonNull String pin, @NonNull String token) {
    return mpsrvJNI.Authentication_activateRsa(serialNumber, pin, token);
  }

  public static long checkEmail(@NonNull String email) {
    return mpsrvJNI.Authentication_checkEmail(email);
  }

  /**
   * The parameter is named email but is passed as the single String argument of checkUserName.
   */
  public static long checkUserName(@NonNull String email) {
    return mpsrvJNI.Authentication_checkUserName(email);
  }

  public static long changePinState(@NonNull String newPin, PYRPinAction pinAction, @NonNull String token) {
    return mpsrvJNI.Authentication_changePinState(newPin, pinAction.swigValue(), token);
  }

  /**
   * Same enum rule as changePinState. The other three Strings are forwarded in order.
   */
  public static long changeRsaState(@NonNull String serialNumber, @NonNull String newPin, PYRPinAction pinAction, @NonNull String token) {
    return mpsrvJNI.Authentication_changeRsaState(serialNumber, newPin, pinAction.swigValue(), token);
  }

  public static void clearIceNumChanges() {
    mpsrvJNI.Authentication_clearIceNumChanges();
  }

  /**
   * answers becomes its native address plus reference. A null vector crosses as address 0.
   */
  public static long clearStrongAuth(VectorString answers, @NonNull String hrData) {
    return mpsrvJNI.Authentication_clearStrongAuth(VectorString.getCPtr(answers), answers, hrData);
  }

  public static void sendAdminInfoReply() {
    mpsrvJNI.Authentication_sendAdminInfoReply();
  }

  /**
   * A single String forwarded unchanged.
   */
  public static long connectTwitch(@NonNull String twitchHandle) {
    return mpsrvJNI.Authentication_connectTwitch(twitchHandle);
  }

  public static long getStrongAuthSecurityQuestions() {
    return mpsrvJNI.Authentication_getStrongAuthSecurityQuestions();
  }

  public static long canCreateNewAccount() {
    return mpsrvJNI.Authentication_canCreateNewAccount();
  }

  /**
   * signUpInfo is passed as address and reference. skipValidation is forwarded as is.
   */
  public static long createNewAccount(@NonNull SignUpInfo signUpInfo, boolean skipValidation) {
    return mpsrvJNI.Authentication_createNewAccount(SignUpInfo.getCPtr(signUpInfo), signUpInfo, skipValidation);
  }

  public static long recoverPin() {
    return mpsrvJNI.Authentication_recoverPin();
  }

  /**
   * A void call with no result.
   */
  public static void updateWebTokens() {
    mpsrvJNI.Authentication_updateWebTokens();
  }

  /**
   * This overload omits updateUi and maps to the __SWIG_1 entry point, so the native side supplies
   * the missing argument.
   */
  public static long requestWebToken(@NonNull PYRWebTokenType webTokenType) {
    return mpsrvJNI.Authentication_requestWebToken__SWIG_1(webTokenType.swigValue());
  }

  /**
   * Two-argument form through __SWIG_0. Both overloads convert the type with swigValue.
   */
  public static long requestWebToken(@NonNull PYRWebTokenType webTokenType, boolean updateUi) {
    return mpsrvJNI.Authentication_requestWebToken__SWIG_0(webTokenType.swigValue(), updateUi);
  }

  /**
   * Has only the two-argument form, so updateUi must always be given.
   */
  public static long requestWebAuthParams(@NonNull PYRWebTokenType webTokenType, boolean updateUi) {
    return mpsrvJNI.Authentication_requestWebAuthParams(webTokenType.swigValue(), updateUi);
  }

  public static long requestLastLoginInfo() {
    return mpsrvJNI.Authentication_requestLastLoginInfo();
  }

  public static long getRevalidationOptions() {
    return mpsrvJNI.Authentication_getRevalidationOptions();
  }

  public static long revalidateUserSMS(@NonNull String passcode) {
    return mpsrvJNI.Authentication_revalidateUserSMS(passcode);
  }

  /**
   * answers becomes its native address plus reference. A null vector crosses as address 0.
   */
  public static long revalidateUserChallengeQuestions(VectorString answers) {
    return mpsrvJNI.Authentication_revalidateUserChallengeQuestions(VectorString.getCPtr(answers), answers);
  }

  /**
   * This overload omits updateUi and calls __SWIG_1.
   */
  public static long requestUserInfo() {
    return mpsrvJNI.Authentication_requestUserInfo__SWIG_1();
  }

  /**
   * Passes updateUi explicitly through __SWIG_0.
   */
  public static long requestUserInfo(boolean updateUi) {
    return mpsrvJNI.Authentication_requestUserInfo__SWIG_0(updateUi);
  }

  /**
   * This overload omits updateUi and calls __SWIG_1.
   */
  public static long requestBdua() {
    return mpsrvJNI.Authentication_requestBdua__SWIG_1();
  }

  /**
   * Passes updateUi explicitly through __SWIG_0.
   */
  public static long requestBdua(boolean updateUi) {
    return mpsrvJNI.Authentication_requestBdua__SWIG_0(updateUi);
  }

  /**
   * The map is passed by address and reference, and the single-argument overload maps to __SWIG_1.
   */
  public static long updateUserData(@NonNull MapUserDataUpdateToString userDataUpdateToStringMap) {
    return mpsrvJNI.Authentication_updateUserData__SWIG_1(MapUserDataUpdateToString.getCPtr(userDataUpdateToStringMap), userDataUpdateToStringMap);
  }

  /**
   * Adds an updateErrors vector passed the same way. A null vector crosses as address 0.
   */
  public static long updateUserData(@NonNull MapUserDataUpdateToString userDataUpdateToStringMap, VectorUserDataUpdateErrorType updateErrors) {
    return mpsrvJNI.Authentication_updateUserData__SWIG_0(MapUserDataUpdateToString.getCPtr(userDataUpdateToStringMap), userDataUpdateToStringMap, VectorUserDataUpdateErrorType.getCPtr(updateErrors), updateErrors);
  }

  /**
   * Synchronous boolean read from native state.
   */
  public static boolean useWebMigration() {
    return mpsrvJNI.Authentication_useWebMigration();
  }

  /**
   * Returns the native long directly rather than starting a request.
   */
  public static long getIceNumChanges() {
    return mpsrvJNI.Authentication_getIceNumChanges();
  }

  /**
   * updateType is converted with swigValue. The native long limit is returned as is.
   */
  public static long maxNumCharsForUpdateType(@NonNull PYRUserDataUpdateType updateType) {
    return mpsrvJNI.Authentication_maxNumCharsForUpdateType(updateType.swigValue());
  }

  /**
   * Reads a native value synchronously.
   */
  public static long getSessionStartTime() {
    return mpsrvJNI.Authentication_getSessionStartTime();
  }

  public static long changePassword(@NonNull String password) {
    return mpsrvJNI.Authentication_changePassword(password);
  }

  public static long changeCustomPin(@NonNull String pin, @NonNull String password) {
    return mpsrvJNI.Authentication_changeCustomPin(pin, password);
  }

  public static long createCustomPin(@NonNull String password) {
    return mpsrvJNI.Authentication_createCustomPin(password);
  }

  /**
   * swigToEnum maps the native integer back to a PYRPinStatus constant.
   */
  public static PYRPinStatus getStarsPinStatus() {
    return PYRPinStatus.swigToEnum(mpsrvJNI.Authentication_getStarsPinStatus());
  }

  /**
   * Same conversion as getStarsPinStatus.
   */
  public static PYRPinStatus getRsaStatus() {
    return PYRPinStatus.swigToEnum(mpsrvJNI.Authentication_getRsaStatus());
  }

  /**
   * Returns a boolean at once, with no listener round trip.
   */
  public static boolean validateCurrentPin(@NonNull String pin) {
    return mpsrvJNI.Authentication_validateCurrentPin(pin);
  }

  /**
   * A void call. The String goes straight to the native side.
   */
  public static void updatePassword(@NonNull String password) {
    mpsrvJNI.Authentication_updatePassword(password);
  }

  /**
   * The parameter is named password but is passed as the single String argument of updatePin.
   */
  public static void updatePin(@NonNull String password) {
    mpsrvJNI.Authentication_updatePin(password);
  }

  /**
   * Returns the native String directly.
   */
  public static String getChestInfo() {
    return mpsrvJNI.Authentication_getChestInfo();
  }

  public static long marketingOptIn(boolean optIn) {
    return mpsrvJNI.Authentication_marketingOptIn(optIn);
  }

  public static long starsRewardsOptIn(boolean optIn) {
    return mpsrvJNI.Authentication_starsRewardsOptIn(optIn);
  }

  public static long setAutoAcceptPriceChangesFlag(boolean autoAccept) {
    return mpsrvJNI.Authentication_setAutoAcceptPriceChangesFlag(autoAccept);
  }

  /**
   * oddsFormat crosses as its swigValue integer. A null throws before the native call.
   */
  public static long setOddsFormat(@NonNull PYROddsFormat oddsFormat) {
    return mpsrvJNI.Authentication_setOddsFormat(oddsFormat.swigValue());
  }

  /**
   * imageHandle is an opaque long forwarded unchanged.
   */
  public static long setPlayerAvatarImage(long imageHandle) {
    return mpsrvJNI.Authentication_setPlayerAvatarImage(imageHandle);
  }

  public static String getMitIdToken() {
    return mpsrvJNI.Authentication_getMitIdToken();
  }

  /**
   * A void call forwarding a single String.
   */
  public static void updateMitIdToken(@NonNull String token) {
    mpsrvJNI.Authentication_updateMitIdToken(token);
  }

  public static long reactivateDormantAccount() {
    return mpsrvJNI.Authentication_reactivateDormantAccount();
  }

  /**
   * The byVoice flag is forwarded unchanged.
   */
  public static long resendMobileValidationCode(boolean byVoice) {
    return mpsrvJNI.Authentication_resendMobileValidationCode(byVoice);
  }

  /**
   * Unlike the other request methods, this one takes a requestId as input and returns a separate
   * long.
   */
  public static long validateMobilePhone(long requestId) {
    return mpsrvJNI.Authentication_validateMobilePhone(requestId);
  }

  @NonNull
  public static PYRLimitedLoginMode getLimitedLoginMode() {
    return PYRLimitedLoginMode.swigToEnum(mpsrvJNI.Authentication_getLimitedLoginMode());
  }

  /**
   * Each call wraps a fresh native result with ownership true. The returned AcceptanceStatus frees
   * it on delete or finalize. Two calls give two separate objects.
   */
  public static AcceptanceStatus checkPasswordStrength(@NonNull String password, @NonNull String supportAppId, long txIdHelper) {
    return new AcceptanceStatus(mpsrvJNI.Authentication_checkPasswordStrength(password, supportAppId, txIdHelper), true);
  }

  /**
   * Same ownership rule: the caller owns the returned AcceptanceStatus.
   */
  public static AcceptanceStatus checkPinStrength(@NonNull String pin, long txIdHelper) {
    return new AcceptanceStatus(mpsrvJNI.Authentication_checkPinStrength(pin, txIdHelper), true);
  }

  /**
   * The map is passed by address and reference, and the result is again an owned AcceptanceStatus.
   */
  public static AcceptanceStatus checkNationalDocument(@NonNull String nationalDocument, @NonNull MapUserDataUpdateToString userDataUpdateToStringMap, long txIdHelper) {
    return new AcceptanceStatus(mpsrvJNI.Authentication_checkNationalDocument(nationalDocument, MapUserDataUpdateToString.getCPtr(userDataUpdateToStringMap), userDataUpdateToStringMap, txIdHelper), true);
  }

  public static AcceptanceStatus checkStarsIdStrength(@NonNull String starsId, long txIdHelper) {
    return new AcceptanceStatus(mpsrvJNI.Authentication_checkStarsIdStrength(starsId, txIdHelper), true);
  }

  /**
   * Same owned-result pattern, with only the map and txIdHelper as input.
   */
  public static AcceptanceStatus validateDocumentInfoDates(@NonNull MapUserDataUpdateToString userDataUpdateToStringMap, long txIdHelper) {
    return new AcceptanceStatus(mpsrvJNI.Authentication_validateDocumentInfoDates(MapUserDataUpdateToString.getCPtr(userDataUpdateToStringMap), userDataUpdateToStringMap, txIdHelper), true);
  }

  /**
   * newLimits is passed as address and reference. A null vector becomes address 0.
   */
  public static long setGameLimits(VectorLimitInfo newLimits) {
    return mpsrvJNI.Authentication_setGameLimits(VectorLimitInfo.getCPtr(newLimits), newLimits);
  }

  /**
   * Same vector handling as setGameLimits.
   */
  public static long requestGameLimits(VectorLimitType limitTypes) {
    return mpsrvJNI.Authentication_requestGameLimits(VectorLimitType.getCPtr(limitTypes), limitTypes);
  }

  /**
   * Converts the native integer through PYRLicense.swigToEnum.
   */
  @NonNull
  public static PYRLicense getDownloadSiteId() {
    return PYRLicense.swigToEnum(mpsrvJNI.Authentication_getDownloadSiteId());
  }

  /**
   * Same conversion as getDownloadSiteId.
   */
  @NonNull
  public static PYRLicense getMigrationTargetSiteId() {
    return PYRLicense.swigToEnum(mpsrvJNI.Authentication_getMigrationTargetSiteId());
  }

  public static long reportPlayerInactivityTimeout() {
    return mpsrvJNI.Authentication_reportPlayerInactivityTimeout();
  }

  /**
   * Returns the native String directly.
   */
  public static String getAvcReminderInfo() {
    return mpsrvJNI.Authentication_getAvcReminderInfo();
  }

  /**
   * Returns the native String directly.
   */
  public static String getWebNotificationPayload() {
    return mpsrvJNI.Authentication_getWebNotificationPayload();
  }

  /**
   * The boolean is forwarded unchanged.
   */
  public static long participateInUpcomingLeaderBoards(boolean participate) {
    return mpsrvJNI.Authentication_participateInUpcomingLeaderBoards(participate);
  }

  /**
   * The boolean is forwarded unchanged.
   */
  public static long showInActiveLeaderBoards(boolean showInLeaderBoard) {
    return mpsrvJNI.Authentication_showInActiveLeaderBoards(showInLeaderBoard);
  }

  /**
   * Returns a new StarsRewardInfo that owns its native object, so each call gives the caller a
   * separate object to delete.
   */
  public static StarsRewardInfo getStarsRewardInfo() {
    return new StarsRewardInfo(mpsrvJNI.Authentication_getStarsRewardInfo(), true);
  }

}

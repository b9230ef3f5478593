/*
 * Wraps a native configuration object and exposes the native side's global settings through static
 * calls that forward straight to mpsrvJNI. Enums cross the boundary as integers: swigValue going
 * in and swigToEnum coming back. Each wrapper instance keeps a native address plus an ownership
 * flag, and delete frees the native object only while that flag is set. The nested Listener lets
 * Java code receive callbacks. Its constructor creates a native listener and connects it back to
 * the Java object, so native events can reach overrides in a subclass. The static methods need no
 * Configuration instance.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Configuration {
  /**
   * When true, delete frees the native object. swigRelease and delete both clear it, so the native
   * free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object; it becomes 0 after delete.
   */
  private transient long swigCPtr;

  protected Configuration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the native address to hand to mpsrvJNI. A null wrapper maps to 0 rather than throwing.
   */
  protected static long getCPtr(Configuration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to the caller. It throws if this wrapper does not own the object,
   * then clears the flag before delete, so delete only zeroes the pointer without freeing. It
   * returns the old address, or 0 for null.
   */
  protected static long swigRelease(Configuration obj) {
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
    // Runs when the garbage collector reclaims the wrapper. It relies on delete being safe to
    // repeat, since an explicit delete may already have run.
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call cannot both free the same address. The first
   * call frees the object if owned and zeroes swigCPtr; any later call sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Configuration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Receives native configuration events. Subclass it and override the on... methods; the base
   * versions call the native default handlers. It keeps its own address and ownership flag under
   * the same delete and release rules as the outer class.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Listener obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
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

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mpsrvJNI.delete_Configuration_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void onApplicationPause() {
      // Dispatch depends on the runtime class. A plain Listener calls the native virtual method. A
      // subclass goes to the ...SwigExplicitListener entry, so an override that calls super
      // reaches the native base implementation instead of being dispatched back to the Java
      // override and recursing. Every callback below follows this pattern.
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onApplicationPause(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onApplicationPauseSwigExplicitListener(swigCPtr, this);
    }

    public void onApplicationResume() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onApplicationResume(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onApplicationResumeSwigExplicitListener(swigCPtr, this);
    }

    public void onAvatarGalleryError(@NonNull Error err) {
      // Error is passed both as its native address and as the Java object. The object reference
      // keeps the wrapper reachable during the call, so its finalizer cannot free the native Error
      // mid-call.
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onAvatarGalleryError(swigCPtr, this, Error.getCPtr(err), err); else mpsrvJNI.Configuration_Listener_onAvatarGalleryErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
    }

    /**
     * cookie is forwarded unchanged, and data and category go by native address. A null data
     * becomes address 0 through getCPtr.
     */
    public void onAvatarGalleryUpdated(long cookie, VectorAvatarGalleryImage data, @NonNull AvatarGalleryCategory category) {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onAvatarGalleryUpdated(swigCPtr, this, cookie, VectorAvatarGalleryImage.getCPtr(data), data, AvatarGalleryCategory.getCPtr(category), category); else mpsrvJNI.Configuration_Listener_onAvatarGalleryUpdatedSwigExplicitListener(swigCPtr, this, cookie, VectorAvatarGalleryImage.getCPtr(data), data, AvatarGalleryCategory.getCPtr(category), category);
    }

    public void onConnectionLost() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onConnectionLost(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onConnectionLostSwigExplicitListener(swigCPtr, this);
    }

    public void onConnectionPause() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onConnectionPause(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onConnectionPauseSwigExplicitListener(swigCPtr, this);
    }

    public void onConnectionResume() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onConnectionResume(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onConnectionResumeSwigExplicitListener(swigCPtr, this);
    }

    public void onCountryCodeUpdated(@NonNull String countryCode, @NonNull String ipCountryCode, @NonNull String region, @NonNull String ipRegion) {
      // The four strings go to native code as plain Java strings; no native wrapper objects are
      // involved.
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onCountryCodeUpdated(swigCPtr, this, countryCode, ipCountryCode, region, ipRegion); else mpsrvJNI.Configuration_Listener_onCountryCodeUpdatedSwigExplicitListener(swigCPtr, this, countryCode, ipCountryCode, region, ipRegion);
    }

    public void onLobbyProtocolMismatch() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onLobbyProtocolMismatch(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onLobbyProtocolMismatchSwigExplicitListener(swigCPtr, this);
    }

    public void onModdedDeviceStatusUpdated() {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onModdedDeviceStatusUpdated(swigCPtr, this); else mpsrvJNI.Configuration_Listener_onModdedDeviceStatusUpdatedSwigExplicitListener(swigCPtr, this);
    }

    public void onShowCasinoUpdated(boolean showCasino) {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onShowCasinoUpdated(swigCPtr, this, showCasino); else mpsrvJNI.Configuration_Listener_onShowCasinoUpdatedSwigExplicitListener(swigCPtr, this, showCasino);
    }

    public void onShowSportsUpdated(boolean showSports) {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onShowSportsUpdated(swigCPtr, this, showSports); else mpsrvJNI.Configuration_Listener_onShowSportsUpdatedSwigExplicitListener(swigCPtr, this, showSports);
    }

    public void onSoundSettingUpdated(boolean soundOn) {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onSoundSettingUpdated(swigCPtr, this, soundOn); else mpsrvJNI.Configuration_Listener_onSoundSettingUpdatedSwigExplicitListener(swigCPtr, this, soundOn);
    }

    public void onSystemMaintenance(@NonNull Error err) {
      if (getClass() == Listener.class) mpsrvJNI.Configuration_Listener_onSystemMaintenance(swigCPtr, this, Error.getCPtr(err), err); else mpsrvJNI.Configuration_Listener_onSystemMaintenanceSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
    }

    /**
     * Ownership is cleared first, so delete only zeroes swigCPtr and leaves the native listener
     * alone.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * After this, delete and finalize leave the native listener alive. change_ownership passes the
     * same decision, false, to the native side.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mpsrvJNI.Configuration_Listener_change_ownership(this, swigCPtr, false);
    }

    /**
     * The reverse of swigReleaseOwnership: delete will free the native listener again.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mpsrvJNI.Configuration_Listener_change_ownership(this, swigCPtr, true);
    }

    public Listener() {
      // The native listener is created and owned first because director_connect needs its address
      // in swigCPtr. The connect call then ties that native listener to this Java object so native
      // events are delivered here.
      this(mpsrvJNI.new_Configuration_Listener(), true);
      mpsrvJNI.Configuration_Listener_director_connect(this, swigCPtr, true, true);
    }

  }

  public Configuration() {
    // Creates a native configuration object owned by this wrapper. The static methods below do not
    // use it.
    this(mpsrvJNI.new_Configuration(), true);
  }

  public static String getLocaleCode() {
    // The two overloads map to distinct native entries: this one takes no argument, and the other
    // takes a locale's integer value.
    return mpsrvJNI.Configuration_getLocaleCode__SWIG_0();
  }

  public static String getLocaleCode(@NonNull PYRLocale pyrLocale) {
    // A null pyrLocale throws NullPointerException from swigValue before any native call is made.
    return mpsrvJNI.Configuration_getLocaleCode__SWIG_1(pyrLocale.swigValue());
  }

  public static boolean canShowCasino() {
    return mpsrvJNI.Configuration_canShowCasino();
  }

  public static boolean canShowSports() {
    return mpsrvJNI.Configuration_canShowSports();
  }

  /**
   * Each call asks the native side for a new id; nothing is stored in Java.
   */
  public static long generateNewRequestId() {
    return mpsrvJNI.Configuration_generateNewRequestId();
  }

  @NonNull
  public static PYRBrand getBrand() { return PYRBrand.swigToEnum(mpsrvJNI.Configuration_getBrand()); }

  public static String getBrandName() {
    return mpsrvJNI.Configuration_getBrandName();
  }

  public static com.elmedor.mpsrv.PYRClientPlatform getClientPlatform() { return com.elmedor.mpsrv.PYRClientPlatform.swigToEnum(mpsrvJNI.Configuration_getClientPlatform()); }

  public static String getClientPlatformStr() {
    return mpsrvJNI.Configuration_getClientPlatformStr();
  }

  public static String getCountryCode() {
    return mpsrvJNI.Configuration_getCountryCode();
  }

  public static String getCurrentNetworkConnectionType() {
    return mpsrvJNI.Configuration_getCurrentNetworkConnectionType();
  }

  @NonNull
  public static PYRDownloadSource getDownloadSource() { return PYRDownloadSource.swigToEnum(mpsrvJNI.Configuration_getDownloadSource()); }

  @NonNull
  public static PYREnvironment getEnvironment() { return PYREnvironment.swigToEnum(mpsrvJNI.Configuration_getEnvironment()); }

  public static String getIceContext() {
    return mpsrvJNI.Configuration_getIceContext();
  }

  public static String getInstallId() {
    return mpsrvJNI.Configuration_getInstallId();
  }

  public static String getIpCountryCode() {
    return mpsrvJNI.Configuration_getIpCountryCode();
  }

  public static String getIpRegion() {
    return mpsrvJNI.Configuration_getIpRegion();
  }

  public static long getLicenceId() {
    return mpsrvJNI.Configuration_getLicenceId();
  }

  @NonNull
  public static PYRLocale getLocaleFromSystemLocale(@NonNull String appLocale) { return PYRLocale.swigToEnum(mpsrvJNI.Configuration_getLocaleFromSystemLocale(appLocale)); }

  public static String getLogPath() {
    return mpsrvJNI.Configuration_getLogPath();
  }

  public static com.elmedor.mpsrv.PYRModdedDeviceStatus getModdedDeviceStatus() { return com.elmedor.mpsrv.PYRModdedDeviceStatus.swigToEnum(mpsrvJNI.Configuration_getModdedDeviceStatus()); }

  public static String getPassword() {
    return mpsrvJNI.Configuration_getPassword();
  }

  public static String getRegion() {
    return mpsrvJNI.Configuration_getRegion();
  }

  public static long getServerTime() {
    return mpsrvJNI.Configuration_getServerTime();
  }

  public static String getServerVersion() {
    return mpsrvJNI.Configuration_getServerVersion();
  }

  @NonNull
  public static PYRLicense getSiteId() { return PYRLicense.swigToEnum(mpsrvJNI.Configuration_getSiteId()); }

  public static String getSiteIdName() {
    return mpsrvJNI.Configuration_getSiteIdName();
  }

  @NonNull
  public static PYRTimeZone getTimeZone() { return PYRTimeZone.swigToEnum(mpsrvJNI.Configuration_getTimeZone()); }

  @NonNull
  public static PYRTimeZone getTimeZoneFromSystemTimeZone(long timeZoneOffset, long dstSavings, boolean useDaylightTime, @NonNull String displayName) { return PYRTimeZone.swigToEnum(mpsrvJNI.Configuration_getTimeZoneFromSystemTimeZone(timeZoneOffset, dstSavings, useDaylightTime, displayName)); }

  public static String getUrlSchemeName() {
    return mpsrvJNI.Configuration_getUrlSchemeName();
  }

  public static boolean hasLicenseConfigFeature(com.elmedor.mpsrv.PYRLicenseConfigFeature pyrLicenseConfigFeature) {
    return mpsrvJNI.Configuration_hasLicenseConfigFeature(pyrLicenseConfigFeature.swigValue());
  }

  public static boolean isAppFeatureEnabled(com.elmedor.mpsrv.PYRAppFeatures pyrAppFeature) {
    return mpsrvJNI.Configuration_isAppFeatureEnabled(pyrAppFeature.swigValue());
  }

  public static boolean isApplicationScheme(@NonNull String url) {
    return mpsrvJNI.Configuration_isApplicationScheme(url);
  }

  public static boolean isConnected() {
    return mpsrvJNI.Configuration_isConnected();
  }

  public static boolean isInternalBuild() {
    return mpsrvJNI.Configuration_isInternalBuild();
  }

  public static boolean isSoundOn() {
    return mpsrvJNI.Configuration_isSoundOn();
  }

  /**
   * Forwards to the native entry of the same name, with no arguments and no result.
   */
  public static void kkndx() {
    mpsrvJNI.Configuration_kkndx();
  }

  public static long reconnect() {
    return mpsrvJNI.Configuration_reconnect();
  }

  public static long requestAvatarGallery() {
    return mpsrvJNI.Configuration_requestAvatarGallery();
  }

  public static void setLocale(@NonNull PYRLocale pyrLocale) {
    mpsrvJNI.Configuration_setLocale(pyrLocale.swigValue());
  }

  public static void setShowCasino(boolean showCasino) {
    mpsrvJNI.Configuration_setShowCasino(showCasino);
  }

  public static void setShowSports(boolean showSports) {
    mpsrvJNI.Configuration_setShowSports(showSports);
  }

  public static void setSound(boolean soundOn) {
    mpsrvJNI.Configuration_setSound(soundOn);
  }

  public static void setTimeZone(@NonNull PYRTimeZone pyrTimeZone) {
    mpsrvJNI.Configuration_setTimeZone(pyrTimeZone.swigValue());
  }

  public static boolean updateConfiguration(@NonNull String data) {
    // Passes the data string to native code and returns its boolean result unchanged.
    return mpsrvJNI.Configuration_updateConfiguration(data);
  }

  public static boolean withMitId() {
    return mpsrvJNI.Configuration_withMitId();
  }

}

/*
 * Mirrors a native settings record through its pointer, with each accessor making a single
 * mpsrvJNI call. Strings, booleans and numbers pass through directly. Enumerated fields cross as
 * integers, converted with swigToEnum on reads and swigValue on writes. The two collection fields
 * are exposed as non-owning wrappers. A Settings made with the public constructor owns its native
 * record, and one built through the protected constructor owns it only if told so. Nothing is
 * cached on the Java side, so each read reflects the native field at call time.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Settings {
  /**
   * Transient like the pointer, so Java serialization skips both; a native address would mean
   * nothing after deserialization.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts an existing native pointer; with cMemoryOwn false this wrapper never frees it.
   */
  protected Settings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Example: for an owning Settings with pointer p, this returns p and leaves the object with
   * pointer 0 and flag false, and p is not freed. Calling it again on the same object throws,
   * because the flag is already false.
   */
  protected static long swigRelease(Settings obj) {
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
        mpsrvJNI.delete_Settings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a fresh non-owning VectorString on every call, so two calls give distinct Java objects
   * over whatever pointer the native side reports, or null when that pointer is 0.
   */
  public VectorString getUrlSchemeNames() {
    long cPtr = mpsrvJNI.Settings_urlSchemeNames_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public MapStringString getWebUrlOverrides() {
    long cPtr = mpsrvJNI.Settings_webUrlOverrides_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapStringString(cPtr, false);
  }

  public Settings() {
    this(mpsrvJNI.new_Settings(), true);
  }

  /**
   * Lets other wrappers pass this record to native calls; null maps to 0, and a deleted Settings
   * also yields 0.
   */
  protected static long getCPtr(Settings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Backstop for wrappers never deleted explicitly. The finalizer runs at an unspecified time, if
   * at all, so callers should call delete when done.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

    @NonNull 
  public String getAppDomainName() {
    return mpsrvJNI.Settings_appDomainName_get(swigCPtr, this);
  }

  /**
   * Returned as a raw long and passed through unchanged; no interpretation happens on the Java
   * side.
   */
  public long getAppFeatures() {
    return mpsrvJNI.Settings_appFeatures_get(swigCPtr, this);
  }

    @NonNull 
  public String getBaseTranslationsPath() {
    return mpsrvJNI.Settings_baseTranslationsPath_get(swigCPtr, this);
  }

    /**
     * The native value is an integer that swigToEnum maps to a PYRBrand constant; setBrand sends
     * it back with swigValue.
     */
    @NonNull 
  public PYRBrand getBrand() {
    return PYRBrand.swigToEnum(mpsrvJNI.Settings_brand_get(swigCPtr, this));
  }

    @NonNull 
  public PYRClientType getClientType() {
    return PYRClientType.swigToEnum(mpsrvJNI.Settings_clientType_get(swigCPtr, this));
  }

  public boolean getConnect() {
    return mpsrvJNI.Settings_connect_get(swigCPtr, this);
  }

  public boolean getDealJackpotsEnabled() {
    return mpsrvJNI.Settings_dealJackpotsEnabled_get(swigCPtr, this);
  }

    @NonNull 
  public PYRDownloadSource getDownloadSource() {
    return PYRDownloadSource.swigToEnum(mpsrvJNI.Settings_downloadSource_get(swigCPtr, this));
  }

    @NonNull 
  public PYREnvironment getEnvironment() {
    return PYREnvironment.swigToEnum(mpsrvJNI.Settings_environment_get(swigCPtr, this));
  }

  public boolean getInternalBuild() {
    return mpsrvJNI.Settings_internalBuild_get(swigCPtr, this);
  }

    @NonNull 
  public PYRLicense getLicense() {
    return PYRLicense.swigToEnum(mpsrvJNI.Settings_license_get(swigCPtr, this));
  }

    @NonNull 
  public PYRLocale getLocale() {
    return PYRLocale.swigToEnum(mpsrvJNI.Settings_locale_get(swigCPtr, this));
  }

  public long getPortP() {
    return mpsrvJNI.Settings_portP_get(swigCPtr, this);
  }

  public long getPortR() {
    return mpsrvJNI.Settings_portR_get(swigCPtr, this);
  }

    @NonNull 
  public PYRProductId getProductId() {
    return PYRProductId.swigToEnum(mpsrvJNI.Settings_productId_get(swigCPtr, this));
  }

    @NonNull 
  public String getRamUrl() {
    return mpsrvJNI.Settings_ramUrl_get(swigCPtr, this);
  }

    @NonNull 
  public String getReferenceDomainName() {
    return mpsrvJNI.Settings_referenceDomainName_get(swigCPtr, this);
  }

    @NonNull 
  public String getStarsDomainName() {
    return mpsrvJNI.Settings_starsDomainName_get(swigCPtr, this);
  }

    @NonNull 
  public PYRTimeZone getTimeZone() {
    return PYRTimeZone.swigToEnum(mpsrvJNI.Settings_timeZone_get(swigCPtr, this));
  }

    @NonNull 
  public String getTranslationFileName() {
    return mpsrvJNI.Settings_translationFileName_get(swigCPtr, this);
  }

  public boolean getUseExternalReporting() {
    return mpsrvJNI.Settings_useExternalReporting_get(swigCPtr, this);
  }

  public boolean getWithPoker() {
    return mpsrvJNI.Settings_withPoker_get(swigCPtr, this);
  }

  public void setAppDomainName(@NonNull String appDomainName) {
    mpsrvJNI.Settings_appDomainName_set(swigCPtr, this, appDomainName);
  }

  public void setAppFeatures(long appFeatures) {
    mpsrvJNI.Settings_appFeatures_set(swigCPtr, this, appFeatures);
  }

  public void setBaseTranslationsPath(@NonNull String baseTranslationsPath) {
    mpsrvJNI.Settings_baseTranslationsPath_set(swigCPtr, this, baseTranslationsPath);
  }

  /**
   * swigValue is called on brand before any native call, so a null argument throws
   * NullPointerException in Java despite the annotation.
   */
  public void setBrand(@NonNull PYRBrand brand) {
    mpsrvJNI.Settings_brand_set(swigCPtr, this, brand.swigValue());
  }

  public void setClientType(@NonNull PYRClientType clientType) {
    mpsrvJNI.Settings_clientType_set(swigCPtr, this, clientType.swigValue());
  }

  public void setConnect(boolean connect) {
    mpsrvJNI.Settings_connect_set(swigCPtr, this, connect);
  }

  public void setDealJackpotsEnabled(boolean dealJackpotsEnabled) {
    mpsrvJNI.Settings_dealJackpotsEnabled_set(swigCPtr, this, dealJackpotsEnabled);
  }

  public void setDownloadSource(@NonNull PYRDownloadSource downloadSource) {
    mpsrvJNI.Settings_downloadSource_set(swigCPtr, this, downloadSource.swigValue());
  }

  public void setEnvironment(@NonNull PYREnvironment environment) {
    mpsrvJNI.Settings_environment_set(swigCPtr, this, environment.swigValue());
  }

  public void setInternalBuild(boolean internalBuild) {
    mpsrvJNI.Settings_internalBuild_set(swigCPtr, this, internalBuild);
  }

  public void setLicense(@NonNull PYRLicense license) {
    mpsrvJNI.Settings_license_set(swigCPtr, this, license.swigValue());
  }

  public void setLocale(@NonNull PYRLocale locale) {
    mpsrvJNI.Settings_locale_set(swigCPtr, this, locale.swigValue());
  }

  public void setPortP(long portP) {
    mpsrvJNI.Settings_portP_set(swigCPtr, this, portP);
  }

  public void setPortR(long portR) {
    mpsrvJNI.Settings_portR_set(swigCPtr, this, portR);
  }

  public void setProductId(@NonNull PYRProductId productId) {
    mpsrvJNI.Settings_productId_set(swigCPtr, this, productId.swigValue());
  }

  public void setRamUrl(@NonNull String ramUrl) {
    mpsrvJNI.Settings_ramUrl_set(swigCPtr, this, ramUrl);
  }

  public void setReferenceDomainName(@NonNull String referenceDomainName) {
    mpsrvJNI.Settings_referenceDomainName_set(swigCPtr, this, referenceDomainName);
  }

  public void setStarsDomainName(@NonNull String starsDomainName) {
    mpsrvJNI.Settings_starsDomainName_set(swigCPtr, this, starsDomainName);
  }

  public void setTimeZone(@NonNull PYRTimeZone timeZone) {
    mpsrvJNI.Settings_timeZone_set(swigCPtr, this, timeZone.swigValue());
  }

  public void setTranslationFileName(@NonNull String translationFileName) {
    mpsrvJNI.Settings_translationFileName_set(swigCPtr, this, translationFileName);
  }

  /**
   * A null vector is sent as pointer 0. The passed wrapper keeps its own ownership flag either
   * way, since only its pointer and reference are handed over.
   */
  public void setUrlSchemeNames(VectorString urlSchemeNames) {
    mpsrvJNI.Settings_urlSchemeNames_set(swigCPtr, this, VectorString.getCPtr(urlSchemeNames), urlSchemeNames);
  }

  public void setUseExternalReporting(boolean useExternalReporting) {
    mpsrvJNI.Settings_useExternalReporting_set(swigCPtr, this, useExternalReporting);
  }

  /**
   * Same as setUrlSchemeNames for the map: null becomes pointer 0, and the ownership of the passed
   * wrapper is unchanged.
   */
  public void setWebUrlOverrides(MapStringString webUrlOverrides) {
    mpsrvJNI.Settings_webUrlOverrides_set(swigCPtr, this, MapStringString.getCPtr(webUrlOverrides), webUrlOverrides);
  }

  public void setWithPoker(boolean withPoker) {
    mpsrvJNI.Settings_withPoker_set(swigCPtr, this, withPoker);
  }

}

/*
 * Wraps one native object and forwards every call through mpsrvJNI, passing the stored native
 * address together with this so the native side can reach the Java object. The public constructor
 * creates the native object, takes ownership and connects it as a SWIG director, which lets native
 * code call back into Java overrides of these methods. swigCPtr and swigCMemOwn are the shared
 * state: delete frees the native object only while it is owned and then zeroes the address, and
 * the ownership methods move the duty of freeing between Java and native code.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SrvAppDelegate {
  /**
   * Native address of the wrapped object; it is 0 after delete and is passed unchanged as the
   * first argument of every forwarding call.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; delete, swigRelease and the ownership
   * methods clear or set it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without creating anything; cMemoryOwn decides whether delete
   * will later free it.
   */
  protected SrvAppDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native address to the caller, who takes over freeing it: ownership is cleared before
   * delete, so delete only zeroes the pointer. For an owned wrapper holding address p this returns
   * p and leaves the wrapper at 0; null gives 0, and an unowned wrapper throws.
   */
  protected static long swigRelease(SrvAppDelegate obj) {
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

  /**
   * Synchronized, and the flag is cleared before the native free, so racing calls, finalize
   * included, free the object at most once; the address is zeroed even when not owned, so later
   * calls here do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_SrvAppDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The two overloads reach distinct native entry points, __SWIG_0 without and __SWIG_1 with an
   * error code.
   */
  public void reportLocationData(@NonNull String location) {
    mpsrvJNI.SrvAppDelegate_reportLocationData__SWIG_0(swigCPtr, this, location);
  }

  public void reportLocationData(@NonNull String location, int errorCode) {
    mpsrvJNI.SrvAppDelegate_reportLocationData__SWIG_1(swigCPtr, this, location, errorCode);
  }

  /**
   * Creates the native object owned by this wrapper, then registers this instance as its director;
   * the connect call needs swigCPtr, so it must come after this(...) has stored it.
   */
  public SrvAppDelegate() {
    this(mpsrvJNI.new_SrvAppDelegate(), true);
    mpsrvJNI.SrvAppDelegate_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Drops ownership first so delete only forgets the address without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks both sides so that native code, not this wrapper, frees the object; a later delete then
   * only zeroes the address.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mpsrvJNI.SrvAppDelegate_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership so delete or finalize frees the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mpsrvJNI.SrvAppDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * Raw address for passing a wrapper into native calls; null maps to 0.
   */
  protected static long getCPtr(SrvAppDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	public boolean areVoiceCallsSupported() {
		return mpsrvJNI.SrvAppDelegate_areVoiceCallsSupported(swigCPtr, this);
	}

	public boolean createLogcatFile() {
		return mpsrvJNI.SrvAppDelegate_createLogcatFile(swigCPtr, this);
	}

	/**
	 * Frees an owned native object when the wrapper is collected; harmless after an explicit
	 * delete because the address is already 0.
	 */
	protected void finalize() {
	  delete();
	}

	public String formatDateTimeWithSecTZ(@NonNull String tm) {
		return mpsrvJNI.SrvAppDelegate_formatDateTimeWithSecTZ(swigCPtr, this, tm);
	}

	public void geoLocationMissingPermissionDetected(@NonNull PYRLocationPermissionMissing status) {
		// The enum crosses to native code as its swigValue integer, so a null status fails here
		// before any native call.
		mpsrvJNI.SrvAppDelegate_geoLocationMissingPermissionDetected(swigCPtr, this, status.swigValue());
	}

	public long getAppInstallTime() {
		return mpsrvJNI.SrvAppDelegate_getAppInstallTime(swigCPtr, this);
	}

	@NonNull
	public String getAppName() {
	 return mpsrvJNI.SrvAppDelegate_getAppName(swigCPtr, this);
	}

	@NonNull
	public String getAppVersion() {
	 return mpsrvJNI.SrvAppDelegate_getAppVersion(swigCPtr, this);
	}

	public Object getAssetManager() {
		return mpsrvJNI.SrvAppDelegate_getAssetManager(swigCPtr, this);
	}

	public byte[] getBytesForFile(@NonNull String name) {
		return mpsrvJNI.SrvAppDelegate_getBytesForFile(swigCPtr, this, name);
	}

	@NonNull
	public String getCachePath() {
	 return mpsrvJNI.SrvAppDelegate_getCachePath(swigCPtr, this);
	}
	

	public PYRConnectionStatus getConnectionStatus() {
	 // The native integer is mapped back to a constant with swigToEnum.
	 return PYRConnectionStatus.swigToEnum(mpsrvJNI.SrvAppDelegate_getConnectionStatus(swigCPtr, this));
	}

	@NonNull
	public String getCurrentNetworkConnectionType() {
	 return mpsrvJNI.SrvAppDelegate_getCurrentNetworkConnectionType(swigCPtr, this);
	}

	@NonNull
	public String getCurrentNetworkConnectionTypeSubName() {
	 return mpsrvJNI.SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(swigCPtr, this);
	}

	@NonNull
	public String getDeviceBatch() {
	 return mpsrvJNI.SrvAppDelegate_getDeviceBatch(swigCPtr, this);
	}

	@NonNull
	public String getDeviceModel() {
	 return mpsrvJNI.SrvAppDelegate_getDeviceModel(swigCPtr, this);
	}

	@NonNull
	public String getDeviceModelName() {
	 return mpsrvJNI.SrvAppDelegate_getDeviceModelName(swigCPtr, this);
	}

	public VectorDisplay getDisplays() {
		// Wraps the returned native vector with ownership set, so the new VectorDisplay is the one
		// that frees it.
		return new VectorDisplay(mpsrvJNI.SrvAppDelegate_getDisplays(swigCPtr, this), true);
	}

	@NonNull
	public String getHttpsProxy() {
	 return mpsrvJNI.SrvAppDelegate_getHttpsProxy(swigCPtr, this);
	}

	public int getInteger(@Nullable String name, int defVal) {
		return mpsrvJNI.SrvAppDelegate_getInteger(swigCPtr, this, name, defVal);
	}

	@NonNull
	public String getKbdLanguage() {
	 return mpsrvJNI.SrvAppDelegate_getKbdLanguage(swigCPtr, this);
	}

	@NonNull
	public String getLogcatFileName() {
	 return mpsrvJNI.SrvAppDelegate_getLogcatFileName(swigCPtr, this);
	}

	@NonNull
	public String getMachineId() {
	 return mpsrvJNI.SrvAppDelegate_getMachineId(swigCPtr, this);
	}

	@NonNull
	public String getMake() {
	 return mpsrvJNI.SrvAppDelegate_getMake(swigCPtr, this);
	}

	@NonNull
	public String getModel() {
	 return mpsrvJNI.SrvAppDelegate_getModel(swigCPtr, this);
	}

	@NonNull
	public String getNetworkCarrierName() {
	 return mpsrvJNI.SrvAppDelegate_getNetworkCarrierName(swigCPtr, this);
	}

	public long getOSInstallTime() {
		return mpsrvJNI.SrvAppDelegate_getOSInstallTime(swigCPtr, this);
	}

	@NonNull
	public String getOSLanguage() {
	 return mpsrvJNI.SrvAppDelegate_getOSLanguage(swigCPtr, this);
	}

	@NonNull
	public String getOSVersion() {
	 return mpsrvJNI.SrvAppDelegate_getOSVersion(swigCPtr, this);
	}

	@NonNull
	public String getOsBrand() {
	 return mpsrvJNI.SrvAppDelegate_getOsBrand(swigCPtr, this);
	}

	public long getPhysicalMemory() {
		return mpsrvJNI.SrvAppDelegate_getPhysicalMemory(swigCPtr, this);
	}

	public double getScreenSize() {
		return mpsrvJNI.SrvAppDelegate_getScreenSize(swigCPtr, this);
	}

	@NonNull
	public String getString(@Nullable String name) {
	 return mpsrvJNI.SrvAppDelegate_getString(swigCPtr, this, name);
	}

	@NonNull
	public String getSystemLocale() {
	 return mpsrvJNI.SrvAppDelegate_getSystemLocale(swigCPtr, this);
	}

	public int getTimeOffsetMinutes() {
		return mpsrvJNI.SrvAppDelegate_getTimeOffsetMinutes(swigCPtr, this);
	}

	@NonNull
	public PYRTimeZone getTimeZoneFromSystem() {
	 // Same integer-to-enum mapping as getConnectionStatus.
	 return PYRTimeZone.swigToEnum(mpsrvJNI.SrvAppDelegate_getTimeZoneFromSystem(swigCPtr, this));
	}

	@NonNull
	public String getTimeZoneFullName() {
	 return mpsrvJNI.SrvAppDelegate_getTimeZoneFullName(swigCPtr, this);
	}

	@NonNull
	public String getTimeZoneString() {
	 return mpsrvJNI.SrvAppDelegate_getTimeZoneString(swigCPtr, this);
	}

	public void invoke() {
		mpsrvJNI.SrvAppDelegate_invoke(swigCPtr, this);
	}

	public boolean isEmulator() {
		return mpsrvJNI.SrvAppDelegate_isEmulator(swigCPtr, this);
	}

	public boolean isLimitedAdvertisingTracking() {
		return mpsrvJNI.SrvAppDelegate_isLimitedAdvertisingTracking(swigCPtr, this);
	}

	public boolean isTabletDevice() {
		return mpsrvJNI.SrvAppDelegate_isTabletDevice(swigCPtr, this);
	}

	@NonNull
	public String loadProfile() {
	 return mpsrvJNI.SrvAppDelegate_loadProfile(swigCPtr, this);
	}

	public void logEvent(@NonNull String category, @NonNull String content) {
		mpsrvJNI.SrvAppDelegate_logEvent(swigCPtr, this, category, content);
	}

	public void logFormattedInfo(@NonNull String sender, @NonNull String text) {
		mpsrvJNI.SrvAppDelegate_logFormattedInfo(swigCPtr, this, sender, text);
	}

	public void notifyApplicationPause() {
		mpsrvJNI.SrvAppDelegate_notifyApplicationPause(swigCPtr, this);
	}

	public void notifyApplicationResume() {
		mpsrvJNI.SrvAppDelegate_notifyApplicationResume(swigCPtr, this);
	}

	public void performDeviceModdedCheck() {
		mpsrvJNI.SrvAppDelegate_performDeviceModdedCheck(swigCPtr, this);
	}

	public void postInvoke() {
		mpsrvJNI.SrvAppDelegate_postInvoke(swigCPtr, this);
	}

	public void remove(@Nullable String name) {
		mpsrvJNI.SrvAppDelegate_remove(swigCPtr, this, name);
	}

	public void reportError(@NonNull String error) {
		mpsrvJNI.SrvAppDelegate_reportError(swigCPtr, this, error);
	}

	public GeoLocateResponse requestGeoLocate(GeoComplyRequest params) {
		// params is passed both as its raw address, 0 when null, and as the Java object; the
		// result is wrapped with ownership set so the GeoLocateResponse frees it.
		return new GeoLocateResponse(mpsrvJNI.SrvAppDelegate_requestGeoLocate(swigCPtr, this, GeoComplyRequest.getCPtr(params), params), true);
	}

	public void saveProfile(@NonNull String xml) {
		mpsrvJNI.SrvAppDelegate_saveProfile(swigCPtr, this, xml);
	}

	public void setDeviceProbablyRooted(boolean rooted) {
		mpsrvJNI.SrvAppDelegate_setDeviceProbablyRooted(swigCPtr, this, rooted);
	}

	/**
	 * The nullable name and value are handed to native code as they are.
	 */
	public void setInteger(@Nullable String name, int val) {
		mpsrvJNI.SrvAppDelegate_setInteger(swigCPtr, this, name, val);
	}

	public void setString(@Nullable String name, @Nullable String val) {
		mpsrvJNI.SrvAppDelegate_setString(swigCPtr, this, name, val);
	}

}

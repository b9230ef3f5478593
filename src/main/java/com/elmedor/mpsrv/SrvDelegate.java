/*
 * Wraps a native delegate object that native code can call back through SWIG director support, so
 * a subclass can override these methods in Java. Lifetime handling matches SrvAppDelegate:
 * swigCPtr holds the native address and swigCMemOwn decides whether delete frees it. Each virtual
 * method picks its native entry by runtime class: an exact SrvDelegate uses the ordinary entry,
 * while any subclass uses the SwigExplicitSrvDelegate entry, which runs the native base
 * implementation so a subclass calling super does not loop back into its own override.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class SrvDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SrvDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the address and gives up ownership without freeing; null yields 0 and an unowned
   * wrapper throws.
   */
  protected static long swigRelease(SrvDelegate obj) {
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
   * Frees at most once: ownership is cleared before the native delete and the address zeroed
   * afterwards, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_SrvDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates and owns the native object, then connects this instance as director once swigCPtr is
   * set.
   */
  public SrvDelegate() {
    this(mpsrvJNI.new_SrvDelegate(), true);
    mpsrvJNI.SrvDelegate_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Clears ownership before delete so the native object is forgotten, not freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mpsrvJNI.SrvDelegate_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mpsrvJNI.SrvDelegate_change_ownership(this, swigCPtr, true);
  }

  protected static long getCPtr(SrvDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

	public void emulateGeoComply(GeoComplyRequest params) {
	 if (getClass() == SrvDelegate.class) mpsrvJNI.SrvDelegate_emulateGeoComply(swigCPtr, this, GeoComplyRequest.getCPtr(params), params); else mpsrvJNI.SrvDelegate_emulateGeoComplySwigExplicitSrvDelegate(swigCPtr, this, GeoComplyRequest.getCPtr(params), params);
	}

	/**
	 * Frees an owned native object on collection; a no-op once deleted.
	 */
	protected void finalize() {
	  delete();
	}

	public boolean getAppCfgBool(@NonNull String name, boolean def) {
	 // Example: on a plain SrvDelegate this calls SrvDelegate_getAppCfgBool; on a subclass that
	 // overrides it and calls super, the SwigExplicit variant is used, giving the native base
	 // result instead of re-entering the override.
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getAppCfgBool(swigCPtr, this, name, def) : mpsrvJNI.SrvDelegate_getAppCfgBoolSwigExplicitSrvDelegate(swigCPtr, this, name, def);
	}

	public long getAppCfgLong(@NonNull String name, long def) {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getAppCfgLong(swigCPtr, this, name, def) : mpsrvJNI.SrvDelegate_getAppCfgLongSwigExplicitSrvDelegate(swigCPtr, this, name, def);
	}

	public String getAppCfgString(@NonNull String name, @NonNull String def) {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getAppCfgString(swigCPtr, this, name, def) : mpsrvJNI.SrvDelegate_getAppCfgStringSwigExplicitSrvDelegate(swigCPtr, this, name, def);
	}

	public String getAppName() {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getAppName(swigCPtr, this) : mpsrvJNI.SrvDelegate_getAppNameSwigExplicitSrvDelegate(swigCPtr, this);
	}

	public String getConfigIni() {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getConfigIni(swigCPtr, this) : mpsrvJNI.SrvDelegate_getConfigIniSwigExplicitSrvDelegate(swigCPtr, this);
	}

	public PYRConnectionStatus getConnectionStatus() {
	 // Either native entry returns an integer that swigToEnum turns back into a constant.
	 return PYRConnectionStatus.swigToEnum((getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getConnectionStatus(swigCPtr, this) : mpsrvJNI.SrvDelegate_getConnectionStatusSwigExplicitSrvDelegate(swigCPtr, this));
	}

	public String getCustomHrefTagUrl(@NonNull String name) {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_getCustomHrefTagUrl(swigCPtr, this, name) : mpsrvJNI.SrvDelegate_getCustomHrefTagUrlSwigExplicitSrvDelegate(swigCPtr, this, name);
	}

	public boolean isVegasTranslationBrandActive() {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_isVegasTranslationBrandActive(swigCPtr, this) : mpsrvJNI.SrvDelegate_isVegasTranslationBrandActiveSwigExplicitSrvDelegate(swigCPtr, this);
	}

	public String overrideUrl(@NonNull String component, @NonNull String address) {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_overrideUrl(swigCPtr, this, component, address) : mpsrvJNI.SrvDelegate_overrideUrlSwigExplicitSrvDelegate(swigCPtr, this, component, address);
	}

	public void reportErrorDetails(Error err) {
	 // err travels as its raw address, 0 when null, plus the Java object.
	 if (getClass() == SrvDelegate.class) mpsrvJNI.SrvDelegate_reportErrorDetails(swigCPtr, this, Error.getCPtr(err), err); else mpsrvJNI.SrvDelegate_reportErrorDetailsSwigExplicitSrvDelegate(swigCPtr, this, Error.getCPtr(err), err);
	}

	@NonNull
	public PYRBrand transformResolverBrand(@NonNull String name, @NonNull PYRBrand brand) {
	 // brand goes out as its swigValue and the returned integer comes back through swigToEnum; a
	 // null brand fails before any native call.
	 return PYRBrand.swigToEnum((getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_transformResolverBrand(swigCPtr, this, name, brand.swigValue()) : mpsrvJNI.SrvDelegate_transformResolverBrandSwigExplicitSrvDelegate(swigCPtr, this, name, brand.swigValue()));
	}

	public String transformTag(@NonNull String text) {
	 return (getClass() == SrvDelegate.class) ? mpsrvJNI.SrvDelegate_transformTag(swigCPtr, this, text) : mpsrvJNI.SrvDelegate_transformTagSwigExplicitSrvDelegate(swigCPtr, this, text);
	}

}

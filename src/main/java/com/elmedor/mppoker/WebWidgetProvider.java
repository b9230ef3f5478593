/*
 * Wraps a native widget provider and connects it as a director, so native code can call loadURL
 * and executeJS on this Java object or on a subclass. Each constructor creates the native object
 * as owned and then registers this instance for callbacks. For loadURL and executeJS, an exact
 * WebWidgetProvider instance uses normal dispatch, while a subclass instance uses the SwigExplicit
 * entry points that run the native base implementation. The ownership methods keep swigCMemOwn in
 * step with the native side.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

//----------------------------------------------------------------------
// Provider of functionality for single instance of web-based widget.
//----------------------------------------------------------------------
public class WebWidgetProvider {
  /**
   * Native provider address; it is 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native provider.
   */
  protected transient boolean swigCMemOwn;

  protected WebWidgetProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the pointer to a new owner. Clearing the flag before delete() leaves the native object
   * alive, null yields 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(WebWidgetProvider obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The zero check makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_WebWidgetProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete(), so the native object is detached from this wrapper but not
   * freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells the native side that it now owns this object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mppokerJNI.WebWidgetProvider_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mppokerJNI.WebWidgetProvider_change_ownership(this, swigCPtr, true);
  }

  public WebWidgetProvider(PKRHubWidgetType widgetTypeId) {
    this(mppokerJNI.new_WebWidgetProvider__SWIG_0(widgetTypeId.swigValue()), true);
    // Registration must follow creation, because it needs the swigCPtr that this(...) has just
    // set.
    mppokerJNI.WebWidgetProvider_director_connect(this, swigCPtr, true, true);
  }

  public WebWidgetProvider(@NonNull String url) {
    this(mppokerJNI.new_WebWidgetProvider__SWIG_1(url), true);
    mppokerJNI.WebWidgetProvider_director_connect(this, swigCPtr, true, true);
  }

  /**
   * The returned vector owns its native memory.
   */
  public VectorString getSupportedBridges() {
    return new VectorString(mppokerJNI.WebWidgetProvider_getSupportedBridges(swigCPtr, this), true);
  }

  /**
   * The boolean result serves as WebWidgetView's answer to whether to intercept a navigation.
   */
  public boolean processURL(@NonNull String newUrl) {
    return mppokerJNI.WebWidgetProvider_processURL(swigCPtr, this, newUrl);
  }

  public String getInitialURL() {
    return mppokerJNI.WebWidgetProvider_getInitialURL(swigCPtr, this);
  }

  public String getInitialJS() {
    return mppokerJNI.WebWidgetProvider_getInitialJS(swigCPtr, this);
  }

  public void requestURL() {
    mppokerJNI.WebWidgetProvider_requestURL(swigCPtr, this);
  }

  public void loadURL(@NonNull String url) {
      // Calls from a subclass take the explicit path, so that a super.loadURL call reaches the
      // native base implementation instead of dispatching back to the override.
      if (getClass() == WebWidgetProvider.class) mppokerJNI.WebWidgetProvider_loadURL(swigCPtr, this, url); else mppokerJNI.WebWidgetProvider_loadURLSwigExplicitWebWidgetProvider(swigCPtr, this, url);
  }


  public void executeJS(@NonNull String script) {
      // Dispatches by exact class in the same way as loadURL.
      if (getClass() == WebWidgetProvider.class) mppokerJNI.WebWidgetProvider_executeJS(swigCPtr, this, script); else mppokerJNI.WebWidgetProvider_executeJSSwigExplicitWebWidgetProvider(swigCPtr, this, script);
  }


  public void postMessage(@NonNull String bridge, @NonNull String json) {
    mppokerJNI.WebWidgetProvider_postMessage(swigCPtr, this, bridge, json);
  }

  /**
   * Returns 0 for null.
   */
  protected static long getCPtr(WebWidgetProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

/*
 * Starts native URL resolution through static calls, and its nested Listener type has methods that
 * take a request id and URL, or an Error. Every resolve method returns a long from native code
 * rather than a URL string. As with the other wrappers, an instance holds a native pointer and an
 * ownership flag. delete() frees it at most once, with finalize() as a fallback.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class UrlResolver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected UrlResolver(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long resolveUrl(@NonNull String relativeUrl, @NonNull String callerClass, @NonNull String notesTitle) {
    return mpsrvJNI.UrlResolver_resolveUrl__SWIG_0(relativeUrl, callerClass, notesTitle);
  }

  public static long resolveUrlWithToken(@NonNull String relativeUrl, @NonNull PYRWebTokenType viewpointCode, @NonNull String subGenre, @NonNull String listener) {
    return mpsrvJNI.UrlResolver_resolveUrlWithToken__SWIG_0(relativeUrl, viewpointCode.swigValue(), subGenre, listener);
  }

  /**
   * Hand-off: an owned wrapper returns its pointer unfreed and zeroes its own field, null gives 0,
   * and an unowned wrapper throws.
   */
  protected static long swigRelease(UrlResolver urlResolver) {
    long cPtr;
    if (urlResolver != null) {
      if (urlResolver.swigCMemOwn) {
        urlResolver.swigCMemOwn = false;
        cPtr = urlResolver.swigCPtr;
        urlResolver.delete();
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    } else {
      cPtr = 0;
    }
    return cPtr;
  }

  /**
   * Synchronized so that a pointer is freed at most once even if finalize() races an explicit
   * call; an unowned pointer is only forgotten.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        mpsrvJNI.delete_UrlResolver(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  public static long resolveUrl(@NonNull String relativeUrl, @NonNull String callerClass) {
    return mpsrvJNI.UrlResolver_resolveUrl__SWIG_1(relativeUrl, callerClass);
  }

  public static long resolveUrlWithToken(@NonNull String endpoint, @NonNull PYRWebTokenType token, @NonNull String callerClass) {
    return mpsrvJNI.UrlResolver_resolveUrlWithToken__SWIG_1(endpoint, token.swigValue(), callerClass);
  }

  /**
   * Single-argument form; each arity of resolveUrl reaches its own native entry point.
   */
  public static long resolveUrl(@NonNull String relativeUrl) {
    return mpsrvJNI.UrlResolver_resolveUrl__SWIG_2(relativeUrl);
  }

  public static long resolveUrlWithToken(@NonNull String endpoint, @NonNull PYRWebTokenType token) {
    return mpsrvJNI.UrlResolver_resolveUrlWithToken__SWIG_2(endpoint, token.swigValue());
  }

  public UrlResolver() {
    this(mpsrvJNI.new_UrlResolver(), true);
  }

  public static long resolveUrl(PYRSwissURLType urlSuffix) {
    return mpsrvJNI.UrlResolver_resolveUrl__SWIG_3(urlSuffix.swigValue());
  }

  /**
   * Takes no arguments and, like the other resolve calls, returns a native long.
   */
  public static long resolveIdScanURL() {
    return mpsrvJNI.UrlResolver_resolveIdScanURL();
  }

  public static long resolveMitIdURL() {
    return mpsrvJNI.UrlResolver_resolveMitIdURL();
  }

  protected static long getCPtr(UrlResolver urlResolver) {
    return urlResolver == null ? 0 : urlResolver.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Callback type that is connected to native code when constructed; subclasses override
   * onUrlResolved and onUrlResolvedError.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Clearing ownership first makes delete() drop only the pointer without freeing the native
     * object.
     */
    protected void swigDirectorDisconnect() {
      this.swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      this.swigCMemOwn = false;
      mpsrvJNI.UrlResolver_Listener_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Sets the flag, then tells native code through change_ownership with true that Java now owns
     * the object.
     */
    public void swigTakeOwnership() {
      this.swigCMemOwn = true;
      mpsrvJNI.UrlResolver_Listener_change_ownership(this, this.swigCPtr, true);
    }

    protected Listener(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public Listener() {
      this(mpsrvJNI.new_UrlResolver_Listener(), true);
      // Runs after this(...) has stored swigCPtr, which it passes along with this object.
      mpsrvJNI.UrlResolver_Listener_director_connect(this, this.swigCPtr, true, true);
    }

    protected static long getCPtr(Listener listener) {
      return listener == null ? 0 : listener.swigCPtr;
    }

    protected static long swigRelease(Listener listener) {
      long cPtr;
      if (listener != null) {
        if (listener.swigCMemOwn) {
          listener.swigCMemOwn = false;
          cPtr = listener.swigCPtr;
          listener.delete();
        } else {
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
      } else {
        cPtr = 0;
      }
      return cPtr;
    }

    public synchronized void delete() {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          mpsrvJNI.delete_UrlResolver_Listener(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

    @Override
    protected void finalize() {
      delete();
    }

    public void onUrlResolved(long requestId, @NonNull String url) {
      // An exact Listener uses the plain entry, while subclasses use the SwigExplicitListener
      // entry, which reaches the native base implementation rather than calling back into the Java
      // override.
      if (getClass() == Listener.class) {
        mpsrvJNI.UrlResolver_Listener_onUrlResolved(this.swigCPtr, this, requestId, url);
      } else {
        mpsrvJNI.UrlResolver_Listener_onUrlResolvedSwigExplicitListener(this.swigCPtr, this, requestId, url);
      }
    }

    public void onUrlResolvedError(@NonNull Error error) {
      if (getClass() == Listener.class) {
        // Passes both the native pointer from Error.getCPtr and the Java object. Handing over the
        // object keeps it reachable during the call, so its finalizer cannot free that pointer
        // mid-call.
        mpsrvJNI.UrlResolver_Listener_onUrlResolvedError(this.swigCPtr, this, Error.getCPtr(error), error);
      } else {
        mpsrvJNI.UrlResolver_Listener_onUrlResolvedErrorSwigExplicitListener(this.swigCPtr, this, Error.getCPtr(error), error);
      }
    }
  }
}

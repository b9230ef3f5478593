/*
 * Wraps a native Subscription object and a nested Listener callback type, and offers static calls
 * that go straight to mpsrvJNI without needing an instance. Each wrapper keeps a native address in
 * swigCPtr and a flag, swigCMemOwn, that says whether Java must free it. delete() frees at most
 * once, and finalize() calls it as a fallback when the object is collected. swigRelease hands an
 * owned pointer to the caller and leaves the wrapper empty, while each Listener is connected to
 * native code when it is constructed.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Subscription {
  /**
   * True when this wrapper must free the native object; it is cleared before any hand-off or
   * deletion so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; zero means there is none, which makes delete() a no-op.
   */
  private transient long swigCPtr;

  protected Subscription(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static MiniGameInfo getMiniGameResolverTag(long id) {
    // The wrapper is built with true, the same flag the public constructor uses for native objects
    // that Java must free.
    return new MiniGameInfo(mpsrvJNI.Subscription_getMiniGameResolverTag__SWIG_0(id), true);
  }

  /**
   * Transfers ownership out. For an owned wrapper holding pointer P, it clears the flag, reads P
   * and calls delete(), which now skips the native free and only zeroes swigCPtr, so P is returned
   * still alive. A null argument yields 0, and a wrapper that does not own its pointer throws.
   */
  protected static long swigRelease(Subscription subscription) {
    long cPtr;
    if (subscription != null) {
      if (subscription.swigCMemOwn) {
        subscription.swigCMemOwn = false;
        cPtr = subscription.swigCPtr;
        subscription.delete();
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    } else {
      cPtr = 0;
    }
    return cPtr;
  }

  /**
   * Synchronized so that concurrent calls, including the one from finalize(), cannot free the same
   * pointer twice. The pointer is zeroed even when it is not owned, so any later call does
   * nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        mpsrvJNI.delete_Subscription(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  /**
   * String-keyed overload; it reaches a native entry point separate from the id-based form.
   */
  public static MiniGameInfo getMiniGameResolverTag(@NonNull String tableCode, @NonNull String pokerRoomId, @NonNull String tournamentId) {
    return new MiniGameInfo(mpsrvJNI.Subscription_getMiniGameResolverTag__SWIG_1(tableCode, pokerRoomId, tournamentId), true);
  }

  public Subscription() {
    // The new native object is owned, so delete() or finalize() will free it.
    this(mpsrvJNI.new_Subscription(), true);
  }

  protected static long getCPtr(Subscription subscription) {
    return subscription == null ? 0 : subscription.swigCPtr;
  }

  public static String getMilestoneCounter() {
    return mpsrvJNI.Subscription_getMilestoneCounter();
  }

  public static MiniGameInfo getTheDealMiniGameDefaultInfo() {
    return new MiniGameInfo(mpsrvJNI.Subscription_getTheDealMiniGameDefaultInfo(), true);
  }

  public static boolean isTheDealMiniGameVisible() {
    return mpsrvJNI.Subscription_isTheDealMiniGameVisible();
  }

  public static void requestTheDealJackpotData() {
    mpsrvJNI.Subscription_requestTheDealJackpotData();
  }

  /**
   * Fallback for wrappers never deleted explicitly; it depends on the garbage collector, so when
   * it runs is not predictable.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Callback type whose instances are connected to native code at construction; subclasses
   * override the on... methods.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Ownership is cleared before delete(), so only the Java pointer is dropped and the native
     * object is not freed here.
     */
    protected void swigDirectorDisconnect() {
      this.swigCMemOwn = false;
      delete();
    }

    /**
     * The flag changes before native code is told, through change_ownership with false, that Java
     * no longer owns the object; swigTakeOwnership does the reverse with true.
     */
    public void swigReleaseOwnership() {
      this.swigCMemOwn = false;
      mpsrvJNI.Subscription_Listener_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
      this.swigCMemOwn = true;
      mpsrvJNI.Subscription_Listener_change_ownership(this, this.swigCPtr, true);
    }

    protected Listener(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public Listener() {
      this(mpsrvJNI.new_Subscription_Listener(), true);
      // Must run after this(...) has stored the new pointer, because it passes swigCPtr together
      // with this object.
      mpsrvJNI.Subscription_Listener_director_connect(this, this.swigCPtr, true, true);
    }

    protected static long getCPtr(Listener listener) {
      return listener == null ? 0 : listener.swigCPtr;
    }

    /**
     * Same hand-off rules as Subscription.swigRelease: null gives 0, an owned listener returns its
     * pointer unfreed, and an unowned one throws.
     */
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
          mpsrvJNI.delete_Subscription_Listener(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

    @Override
    protected void finalize() {
      delete();
    }

    public void onMilestoneStatusUpdated(long milestoneId, @NonNull String statusCode, @NonNull String playerID, @NonNull String miniGameId) {
      // An exact Listener calls the plain entry point, while any subclass, including one calling
      // super, goes through the SwigExplicitListener entry. That entry reaches the native base
      // implementation instead of dispatching back into the Java override.
      if (getClass() == Listener.class) {
        mpsrvJNI.Subscription_Listener_onMilestoneStatusUpdated(this.swigCPtr, this, milestoneId, statusCode, playerID, miniGameId);
      } else {
        mpsrvJNI.Subscription_Listener_onMilestoneStatusUpdatedSwigExplicitListener(this.swigCPtr, this, milestoneId, statusCode, playerID, miniGameId);
      }
    }

    public void onMilestoneCounterUpdated(String events) {
      if (getClass() == Listener.class) {
        mpsrvJNI.Subscription_Listener_onMilestoneCounterUpdated(this.swigCPtr, this, events);
      } else {
        mpsrvJNI.Subscription_Listener_onMilestoneCounterUpdatedSwigExplicitListener(this.swigCPtr, this, events);
      }
    }

    public void onTheDealMiniGameVisiblilityChanged(boolean isVisible) {
      if (getClass() == Listener.class) {
        mpsrvJNI.Subscription_Listener_onTheDealMiniGameVisiblilityChanged(this.swigCPtr, this, isVisible);
      } else {
        mpsrvJNI.Subscription_Listener_onTheDealMiniGameVisiblilityChangedSwigExplicitListener(this.swigCPtr, this, isVisible);
      }
    }

    /**
     * The three numbers are passed through unchanged under the same exact-class dispatch rule.
     */
    public void onTheDealJackpotChange(long flags, int count, int count2) {
      if (getClass() == Listener.class) {
        mpsrvJNI.Subscription_Listener_onTheDealJackpotChange(this.swigCPtr, this, flags, count, count2);
      } else {
        mpsrvJNI.Subscription_Listener_onTheDealJackpotChangeSwigExplicitListener(this.swigCPtr, this, flags, count, count2);
      }
    }
  }
}

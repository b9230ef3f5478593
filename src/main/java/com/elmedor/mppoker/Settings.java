/*
 * Exposes a native settings store to Java through static methods, plus three nested wrapper types
 * for a listener, a betting button and cash-game auto-rebuy options. Every static accessor
 * forwards to a native call in mppokerJNI, turning enums into ints with swigValue() on the way in
 * and back with swigToEnum() on the way out. Each wrapper holds a native pointer and a flag saying
 * whether it owns that memory; delete() frees the native object only when the flag is set, then
 * zeroes the pointer, and finalize() calls delete(). A Listener connects itself to the native side
 * in its constructor, and each of its callbacks forwards back into native code.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

/**
 * Instances only manage the lifetime of a native object; every accessor is static, so reading or
 * changing a setting never needs an instance.
 */
public class Settings {

   /**
    * Hands the native pointer over to the caller; the wrapper gives up ownership and is deleted.
    */
   protected static long swigRelease(Settings o) {
      long ptr = 0;
      // A null wrapper yields 0 rather than throwing, so callers can pass an optional object
      // straight through.
      if (o != null) {
         // Releasing a borrowed pointer is refused, because the caller would then free memory this
         // wrapper never owned.
         if (!o.swigCMemOwn)
            throw new RuntimeException("Cannot release ownership as memory is not owned");
         ptr = o.swigCPtr;
         // Clearing the flag before delete() makes delete() only zero the pointer instead of
         // freeing the memory just handed to the caller; swapping these two lines would return a
         // dangling pointer.
         o.swigCMemOwn = false;
         o.delete();
      }
      return ptr;
   }

   protected static long getCPtr(Settings o) {
      // Null maps to 0 so the native side receives a null pointer instead of the Java code
      // throwing.
      return (o == null) ? 0 : o.swigCPtr;
   }

   /**
    * True when this wrapper must free the native object; it is set in the constructor and cleared
    * by delete() or swigRelease().
    */
   protected transient boolean swigCMemOwn;

   /**
    * Native address of the wrapped object, or 0 once deleted; it is transient, so a serialized
    * copy would not carry a pointer that is meaningless in another process.
    */
   private transient long swigCPtr;

   protected Settings(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
   }

   /**
    * Safe to call more than once: the first call frees the object if owned and sets the pointer to
    * 0, and later calls fall through the zero check, so the native free runs at most once.
    */
   public synchronized void delete() {
      if (swigCPtr != 0) {
         if (swigCMemOwn) {
            // The flag is cleared before the native free, so even if the free fails, the pointer
            // cannot be freed again through this flag.
            swigCMemOwn = false;
            mppokerJNI.delete_Settings(swigCPtr);
         }
         swigCPtr = 0;
      }
   }

   /**
    * Finalization is a fallback for wrappers never explicitly deleted; calling delete() yourself
    * frees native memory sooner.
    */
   protected void finalize() {
      delete();
   }

   public Settings() {
      // A wrapper built here owns the new native object, so its delete() or finalization will free
      // it.
      this(mppokerJNI.new_Settings(), true);
   }

   public static PKRAnimationMode getAnimationMode() {
      // The native int is mapped back to an enum constant; a value with no matching constant fails
      // inside swigToEnum.
      return PKRAnimationMode.swigToEnum(mppokerJNI.Settings_getAnimationMode());
   }

   @NonNull
   public static AutoRebuyCashGames getAutoRebuyCashGames() {
      // Each call returns a new wrapper that owns its native pointer, so the caller should
      // delete() it when done instead of waiting for finalization.
      return new AutoRebuyCashGames(mppokerJNI.Settings_getAutoRebuyCashGames(), true);
   }

   public static PKRAutoRebuyTypeInTourn getAutoRebuyTypeInTourn() {
      return PKRAutoRebuyTypeInTourn.swigToEnum(mppokerJNI.Settings_getAutoRebuyTypeInTourn());
   }

   @NonNull
   public static BettingButton getBettingButton(PKRBettingButtonPosition position) {
      // A null position throws NullPointerException on swigValue() before any native call is made.
      return new BettingButton(mppokerJNI.Settings_getBettingButton(position.swigValue()), true);
   }

   public static boolean getBoolean(@NonNull PKRBooleanPropertyType type) {
      return mppokerJNI.Settings_getBoolean(type.swigValue());
   }

   public static PKRGraphicsQuality getGraphicsQuality() {
      return PKRGraphicsQuality.swigToEnum(mppokerJNI.Settings_getGraphicsQuality());
   }

   public static long getInt64(@NonNull PKRInt64PropertyType type) {
      return mppokerJNI.Settings_getInt64(type.swigValue());
   }

   @NonNull
   public static PKRRunItTwice getRunItTwice() {
      return PKRRunItTwice.swigToEnum(mppokerJNI.Settings_getRunItTwice());
   }

   public static PKRTimeBankTriggerOption getTimeBankTriggerOption() {
      return PKRTimeBankTriggerOption.swigToEnum(mppokerJNI.Settings_getTimeBankTriggerOption());
   }

   public static boolean isConvertBuyIn() {
      return mppokerJNI.Settings_isConvertBuyIn();
   }

   public static boolean isConvertWinnings() {
      return mppokerJNI.Settings_isConvertWinnings();
   }

   /**
    * This takes the same property type as getBoolean but calls a separate native entry.
    */
   public static boolean isEnabled(@NonNull PKRBooleanPropertyType type) {
      return mppokerJNI.Settings_isEnabled(type.swigValue());
   }

   public static boolean isProgressivePlusVisible() {
      return mppokerJNI.Settings_isProgressivePlusVisible();
   }

   /**
    * The flag is passed through to native code; the shown code gives it no other meaning.
    */
   public static boolean isShowResponsibleGamingLink(boolean hideOnPrivateIPs) {
      return mppokerJNI.Settings_isShowResponsibleGamingLink(hideOnPrivateIPs);
   }

   public static boolean isShowTimeOnTable() {
      return mppokerJNI.Settings_isShowTimeOnTable();
   }

   public static boolean isVisible(PKRFeatureVisibilityType type) {
      return mppokerJNI.Settings_isVisible(type.swigValue());
   }

   /**
    * This takes no arguments, so every betting button position is handled in one native call.
    */
   public static void resetBettingButtons() {
      mppokerJNI.Settings_resetBettingButtons();
   }

   public static void setAnimationMode(PKRAnimationMode mode) {
      mppokerJNI.Settings_setAnimationMode(mode.swigValue());
   }

   public static void setAutoRebuyCashGames(@NonNull AutoRebuyCashGames value) {
      // Both the raw pointer and the wrapper are passed. The wrapper keeps its own ownership flag,
      // so the caller still owns and must delete the object passed in.
      mppokerJNI.Settings_setAutoRebuyCashGames(Settings.AutoRebuyCashGames.getCPtr(value), value);
   }

   public static void setAutoRebuyTypeInTourn(PKRAutoRebuyTypeInTourn autoRebuyTypeInTourn) {
      mppokerJNI.Settings_setAutoRebuyTypeInTourn(autoRebuyTypeInTourn.swigValue());
   }

   public static void setBettingButton(@NonNull BettingButton value, PKRBettingButtonPosition position) {
      // The button's pointer and wrapper are sent with the position's int value; a null position
      // throws NullPointerException before the native call.
      mppokerJNI.Settings_setBettingButton(Settings.BettingButton.getCPtr(value), value, position.swigValue());
   }

   public static void setBoolean(@NonNull PKRBooleanPropertyType type, boolean value) {
      mppokerJNI.Settings_setBoolean(type.swigValue(), value);
   }

   public static void setCameraPermission(boolean enabled) {
      mppokerJNI.Settings_setCameraPermission(enabled);
   }

   public static void setGraphicsQuality(PKRGraphicsQuality graphicsQuality) {
      mppokerJNI.Settings_setGraphicsQuality(graphicsQuality.swigValue());
   }

   public static void setInt64(@NonNull PKRInt64PropertyType type, long value) {
      mppokerJNI.Settings_setInt64(type.swigValue(), value);
   }

   public static void setMicrophonePermission(boolean enabled) {
      mppokerJNI.Settings_setMicrophonePermission(enabled);
   }

   /**
    * The native call's long result is returned unchanged; the matching listener callbacks are
    * onSetMultiCurrencyConvertOptions and onSetMultiCurrencyConvertOptionsError.
    */
   public static long setMultiCurrencyConvertOptions(boolean convertBuyIn, boolean convertWinnings) {
      return mppokerJNI.Settings_setMultiCurrencyConvertOptions(convertBuyIn, convertWinnings);
   }

   public static void setRunItTwice(@NonNull PKRRunItTwice runItTwice) {
      mppokerJNI.Settings_setRunItTwice(runItTwice.swigValue());
   }

   public static void setTimeBankTriggerOption(PKRTimeBankTriggerOption timeBankTriggerOption) {
      mppokerJNI.Settings_setTimeBankTriggerOption(timeBankTriggerOption.swigValue());
   }

   /**
    * Callbacks for settings changes. A subclass overrides the on... methods, and the constructor
    * links the Java object to a native counterpart so native code can reach those overrides.
    */
   public static class Listener {
      protected transient boolean swigCMemOwn;

      /**
       * Native address of the counterpart; it is 0 after delete() or swigDirectorDisconnect().
       */
      private transient long swigCPtr;

      protected Listener(long cPtr, boolean cMemoryOwn) {
         swigCMemOwn = cMemoryOwn;
         swigCPtr = cPtr;
      }

      /**
       * Hands the native pointer over to the caller; the wrapper gives up ownership and is deleted.
       */
      protected static long swigRelease(Settings.Listener o) {
         long ptr = 0;
         if (o != null) {
            if (!o.swigCMemOwn)
               throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = o.swigCPtr;
            o.swigCMemOwn = false;
            o.delete();
         }
         return ptr;
      }

      protected static long getCPtr(Settings.Listener o) {
         return (o == null) ? 0 : o.swigCPtr;
      }

      public synchronized void delete() {
         if (swigCPtr != 0) {
            if (swigCMemOwn) {
               swigCMemOwn = false;
               mppokerJNI.delete_Settings_Listener(swigCPtr);
            }
            swigCPtr = 0;
         }
      }

      protected void finalize() {
         delete();
      }

      /**
       * The flag is cleared first, so delete() only zeroes the pointer and does not free the
       * native counterpart; the link is dropped from the Java side alone.
       */
      protected void swigDirectorDisconnect() {
         swigCMemOwn = false;
         delete();
      }

      /**
       * After this, delete() and finalization no longer free the native counterpart, and the
       * native side is told through change_ownership that it now holds ownership.
       */
      public void swigReleaseOwnership() {
         swigCMemOwn = false;
         mppokerJNI.Settings_Listener_change_ownership(this, swigCPtr, false);
      }

      /**
       * This reverses swigReleaseOwnership: the Java wrapper frees the native counterpart again on
       * delete() or finalization.
       */
      public void swigTakeOwnership() {
         swigCMemOwn = true;
         mppokerJNI.Settings_Listener_change_ownership(this, swigCPtr, true);
      }

      public Listener() {
         this(mppokerJNI.new_Settings_Listener(), true);
         // This runs right after the owning wrapper is built, so swigCPtr is already set when the
         // native side is given this object and pointer.
         mppokerJNI.Settings_Listener_director_connect(this, swigCPtr, true, true);
      }

      public void onAnimationUpdated() {
         // When the object is exactly Listener, one native entry is called; for any subclass, such
         // as one whose override calls super, the ...SwigExplicitListener entry is called instead.
         // Every callback below uses the same two-way choice.
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onAnimationUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onAnimationUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onAutoRebuyCashGamesUpdated() {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onAutoRebuyCashGamesUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onAutoRebuyCashGamesUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onAutoRebuyInTournUpdated() {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onAutoRebuyInTournUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onAutoRebuyInTournUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onBettingButtonUpdated(PKRBettingButtonPosition position) {
         // The position enum is sent as its int value; a null position throws NullPointerException
         // in either branch.
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onBettingButtonUpdated(swigCPtr, this, position.swigValue()); else mppokerJNI.Settings_Listener_onBettingButtonUpdatedSwigExplicitListener(swigCPtr, this, position.swigValue());
      }

      public void onBooleanUpdated(@NonNull PKRBooleanPropertyType type) {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onBooleanUpdated(swigCPtr, this, type.swigValue()); else mppokerJNI.Settings_Listener_onBooleanUpdatedSwigExplicitListener(swigCPtr, this, type.swigValue());
      }

      public void onGraphicsQualityUpdated() {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onGraphicsQualityUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onGraphicsQualityUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onInt64Updated(@NonNull PKRInt64PropertyType type) {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onInt64Updated(swigCPtr, this, type.swigValue()); else mppokerJNI.Settings_Listener_onInt64UpdatedSwigExplicitListener(swigCPtr, this, type.swigValue());
      }

      public void onRunItTwiceUpdated() {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onRunItTwiceUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onRunItTwiceUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onSetMultiCurrencyConvertOptions(long activeModes) {
         // activeModes is forwarded unchanged as a long.
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onSetMultiCurrencyConvertOptions(swigCPtr, this, activeModes); else mppokerJNI.Settings_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(swigCPtr, this, activeModes);
      }

      public void onSetMultiCurrencyConvertOptionsError(@NonNull Error error) {
         // The error is passed both as its native pointer from Error.getCPtr and as the Java
         // object; a null error gives pointer 0 there.
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onSetMultiCurrencyConvertOptionsError(swigCPtr, this, Error.getCPtr(error), error); else mppokerJNI.Settings_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
      }

      public void onSettingValueReported(@NonNull String key, @NonNull String value, @NonNull String group, long currencyMode) {
         // The strings and currencyMode are forwarded as given; conversion of the strings is left
         // to the native call.
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onSettingValueReported(swigCPtr, this, key, value, group, currencyMode); else mppokerJNI.Settings_Listener_onSettingValueReportedSwigExplicitListener(swigCPtr, this, key, value, group, currencyMode);
      }

      public void onTimeBankTriggerOptionUpdated() {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onTimeBankTriggerOptionUpdated(swigCPtr, this); else mppokerJNI.Settings_Listener_onTimeBankTriggerOptionUpdatedSwigExplicitListener(swigCPtr, this);
      }

      public void onVisibilityUpdated(PKRFeatureVisibilityType type) {
         if (getClass() == Listener.class) mppokerJNI.Settings_Listener_onVisibilityUpdated(swigCPtr, this, type.swigValue()); else mppokerJNI.Settings_Listener_onVisibilityUpdatedSwigExplicitListener(swigCPtr, this, type.swigValue());
      }

   }

   /**
    * A betting button pairs a type with a float value held in its own native object. Its setters
    * change only that object; Settings.setBettingButton is the call that hands a button to the
    * settings for a position.
    */
   public static class BettingButton {
      protected transient boolean swigCMemOwn;

      private transient long swigCPtr;

      /**
       * cMemoryOwn decides whether delete() frees cPtr. Settings.getBettingButton passes true, so
       * the wrapper it returns frees its own native object.
       */
      protected BettingButton(long cPtr, boolean cMemoryOwn) {
         swigCMemOwn = cMemoryOwn;
         swigCPtr = cPtr;
      }

      /**
       * Hands the native pointer over to the caller; the wrapper gives up ownership and is deleted.
       */
      protected static long swigRelease(Settings.BettingButton o) {
         long ptr = 0;
         if (o != null) {
            if (!o.swigCMemOwn)
               throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = o.swigCPtr;
            o.swigCMemOwn = false;
            o.delete();
         }
         return ptr;
      }

      protected static long getCPtr(Settings.BettingButton o) {
         return (o == null) ? 0 : o.swigCPtr;
      }

      /**
       * This follows the same free-once rule as Settings.delete(): the native free runs only while
       * owned, and a zeroed pointer makes later calls do nothing.
       */
      public synchronized void delete() {
         if (swigCPtr != 0) {
            if (swigCMemOwn) {
               swigCMemOwn = false;
               mppokerJNI.delete_Settings_BettingButton(swigCPtr);
            }
            swigCPtr = 0;
         }
      }

      protected void finalize() {
         delete();
      }

      public BettingButton() {
         this(mppokerJNI.new_Settings_BettingButton(), true);
      }

      public PKRBettingButtonType getType() {
         // The stored type is read natively and mapped to PKRBettingButtonType; a native value
         // with no matching constant fails in swigToEnum.
         return PKRBettingButtonType.swigToEnum(mppokerJNI.Settings_BettingButton_type_get(swigCPtr, this));
      }

      public float getValue() {
         return mppokerJNI.Settings_BettingButton_value_get(swigCPtr, this);
      }

      public void setType(PKRBettingButtonType type) {
         mppokerJNI.Settings_BettingButton_type_set(swigCPtr, this, type.swigValue());
      }

      public void setValue(float value) {
         // The float is written to this wrapper's native object; calling it after delete() passes
         // pointer 0.
         mppokerJNI.Settings_BettingButton_value_set(swigCPtr, this, value);
      }

   }

   /**
    * Holds auto-rebuy choices for two game kinds, FL and NL. Each kind has a To enum with a long
    * value and a When enum with a long value, so there are eight getters and eight matching
    * setters. Settings.getAutoRebuyCashGames returns an owning instance, and
    * Settings.setAutoRebuyCashGames takes one back.
    */
   public static class AutoRebuyCashGames {
      protected transient boolean swigCMemOwn;

      private transient long swigCPtr;

      protected AutoRebuyCashGames(long cPtr, boolean cMemoryOwn) {
         swigCMemOwn = cMemoryOwn;
         swigCPtr = cPtr;
      }

      /**
       * Hands the native pointer over to the caller; the wrapper gives up ownership and is deleted.
       */
      protected static long swigRelease(Settings.AutoRebuyCashGames o) {
         long ptr = 0;
         if (o != null) {
            if (!o.swigCMemOwn)
               throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = o.swigCPtr;
            o.swigCMemOwn = false;
            o.delete();
         }
         return ptr;
      }

      protected static long getCPtr(Settings.AutoRebuyCashGames o) {
         return (o == null) ? 0 : o.swigCPtr;
      }

      /**
       * The native free happens at most once, because the pointer is zeroed after the first call.
       */
      public synchronized void delete() {
         if (swigCPtr != 0) {
            if (swigCMemOwn) {
               swigCMemOwn = false;
               mppokerJNI.delete_Settings_AutoRebuyCashGames(swigCPtr);
            }
            swigCPtr = 0;
         }
      }

      protected void finalize() {
         delete();
      }

      public AutoRebuyCashGames() {
         this(mppokerJNI.new_Settings_AutoRebuyCashGames(), true);
      }

      @NonNull
      public PKRAutoRebuyTo getAutoRebuyFLTo() {
         // The native int is mapped to PKRAutoRebuyTo; the separate ...ToValue getter reads the
         // numeric amount that goes with it.
         return PKRAutoRebuyTo.swigToEnum(mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLTo_get(swigCPtr, this));
      }

      public long getAutoRebuyFLToValue() {
         return mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLToValue_get(swigCPtr, this);
      }

      @NonNull
      public PKRAutoRebuyWhen getAutoRebuyFLWhen() {
         // The When enum and its ...WhenValue number are separate fields, read and written
         // independently.
         return PKRAutoRebuyWhen.swigToEnum(mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLWhen_get(swigCPtr, this));
      }

      public long getAutoRebuyFLWhenValue() {
         return mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_get(swigCPtr, this);
      }

      @NonNull
      public PKRAutoRebuyTo getAutoRebuyNLTo() {
         return PKRAutoRebuyTo.swigToEnum(mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLTo_get(swigCPtr, this));
      }

      public long getAutoRebuyNLToValue() {
         return mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLToValue_get(swigCPtr, this);
      }

      @NonNull
      public PKRAutoRebuyWhen getAutoRebuyNLWhen() {
         return PKRAutoRebuyWhen.swigToEnum(mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLWhen_get(swigCPtr, this));
      }

      public long getAutoRebuyNLWhenValue() {
         return mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_get(swigCPtr, this);
      }

      public void setAutoRebuyFLTo(@NonNull PKRAutoRebuyTo autoRebuyFLTo) {
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLTo_set(swigCPtr, this, autoRebuyFLTo.swigValue());
      }

      public void setAutoRebuyFLToValue(long autoRebuyFLToValue) {
         // The long is stored as given; the shown code applies no range check and does not tie it
         // to the FL To enum.
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLToValue_set(swigCPtr, this, autoRebuyFLToValue);
      }

      public void setAutoRebuyFLWhen(@NonNull PKRAutoRebuyWhen autoRebuyFLWhen) {
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLWhen_set(swigCPtr, this, autoRebuyFLWhen.swigValue());
      }

      public void setAutoRebuyFLWhenValue(long autoRebuyFLWhenValue) {
         // The value is written alone, so to change both parts of the FL When setting, call
         // setAutoRebuyFLWhen and then this.
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_set(swigCPtr, this, autoRebuyFLWhenValue);
      }

      public void setAutoRebuyNLTo(@NonNull PKRAutoRebuyTo autoRebuyNLTo) {
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLTo_set(swigCPtr, this, autoRebuyNLTo.swigValue());
      }

      public void setAutoRebuyNLToValue(long autoRebuyNLToValue) {
         // This is the NL counterpart of setAutoRebuyFLToValue and is likewise written without
         // checks.
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLToValue_set(swigCPtr, this, autoRebuyNLToValue);
      }

      public void setAutoRebuyNLWhen(@NonNull PKRAutoRebuyWhen autoRebuyNLWhen) {
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLWhen_set(swigCPtr, this, autoRebuyNLWhen.swigValue());
      }

      public void setAutoRebuyNLWhenValue(long autoRebuyNLWhenValue) {
         // Changes here affect only this wrapper's native object until it is passed to
         // Settings.setAutoRebuyCashGames.
         mppokerJNI.Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_set(swigCPtr, this, autoRebuyNLWhenValue);
      }

   }

}

/*
 * Exposes localized text lookups and country, region and city lists from native code as static
 * methods, plus an instance wrapper over a native Translation object. The static calls need no
 * instance and go straight to mpsrvJNI, so the instance matters only for ownership. delete() frees
 * the native object at most once, and finalize() calls it as a fallback. Each translate overload,
 * taking from one to six strings, maps to its own native entry point.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Translation {
  protected transient boolean swigCMemOwn;
  /**
   * Native address; zero after delete() or swigRelease.
   */
  private transient long swigCPtr;

  protected Translation(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * For an owned wrapper holding pointer P, this returns P with ownership cleared and swigCPtr
   * zeroed; delete() skips the free because the flag is cleared first. A null argument gives 0,
   * and an unowned wrapper throws.
   */
  protected static long swigRelease(Translation translation) {
    long cPtr;
    if (translation != null) {
      if (translation.swigCMemOwn) {
        translation.swigCMemOwn = false;
        cPtr = translation.swigCPtr;
        translation.delete();
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    } else {
      cPtr = 0;
    }
    return cPtr;
  }

  /**
   * Six-argument form. Each shorter overload below drops trailing arguments and calls a distinct
   * native entry, and none of them forwards to another Java overload.
   */
  public static String translate(@NonNull String tag, @NonNull String option, @NonNull String expansion, @NonNull String dependency, @NonNull String categories, @NonNull String addonMan) {
    return mpsrvJNI.Translation_translate__SWIG_0(tag, option, expansion, dependency, categories, addonMan);
  }

  /**
   * Synchronized and idempotent: the first call frees an owned pointer and zeroes it, and later
   * calls see zero and return.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        mpsrvJNI.delete_Translation(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  public static String translate(@NonNull String tag, @NonNull String option, @NonNull String expansion, @NonNull String dependency, @NonNull String categories) {
    return mpsrvJNI.Translation_translate__SWIG_1(tag, option, expansion, dependency, categories);
  }

  public static String translate(@NonNull String tag, @NonNull String option, @NonNull String expansion, @NonNull String dependency) {
    return mpsrvJNI.Translation_translate__SWIG_2(tag, option, expansion, dependency);
  }

  public Translation() {
    // The new native object is owned, so delete() or finalize() frees it.
    this(mpsrvJNI.new_Translation(), true);
  }

  public static String translate(@NonNull String tag, @NonNull String option, @NonNull String expansion) {
    return mpsrvJNI.Translation_translate__SWIG_3(tag, option, expansion);
  }

  public static String translate(@NonNull String tag, @NonNull String option) {
    return mpsrvJNI.Translation_translate__SWIG_4(tag, option);
  }

  public static String translate(@NonNull String tag) {
    return mpsrvJNI.Translation_translate__SWIG_5(tag);
  }

  public static String rawTranslate(@Nullable String tag) {
    return mpsrvJNI.Translation_rawTranslate(tag);
  }

  public static String parseTags(@NonNull String message) {
    return mpsrvJNI.Translation_parseTags(message);
  }

  public static String getEmailValidationWarning() {
    return mpsrvJNI.Translation_getEmailValidationWarning();
  }

  public static String getMigrationWarning() {
    return mpsrvJNI.Translation_getMigrationWarning();
  }

  public static String getBannedByRegulatorMessage() {
    return mpsrvJNI.Translation_getBannedByRegulatorMessage();
  }

  public static String getGamblingProblemWarningMessage() {
    return mpsrvJNI.Translation_getGamblingProblemWarningMessage();
  }

  public static String getPlayingGameWarningMessage() {
    return mpsrvJNI.Translation_getPlayingGameWarningMessage();
  }

  public static String getAMLSuspendedError() {
    return mpsrvJNI.Translation_getAMLSuspendedError();
  }

  public static String getDateOfBirthLoginMessage() {
    return mpsrvJNI.Translation_getDateOfBirthLoginMessage();
  }

  public static String getPeriodicReminderSettingItem() {
    return mpsrvJNI.Translation_getPeriodicReminderSettingItem();
  }

  public static String getStrongAuthMessage() {
    return mpsrvJNI.Translation_getStrongAuthMessage();
  }

  public static String getAccumulatedBuyInLimitsTitle() {
    return mpsrvJNI.Translation_getAccumulatedBuyInLimitsTitle();
  }

  /**
   * The returned list wrapper gets true, the flag this class's public constructor uses for objects
   * Java must free.
   */
  public static VectorCountryDescription countries() {
    return new VectorCountryDescription(mpsrvJNI.Translation_countries(), true);
  }

  /**
   * The country code, and for cities also the region code, are passed through unchanged; the
   * result is wrapped with true, like countries().
   */
  public static VectorRegionDescription regions(@NonNull String countryCode) {
    return new VectorRegionDescription(mpsrvJNI.Translation_regions(countryCode), true);
  }

  public static VectorCityDescription cities(@NonNull String countryCode, @NonNull String regionCode) {
    return new VectorCityDescription(mpsrvJNI.Translation_cities(countryCode, regionCode), true);
  }

  protected static long getCPtr(Translation translation) {
    return translation == null ? 0 : translation.swigCPtr;
  }

  /**
   * Fallback release when delete() was never called; it runs only if the collector finalizes the
   * object.
   */
  @Override
  protected void finalize() {
    delete();
  }
}

/*
 * Exposes native money and time formatting as static methods that pass their arguments straight to
 * mpsrvJNI and need no instance. The class still carries the same pointer and ownership fields as
 * the other wrappers. A Formatting created with new therefore owns a native object that delete or
 * finalize frees.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Formatting {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Formatting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Formatting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Formatting obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_Formatting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The two overloads take the amount either as a number or as a string, each paired with a
   * currency text.
   */
  public static String formatRealMoneyShort(long amount, @NonNull String trCurrency) {
    return mpsrvJNI.Formatting_formatRealMoneyShort__SWIG_0(amount, trCurrency);
  }

  public static String formatRealMoneyShort(@NonNull String chipsAmount, @NonNull String trCurrency) {
    return mpsrvJNI.Formatting_formatRealMoneyShort__SWIG_1(chipsAmount, trCurrency);
  }

  public static String formatPlayMoney(long amount) {
    return mpsrvJNI.Formatting_formatPlayMoney(amount);
  }

  public static String formatPlayMoneyShort(long amount) {
    return mpsrvJNI.Formatting_formatPlayMoneyShort(amount);
  }

  public static String formatRealMoney(long amount, @NonNull String trCurrency) {
    return mpsrvJNI.Formatting_formatRealMoney(amount, trCurrency);
  }

  /**
   * All three flags are forwarded unchanged; the Java side does nothing to resolve how they
   * combine.
   */
  public static String formatTimeDate(long time, boolean onlyTime, boolean onlyDate, boolean forPastTensePhrase) {
    return mpsrvJNI.Formatting_formatTimeDate(time, onlyTime, onlyDate, forPastTensePhrase);
  }

  public Formatting() {
    this(mpsrvJNI.new_Formatting(), true);
  }

}

/*
 * Java handle to a native currency balance. Chips and currency are read and written directly in
 * native memory through mppokerJNI, using the address in swigCPtr. swigCMemOwn says whether this
 * object frees that memory: delete() frees it at most once and zeroes the pointer, and finalize
 * calls delete as a fallback.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

/**
 * Java wrapper around a native CurrencyBalance (chips in one currency) addressed by swigCPtr.
 */
public class CurrencyBalance {
  /**
   * Set by the public constructor. swigRelease clears it when ownership passes elsewhere.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CurrencyBalance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CurrencyBalance obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(CurrencyBalance obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can hand its memory over. Afterwards its pointer is zeroed without
      // the memory being freed.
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

  public synchronized void delete() {
    // Zeroing the pointer makes repeated calls do nothing. synchronized stops a finalizer and an
    // explicit call from running this block at the same time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_CurrencyBalance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChips(long chips) {
    mppokerJNI.CurrencyBalance_chips_set(swigCPtr, this, chips);
  }

  public long getChips() {
    return mppokerJNI.CurrencyBalance_chips_get(swigCPtr, this);
  }

  public void setCurrency(@NonNull String currency) {
    mppokerJNI.CurrencyBalance_currency_set(swigCPtr, this, currency);
  }

  public @NonNull String getCurrency() {
    return mppokerJNI.CurrencyBalance_currency_get(swigCPtr, this);
  }

  public CurrencyBalance() {
    this(mppokerJNI.new_CurrencyBalance(), true);
  }

}

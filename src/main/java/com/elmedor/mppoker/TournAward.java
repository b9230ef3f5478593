/*
 * Wraps a native tournament award that has an amount, a custom prize text, a ticket name and a
 * target-tournament-entry flag. Each of these is read and written by native calls on mppokerJNI
 * using the stored pointer. The constructor creates a native object that this wrapper owns;
 * delete, which finalize also runs, frees it at most once and zeroes the pointer.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class TournAward {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TournAward(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the pointer and gives up ownership, throwing if the memory is not owned; a null
   * argument yields 0.
   */
  protected static long swigRelease(TournAward obj) {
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
        mppokerJNI.delete_TournAward(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TournAward() {
    this(mppokerJNI.new_TournAward(), true);
  }

  protected static long getCPtr(TournAward obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getAmount() {
    return mppokerJNI.TournAward_amount_get(swigCPtr, this);
  }

  @NonNull
  public String getCustomPrize() {
    return mppokerJNI.TournAward_customPrize_get(swigCPtr, this);
  }

  public boolean getTargetTournEntry() {
    return mppokerJNI.TournAward_targetTournEntry_get(swigCPtr, this);
  }

  @NonNull
  public String getTicketName() {
    return mppokerJNI.TournAward_ticketName_get(swigCPtr, this);
  }

  /**
   * Compares the two awards in native code using both pointers; a null argument is passed as
   * pointer 0.
   */
  public boolean isEqual(TournAward oth) {
    return mppokerJNI.TournAward_isEqual(swigCPtr, this, TournAward.getCPtr(oth), oth);
  }

  public void setAmount(long var) {
    mppokerJNI.TournAward_amount_set(swigCPtr, this, var);
  }

  public void setCustomPrize(@NonNull String var) {
    mppokerJNI.TournAward_customPrize_set(swigCPtr, this, var);
  }

  public void setTargetTournEntry(boolean var) {
    mppokerJNI.TournAward_targetTournEntry_set(swigCPtr, this, var);
  }

  public void setTicketName(@NonNull String var) {
    mppokerJNI.TournAward_ticketName_set(swigCPtr, this, var);
  }

}

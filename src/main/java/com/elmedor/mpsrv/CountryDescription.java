/*
 * Wraps a native record that holds a country code and a name. Each property is read and written
 * through mpsrvJNI by native address. The public constructor creates and owns the native record,
 * and delete frees it at most once, then zeroes the address.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class CountryDescription {
  /**
   * When true, delete frees the native record; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CountryDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CountryDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned, then gives up ownership before delete, so the record survives and its
   * address is returned.
   */
  protected static long swigRelease(CountryDescription obj) {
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

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_CountryDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCountryCode(@NonNull String value) {
    // Passing this alongside the address keeps the wrapper reachable until the native setter
    // returns.
    mpsrvJNI.CountryDescription_countryCode_set(swigCPtr, this, value);
  }

  @NonNull
  public String getCountryCode() {
    return mpsrvJNI.CountryDescription_countryCode_get(swigCPtr, this);
  }

  public void setName(@NonNull String value) {
    mpsrvJNI.CountryDescription_name_set(swigCPtr, this, value);
  }

  @NonNull
  public String getName() {
    return mpsrvJNI.CountryDescription_name_get(swigCPtr, this);
  }

  public CountryDescription(@NonNull String countryCode, @NonNull String name) {
    this(mpsrvJNI.new_CountryDescription(countryCode, name), true);
  }

}

/*
 * Wraps a native region record that extends CountryDescription with a region code. The public
 * constructor builds it from a region code, a name and a parent country code, and owns it. This
 * class keeps the full native handle, while the parent gets the one from
 * RegionDescription_SWIGUpcast, and both share the inherited swigCMemOwn flag.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unused", "javadocs"})
public class RegionDescription extends CountryDescription {
  private transient long swigCPtr;

  protected RegionDescription(long cPtr, boolean cMemoryOwn) {
    super(mpsrvJNI.RegionDescription_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(@Nullable RegionDescription obj) {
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
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_RegionDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already false at this point, so CountryDescription's delete() runs with the
    // ownership flag cleared, after delete_RegionDescription has handled any owned native object.
    super.delete();
  }

  public RegionDescription(@NonNull String regionCode, @NonNull String name, @NonNull String parentCountryCode) {
    this(mpsrvJNI.new_RegionDescription(regionCode, name, parentCountryCode), true);
  }

  protected static long getCPtr(@Nullable RegionDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  @NonNull
  public String getRegionCode() {
    return mpsrvJNI.RegionDescription_regionCode_get(swigCPtr, this);
  }

  public void setRegionCode(@NonNull String regionCode) {
    mpsrvJNI.RegionDescription_regionCode_set(swigCPtr, this, regionCode);
  }
}

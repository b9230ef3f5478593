/*
 * Wraps a native avatar gallery category record. Its name, type, image id list and subcategories
 * are read and written through JNI calls on swigCPtr, with the same ownership and single-free
 * delete rules as the other wrappers. Categories nest, since getSubcategories returns a vector of
 * the same type.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class AvatarGalleryCategory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AvatarGalleryCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long swigRelease(AvatarGalleryCategory obj) {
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
        mpsrvJNI.delete_AvatarGalleryCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public @NonNull String getName() {
    return mpsrvJNI.AvatarGalleryCategory_name_get(swigCPtr, this);
  }

  public PYRAvatarCategoryType getType() {
    // The stored integer is mapped back to a PYRAvatarCategoryType constant by swigToEnum.
    return PYRAvatarCategoryType.swigToEnum(mpsrvJNI.AvatarGalleryCategory_type_get(swigCPtr, this));
  }

  public VectorUInt32 getImageIds() {
    // A 0 address yields null. Otherwise the wrapper is created with ownership false, so deleting
    // or collecting it never frees the vector.
    long cPtr = mpsrvJNI.AvatarGalleryCategory_imageIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorUInt32(cPtr, false);
  }

  public VectorAvatarGalleryCategory getSubcategories() {
    long cPtr = mpsrvJNI.AvatarGalleryCategory_subcategories_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorAvatarGalleryCategory(cPtr, false);
  }

  public AvatarGalleryCategory() {
    this(mpsrvJNI.new_AvatarGalleryCategory(), true);
  }

  protected static long getCPtr(AvatarGalleryCategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setName(@NonNull String value) {
    mpsrvJNI.AvatarGalleryCategory_name_set(swigCPtr, this, value);
  }

  public void setType(PYRAvatarCategoryType value) {
    // value must be non-null, because swigValue is called on it before the native call.
    mpsrvJNI.AvatarGalleryCategory_type_set(swigCPtr, this, value.swigValue());
  }

  public void setImageIds(VectorUInt32 value) {
    // VectorUInt32.getCPtr turns a null value into address 0, which is what the native setter then
    // receives.
    mpsrvJNI.AvatarGalleryCategory_imageIds_set(swigCPtr, this, VectorUInt32.getCPtr(value), value);
  }

  public void setSubcategories(VectorAvatarGalleryCategory value) {
    mpsrvJNI.AvatarGalleryCategory_subcategories_set(swigCPtr, this, VectorAvatarGalleryCategory.getCPtr(value), value);
  }

  protected void finalize() {
    delete();
  }

}

/*
 * Wraps a native avatar gallery image record with an image id and a description, reading and
 * writing each field through a JNI call on swigCPtr.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class AvatarGalleryImage {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AvatarGalleryImage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Throws if the wrapper is not the owner. Otherwise it returns the address and leaves the
   * wrapper with swigCPtr 0, while the native record survives.
   */
  protected static long swigRelease(AvatarGalleryImage obj) {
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
        mpsrvJNI.delete_AvatarGalleryImage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getImageId() {
    return mpsrvJNI.AvatarGalleryImage_imageId_get(swigCPtr, this);
  }

  public @NonNull String getDescription() {
    return mpsrvJNI.AvatarGalleryImage_description_get(swigCPtr, this);
  }

  public AvatarGalleryImage() {
    // Allocates a native record owned by this wrapper, so delete or finalize frees it exactly
    // once.
    this(mpsrvJNI.new_AvatarGalleryImage(), true);
  }

  protected static long getCPtr(AvatarGalleryImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setImageId(long value) {
    mpsrvJNI.AvatarGalleryImage_imageId_set(swigCPtr, this, value);
  }

  public void setDescription(@NonNull String value) {
    mpsrvJNI.AvatarGalleryImage_description_set(swigCPtr, this, value);
  }

  protected void finalize() {
    delete();
  }

}

/*
 * Wraps a native tile with a title, an image, a background, a type, an update interval, four
 * corner lists of tile elements and a grid of element rows. Each accessor passes the stored
 * pointer to a native call on mppokerJNI. The no-argument constructor creates an owned native
 * object, which delete or finalize frees once. swigRelease gives up ownership and returns the
 * pointer, and getCPtr maps null to 0 for use as an argument.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class TileItem {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TileItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Throws unless this wrapper owns the native object, so ownership can be handed over only once;
   * after that, delete leaves the native memory alone and zeroes the pointer.
   */
  protected static long swigRelease(TileItem obj) {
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

  /**
   * Synchronized and guarded by the zero check, so a second call, or the finalizer after an
   * explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_TileItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wrapper is created with ownership false, so deleting or finalizing it never frees
   * the native list, and a zero pointer from the native call yields null. The other list getters
   * follow the same rule.
   */
  public VectorTileElement getBottomLeftItems() {
    long cPtr = mppokerJNI.TileItem_bottomLeftItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorTileElement(cPtr, false);
  }

  public VectorTileElement getBottomRightItems() {
    long cPtr = mppokerJNI.TileItem_bottomRightItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorTileElement(cPtr, false);
  }

  public VectorVectorTileElement getItems() {
    long cPtr = mppokerJNI.TileItem_items_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorVectorTileElement(cPtr, false);
  }

  public VectorTileElement getTopLeftItems() {
    long cPtr = mppokerJNI.TileItem_topLeftItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorTileElement(cPtr, false);
  }

  public VectorTileElement getTopRightItems() {
    long cPtr = mppokerJNI.TileItem_topRightItems_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorTileElement(cPtr, false);
  }

  public TileItem() {
    this(mppokerJNI.new_TileItem(), true);
  }

  protected static long getCPtr(TileItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @NonNull
  public String getBackground() {
    return mppokerJNI.TileItem_background_get(swigCPtr, this);
  }

  @NonNull
  public String getImage() {
    return mppokerJNI.TileItem_image_get(swigCPtr, this);
  }

  @NonNull
  public String getTitle() {
    return mppokerJNI.TileItem_title_get(swigCPtr, this);
  }

  @NonNull
  public PKRTileType getType() {
    return PKRTileType.swigToEnum(mppokerJNI.TileItem_type_get(swigCPtr, this));
  }

  public long getUpdateInterval() {
    return mppokerJNI.TileItem_updateInterval_get(swigCPtr, this);
  }

  public void setBackground(@NonNull String var) {
    mppokerJNI.TileItem_background_set(swigCPtr, this, var);
  }

  /**
   * Sends both the pointer and the Java object; getCPtr turns a null argument into pointer 0.
   */
  public void setBottomLeftItems(VectorTileElement var) {
    mppokerJNI.TileItem_bottomLeftItems_set(swigCPtr, this, VectorTileElement.getCPtr(var), var);
  }

  public void setBottomRightItems(VectorTileElement var) {
    mppokerJNI.TileItem_bottomRightItems_set(swigCPtr, this, VectorTileElement.getCPtr(var), var);
  }

  public void setImage(@NonNull String var) {
    mppokerJNI.TileItem_image_set(swigCPtr, this, var);
  }

  /**
   * The grid setter works the same way: the nested vector's pointer, or 0 when it is null, goes to
   * native code along with the object.
   */
  public void setItems(VectorVectorTileElement var) {
    mppokerJNI.TileItem_items_set(swigCPtr, this, VectorVectorTileElement.getCPtr(var), var);
  }

  public void setTitle(@NonNull String var) {
    mppokerJNI.TileItem_title_set(swigCPtr, this, var);
  }

  public void setTopLeftItems(VectorTileElement var) {
    mppokerJNI.TileItem_topLeftItems_set(swigCPtr, this, VectorTileElement.getCPtr(var), var);
  }

  public void setTopRightItems(VectorTileElement var) {
    mppokerJNI.TileItem_topRightItems_set(swigCPtr, this, VectorTileElement.getCPtr(var), var);
  }

  public void setType(@NonNull PKRTileType var) {
    mppokerJNI.TileItem_type_set(swigCPtr, this, var.swigValue());
  }

  public void setUpdateInterval(long var) {
    mppokerJNI.TileItem_updateInterval_set(swigCPtr, this, var);
  }

}

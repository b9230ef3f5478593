/*
 * Wraps a native vector of AvatarGalleryImage as a random-access Java List. Each List method
 * reaches mpsrvJNI through a private do* helper that uses the handle in swigCPtr. Wrappers that
 * own their handle pass it to the native delete call once, either from delete, from finalize, or
 * via swigRelease, which transfers the handle to a caller. Element wrappers come back as owning
 * from remove and set but as non-owning from get.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorAvatarGalleryImage extends AbstractList<AvatarGalleryImage> implements RandomAccess {
  /**
   * Zero means no native vector is attached: either it was never created or it has already been
   * deleted or released.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorAvatarGalleryImage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can forward an absent vector as a zero handle.
   */
  protected static long getCPtr(VectorAvatarGalleryImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorAvatarGalleryImage obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorAvatarGalleryImage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    return mpsrvJNI.VectorAvatarGalleryImage_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorAvatarGalleryImage_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorAvatarGalleryImage_isEmpty(swigCPtr, this);
  }

  /**
   * Takes a long, matching capacity's return type, while index-based methods use int.
   */
  public void reserve(long n) {
    mpsrvJNI.VectorAvatarGalleryImage_reserve(swigCPtr, this, n);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(AvatarGalleryImage value) {
    // The Java object travels with its handle, so it stays reachable for the length of the native
    // call.
    mpsrvJNI.VectorAvatarGalleryImage_doAdd__SWIG_0(swigCPtr, this, AvatarGalleryImage.getCPtr(value), value);
  }

  private void doAdd(int index, AvatarGalleryImage value) {
    mpsrvJNI.VectorAvatarGalleryImage_doAdd__SWIG_1(swigCPtr, this, index, AvatarGalleryImage.getCPtr(value), value);
  }

  private int doSize() {
    return mpsrvJNI.VectorAvatarGalleryImage_doSize(swigCPtr, this);
  }

  private AvatarGalleryImage doRemove(int index) {
    return new AvatarGalleryImage(mpsrvJNI.VectorAvatarGalleryImage_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorAvatarGalleryImage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private AvatarGalleryImage doGet(int index) {
    return new AvatarGalleryImage(mpsrvJNI.VectorAvatarGalleryImage_doGet(swigCPtr, this, index), false);
  }

  private AvatarGalleryImage doSet(int index, AvatarGalleryImage value) {
    // The wrapper built from doSet's result is marked as owning, so it manages that handle itself.
    return new AvatarGalleryImage(mpsrvJNI.VectorAvatarGalleryImage_doSet(swigCPtr, this, index, AvatarGalleryImage.getCPtr(value), value), true);
  }


  public VectorAvatarGalleryImage(AvatarGalleryImage[] array) {
    this();
    reserve(array.length);
    for (AvatarGalleryImage i: array) add(i);
  }

  public VectorAvatarGalleryImage(Iterable<AvatarGalleryImage> iterable) {
    this();
    // The size of an Iterable is unknown in advance, so unlike the array constructor this one
    // reserves nothing and just adds each element in turn.
    for (AvatarGalleryImage i: iterable) add(i);
  }

  @Override
  public int size() {
    return doSize();
  }

  public VectorAvatarGalleryImage() {
    this(mpsrvJNI.new_VectorAvatarGalleryImage__SWIG_0(), true);
  }

  public VectorAvatarGalleryImage(VectorAvatarGalleryImage oth) {
    this(mpsrvJNI.new_VectorAvatarGalleryImage__SWIG_1(getCPtr(oth), oth), true);
  }

  public VectorAvatarGalleryImage(int n, AvatarGalleryImage value) {
    this(mpsrvJNI.new_VectorAvatarGalleryImage__SWIG_2(n, AvatarGalleryImage.getCPtr(value), value), true);
  }

  public AvatarGalleryImage get(int index) {
    return doGet(index);
  }

  public AvatarGalleryImage remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replacing an element is not structural, so modCount stays the same and open iterators keep
   * working.
   */
  public AvatarGalleryImage set(int index, AvatarGalleryImage value) {
    return doSet(index, value);
  }

  /**
   * Always returns true, as the Collection contract expects from a list that accepts every add.
   */
  public boolean add(AvatarGalleryImage value) {
    modCount++;
    doAdd(value);
    return true;
  }

  public void add(int index, AvatarGalleryImage value) {
    modCount++;
    doAdd(index, value);
  }

}

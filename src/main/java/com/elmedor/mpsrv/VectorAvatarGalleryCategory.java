/*
 * Presents a native vector of AvatarGalleryCategory elements as a Java List by forwarding each
 * operation to a static method on mpsrvJNI, together with the handle kept in swigCPtr. Public List
 * methods delegate to private do* helpers, which pass each element's handle alongside its Java
 * object. The swigCMemOwn flag decides whether delete, finalize and swigRelease hand the vector to
 * mpsrvJNI's delete call, and clearing it first means this happens at most once. Adds and removals
 * bump AbstractList's modCount, so iterators inherited from AbstractList can detect those changes.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorAvatarGalleryCategory extends AbstractList<AvatarGalleryCategory> implements RandomAccess {
  /**
   * Native handle. It becomes 0 after delete, and every forwarding call passes it unchanged.
   */
  private transient long swigCPtr;
  /**
   * When true, this wrapper must pass the handle to the delete call. When false, the handle
   * belongs to some other owner.
   */
  protected transient boolean swigCMemOwn;

  protected VectorAvatarGalleryCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorAvatarGalleryCategory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the handle to the caller. The flag is cleared before delete, so delete only zeroes
   * swigCPtr and the saved value is returned. A null argument yields 0, and a wrapper that does
   * not own its handle throws instead.
   */
  protected static long swigRelease(VectorAvatarGalleryCategory obj) {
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

  /**
   * Safe to call twice: the flag is cleared before the native call and swigCPtr is zeroed
   * afterwards. A later call, or finalize after an explicit delete, therefore finds 0 and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_VectorAvatarGalleryCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    return mpsrvJNI.VectorAvatarGalleryCategory_capacity(swigCPtr, this);
  }

  public void clear() {
    mpsrvJNI.VectorAvatarGalleryCategory_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return mpsrvJNI.VectorAvatarGalleryCategory_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    mpsrvJNI.VectorAvatarGalleryCategory_reserve(swigCPtr, this, n);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    // A structural change, so modCount is bumped. AbstractList routes subList(...).clear() to this
    // method.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doAdd(AvatarGalleryCategory value) {
    mpsrvJNI.VectorAvatarGalleryCategory_doAdd__SWIG_0(swigCPtr, this, AvatarGalleryCategory.getCPtr(value), value);
  }

  private void doAdd(int index, AvatarGalleryCategory value) {
    mpsrvJNI.VectorAvatarGalleryCategory_doAdd__SWIG_1(swigCPtr, this, index, AvatarGalleryCategory.getCPtr(value), value);
  }

  private int doSize() {
    return mpsrvJNI.VectorAvatarGalleryCategory_doSize(swigCPtr, this);
  }

  private AvatarGalleryCategory doRemove(int index) {
    // Marked as owning (true), so the caller's wrapper releases the removed element through its
    // own delete or finalize.
    return new AvatarGalleryCategory(mpsrvJNI.VectorAvatarGalleryCategory_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    mpsrvJNI.VectorAvatarGalleryCategory_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private AvatarGalleryCategory doGet(int index) {
    // Marked as not owning, so dropping the returned wrapper never deletes the element.
    return new AvatarGalleryCategory(mpsrvJNI.VectorAvatarGalleryCategory_doGet(swigCPtr, this, index), false);
  }

  private AvatarGalleryCategory doSet(int index, AvatarGalleryCategory value) {
    return new AvatarGalleryCategory(mpsrvJNI.VectorAvatarGalleryCategory_doSet(swigCPtr, this, index, AvatarGalleryCategory.getCPtr(value), value), true);
  }


  public VectorAvatarGalleryCategory(AvatarGalleryCategory[] array) {
    this();
    // Asks for capacity once before adding. For example, three elements give reserve(3), then
    // three add calls that raise modCount by 3.
    reserve(array.length);
    for (AvatarGalleryCategory i: array) add(i);
  }

  public VectorAvatarGalleryCategory(Iterable<AvatarGalleryCategory> iterable) {
    this();
    for (AvatarGalleryCategory i: iterable) add(i);
  }

  @Override
  public int size() {
    return doSize();
  }

  public VectorAvatarGalleryCategory() {
    this(mpsrvJNI.new_VectorAvatarGalleryCategory__SWIG_0(), true);
  }

  public VectorAvatarGalleryCategory(VectorAvatarGalleryCategory oth) {
    this(mpsrvJNI.new_VectorAvatarGalleryCategory__SWIG_1(getCPtr(oth), oth), true);
  }

  public VectorAvatarGalleryCategory(int n, AvatarGalleryCategory value) {
    this(mpsrvJNI.new_VectorAvatarGalleryCategory__SWIG_2(n, AvatarGalleryCategory.getCPtr(value), value), true);
  }

  public AvatarGalleryCategory get(int index) {
    return doGet(index);
  }

  public AvatarGalleryCategory remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public AvatarGalleryCategory set(int index, AvatarGalleryCategory value) {
    return doSet(index, value);
  }

  public boolean add(AvatarGalleryCategory value) {
    modCount++;
    doAdd(value);
    return true;
  }

  public void add(int index, AvatarGalleryCategory value) {
    modCount++;
    doAdd(index, value);
  }

}

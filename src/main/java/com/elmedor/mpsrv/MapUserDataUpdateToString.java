/*
 * Presents a native map from PYRUserDataUpdateType keys to String values as a java.util.Map,
 * holding only a native address and passing its operations to mpsrvJNI. Lookups, updates and
 * removals go through find(). find() returns a native-backed Iterator, which is compared with
 * end() to tell whether the key is present. entrySet() walks from begin() to end() with nextOf()
 * and wraps each position in an entry that reads and writes through its iterator. The map and each
 * Iterator free native memory in delete() only while they own it, and finalize() calls delete().
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapUserDataUpdateToString extends AbstractMap<PYRUserDataUpdateType, String>   {
  /**
   * Address of the native map; delete() sets it to 0, and every later call passes that 0 on to
   * mpsrvJNI.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native map; it is cleared before the free, so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native map pointer; cMemoryOwn tells whether this object frees it.
   */
  protected MapUserDataUpdateToString(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the address over to the caller and throws if this wrapper does not own it. Clearing
   * ownership first makes delete() only zero swigCPtr without freeing, and the old address is
   * returned; a null argument yields 0.
   */
  @SuppressWarnings("UnusedDeclaration")
  protected static long swigRelease(MapUserDataUpdateToString obj) {
    long ptr = 0;

    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }

      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }

    return ptr;
  }

  /**
   * Runs when the garbage collector reclaims the wrapper; because delete() zeroes swigCPtr, an
   * earlier explicit delete() turns this into a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two callers, such as finalize() and user code, cannot both free the
   * pointer. swigCPtr is zeroed whether or not the memory was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mpsrvJNI.delete_MapUserDataUpdateToString(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public boolean containsKey(Object key) {
    // Objects of any other type, and null, fail instanceof, so they answer false without a native
    // call.
    if(!(key instanceof PYRUserDataUpdateType)) {
      return false;
    }

    PYRUserDataUpdateType _key = (PYRUserDataUpdateType) key;
    return containsImpl(_key);
  }

  @Override
  public boolean isEmpty() {
    return mpsrvJNI.MapUserDataUpdateToString_isEmpty(swigCPtr, this);
  }

  @Override
  public Set<Map.Entry<PYRUserDataUpdateType, String>> entrySet() {
    // Builds a new HashSet on every call, and the anonymous entries keep identity equality, so
    // none collapse. Adding to or removing from the set leaves the map unchanged, while setValue
    // on an entry writes through to the map.
    Set<Map.Entry<PYRUserDataUpdateType, String>> entrySet = new HashSet<>();

    // end() is fetched once as the stop marker. Each nextOf() returns a fresh Iterator rather than
    // moving the current one.
    Iterator endIt = end();
    for(Iterator it=begin(); Iterator.notEqual(it, endIt); it=Iterator.nextOf(it)) {
      // A final copy is needed because the loop variable is reassigned, and an anonymous class can
      // only capture effectively final locals.
      final Iterator current = it;
      entrySet.add(new Map.Entry<PYRUserDataUpdateType, String>() {
        Iterator _it = current;

        @Override
        public PYRUserDataUpdateType getKey() {
          return Iterator.keyOf(_it);
        }

        @Override
        public String getValue() {
          return Iterator.valueOf(_it);
        }

        @Override
        public String setValue(String object) {
          // The old value is read first because setValueOf returns nothing.
          String oldValue = Iterator.valueOf(_it);
          Iterator.setValueOf(_it, object);
          return oldValue;
        }
      });
    }

    return entrySet;
  }

  @Override
  public String get(Object key)
  {
    // Foreign objects and null give null, the same answer as a missing key.
    if(!(key instanceof PYRUserDataUpdateType)) {
      return null;
    }

    PYRUserDataUpdateType _key = (PYRUserDataUpdateType) key;
    Iterator it;
    it = find(_key);
    // find() gives a position equal to end() when the key is absent; only a different position is
    // read.
    if (Iterator.notEqual(it, end())) {
      return Iterator.valueOf(it);
    }

    return null;
  }

  /**
   * On a hit the value is replaced in place and the previous one is returned. Otherwise
   * putUnchecked inserts the entry, relying on this lookup having ruled out a duplicate key, and
   * null is returned. A null key throws NullPointerException inside find().
   */
  @Override
  public String put(PYRUserDataUpdateType key, String value) {
    Iterator it;
    it = find(key);

    if (Iterator.notEqual(it, end())) {
      String oldValue = Iterator.valueOf(it);
      Iterator.setValueOf(it, value);
      return oldValue;
    }

    putUnchecked(key, value);
    return null;
  }

  @Override
  public String remove(Object key) {
    if(!(key instanceof PYRUserDataUpdateType)) {
      return null;
    }

    PYRUserDataUpdateType _key = (PYRUserDataUpdateType) key;
    Iterator it;
    it = find(_key);

    // The value is read before removeUnchecked so it can still be returned after the entry is
    // gone.
    if (Iterator.notEqual(it, end())) {
      String oldValue = Iterator.valueOf(it);
      removeUnchecked(it);
      return oldValue;
    }

    return null;
  }

  /**
   * Wraps one native map position with the same ownership and delete() rules as the map. The
   * static helpers forward to private accessors that call mpsrvJNI with this iterator's address.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long swigRelease(Iterator iterator) {
      long ptr = 0;

      if (iterator != null) {
        if (!iterator.swigCMemOwn) {
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        }

        ptr = iterator.swigCPtr;
        iterator.swigCMemOwn = false;
        iterator.delete();
      }

      return ptr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mpsrvJNI.delete_MapUserDataUpdateToString_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    static PYRUserDataUpdateType keyOf(Iterator iterator) {
      return iterator.getKey();
    }

    static Iterator nextOf(Iterator iterator) {
      return iterator.getNextUnchecked();
    }

    static String valueOf(Iterator iterator) {
      return iterator.getValue();
    }

    /**
     * Passes both addresses to the native comparison; a null i2 is sent as address 0.
     */
    static boolean notEqual(Iterator i1, Iterator i2) {
      return i1.isNot(i2);
    }

    static void setValueOf(Iterator iterator, String newValue) {
      iterator.setValue(newValue);
    }

    protected static long getCPtr(Iterator obj) {
      // A null iterator becomes address 0.
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    private PYRUserDataUpdateType getKey() {
      // The native key arrives as an int and is turned back into a constant by swigToEnum.
      return PYRUserDataUpdateType.swigToEnum(mpsrvJNI.MapUserDataUpdateToString_Iterator_getKey(swigCPtr, this));
    }

    private Iterator getNextUnchecked() {
      // Returns a new owned Iterator for the following position and leaves this one where it was.
      return new Iterator(mpsrvJNI.MapUserDataUpdateToString_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private String getValue() {
      return mpsrvJNI.MapUserDataUpdateToString_Iterator_getValue(swigCPtr, this);
    }

    private boolean isNot(Iterator i1) {
      return mpsrvJNI.MapUserDataUpdateToString_Iterator_isNot(swigCPtr, this, getCPtr(i1), i1);
    }

    private void setValue(@NonNull String newValue) {
      mpsrvJNI.MapUserDataUpdateToString_Iterator_setValue(swigCPtr, this, newValue);
    }
  }

  /**
   * Construct an empty Map
   *
   */
  public MapUserDataUpdateToString() {
    this(mpsrvJNI.new_MapUserDataUpdateToString__SWIG_0(), true);
  }

  /**
   * Construct a copy of a Map
   *
   */
  public MapUserDataUpdateToString(@NonNull MapUserDataUpdateToString copyFrom) {
    // Passes copyFrom's address, or 0 for null, and takes ownership of the address returned.
    this(mpsrvJNI.new_MapUserDataUpdateToString__SWIG_1(getCPtr(copyFrom), copyFrom), true);
  }

  private Iterator begin() {
    return new Iterator(mpsrvJNI.MapUserDataUpdateToString_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(PYRUserDataUpdateType key) {
    return mpsrvJNI.MapUserDataUpdateToString_containsImpl(swigCPtr, this, key.swigValue());
  }

  private Iterator end() {
    return new Iterator(mpsrvJNI.MapUserDataUpdateToString_end(swigCPtr, this), true);
  }

  private Iterator find(PYRUserDataUpdateType key) {
    // The key goes to native code as its swigValue(), so a null key throws NullPointerException
    // here.
    return new Iterator(mpsrvJNI.MapUserDataUpdateToString_find(swigCPtr, this, key.swigValue()), true);
  }

  protected static long getCPtr(MapUserDataUpdateToString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Put a new entry which is known to not be a duplicate of any existing key
   */
  private void putUnchecked(PYRUserDataUpdateType key, @NonNull String newValue) {
    mpsrvJNI.MapUserDataUpdateToString_putUnchecked(swigCPtr, this, key.swigValue(), newValue);
  }

  /**
   * Remove an entry which is known to be present in the map
   */
  private void removeUnchecked(Iterator it) {
    // The position must come from find() and differ from end(), as remove() checks beforehand.
    mpsrvJNI.MapUserDataUpdateToString_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  private int sizeImpl() {
    return mpsrvJNI.MapUserDataUpdateToString_sizeImpl(swigCPtr, this);
  }

  @Override
  public void clear() {
    // Overridden so the native map itself is emptied; AbstractMap's default clears entrySet(),
    // which here is only a detached HashSet.
    mpsrvJNI.MapUserDataUpdateToString_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    // Asks native code for the count instead of AbstractMap's default, which would build every
    // entry.
    return sizeImpl();
  }

}

package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * This class is a wrapper on std::vector.
 */
public class VectorInt64 extends AbstractList<Long> implements RandomAccess {
    /**
     * When true, delete() frees the native vector. When false, something else frees it and
     * delete() only forgets the address.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Initialises the swigCMemOwn value to the memOwn value.
     *
     * @param cPtr the address of the std::vector.
     * @param memOwn sets that the Java code owns the references.
     */
    protected VectorInt64(long cPtr, boolean memOwn) {
        swigCMemOwn = memOwn;
        swigCPtr = cPtr;
    }

    /**
     * Takes a @ref VectorInt64 object and returns the usable std::vector address from it.
     *
     * @param obj takes a @ref VectorInt64 object.
     * @return returns the usable std::vector address from obj.
     */
    protected static long getCPtr(VectorInt64 obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Handles ownership of the object. \n
     * If the object is owned by Java, ownership is transferred to C++ and swigCMemOwn is set to false. The address of
     * the @ref VectorInt64 object is returned.
     *
     * @param obj the @ref VectorInt64 object whose ownership we are transferring.
     * @return the address of the @ref VectorInt64 object.
     * @exception RuntimeException thrown if the @ref VectorInt64 object is owned by C++.
     */
    protected static long swigRelease(VectorInt64 obj) {
        long ptr = 0;
        if (obj != null) {
            // Only an owning wrapper may pass its vector on, so a non-owner fails here rather than
            // handing out an address it may not free.
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            // Ownership is cleared before delete() so that delete() only zeroes swigCPtr, and the
            // returned address stays usable by the new owner.
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    /**
     * Destructor for an @ref VectorInt64 instance. \n
     * If swigCMemOwn is true, i.e. the Java code owns the references, then the delete_VectorInt64 function is
     * called.
     */
    public synchronized void delete() {
        // A zero address marks a deleted wrapper, so a second delete(), such as the one from
        // finalize(), does nothing.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                mppokerJNI.delete_VectorInt64(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long capacity() {
        return mppokerJNI.VectorInt64_capacity(swigCPtr, this);
    }

    @Override
    public void clear() {
        mppokerJNI.VectorInt64_clear(swigCPtr, this);
    }

    @Override
    protected void finalize() {delete();}

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // Removing a range is a structural change, so modCount is bumped to make this list's
        // iterators fail fast, as AbstractList expects.
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    @Override
    public boolean isEmpty() {
        return mppokerJNI.VectorInt64_isEmpty(swigCPtr, this);
    }

    public void reserve(long n) {
        mppokerJNI.VectorInt64_reserve(swigCPtr, this, n);
    }

    private void doAdd(int arg0, long obj) {
        mppokerJNI.VectorInt64_doAdd__SWIG_1(swigCPtr, this, arg0, obj);
    }

    private void doAdd(long obj) {
        mppokerJNI.VectorInt64_doAdd__SWIG_0(swigCPtr, this, obj);
    }

    public VectorInt64(long[] inVec) {
        this();
        // Reserving the array length up front means the appends below never grow the native
        // storage part way through the loop.
        reserve(inVec.length);
        for (long qv : inVec)
            add(Long.valueOf(qv));
    }

    public VectorInt64(Iterable<Long> inVec) {
        this();
        for (Long lv : inVec) {
            // A null element throws NullPointerException on unboxing. Elements before it stay
            // appended.
            add(Long.valueOf(lv.longValue()));
        }
    }

    private long doGet(int index) {
        return mppokerJNI.VectorInt64_doGet(swigCPtr, this, index);
    }

    private long doRemove(int index) {
        return mppokerJNI.VectorInt64_doRemove(swigCPtr, this, index);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        mppokerJNI.VectorInt64_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

    private long doSet(int index, long obj) {
        return mppokerJNI.VectorInt64_doSet(swigCPtr, this, index, obj);
    }

    private int doSize() {
        return mppokerJNI.VectorInt64_doSize(swigCPtr, this);
    }

    public VectorInt64() {
        this(mppokerJNI.new_VectorInt64__SWIG_0(), true);
    }

    public VectorInt64(VectorInt64 other) {
        this(mppokerJNI.new_VectorInt64__SWIG_1(VectorInt64.getCPtr(other), other), true);
    }

    public VectorInt64(int count, long value) {
        this(mppokerJNI.new_VectorInt64__SWIG_2(count, value), true);
    }

    @Override
    public boolean add(Long e) {
        modCount++;
        // A null e throws NullPointerException on unboxing.
        doAdd(e.longValue());
        return true;
    }

    @Override
    public void add(int arg0, Long e) {
        modCount++;
        doAdd(arg0, e.longValue());
    }

    @Override
    public Long get(int index) {
        return doGet(index);
    }

    @Override
    public Long remove(int index) {
        modCount++;
        return doRemove(index);
    }

    @Override
    public Long set(int index, Long e) {
        // Replacing an element is not structural, so modCount stays unchanged, as AbstractList
        // requires.
        return doSet(index, e);
    }

    @Override
    public int size() {
        return doSize();
    }
}

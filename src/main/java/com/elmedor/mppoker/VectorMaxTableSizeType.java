package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * This class is a wrapper on std::vector for NGMaxTableSizeTypes.
 */
public class VectorMaxTableSizeType extends AbstractList<NGMaxTableSizeTypes> implements RandomAccess {
    /**
     * When true, delete() frees the native vector. When false, delete() only forgets the address.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Initialises the swigCMemOwn value to the memOwn value.
     *
     * @param cPtr the address of the std::vector.
     * @param memOwn sets that the Java code owns the references.
     */
    protected VectorMaxTableSizeType(long cPtr, boolean memOwn) {
        swigCMemOwn = memOwn;
        swigCPtr = cPtr;
    }

    /**
     * Takes a @ref VectorMaxTableSizeType object and returns the usable std::vector address from it.
     *
     * @param obj takes a @ref VectorMaxTableSizeType object.
     * @return returns the usable std::vector address from obj.
     */
    protected static long getCPtr(VectorMaxTableSizeType obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Handles ownership of the object. \n
     * If the object is owned by Java, ownership is transferred to C++ and swigCMemOwn is set to false. The address of
     * the @ref VectorMaxTableSizeType object is returned.
     *
     * @param obj the @ref VectorMaxTableSizeType object whose ownership we are transferring.
     * @return the address of the @ref VectorMaxTableSizeType object.
     * @exception RuntimeException thrown if the @ref VectorMaxTableSizeType object is owned by C++.
     */
    protected static long swigRelease(VectorMaxTableSizeType obj) {
        long ptr = 0;
        if (obj != null) {
            // Only an owner may hand its vector on; a non-owner fails here.
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            // Cleared before delete() so delete() only zeroes swigCPtr and the returned address
            // stays valid for the new owner.
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    /**
     * Destructor for an @ref VectorMaxTableSizeType instance. \n
     * If swigCMemOwn is true, i.e. the Java code owns the references, then the delete_VectorMaxTableSizeType function is
     * called.
     */
    public synchronized void delete() {
        // Zero marks a deleted wrapper, so a repeated delete(), such as the one from finalize(),
        // does nothing.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                mppokerJNI.delete_VectorMaxTableSizeType(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long capacity() {
        return mppokerJNI.VectorMaxTableSizeType_capacity(swigCPtr, this);
    }

    @Override
    public void clear() {
        mppokerJNI.VectorMaxTableSizeType_clear(swigCPtr, this);
    }

    @Override
    protected void finalize() {delete();}

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // Structural change: bumping modCount lets iterators over this list fail fast.
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    @Override
    public boolean isEmpty() {
        return mppokerJNI.VectorMaxTableSizeType_isEmpty(swigCPtr, this);
    }

    public void reserve(long n) {
        mppokerJNI.VectorMaxTableSizeType_reserve(swigCPtr, this, n);
    }

    private void doAdd(int arg0, NGMaxTableSizeTypes obj) {
        // Elements cross to native code as swigValue() integers, so there is no per-element
        // ownership to track. A null obj throws NullPointerException here.
        mppokerJNI.VectorMaxTableSizeType_doAdd__SWIG_1(swigCPtr, this, arg0, obj.swigValue());
    }

    private void doAdd(NGMaxTableSizeTypes obj) {
        mppokerJNI.VectorMaxTableSizeType_doAdd__SWIG_0(swigCPtr, this, obj.swigValue());
    }

    public VectorMaxTableSizeType(NGMaxTableSizeTypes[] inVec) {
        this();
        // Reserving first means the appends below never grow the native storage mid-loop.
        reserve(inVec.length);
        for (NGMaxTableSizeTypes qv : inVec)
            add(qv);
    }

    public VectorMaxTableSizeType(Iterable<NGMaxTableSizeTypes> inVec) {
        this();
        for (NGMaxTableSizeTypes lv : inVec) {
            add(lv);
        }
    }

    private NGMaxTableSizeTypes doGet(int index) {
        // The stored integer is turned back into an enum constant through swigToEnum.
        return NGMaxTableSizeTypes.swigToEnum(mppokerJNI.VectorMaxTableSizeType_doGet(swigCPtr, this, index));
    }

    private NGMaxTableSizeTypes doRemove(int index) {
        return NGMaxTableSizeTypes.swigToEnum(mppokerJNI.VectorMaxTableSizeType_doRemove(swigCPtr, this, index));
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        mppokerJNI.VectorMaxTableSizeType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

    private NGMaxTableSizeTypes doSet(int index, NGMaxTableSizeTypes obj) {
        // Returns the replaced value, converted back through swigToEnum. A null obj throws
        // NullPointerException before anything is written.
        return NGMaxTableSizeTypes.swigToEnum(mppokerJNI.VectorMaxTableSizeType_doSet(swigCPtr, this, index, obj.swigValue()));
    }

    private int doSize() {
        return mppokerJNI.VectorMaxTableSizeType_doSize(swigCPtr, this);
    }

    public VectorMaxTableSizeType() {
        this(mppokerJNI.new_VectorMaxTableSizeType__SWIG_0(), true);
    }

    public VectorMaxTableSizeType(VectorMaxTableSizeType other) {
        this(mppokerJNI.new_VectorMaxTableSizeType__SWIG_1(VectorMaxTableSizeType.getCPtr(other), other), true);
    }

    public VectorMaxTableSizeType(int count, NGMaxTableSizeTypes value) {
        // Every one of the count elements holds the same swigValue(); a null value throws
        // NullPointerException.
        this(mppokerJNI.new_VectorMaxTableSizeType__SWIG_2(count, value.swigValue()), true);
    }

    @Override
    public boolean add(NGMaxTableSizeTypes e) {
        modCount++;
        doAdd(e);
        return true;
    }

    @Override
    public void add(int arg0, NGMaxTableSizeTypes e) {
        modCount++;
        doAdd(arg0, e);
    }

    @Override
    public NGMaxTableSizeTypes get(int index) {
        return doGet(index);
    }

    @Override
    public NGMaxTableSizeTypes remove(int index) {
        modCount++;
        return doRemove(index);
    }

    @Override
    public NGMaxTableSizeTypes set(int index, NGMaxTableSizeTypes e) {
        // Replacing an element is not structural, so modCount is left unchanged.
        return doSet(index, e);
    }

    @Override
    public int size() {
        return doSize();
    }
}

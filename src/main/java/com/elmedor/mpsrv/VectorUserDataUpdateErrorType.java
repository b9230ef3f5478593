/*
 * Presents a native vector of PYRUserDataUpdateErrorType values as a java.util.List. Each element
 * crosses into native code as its integer swigValue() and comes back through
 * PYRUserDataUpdateErrorType.swigToEnum, so the native side holds numbers rather than Java enum
 * objects. Every list method forwards the swigCPtr handle to a matching mpsrvJNI call, and
 * AbstractList builds iterators, equality and sub-lists on top of get, set, add, remove and size.
 * The swigCMemOwn flag decides whether delete frees the native vector, so delete, swigRelease and
 * finalize must keep the handle and the flag in step.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorUserDataUpdateErrorType extends AbstractList<PYRUserDataUpdateErrorType> implements RandomAccess {
	/**
	 * True while this wrapper is responsible for freeing the native vector; delete and swigRelease
	 * clear it, so a second delete does not free again.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Native handle; it becomes 0 after delete, and every later method then passes that 0 to
	 * mpsrvJNI.
	 */
	private transient long swigCPtr;

	/**
	 * Wraps an existing handle; pass cMemOwn true only when this object should free the native
	 * vector on delete.
	 */
	protected VectorUserDataUpdateErrorType(long cPtr, boolean cMemOwn) {
		this.swigCMemOwn = cMemOwn;
		this.swigCPtr = cPtr;
	}

	private void doAdd(PYRUserDataUpdateErrorType errorType) {
		// A null errorType throws NullPointerException here, before any native call, because
		// swigValue() is invoked on it.
		mpsrvJNI.VectorUserDataUpdateErrorType_doAdd__SWIG_0(this.swigCPtr, this, errorType.swigValue());
	}

	/**
	 * Hands the native vector to the caller. With an owned wrapper holding handle 42, it returns
	 * 42, clears swigCMemOwn so the following delete only zeroes the handle without freeing, and
	 * leaves the wrapper unusable. Null gives 0; a non-owning wrapper throws.
	 */
	protected static long swigRelease(VectorUserDataUpdateErrorType vectorUserDataUpdateErrorType) {
		long cPtr;
		if (vectorUserDataUpdateErrorType != null) {
			if (vectorUserDataUpdateErrorType.swigCMemOwn) {
				cPtr = vectorUserDataUpdateErrorType.swigCPtr;
				vectorUserDataUpdateErrorType.swigCMemOwn = false;
				vectorUserDataUpdateErrorType.delete();
			} else {
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			}
		} else {
			cPtr = 0;
		}
		return cPtr;
	}

	/**
	 * Synchronized so two threads, or a thread and finalize, cannot both see the flag set and free
	 * twice; once the handle is 0, repeat calls do nothing.
	 */
	public synchronized void delete() {
		long cPtr = this.swigCPtr;
		if (cPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				mpsrvJNI.delete_VectorUserDataUpdateErrorType(cPtr);
			}
			this.swigCPtr = 0;
		}
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		this.modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	private void doAdd(int i, PYRUserDataUpdateErrorType errorType) {
		mpsrvJNI.VectorUserDataUpdateErrorType_doAdd__SWIG_1(this.swigCPtr, this, i, errorType.swigValue());
	}

	@Override // java.util.AbstractList, java.util.List
	public PYRUserDataUpdateErrorType get(int i) {
		return doGet(i);
	}

	@Override // java.util.AbstractList, java.util.List
	public PYRUserDataUpdateErrorType remove(int i) {
		// Structural change: any iterator opened before this throws
		// ConcurrentModificationException on its next step.
		this.modCount++;
		return doRemove(i);
	}

	@Override // java.util.AbstractList, java.util.List
	public PYRUserDataUpdateErrorType set(int i, PYRUserDataUpdateErrorType errorType) {
		// modCount is left alone because set keeps the size the same.
		return doSet(i, errorType);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public boolean add(PYRUserDataUpdateErrorType errorType) {
		this.modCount++;
		doAdd(errorType);
		return true;
	}

	public VectorUserDataUpdateErrorType(PYRUserDataUpdateErrorType[] errorTypes) {
		this();
		// The length is known up front, so capacity is reserved once before the adds.
		reserve(errorTypes.length);
		for (PYRUserDataUpdateErrorType errorType : errorTypes) {
			add(errorType);
		}
	}

	@Override // java.util.AbstractList, java.util.List
	public void add(int i, PYRUserDataUpdateErrorType errorType) {
		this.modCount++;
		doAdd(i, errorType);
	}

	public VectorUserDataUpdateErrorType(Iterable<PYRUserDataUpdateErrorType> iterable) {
		this();
		// An Iterable gives no size, so nothing is reserved and the vector grows as elements are
		// added.
		for (PYRUserDataUpdateErrorType errorType : iterable) {
			add(errorType);
		}
	}

	public VectorUserDataUpdateErrorType() {
		this(mpsrvJNI.new_VectorUserDataUpdateErrorType__SWIG_0(), true);
	}

	public VectorUserDataUpdateErrorType(VectorUserDataUpdateErrorType vectorUserDataUpdateErrorType) {
		// getCPtr maps a null source to handle 0; the new wrapper owns whatever the native copy
		// call returns.
		this(mpsrvJNI.new_VectorUserDataUpdateErrorType__SWIG_1(getCPtr(vectorUserDataUpdateErrorType), vectorUserDataUpdateErrorType), true);
	}

	public VectorUserDataUpdateErrorType(int i, PYRUserDataUpdateErrorType errorType) {
		this(mpsrvJNI.new_VectorUserDataUpdateErrorType__SWIG_2(i, errorType.swigValue()), true);
	}

	private PYRUserDataUpdateErrorType doGet(int i) {
		// The native call returns the stored integer, which swigToEnum maps back to an enum
		// constant.
		return PYRUserDataUpdateErrorType.swigToEnum(mpsrvJNI.VectorUserDataUpdateErrorType_doGet(this.swigCPtr, this, i));
	}

	private PYRUserDataUpdateErrorType doRemove(int i) {
		return PYRUserDataUpdateErrorType.swigToEnum(mpsrvJNI.VectorUserDataUpdateErrorType_doRemove(this.swigCPtr, this, i));
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mpsrvJNI.VectorUserDataUpdateErrorType_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
	}

	private PYRUserDataUpdateErrorType doSet(int i, PYRUserDataUpdateErrorType errorType) {
		return PYRUserDataUpdateErrorType.swigToEnum(mpsrvJNI.VectorUserDataUpdateErrorType_doSet(this.swigCPtr, this, i, errorType.swigValue()));
	}

	private int doSize() {
		return mpsrvJNI.VectorUserDataUpdateErrorType_doSize(this.swigCPtr, this);
	}

	protected static long getCPtr(VectorUserDataUpdateErrorType vectorUserDataUpdateErrorType) {
		return vectorUserDataUpdateErrorType == null ? 0 : vectorUserDataUpdateErrorType.swigCPtr;
	}

	public long capacity() {
		return mpsrvJNI.VectorUserDataUpdateErrorType_capacity(this.swigCPtr, this);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public void clear() {
		mpsrvJNI.VectorUserDataUpdateErrorType_clear(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public boolean isEmpty() {
		return mpsrvJNI.VectorUserDataUpdateErrorType_isEmpty(this.swigCPtr, this);
	}

	public void reserve(long n) {
		// Changes only capacity(), not size(); n is a long, so an int array length widens without
		// loss.
		mpsrvJNI.VectorUserDataUpdateErrorType_reserve(this.swigCPtr, this, n);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public int size() {
		return doSize();
	}
}

/*
 * Wraps native storage of ProgressivePlusProvider.ProgressivePlusEntry values in the
 * java.util.List interface, so size, reads and edits all come from mppokerJNI calls rather than
 * Java fields. Each overridden List method delegates to a private do* helper that passes swigCPtr
 * and this. Structural edits bump modCount first so AbstractList iterators can detect them. The
 * handle's lifetime is governed by swigCMemOwn, which delete, finalize and swigRelease read and
 * clear.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms that indexed get is the preferred way to walk this list
 * instead of an iterator.
 */
public class VectorProgressivePlusEntry extends AbstractList<ProgressivePlusProvider.ProgressivePlusEntry> implements RandomAccess {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected VectorProgressivePlusEntry(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper maps to handle 0, so callers can pass an absent vector into mppokerJNI
	 * without a separate check.
	 */
	protected static long getCPtr(VectorProgressivePlusEntry obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected static long swigRelease(VectorProgressivePlusEntry obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return ptr;
	}

	/**
	 * Synchronized so an explicit call and the finalizer thread cannot both see the flag set and
	 * free the same owned handle twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mppokerJNI.delete_VectorProgressivePlusEntry(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void clear() {
		mppokerJNI.VectorProgressivePlusEntry_clear(swigCPtr, this);
	}

	public boolean isEmpty() {
		return mppokerJNI.VectorProgressivePlusEntry_isEmpty(swigCPtr, this);
	}

	/**
	 * Starts from an empty owned vector via this() and appends each element in iteration order, so
	 * each add raises modCount by one; a null iterable throws NullPointerException.
	 */
	public VectorProgressivePlusEntry(Iterable<ProgressivePlusProvider.ProgressivePlusEntry> list) {
		this();
		for (ProgressivePlusProvider.ProgressivePlusEntry elem : list) {
			add(elem);
		}
	}

	public VectorProgressivePlusEntry(ProgressivePlusProvider.ProgressivePlusEntry[] initialElements) {
		this();
		reserve(initialElements.length);

		for (ProgressivePlusProvider.ProgressivePlusEntry element : initialElements) {
			add(element);
		}
	}

	public long capacity() {
		return mppokerJNI.VectorProgressivePlusEntry_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		mppokerJNI.VectorProgressivePlusEntry_reserve(swigCPtr, this, n);
	}

	public VectorProgressivePlusEntry() {
		this(mppokerJNI.new_VectorProgressivePlusEntry__SWIG_0(), true);
	}

	public VectorProgressivePlusEntry(VectorProgressivePlusEntry other) {
		this(mppokerJNI.new_VectorProgressivePlusEntry__SWIG_1(VectorProgressivePlusEntry.getCPtr(other), other), true);
	}

	/**
	 * The wrapper is built with ownership false, so discarding it never frees the element, which
	 * stays in this vector's storage.
	 */
	private ProgressivePlusProvider.ProgressivePlusEntry doGet(int index) {
		return new ProgressivePlusProvider.ProgressivePlusEntry(mppokerJNI.VectorProgressivePlusEntry_doGet(swigCPtr, this, index), false);
	}

	private ProgressivePlusProvider.ProgressivePlusEntry doSet(int index, ProgressivePlusProvider.ProgressivePlusEntry val) {
		return new ProgressivePlusProvider.ProgressivePlusEntry(mppokerJNI.VectorProgressivePlusEntry_doSet(swigCPtr, this, index, ProgressivePlusProvider.ProgressivePlusEntry.getCPtr(val), val), true);
	}

	private int doSize() {
		return mppokerJNI.VectorProgressivePlusEntry_doSize(swigCPtr, this);
	}

	private void doAdd(ProgressivePlusProvider.ProgressivePlusEntry val) {
		mppokerJNI.VectorProgressivePlusEntry_doAdd__SWIG_0(swigCPtr, this, ProgressivePlusProvider.ProgressivePlusEntry.getCPtr(val), val);
	}

	private void doAdd(int pos, ProgressivePlusProvider.ProgressivePlusEntry val) {
		mppokerJNI.VectorProgressivePlusEntry_doAdd__SWIG_1(swigCPtr, this, pos, ProgressivePlusProvider.ProgressivePlusEntry.getCPtr(val), val);
	}

	/**
	 * The removed element's handle is wrapped with ownership true, so that wrapper's own delete is
	 * responsible for freeing it.
	 */
	private ProgressivePlusProvider.ProgressivePlusEntry doRemove(int pos) {
		return new ProgressivePlusProvider.ProgressivePlusEntry(mppokerJNI.VectorProgressivePlusEntry_doRemove(swigCPtr, this, pos), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mppokerJNI.VectorProgressivePlusEntry_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	public VectorProgressivePlusEntry(int pos, ProgressivePlusProvider.ProgressivePlusEntry val) {
		this(mppokerJNI.new_VectorProgressivePlusEntry__SWIG_2(pos, ProgressivePlusProvider.ProgressivePlusEntry.getCPtr(val), val), true);
	}

	@Override
	public ProgressivePlusProvider.ProgressivePlusEntry get(int index) {
		return doGet(index);
	}

	@Override
	public ProgressivePlusProvider.ProgressivePlusEntry set(int index, ProgressivePlusProvider.ProgressivePlusEntry val) {
		return doSet(index, val);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	public boolean add(ProgressivePlusProvider.ProgressivePlusEntry val) {
		modCount++;
		doAdd(val);
		return true;
	}

	@Override
	public void add(int pos, ProgressivePlusProvider.ProgressivePlusEntry val) {
		modCount++;
		doAdd(pos, val);
	}

	@Override
	public ProgressivePlusProvider.ProgressivePlusEntry remove(int pos) {
		modCount++;
		return doRemove(pos);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	@Override
	protected void finalize() {
		delete();
	}

}

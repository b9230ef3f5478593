/*
 * Lets Java code treat native storage of ProgressivePlusProvider.FeaturedFinisher values as a
 * mutable java.util.List, with AbstractList supplying iteration, subList and search on top of get,
 * set, size, add and remove. Each of those five forwards through a private do* helper to
 * mppokerJNI with the swigCPtr handle. Returned elements are wrapped with ownership false for get
 * and true for set and remove. Calling delete, directly or from finalize, ends use of the handle,
 * and swigRelease hands it elsewhere.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorProgressivePlusFeaturedFinisher extends AbstractList<ProgressivePlusProvider.FeaturedFinisher> implements RandomAccess {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected VectorProgressivePlusFeaturedFinisher(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(VectorProgressivePlusFeaturedFinisher obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Example: for an owning wrapper holding handle h, this returns h, leaves swigCMemOwn false
	 * and swigCPtr 0, and frees nothing, so the caller now holds the only reference to h.
	 */
	protected static long swigRelease(VectorProgressivePlusFeaturedFinisher obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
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
				mppokerJNI.delete_VectorProgressivePlusFeaturedFinisher(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void clear() {
		mppokerJNI.VectorProgressivePlusFeaturedFinisher_clear(swigCPtr, this);
	}

	public boolean isEmpty() {
		return mppokerJNI.VectorProgressivePlusFeaturedFinisher_isEmpty(swigCPtr, this);
	}

	public VectorProgressivePlusFeaturedFinisher(Iterable<ProgressivePlusProvider.FeaturedFinisher> list) {
		this();
		for (ProgressivePlusProvider.FeaturedFinisher elem : list) {
			add(elem);
		}
	}

	public VectorProgressivePlusFeaturedFinisher(ProgressivePlusProvider.FeaturedFinisher[] initialElements) {
		this();
		// Reserving initialElements.length up front means an array of 4 issues one reserve(4) and
		// then four appends.
		reserve(initialElements.length);

		for (ProgressivePlusProvider.FeaturedFinisher element : initialElements) {
			add(element);
		}
	}

	public long capacity() {
		return mppokerJNI.VectorProgressivePlusFeaturedFinisher_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		mppokerJNI.VectorProgressivePlusFeaturedFinisher_reserve(swigCPtr, this, n);
	}

	public VectorProgressivePlusFeaturedFinisher() {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedFinisher__SWIG_0(), true);
	}

	/**
	 * The new wrapper owns the handle returned by the mppokerJNI call; the source is passed both
	 * as its handle and as the object, and a null source contributes handle 0.
	 */
	public VectorProgressivePlusFeaturedFinisher(VectorProgressivePlusFeaturedFinisher other) {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedFinisher__SWIG_1(VectorProgressivePlusFeaturedFinisher.getCPtr(other), other), true);
	}

	private ProgressivePlusProvider.FeaturedFinisher doGet(int index) {
		return new ProgressivePlusProvider.FeaturedFinisher(mppokerJNI.VectorProgressivePlusFeaturedFinisher_doGet(swigCPtr, this, index), false);
	}

	/**
	 * The element handle returned by the mppokerJNI call is wrapped with ownership true, so the
	 * returned wrapper frees it when deleted.
	 */
	private ProgressivePlusProvider.FeaturedFinisher doSet(int index, ProgressivePlusProvider.FeaturedFinisher val) {
		return new ProgressivePlusProvider.FeaturedFinisher(mppokerJNI.VectorProgressivePlusFeaturedFinisher_doSet(swigCPtr, this, index, ProgressivePlusProvider.FeaturedFinisher.getCPtr(val), val), true);
	}

	private int doSize() {
		return mppokerJNI.VectorProgressivePlusFeaturedFinisher_doSize(swigCPtr, this);
	}

	private void doAdd(ProgressivePlusProvider.FeaturedFinisher val) {
		mppokerJNI.VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_0(swigCPtr, this, ProgressivePlusProvider.FeaturedFinisher.getCPtr(val), val);
	}

	private void doAdd(int pos, ProgressivePlusProvider.FeaturedFinisher val) {
		mppokerJNI.VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_1(swigCPtr, this, pos, ProgressivePlusProvider.FeaturedFinisher.getCPtr(val), val);
	}

	private ProgressivePlusProvider.FeaturedFinisher doRemove(int pos) {
		return new ProgressivePlusProvider.FeaturedFinisher(mppokerJNI.VectorProgressivePlusFeaturedFinisher_doRemove(swigCPtr, this, pos), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mppokerJNI.VectorProgressivePlusFeaturedFinisher_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	public VectorProgressivePlusFeaturedFinisher(int pos, ProgressivePlusProvider.FeaturedFinisher val) {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedFinisher__SWIG_2(pos, ProgressivePlusProvider.FeaturedFinisher.getCPtr(val), val), true);
	}

	@Override
	public ProgressivePlusProvider.FeaturedFinisher get(int index) {
		return doGet(index);
	}

	@Override
	public ProgressivePlusProvider.FeaturedFinisher set(int index, ProgressivePlusProvider.FeaturedFinisher val) {
		return doSet(index, val);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	public boolean add(ProgressivePlusProvider.FeaturedFinisher val) {
		// Incrementing modCount before the append makes any iterator created earlier fail with
		// ConcurrentModificationException on its next step; always returns true as List.add
		// requires for an accepted element.
		modCount++;
		doAdd(val);
		return true;
	}

	@Override
	public void add(int pos, ProgressivePlusProvider.FeaturedFinisher val) {
		modCount++;
		doAdd(pos, val);
	}

	@Override
	public ProgressivePlusProvider.FeaturedFinisher remove(int pos) {
		modCount++;
		return doRemove(pos);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		// AbstractList routes subList(from, to).clear() through here, so a whole range goes to
		// mppokerJNI in one call, and modCount rises by one regardless of how many elements go.
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	@Override
	protected void finalize() {
		delete();
	}

}

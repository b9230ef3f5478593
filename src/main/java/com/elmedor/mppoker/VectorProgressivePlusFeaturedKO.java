/*
 * Backs a java.util.List of ProgressivePlusProvider.FeaturedKO with native storage addressed by
 * the long handle swigCPtr, forwarding element access, insertion and removal to mppokerJNI. Public
 * List overrides stay thin and call private do* helpers, bumping AbstractList's modCount on every
 * structural change. Ownership in swigCMemOwn decides whether delete frees the handle, and after
 * delete or swigRelease the handle is 0 for any later call.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorProgressivePlusFeaturedKO extends AbstractList<ProgressivePlusProvider.FeaturedKO> implements RandomAccess {
	/**
	 * Transient, so the handle is kept out of any serialized form of the object.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	/**
	 * Adopts an existing handle without copying; cMemoryOwn true makes this wrapper free it on
	 * delete, while false leaves freeing to whoever else holds it.
	 */
	protected VectorProgressivePlusFeaturedKO(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(VectorProgressivePlusFeaturedKO obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected static long swigRelease(VectorProgressivePlusFeaturedKO obj) {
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
	 * The flag is cleared before the mppokerJNI delete call, and swigCPtr is zeroed whether or not
	 * the handle was owned, so a non-owning wrapper simply detaches.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mppokerJNI.delete_VectorProgressivePlusFeaturedKO(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void clear() {
		mppokerJNI.VectorProgressivePlusFeaturedKO_clear(swigCPtr, this);
	}

	public boolean isEmpty() {
		return mppokerJNI.VectorProgressivePlusFeaturedKO_isEmpty(swigCPtr, this);
	}

	public VectorProgressivePlusFeaturedKO(Iterable<ProgressivePlusProvider.FeaturedKO> list) {
		this();
		for (ProgressivePlusProvider.FeaturedKO elem : list) {
			add(elem);
		}
	}

	public VectorProgressivePlusFeaturedKO(ProgressivePlusProvider.FeaturedKO[] initialElements) {
		// An array of 3 leads to reserve(3) and three appends, leaving modCount at 3 and the list
		// in array order.
		this();
		reserve(initialElements.length);

		for (ProgressivePlusProvider.FeaturedKO element : initialElements) {
			add(element);
		}
	}

	public long capacity() {
		return mppokerJNI.VectorProgressivePlusFeaturedKO_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		mppokerJNI.VectorProgressivePlusFeaturedKO_reserve(swigCPtr, this, n);
	}

	public VectorProgressivePlusFeaturedKO() {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedKO__SWIG_0(), true);
	}

	public VectorProgressivePlusFeaturedKO(VectorProgressivePlusFeaturedKO other) {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedKO__SWIG_1(VectorProgressivePlusFeaturedKO.getCPtr(other), other), true);
	}

	private ProgressivePlusProvider.FeaturedKO doGet(int index) {
		return new ProgressivePlusProvider.FeaturedKO(mppokerJNI.VectorProgressivePlusFeaturedKO_doGet(swigCPtr, this, index), false);
	}

	private ProgressivePlusProvider.FeaturedKO doSet(int index, ProgressivePlusProvider.FeaturedKO val) {
		return new ProgressivePlusProvider.FeaturedKO(mppokerJNI.VectorProgressivePlusFeaturedKO_doSet(swigCPtr, this, index, ProgressivePlusProvider.FeaturedKO.getCPtr(val), val), true);
	}

	private int doSize() {
		return mppokerJNI.VectorProgressivePlusFeaturedKO_doSize(swigCPtr, this);
	}

	private void doAdd(ProgressivePlusProvider.FeaturedKO val) {
		mppokerJNI.VectorProgressivePlusFeaturedKO_doAdd__SWIG_0(swigCPtr, this, ProgressivePlusProvider.FeaturedKO.getCPtr(val), val);
	}

	private void doAdd(int pos, ProgressivePlusProvider.FeaturedKO val) {
		mppokerJNI.VectorProgressivePlusFeaturedKO_doAdd__SWIG_1(swigCPtr, this, pos, ProgressivePlusProvider.FeaturedKO.getCPtr(val), val);
	}

	private ProgressivePlusProvider.FeaturedKO doRemove(int pos) {
		return new ProgressivePlusProvider.FeaturedKO(mppokerJNI.VectorProgressivePlusFeaturedKO_doRemove(swigCPtr, this, pos), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mppokerJNI.VectorProgressivePlusFeaturedKO_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	/**
	 * The handle produced from pos and val's handle is owned by the new wrapper.
	 */
	public VectorProgressivePlusFeaturedKO(int pos, ProgressivePlusProvider.FeaturedKO val) {
		this(mppokerJNI.new_VectorProgressivePlusFeaturedKO__SWIG_2(pos, ProgressivePlusProvider.FeaturedKO.getCPtr(val), val), true);
	}

	@Override
	public ProgressivePlusProvider.FeaturedKO get(int index) {
		return doGet(index);
	}

	@Override
	public ProgressivePlusProvider.FeaturedKO set(int index, ProgressivePlusProvider.FeaturedKO val) {
		// set replaces in place without changing the list's structure, so, per the AbstractList
		// contract, modCount is left alone and open iterators stay valid.
		return doSet(index, val);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	public boolean add(ProgressivePlusProvider.FeaturedKO val) {
		modCount++;
		doAdd(val);
		return true;
	}

	@Override
	public void add(int pos, ProgressivePlusProvider.FeaturedKO val) {
		modCount++;
		doAdd(pos, val);
	}

	@Override
	public ProgressivePlusProvider.FeaturedKO remove(int pos) {
		// Counted as a structural change, so iterators opened before this call fail fast on their
		// next step.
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

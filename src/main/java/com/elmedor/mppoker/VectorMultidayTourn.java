/*
 * Exposes a native-backed sequence of TournamentProvider.MultidayTourn as a java.util.List,
 * keeping no elements in Java and forwarding each read and write to static mppokerJNI methods
 * along with the handle in swigCPtr. The public List methods call private do* helpers, and element
 * results are wrapped from returned handles with an ownership flag. delete, finalize and
 * swigRelease share swigCPtr and swigCMemOwn; once any of them runs, swigCPtr is 0 and later list
 * calls pass 0.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorMultidayTourn extends AbstractList<TournamentProvider.MultidayTourn> implements RandomAccess {
	/**
	 * Handle passed as the first argument of every mppokerJNI call; 0 means no handle, which is
	 * also what getCPtr reports for a null wrapper.
	 */
	private transient long swigCPtr;
	/**
	 * Decides whether delete hands the handle to mppokerJNI.delete_VectorMultidayTourn or merely
	 * forgets it.
	 */
	protected transient boolean swigCMemOwn;

	protected VectorMultidayTourn(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(VectorMultidayTourn obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Takes the handle away from an owning wrapper: the flag is cleared before delete, so delete
	 * zeroes swigCPtr without freeing anything and the old value is returned; a null wrapper gives
	 * 0, and a non-owning one throws RuntimeException.
	 */
	protected static long swigRelease(VectorMultidayTourn obj) {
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
	 * Can be called repeatedly: the first call frees an owned handle and zeroes it, and later
	 * calls find swigCPtr at 0 and do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mppokerJNI.delete_VectorMultidayTourn(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void clear() {
		mppokerJNI.VectorMultidayTourn_clear(swigCPtr, this);
	}

	public boolean isEmpty() {
		return mppokerJNI.VectorMultidayTourn_isEmpty(swigCPtr, this);
	}

	public VectorMultidayTourn(Iterable<TournamentProvider.MultidayTourn> list) {
		this();
		for (TournamentProvider.MultidayTourn elem : list) {
			add(elem);
		}
	}

	public VectorMultidayTourn(TournamentProvider.MultidayTourn[] initialElements) {
		this();
		// Capacity is requested once for the whole array before the loop, so the adds need not
		// grow the storage step by step; a null array throws NullPointerException here.
		reserve(initialElements.length);

		for (TournamentProvider.MultidayTourn element : initialElements) {
			add(element);
		}
	}

	public long capacity() {
		return mppokerJNI.VectorMultidayTourn_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		mppokerJNI.VectorMultidayTourn_reserve(swigCPtr, this, n);
	}

	public VectorMultidayTourn() {
		this(mppokerJNI.new_VectorMultidayTourn__SWIG_0(), true);
	}

	public VectorMultidayTourn(VectorMultidayTourn other) {
		this(mppokerJNI.new_VectorMultidayTourn__SWIG_1(VectorMultidayTourn.getCPtr(other), other), true);
	}

	private TournamentProvider.MultidayTourn doGet(int index) {
		return new TournamentProvider.MultidayTourn(mppokerJNI.VectorMultidayTourn_doGet(swigCPtr, this, index), false);
	}

	private TournamentProvider.MultidayTourn doSet(int index, TournamentProvider.MultidayTourn val) {
		return new TournamentProvider.MultidayTourn(mppokerJNI.VectorMultidayTourn_doSet(swigCPtr, this, index, TournamentProvider.MultidayTourn.getCPtr(val), val), true);
	}

	private int doSize() {
		return mppokerJNI.VectorMultidayTourn_doSize(swigCPtr, this);
	}

	private void doAdd(TournamentProvider.MultidayTourn val) {
		mppokerJNI.VectorMultidayTourn_doAdd__SWIG_0(swigCPtr, this, TournamentProvider.MultidayTourn.getCPtr(val), val);
	}

	private void doAdd(int pos, TournamentProvider.MultidayTourn val) {
		mppokerJNI.VectorMultidayTourn_doAdd__SWIG_1(swigCPtr, this, pos, TournamentProvider.MultidayTourn.getCPtr(val), val);
	}

	private TournamentProvider.MultidayTourn doRemove(int pos) {
		return new TournamentProvider.MultidayTourn(mppokerJNI.VectorMultidayTourn_doRemove(swigCPtr, this, pos), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mppokerJNI.VectorMultidayTourn_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	public VectorMultidayTourn(int pos, TournamentProvider.MultidayTourn val) {
		this(mppokerJNI.new_VectorMultidayTourn__SWIG_2(pos, TournamentProvider.MultidayTourn.getCPtr(val), val), true);
	}

	@Override
	public TournamentProvider.MultidayTourn get(int index) {
		return doGet(index);
	}

	@Override
	public TournamentProvider.MultidayTourn set(int index, TournamentProvider.MultidayTourn val) {
		return doSet(index, val);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	public boolean add(TournamentProvider.MultidayTourn val) {
		modCount++;
		doAdd(val);
		return true;
	}

	@Override
	public void add(int pos, TournamentProvider.MultidayTourn val) {
		modCount++;
		doAdd(pos, val);
	}

	@Override
	public TournamentProvider.MultidayTourn remove(int pos) {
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

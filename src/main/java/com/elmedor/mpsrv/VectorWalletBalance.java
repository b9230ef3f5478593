/*
 * Presents a native vector of WalletBalance records as a java.util.List, using the same handle,
 * ownership and modCount scheme as VectorUserDataUpdateErrorType: swigCPtr names the native vector
 * and swigCMemOwn decides whether delete frees it. Elements are passed in by their
 * WalletBalance.getCPtr handle together with the wrapper object. What comes back depends on the
 * call: get returns a non-owning wrapper, while remove and set return wrappers that own the memory
 * they point at.
 */
package com.elmedor.mpsrv;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorWalletBalance extends AbstractList<WalletBalance> implements RandomAccess {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected VectorWalletBalance(long cPtr, boolean cMemOwn) {
		this.swigCMemOwn = cMemOwn;
		this.swigCPtr = cPtr;
	}

	private void doAdd(WalletBalance walletBalance) {
		// getCPtr turns a null walletBalance into handle 0 instead of throwing on the Java side.
		mpsrvJNI.VectorWalletBalance_doAdd__SWIG_0(this.swigCPtr, this, WalletBalance.getCPtr(walletBalance), walletBalance);
	}

	/**
	 * Transfers the native vector to the caller: the handle is read, ownership is cleared, and
	 * then delete zeroes the handle without freeing. A null argument gives 0; a wrapper that does
	 * not own its memory throws.
	 */
	protected static long swigRelease(VectorWalletBalance vectorWalletBalance) {
		long cPtr;
		if (vectorWalletBalance != null) {
			if (vectorWalletBalance.swigCMemOwn) {
				cPtr = vectorWalletBalance.swigCPtr;
				vectorWalletBalance.swigCMemOwn = false;
				vectorWalletBalance.delete();
			} else {
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			}
		} else {
			cPtr = 0;
		}
		return cPtr;
	}

	/**
	 * Frees the native vector only while owned, then zeroes the handle either way, so later calls
	 * send handle 0.
	 */
	public synchronized void delete() {
		long cPtr = this.swigCPtr;
		if (cPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				mpsrvJNI.delete_VectorWalletBalance(cPtr);
			}
			this.swigCPtr = 0;
		}
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		// Counts as a structural change, so iterators and sub-lists opened earlier fail fast.
		this.modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	private void doAdd(int i, WalletBalance walletBalance) {
		mpsrvJNI.VectorWalletBalance_doAdd__SWIG_1(this.swigCPtr, this, i, WalletBalance.getCPtr(walletBalance), walletBalance);
	}

	@Override // java.util.AbstractList, java.util.List
	public WalletBalance get(int i) {
		return doGet(i);
	}

	@Override // java.util.AbstractList, java.util.List
	public WalletBalance remove(int i) {
		this.modCount++;
		return doRemove(i);
	}

	@Override // java.util.AbstractList, java.util.List
	public WalletBalance set(int i, WalletBalance walletBalance) {
		return doSet(i, walletBalance);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public boolean add(WalletBalance walletBalance) {
		this.modCount++;
		doAdd(walletBalance);
		return true;
	}

	public VectorWalletBalance(WalletBalance[] walletBalances) {
		this();
		// The array length is known, so capacity is reserved once before the loop of adds.
		reserve(walletBalances.length);
		for (WalletBalance walletBalance : walletBalances) {
			add(walletBalance);
		}
	}

	@Override // java.util.AbstractList, java.util.List
	public void add(int i, WalletBalance walletBalance) {
		this.modCount++;
		doAdd(i, walletBalance);
	}

	public VectorWalletBalance(Iterable<WalletBalance> iterable) {
		this();
		for (WalletBalance walletBalance : iterable) {
			add(walletBalance);
		}
	}

	public VectorWalletBalance() {
		this(mpsrvJNI.new_VectorWalletBalance__SWIG_0(), true);
	}

	public VectorWalletBalance(VectorWalletBalance vectorWalletBalance) {
		// A null source is passed as handle 0; the new wrapper owns whatever the native copy call
		// returns.
		this(mpsrvJNI.new_VectorWalletBalance__SWIG_1(getCPtr(vectorWalletBalance), vectorWalletBalance), true);
	}

	public VectorWalletBalance(int i, WalletBalance walletBalance) {
		this(mpsrvJNI.new_VectorWalletBalance__SWIG_2(i, WalletBalance.getCPtr(walletBalance), walletBalance), true);
	}

	private WalletBalance doGet(int i) {
		// The returned wrapper has cMemOwn false, so deleting or finalizing it never frees the
		// element's memory.
		return new WalletBalance(mpsrvJNI.VectorWalletBalance_doGet(this.swigCPtr, this, i), false);
	}

	private WalletBalance doRemove(int i) {
		// Owning wrapper: the memory it points at is freed when this result is deleted or
		// finalized.
		return new WalletBalance(mpsrvJNI.VectorWalletBalance_doRemove(this.swigCPtr, this, i), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		mpsrvJNI.VectorWalletBalance_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
	}

	private WalletBalance doSet(int i, WalletBalance walletBalance) {
		// The result owns its memory, just like remove's result.
		return new WalletBalance(mpsrvJNI.VectorWalletBalance_doSet(this.swigCPtr, this, i, WalletBalance.getCPtr(walletBalance), walletBalance), true);
	}

	private int doSize() {
		return mpsrvJNI.VectorWalletBalance_doSize(this.swigCPtr, this);
	}

	protected static long getCPtr(VectorWalletBalance vectorWalletBalance) {
		return vectorWalletBalance == null ? 0 : vectorWalletBalance.swigCPtr;
	}

	public long capacity() {
		return mpsrvJNI.VectorWalletBalance_capacity(this.swigCPtr, this);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public void clear() {
		mpsrvJNI.VectorWalletBalance_clear(this.swigCPtr, this);
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public boolean isEmpty() {
		return mpsrvJNI.VectorWalletBalance_isEmpty(this.swigCPtr, this);
	}

	public void reserve(long n) {
		// Affects capacity() only; size() stays as it was.
		mpsrvJNI.VectorWalletBalance_reserve(this.swigCPtr, this, n);
	}

	@Override // java.util.AbstractCollection, java.util.List, java.util.Collection
	public int size() {
		return doSize();
	}
}

/*
 * Wraps one native balance record reached through swigCPtr, reading and writing balance as a long
 * and currency as a String through mpsrvJNI accessors. The no-argument constructor allocates a
 * record this object owns, whereas records returned by VectorWalletBalance.get are not owned, so
 * delete on those only zeroes the handle.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class WalletBalance {
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected WalletBalance(long cPtr, boolean cMemOwn) {
		this.swigCMemOwn = cMemOwn;
		this.swigCPtr = cPtr;
	}

	/**
	 * Returns the handle to the caller and clears ownership so delete skips the free; null gives 0
	 * and a non-owning wrapper throws.
	 */
	protected static long swigRelease(WalletBalance walletBalance) {
		long cPtr;
		if (walletBalance != null) {
			if (walletBalance.swigCMemOwn) {
				cPtr = walletBalance.swigCPtr;
				walletBalance.swigCMemOwn = false;
				walletBalance.delete();
			} else {
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			}
		} else {
			cPtr = 0;
		}
		return cPtr;
	}

	public synchronized void delete() {
		long cPtr = this.swigCPtr;
		if (cPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				mpsrvJNI.delete_WalletBalance(cPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public WalletBalance() {
		this(mpsrvJNI.new_WalletBalance(), true);
	}

	protected static long getCPtr(WalletBalance walletBalance) {
		return walletBalance == null ? 0 : walletBalance.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public long getBalance() {
		// Balance is a long both here and in setBalance, so no narrowing happens on the Java side.
		return mpsrvJNI.WalletBalance_balance_get(this.swigCPtr, this);
	}

	@NonNull
	public String getCurrency() {
		return mpsrvJNI.WalletBalance_currency_get(this.swigCPtr, this);
	}

	public void setBalance(long balance) {
		mpsrvJNI.WalletBalance_balance_set(this.swigCPtr, this, balance);
	}

	public void setCurrency(@NonNull String currency) {
		mpsrvJNI.WalletBalance_currency_set(this.swigCPtr, this, currency);
	}
}

/*
 * Wraps a native reply to a limit update, with fields for amount, current amount, currency, type,
 * enforcement date, an info string and an error. Each field is read or written through a native
 * accessor keyed by the stored address. Lifetime uses the same owned-address scheme: delete frees
 * the native reply only when this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class LimitInfoUpdateReply {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected LimitInfoUpdateReply(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Throws when the memory is not owned. Otherwise it returns the address and empties this
	 * wrapper without freeing the native object; null gives 0.
	 */
	protected static long swigRelease(LimitInfoUpdateReply obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return ptr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Idempotent: once the address is zero, later calls, including the one from finalize, skip the
	 * native delete.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mpsrvJNI.delete_LimitInfoUpdateReply(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Builds an Error view with ownership false, so deleting the returned Error does not free the
	 * reply's embedded error. A native address of 0 gives null.
	 */
	public Error getError() {
		long cPtr = mpsrvJNI.LimitInfoUpdateReply_error_get(swigCPtr, this);
		return (cPtr == 0) ? null : new Error(cPtr, false);
	}

	public LimitInfoUpdateReply() {
		this(mpsrvJNI.new_LimitInfoUpdateReply(), true);
	}

	protected static long getCPtr(LimitInfoUpdateReply obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public long getAmount() {
		return mpsrvJNI.LimitInfoUpdateReply_amount_get(swigCPtr, this);
	}

	public @NonNull String getCurrency() {
		return mpsrvJNI.LimitInfoUpdateReply_currency_get(swigCPtr, this);
	}

	public long getCurrentAmount() {
		return mpsrvJNI.LimitInfoUpdateReply_currentAmount_get(swigCPtr, this);
	}

	public long getEnforceLimitDate() {
		return mpsrvJNI.LimitInfoUpdateReply_enforceLimitDate_get(swigCPtr, this);
	}

	public @NonNull String getInfo() {
		return mpsrvJNI.LimitInfoUpdateReply_info_get(swigCPtr, this);
	}

	public PYRLimitType getType() {
		return PYRLimitType.swigToEnum(mpsrvJNI.LimitInfoUpdateReply_type_get(swigCPtr, this));
	}

	public void setAmount(long value) {
		mpsrvJNI.LimitInfoUpdateReply_amount_set(swigCPtr, this, value);
	}

	public void setCurrency(@NonNull String value) {
		mpsrvJNI.LimitInfoUpdateReply_currency_set(swigCPtr, this, value);
	}

	public void setCurrentAmount(long value) {
		mpsrvJNI.LimitInfoUpdateReply_currentAmount_set(swigCPtr, this, value);
	}

	public void setEnforceLimitDate(long value) {
		mpsrvJNI.LimitInfoUpdateReply_enforceLimitDate_set(swigCPtr, this, value);
	}

	public void setError(Error value) {
		// Passes both the native address of value and the Java object itself to the native setter.
		mpsrvJNI.LimitInfoUpdateReply_error_set(swigCPtr, this, Error.getCPtr(value), value);
	}

	public void setInfo(@NonNull String value) {
		mpsrvJNI.LimitInfoUpdateReply_info_set(swigCPtr, this, value);
	}

	public void setType(PYRLimitType value) {
		// value must be non-null, because swigValue is called on it.
		mpsrvJNI.LimitInfoUpdateReply_type_set(swigCPtr, this, value.swigValue());
	}

}

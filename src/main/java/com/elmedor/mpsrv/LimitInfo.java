/*
 * Wraps a native limit record through an address held in a long, and forwards every getter and
 * setter to a native accessor in mpsrvJNI keyed by that address. The ownership flag decides
 * whether delete frees the native object. delete can be called directly or run from finalize.
 * swigRelease hands the address to a caller and leaves this wrapper empty.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class LimitInfo {
	/**
	 * Address of the wrapped native object. It becomes 0 after delete, and later accessor calls
	 * then pass 0 to the native side.
	 */
	private transient long swigCPtr;
	/**
	 * True when delete must free the native object rather than just forget it.
	 */
	protected transient boolean swigCMemOwn;

	protected LimitInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Moves ownership out of the wrapper. It throws if the memory is not owned; otherwise it
	 * clears the flag so delete only zeroes the address, and returns the former address. A null
	 * argument yields 0.
	 */
	protected static long swigRelease(LimitInfo obj) {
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
	 * The first call frees the object (if owned) and zeroes the address, so any later call,
	 * including the one from finalize, does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mpsrvJNI.delete_LimitInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public LimitInfo() {
		this(mpsrvJNI.new_LimitInfo__SWIG_0(), true);
	}

	public LimitInfo(PYRLimitType type, long amount, String currency) {
		// type must be non-null, because its swigValue is read before the native constructor runs.
		this(mpsrvJNI.new_LimitInfo__SWIG_1(type.swigValue(), amount, currency), true);
	}

	protected static long getCPtr(LimitInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public long getAmount() {
		return mpsrvJNI.LimitInfo_amount_get(swigCPtr, this);
	}

	public @NonNull String getCurrency() {
		return mpsrvJNI.LimitInfo_currency_get(swigCPtr, this);
	}

	public long getEnforceLimitDate() {
		return mpsrvJNI.LimitInfo_enforceLimitDate_get(swigCPtr, this);
	}

	public long getMaxLimit() {
		return mpsrvJNI.LimitInfo_maxLimit_get(swigCPtr, this);
	}

	public long getMinLimit() {
		return mpsrvJNI.LimitInfo_minLimit_get(swigCPtr, this);
	}

	public PYRLimitType getType() {
		return PYRLimitType.swigToEnum(mpsrvJNI.LimitInfo_type_get(swigCPtr, this));
	}

	public void setAmount(long value) {
		mpsrvJNI.LimitInfo_amount_set(swigCPtr, this, value);
	}

	public void setCurrency(@NonNull String value) {
		mpsrvJNI.LimitInfo_currency_set(swigCPtr, this, value);
	}

	public void setEnforceLimitDate(long value) {
		mpsrvJNI.LimitInfo_enforceLimitDate_set(swigCPtr, this, value);
	}

	public void setMaxLimit(long value) {
		mpsrvJNI.LimitInfo_maxLimit_set(swigCPtr, this, value);
	}

	public void setMinLimit(long value) {
		mpsrvJNI.LimitInfo_minLimit_set(swigCPtr, this, value);
	}

	public void setType(PYRLimitType value) {
		mpsrvJNI.LimitInfo_type_set(swigCPtr, this, value.swigValue());
	}

}

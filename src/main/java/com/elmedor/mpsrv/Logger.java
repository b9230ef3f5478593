/*
 * Exposes native logging through static calls. log, logEvent, reportError and logTechSpecsInfo
 * pass their strings straight to mpsrvJNI, and sendLogs returns whatever long the native call
 * yields. The nested Listener is a native-backed callback object: its constructor connects the
 * Java instance to the native side so native code can invoke its onLogsSent methods. Subclasses
 * override those methods to receive results. Listener manages its native object with the same
 * owned-address and delete scheme as Logger itself.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

public class Logger {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected Logger(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long swigRelease(Logger obj) {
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

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mpsrvJNI.delete_Logger(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Passes the given string to the native side. The no-argument overload goes to a separate
	 * native entry.
	 */
	public static long sendLogs(@NonNull String listener) {
		return mpsrvJNI.Logger_sendLogs__SWIG_0(listener);
	}

	public static long sendLogs() {
		return mpsrvJNI.Logger_sendLogs__SWIG_1();
	}

	public Logger() {
		this(mpsrvJNI.new_Logger(), true);
	}

	protected static long getCPtr(Logger obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static void log(boolean isTrace, @NonNull String message) {
		mpsrvJNI.Logger_log(isTrace, message);
	}

	public static void logEvent(@NonNull String logCategory, @NonNull String message) {
		mpsrvJNI.Logger_logEvent(logCategory, message);
	}

	public static void logTechSpecsInfo() {
		mpsrvJNI.Logger_logTechSpecsInfo();
	}

	public static void reportError(@NonNull String message) {
		mpsrvJNI.Logger_reportError(message);
	}

	public static class Listener {
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;
		/**
		 * Stores the native address and whether this wrapper must free it. Other members reach the
		 * native listener through that address.
		 */
		protected Listener(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		protected static long swigRelease(Listener obj) {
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

		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					mpsrvJNI.delete_Logger_Listener(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		/**
		 * Clears ownership before delete, so the native listener is only detached from this
		 * wrapper, not freed from the Java side.
		 */
		protected void swigDirectorDisconnect() {
			swigCMemOwn = false;
			delete();
		}

		/**
		 * Hands the duty of freeing to the native side: it clears the Java flag and reports
		 * ownership false through change_ownership.
		 */
		public void swigReleaseOwnership() {
			swigCMemOwn = false;
			mpsrvJNI.Logger_Listener_change_ownership(this, swigCPtr, false);
		}

		/**
		 * Takes the duty of freeing back: it sets the Java flag and reports ownership true, so
		 * delete will free the native listener.
		 */
		public void swigTakeOwnership() {
			swigCMemOwn = true;
			mpsrvJNI.Logger_Listener_change_ownership(this, swigCPtr, true);
		}

		public Listener() {
			this(mpsrvJNI.new_Logger_Listener(), true);
			// Runs after this() has set swigCPtr, because connecting needs the new native address
			// as well as this instance.
			mpsrvJNI.Logger_Listener_director_connect(this, swigCPtr, true, true);
		}

		public void onLogsSent(long errorCode) {
			// Picks the native entry by runtime class. A plain Listener uses the ordinary native
			// method, while a subclass uses the SwigExplicitListener variant, so a super call from
			// an override reaches the base native implementation.
			if (getClass() == Listener.class) mpsrvJNI.Logger_Listener_onLogsSent(swigCPtr, this, errorCode); else mpsrvJNI.Logger_Listener_onLogsSentSwigExplicitListener(swigCPtr, this, errorCode);
		}

		public void onLogsSentError(@NonNull Error error, @NonNull SendLogsInfo info) {
			// error and info are each passed as a native address plus the Java object, with the
			// same choice between the ordinary and the explicit entry.
			if (getClass() == Listener.class) mpsrvJNI.Logger_Listener_onLogsSentError(swigCPtr, this, Error.getCPtr(error), error, SendLogsInfo.getCPtr(info), info); else mpsrvJNI.Logger_Listener_onLogsSentErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error, SendLogsInfo.getCPtr(info), info);
		}

		public void onLogsSentEx(long errorCode, @NonNull String errorMessage) {
			if (getClass() == Listener.class) mpsrvJNI.Logger_Listener_onLogsSentEx(swigCPtr, this, errorCode, errorMessage); else mpsrvJNI.Logger_Listener_onLogsSentExSwigExplicitListener(swigCPtr, this, errorCode, errorMessage);
		}

		protected static long getCPtr(Listener obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}
	}

}

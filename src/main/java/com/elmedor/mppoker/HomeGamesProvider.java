/*
 * Wraps a native HomeGamesProvider object reached through mppokerJNI, keeping its pointer in
 * swigCPtr and whether Java owns it in swigCMemOwn. The public constructor creates the native
 * object and connects this instance as a director, so native code can call back into Java
 * overrides of the on* methods. Each of those callbacks picks a plain or an explicit native entry
 * point depending on whether the runtime class is exactly HomeGamesProvider. delete frees native
 * memory at most once and zeroes the pointer, and finalize calls it. HgClubInfo follows the same
 * ownership scheme for a native club-info record with field getters and setters.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class HomeGamesProvider {
	/**
	 * When true, delete frees the native object; it is cleared before the free so a second delete
	 * skips it.
	 */
	protected transient boolean swigCMemOwn;
	/**
	 * Becomes 0 after delete, and every accessor passes it straight to native code.
	 */
	private transient long swigCPtr;
	
	protected HomeGamesProvider(long swigCPtr, boolean memoryOwn) {
		this.swigCMemOwn = memoryOwn;
		this.swigCPtr = swigCPtr;
	}
	
	/**
	 * Hands the native pointer to the caller: it throws if Java does not own the memory, and
	 * clears ownership so the delete call only zeroes the pointer without freeing it. For an owned
	 * object with pointer P, it returns P and leaves obj.swigCPtr at 0; for null it returns 0.
	 */
	protected static long swigRelease(HomeGamesProvider obj) {
		long swigCPtr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			swigCPtr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return swigCPtr;
	}
	
	/**
	 * Synchronized so an explicit delete and finalize cannot both pass the checks and free the
	 * native object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mppokerJNI.delete_HomeGamesProvider(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	/**
	 * Ownership is cleared first, so delete only drops the pointer and never frees the native
	 * side.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}
	
	/**
	 * Updates the Java flag and the native director's ownership together so both sides agree on
	 * who frees the object.
	 */
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		mppokerJNI.HomeGamesProvider_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		mppokerJNI.HomeGamesProvider_change_ownership(this, swigCPtr, true);
	}
	
	/**
	 * The director is connected only after the delegated constructor has stored swigCPtr, because
	 * the connect call needs that pointer.
	 */
	public HomeGamesProvider() {
		this(mppokerJNI.new_HomeGamesProvider(), true);
		mppokerJNI.HomeGamesProvider_director_connect(this, swigCPtr, true, true);
	}
	
	protected static long getCPtr(HomeGamesProvider obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@Override
	protected void finalize() {
		delete();
	}
	/**
	 * The vector wrapper is built with ownership true, so it frees the native copy when it is
	 * deleted or finalized.
	 */
	public VectorHomeGameClubInfo getClubInfo() {
		return new VectorHomeGameClubInfo(mppokerJNI.HomeGamesProvider_getClubInfo(swigCPtr, this), true);
	}
	
	public long joinHomeClub(long clubId, @NonNull String clubKey, @NonNull String clubName) {
		return mppokerJNI.HomeGamesProvider_joinHomeClub(swigCPtr, this, clubId, clubKey, clubName);
	}
	
	public long leaveHomeClub(long clubId) {
		return mppokerJNI.HomeGamesProvider_leaveHomeClub(swigCPtr, this, clubId);
	}
	
	/**
	 * An exact HomeGamesProvider instance calls the plain native method, while a subclass calls
	 * the SwigExplicitHomeGamesProvider variant; every on* callback below follows this pattern.
	 */
	public void onJoinHomeClub(long cookie) {
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onJoinHomeClub(swigCPtr, this, cookie);
		else mppokerJNI.HomeGamesProvider_onJoinHomeClubSwigExplicitHomeGamesProvider(swigCPtr, this, cookie);
	}
	
	public void onJoinHomeClubError(@NonNull Error err) {
		// Sends both the native Error pointer and the Java Error object to native code.
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onJoinHomeClubError(swigCPtr, this, Error.getCPtr(err), err);
		else mppokerJNI.HomeGamesProvider_onJoinHomeClubErrorSwigExplicitHomeGamesProvider(swigCPtr, this, Error.getCPtr(err), err);
	}
	
	public void onLeaveHomeClub(long cookie) {
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onLeaveHomeClub(swigCPtr, this, cookie);
		else mppokerJNI.HomeGamesProvider_onLeaveHomeClubSwigExplicitHomeGamesProvider(swigCPtr, this, cookie);
	}
	
	public void onLeaveHomeClubError(@NonNull Error err) {
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onLeaveHomeClubError(swigCPtr, this, Error.getCPtr(err), err);
		else mppokerJNI.HomeGamesProvider_onLeaveHomeClubErrorSwigExplicitHomeGamesProvider(swigCPtr, this, Error.getCPtr(err), err);
	}
	
	public void onUserClubsError(@NonNull Error err) {
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onUserClubsError(swigCPtr, this, Error.getCPtr(err), err);
		else mppokerJNI.HomeGamesProvider_onUserClubsErrorSwigExplicitHomeGamesProvider(swigCPtr, this, Error.getCPtr(err), err);
	}
	
	public void onUserClubsUpdated(long cookie) {
		if (getClass() == HomeGamesProvider.class) mppokerJNI.HomeGamesProvider_onUserClubsUpdated(swigCPtr, this, cookie);
		else mppokerJNI.HomeGamesProvider_onUserClubsUpdatedSwigExplicitHomeGamesProvider(swigCPtr, this, cookie);
	}
	
	public long requestUserClubs() {
		return mppokerJNI.HomeGamesProvider_requestUserClubs(swigCPtr, this);
	}

	/**
	 * Uses the same ownership flag and pointer scheme as the outer class, but has no director
	 * connection.
	 */
	public static class HgClubInfo {
		protected transient boolean swigCMemOwn;
		private transient long swigCPtr;
		
		protected HgClubInfo(long swigCPtr, boolean memoryOwn) {
			this.swigCMemOwn = memoryOwn;
			this.swigCPtr = swigCPtr;
		}
		
		/**
		 * Behaves like the outer swigRelease: it throws when the memory is not owned and returns 0
		 * for null.
		 */
		protected static long swigRelease(HgClubInfo obj) {
			long swigCPtr = 0;
			if (obj != null) {
				if (!obj.swigCMemOwn)
					throw new RuntimeException("Cannot release ownership as memory is not owned");
				swigCPtr = obj.swigCPtr;
				obj.swigCMemOwn = false;
				obj.delete();
			}
			return swigCPtr;
		}
		
		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					mppokerJNI.delete_HomeGamesProvider_HgClubInfo(swigCPtr);
				}
				swigCPtr =  0;
			}
		}
		
		/**
		 * Creates a new native record that Java owns and frees in delete.
		 */
		public HgClubInfo() {
			this(mppokerJNI.new_HomeGamesProvider_HgClubInfo(), true);
		}
		
		protected static long getCPtr(HgClubInfo obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}
		
		@Override
		protected void finalize() {
			delete();
		}
		public boolean getCanLeave() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_canLeave_get(swigCPtr, this);
		}
		
		@NonNull
		public String getClubColor() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_clubColor_get(swigCPtr, this);
		}
		
		public long getClubId() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_clubId_get(swigCPtr, this);
		}
		
		public long getClubImageId() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_clubImageId_get(swigCPtr, this);
		}
		
		@NonNull
		public String getClubName() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_clubName_get(swigCPtr, this);
		}
		
		public boolean getFavoriteClub() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_favoriteClub_get(swigCPtr, this);
		}
		
		public long getNbMembers() {
			return mppokerJNI.HomeGamesProvider_HgClubInfo_nbMembers_get(swigCPtr, this);
		}
		
		/**
		 * Converts the native int into the enum through swigToEnum; setRoleForUser sends it back
		 * as swigValue.
		 */
		public PKRHgMemberRole getRoleForUser() {
			return PKRHgMemberRole.swigToEnum(mppokerJNI.HomeGamesProvider_HgClubInfo_roleForUser_get(swigCPtr, this));
		}
		
		public void setCanLeave(boolean value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_canLeave_set(swigCPtr, this, value);
		}
		
		public void setClubColor(@NonNull String value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_clubColor_set(swigCPtr, this, value);
		}
		
		public void setClubId(long value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_clubId_set(swigCPtr, this, value);
		}
		
		public void setClubImageId(long value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_clubImageId_set(swigCPtr, this, value);
		}
		
		public void setClubName(@NonNull String value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_clubName_set(swigCPtr, this, value);
		}
		
		public void setFavoriteClub(boolean value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_favoriteClub_set(swigCPtr, this, value);
		}
		
		public void setNbMembers(long value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_nbMembers_set(swigCPtr, this, value);
		}
		
		public void setRoleForUser(PKRHgMemberRole value) {
			mppokerJNI.HomeGamesProvider_HgClubInfo_roleForUser_set(swigCPtr, this, value.swigValue());
		}
	}
}

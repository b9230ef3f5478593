/*
 * Wraps a native cashier object and its event listener behind JNI, so Java code can send cashier
 * requests and receive results and errors. Requests go out through static Cashier methods that
 * call straight into mpsrvJNI and return a long from the native side. Results and errors come back
 * when native code calls the Listener's on... methods, which a Java subclass overrides. Cashier
 * and Listener each hold a native address and an ownership flag. The native object is freed only
 * by delete() while the flag is set, and the address is zeroed afterward. Only the public Listener
 * constructor connects the new native listener back to its Java object.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

import java.math.BigInteger;

@SuppressWarnings("unused")
public class Cashier {
    /**
     * Java side of a native listener: native code calls these methods to report cashier results
     * and errors. A subclass overrides the ones it needs, and the base versions forward to the
     * native implementation.
     */
    public static class Listener {
        /**
         * Returns the native address of obj, or 0 when obj is null, so a null listener reaches
         * native code as a null address.
         */
        protected static long getCPtr(Listener obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
        }

        public Listener() {
            // Allocates a new native listener and marks it as owned by this object.
            this(mpsrvJNI.new_Cashier_Listener(), true);
            // Links the native listener to this Java object so that native calls of its virtual
            // methods reach Java overrides. It has to run after this(...) has stored swigCPtr,
            // because it passes that address.
            mpsrvJNI.Cashier_Listener_director_connect(this, swigCPtr, true, true);
        }

        /**
         * True while this object is responsible for freeing the native listener; delete() frees
         * memory only while this is set.
         */
        protected transient boolean swigCMemOwn;
        /**
         * Address of the native listener; 0 means there is none or it has already been deleted.
         */
        private transient long swigCPtr;

        /**
         * Wraps an existing native address without connecting it for callbacks; cMemoryOwn decides
         * whether delete() will free it.
         */
        protected Listener(long cPtr, boolean cMemoryOwn) {
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        /**
         * Hands ownership of obj's native memory to the caller by returning its address. Returns 0
         * for null and throws if obj does not own its memory.
         */
        protected static long swigRelease(Listener obj) {
            long ptr = 0;
            if (obj != null) {
                if (!obj.swigCMemOwn)
                    throw new RuntimeException("Cannot release ownership as memory is not owned");
                ptr = obj.swigCPtr;
                // Clearing the flag first makes the following delete() only zero the address,
                // instead of freeing memory the caller now holds.
                obj.swigCMemOwn = false;
                obj.delete();
            }
            return ptr;
        }

        @SuppressWarnings("deprecation")
        protected void finalize() {
            // Gives an owned native listener a chance to be freed if delete() was never called;
            // whether and when this runs is up to the garbage collector.
            delete();
        }

        /**
         * Synchronized and repeatable: the first call frees the memory if owned and zeroes the
         * address. Later calls find 0 and do nothing.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    // The flag is cleared before the native free, so this object can free the
                    // memory at most once.
                    swigCMemOwn = false;
                    mpsrvJNI.delete_Cashier_Listener(swigCPtr);
                }
                // Zeroed even when the memory is not owned, so this wrapper stops pointing at
                // memory that something else frees.
                swigCPtr = 0;
            }
        }

        /**
         * Detaches without freeing: once ownership is dropped, delete() only zeroes the address.
         */
        protected void swigDirectorDisconnect() {
            swigCMemOwn = false;
            delete();
        }

        /**
         * Keeps the Java flag and the native-side ownership in step. Afterward, delete() and
         * finalize() leave the native listener alone.
         */
        public void swigReleaseOwnership() {
            swigCMemOwn = false;
            mpsrvJNI.Cashier_Listener_change_ownership(this, swigCPtr, false);
        }

        /**
         * Reverse of swigReleaseOwnership: this object will free the native listener on delete()
         * or finalization.
         */
        public void swigTakeOwnership() {
            swigCMemOwn = true;
            mpsrvJNI.Cashier_Listener_change_ownership(this, swigCPtr, true);
        }

        /**
         * Every callback picks its native entry by exact class, not by instanceof. A plain
         * Listener uses the normal entry. A subclass, for example one calling
         * super.onRequestDepositLimitsError, uses the explicit variant, which runs the native base
         * version directly instead of dispatching back into the Java override and looping. The
         * Java object is passed beside its address so it stays reachable for the whole call.
         */
        public void onRequestDepositLimitsError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRequestDepositLimitsError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onRequestDepositLimitsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * Follows the same dispatch rule; limits crosses to native code as its address plus the
         * object.
         */
        public void onRequestDepositLimits(long reqId, VectorLimitInfo limits) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRequestDepositLimits(swigCPtr, this, reqId, VectorLimitInfo.getCPtr(limits), limits);
            else mpsrvJNI.Cashier_Listener_onRequestDepositLimitsSwigExplicitListener(swigCPtr, this, reqId, VectorLimitInfo.getCPtr(limits), limits);
        }

        public void onSetDepositLimitsError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSetDepositLimitsError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onSetDepositLimitsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * The reply object is passed the same way as limits, beside a long reqId.
         */
        public void onSetDepositLimits(long reqId, VectorLimitInfoUpdateReply reply) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSetDepositLimits(swigCPtr, this, reqId, VectorLimitInfoUpdateReply.getCPtr(reply), reply);
            else mpsrvJNI.Cashier_Listener_onSetDepositLimitsSwigExplicitListener(swigCPtr, this, reqId, VectorLimitInfoUpdateReply.getCPtr(reply), reply);
        }

        public void onBalanceUpdatedError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onBalanceUpdatedError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onBalanceUpdatedErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        public void onBalanceUpdated(long reqId, @NonNull BalanceInfo balance) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onBalanceUpdated(swigCPtr, this, reqId, BalanceInfo.getCPtr(balance), balance);
            else mpsrvJNI.Cashier_Listener_onBalanceUpdatedSwigExplicitListener(swigCPtr, this, reqId, BalanceInfo.getCPtr(balance), balance);
        }

        public void onBalanceExUpdatedError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onBalanceExUpdatedError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onBalanceExUpdatedErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        public void onBalanceExUpdated(long reqId, @NonNull BalanceInfoEx balance) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onBalanceExUpdated(swigCPtr, this, reqId, BalanceInfoEx.getCPtr(balance), balance);
            else mpsrvJNI.Cashier_Listener_onBalanceExUpdatedSwigExplicitListener(swigCPtr, this, reqId, BalanceInfoEx.getCPtr(balance), balance);
        }

        public void onSetMultiCurrencyConvertOptionsError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSetMultiCurrencyConvertOptionsError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * Only the request id crosses to native code here; there is no payload object.
         */
        public void onSetMultiCurrencyConvertOptions(long requestId) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSetMultiCurrencyConvertOptions(swigCPtr, this, requestId);
            else mpsrvJNI.Cashier_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(swigCPtr, this, requestId);
        }

        /**
         * bonusId arrives as an int, and amount and name arrive as Java Strings passed through
         * unchanged, so the amount is text rather than a number.
         */
        public void onInstantBonuseAwarded(int bonusId, @NonNull String amount, @NonNull String name) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onInstantBonuseAwarded(swigCPtr, this, bonusId, amount, name);
            else mpsrvJNI.Cashier_Listener_onInstantBonuseAwardedSwigExplicitListener(swigCPtr, this, bonusId, amount, name);
        }

        public void onInstantBonuseCleared(@NonNull String amount, @NonNull String name) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onInstantBonuseCleared(swigCPtr, this, amount, name);
            else mpsrvJNI.Cashier_Listener_onInstantBonuseClearedSwigExplicitListener(swigCPtr, this, amount, name);
        }

        public void onInstantBonuseExpiring(int bonusId, @NonNull String amount, @NonNull String name) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onInstantBonuseExpiring(swigCPtr, this, bonusId, amount, name);
            else mpsrvJNI.Cashier_Listener_onInstantBonuseExpiringSwigExplicitListener(swigCPtr, this, bonusId, amount, name);
        }

        /**
         * Uses a long requestId, while onInstantBonuseAwarded identifies the bonus with an int.
         */
        public void onInstantBonuseAccepted(long requestId, boolean confirmed) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onInstantBonuseAccepted(swigCPtr, this, requestId, confirmed);
            else mpsrvJNI.Cashier_Listener_onInstantBonuseAcceptedSwigExplicitListener(swigCPtr, this, requestId, confirmed);
        }

        public void onInstantBonuseAcceptError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onInstantBonuseAcceptError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onInstantBonuseAcceptErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        public void onSaveNetDepositLimitChoice(long requestId) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSaveNetDepositLimitChoice(swigCPtr, this, requestId);
            else mpsrvJNI.Cashier_Listener_onSaveNetDepositLimitChoiceSwigExplicitListener(swigCPtr, this, requestId);
        }

        public void onSaveNetDepositLimitChoiceError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onSaveNetDepositLimitChoiceError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onSaveNetDepositLimitChoiceErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * requestId is an int here, while onFreeSpinsAccepted reports its requestId as a long.
         */
        public void onFreeSpinsAwarded(int requestId, @NonNull String freeSpinsName, @NonNull String gameName) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onFreeSpinsAwarded(swigCPtr, this, requestId, freeSpinsName, gameName);
            else mpsrvJNI.Cashier_Listener_onFreeSpinsAwardedSwigExplicitListener(swigCPtr, this, requestId, freeSpinsName, gameName);
        }

        public void onFreeSpinsExpiring(int requestId, @NonNull String freeSpinsName, @NonNull String gameName) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onFreeSpinsExpiring(swigCPtr, this, requestId, freeSpinsName, gameName);
            else mpsrvJNI.Cashier_Listener_onFreeSpinsExpiringSwigExplicitListener(swigCPtr, this, requestId, freeSpinsName, gameName);
        }

        public void onFreeSpinsAccepted(long requestId, boolean confirmed) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onFreeSpinsAccepted(swigCPtr, this, requestId, confirmed);
            else mpsrvJNI.Cashier_Listener_onFreeSpinsAcceptedSwigExplicitListener(swigCPtr, this, requestId, confirmed);
        }

        public void onFreeSpinsAcceptError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onFreeSpinsAcceptError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onFreeSpinsAcceptErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * The id is a BigInteger, which can hold values outside the range of long;
         * onMiniGameTicketAccepted reports its id as a long.
         */
        public void onMiniGameTicketExpiring(BigInteger requestId, @NonNull String ticketName, @NonNull String gameName) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onMiniGameTicketExpiring(swigCPtr, this, requestId, ticketName, gameName);
            else mpsrvJNI.Cashier_Listener_onMiniGameTicketExpiringSwigExplicitListener(swigCPtr, this, requestId, ticketName, gameName);
        }

        /**
         * All seven payload values go to both native entries unchanged and in declaration order.
         */
        public void onMiniGameTicketAwarded(BigInteger requestId, long playLimit, long playLimitHours, boolean isCommissionBased, @NonNull String ticketName, @NonNull String gameName, @NonNull String gameModeName) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onMiniGameTicketAwarded(swigCPtr, this, requestId, playLimit, playLimitHours, isCommissionBased, ticketName, gameName, gameModeName);
            else mpsrvJNI.Cashier_Listener_onMiniGameTicketAwardedSwigExplicitListener(swigCPtr, this, requestId, playLimit, playLimitHours, isCommissionBased, ticketName, gameName, gameModeName);
        }

        public void onMiniGameTicketAccepted(long requestId, boolean confirmed) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onMiniGameTicketAccepted(swigCPtr, this, requestId, confirmed);
            else mpsrvJNI.Cashier_Listener_onMiniGameTicketAcceptedSwigExplicitListener(swigCPtr, this, requestId, confirmed);
        }

        public void onMiniGameTicketAcceptError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onMiniGameTicketAcceptError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onMiniGameTicketAcceptErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        public void onRefillPlayMoneyInfoError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRefillPlayMoneyInfoError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onRefillPlayMoneyInfoErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        /**
         * The info object crosses to native code as its address plus the object, like the
         * BalanceInfo in onBalanceUpdated.
         */
        public void onRefillPlayMoneyInfoUpdated(long requestId, @NonNull RefillPlayMoneyInfo refillPlayMoneyInfo) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRefillPlayMoneyInfoUpdated(swigCPtr, this, requestId, RefillPlayMoneyInfo.getCPtr(refillPlayMoneyInfo), refillPlayMoneyInfo);
            else mpsrvJNI.Cashier_Listener_onRefillPlayMoneyInfoUpdatedSwigExplicitListener(swigCPtr, this, requestId, RefillPlayMoneyInfo.getCPtr(refillPlayMoneyInfo), refillPlayMoneyInfo);
        }

        public void onRefillPlayMoneyError(@NonNull Error err) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRefillPlayMoneyError(swigCPtr, this, Error.getCPtr(err), err);
            else mpsrvJNI.Cashier_Listener_onRefillPlayMoneyErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(err), err);
        }

        public void onRefillPlayMoneyUpdated(long requestId, @NonNull RefillPlayMoneyResult refillPlayMoneyResult) {
            if (getClass() == Listener.class) mpsrvJNI.Cashier_Listener_onRefillPlayMoneyUpdated(swigCPtr, this, requestId, RefillPlayMoneyResult.getCPtr(refillPlayMoneyResult), refillPlayMoneyResult);
            else mpsrvJNI.Cashier_Listener_onRefillPlayMoneyUpdatedSwigExplicitListener(swigCPtr, this, requestId, RefillPlayMoneyResult.getCPtr(refillPlayMoneyResult), refillPlayMoneyResult);
        }
    }

    /**
     * Same meaning as Listener.swigCMemOwn, but for the native cashier.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Address of the native cashier; 0 after delete() or swigRelease.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing native cashier address; cMemoryOwn decides whether delete() frees it.
     */
    protected Cashier(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Cashier obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same ownership handoff as Listener.swigRelease: throws unless obj owns its memory, returns
     * the address, and leaves the wrapper empty without freeing.
     */
    protected static long swigRelease(Cashier obj) {
        long ptr = 0;
        if( obj != null ) {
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
     * Frees the native cashier at most once. The flag is cleared before the free, and the address
     * is zeroed whether or not the memory was owned.
     */
    public synchronized void delete() {
        if( swigCPtr != 0 ) {
            if( swigCMemOwn ) {
                swigCMemOwn = false;
                mpsrvJNI.delete_Cashier(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Allocates a native cashier owned by this object; the request methods below are static and
     * need no instance.
     */
    public Cashier() {
        this(mpsrvJNI.new_Cashier(), true);
    }

    /**
     * Calls the native function and returns its long result unchanged.
     */
    public static long requestDepositLimits() {
        return mpsrvJNI.Cashier_requestDepositLimits();
    }

    /**
     * limits crosses to native code as its address plus the object, which keeps the Java wrapper
     * reachable during the call.
     */
    public static long setDepositLimits(VectorLimitInfo limits) {
        return mpsrvJNI.Cashier_setDepositLimits(VectorLimitInfo.getCPtr(limits), limits);
    }

    public static long requestBalance() {
        return mpsrvJNI.Cashier_requestBalance();
    }

    public static long requestBalanceEx() {
        return mpsrvJNI.Cashier_requestBalanceEx();
    }

    public static long requestRefillPlayMoneyInfo() {
        return mpsrvJNI.Cashier_requestRefillPlayMoneyInfo();
    }

    public static long requestRefillPlayMoney() {
        return mpsrvJNI.Cashier_requestRefillPlayMoney();
    }

    /**
     * Both flags are passed through as given and the native result is returned unchanged.
     */
    public static long setMultiCurrencyConvertOptions(boolean convertMoney, boolean convertPlayMoney) {
        return mpsrvJNI.Cashier_setMultiCurrencyConvertOptions(convertMoney, convertPlayMoney);
    }

    /**
     * Enum values cross JNI as their swigValue ints. A null currency throws NullPointerException
     * here, before any native call.
     */
    public static long convertMoney(long amount, PYRCurrency inCurrency, PYRCurrency outCurrency) {
        return mpsrvJNI.Cashier_convertMoney(amount, inCurrency.swigValue(), outCurrency.swigValue());
    }

    /**
     * Maps the int from native code back to a PYRCurrency through swigToEnum.
     */
    public static PYRCurrency getDefaultCurrency() {
        return PYRCurrency.swigToEnum(mpsrvJNI.Cashier_getDefaultCurrency());
    }

    /**
     * limit is sent as its int value; a null limit throws NullPointerException before the native
     * call.
     */
    public static long saveNetDepositLimitChoice(PYRNetDepositLimitUserChoice limit) {
        return mpsrvJNI.Cashier_saveNetDepositLimitChoice(limit.swigValue());
    }

    /**
     * The id is an int here, and the id and choice are passed straight through.
     */
    public static long acceptFreeSpins(int playerFreeSpinsId, boolean confirmed) {
        return mpsrvJNI.Cashier_acceptFreeSpins(playerFreeSpinsId, confirmed);
    }

    public static long acceptInstantBonus(int instantBonusId, boolean confirmed) {
        return mpsrvJNI.Cashier_acceptInstantBonus(instantBonusId, confirmed);
    }

    /**
     * Takes the id as a BigInteger, matching the ids that onMiniGameTicketAwarded and
     * onMiniGameTicketExpiring deliver.
     */
    public static long acceptMiniGameTicket(BigInteger playerMiniGameId, boolean confirmed) {
        return mpsrvJNI.Cashier_acceptMiniGameTicket(playerMiniGameId, confirmed);
    }
}

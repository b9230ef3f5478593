/*
 * Wraps a native progressive-plus record, addressed by swigCPtr, for use from Java. Each getter
 * and setter passes the pointer and this wrapper to a mppokerJNI call, so values are read from or
 * written to native memory on every call rather than cached in Java. Enum fields travel as integer
 * codes, converted with swigValue on the way in and swigToEnum on the way out. swigCMemOwn decides
 * whether delete frees the native record. delete, finalize and swigRelease all end with swigCPtr
 * set to 0.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

public class ProgressivePlusInfo {
    /**
     * True while this wrapper is responsible for freeing the native record.
     */
    protected transient boolean swigCMemOwn;

    public ProgressivePlusInfo() {
        // Allocates a new native record and takes ownership of it.
        this(mppokerJNI.new_ProgressivePlusInfo(), true);
    }

    /**
     * Wraps an existing pointer; pass false for cMemoryOwn when other code frees the record.
     */
    protected ProgressivePlusInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ProgressivePlusInfo obj) {
        // A null wrapper maps to pointer 0 for native calls.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native record to the caller by returning its pointer. The flag is cleared before
     * delete, so delete only zeroes swigCPtr and does not free the memory. This throws if the
     * wrapper does not own the record; null input returns 0.
     */
    protected static long swigRelease(ProgressivePlusInfo obj) {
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
     * Safe to call twice: the second call sees pointer 0 and does nothing. The ownership flag is
     * cleared before the native free.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                mppokerJNI.delete_ProgressivePlusInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @NonNull
    public String getCurrency() {
        // After delete, these accessors pass pointer 0 to the native side.
        return mppokerJNI.ProgressivePlusInfo_currency_get(swigCPtr, this);
    }

    @NonNull
    public String getDisplayName() {
        return mppokerJNI.ProgressivePlusInfo_displayName_get(swigCPtr, this);
    }

    @NonNull
    public String getGameName() {
        return mppokerJNI.ProgressivePlusInfo_gameName_get(swigCPtr, this);
    }

    public PKRGameType getGameType() {
        // Converts the native integer code to the enum with PKRGameType.swigToEnum.
        return PKRGameType.swigToEnum(mppokerJNI.ProgressivePlusInfo_gameType_get(swigCPtr, this));
    }

    @NonNull
    public PKRHandType getHandType() {
        return PKRHandType.swigToEnum(mppokerJNI.ProgressivePlusInfo_handType_get(swigCPtr, this));
    }

    public boolean getIsHiLo() {
        return mppokerJNI.ProgressivePlusInfo_isHiLo_get(swigCPtr, this);
    }

    public boolean getIsPaused() {
        return mppokerJNI.ProgressivePlusInfo_isPaused_get(swigCPtr, this);
    }

    public boolean getIsPlayMoney() {
        return mppokerJNI.ProgressivePlusInfo_isPlayMoney_get(swigCPtr, this);
    }

    public int getMaxEntriesPerPlayer() {
        return mppokerJNI.ProgressivePlusInfo_maxEntriesPerPlayer_get(swigCPtr, this);
    }

    @NonNull
    public PKRPotStructure getPotStructure() {
        return PKRPotStructure.swigToEnum(mppokerJNI.ProgressivePlusInfo_potStructure_get(swigCPtr, this));
    }

    public long getPppId() {
        return mppokerJNI.ProgressivePlusInfo_pppId_get(swigCPtr, this);
    }

    public boolean getRegOpen() {
        return mppokerJNI.ProgressivePlusInfo_regOpen_get(swigCPtr, this);
    }

    public long getSeqId() {
        return mppokerJNI.ProgressivePlusInfo_seqId_get(swigCPtr, this);
    }

    public long getWinnerCashoutThreshold() {
        return mppokerJNI.ProgressivePlusInfo_winnerCashoutThreshold_get(swigCPtr, this);
    }

    public void setCurrency(@NonNull String value) {
        mppokerJNI.ProgressivePlusInfo_currency_set(swigCPtr, this, value);
    }

    public void setDisplayName(@NonNull String value) {
        mppokerJNI.ProgressivePlusInfo_displayName_set(swigCPtr, this, value);
    }

    public void setGameName(@NonNull String value) {
        mppokerJNI.ProgressivePlusInfo_gameName_set(swigCPtr, this, value);
    }

    public void setGameType(PKRGameType value) {
        // Sends the enum's integer code; a null value throws NullPointerException before any
        // native call.
        mppokerJNI.ProgressivePlusInfo_gameType_set(swigCPtr, this, value.swigValue());
    }

    public void setHandType(@NonNull PKRHandType value) {
        mppokerJNI.ProgressivePlusInfo_handType_set(swigCPtr, this, value.swigValue());
    }

    public void setIsHiLo(boolean value) {
        mppokerJNI.ProgressivePlusInfo_isHiLo_set(swigCPtr, this, value);
    }

    public void setIsPaused(boolean value) {
        mppokerJNI.ProgressivePlusInfo_isPaused_set(swigCPtr, this, value);
    }

    public void setIsPlayMoney(boolean value) {
        mppokerJNI.ProgressivePlusInfo_isPlayMoney_set(swigCPtr, this, value);
    }

    public void setMaxEntriesPerPlayer(int value) {
        mppokerJNI.ProgressivePlusInfo_maxEntriesPerPlayer_set(swigCPtr, this, value);
    }

    public void setPotStructure(@NonNull PKRPotStructure value) {
        mppokerJNI.ProgressivePlusInfo_potStructure_set(swigCPtr, this, value.swigValue());
    }

    public void setPppId(long value) {
        mppokerJNI.ProgressivePlusInfo_pppId_set(swigCPtr, this, value);
    }

    public void setRegOpen(boolean value) {
        mppokerJNI.ProgressivePlusInfo_regOpen_set(swigCPtr, this, value);
    }

    public void setSeqId(long value) {
        mppokerJNI.ProgressivePlusInfo_seqId_set(swigCPtr, this, value);
    }

    public void setWinnerCashoutThreshold(long value) {
        mppokerJNI.ProgressivePlusInfo_winnerCashoutThreshold_set(swigCPtr, this, value);
    }

    /**
     * Address of the native record; it is 0 once deleted or released.
     */
    private transient long swigCPtr;
}

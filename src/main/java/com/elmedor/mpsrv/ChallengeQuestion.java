/*
 * Wraps a native record holding a numeric id and a question string. Each getter and setter reads
 * or writes the native field through mpsrvJNI, so no value is kept in Java. The wrapper owns the
 * record when built with the public constructor, and delete() frees it at most once and leaves the
 * address at 0.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public class ChallengeQuestion {
    protected static long getCPtr(ChallengeQuestion obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected transient boolean swigCMemOwn;
    /**
     * Address of the native record; 0 after delete() or swigRelease.
     */
    private transient long swigCPtr;

    protected ChallengeQuestion(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long swigRelease(ChallengeQuestion obj) {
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

    public synchronized void delete() {
        if( swigCPtr != 0 ) {
            if( swigCMemOwn ) {
                swigCMemOwn = false;
                mpsrvJNI.delete_ChallengeQuestion(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public ChallengeQuestion() {
        this(mpsrvJNI.new_ChallengeQuestion(), true);
    }

    /**
     * Reads the field from native memory on every call; passing this keeps the wrapper reachable
     * during the call.
     */
    public long getId() {
        return mpsrvJNI.ChallengeQuestion_id_get(swigCPtr, this);
    }

    @NonNull
    public String getQuestion() {
        return mpsrvJNI.ChallengeQuestion_question_get(swigCPtr, this);
    }

    public void setId(long value) {
        mpsrvJNI.ChallengeQuestion_id_set(swigCPtr, this, value);
    }

    public void setQuestion(@NonNull String value) {
        mpsrvJNI.ChallengeQuestion_question_set(swigCPtr, this, value);
    }
}

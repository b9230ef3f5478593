/*
 * Wraps a native record holding a city name, which getName and setName read and change directly in
 * native memory. The public constructor owns the record, delete() frees it once and zeroes the
 * address, and swigRelease hands the address to the caller.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public class CityDescription {
    protected static long getCPtr(CityDescription obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected CityDescription(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long swigRelease(CityDescription obj) {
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
                mpsrvJNI.delete_CityDescription(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * The name goes to the native constructor, and this object owns the new record.
     */
    public CityDescription(@NonNull String name) {
        this(mpsrvJNI.new_CityDescription(name), true);
    }

    @NonNull
    public String getName() {
        return mpsrvJNI.CityDescription_name_get(swigCPtr, this);
    }

    public void setName(@NonNull String value) {
        mpsrvJNI.CityDescription_name_set(swigCPtr, this, value);
    }
}

package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * This class is a wrapper on std::vector for LobbyListInfo.
 */
public class VectorLobbyListInfo extends AbstractList<Lobby.LobbyListInfo> implements RandomAccess {
    /**
     * When true, delete() frees the native vector. When false, delete() only forgets the address.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Initialises the swigCMemOwn value to the memOwn value.
     *
     * @param cPtr the address of the std::vector.
     * @param memOwn sets that the Java code owns the references.
     */
    protected VectorLobbyListInfo(long cPtr, boolean memOwn) {
        swigCMemOwn = memOwn;
        swigCPtr = cPtr;
    }

    /**
     * Takes a @ref VectorLobbyListInfo object and returns the usable std::vector address from it.
     *
     * @param obj takes a @ref VectorLobbyListInfo object.
     * @return returns the usable std::vector address from obj.
     */
    protected static long getCPtr(VectorLobbyListInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Handles ownership of the object. \n
     * If the object is owned by Java, ownership is transferred to C++ and swigCMemOwn is set to false. The address of
     * the @ref VectorLobbyListInfo object is returned.
     *
     * @param obj the @ref VectorLobbyListInfo object whose ownership we are transferring.
     * @return the address of the @ref VectorLobbyListInfo object.
     * @exception RuntimeException thrown if the @ref VectorLobbyListInfo object is owned by C++.
     */
    protected static long swigRelease(VectorLobbyListInfo obj) {
        long ptr = 0;
        if (obj != null) {
            // Only an owner may hand its vector on; a non-owner fails instead of returning an
            // address it may not free.
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            // Cleared before delete() so delete() only zeroes swigCPtr and the returned address
            // remains valid for the new owner.
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    /**
     * Destructor for an @ref VectorLobbyListInfo instance. \n
     * If swigCMemOwn is true, i.e. the Java code owns the references, then the delete_VectorLobbyListInfo function is
     * called.
     */
    public synchronized void delete() {
        // Zero marks a deleted wrapper, making repeated delete() calls, including the one from
        // finalize(), harmless.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                mppokerJNI.delete_VectorLobbyListInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long capacity() {
        return mppokerJNI.VectorLobbyListInfo_capacity(swigCPtr, this);
    }

    @Override
    public void clear() {
        mppokerJNI.VectorLobbyListInfo_clear(swigCPtr, this);
    }

    @Override
    protected void finalize() {delete();}

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // Structural change: bumping modCount lets iterators over this list fail fast.
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    @Override
    public boolean isEmpty() {
        return mppokerJNI.VectorLobbyListInfo_isEmpty(swigCPtr, this);
    }

    public void reserve(long n) {
        mppokerJNI.VectorLobbyListInfo_reserve(swigCPtr, this, n);
    }

    private void doAdd(int arg0, Lobby.LobbyListInfo obj) {
        mppokerJNI.VectorLobbyListInfo_doAdd__SWIG_1(swigCPtr, this, arg0,
                Lobby.LobbyListInfo.getCPtr(obj), obj);
    }

    private void doAdd(Lobby.LobbyListInfo obj) {
        mppokerJNI.VectorLobbyListInfo_doAdd__SWIG_0(swigCPtr, this,
                Lobby.LobbyListInfo.getCPtr(obj), obj);
    }

    public VectorLobbyListInfo(Lobby.LobbyListInfo[] inVec) {
        this();
        // Reserving first means appending every array element never reallocates the native storage
        // mid-loop.
        reserve(inVec.length);
        for (Lobby.LobbyListInfo qv : inVec)
            add(qv);
    }

    public VectorLobbyListInfo(Iterable<Lobby.LobbyListInfo> inVec) {
        this();
        for (Lobby.LobbyListInfo lv : inVec) {
            add(lv);
        }
    }

    private Lobby.LobbyListInfo doGet(int index) {
        // false marks the returned wrapper as not owning the element, so deleting or collecting it
        // frees nothing.
        return new Lobby.LobbyListInfo(mppokerJNI.VectorLobbyListInfo_doGet(swigCPtr, this, index), false);
    }

    private Lobby.LobbyListInfo doRemove(int index) {
        // true makes the returned wrapper the owner of the removed element, responsible for
        // freeing it.
        return new Lobby.LobbyListInfo(mppokerJNI.VectorLobbyListInfo_doRemove(swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        mppokerJNI.VectorLobbyListInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

    private Lobby.LobbyListInfo doSet(int index, Lobby.LobbyListInfo obj) {
        // The replaced element comes back as an owning wrapper, just as remove() returns one.
        return new Lobby.LobbyListInfo(mppokerJNI.VectorLobbyListInfo_doSet(swigCPtr, this, index,
                Lobby.LobbyListInfo.getCPtr(obj), obj), true);
    }

    private int doSize() {
        return mppokerJNI.VectorLobbyListInfo_doSize(swigCPtr, this);
    }

    public VectorLobbyListInfo() {
        this(mppokerJNI.new_VectorLobbyListInfo__SWIG_0(), true);
    }

    public VectorLobbyListInfo(VectorLobbyListInfo other) {
        // The new vector belongs to this wrapper (memOwn true); other keeps its own vector.
        this(mppokerJNI.new_VectorLobbyListInfo__SWIG_1(VectorLobbyListInfo.getCPtr(other), other), true);
    }

    public VectorLobbyListInfo(int count, Lobby.LobbyListInfo value) {
        this(mppokerJNI.new_VectorLobbyListInfo__SWIG_2(count,
                Lobby.LobbyListInfo.getCPtr(value), value), true);
    }

    @Override
    public boolean add(Lobby.LobbyListInfo e) {
        modCount++;
        doAdd(e);
        return true;
    }

    @Override
    public void add(int arg0, Lobby.LobbyListInfo e) {
        modCount++;
        doAdd(arg0, e);
    }

    @Override
    public Lobby.LobbyListInfo get(int index) {
        return doGet(index);
    }

    @Override
    public Lobby.LobbyListInfo remove(int index) {
        modCount++;
        return doRemove(index);
    }

    @Override
    public Lobby.LobbyListInfo set(int index, Lobby.LobbyListInfo e) {
        // Replacing an element is not structural, so modCount is left unchanged.
        return doSet(index, e);
    }

    @Override
    public int size() {
        return doSize();
    }
}

/*
 * Exposes a native vector of GameManager.MessageAction as a random-access java.util.List,
 * forwarding every read and write through mppokerJNI with the stored pointer swigCPtr and the
 * wrapper itself. The public List methods bump modCount on structural changes and delegate to
 * private do* helpers, which convert between Java element wrappers and the addresses returned by
 * getCPtr. The swigCMemOwn flag decides whether delete frees the native vector. swigRelease clears
 * that flag before calling delete, so the pointer is only zeroed, not freed, and its value passes
 * to the caller. After delete, swigCPtr is 0, so later list calls pass a zero pointer.
 */
package com.elmedor.mppoker;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorMessageAction extends AbstractList<GameManager.MessageAction> implements RandomAccess {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected VectorMessageAction(long cPtr, boolean memOwn) {
        swigCMemOwn = memOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(VectorMessageAction obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns 0 for null; otherwise it requires Java ownership, then detaches the wrapper so the
     * returned address stays valid for the caller.
     */
    protected static long swigRelease(VectorMessageAction obj) {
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

    /**
     * Clearing swigCMemOwn before the native call and zeroing swigCPtr afterwards make a second
     * call a no-op, for example finalize running after an explicit delete.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                mppokerJNI.delete_VectorMessageAction(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long capacity() {
        return mppokerJNI.VectorMessageAction_capacity(swigCPtr, this);
    }

    @Override
    public void clear() {
        mppokerJNI.VectorMessageAction_clear(swigCPtr, this);
    }

    @Override
    protected void finalize() {delete();}

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // Counting the removal lets AbstractList iterators and sublists detect the change and fail
        // fast.
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    @Override
    public boolean isEmpty() {
        return mppokerJNI.VectorMessageAction_isEmpty(swigCPtr, this);
    }

    public void reserve(long n) {
        mppokerJNI.VectorMessageAction_reserve(swigCPtr, this, n);
    }

    private void doAdd(int arg0, GameManager.MessageAction obj) {
        mppokerJNI.VectorMessageAction_doAdd__SWIG_1(swigCPtr, this, arg0,
                GameManager.MessageAction.getCPtr(obj), obj);
    }

    private void doAdd(GameManager.MessageAction obj) {
        mppokerJNI.VectorMessageAction_doAdd__SWIG_0(swigCPtr, this,
                GameManager.MessageAction.getCPtr(obj), obj);
    }

    public VectorMessageAction(GameManager.MessageAction[] inVec) {
        this();
        // Reserving the array length first lets the following adds fill the vector without
        // regrowing it.
        reserve(inVec.length);
        for (GameManager.MessageAction qv : inVec)
            add(qv);
    }

    public VectorMessageAction(Iterable<GameManager.MessageAction> inVec) {
        this();
        for (GameManager.MessageAction lv : inVec) {
            add(lv);
        }
    }

    private GameManager.MessageAction doGet(int index) {
        // The element wrapper is created without ownership, since the vector still holds the
        // element, so deleting this wrapper never frees it.
        return new GameManager.MessageAction(mppokerJNI.VectorMessageAction_doGet(swigCPtr, this, index), false);
    }

    private GameManager.MessageAction doRemove(int index) {
        // The removed element comes back owned by the new wrapper, which frees it when deleted.
        return new GameManager.MessageAction(mppokerJNI.VectorMessageAction_doRemove(swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        mppokerJNI.VectorMessageAction_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

    /**
     * Returns the replaced element as an owned wrapper, in the same way as doRemove.
     */
    private GameManager.MessageAction doSet(int index, GameManager.MessageAction obj) {
        return new GameManager.MessageAction(mppokerJNI.VectorMessageAction_doSet(swigCPtr, this, index,
                GameManager.MessageAction.getCPtr(obj), obj), true);
    }

    private int doSize() {
        return mppokerJNI.VectorMessageAction_doSize(swigCPtr, this);
    }

    public VectorMessageAction() {
        this(mppokerJNI.new_VectorMessageAction__SWIG_0(), true);
    }

    public VectorMessageAction(VectorMessageAction other) {
        this(mppokerJNI.new_VectorMessageAction__SWIG_1(VectorMessageAction.getCPtr(other), other), true);
    }

    public VectorMessageAction(int count, GameManager.MessageAction value) {
        this(mppokerJNI.new_VectorMessageAction__SWIG_2(count,
                GameManager.MessageAction.getCPtr(value), value), true);
    }

    @Override
    public boolean add(GameManager.MessageAction e) {
        modCount++;
        doAdd(e);
        return true;
    }

    @Override
    public void add(int arg0, GameManager.MessageAction e) {
        modCount++;
        doAdd(arg0, e);
    }

    @Override
    public GameManager.MessageAction get(int index) {
        return doGet(index);
    }

    @Override
    public GameManager.MessageAction remove(int index) {
        modCount++;
        return doRemove(index);
    }

    @Override
    public GameManager.MessageAction set(int index, GameManager.MessageAction e) {
        return doSet(index, e);
    }

    @Override
    public int size() {
        return doSize();
    }
}

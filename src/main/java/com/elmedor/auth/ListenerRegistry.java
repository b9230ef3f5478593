/*
 * Holds listeners through weak references and broadcasts a Delivery to each one still reachable.
 * notifyListeners walks a snapshot, reports any listener exception and keeps going, then rebuilds
 * the queue without cleared references. A Delivery is an inner object tied to one registry
 * instance.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.elmedor.casinog.utils.AssertUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class ListenerRegistry<T> {

  /**
   * Weak references mean the registry never keeps a listener alive; callers must hold their own
   * strong reference or the listener silently stops receiving.
   */
  private ArrayDeque<WeakReference<T>> listeners = new ArrayDeque();
  private boolean dispatching = false;

  public ListenerRegistry() {
  }

  public void notifyListeners(@NonNull ListenerRegistry<T>.Delivery delivery) {

    // Re-entrant notification is reported and ignored.
    if (!AssertUtils.assertTrue(!dispatching)) {
      return;
    }

    if (!listeners.isEmpty()) {
      dispatching = true;

      // Iterating a clone lets listeners register or unregister during delivery; a listener added
      // now first hears the next notification.
      for (WeakReference<T> iter : listeners.clone()) {
        T t = iter.get();
        if (t != null) {
          try {
            delivery.register(t);
          } catch (Exception ex) {
            AssertUtils.reportAssertion(ex.getMessage(), ex);
          }
        }
      }

      // Drop references whose listeners have been collected.
      ArrayDeque nextList = new ArrayDeque(listeners.size());

      for (WeakReference<T> iter : listeners) {
        final T listener = iter.get();
        if (listener != null) {
          nextList.add(iter);
        }
      }

      listeners.clear();
      this.listeners = nextList;

      dispatching = false;
    }
  }

  public void unregister(@NonNull T listener) {

    if (listeners.size() > 0) {
      ArrayDeque nextList = new ArrayDeque(listeners.size());
      for (WeakReference<T> iter : listeners) {
        final T mItem = iter.get();
        // Identity comparison; every copy of the listener is removed, and cleared references stay
        // until the next notification prunes them.
        if (listener != mItem) {
          nextList.add(iter);
        }
      }

      listeners.clear();
      listeners = nextList;
    }
  }

  public void register(@NonNull T listener) {
    listeners.addLast(new WeakReference(listener));
  }

  /** Subclasses override one of these forms; notifyListeners calls register. */
  public abstract class Delivery {

    public void register(@NonNull T listener) { dispatch(listener); }

    public void dispatch(@NonNull T listener) { apply(listener); }

    public void apply(@NonNull T listener) { onApply(listener); }

    public void onApply(@NonNull T listener) { deliver(listener); }

    public void deliver(@NonNull T listener) {
    }
  }
}

/*
 * Static event bus for presentation events. Listeners subscribe per event and are held through
 * weak references. publish takes a snapshot of the live listeners under the class lock and hands
 * their dispatch to PlatformApplication.post instead of calling them directly. publishAction and
 * showGenericMessage pack a PresentationAction and its params into a Bundle under fixed keys and
 * publish a PRESENTATION_REQUEST. The first LOG_OUT subscription also creates a single
 * LogoutListener, whose onLogout publishes LOG_OUT.
 */
package com.elmedor.mpbba.impl.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpsrv.Authentication;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event dispatcher that allows loose coupling between components
 */

public class PresentationBus {

    public static final String PRESENTATION_ACTION_KEY = "PRESENTATION_ACTION_KEY";
    public static final String PARAMS_KEY = "PARAMS_KEY";

    /**
     * Weak references mean the bus never keeps a listener alive: a subscriber must hold its own
     * strong reference, or it may silently stop receiving events.
     */
    private static HashMap<PresentationEvent, ArrayList<WeakReference<PresentationListener>>> listenersByEvent = new HashMap<>();
    @Nullable
    private static LogoutListener listener = null;

    /**
     * A bundle passed in is changed in place and gains the action under PRESENTATION_ACTION_KEY; a
     * null bundle is replaced by a new one.
     */
    public static void publishAction(@NonNull PresentationAction action, @Nullable Bundle bundle, @Nullable Fragment fragment) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(PRESENTATION_ACTION_KEY, action);
        PresentationBus.publish(PresentationEvent.PRESENTATION_REQUEST, bundle, fragment);
    }

    public static void showGenericMessage(@Nullable String parentTag, @NonNull String message, @NonNull String screenId, boolean dismissable, @Nullable Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRESENTATION_ACTION_KEY, PresentationAction.GENERIC_MESSAGE);
        // The params travel as a Serializable under PARAMS_KEY, alongside the GENERIC_MESSAGE
        // action.
        PresentationParams params = new PresentationParams(message).withParentTag(parentTag).withDismissable(dismissable).withScreenId(screenId);
        bundle.putSerializable(PARAMS_KEY, params);
        PresentationBus.publish(PresentationEvent.PRESENTATION_REQUEST, bundle, fragment);
    }

    public enum PresentationAction {
        NONE,
        HANDLE_URL,
        WEB_RMF,
        NETVERIFY,
        MIGRATION,
        DEPOSIT_LIMIT, CONTACT_SUPPORT, EMAIL_NOT_VERIFIED, CHEST_ANIMATION, STARS_REWARDS_OPT_IN, STARS_REWARDS_INFO, OPEN_VIP, OPEN_STARS_PIN,
        OPEN_CHEST_WITH_ID,
        OPEN_STARS_REWARDS_CHESTS_LIST,
        OPEN_MINI_GAME, OPEN_CASHIER, OPEN_MIGRATION_DOWNLOAD_PAGE, OPEN_ONE_TIME_PIN, AVC_RESULT, OPEN_ICE,
        PROMO_AFTER_REGISTRATION, HAND_HISTORY,
        MISSED_TRANSACTIONS, MISSED_TOURNAMENTS, TOURNAMENT_TICKETS, SEND_DOCUMENTS, CASHIER_DEPOSIT, SIGN_UP, CASHIER_CASHOUT,
        VERIFY_EMAIL, OPEN_TWITCH, OPEN_NEW_STARS_WEB_SCREEN, LOGIN, OPEN_ACCOUNT_MANAGEMENT_SCREEN, OPEN_MIGRATION_CONFIRMATION_PAGE,
        LOGOUT_AND_SHOW_MESSAGE, GENERIC_MESSAGE, OPEN_LIVE_PERSON, CASHIER_HISTORY, MIT_ID_SCREEN, OPEN_ID_SCAN, OPEN_TIER_UP_DOWN, OPEN_PLAID
    }

    public enum PresentationEvent {
        PRESENTATION_REQUEST, PERMISSION_RESPONSE, LOG_OUT, BROADCAST_MESSAGE,
        GOOGLE_PAY_RESPONSE, CONNECTION_STATE_CHANGE, PLAID_CLOSED, REGISTER_STATE_MACHINE
    }

    /**
     * Serializable so it can be stored in a Bundle. A new instance has screen id
     * "PYRScreenId_Unknown", no parent tag and is not dismissable. The with-methods change this
     * instance and return it for chaining.
     */
    public static class PresentationParams implements Serializable {
        public static final long serialVersionUID = 0L;
        @NonNull
        private final String message;
        @NonNull
        private String screenId = "PYRScreenId_Unknown";
        @Nullable
        private String parentTag = null;
        private boolean dismissable = false;

        public PresentationParams(@NonNull String message) {
            this.message = message;
        }

        @NonNull
        public String getMessage() {
            return message;
        }

        @NonNull
        public String getScreenId() {
            return screenId;
        }

        @Nullable
        public String getParentTag() {
            return parentTag;
        }

        public boolean isDismissable() {
            return dismissable;
        }

        public PresentationParams withDismissable(boolean dismissable) {
            this.dismissable = dismissable;
            return this;
        }

        public PresentationParams withScreenId(@NonNull String screenId) {
            this.screenId = screenId;
            return this;
        }

        public PresentationParams withParentTag(@Nullable String parentTag) {
            this.parentTag = parentTag;
            return this;
        }
    }

    public interface PresentationListener {
        void onEvent(@Nullable Bundle bundle, @Nullable Fragment fragment);
    }

    public static Bundle createStringBundle(@Nullable String params) {
        Bundle bundle = new Bundle();
        setStringParams(bundle, params);
        return bundle;
    }

    /**
     * Does not check for duplicates, so a listener subscribed twice is called twice per publish;
     * unsubscribe removes all of its copies.
     */
    public static synchronized void subscribe(@NonNull PresentationEvent event, @NonNull PresentationListener listener) {
        scheduleLogoutCheck(event);
        ArrayList<WeakReference<PresentationListener>> listeners = listenersByEvent.get(event);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByEvent.put(event, listeners);
        }
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Builds a strong snapshot under the lock and skips collected references. This lets dispatch
     * run without the lock and keeps the listeners reachable until it ends; a listener added after
     * the snapshot misses that event.
     */
    private static synchronized ArrayList<PresentationListener> getListeners(@NonNull PresentationEvent event) {
        ArrayList<PresentationListener> listeners = new ArrayList<>();
        ArrayList<WeakReference<PresentationListener>> listenerPointers = listenersByEvent.get(event);
        if (listenerPointers != null) {
            for (WeakReference<PresentationListener> listenerPointer : listenerPointers) {
                PresentationListener listener = listenerPointer.get();
                if (listener != null) {
                    listeners.add(listener);
                }
            }
        }
        return listeners;
    }

    private static void dispatch(ArrayList<PresentationListener> listeners, Bundle bundle, Fragment fragment) {
        for (PresentationListener listener : listeners) {
            listener.onEvent(bundle, fragment);
        }
    }

    public static void publish(@NonNull PresentationEvent event, @Nullable Bundle bundle, @Nullable Fragment fragment) {
        // The snapshot is taken now on the caller's thread, while delivery happens in the posted
        // task.
        final ArrayList<PresentationListener> listeners = getListeners(event);
        PlatformApplication.getInstance().post(() -> dispatch(listeners, bundle, fragment));
    }

    public static void publishEvent(@NonNull PresentationEvent event, @Nullable Bundle bundle) {
        PresentationBus.publish(event, bundle, null);
    }

    /**
     * Removes every reference to the listener plus any collected ones. Removal runs after the scan
     * because removing inside the for-each would throw ConcurrentModificationException.
     */
    public static synchronized void unsubscribe(@NonNull PresentationEvent event, @NonNull PresentationListener waitingListener) {
        ArrayList<WeakReference<PresentationListener>> listeners = listenersByEvent.get(event);
        if (listeners != null) {
            ArrayList<WeakReference<PresentationListener>> toBeRemoved = new ArrayList<>();
            for (WeakReference<PresentationListener> listenerHolder : listeners) {
                PresentationListener listener = listenerHolder.get();
                if ((waitingListener == listener) || (listener == null)) {   // the listener was found or it was freed by the garbage collector
                    toBeRemoved.add(listenerHolder);
                }
            }
            for (WeakReference<PresentationListener> holder : toBeRemoved) {
                listeners.remove(holder);
            }
        }
    }

    private static class LogoutListener extends Authentication.Listener {
        @Override
        public void onLogout(long requestId) {
            PresentationBus.publish(PresentationEvent.LOG_OUT, null, null);
        }
    }

    protected static void scheduleLogoutCheck(@NonNull PresentationEvent event) {
        // ensureLogoutListener runs through PlatformApplication.post rather than inside the
        // subscribe call.
        PlatformApplication.getInstance().post(() -> ensureLogoutListener(event));
    }

    private static void ensureLogoutListener(PresentationEvent event) {
        // Only a LOG_OUT subscription creates the listener, and only once, since later calls find
        // it already set.
        boolean willMissLogout = (event == PresentationEvent.LOG_OUT);
        if (willMissLogout & (listener == null)) {
            listener = new LogoutListener();
        }
    }

    /**
     * One shared mutable instance with an empty message; calling its with-methods changes it for
     * every user.
     */
    public static PresentationParams defaultParams = new PresentationParams("");

    public static void setSerializableParams(@NonNull Bundle bundle, @Nullable Serializable params) {
        // setSerializableParams and setStringParams both write PARAMS_KEY, so whichever runs last
        // replaces the other's value.
        bundle.putSerializable(PARAMS_KEY, params);
    }

    public static void setStringParams(@NonNull Bundle bundle, @Nullable String params) {
        bundle.putString(PARAMS_KEY, params);
    }
}

/*
 * Turns client navigation calls into screen requests, runs them one at a time against the current
 * navigator activity, and records the results in a tree of screen nodes. New requests wait in
 * queuedRequests until the navigator is not WORKING. They are then validated into pendingRequests,
 * and the first one canHandleRequest accepts becomes the working request and is dispatched through
 * the activity tracker. The activity then calls finishScreenRequest, which runs the request's
 * binding to update the tree and current node, prunes pending requests that became invalid, posts
 * completion and presentation-change callbacks to the main looper, and returns to IDLE so the next
 * request can start. Lock-screen broadcasts, a blocking tag or a missing activity pause the queue,
 * and an empty tree with no activity launches FirstNavigatorActivityImpl. Per-fragment data is
 * kept by tag or by fragment instance, alongside floating views, focus notifications and one image
 * picker callback.
 */
package com.elmedor.mpbba.impl;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.mpbba.api.AlertDialogBuilderFactory;
import com.elmedor.mpbba.api.FloatingViewFactory;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigatorScreenDescription;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.TabBarDelegate;
import com.elmedor.mpbba.api.activities.BaseActivity;
import com.elmedor.mpbba.api.activities.DialogActivity;
import com.elmedor.mpbba.api.activities.ModalActivity;
import com.elmedor.mpbba.api.activities.OverlayActivity;
import com.elmedor.mpbba.api.activities.TabBarActivity;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.activities.FirstNavigatorActivityImpl;
import com.elmedor.mpbba.impl.activities.TabBarActivityImpl;
import com.elmedor.mpbba.impl.utils.NavigatorActivityTracker;
import com.elmedor.mpbba.impl.utils.NavigatorBundles;
import com.elmedor.mpbba.impl.utils.NavigatorUtils;
import com.elmedor.mpbba.impl.utils.ScreenNode;
import com.elmedor.mpsrv.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

/**
 * Holds all navigation state for one navigator instance. reportNavigatorError asks the host to
 * destroy the navigator and posts a restart, and destroy() empties this state without calling any
 * pending listener.
 */
public class DebugLog implements Navigator {
    /**
     * The host supplies the tab bar delegate, receives focus changes and error reports, and is the
     * context used to start the first navigator activity.
     */
    private final PlatformApplicationImpl host;
    /**
     * Bound to the host's main looper, so every completion callback, presentation change and focus
     * retry posted here runs on that thread after the current call returns.
     */
    private final Handler handler;
    /**
     * Random per instance, so each navigator built after a restart shows a new id in the logs and
     * from getNavigatorId.
     */
    private final UUID navigatorId;
    private Navigator.UserInteractionListener userInteractionListener;

    /**
     * The node the user currently sees. setCurrentNode replaces null with rootNode, so after the
     * constructor this field is never null.
     */
    @Nullable
    private ScreenNode currentNode;
    /**
     * Gates the queue. Only IDLE lets performNextOperation start a request. WORKING means one
     * request was dispatched and has not finished. PAUSED waits for an activity, an unlock or
     * onCurrentActivityReady.
     */
    private NavigatorState state = NavigatorState.IDLE;
    /**
     * Set when a DISMISS is handled and cleared whenever any request is handled.
     * onCurrentActivityReady consumes it to send a notify-only focus change to the fragment now in
     * focus.
     */
    private boolean focusPending;
    @NonNull
    private final NavigatorActivityTracker activityTracker = new NavigatorActivityTracker();
    /**
     * Holds weak references, so registering does not keep a listener alive. WeakReference uses
     * identity equality, so addOnPresentationChangeListener must dereference each entry to detect
     * duplicates.
     */
    private final HashSet<WeakReference<OnPresentationChangeListener>> presentationListeners = new HashSet<>();
    /**
     * Filled by addPresentationChange and drained when a request completes without a requeued
     * dismiss; each entry then goes to every live listener.
     */
    private final ArrayDeque<PresentationChange> presentationChanges = new ArrayDeque<>();
    @NonNull
    private final ScreenNode rootNode = new ScreenNode();
    @Nullable
    private NavigatorUtils.ScreenRequest workingRequest = null;
    /**
     * Set by requeueWorkingDismiss. While true, runAndCleanWhenDone neither reports the dismiss as
     * done nor delivers presentation changes, and it resets the flag afterwards.
     */
    boolean requeuedDismiss = false;
    /**
     * Validated requests waiting for canHandleRequest. Order matters: performPendingScreenRequest
     * runs the first one that can be handled, and requeueWorkingDismiss puts a dismiss back at the
     * head.
     */
    private final ArrayDeque<NavigatorUtils.ScreenRequest> pendingRequests;
    /**
     * New requests exactly as addScreenRequest received them, not yet validated. They stay here
     * while the navigator is WORKING.
     */
    private final ArrayDeque<NavigatorUtils.ScreenRequest> queuedRequests;
    /**
     * Data for fragments whose screen tag is known. cleanupUnusedFragmentData drops an entry once
     * its tag is in no screen and no request, and is not in unmanagedTags.
     */
    private final HashMap<String, Object> fragmentDataByTag;
    /**
     * Data for fragments set before they had a tag. storeRequestFragmentData moves it under the
     * tag once the fragment's request completes.
     */
    private final NavigatorUtils.FragmentRegistry fragmentDataStore;
    /**
     * Tags whose fragment data survives cleanup even though no screen or request carries them.
     */
    private final Set<String> unmanagedTags;
    /**
     * Factories are added and removed only by the tasks scheduled in presentFloatingView and
     * dismissFloatingView, so changes follow request order.
     */
    private final Set<FloatingViewFactory> floatingViewFactories;
    private final HashMap<FloatingViewFactory, View> floatingViewViews;
    /**
     * When false, every performPendingScreenRequest first asks a TabBarActivityImpl to refresh its
     * tab fragments. updateTabBar turns it off, and only setTabBarUpdatesEnabled turns it back on.
     */
    private boolean tabBarUpdatesEnabled;
    /**
     * At most one picker callback is outstanding. It is cleared after a result, or when no
     * activity can open the picker.
     */
    private ValueCallback imagePickerCallback;
    private AlertDialogBuilderFactory alertDialogBuilderFactory;
    /**
     * Last lock state reported by the keyguard receiver. performNextOperation also asks the system
     * directly, so either source can pause the queue.
     */
    private boolean deviceLocked;
    /**
     * One-way switch set by disablePauseNavigatorOnLockScreen. Once true, lock state no longer
     * pauses or resumes the queue.
     */
    private boolean pauseOnLockScreenDisabled;
    private boolean topPaddingHandlingEnabled;
    /**
     * In milliseconds, 2000 by default. This class only stores and returns it.
     */
    private int defaultHandleRequestTimeout;
    @Nullable
    private String blockingTag;
    /**
     * Registered in the constructor on the PlatformApplication instance and unregistered in
     * destroy.
     */
    private final BroadcastReceiver keyguardReceiver;
    /**
     * Posted by focusFragment to announce the newly focused fragment once the activity reports
     * one. destroy removes it from the handler.
     */
    private final Runnable focusRunnable;

    /**
     * The collections, receiver and runnable are created before the handler exists. This is fine
     * because the runnable reads the handler only when it runs.
     */
    DebugLog(@NonNull PlatformApplicationImpl platform) {
        this.pendingRequests = new ArrayDeque<>();
        this.queuedRequests = new ArrayDeque<>();
        this.fragmentDataByTag = new HashMap<>();
        this.fragmentDataStore = new NavigatorUtils.FragmentRegistry();
        this.unmanagedTags = new HashSet<>();
        this.floatingViewFactories = new HashSet<>();
        this.floatingViewViews = new HashMap<>();
        this.tabBarUpdatesEnabled = true;
        this.alertDialogBuilderFactory = null;
        this.deviceLocked = false;
        this.pauseOnLockScreenDisabled = false;
        this.topPaddingHandlingEnabled = false;
        this.blockingTag = null;
        this.keyguardReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (keyguardManager != null) {
                    switch (action) {
                        case "android.intent.action.USER_PRESENT":
                        case "android.intent.action.SCREEN_OFF":
                        case "android.intent.action.SCREEN_ON":
                            // Each of the three broadcasts rereads the keyguard instead of
                            // trusting the action. SCREEN_ON while the keyguard is still up
                            // therefore keeps the navigator locked; it is unlocked only when
                            // isKeyguardLocked() is false.
                            setDeviceLocked(keyguardManager.isKeyguardLocked());
                            break;
                    }
                }
            }
        };
        this.focusRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragmentInFocus = getFragmentInFocus();
                if (fragmentInFocus != null) {
                    notifyFocusChanged(fragmentInFocus, true);
                } else {
                    // retry until the activity reports a focused fragment
                    DebugLog.this.handler.postDelayed(this, 50L);
                }
            }
        };
        this.host = platform;
        // Uses the host's main looper, so posted callbacks run on that thread whichever thread the
        // caller is on.
        this.handler = new Handler(platform.getMainLooper());
        // Must run before anything reads currentNode. The old value is still null here, and
        // logNodeChange prints it as "null".
        setCurrentNode(rootNode);
        this.defaultHandleRequestTimeout = 2000;
        registerKeyguardReceiver();
        this.navigatorId = UUID.randomUUID();

        activityTracker.register(platform);
        logNavigator("NavigatorImpl() navigatorId -" + navigatorId);
    }

    /**
     * Every navigator log line goes through here with the same fixed prefix.
     */
    public static void logNavigator(String message) {
        Logger.log(true, "NavigatorLog " + message);
    }

    /**
     * All four dispatch helpers differ only in the ScreenOperation handed to the activity tracker.
     */
    private void dispatchShowScreen(NavigatorUtils.ScreenRequest request) {
        dispatchOperation(request, ScreenOperation.SHOW_SCREEN);
    }

    @NonNull
    public NavigatorActivityTracker getActivityTracker() {
        return activityTracker;
    }

    public int getDefaultHandleRequestTimeout() {
        return defaultHandleRequestTimeout;
    }

    public void setBlockingTag(@NonNull String tag) {
        // While set, performNextOperation pauses instead of running requests.
        this.blockingTag = tag;
    }

    private void dispatchDismissScreen(NavigatorUtils.ScreenRequest request) {
        dispatchOperation(request, ScreenOperation.DISMISS_SCREEN);
    }

    /**
     * Compares with equals, so the result depends on ScreenNode's equality rather than on
     * identity.
     */
    public boolean isRootNode(ScreenNode node) {
        return rootNodeOf(this).equals(node);
    }

    @Nullable
    public AlertDialogBuilderFactory getAlertDialogBuilderFactory() {
        return this.alertDialogBuilderFactory;
    }

    private void dispatchPerformTask(NavigatorUtils.ScreenRequest request) {
        dispatchOperation(request, ScreenOperation.PERFORM_TASK);
    }

    @Nullable
    public ScreenNode getCurrentNode() {
        return this.currentNode;
    }

    private void dispatchUpdateScreen(NavigatorUtils.ScreenRequest request) {
        dispatchOperation(request, ScreenOperation.UPDATE_SCREEN);
    }

    public boolean isTopPaddingHandlingEnabled() {
        return this.topPaddingHandlingEnabled;
    }

    public Set<FloatingViewFactory> getFloatingViewFactories() {
        return floatingViewFactories;
    }

    public HashMap<FloatingViewFactory, View> getFloatingViewViews() {
        return floatingViewViews;
    }

    private void notifyRequestResultListener(@NonNull ActionResult actionResult, @Nullable OnCompletedListener listener) {
        if (listener != null) {
            // Always posted to the main looper. So a listener never runs inside the call that
            // completed or rejected its request, even when the rejection happens synchronously in
            // addScreenRequest.
            this.handler.post(() -> notifyCompletionListener(listener, actionResult));
        }
    }

    @Nullable
    public NavigatorUtils.ScreenRequest getWorkingRequest() {
        return this.workingRequest;
    }

    @NonNull
    public UUID getNavigatorId() {
        return this.navigatorId;
    }

    /**
     * Public way back into the queue, needed after blockingTagClear, which only clears the field
     * and starts nothing. It does nothing unless the state is IDLE.
     */
    public void resumePendingOperations() {
        performNextOperation();
    }

    /**
     * A request without a listener passes null through, and then nothing is posted.
     */
    private void notifyRequestCompleted(@NonNull ActionResult actionResult, NavigatorUtils.ScreenRequest req) {
        this.notifyRequestResultListener(actionResult, req.getCompletedListener());
    }

    /**
     * Runs on the main looper through the handler. The listener's class name is logged before it
     * is invoked.
     */
    private static void notifyCompletionListener(OnCompletedListener completedListener, ActionResult result) {
        logNavigator("notifyScreenRequestCompleted() run onCompletedListener " + completedListener.getClass().getName());
        completedListener.onCompleted(result);
    }

    public boolean isTabBarUpdatesEnabled() {
        return this.tabBarUpdatesEnabled;
    }

    /**
     * ArrayDeque.remove(Object) drops only the first equal element.
     */
    private void removePendingRequest(NavigatorUtils.ScreenRequest request) {
        if (request != null) {
            this.pendingRequests.remove(request);
        }
    }

    /**
     * Changes accumulate until the next completed request; nothing is delivered here.
     */
    public void addPresentationChange(@NonNull PresentationChange change) {
        this.presentationChanges.add(change);
    }

    /**
     * Posts one message per listener and change, so each live listener sees the changes in the
     * order they were added. Cleared references are skipped but stay in the set until
     * removeOnPresentationChangeListener prunes them. The change queue is emptied even when no
     * listener was alive.
     */
    private void notifyPresentationChanges() {
        Iterator<WeakReference<OnPresentationChangeListener>> listeners = this.presentationListeners.iterator();

        while (listeners.hasNext()) {
            OnPresentationChangeListener listener = listeners.next().get();
            if (listener != null) {
                for (PresentationChange change : this.presentationChanges) {
                    handler.post(() -> notifyPresentationListener(listener, change));
                }
            }
        }
        this.presentationChanges.clear();
    }

    private static void notifyPresentationListener(OnPresentationChangeListener listener, PresentationChange change) {
        DebugLog.logNavigator("notifyPresentationChange() run presentationChange " + listener.getClass().getName());
        listener.onPresentationChange(change);
    }

    /**
     * Cleanup uses this to drop DISMISS requests that can no longer run. It is true when the
     * target tag is gone from the tree and no pending presentation with the same fragment or tag
     * will bring it back. It is also true when the target sits directly under the root, which
     * cannot be dismissed.
     */
    private boolean isRootLevelRequest(NavigatorUtils.ScreenRequest request) {
        String tag = request.getTag();
        ScreenNode node = rootNodeOf(this).findByTag(tag);
        return node == null && !hasBlockingPendingRequest(request) || node != null && node.getParent() == rootNodeOf(this);
    }

    @Override
    public boolean tagInScreensOrPendingScreens(@Nullable String tag) {
        // Searches the tree, the working request, pending requests and queued requests, in that
        // order. A null tag gives false, and update-navigation requests never count as carrying a
        // tag.
        return tag != null && this.rootNode.findByTag(tag) != null || this.matchesRequestTag(this.workingRequest, tag) || this.containsTagInQueue(this.pendingRequests, tag) || this.containsTagInQueue(this.queuedRequests, tag);
    }

    @Override
    public void setFragmentData(@NonNull Fragment fragment, @NonNull Object data) {
        String tag = NavigatorUtils.getFragmentTag(fragment);
        if (tag != null) {
            this.storeFragmentData(fragment, tag, data);
        } else {
            this.fragmentDataStore.addEntry(fragment, data);
        }
    }

    /**
     * Called while a DISMISS is working. Putting it back at the head of pendingRequests lets the
     * next performPendingScreenRequest try it first, and the flag stops runAndCleanWhenDone from
     * reporting it as done.
     */
    public void requeueWorkingDismiss() {
        this.requeuedDismiss = false;
        NavigatorUtils.ScreenRequest workingRequest = this.workingRequest;
        if (workingRequest != null && workingRequest.getScreenType() == ScreenType.DISMISS) {
            this.pendingRequests.addFirst(this.workingRequest);
            this.requeuedDismiss = true;
        }
    }

    /**
     * Called by the activity that finished the working operation. Errors are reported and trigger
     * a navigator restart instead of propagating into the activity.
     */
    public void finishScreenRequest(String screenTag, @NonNull BaseActivityImpl activity) {
        try {
            logNavigator("finishedScreenRequest() - " + screenTag);
            NavigatorUtils.ScreenRequest workingRequest = this.workingRequest;
            if (workingRequest != null) {
                this.runAndCleanWhenDone(workingRequest, activity);
            }

            this.setState(NavigatorState.IDLE, "finishedScreenRequest()");
            // setState(IDLE) may already have started the next request. This call then sees
            // WORKING and does nothing; otherwise it retries.
            this.performNextOperation();
        } catch (Throwable error) {
            this.reportNavigatorError("finishedScreenRequest() failed " + screenTag, error);
        }

    }

    private void runAndCleanWhenDone(NavigatorUtils.ScreenRequest request, @NonNull BaseActivityImpl activity) {
        logNavigator("runAndCleanWhenDone() - " + request);
        // Runs the binder set in handleScreenRequest. It updates the tree and current node for the
        // finished operation before any step below inspects them.
        request.bindingTask(activity).run();
        // Cleared before the cleanup loop, so matchesRequestTag no longer finds the finished
        // request and keeps tags alive because of it.
        this.setWorkingRequest(null);
        // Moves instance-keyed data under the request's tag before cleanupUnusedFragmentData
        // decides which tags still have a screen.
        this.storeRequestFragmentData(request);
        this.removePendingRequest(request);

        // Repeats because dropping one request can invalidate another. A pending dialog whose
        // parent is a pending secondary becomes INVALID_PARENT only after that secondary is
        // dropped.
        while (this.cleanupInvalidPendingRequests()) {
        }

        this.cleanupUnusedFragmentData();
        // A requeued dismiss will run again, so its listener and the presentation changes wait for
        // that run.
        if (!this.requeuedDismiss) {
            this.notifyRequestCompleted(ActionResult.SUCCESS, request);
            this.notifyPresentationChanges();
        }

        this.requeuedDismiss = false;
    }

    /**
     * A null fragment is accepted here; validation rejects the request as FRAGMENT_NOT_ADDED
     * unless it can still resolve a tag.
     */
    public void dismissFragment(@Nullable Fragment fragment, @NonNull AnimationType animationType,
                                boolean cascadingDelayed, @Nullable OnCompletedListener onCompletedListener) {
        Bundle extras = new Bundle();
        NavigatorBundles.withCascadedDismiss(extras, cascadingDelayed);
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(ScreenType.DISMISS, fragment, null, null, animationType, extras, null, null), onCompletedListener);
    }

    @Override
    public void removeUnmanagedScreenTag(@NonNull String tag) {
        this.unmanagedTags.remove(tag);
        this.cleanupUnusedFragmentData();
    }

    public boolean isAtRootLevel() {
        // currentNode is never null after construction because setCurrentNode puts rootNode in
        // place of null.
        return this.currentNode == this.rootNode || this.currentNode.getParent() == this.rootNode;
    }

    /**
     * Logs before assigning, so the message shows both the old and the new node.
     */
    private void setCurrentNode(ScreenNode node) {
        ScreenNode oldNode = this.currentNode;
        this.logNodeChange(oldNode, node != null ? node : this.rootNode);
        this.currentNode = node != null ? node : this.rootNode;
    }

    @Nullable
    public ScreenNode getNodeByTag(@Nullable String tag) {
        return this.rootNode.findByTag(tag);
    }

    @Nullable
    private String getTagForFragment(Fragment fragment) {
        String tag = this.findPendingTagForFragment(fragment);
        if (tag == null) {
            tag = this.getTagFromFragmentStore(fragment);
        }

        return tag;
    }


    @Nullable
    private String getTagFromFragmentStore(@Nullable Fragment fragment) {
        String tag = null;
        if (fragment != null) {
            tag = NavigatorUtils.getFragmentTag(fragment);
            if (this.rootNode.findByTag(tag) == null) {
                tag = null;
            }
        }

        return tag;
    }

    @Nullable
    private String findPendingTagForFragment(Fragment fragment) {
        for (NavigatorUtils.ScreenRequest request : pendingRequests) {
            if (request.hasFragment(fragment)) {
                return request.getTag();
            }
        }

        return null;
    }

    @Nullable
    private String getCurrentScreenTag() {
        ScreenNode node = this.currentNode;
        NavigatorUtils.ScreenRequest info = node != null ? node.getScreenInfo() : null;
        return info != null ? info.getActivityTag() : null;
    }

    /**
     * Searches the tree first, then only pending presentation requests. Dismisses, updates, tasks
     * and tabs waiting in the queue cannot serve as a parent.
     */
    private NavigatorUtils.ScreenRequest findRequestByTag(String tag) {
        ScreenNode node = rootNodeOf(this).findByTag(tag);
        return node == null ? findPendingRequestByTag(tag) : node.getScreenInfo();
    }

    /**
     * The three actions cover screen off, screen on and unlock; the receiver rereads the keyguard
     * for each.
     */
    private void registerKeyguardReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        PlatformApplication.getInstance().registerReceiver(keyguardReceiver, filter);
    }

    @Nullable
    public String getCurrentChildTag(String tag) {
        ArrayList<ScreenNode> nodes = this.findNodesByTag(tag);
        if (nodes.size() > 0) {
            ScreenNode node = nodes.get(0);
            ScreenNode parent = node.getParent();
            return parent.getChild(parent.getCurrentChild()).getNodeTag();
        } else {
            return null;
        }
    }

    /**
     * Called once the activity tied to the current operation is ready. A focus notification left
     * pending by a dismiss is sent first, then a PAUSED navigator returns to IDLE. setState(IDLE)
     * may already start work, and the extra performNextOperation covers the case where it did not.
     */
    private void onCurrentActivityReady() {
        if (this.focusPending) {
            this.focusPending = false;
            this.notifyFocusChanged(this.getFragmentInFocus(), true);
        }

        if (this.state == NavigatorState.PAUSED) {
            this.setState(NavigatorState.IDLE, "setCurrentActivity()");
            this.performNextOperation();
        }

    }

    @NonNull
    private ArrayList<ScreenNode> findNodesByTag(String tag) {
        ArrayList<ScreenNode> screenList = new ArrayList<>();
        this.rootNode.collectByName(tag, screenList);
        return screenList;
    }

    /**
     * Only the first match is removed. The method returns right after, so the removal from the
     * list being iterated ends the loop before the iterator can fail.
     */
    private boolean removeFromPushedList(@NonNull String screenTag, @NonNull ArrayList<ScreenNode> list) {
        for (ScreenNode node : list) {
            if (node != null && screenTag.equals(node.getScreenTag())) {
                logNavigator("removeFromList() - " + node.getScreenTag());
                list.remove(node);
                // Taken off the stack here, the screen is no longer found by the tree's own
                // removal, which would otherwise report its dismissal.
                addPresentationChange(new PresentationChange(PresentationChangeType.DISMISS, screenTag));
                return true;
            }
        }
        return false;
    }

    /**
     * Removes each match by its own node tag, one tree removal per match.
     */
    public void removeScreensByTag(String tag) {
        for (ScreenNode node : this.findNodesByTag(tag)) {
            rootNodeOf(this).removeScreen(node.getNodeTag());
        }
    }

    @Nullable
    public NavigatorUtils.ScreenRequest getScreenRequestAt(String tag, int index) {
        ArrayList<ScreenNode> list = this.findNodesByTag(tag);
        return list.size() > index ? list.get(index).getScreenInfo() : null;
    }

    /**
     * Only direct children of the root are checked. Tags are collected first and removed
     * afterwards, so nothing is removed while the children are scanned.
     */
    public void removeChildrenByParentTag(@NonNull String parentTag) {
        int i = 0;
        ArrayList<ScreenNode> children = this.rootNode.getChildren();
        ArrayList<String> children_to_remove = new ArrayList<>();

        while (i < children.size()) {
            ScreenNode screenNode = children.get(i);
            NavigatorUtils.ScreenRequest screenRequest = screenNode.getScreenInfo();
            if ((screenRequest != null) && (parentTag.equals(screenRequest.getParentTag()))) {
                children_to_remove.add(screenRequest.getTag());
            }
            i++;
        }
        for (String child : children_to_remove) {
            this.rootNode.removeScreen(child);
        }
    }

    private void performPendingScreenRequest() {
        logNavigator("performPendingScreenRequest()");

        // The tab fragments are refreshed before picking, on every call while updates are
        // disabled, even when no request turns out to be runnable.
        if (!isTabBarUpdatesEnabled()) {
            BaseActivityImpl activity = this.activityTracker.getActiveNavigatorActivity();
            if (activity instanceof TabBarActivityImpl) {
                ((TabBarActivityImpl) activity).updateTabBarFragments();
            }
        }
        // Takes the first pending request that can run now, so later requests can overtake a
        // blocked one. If none can run, the state stays IDLE until performNextOperation is called
        // again.
        Iterator<NavigatorUtils.ScreenRequest> requests = this.pendingRequests.iterator();

        NavigatorUtils.ScreenRequest request;
        do {
            if (!requests.hasNext()) {
                return;
            }

            request = requests.next();
        } while (!this.canHandleRequest(request));

        this.handleScreenRequest(request);
    }

    /**
     * Each pending request gets CANCELED, posted to the main looper. Queued requests dropped here
     * get no callback at all.
     */
    private void cancelPendingRequests(boolean clearQueued) {
        Iterator<NavigatorUtils.ScreenRequest> requests = this.pendingRequests.iterator();

        while (requests.hasNext()) {
            NavigatorUtils.ScreenRequest request = requests.next();
            this.notifyRequestCompleted(ActionResult.CANCELED, request);
        }

        this.pendingRequests.clear();
        if (clearQueued) {
            this.queuedRequests.clear();
        }
    }

    /**
     * Returns the top of the pushed stack of the index-th matching node. It is null when the index
     * is out of range or nothing is pushed.
     */
    public NavigatorUtils.ScreenRequest getPushedRequest(String tag, int index) {
        ArrayList<ScreenNode> nodeList;
        NavigatorUtils.ScreenRequest curInfo = null;
        nodeList = findNodesByTag(tag);
        if ((index < 0) || (nodeList.size() <= index)) {
            return null;
        }

        ScreenNode curNode = nodeList.get(index);
        ArrayList<ScreenNode> children = curNode.getPushed();
        if (children.size() > 0) {
            ScreenNode child = children.get(children.size() - 1);
            curInfo = child.getScreenInfo();
        }
        return curInfo;
    }

    /**
     * If the current node is inside the subtree being removed, the current node moves up first.
     * Example: parent P has pushed [A, B] and B is current. Removing B immediately takes it off
     * the stack, records its dismissal and makes A current; with dismissDelayed, P becomes current
     * instead. An unknown tag leaves the current node alone but is still passed to the tree's
     * removal.
     */
    public void removeScreen(@Nullable String tag, boolean dismissDelayed) {
        if (tag != null) {
            ScreenNode nodeToBeRemoved = rootNodeOf(this).findByTag(tag);
            if (nodeToBeRemoved != null) {
                ScreenNode curNode = currentNodeOf(this);
                if (curNode != null && nodeToBeRemoved.findByTag(curNode.getNodeTag()) != null) {
                    ScreenNode parentNode = nodeToBeRemoved.getParent();
                    if (!dismissDelayed && parentNode != null && removeFromPushedList(tag, parentNode.getPushed())) {
                        ArrayList<ScreenNode> children = parentNode.getPushed();
                        int childCount = children.size();
                        if (childCount > 0) {
                            parentNode = children.get(childCount - 1);
                        }
                    }
                    setCurrentNode(parentNode);
                }
            }
            rootNodeOf(this).removeScreen(tag);
        }
    }

    // Dismisses every screen of the subtree except the ones on the path to tagUntil.
    private boolean resetNode(@NonNull ScreenNode node, boolean resetDelayed, @NonNull String tagUntil, @NonNull CountingListener listener) {
        // resetDelayed true means this node is kept. A matching node passes false to its own
        // children and pushed screens. Once a child or pushed screen matches, the entries after it
        // in that list are dismissed.
        boolean isMatch = false;
        String tag = node.getScreenTag();
        if (tag != null && tagUntil.equals(tag)) {
            isMatch = true;
        }
        DebugLog.logNavigator("resetting node: " + (tag == null ? "root" : tag) + " skip = " + resetDelayed);
        // Example: the root has children [A, B, C] and tagUntil is B. A and its subtree stay. B
        // stays, but its children and pushed screens are dismissed. C then gets false, so C and
        // everything under it are dismissed.
        boolean dismissDelayed = isMatch ? false : resetDelayed;
        for (ScreenNode child : new ArrayList<>(node.getChildren())) {
            if (this.resetNode(child, dismissDelayed, tagUntil, listener)) {
                dismissDelayed = false;
            }
        }
        boolean dismissPushed = isMatch ? false : resetDelayed;
        for (ScreenNode pushed : new ArrayList<>(node.getPushed())) {
            if (this.resetNode(pushed, dismissPushed, tagUntil, listener)) {
                dismissPushed = false;
            }
        }

        // Each dismissal is counted before it is queued. dismiss() may validate or even start the
        // DISMISS right away, but its listener call is posted, so the count is complete before any
        // decrement.
        if (!resetDelayed) {
            listener.incrementPending();
            this.dismiss(tag, AnimationType.NONE, listener);
        }

        // Only the root call, whose tag is null, reports success directly, and only when nothing
        // was dismissed. Otherwise the CountingListener reports once every DISMISS has called
        // back.
        if (tag == null && !listener.hasPendingCount()) {
            listener.onCompleted(ActionResult.SUCCESS);
        }
        return isMatch;
    }

    @Nullable
    private Fragment getFragmentForRequest(@NonNull String findTag, @Nullable NavigatorUtils.ScreenRequest request) {
        // Returns a fragment only when the request carries both this tag and a fragment.
        if (request != null) {
            Fragment fragment = request.getFragment();
            return findTag.equals(request.getTag()) && fragment != null ? fragment : null;
        } else {
            return null;
        }
    }

    /**
     * Saves the message and a dump of the navigator state as a custom key, reports the error, and
     * has the host destroy the navigator. It then posts onNavigatorRestart, so the restart runs
     * after the current call unwinds. A null message adds nothing to the key but is printed as
     * "null" in the report.
     */
    public void reportNavigatorError(@Nullable String message, @Nullable Throwable tr) {
        String error = message == null ? "" : message + "\n";
        this.host.onLogCustomKey("NavigatorStateOnException", error + this.toString());
        this.host.onReportError("Critical Navigator Error: " + message, tr);
        this.host.destroyNavigator();
        Logger.logEvent("BBA", "onNavigatorRestart()");
        this.handler.post(host::onNavigatorRestart);
    }

    @Nullable
    private Fragment getFragmentInQueue(@NonNull String tag, ArrayDeque<NavigatorUtils.ScreenRequest> queue) {
        Iterator<NavigatorUtils.ScreenRequest> iterator = queue.iterator();

        Fragment frag;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            NavigatorUtils.ScreenRequest request = iterator.next();
            frag = this.getFragmentForRequest(tag, request);
        } while (frag == null);

        return frag;
    }

    /**
     * Same scan as getFragmentInQueue, stopping at the first request matchesRequestTag accepts.
     */
    private boolean containsTagInQueue(@NonNull ArrayDeque<NavigatorUtils.ScreenRequest> queue, @NonNull String tag) {
        Iterator<NavigatorUtils.ScreenRequest> iterator = queue.iterator();

        NavigatorUtils.ScreenRequest request;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            request = iterator.next();
        } while (!this.matchesRequestTag(request, tag));

        return true;
    }

    /**
     * Update-navigation requests are excluded. Otherwise a pending update would count as its own
     * target in tagInScreensOrPendingScreens, and cleanup would never drop it after its screen
     * went away.
     */
    private boolean matchesRequestTag(@Nullable NavigatorUtils.ScreenRequest request, @NonNull String tag) {
        if (request == null) {
            return false;
        } else {
            String requestTag = request.getTag();
            return requestTag == null ? false : requestTag.equals(tag) && request.getScreenType() != ScreenType.UPDATE_NAVIGATION_OPERATION;
        }
    }

    // Reports success to the wrapped listener once all counted dismissals have completed.
    private static class CountingListener implements OnCompletedListener {
        /**
         * The caller's listener. It receives SUCCESS whatever results the individual dismissals
         * report.
         */
        @Nullable
        private OnCompletedListener listener;
        /**
         * Incremented for each queued dismissal and decremented for each callback. onCompleted
         * calls the wrapped listener on every call that leaves the count at zero or below.
         */
        private int pendingCount;

        public CountingListener(@Nullable OnCompletedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted(@NonNull ActionResult actionResult) {
            // When resetNode calls this with nothing counted, the count goes from 0 to -1 and the
            // wrapped listener still fires once.
            --this.pendingCount;
            if (this.pendingCount <= 0 && this.listener != null) {
                this.listener.onCompleted(ActionResult.SUCCESS);
            }

        }

        private boolean hasPendingCount() {
            return this.pendingCount > 0;
        }

        public void incrementPending() {
            ++this.pendingCount;
        }
    }

    /**
     * Returns NONE when the request may become pending, otherwise the reason it is rejected. A
     * request object already in pendingRequests skips every check, and types not listed in the
     * switch, such as TASK and RESET_TO, are accepted.
     */
    @NonNull
    private ActionResult validateRequest(NavigatorUtils.ScreenRequest request) {
        ActionResult result = ActionResult.NONE;
        String tag;
        // The tree lookup uses findNode. Presenting a screen that is already shown therefore gives
        // ALREADY_REQUESTED for secondary, top-level, modal, overlay and dialog requests, but not
        // for PRIMARY.
        boolean exists = rootNodeOf(this).findNode(request) != null;
        boolean alreadyPending = pendingRequests.contains(request);

        if (!alreadyPending) {
            switch (request.getScreenType()) {
                case PRIMARY:
                    if (this.host.getTabBarDelegate() != null) {
                        result = ActionResult.TAB_BAR_IS_PRIMARY;
                    }
                    break;
                case SECONDARY:
                    // A secondary's parent must be found by findRequestByTag, in the tree or among
                    // pending presentations. Queued requests do not count.
                    tag = request.getParentTag();
                    if (exists) {
                        result = ActionResult.ALREADY_REQUESTED;
                    } else if (this.findRequestByTag(tag) == null) {
                        logNavigator("Cannot present secondary as parent has no tag");
                        result = ActionResult.INVALID_PARENT;
                    }
                    break;
                case TOP_LEVEL:
                case MODAL:
                case OVERLAY:
                    if (exists) {
                        result = ActionResult.ALREADY_REQUESTED;
                    }
                    break;
                case DIALOG:
                    // A dialog may have no parent at all. When it names one, working and queued
                    // requests also count, because tagInScreensOrPendingScreens searches them.
                    tag = request.getParentTag();
                    if (exists) {
                        result = ActionResult.ALREADY_REQUESTED;
                    } else if (tag != null && !this.tagInScreensOrPendingScreens(tag)) {
                        logNavigator("Cannot present dialog as parent has no tag");
                        result = ActionResult.INVALID_PARENT;
                    }
                    break;
                case TAB:
                    if (this.host.getTabBarDelegate() == null) {
                        result = ActionResult.NO_TAB_BAR_DELEGATE;
                    } else if (this.host.getTabBarDelegate().getCount() <= request.getOrientation()) {
                        result = ActionResult.INVALID_TAB_NUMBER;
                    }
                    break;
                case DISMISS:
                    Fragment fragment = request.getFragment();
                    // The fragment's tag is looked up in pending requests and then in the tree.
                    // The request's own tag is the fallback for dismiss-by-tag requests.
                    tag = this.getTagForFragment(fragment);
                    if (tag == null) {
                        tag = request.getTag();
                    }

                    if (tag == null) {
                        result = ActionResult.FRAGMENT_NOT_ADDED;
                    } else {
                        ScreenNode node = rootNodeOf(this).findByTag(tag);
                        // The target must already be in the tree, even if a pending request would
                        // add it, and a screen directly under the root cannot be dismissed.
                        if (node == null) {
                            result = ActionResult.FRAGMENT_NOT_ADDED;
                        } else if (node.getParent() == rootNodeOf(this)) {
                            result = ActionResult.CANNOT_DISMISS_TOP_FRAGMENT;
                        }
                    }
                    break;
                case UPDATE_NAVIGATION_OPERATION:
                    tag = request.getTag();
                    if (!tagInScreensOrPendingScreens(tag)) {
                        result = ActionResult.FRAGMENT_NOT_ADDED;
                    }
                    break;
            }
        }

        if (result != ActionResult.NONE) {
            logNavigator("Not allowed to add screen request  " + request + " due to " + result.name());
        }

        return result;
    }

    /**
     * Both this and hasPendingPresentations scan pending and queued requests. performNextOperation
     * uses them to decide whether launching the first navigator activity is worthwhile.
     */
    private boolean hasTabRequests() {
        for (NavigatorUtils.ScreenRequest qRequest : pendingRequests) {
            if (qRequest.getScreenType() == ScreenType.TAB) return true;
        }
        for (NavigatorUtils.ScreenRequest qRequest : queuedRequests) {
            if (qRequest.getScreenType() == ScreenType.TAB) return true;
        }
        return false;
    }

    private boolean hasPendingPresentations() {
        for (NavigatorUtils.ScreenRequest pendReq : pendingRequests) {
            if (NavigatorUtils.ScreenRequest.requiresFragment(pendReq.getScreenType())) return true;
        }
        for (NavigatorUtils.ScreenRequest queuReq : queuedRequests) {
            if (NavigatorUtils.ScreenRequest.requiresFragment(queuReq.getScreenType())) return true;
        }
        return false;
    }

    /**
     * Starts at the current node itself, so a current dialog counts as having a dialog ancestor.
     */
    private boolean hasAncestorOfType(ScreenType type) {
        for (ScreenNode parent = this.currentNode; parent != null; parent = parent.getParent()) {
            NavigatorUtils.ScreenRequest sRequest = parent.getScreenInfo();
            if (sRequest != null && type == sRequest.getScreenType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * PAUSED is set before the launch, so requests arriving meanwhile are validated into
     * pendingRequests but not started. onActivityClosing from FirstNavigatorActivityImpl ends the
     * pause.
     */
    private void startFirstNavigatorActivity() {
        logNavigator("startFirstNavigatorActivity()");
        this.setState(NavigatorState.PAUSED, "startFirstNavigatorActivity()");
        Intent intent = new Intent(this.host, FirstNavigatorActivityImpl.class);
        // CLEAR_TASK together with NEW_TASK removes whatever activities the task already holds
        // before the first navigator activity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.host.startActivity(intent);
    }

    /**
     * Logged so each request taken up, and each release to null, shows in the log.
     */
    private void setWorkingRequest(NavigatorUtils.ScreenRequest screenRequest) {
        logNavigator("setWorkingScreenRequest() to " + screenRequest);
        this.workingRequest = screenRequest;
    }

    @Nullable
    private String addScreenRequest(NavigatorUtils.ScreenRequest screenRequest, @Nullable OnCompletedListener callback) {
        logNavigator("addScreenRequest() " + screenRequest);
        screenRequest.setCompletedListener(callback);
        this.queuedRequests.add(screenRequest);
        this.processScreenRequests();
        return screenRequest.getTag();
    }

    private void processScreenRequests() {
        if (this.state != NavigatorState.WORKING) {
            boolean validPendingRequest = false;

            // While WORKING, new requests wait in queuedRequests, and setState runs this again on
            // the next state change. A rejected request is reported with its validation result and
            // never becomes pending.
            while (this.queuedRequests.size() > 0) {
                NavigatorUtils.ScreenRequest request = this.queuedRequests.remove();
                ActionResult result = this.validateRequest(request);
                if (result != ActionResult.NONE) {
                    this.notifyRequestCompleted(result, request);
                } else {
                    this.addPendingRequest(request);
                    validPendingRequest = true;
                }
            }

            if (validPendingRequest || this.pendingRequests.size() > 0) {
                this.performNextOperation();
            }

        }
    }

    private void addPendingRequest(NavigatorUtils.ScreenRequest request) {
        logNavigator("addPendingRequest() " + request);
        ScreenType type = request.getScreenType();

        if (type == ScreenType.RESET_TO) {
            this.cancelPendingRequests(false);
            logNavigator("reset navigator to " + request.getTag());
            // RESET_TO never enters pendingRequests. It cancels the pending requests, keeping
            // queued ones, and becomes one DISMISS per screen to drop. Those dismissals go through
            // addScreenRequest, which re-enters processScreenRequests, so they may be validated
            // and even started before this method returns.
            this.resetNode(this.rootNode, true, request.getTag(), new DebugLog.CountingListener(request.getCompletedListener()));
        } else {
            // A request inherits its parent's priority when that is higher. For example, a parent
            // with priority 2 and a child with priority 1 gives the child 2, which
            // canPresentSecondary then compares with the current node's sort order.
            String parentTag = request.getParentTag();
            if (parentTag != null) {
                NavigatorUtils.ScreenRequest parentRequest = this.findRequestByTag(parentTag);
                if (parentRequest != null) {
                    request.setPriority(Math.max(request.getPriority(), parentRequest.getPriority()));
                }
            }

            // A flagged request clears both queues, canceling the pending requests, so it is next
            // in line. canHandleRequest also lets a flagged top-level, primary or tab request
            // through.
            if (request.isFlagged()) {
                this.cancelPendingRequests(true);
            }

            this.pendingRequests.add(request);
        }

    }

    /**
     * Only presentation types match, so dismisses, updates, tasks and tabs with the same tag are
     * ignored.
     */
    private NavigatorUtils.ScreenRequest findPendingRequestByTag(String tag) {
        for (NavigatorUtils.ScreenRequest pending : pendingRequests) {
            String sTag = pending.getTag();
            if (sTag != null) {
                if (sTag.equals(tag)) {
                    switch (pending.getScreenType()) {
                        case TOP_LEVEL:
                        case PRIMARY:
                        case MODAL:
                        case SECONDARY:
                        case DIALOG:
                        case OVERLAY:
                            return pending;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Compares fragment identity across pending, queued and then working requests, returning the
     * first tag found. It is null when the fragment has no request.
     */
    public String findTagOfRequest(Fragment fragment) {
        for (NavigatorUtils.ScreenRequest request : pendingRequests) {
            if (fragment == request.getFragment()) {
                return request.getTag();
            }
        }

        for (NavigatorUtils.ScreenRequest request : queuedRequests) {
            if (fragment == request.getFragment()) {
                return request.getTag();
            }
        }

        return this.workingRequest != null && this.workingRequest.getFragment() == fragment ? this.workingRequest.getTag() : null;
    }

    /**
     * Missing system services count as unlocked. Restricted input mode means the keyguard is up,
     * and a non-interactive screen means the device is asleep.
     */
    private boolean isDeviceLockedOrAsleep() {
        KeyguardManager keyguardManager = (KeyguardManager) PlatformApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return false;
        } else if (keyguardManager.inKeyguardRestrictedInputMode()) {
            return true;
        } else {
            PowerManager powerManager = (PowerManager) PlatformApplication.getInstance().getSystemService(Context.POWER_SERVICE);
            return powerManager != null ? !powerManager.isInteractive() : false;
        }
    }

    /**
     * focusedFragment was captured when the request was handled. If the activity now shows another
     * fragment, the old one is notified with notifyOnly false, and focusRunnable is posted to
     * announce the new one once the activity reports it.
     */
    private void focusFragment(Fragment fragment) {
        if (fragment != this.getFragmentInFocus()) {
            this.notifyFocusChanged(fragment, false);
            this.handler.post(this.focusRunnable);
        }
    }

    @Override
    public void updateNavigationElements(@NonNull Fragment fragment, @Nullable OnCompletedListener callback) {
        // The update is queued like any other request, so it waits behind earlier ones and runs
        // only while the screen with its tag is current.
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(fragment, NavigationAction.UPDATE_NAVIGATION_ELEMENTS), callback);
    }

    /**
     * Instance-keyed data, when present, moves under the request's tag and replaces any value
     * already stored for that tag.
     */
    private void storeRequestFragmentData(NavigatorUtils.ScreenRequest request) {
        Fragment fragment = request.getFragment();
        Object data = this.fragmentDataStore.findDataForFragment(fragment);
        if (data != null) {
            this.storeFragmentData(fragment, request.getTag(), data);
        }

    }

    /**
     * Checks the parents of pending secondaries and dialogs, and the targets of dismisses and
     * updates. Invalid requests are collected first and removed after the scan, because changing
     * an ArrayDeque while iterating it would throw. The return value tells the caller whether
     * another pass is needed.
     */
    private boolean cleanupInvalidPendingRequests() {
        ArrayList<Pair<NavigatorUtils.ScreenRequest, ActionResult>> toRemove = new ArrayList<>();

        for (NavigatorUtils.ScreenRequest qRequest : pendingRequests) {
            ActionResult actionResult = ActionResult.NONE;
            switch (qRequest.getScreenType()) {
                case SECONDARY:
                case DIALOG:
                    String parentTag = qRequest.getParentTag();
                    if (parentTag != null && !this.tagInScreensOrPendingScreens(parentTag)) {
                        actionResult = ActionResult.INVALID_PARENT;
                    }
                    break;
                case DISMISS:
                    if (this.isRootLevelRequest(qRequest)) {
                        actionResult = ActionResult.INVALID_FRAGMENT;
                    }
                    break;
                case UPDATE_NAVIGATION_OPERATION:
                    String updatedTag = qRequest.getTag();
                    if (!this.tagInScreensOrPendingScreens(updatedTag)) {
                        actionResult = ActionResult.INVALID_FRAGMENT;
                    }
                    break;
            }

            if (actionResult != ActionResult.NONE) {
                toRemove.add(new Pair<>(qRequest, actionResult));
            }
        }

        for (Pair<NavigatorUtils.ScreenRequest, ActionResult> pair : toRemove) {
            logNavigator("cleanupInvalidPendingRequests() - Cleanup request " + pair.first + " due to " + pair.second.name());
            this.notifyRequestCompleted(pair.second, pair.first);
            this.pendingRequests.remove(pair.first);
        }

        return toRemove.size() > 0;
    }

    /**
     * The tag keys are copied first, so entries can be removed from the map during the loop.
     */
    private void cleanupUnusedFragmentData() {
        this.fragmentDataStore.removeCleared();
        ArrayList<String> toClean = new ArrayList<>(this.fragmentDataByTag.keySet());
        Iterator<String> tags = toClean.iterator();

        while (tags.hasNext()) {
            String tag = tags.next();
            if (!this.tagInScreensOrPendingScreens(tag) && !this.unmanagedTags.contains(tag)) {
                this.fragmentDataByTag.remove(tag);
            }
        }

    }

    /**
     * Drops the instance-keyed entry so a fragment's data is never held under both keys.
     */
    private void storeFragmentData(@NonNull Fragment fragment, @NonNull String tag, @NonNull Object data) {
        this.fragmentDataStore.removeFragment(fragment);
        this.fragmentDataByTag.put(tag, data);
    }

    /**
     * A null old node prints as "null", which happens only on the constructor's call.
     */
    private static void logNodeChange(ScreenNode old_node, ScreenNode new_node) {
        StringBuilder logDesc = new StringBuilder();
        logDesc.append("setCurrentNode() from ");
        if (old_node == null) {
            logDesc.append("null");
        } else {
            old_node.describeTo(logDesc);
        }
        logDesc.append(" to ");
        new_node.describeTo(logDesc);
        logNavigator(logDesc.toString());
    }

    private void setState(NavigatorState newState, @NonNull String source) {
        logNavigator("setState() from " + state + " to " + newState + " - " + source);
        state = newState;
        // Every state change re-runs the queue. Entering WORKING does nothing here. PAUSED moves
        // queued requests into pending without starting any. IDLE may start the next request
        // before setState returns.
        this.processScreenRequests();
    }

    /**
     * Runs only in IDLE, with three outcomes. With no activity and an empty tree, it launches the
     * first navigator activity if a presentation or tab request waits, and otherwise stays IDLE.
     * With an activity, no blocking tag and no lock (or locking ignored), it picks a request. In
     * every other case, such as screens with no activity, it pauses.
     */
    private void performNextOperation() {
        try {
            if (this.state == NavigatorState.IDLE) {
                logNavigator("performNextOperation()");
                boolean currActivityPresent = this.activityTracker.hasActiveNavigatorActivity();
                if (!currActivityPresent && this.rootNode.getChildren().isEmpty()) {
                    if (this.hasPendingPresentations() || this.hasTabRequests()) {
                        this.startFirstNavigatorActivity();
                    }
                } else if (currActivityPresent && this.blockingTag == null && (this.pauseOnLockScreenDisabled || !this.deviceLocked && !this.isDeviceLockedOrAsleep())) {
                    this.performPendingScreenRequest();
                } else {
                    this.setState(NavigatorState.PAUSED, "performNextOperation()");
                }
            }
        } catch (Throwable error) {
            // Any exception from request handling ends here and restarts the navigator through
            // reportNavigatorError.
            this.reportNavigatorError("performNextOperation() failed", error);
        }
    }

    private void handleScreenRequest(NavigatorUtils.ScreenRequest request) {
        logNavigator("handleScreenRequest() " + request.toString() + " before " + rootNode);
        ScreenType type = request.getScreenType();
        // The bindings set below run only when the activity reports the operation finished, in
        // runAndCleanWhenDone. So the tree changes after the dispatch, not here.
        this.setState(NavigatorState.WORKING, "handleScreenRequest()");
        // The state is already WORKING before the dispatch, so requests added from callbacks
        // during the dispatch stay queued.
        this.setWorkingRequest(request);
        this.focusPending = false;
        // Captured before the dispatch so the bindings can compare it with the fragment in focus
        // after the operation and notify both fragments if focus moved.
        Fragment focusedFragment = this.getFragmentInFocus();

        switch (type) {
            case TOP_LEVEL:
            case PRIMARY:
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest request) {
                        // Top-level and primary screens replace the whole tree and become the
                        // root's only child, hence current child index 0.
                        rootNodeOf(DebugLog.this).clearAll();
                        setCurrentNodeOf(DebugLog.this, rootNodeOf(DebugLog.this).addChild(request));
                        currentNodeOf(DebugLog.this).getParent().setCurrentChild(0);
                        focusFragmentOf(DebugLog.this, focusedFragment);
                    }
                });
                this.dispatchShowScreen(request);
                break;
            case SECONDARY:
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest request) {
                        // A secondary is pushed onto the current node, or onto its parent when the
                        // current node is itself a pushed screen, so pushes form one flat stack
                        // per owner. Example: A has pushed [B] and B is current; the next
                        // secondary goes onto A, giving [B, C].
                        ScreenNode parent = currentNodeOf(DebugLog.this).getParent();
                        ScreenNode nodeToPush = parent == null || !parent.getPushed().contains(currentNodeOf(DebugLog.this)) ? currentNodeOf(DebugLog.this) : parent;
                        setCurrentNodeOf(DebugLog.this, nodeToPush.pushScreen(request));
                        focusFragmentOf(DebugLog.this, focusedFragment);
                    }
                });
                this.dispatchShowScreen(request);
                break;
            case MODAL:
            case DIALOG:
            case OVERLAY:
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest request) {
                        // Modals, dialogs and overlays become children of whatever is current, so
                        // each new one nests below the last.
                        setCurrentNodeOf(DebugLog.this, currentNodeOf(DebugLog.this).addChild(request));
                        focusFragmentOf(DebugLog.this, focusedFragment);
                    }
                });
                this.dispatchShowScreen(request);
                break;
            case TAB:
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest request) {
                        BaseActivityImpl activity = this.getActivity();
                        if (activity instanceof TabBarActivityImpl) {
                            // Non-tab screens at the root are removed and tab requests are rebound
                            // to this activity before selecting. getOrientation() serves as the
                            // tab index, as in validation.
                            updateTabsOf(DebugLog.this, (TabBarActivityImpl) activity);
                            int tabNumber = request.getOrientation();
                            selectTab(tabNumber);
                            focusFragmentOf(DebugLog.this, focusedFragment);
                        } else {
                            String message = "Unexpected activity when opening tab " + activity;
                            reportNavigatorError(message, new RuntimeException(message));
                        }
                    }
                });
                this.dispatchShowScreen(request);
                break;
            case DISMISS: {
                // The previous sibling is read now, before the dispatch can change the tree. The
                // binding moves to it only if that node still exists.
                ScreenNode dismissNode = currentNode.getPreviousSibling();
                this.focusPending = true;
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest request) {
                        if (dismissNode != null && rootNodeOf(DebugLog.this).findByTag(dismissNode.getNodeTag()) != null) {
                            setCurrentNodeOf(DebugLog.this, dismissNode);
                        }

                        BaseActivityImpl activityImpl = this.getActivity();
                        if (activityImpl != null) {
                            // Calls onActivityClosing while the DISMISS is still the working
                            // request. This can reach onCurrentActivityReady and its pending focus
                            // notification, but the state is still WORKING, so nothing resumes
                            // there.
                            onActivityClosing(activityImpl, true);
                        }

                        focusFragmentOf(DebugLog.this, focusedFragment);
                    }
                });
                this.dispatchDismissScreen(request);
                break;
            }
            case UPDATE_NAVIGATION_OPERATION:
                this.dispatchUpdateScreen(request);
                // The binding tells a FragmentDelegate fragment that its navigation elements were
                // updated.
                request.setPendingBinding(new NavigatorUtils.ActivityBinder() {
                    @Override
                    protected void bindRequest(NavigatorUtils.ScreenRequest req) {
                        if (req != null) {
                            Fragment fragment = req.getFragment();
                            if (fragment instanceof FragmentDelegate) {
                                ((FragmentDelegate) fragment).onNavigationElementsUpdated();
                            }
                        }
                    }
                });
                break;
            case TASK:
                // No binding is set for a task here.
                this.dispatchPerformTask(request);
                break;
            default:
                // RESET_TO never gets here because addPendingRequest diverts it. Anything
                // unexpected throws into performNextOperation's catch, which destroys and
                // restarts the navigator.
                throw new IllegalArgumentException("Not expecting type " + type.name());
        }
    }

    private boolean canHandleRequest(NavigatorUtils.ScreenRequest request) {
        // Returning false leaves the request pending for a later pass. Types not listed, such as
        // INVALID, are never handled and stay pending until canceled.
        switch (request.getScreenType()) {
            case PRIMARY:
            case TOP_LEVEL:
            case TAB:
                // Unless flagged, these wait while the current node is a descendant of the root. A
                // flagged one has already cleared both queues in addPendingRequest.
                if (!request.isFlagged() && this.currentNode.isDescendantOf(rootNodeOf(this))) {
                    return false;
                }
                break;
            case DIALOG:
            case MODAL:
            case SECONDARY:
                if (this.isOverlayOnTop() || !this.canPresentSecondary(request)) {
                    return false;
                }
                break;
            // Overlays have no precondition and may go on top of anything.
            case OVERLAY:
                break;
            case DISMISS:
                return this.canDismiss(request);
            case UPDATE_NAVIGATION_OPERATION:
                return this.isUpdateOfCurrentScreen(request);
            case TASK:
                // A task needs a current screen that carries a request, so tasks wait while only
                // the root is current.
                if (this.currentNode == null || this.currentNode.getScreenInfo() == null) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Walks up from the current node until it reaches a direct child of the root. It succeeds when
     * a node on the way has the tag or its parent's pushed stack holds it, and it stops early
     * after a node with no parent tag. Example: A under the root has pushed [B, C] and C is
     * current; dismissing B succeeds through A's pushed stack. Root-level screens are never
     * matched, consistent with CANNOT_DISMISS_TOP_FRAGMENT.
     */
    private boolean canDismiss(NavigatorUtils.ScreenRequest request) {
        ScreenNode parent = this.currentNode;
        String tag = request.getTag();
        while (parent.getParent() != rootNodeOf(this)) {
            NavigatorUtils.ScreenRequest info = parent.getScreenInfo();
            String nodeTag = info.getTag();
            if (nodeTag != null && nodeTag.equals(tag)) {
                return true;
            }
            parent = parent.getParent();
            ScreenNode found = tag != null ? parent.findPushed(tag) : null;
            if (found != null) {
                return true;
            }
            if (info.getParentTag() == null) break;
        }
        return false;
    }

    /**
     * Updates wait until the screen with their tag is the current one.
     */
    private boolean isUpdateOfCurrentScreen(NavigatorUtils.ScreenRequest request) {
        ScreenNode node = this.currentNode;
        return node != null && node.getScreenInfo() != null && request.getTag() != null && request.getTag().equals(this.currentNode.getScreenInfo().getTag());
    }

    private boolean canPresentSecondary(NavigatorUtils.ScreenRequest req) {
        ScreenType type = req.getScreenType();
        boolean canPresentSecondary;
        // inside a dialog only secondary, dialog and overlay screens may be shown
        if (this.hasAncestorOfType(ScreenType.DIALOG)) {
            switch (type) {
                case SECONDARY:
                case DIALOG:
                case OVERLAY:
                    canPresentSecondary = true;
                    break;
                default:
                    canPresentSecondary = false;
                    break;
            }
        } else {
            canPresentSecondary = true;
        }

        // With a parent tag, the request waits until that parent is current and then ignores
        // priority. Without one, its priority is compared with the current node's sort order: sort
        // order 2 blocks priority 2 and lets 3 through, and sort order 0 blocks nothing.
        boolean parentIsCurrent;
        String parentTag;
        if (canPresentSecondary && (parentTag = req.getParentTag()) != null) {
            canPresentSecondary = parentTag.equals(currentNode.getNodeTag());
            parentIsCurrent = canPresentSecondary;
        } else {
            parentIsCurrent = false;
        }
        if (canPresentSecondary && !parentIsCurrent) {
            int sortOrder = this.currentNode.getSortOrder();
            if (sortOrder != 0 && sortOrder >= req.getPriority()) {
                canPresentSecondary = false;
            } else {
                canPresentSecondary = true;
            }
        }
        return canPresentSecondary;
    }

    /**
     * Looks only at the current node's own request; an overlay further up the chain does not
     * count.
     */
    private boolean isOverlayOnTop() {
        NavigatorUtils.ScreenRequest request = this.currentNode.getScreenInfo();
        return request != null && request.getScreenType() == ScreenType.OVERLAY;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder logState = new StringBuilder();
        logState.append("Navigator state ");
        logState.append(this.state);
        logState.append("\n");
        logState.append(rootNodeOf(this).toString());
        logState.append("\nCurrent node - ");
        currentNodeOf(this).describeTo(logState);
        if (pendingRequests.size() > 0) {
            logState.append("\nQueue: ");
            for (NavigatorUtils.ScreenRequest request : pendingRequests) {
                logState.append(request.toString());
                logState.append("; ");
            }
        }
        return logState.toString();
    }

    @Override
    public void updateTabBar() {
        this.setTabBarUpdatesEnabled(false);
        if (this.state == NavigatorState.IDLE) {
            this.performNextOperation();
        }
    }

    /**
     * Root children and pushed screens are scanned together. Every non-tab screen among them is
     * removed, and every tab is stamped with this activity's id, which getFragmentByTag later uses
     * to find the fragment.
     */
    private void updateTabsForActivity(@NonNull TabBarActivityImpl activity) {
        ArrayList<ScreenNode> nodes = rootNodeOf(this).getChildren();
        nodes.addAll(rootNodeOf(this).getPushed());
        String activityTag = activity.getNavigatorActivityId();
        for (int index = 0; index < nodes.size(); ++index) {
            ScreenNode node = nodes.get(index);
            NavigatorUtils.ScreenRequest request = node.getScreenInfo();
            if (request != null) {
                if (request.getScreenType() != ScreenType.TAB) {
                    rootNodeOf(this).removeScreen(node.getNodeTag());
                } else {
                    request.setActivityTag(activityTag);
                }
            } else {
                logNavigator("setTabsAtRootNode() - Unexpected error - no screen data");
            }
        }
    }

    /**
     * Out-of-range numbers are clamped to the last tab: with three tabs, 5 becomes 2. The current
     * node becomes the top of that tab's pushed stack, or the tab itself when nothing is pushed.
     */
    public void selectTab(int tag) {
        int children = rootNodeOf(this).getChildren().size();
        if (children <= tag) {
            tag = children - 1;
        }

        ScreenNode tabNode = rootNodeOf(this).getChild(tag);
        tabNode.getParent().setCurrentChild(tag);
        int pushed = tabNode.getPushed().size();
        if (pushed > 0) {
            tabNode = tabNode.getPushed().get(pushed - 1);
        }

        this.setCurrentNode(tabNode);
    }

    /**
     * A picked Uri is delivered as a one-element array, and no result as null. The callback is
     * dropped afterwards, so each open gives at most one result.
     */
    public void onImagePickerResult(Intent data) {
        if (imagePickerCallback == null) {
            return;
        }

        Uri result = data != null ? data.getData() : null;
        if (result != null) {
            Uri[] resultList = new Uri[]{result};
            imagePickerCallback.onReceiveValue(resultList);
        } else {
            imagePickerCallback.onReceiveValue(null);
        }

        imagePickerCallback = null;
    }

    /**
     * Without an active activity, the picker does not open and the callback is dropped without
     * being called.
     */
    public void openImagePicker(ValueCallback filePathCallback) {
        if (this.activityTracker.getActiveNavigatorActivity() != null) {
            imagePickerCallback = filePathCallback;
            this.activityTracker.getActiveNavigatorActivity().startImagePicker();
        } else {
            imagePickerCallback = null;
        }
    }

    private enum NavigatorState {
        IDLE,
        PAUSED,
        WORKING;

        NavigatorState() {
        }
    }

    @Override
    @Nullable
    public Fragment getFragmentByTag(@Nullable String tag) {
        Fragment frag = null;
        if (tag != null) {
            ScreenNode node = rootNodeOf(this).findByTag(tag);
            if (node == null) {
                frag = this.getFragmentInQueue(tag, this.pendingRequests);
                if (frag == null) {
                    frag = this.getFragmentInQueue(tag, this.queuedRequests);
                }

                if (frag == null) {
                    frag = this.getFragmentForRequest(tag, this.workingRequest);
                }
            } else {
                NavigatorUtils.ScreenRequest info = node.getScreenInfo();
                if (info != null) {
                    return this.activityTracker.findFragmentInActivity(info.getActivityTag(), tag);
                }
            }
        }
        return frag;
    }

    @Override
    @Nullable
    public Object getFragmentData(@NonNull Fragment fragment) {
        String tag = NavigatorUtils.getFragmentTag(fragment);
        Object data;
        if (tag != null) {
            data = this.fragmentDataByTag.get(tag);
        } else {
            data = null;
        }
        return data == null ? this.fragmentDataStore.findDataForFragment(fragment) : data;
    }

    @Override
    @Nullable
    public Object getFragmentData(@Nullable String tag) {
        if (tag != null) {
            return this.fragmentDataByTag.get(tag);
        }
        return null;
    }

    @Override
    @Nullable
    public Fragment getContentForDrawerMenu(Fragment content) {
        if (content != null) {
            FragmentActivity activity = content.getActivity();
            if (activity instanceof BaseActivity) {
                return ((BaseActivity) activity).getContentForDrawerMenu(content);
            }
        }
        return null;
    }

    @Override
    public void removeOnPresentationChangeListener(@NonNull OnPresentationChangeListener presentationListener) {
        ArrayList<WeakReference<OnPresentationChangeListener>> listenersToRemove = new ArrayList<>();

        for (WeakReference<OnPresentationChangeListener> listenerRef : this.presentationListeners) {
            OnPresentationChangeListener listener = listenerRef.get();
            if (listener == presentationListener || listener == null) {
                listenersToRemove.add(listenerRef);
            }
        }

        for (WeakReference<OnPresentationChangeListener> listenerRef : listenersToRemove) {
            this.presentationListeners.remove(listenerRef);
        }
    }

    @Override
    @Nullable
    public Fragment getFragmentInFocus() {
        BaseActivityImpl activity = activityTracker.getActiveNavigatorActivity();
        Fragment curFrag = null;
        if (activity != null) {
            curFrag = activity.getCurrentFragment();
        }
        return curFrag;
    }

    public void onUserInteraction() {
        if (this.userInteractionListener != null) {
            this.userInteractionListener.onUserInteraction();
        }

    }

    @Override
    public void scheduleTask(@NonNull final Runnable taskRunnable, @Nullable OnCompletedListener callback) {
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(taskRunnable), callback);
    }

    public void destroy() {
        logNavigator("NavigatorImpl.destroy() navigatorId - " + this.navigatorId);
        // Removed first so a pending focus retry cannot run against the emptied navigator.
        this.handler.removeCallbacks(this.focusRunnable);
        // Set directly rather than through setState so nothing is processed. Pending and queued
        // requests are dropped without their listeners being called.
        this.state = NavigatorState.IDLE;
        this.activityTracker.unregister(this.host);
        this.userInteractionListener = null;
        this.rootNode.clearAll();
        this.workingRequest = null;
        this.pendingRequests.clear();
        this.queuedRequests.clear();
        this.fragmentDataByTag.clear();
        this.fragmentDataStore.clear();
        this.floatingViewFactories.clear();
        this.floatingViewViews.clear();
        this.imagePickerCallback = null;
        PlatformApplication.getInstance().unregisterReceiver(this.keyguardReceiver);
    }

    /**
     * Compares the key with the current screen's activity tag, not its screen tag. A null key or a
     * current node without a request gives false.
     */
    public boolean isCurrentScreen(String screenKey) {
        ScreenNode node = this.currentNode;
        if (node != null && screenKey != null) {
            NavigatorUtils.ScreenRequest info = node.getScreenInfo();
            if (info != null) {
                return screenKey.equals(info.getActivityTag());
            }
        }

        return false;
    }

    /**
     * Only the tag that set the block can clear it, and clearing starts nothing;
     * resumePendingOperations does that.
     */
    public void blockingTagClear(@NonNull String blockTag) {
        if (blockTag.equals(this.blockingTag)) {
            this.blockingTag = null;
        }

    }

    public void onActivityClosing(@NonNull BaseActivityImpl activity, boolean onDismiss) {
        // The expected activity tag depends on the work in progress. For presentations, it is the
        // working request's activity. For a dismiss reported with onDismiss, or when paused with
        // nothing working, it is the current screen's activity. Updates, tasks and INVALID never
        // resume from here.
        String activityTag = null;
        if (this.workingRequest != null) {
            switch (workingRequest.getScreenType()) {
                case DISMISS:
                    if (onDismiss) {
                        activityTag = getCurrentScreenTag();
                    }
                    break;
                case UPDATE_NAVIGATION_OPERATION:
                case TASK:
                case INVALID:
                    return;
                case TOP_LEVEL:
                case PRIMARY:
                case SECONDARY:
                case MODAL:
                case DIALOG:
                case OVERLAY:
                case TAB:
                    activityTag = workingRequest.getActivityTag();
                    break;
            }
        } else if (state == NavigatorState.PAUSED) {
            activityTag = this.getCurrentScreenTag();
        }

        // Only the activity tied to the current operation resumes the queue. The first navigator
        // activity always does, which ends the PAUSED state set by startFirstNavigatorActivity.
        if (activity instanceof FirstNavigatorActivityImpl || activityTag != null && activityTag.equals(activity.getNavigatorActivityId())) {
            this.onCurrentActivityReady();
        }
    }

    @Override
    @Nullable
    public NavigatorScreenDescription currentScreen() {
        return this.getCurrentNode();
    }


    /**
     * The form-presentation choice travels in the request extras.
     */
    @Override
    public void presentOverlay(@NonNull Fragment fragment, @Nullable Class<? extends OverlayActivity> activityClass,
                               @NonNull AnimationType animationType, boolean togglePresentForm, @Nullable OnCompletedListener onCompletedListener) {
        Bundle extras = new Bundle();
        NavigatorBundles.withFormPresentation(extras, togglePresentForm);
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(ScreenType.OVERLAY, fragment, null, activityClass, animationType, extras, null, null), onCompletedListener);
    }

    /**
     * dismissByType is stored as the reset-activities extra.
     */
    @Override
    public void presentPrimary(@NonNull Fragment fragment, @Nullable Class<? extends BaseActivity> activityClass,
                               boolean dismissByType, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        this.enqueueScreenRequest(ScreenType.PRIMARY, fragment, null, activityClass, null, animationType, NavigatorBundles.withResetActivities(null, dismissByType), onCompletedListener);
    }

    @Override
    public void presentTopLevel(@NonNull Fragment fragment, @Nullable Class<? extends BaseActivity> activityClass,
                                boolean dismissByType, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        // Same as presentPrimary apart from the type. Validation refuses PRIMARY when a tab bar
        // delegate exists, but lets top-level requests through.
        this.enqueueScreenRequest(ScreenType.TOP_LEVEL, fragment, null, activityClass, null, animationType, NavigatorBundles.withResetActivities(null, dismissByType), onCompletedListener);
    }

    @Override
    public void presentSecondary(@NonNull Fragment fragment, @NonNull Fragment parentFragment,
                                 @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        // The parent must resolve to a screen in the tree or a pending presentation, or validation
        // rejects the request as INVALID_PARENT.
        this.enqueueScreenRequest(ScreenType.SECONDARY, fragment, parentFragment, null, null, animationType, new Bundle(), onCompletedListener);
    }

    @Override
    public void dismissCascade(@NonNull Fragment fragment, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        // Cascade and plain dismiss differ only in the cascaded-dismiss extra.
        this.dismissFragment(fragment, animationType, true, onCompletedListener);
    }

    @Override
    public void dismiss(@Nullable Fragment fragment, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        this.dismissFragment(fragment, animationType, false, onCompletedListener);
    }

    @Override
    public void presentDialog(@NonNull Fragment fragment, @Nullable Class<? extends DialogActivity> activityClass, @Nullable Fragment parentFragment, @NonNull DialogPriority dialogPriority, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        this.enqueueScreenRequest(ScreenType.DIALOG, fragment, parentFragment, activityClass, dialogPriority, animationType, new Bundle(), onCompletedListener);
    }

    @Override
    public void presentFloatingView(@NonNull final FloatingViewFactory floatingViewFactory, @Nullable OnCompletedListener onViewAdded) {
        // Runs as a task, so it takes its turn in the queue. Adding a factory that is already
        // present does nothing, but the listener is still called when the task completes.
        this.scheduleTask(() -> presentFloatingViewNow(floatingViewFactory), onViewAdded);
    }

    @Override
    public void dismissFloatingView(@NonNull final FloatingViewFactory floatingViewFactory, @Nullable OnCompletedListener onViewRemoved) {
        this.scheduleTask(() -> dismissFloatingViewNow(floatingViewFactory), onViewRemoved);
    }

    @Override
    public void closeDrawer(@NonNull Fragment fragment, @Nullable OnCompletedListener onCompletedListener) {
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(fragment, NavigationAction.CLOSE_DRAWERS), onCompletedListener);
    }

    /**
     * The host is notified before the fragment itself; a null fragment is ignored.
     */
    public void notifyFocusChanged(@Nullable Fragment fragment, boolean notifyOnly) {
        if (fragment != null) {
            this.host.onFocusChanged(fragment, notifyOnly);
            if (fragment instanceof FragmentDelegate) {
                ((FragmentDelegate) fragment).onFragmentFocusChanged(notifyOnly);
            }
        }

    }

    @Override
    @Nullable
    public NavigatorScreenDescription getNavigatorScreenDescription(@NonNull String tag) {
        return this.getNodeByTag(tag);
    }

    @Override
    public void dismiss(@NonNull String tag, @NonNull AnimationType animationType, boolean cascadingDelayed, @Nullable OnCompletedListener onCompletedListener) {
        Bundle extras = new Bundle();
        NavigatorBundles.withCascadedDismiss(extras, cascadingDelayed);
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(ScreenType.DISMISS, animationType, null, null, extras, tag, null, null, null), onCompletedListener);
    }

    @Override
    public void dismiss(@NonNull String tag, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        this.dismiss(tag, animationType, false, onCompletedListener);
    }

    @Override
    public void resetTo(@NonNull String tag, @Nullable OnCompletedListener onCompletedListener) {
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(ScreenType.RESET_TO, AnimationType.NONE, null, null, null, tag, null, null, null), onCompletedListener);
    }

    @Override
    public void presentModal(@NonNull Fragment fragment, @Nullable Class<? extends ModalActivity> activityClass,
                             @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        // Modals nest under the current node when handled, and an overlay on top makes them wait.
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(ScreenType.MODAL, activityClass, animationType, fragment, null), onCompletedListener);
    }

    @Override
    @NonNull
    public ScreenNode getRootScreen() {
        return rootNodeOf(this);
    }

    @Override
    public void addUnmanagedScreenTag(@NonNull String unmanagedTag) {
        this.unmanagedTags.add(unmanagedTag);
        Object data = this.fragmentDataStore.findDataForTag(unmanagedTag);
        if (data != null) {
            this.fragmentDataStore.removeTag(unmanagedTag);
            this.fragmentDataByTag.put(unmanagedTag, data);
        }

    }

    /**
     * Adds a tab node straight into the tree, skipping the queue and validation. A delegate that
     * returns no fragment for the index causes a RuntimeException.
     */
    @Nullable
    public NavigatorUtils.ScreenRequest createTabNode(int index) {
        Fragment fragment = this.host.getTabBarDelegate().getFragment(index);
        if (fragment == null) {
            throw new RuntimeException("Cannot get tab bar fragment for position " + index);
        } else {
            NavigatorUtils.ScreenRequest request = new NavigatorUtils.ScreenRequest(ScreenType.TAB, AnimationType.NONE, fragment, null);
            request.setScreenId(this.host.getTabBarDelegate().getId(index));
            this.rootNode.addChild(request);
            return request;
        }
    }

    @Override
    public void setEnableTopPaddingHandling(boolean enable) {
        this.topPaddingHandlingEnabled = enable;
    }

    @Override
    @Nullable
    public String present(@NonNull PresentationRequest presentationRequest) {
        String tag = null;
        ScreenType type = presentationRequest.getScreenType();
        switch (type) {
            case TOP_LEVEL:
            case PRIMARY:
            case SECONDARY:
            case MODAL:
            case DIALOG:
            case OVERLAY:
                boolean dismissAll = presentationRequest.getDismissAll();
                Fragment parentFragment = presentationRequest.getParentFragment();
                Bundle bundle = null;
                bundle = NavigatorBundles.withResetActivities(bundle, dismissAll);
                String parentFragmentTag = presentationRequest.getParentFragmentTag();
                if (parentFragment == null && parentFragmentTag != null && NavigatorUtils.ScreenRequest.isParentInherited(type)) {
                    bundle = NavigatorBundles.withParentTag(bundle, parentFragmentTag);
                }

                tag = addScreenRequest(new NavigatorUtils.ScreenRequest(type, presentationRequest.getFragment(), presentationRequest.getParentFragment(),
                        presentationRequest.getActivityClass(), presentationRequest.getAnimation(),
                        bundle, presentationRequest.getPriority(), presentationRequest.getScreenObject()),
                        presentationRequest.getOnCompletedListener());
                break;
            default:
                String name = String.valueOf(presentationRequest.getFragment());
                ActionResult result = ActionResult.NOT_A_SUPPORTED_PRESENTATION_REQUEST;
                logNavigator("Not allowed to present screen " + name + " due to " + result.name());
                this.notifyRequestResultListener(result, presentationRequest.getOnCompletedListener());
                tag = null;
                break;
        }

        return tag;
    }

    @Override
    public void setAlertDialogBuilderFactory(@Nullable AlertDialogBuilderFactory factory) {
        this.alertDialogBuilderFactory = factory;
    }

    @Override
    public void setUserInteractionListener(Navigator.UserInteractionListener listener) {
        this.userInteractionListener = listener;
    }

    public void setDeviceLocked(boolean locked) {
        logNavigator("setDeviceLocked() " + locked);
        this.deviceLocked = locked;
        // Unlocking resumes only a paused navigator that has an activity and pauses on lock;
        // setState(IDLE) then picks up pending work.
        if (!this.pauseOnLockScreenDisabled && !locked && this.state == NavigatorState.PAUSED && this.activityTracker.hasActiveNavigatorActivity()) {
            this.setState(NavigatorState.IDLE, "setDeviceLocked()");
        }

    }

    @Override
    public void setDefaultHandleRequestTimeout(int timeoutInMillis) {
        this.defaultHandleRequestTimeout = timeoutInMillis;
    }

    @Override
    public void disablePauseNavigatorOnLockScreen() {
        // Cannot be undone; lock state stops pausing the queue for the rest of this navigator's
        // life.
        this.pauseOnLockScreenDisabled = true;
    }

    @Override
    public void openDrawer(@NonNull Fragment fragment, @NonNull FragmentDelegate.DrawerType drawerType, @Nullable OnCompletedListener onCompletedListener) {
        // Any drawer type other than LEFT opens the right drawer.
        NavigationAction action = drawerType == FragmentDelegate.DrawerType.LEFT ? NavigationAction.OPEN_LEFT_DRAWER : NavigationAction.OPEN_RIGHT_DRAWER;
        this.addScreenRequest(new NavigatorUtils.ScreenRequest(fragment, action), onCompletedListener);
    }

    public TabBarDelegate getTabBarDelegate() {
        return this.host.getTabBarDelegate();
    }

    /**
     * For each node with pushedTag, scans its pushed stack. From the entry tagged parentTag
     * onwards, every tag is appended to modalTags, and the first node where this happens returns
     * its current child index. Example: pushed [B, C, D] with parentTag C adds C and D. modalTags
     * is only appended to, never cleared.
     */
    @Nullable
    public Integer findPushedScreenIndex(String pushedTag, String parentTag, ArrayList<String> modalTags) {
        ArrayList<ScreenNode> nodes = this.findNodesByTag(pushedTag);
        Integer index = null;
        boolean onParent = false;

        for (ScreenNode node : nodes) {
            for (ScreenNode pushed : node.getPushed()) {
                NavigatorUtils.ScreenRequest info = pushed.getScreenInfo();
                if (info != null && info.getTag() != null && info.getTag().equals(parentTag)) {
                    index = pushed.getParent().getCurrentChild();
                    onParent = true;
                }

                if (onParent) {
                    modalTags.add(info.getTag());
                }
            }

            if (onParent) {
                return index;
            }
        }

        return null;
    }

    /**
     * Checked up front, so a missing delegate or a bad tab number is reported without queueing;
     * zero tabs counts as an invalid number. The tab number, the reset flag and the delegate's
     * screen orientation go into the extras, and validation checks the tab again when the request
     * is processed.
     */
    @Override
    public void presentTab(int tabNumber, @Nullable Class<? extends TabBarActivity> activityClass,
                           boolean dismissByType, @NonNull AnimationType animationType, @Nullable OnCompletedListener onCompletedListener) {
        if (this.host.getTabBarDelegate() == null) {
            this.notifyRequestResultListener(ActionResult.NO_TAB_BAR_DELEGATE, onCompletedListener);
        } else {
            int tabCount = this.host.getTabBarDelegate().getCount();
            if (tabCount != 0 && tabNumber < tabCount) {
                Bundle extras = NavigatorBundles.withOrientation(NavigatorBundles.withResetActivities(NavigatorBundles.withTabNumber(null, tabNumber), dismissByType), this.host.getTabBarDelegate().getScreenOrientation());
                NavigatorUtils.ScreenRequest request = new NavigatorUtils.ScreenRequest(ScreenType.TAB, activityClass, animationType, null, null);
                request.setExtras(extras);
                this.addScreenRequest(request, onCompletedListener);
            } else {
                this.notifyRequestResultListener(ActionResult.INVALID_TAB_NUMBER, onCompletedListener);
            }
        }
    }

    /**
     * Duplicates are found by dereferencing each weak reference and comparing identity.
     */
    @Override
    public void addOnPresentationChangeListener(@NonNull OnPresentationChangeListener presentationListener) {
        for (WeakReference<OnPresentationChangeListener> listenerRef : this.presentationListeners) {
            OnPresentationChangeListener listener = listenerRef.get();
            if (listener == presentationListener) {
                logNavigator("addOnPresentationChangeListener() got request to add listener that has already been added");
                return;
            }
        }

        this.presentationListeners.add(new WeakReference<>(presentationListener));
    }

    /**
     * Runs as a task. Set membership means only the first dismiss of a factory reaches the
     * activity.
     */
    private void dismissFloatingViewNow(FloatingViewFactory factory) {
        if (floatingViewFactories.remove(factory)) {
            this.activityTracker.getActiveNavigatorActivity().dismissFloatingView(factory);
        }
    }

    /**
     * Runs as a task. Only the first add of a factory reaches the activity, which receives true as
     * the second argument.
     */
    private void presentFloatingViewNow(FloatingViewFactory factory) {
        if (floatingViewFactories.add(factory)) {
            this.activityTracker.getActiveNavigatorActivity().presentFloatingView(factory, true);
        }
    }

    /**
     * Every operation goes through the tracker to the active navigator activity.
     */
    private void dispatchOperation(NavigatorUtils.ScreenRequest request, ScreenOperation operation) {
        this.activityTracker.performNavigatorOperation(operation, request);
    }

    /**
     * These static accessors let the anonymous binders in handleScreenRequest reach this
     * navigator's state.
     */
    private static ScreenNode currentNodeOf(DebugLog debugLog) {
        return debugLog.currentNode;
    }

    private static ScreenNode rootNodeOf(DebugLog debugLog) {
        return debugLog.rootNode;
    }

    private static void focusFragmentOf(DebugLog debugLog, Fragment fragment) {
        debugLog.focusFragment(fragment);
    }

    private static void setCurrentNodeOf(DebugLog debugLog, ScreenNode node) {
        debugLog.setCurrentNode(node);
    }

    private static void updateTabsOf(DebugLog debugLog, TabBarActivityImpl activity) {
        debugLog.updateTabsForActivity(activity);
    }

    /**
     * Shared by the fragment-based present methods. The last constructor argument, which present()
     * fills with the request's screen object, is null here.
     */
    @Nullable
    private String enqueueScreenRequest(@NonNull ScreenType type, @Nullable Fragment fragment, @Nullable Fragment parentFragment,
                                        @Nullable Class<? extends BaseActivityImpl> activityClass, DialogPriority dialogPriority,
                                        @NonNull AnimationType animationType, Bundle groupToAdd, @Nullable OnCompletedListener callback) {
        return this.addScreenRequest(new NavigatorUtils.ScreenRequest(type, fragment, parentFragment, activityClass, animationType, groupToAdd, dialogPriority, null), callback);
    }

    public void setTabBarUpdatesEnabled(boolean isEnabled) {
        tabBarUpdatesEnabled = isEnabled;
    }

    @Override
    public boolean isDialogContent(@Nullable Fragment fragment) {
        if (fragment != null) {
            ScreenNode node = rootNodeOf(this).findByTag(NavigatorUtils.getFragmentTag(fragment));

            while (node != null) {
                if (node.getScreenInfo() != null && node.getScreenInfo().getScreenType() == ScreenType.DIALOG) {
                    return true;
                }

                node = node.getParent();
            }
        }

        return false;
    }

    /**
     * A pending primary, modal, secondary, dialog or overlay request for the same fragment
     * instance or tag means the target will appear. Top-level and tab requests are not counted.
     */
    private boolean hasBlockingPendingRequest(NavigatorUtils.ScreenRequest request) {
        for (NavigatorUtils.ScreenRequest pendingRequest : pendingRequests) {
            if (pendingRequest.getFragment() == request.getFragment() || request.getTag() != null && request.getTag().equals(pendingRequest.getTag())) {
                switch (pendingRequest.getScreenType()) {
                    case PRIMARY:
                    case MODAL:
                    case SECONDARY:
                    case DIALOG:
                    case OVERLAY:
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Passed with a fragment to build drawer and navigation-update requests.
     */
    public enum NavigationAction {
        NONE,
        UPDATE_NAVIGATION_ELEMENTS,
        OPEN_LEFT_DRAWER,
        OPEN_RIGHT_DRAWER,
        CLOSE_DRAWERS;

        NavigationAction() {
        }
    }

    /**
     * The operation the activity tracker asks the active activity to perform.
     */
    public enum ScreenOperation {
        SHOW_SCREEN,
        DISMISS_SCREEN,
        UPDATE_SCREEN,
        PERFORM_TASK;

        ScreenOperation() {
        }
    }
}

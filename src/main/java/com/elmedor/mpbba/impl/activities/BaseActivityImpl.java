/*
 * Hosts the navigator's screens in an Android activity. Each instance gets a navigator id, kept
 * across recreation, and on a fresh start binds the navigator's pending working request whose
 * screen type matches its intent. Its first resume reports that request as finished. Afterwards
 * the navigator drives it through performNavigatorOperation: SECONDARY screens are pushed and
 * removed as fragments in the selected container, tabs may be handled by subclasses, and other
 * screen types start a new activity. Every operation ends in finishScreenRequest. After each
 * change, the toolbar, drawers, tab bar and floating views are rebuilt from the current top
 * fragment.
 */
package com.elmedor.mpbba.impl.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elmedor.mpbba.LayoutIds2;
import com.elmedor.mpbba.ViewIds;
import com.elmedor.mpbba.api.FloatingViewFactory;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.components.starsweb.PlaidResultCallback;
import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.AnimationPair;
import com.elmedor.mpbba.impl.utils.CloseIconDrawable;
import com.elmedor.mpbba.impl.utils.NavigatorActivityTracker;
import com.elmedor.mpbba.impl.utils.NavigatorBundles;
import com.elmedor.mpbba.impl.utils.NavigatorUtils;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.ScreenNode;
import com.elmedor.mpbba.impl.utils.StateDrawableWrapper;
import com.elmedor.mpbba.impl.StyleManagerImpl;
import com.elmedor.mpbba.impl.views.DraggableFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Host activity of the Navigator's screens. It shows the screen that the navigator is working on
 * when it starts (its primary screen), pushes and pops SECONDARY screens in its container, starts
 * the host activity of every other kind of screen, and reports each finished operation back to
 * the navigator (DebugLog.finishScreenRequest), which then updates its screen tree.
 */
public class BaseActivityImpl extends AppCompatActivity {

    /**
     * Saved-state key for the navigator id. Restoring the same id after recreation keeps the
     * activity tags already written into screen requests pointing at this activity.
     */
    private static final String NAVIGATOR_ACTIVITY_ID_KEY = "NAVIGATOR_ACTIVITY_ID";
    private static final String SELECTED_ITEM_KEY = "NAVIGATOR_SELECTED_ITEM";
    /**
     * The image picker's result is sent to the navigator from onActivityResult under this code.
     */
    private static final int IMAGE_PICKER_REQUEST_CODE = 1001;
    // GooglePayHelper resolves the payment sheet under this request code.
    private static final int GOOGLE_PAY_REQUEST_CODE = 1002;

    /**
     * The outcome of a request that this activity handles itself.
     */
    protected enum RequestStatus {
        /**
         * The request was fully handled here; showScreen then finishes the request without
         * starting an activity.
         */
        DONE,
        /**
         * The default answer of navigateToTab, which makes showScreen fall back to starting a host
         * activity.
         */
        NOT_HANDLED
    }

    /**
     * Tag of each screen container view: the screen id it holds, its index and its view id.
     */
    protected static class ContainerTag {
        /**
         * Screen id of the container's primary screen, as given by getPrimaryScreenId.
         */
        public final String screenId;
        /**
         * Zero-based container index, compared with selectedItem to choose the visible container.
         */
        public final int index;
        public final int viewId;

        /**
         * Stored as the view tag of each container; getContainerView, getContainerViewAt,
         * showContainer and buildContainersData find containers only through this tag.
         */
        public ContainerTag(String screenId, int index, int viewId) {
            this.screenId = screenId;
            this.index = index;
            this.viewId = viewId;
        }

        @NonNull
        @Override
        public String toString() {
            // For example, container 0 holding "Primary0" prints as "Primary0#0".
            return screenId + "#" + index;
        }
    }

    /**
     * A snapshot of the container tags plus the screen id of the selected container, built by
     * buildContainersData.
     */
    protected static class ContainersSavedData {
        public final ArrayList<ContainerTag> tags = new ArrayList<>();
        @Nullable
        public String selectedScreenId;

        @NonNull
        @Override
        public String toString() {
            // Used only for logging: the tag list followed by the selected screen id, which may be
            // null.
            return tags + " selected " + selectedScreenId;
        }
    }

    /**
     * The outer view of the content; dialogs pad it and floating views are added to it.
     */
    protected ViewGroup baseView;
    /**
     * Holds one container view per screen container (one, or one per tab).
     */
    protected ViewGroup containersBaseView;
    /**
     * When set, the first resume reports the hosted request as finished to the navigator.
     */
    protected boolean reportFinishToNavigator = true;

    /**
     * Assigned once in onCreate and never changed, so it stays valid for the life of the instance.
     */
    private String navigatorActivityId;
    /**
     * Set only on a fresh create, and only when the navigator's working request fits this
     * activity. Null for a restored activity, or one started for something else. Drives the
     * first-resume report, primary-screen creation and dismissScreen's choice to finish the whole
     * activity.
     */
    @Nullable
    private NavigatorUtils.ScreenRequest hostedRequest;
    /**
     * Null when the layout has no toolbar; every toolbar use checks this first.
     */
    @Nullable
    private Toolbar toolbar;
    /**
     * Null when the layout has no drawer layout; drawer updates then do nothing.
     */
    @Nullable
    private DrawerLayout drawerLayout;
    /**
     * Index of the visible container. It is saved under SELECTED_ITEM_KEY and is where pushes and
     * removals happen.
     */
    private int selectedItem = 0;
    /**
     * True between onSaveInstanceState and the next onResume, so callers can tell that state has
     * already been saved.
     */
    private boolean saveInstanceStatePerformed = false;
    /**
     * One-shot: cleared after it returns true for a result.
     */
    @Nullable
    private PlaidResultCallback plaidResultCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A restored activity reuses its saved id; a new one has no saved state, so the
            // generated id below is used.
            navigatorActivityId = savedInstanceState != null ? savedInstanceState.getString(NAVIGATOR_ACTIVITY_ID_KEY) : null;
            if (navigatorActivityId == null) {
                navigatorActivityId = NavigatorUtils.generateActivityTag();
            }
            DebugLog.logNavigator("onCreate() " + getClass().getSimpleName() + " " + navigatorActivityId);
            // Only a fresh activity adopts the working request; a recreated one must not claim the
            // request again.
            if (savedInstanceState == null) {
                hostedRequest = adoptWorkingRequest();
            }
            performOnCreate(savedInstanceState);
        } catch (Throwable t) {
            // Any failure while creating, including in subclass performOnCreate, goes to the
            // navigator's error report instead of crashing here.
            reportExceptionAndRestart("onCreate() failed", t);
        }
    }

    /**
     * The navigator's working request when this activity was started to host it (the intent
     * carries its screen type), now bound to this activity.
     */
    @Nullable
    private NavigatorUtils.ScreenRequest adoptWorkingRequest() {
        // The request is accepted only if no activity has claimed it (activity tag still null) and
        // its screen type equals the one carried in this intent's extras. This keeps an activity
        // from claiming another screen's request.
        NavigatorUtils.ScreenRequest request = PlatformApplicationImpl.navigatorImpl().getWorkingRequest();
        if (request != null && request.getActivityTag() == null
                && request.getScreenType() == NavigatorBundles.getScreenType(getIntent().getExtras())) {
            // Binding the tag marks the request as claimed, so a second activity fails the
            // null-tag check above.
            setActivityIdForScreenData(request);
            return request;
        }
        return null;
    }

    /**
     * A fresh activity builds its containers and primary screens. A restored one shows the saved
     * container index here without building containers.
     */
    protected void performOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(getContentViewLayoutResId());
        setupViews(savedInstanceState);
        if (savedInstanceState == null) {
            initFragmentsAndShowDefault(false);
        } else {
            // Reads the index stored in onSaveInstanceState; a missing key yields 0.
            int selected = savedInstanceState.getInt(SELECTED_ITEM_KEY);
            showContainer(selected);
            setSelectedItem(selected);
        }
    }

    /**
     * Subclasses override this to use another layout; setupViews expects the same view ids in it.
     */
    protected int getContentViewLayoutResId() {
        return LayoutIds2.activityBase;
    }

    protected void setupViews(@Nullable Bundle savedInstanceState) {
        baseView = findViewById(ViewIds.baseView);
        containersBaseView = findViewById(ViewIds.containers);
        toolbar = findViewById(ViewIds.toolbar);
        drawerLayout = findViewById(ViewIds.drawerLayout);
        if (drawerLayout != null) {
            // Drawers start locked shut; updateDrawer unlocks a side only when the current screen
            // supplies a drawer fragment.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (toolbar != null) {
            // The toolbar's navigation icon acts as the back key, so it follows the drawer and
            // dismissal rules in onBackPressed.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so the flag shows only whether state was saved since the last
        // resume.
        saveInstanceStatePerformed = false;
        DebugLog navigator = PlatformApplicationImpl.navigatorImpl();
        try {
            // Runs first so that floating views presented in another activity move on top of this
            // one.
            attachFloatingViews(navigator);
            if (containersBaseView != null) {
                // The screens' views exist by now, so their navigation bars and drawers can be read.
                updateNavigationElements();
            }
            // The flag is cleared before reporting, so later resumes never report the same request
            // twice.
            if (reportFinishToNavigator) {
                reportFinishToNavigator = false;
                if (hostedRequest != null) {
                    ScreenType type = hostedRequest.getScreenType();
                    if (type == ScreenType.TOP_LEVEL || type == ScreenType.PRIMARY) {
                        // The new root screen replaces the whole tree, so every other host goes.
                        getActivityTracker().finishActivitiesAbove(this, true);
                    }
                    // Tells the navigator that the screen this activity was started for is now
                    // shown, which lets its next queued operation run.
                    navigator.finishScreenRequest(hostedRequest.getTag(), this);
                }
            }
            // Runs on every resume, after any first-resume report.
            navigator.onActivityClosing(this, false);
        } catch (Throwable t) {
            reportExceptionAndRestart("onResume() failed", t);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Set before the framework saves state, so the flag is already true during the save.
        saveInstanceStatePerformed = true;
        super.onSaveInstanceState(outState);
        // Stored after super so both keys go into the same bundle alongside the framework's state.
        outState.putString(NAVIGATOR_ACTIVITY_ID_KEY, navigatorActivityId);
        outState.putInt(SELECTED_ITEM_KEY, selectedItem);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-laying out the base view lets subclasses and floating views adapt to the new size.
        updateActivitySize();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Forwards every touch or key interaction to the navigator.
        PlatformApplicationImpl.navigatorImpl().onUserInteraction();
    }

    public boolean isSaveInstanceStatePerformed() {
        return saveInstanceStatePerformed;
    }

    public String getNavigatorActivityId() {
        return navigatorActivityId;
    }

    @Nullable
    public ViewGroup getBaseView() {
        return baseView;
    }

    @Nullable
    public View getToolbarView() {
        return toolbar;
    }

    protected void reportExceptionAndRestart(@NonNull String message, @NonNull Throwable t) {
        // Prefixes the class name, giving messages such as "ModalActivity.onCreate() failed".
        PlatformApplicationImpl.navigatorImpl().reportNavigatorError(getClass().getSimpleName() + "." + message, t);
    }

    @NonNull
    protected NavigatorActivityTracker getActivityTracker() {
        return PlatformApplicationImpl.navigatorImpl().getActivityTracker();
    }

    // region containers

    public int getContainersCount() {
        // The base activity has a single container; subclasses with tabs return more, and
        // initFragmentsAndShowDefault makes one container per index.
        return 1;
    }

    protected String getPrimaryScreenId(int containerIndex) {
        // For example, container 0 gets the id "Primary0" and container 2 gets "Primary2".
        return "Primary" + containerIndex;
    }

    /**
     * The screen that this activity was started to show.
     */
    @Nullable
    protected NavigatorUtils.ScreenRequest getPrimaryScreenData(int containerIndex) {
        // Only available while the request still holds its fragment; after
        // initFragmentsAndShowDefault takes it, this returns null. The same request is returned
        // for any index.
        return hostedRequest != null && hostedRequest.getFragment() != null ? hostedRequest : null;
    }

    /**
     * Tags the request with this activity's id, so the navigator and dismissScreen can later find
     * which activity hosts the screen.
     */
    protected void setActivityIdForScreenData(@Nullable NavigatorUtils.ScreenRequest data) {
        if (data != null) {
            data.setActivityTag(getNavigatorActivityId());
        }
    }

    @NonNull
    protected View addScreenContainer(String screenId, int containerIndex, int viewId) {
        // Each container is a full-size FrameLayout stacked in containersBaseView; only one is
        // visible at a time through showContainer.
        FrameLayout container = new FrameLayout(this);
        container.setId(viewId);
        container.setTag(new ContainerTag(screenId, containerIndex, viewId));
        containersBaseView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Nullable
    protected View getContainerView(String screenId) {
        // Linear search by screen id over the tagged children; untagged children are skipped and
        // null means no match.
        for (int i = 0; i < containersBaseView.getChildCount(); i++) {
            View child = containersBaseView.getChildAt(i);
            if (child.getTag() instanceof ContainerTag && ((ContainerTag) child.getTag()).screenId.equals(screenId)) {
                return child;
            }
        }
        return null;
    }

    @Nullable
    private View getContainerViewAt(int containerIndex) {
        // Same search as getContainerView but by index. With no container at that index,
        // pushFragment throws and getCurrentFragment returns null.
        for (int i = 0; i < containersBaseView.getChildCount(); i++) {
            View child = containersBaseView.getChildAt(i);
            if (child.getTag() instanceof ContainerTag && ((ContainerTag) child.getTag()).index == containerIndex) {
                return child;
            }
        }
        return null;
    }

    @NonNull
    protected ContainersSavedData buildContainersData() {
        ContainersSavedData data = new ContainersSavedData();
        // The selected screen id stays null when no container's index equals selectedItem.
        for (int i = 0; i < containersBaseView.getChildCount(); i++) {
            Object tag = containersBaseView.getChildAt(i).getTag();
            if (tag instanceof ContainerTag) {
                data.tags.add((ContainerTag) tag);
                if (((ContainerTag) tag).index == selectedItem) {
                    data.selectedScreenId = ((ContainerTag) tag).screenId;
                }
            }
        }
        return data;
    }

    /**
     * Creates the containers with their primary screens, or with rebuild set lets the subclass
     * bring the existing ones up to date, and shows the selected one.
     */
    protected void initFragmentsAndShowDefault(boolean rebuild) {
        // With rebuild the subclass chooses the selection through rebuildFragmentsMap; otherwise
        // the first container, index 0, is selected.
        int selected;
        if (rebuild) {
            selected = rebuildFragmentsMap();
        } else {
            selected = 0;
            // All primary fragments go into one transaction, committed at once, so they exist
            // before the first resume reads the toolbar.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < getContainersCount(); i++) {
                // View.generateViewId gives every container a unique id, which the fragment
                // manager needs to tell the containers apart.
                View container = addScreenContainer(getPrimaryScreenId(i), i, View.generateViewId());
                NavigatorUtils.ScreenRequest data = getPrimaryScreenData(i);
                if (data != null) {
                    setActivityIdForScreenData(data);
                    // takeFragment hands the fragment over, so getPrimaryScreenData returns null
                    // afterwards and the same fragment is never added twice.
                    addScreenFragment(transaction, container.getId(), data.takeFragment(), data.getTag());
                }
            }
            // Committed immediately, allowing state loss, so getCurrentFragment can see the
            // fragments right away even if state is saved.
            transaction.commitNowAllowingStateLoss();
        }
        showContainer(selected);
        setSelectedItem(selected);
    }

    /**
     * A DialogFragment is added without a container, so that it shows its own dialog.
     */
    private static void addScreenFragment(@NonNull FragmentTransaction transaction, int containerId, @NonNull Fragment fragment, @Nullable String tag) {
        if (fragment instanceof DialogFragment) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /**
     * The base class keeps the current selection; subclasses with several containers return the
     * index that should stay selected.
     */
    protected int rebuildFragmentsMap() {
        return selectedItem;
    }

    protected void showContainer(int containerIndex) {
        // Every tagged container except the one at containerIndex is GONE. Untagged children are
        // hidden too, since they fail the tag check.
        for (int i = 0; i < containersBaseView.getChildCount(); i++) {
            View child = containersBaseView.getChildAt(i);
            Object tag = child.getTag();
            child.setVisibility(tag instanceof ContainerTag && ((ContainerTag) tag).index == containerIndex ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectedItem(int selectedItemIndex) {
        // Only records the index; the visible container is set separately through showContainer.
        this.selectedItem = selectedItemIndex;
    }

    /**
     * Subclasses with a tab bar switch tabs here and answer DONE; the base class always answers
     * NOT_HANDLED.
     */
    protected RequestStatus navigateToTab(Bundle intentExtras) {
        return RequestStatus.NOT_HANDLED;
    }

    protected boolean hasTabBar() {
        return false;
    }

    protected void updateTabBar() {
    }

    // endregion

    // region current screen

    /**
     * The visible fragment on top of the selected container.
     */
    @Nullable
    public Fragment getCurrentFragment() {
        // Returns null before setupViews has run, or when the selected index has no container.
        View container = containersBaseView != null ? getContainerViewAt(selectedItem) : null;
        return container != null ? getTopFragment(container.getId()) : null;
    }

    @Nullable
    private Fragment getTopFragment(int containerId) {
        Fragment top = getTopFragmentOrHidden(containerId);
        // A hidden top fragment counts as no current screen, so callers never act on a screen that
        // is not shown.
        return top != null && !top.isHidden() ? top : null;
    }

    @Nullable
    private Fragment getTopFragmentOrHidden(int containerId) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Walks from the last fragment back to the first, so the most recently added fragment in
        // the container wins.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // A DialogFragment added without a container has id 0 and counts as a screen in any
            // container. A dialog screen therefore becomes the top of whichever container is asked
            // about.
            boolean isScreen = fragment.getId() == containerId || fragment.getId() == 0 && fragment instanceof DialogFragment;
            // Fragments being removed are skipped, so during a removal the screen below is found
            // instead.
            if (isScreen && !fragment.isRemoving()) {
                return fragment;
            }
        }
        return null;
    }

    @Nullable
    public FragmentDelegate getCurrentFragmentDelegate() {
        Fragment fragment = getCurrentFragment();
        return fragment instanceof FragmentDelegate ? (FragmentDelegate) fragment : null;
    }

    @Nullable
    public StyleManager.Style getFragmentStyle() {
        FragmentDelegate delegate = getCurrentFragmentDelegate();
        String styleName = delegate != null ? delegate.getStyleName() : null;
        // Null when there is no current screen, when it is not a FragmentDelegate, or when it
        // names no style.
        return styleName != null ? StyleManager.getStyle(styleName) : null;
    }

    protected void applyStyle(@Nullable StyleManager.Style parent, @Nullable String path, @Nullable Object target) {
        StyleManager.applyStyle(parent, path, target, this);
    }

    public int[] getLocationInWindow() {
        // When baseView is still null, the result stays at the origin, {0, 0}.
        int[] location = new int[2];
        if (baseView != null) {
            baseView.getLocationInWindow(location);
        }
        return location;
    }

    protected void updateActivitySize() {
        if (baseView != null) {
            baseView.requestLayout();
        }
    }

    // endregion

    // region navigator operations

    public void performNavigatorOperation(@NonNull DebugLog.ScreenOperation operation, @NonNull NavigatorUtils.ScreenRequest request) {
        // Called by the navigator for each queued operation; every branch ends by reporting to the
        // navigator so the queue can move on.
        DebugLog.logNavigator("performNavigatorOperation() " + operation + " " + request + " in " + navigatorActivityId);
        switch (operation) {
            case SHOW_SCREEN:
                showScreen(request);
                break;
            case DISMISS_SCREEN:
                dismissScreen(request);
                break;
            case UPDATE_SCREEN:
                updateScreen(request);
                break;
            case PERFORM_TASK:
                performTask(request);
                break;
        }
    }

    private void showScreen(@NonNull NavigatorUtils.ScreenRequest request) {
        // Only SECONDARY screens are pushed into this activity; all other types end in the two
        // branches below.
        if (request.getScreenType() == ScreenType.SECONDARY) {
            pushFragment(request);
        } else if (request.getScreenType() == ScreenType.TAB && hasTabBar() && !request.isFlagged()
                && navigateToTab(request.getExtras()) == RequestStatus.DONE) {
            request.setActivityTag(getNavigatorActivityId());
            // No activity starts in this branch, so the request is finished here instead of by a
            // new activity's resume.
            PlatformApplicationImpl.navigatorImpl().finishScreenRequest(request.getTag(), this);
        } else {
            // Every other screen gets a host activity of its own, which reports back once shown.
            Intent intent = NavigatorUtils.createIntent(this, request, NavigatorBundles.getOrientation(request.getExtras()), false, new Bundle(request.getExtras()));
            startActivity(intent);
            AnimationPair animation = AnimationPair.fromScreenName(request.getTag(), request);
            if (animation.hasAnimation()) {
                // Replaces the default activity transition with the screen's own enter and exit
                // animations.
                overridePendingTransition(animation.enterAnimationRes, animation.exitAnimationRes);
            }
        }
    }

    private void pushFragment(@NonNull NavigatorUtils.ScreenRequest request) {
        // Pushes always go into the selected container; other tabs keep their own stacks.
        View container = getContainerViewAt(selectedItem);
        if (container == null) {
            throw new IllegalStateException("No container to push " + request);
        }
        // The visible top screen is hidden, not removed, so it can be shown again when the pushed
        // screen is dismissed.
        Fragment current = getTopFragment(container.getId());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AnimationPair animation = AnimationPair.fromTransition(request);
        if (animation.hasAnimation()) {
            // Custom animations must be set before the hide and add below so that they apply to
            // them.
            transaction.setCustomAnimations(animation.enterAnimationRes, animation.exitAnimationRes);
        }
        if (current != null) {
            transaction.hide(current);
        }
        setActivityIdForScreenData(request);
        // takeFragment hands the fragment to this transaction; the request is bound to this
        // activity just before.
        addScreenFragment(transaction, container.getId(), request.takeFragment(), request.getTag());
        try {
            transaction.commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // pushed from a fragment's own lifecycle step (its resume), while the manager runs its transactions: after them
            transaction.commitAllowingStateLoss();
        }
        // Refreshes the toolbar and drawers for the new top screen before the navigator hears the
        // push is done.
        updateNavigationElements();
        PlatformApplicationImpl.navigatorImpl().finishScreenRequest(request.getTag(), this);
    }

    /**
     * A screen hosted as an activity's primary screen goes with its activity; a pushed screen is
     * removed from its container. Either way the host activities above go too.
     */
    private void dismissScreen(@NonNull NavigatorUtils.ScreenRequest request) {
        // Finds which activity hosts the screen from the activity tag in the navigator's tree
        // node. With no node, no tag or no live activity, this activity is used.
        DebugLog navigator = PlatformApplicationImpl.navigatorImpl();
        String tag = request.getTag();
        ScreenNode node = navigator.getNodeByTag(tag);
        NavigatorUtils.ScreenRequest info = node != null ? node.getScreenInfo() : null;
        NavigatorActivityTracker tracker = getActivityTracker();
        BaseActivityImpl host = info != null ? tracker.findActivity(info.getActivityTag()) : null;
        if (host == null) {
            host = this;
        }

        ArrayList<String> tags = new ArrayList<>();
        tags.add(tag);
        ScreenNode parent = node != null ? node.getParent() : null;
        // Without a parent node there is no list of pushed siblings, so only the screen itself is
        // dismissed.
        if (parent != null && NavigatorBundles.isCascadedDismiss(request.getExtras())) {
            // A cascaded dismiss also takes the screens pushed after this one.
            ArrayList<ScreenNode> pushed = parent.getPushed();
            // Collects everything pushed after the dismissed screen. For pushed [A, B, C, D] and
            // node B at index 1, C and D are added. If the node is not in the list, indexOf
            // returns -1, i starts at 0 and the i > 0 test skips the loop.
            for (int i = pushed.indexOf(node) + 1; i > 0 && i < pushed.size(); i++) {
                tags.add(pushed.get(i).getNodeTag());
            }
        }

        // Host activities stacked above the host are finished first, so the host becomes the
        // visible activity again.
        tracker.finishActivitiesAbove(host, false);
        BaseActivityImpl shownActivity = host;
        // Only a non-SECONDARY screen that is this host's own hosted request closes the whole
        // activity. The identity check ensures the host was started for exactly that request.
        if (info != null && info.getScreenType() != ScreenType.SECONDARY && info == host.hostedRequest) {
            host.finish();
            AnimationPair animation = AnimationPair.fromScreenName(tag, request);
            if (animation.hasAnimation()) {
                host.overridePendingTransition(animation.enterAnimationRes, animation.exitAnimationRes);
            }
            // After finishing the host, the activity that becomes visible is asked from the
            // tracker to receive the finish report.
            shownActivity = tracker.getActiveNavigatorActivity();
        } else {
            host.removeFragments(tags, request);
        }

        // Removes the screens from the navigator's tree in reverse order, so the most recently
        // pushed goes first and the dismissed screen last.
        for (int i = tags.size() - 1; i >= 0; i--) {
            navigator.removeScreen(tags.get(i), false);
        }
        // Falls back to this activity when the tracker has no active navigator activity.
        navigator.finishScreenRequest(tag, shownActivity != null ? shownActivity : this);
    }

    private void removeFragments(@NonNull ArrayList<String> tags, @NonNull NavigatorUtils.ScreenRequest request) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The animation type is resolved from the request's tag and extras and then turned into
        // enter and exit resources.
        AnimationPair animation = AnimationPair.fromAnimationType(AnimationPair.resolveAnimationType(request.getTag(), request));
        if (animation.hasAnimation()) {
            transaction.setCustomAnimations(animation.enterAnimationRes, animation.exitAnimationRes);
        }
        for (String screenTag : tags) {
            // Tags with no fragment, for example screens already gone, are skipped without error.
            Fragment fragment = manager.findFragmentByTag(screenTag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // Committed at once so the top lookup below sees the fragment list without the removed
        // screens.
        transaction.commitNowAllowingStateLoss();

        // The screen below comes back into view.
        View container = getContainerViewAt(selectedItem);
        // The hidden-aware lookup is needed here: the screen below was hidden by pushFragment and
        // getTopFragment would ignore it.
        Fragment newTop = container != null ? getTopFragmentOrHidden(container.getId()) : null;
        if (newTop != null && newTop.isHidden()) {
            manager.beginTransaction().show(newTop).commitNowAllowingStateLoss();
        }
        updateNavigationElements();
    }

    /**
     * Handles drawer open and close actions; any other action just refreshes the navigation bar,
     * drawers and tab bar.
     */
    private void updateScreen(@NonNull NavigatorUtils.ScreenRequest request) {
        switch (NavigatorBundles.getUpdateScreenAction(request.getExtras())) {
            case OPEN_LEFT_DRAWER:
                openDrawer(GravityCompat.START);
                break;
            case OPEN_RIGHT_DRAWER:
                openDrawer(GravityCompat.END);
                break;
            case CLOSE_DRAWERS:
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                break;
            default:
                updateNavigationElements();
                break;
        }
        // Reported for every action, including when the drawer layout is missing and nothing
        // happens.
        PlatformApplicationImpl.navigatorImpl().finishScreenRequest(request.getTag(), this);
    }

    private void performTask(@NonNull NavigatorUtils.ScreenRequest request) {
        // A TaskActivityRunnable is given this activity before it runs, so the task can use the
        // hosting activity.
        Runnable task = request.getTask();
        if (task instanceof Navigator.TaskActivityRunnable) {
            ((Navigator.TaskActivityRunnable) task).setActivity(this);
        }
        try {
            if (task != null) {
                task.run();
            }
        } finally {
            // The finally block reports the request even when the task is null or throws; the
            // exception still propagates after the report.
            PlatformApplicationImpl.navigatorImpl().finishScreenRequest(request.getTag(), this);
        }
    }

    // endregion

    // region navigation bar and drawers

    /**
     * Shows the current screen's navigation bar, back button, drawers and tab bar.
     */
    protected void updateNavigationElements() {
        // Everything below derives from the current top fragment; with no delegate the toolbar is
        // hidden and both drawers are locked.
        FragmentDelegate delegate = getCurrentFragmentDelegate();
        if (toolbar != null) {
            NavigationBarDelegate barDelegate = delegate != null ? delegate.getNavigationBarDelegate() : null;
            toolbar.setVisibility(barDelegate != null ? View.VISIBLE : View.GONE);
            // Old buttons and title views are cleared first, so buttons from the previous screen
            // never stay in the toolbar.
            toolbar.removeAllViews();
            if (barDelegate != null) {
                View titleView = barDelegate.getTitleView();
                // A custom title view replaces the title text; the text is cleared when a view is
                // used.
                toolbar.setTitle(titleView == null ? barDelegate.getTitleText() : null);
                addToolbarViews(barDelegate.getLeftButtons(), Gravity.START);
                if (titleView != null) {
                    addToolbarView(titleView, Gravity.CENTER);
                }
                addToolbarViews(barDelegate.getRightButtons(), Gravity.END);
                // The back arrow appears only when isLeftBackButtonVisible allows it, and follows
                // the screen's style.
                toolbar.setNavigationIcon(isLeftBackButtonVisible() ? getBackButtonDrawable(getFragmentStyle(), null) : null);
                if (delegate.getStyleName() != null) {
                    // Style path built from the screen's style name plus "navigation-bar", applied
                    // to the toolbar.
                    applyStyle(null, StyleManager.buildPath(delegate.getStyleName(), "navigation-bar"), toolbar);
                }
            }
        }
        updateDrawers(delegate);
        updateTabBar();
    }

    /**
     * Non-View entries in the button lists are ignored.
     */
    private void addToolbarViews(@Nullable List<?> views, int gravity) {
        if (views != null) {
            for (Object view : views) {
                if (view instanceof View) {
                    addToolbarView((View) view, gravity);
                }
            }
        }
    }

    private void addToolbarView(@NonNull View view, int gravity) {
        // A View can have only one parent, so a button kept by the screen is detached from the
        // previous toolbar before it is added again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        toolbar.addView(view, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    private void updateDrawers(@Nullable FragmentDelegate delegate) {
        if (drawerLayout == null) {
            return;
        }
        // Both drawers share one transaction, committed only if either changed, so a refresh with
        // no drawer change runs no transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean changed = updateDrawer(transaction, delegate, FragmentDelegate.DrawerType.LEFT, ViewIds.leftDrawer, GravityCompat.START);
        // The non-short-circuit |= still calls updateDrawer for the right side, so its lock mode
        // is updated even when the left side changed.
        changed |= updateDrawer(transaction, delegate, FragmentDelegate.DrawerType.RIGHT, ViewIds.rightDrawer, GravityCompat.END);
        if (changed) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    private boolean updateDrawer(@NonNull FragmentTransaction transaction, @Nullable FragmentDelegate delegate,
                                 @NonNull FragmentDelegate.DrawerType type, int containerId, int gravity) {
        Fragment wanted = delegate != null ? delegate.getDrawerFragment(type) : null;
        Fragment present = getSupportFragmentManager().findFragmentById(containerId);
        // Lock mode follows the wanted fragment on every call, even when nothing is replaced.
        drawerLayout.setDrawerLockMode(wanted != null ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gravity);
        // Same fragment, or null on both sides, means no change; this also keeps remove from ever
        // getting a null fragment.
        if (wanted == present) {
            return false;
        }
        if (wanted != null) {
            transaction.replace(containerId, wanted);
        } else {
            transaction.remove(present);
        }
        return true;
    }

    private void openDrawer(int gravity) {
        // Refreshes first so the lock mode matches the current screen before it is checked.
        updateNavigationElements();
        // A drawer that the current screen does not supply stays locked, and the open request is
        // ignored.
        if (drawerLayout != null && drawerLayout.getDrawerLockMode(gravity) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            drawerLayout.openDrawer(gravity);
        }
    }

    /**
     * True for a fragment shown in one of the drawers.
     */
    protected boolean isDrawerFragment(@Nullable Fragment fragment) {
        // Compares the fragment's container id with the two drawer container ids.
        return fragment != null && (fragment.getId() == ViewIds.leftDrawer || fragment.getId() == ViewIds.rightDrawer);
    }

    public boolean isLeftBackButtonVisible() {
        FragmentDelegate delegate = getCurrentFragmentDelegate();
        if (delegate == null) {
            return false;
        }
        // getCurrentFragmentDelegate returns the current Fragment itself, so this cast holds and
        // its tag finds the screen's tree node.
        ScreenNode node = PlatformApplicationImpl.navigatorImpl().getNodeByTag(((Fragment) delegate).getTag());
        // The screen can ask for the arrow itself; otherwise any screen registered as SECONDARY, a
        // pushed screen, shows one.
        return delegate.showLeftBackButton() || node != null && node.getType() == ScreenType.SECONDARY;
    }

    /**
     * The style's "navigation-bar.back-image" (with its pressed form), or an arrow in the given
     * tint or the style's title colour.
     */
    @NonNull
    public Drawable getBackButtonDrawable(@Nullable StyleManager.Style style, @Nullable Integer tintColor) {
        // Both the normal and the pressed image are read from the style.
        Drawable image = style != null ? style.getStateDrawable("navigation-bar.back-image", "navigation-bar.back-image-pressed") : null;
        if (image instanceof StyleManagerImpl.StateDrawable) {
            // Both image kinds are wrapped in StateDrawableWrapper; any other drawable kind falls
            // through to the arrow below.
            return new StateDrawableWrapper(this, (StyleManagerImpl.StateDrawable) image);
        } else if (image instanceof BitmapDrawable) {
            return new StateDrawableWrapper(this, (BitmapDrawable) image);
        }
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(this);
        // Progress 1 draws the drawer icon fully turned into a back arrow.
        arrow.setProgress(1f);
        // An explicit tint wins over the style's title colour; with neither, the arrow keeps its
        // default colour.
        Integer color = tintColor != null ? tintColor : style != null ? style.getColor("navigation-bar.title-color") : null;
        if (color != null) {
            arrow.setColor(color);
        }
        return arrow;
    }

    /**
     * A close button (an X) that dismisses the current screen.
     */
    @NonNull
    public View createRightBackButton() {
        ImageButton button = new ImageButton(this);
        CloseIconDrawable icon = new CloseIconDrawable(this);
        // Uses the same title colour as the back arrow, so both close and back buttons match the
        // navigation bar.
        Integer color = getFragmentStyle() != null ? getFragmentStyle().getColor("navigation-bar.title-color") : null;
        if (color != null) {
            icon.setColor(color);
        }
        button.setImageDrawable(icon);
        button.setBackground(null);
        button.setContentDescription("Close");
        button.setOnClickListener(v -> {
            // Reads the current screen when the button is clicked, not when it is created.
            Fragment current = getCurrentFragment();
            if (current != null) {
                PlatformApplicationImpl.navigator().dismiss(current, Navigator.AnimationType.SYMMETRIC, null);
            }
        });
        return button;
    }

    @Override
    public void onBackPressed() {
        // Back first closes any open drawer and does nothing else.
        if (drawerLayout != null && (drawerLayout.isDrawerOpen(GravityCompat.START) || drawerLayout.isDrawerOpen(GravityCompat.END))) {
            drawerLayout.closeDrawers();
            return;
        }
        // Registered back callbacks, for example from fragments, take priority over screen
        // dismissal.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
            return;
        }
        Fragment current = getCurrentFragment();
        FragmentDelegate delegate = getCurrentFragmentDelegate();
        // A screen that handles back itself stops the dismissal.
        if (delegate != null && delegate.onBackPressed()) {
            return;
        }
        // A screen without a delegate is always dismissed; one with a delegate only if shouldClose
        // agrees.
        if (current != null && (delegate == null || delegate.shouldClose())) {
            PlatformApplicationImpl.navigator().dismiss(current, Navigator.AnimationType.SYMMETRIC, result -> {
                if (result == Navigator.ActionResult.CANNOT_DISMISS_TOP_FRAGMENT) {
                    // The root screen stays; back leaves the app as on any launcher screen.
                    moveTaskToBack(true);
                }
            });
        }
    }

    // endregion

    // region floating views

    public void presentFloatingView(@NonNull FloatingViewFactory factory, boolean animated) {
        // Each floating view gets its own draggable wrapper, pinned to the top centre of the base
        // view above the screen content.
        DraggableFrameLayout container = new DraggableFrameLayout(this);
        baseView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        container.addView(factory.getView(getLayoutInflater(), container));
        if (animated) {
            // A presented view fades in from transparent; a re-attached one, through
            // attachFloatingViews, appears at once.
            container.setAlpha(0f);
            container.animate().alpha(1f);
        }
        // The navigator's map keys each factory to its current wrapper; dismissFloatingView and
        // attachFloatingViews look it up there.
        PlatformApplicationImpl.navigatorImpl().getFloatingViewViews().put(factory, container);
    }

    public void dismissFloatingView(@NonNull FloatingViewFactory factory) {
        // Removing the map entry first means a later attach sees no view and presents the factory
        // anew.
        View view = PlatformApplicationImpl.navigatorImpl().getFloatingViewViews().remove(factory);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Floating views stay on top: those shown in another activity move to this one.
     */
    private void attachFloatingViews(@NonNull DebugLog navigator) {
        // Before setupViews there is nothing to attach to.
        if (baseView == null) {
            return;
        }
        for (FloatingViewFactory factory : navigator.getFloatingViewFactories()) {
            View view = navigator.getFloatingViewViews().get(factory);
            // A view built in another activity has that activity as its context, so it is
            // dismissed there and presented again here without animation.
            if (view == null || view.getContext() != this) {
                dismissFloatingView(factory);
                presentFloatingView(factory, false);
            }
        }
    }

    // endregion

    // region results

    public void startImagePicker() {
        // Asks for any openable image; the result returns through onActivityResult under
        // IMAGE_PICKER_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE);
    }

    public void setPlaidResultCallback(@Nullable PlaidResultCallback callback) {
        // Replaces any callback already set.
        this.plaidResultCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER_REQUEST_CODE) {
            // A cancelled or failed pick sends null to the navigator, not the returned data.
            PlatformApplicationImpl.navigatorImpl().onImagePickerResult(resultCode == RESULT_OK ? data : null);
        } else if (requestCode == GOOGLE_PAY_REQUEST_CODE) {
            Bundle bundle = new Bundle();
            // The result code and the raw intent are handed on unchanged through the presentation
            // bus under fixed keys.
            bundle.putInt("RESULT_CODE_KEY", resultCode);
            bundle.putParcelable("INTENT_DATA_KEY", data);
            PresentationBus.publish(PresentationBus.PresentationEvent.GOOGLE_PAY_RESPONSE, bundle, null);
        } else if (plaidResultCallback != null && data != null && plaidResultCallback.execute(requestCode, resultCode, data)) {
            plaidResultCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is published, whatever the request code, with the codes, the
        // permission names and the grant results under fixed keys.
        Bundle bundle = new Bundle();
        bundle.putInt("PERMISSIONS_REQUEST_CODE_KEY", requestCode);
        bundle.putStringArray("PERMISSIONS_KEY", permissions);
        bundle.putIntArray("GRANT_RESULTS_KEY", grantResults);
        PresentationBus.publish(PresentationBus.PresentationEvent.PERMISSION_RESPONSE, bundle, null);
    }

    // endregion
}

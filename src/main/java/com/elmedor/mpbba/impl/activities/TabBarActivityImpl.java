/*
 * Hosts one fragment container per tab supplied by the navigator's TabBarDelegate, and shows a
 * TabBarView for switching between them. Tab ids are copied into a ContainerIds snapshot, which
 * getContainersCount and getPrimaryScreenId read. rebuildFragmentsMap reconciles the existing
 * containers with a fresh snapshot: it drops containers whose ids vanished, creates containers and
 * root fragments for new ids, retags kept ones and restores the selection by screen id.
 * updateTabBarFragments re-enables tab bar updates before reinitializing fragments. While updates
 * are disabled, a visible tab bar is kept invisible.
 */
package com.elmedor.mpbba.impl.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elmedor.mpbba.ViewIds;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.TabBarDelegate;
import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.NavigatorBundles;
import com.elmedor.mpbba.impl.utils.NavigatorUtils;
import com.elmedor.mpbba.impl.utils.TabBarAdapter;
import com.elmedor.mpbba.impl.views.TabBarView;

import java.util.ArrayList;

public class TabBarActivityImpl extends BaseActivityImpl {

    /**
     * Assigned in setupViews; updateTabBar checks for null in case it runs earlier.
     */
    private TabBarView tabBarView;

    /**
     * Copies the delegate's ids at construction, so later delegate changes show only after a new
     * snapshot.
     */
    private static class ContainerIds {
        ArrayList<String> ids = new ArrayList<>();

        private ContainerIds(TabBarDelegate tabBarDelegate) {
            int count = tabBarDelegate.getCount();
            for (int i = 0; i < count; i++) {
                ids.add(tabBarDelegate.getId(i));
            }
        }

        public String getIdAt(int i) {
            // An index past the end yields null instead of throwing.
            if (ids.size() > i) {
                return ids.get(i);
            }
            return null;
        }

        public int getCount() {
            return ids.size();
        }
    }

    /**
     * Set in onCreate when a delegate exists, and replaced on every rebuildFragmentsMap.
     */
    private ContainerIds tabBarDelegateData;

    @Override
    public int getContainersCount() {
        return tabBarDelegateData.getCount();
    }

    @Override
    protected String getPrimaryScreenId(int containerIndex) {
        // Out-of-range indexes fall back to the first tab; with 3 tabs, index 5 returns the id at
        // 0.
        if (containerIndex >= tabBarDelegateData.getCount()) {
            containerIndex = 0;
        }
        return tabBarDelegateData.getIdAt(containerIndex);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The snapshot is taken before super.onCreate, so the container overrides have data if
            // base creation queries them.
            TabBarDelegate tabBarDelegate = getTabBarDelegate();
            if (tabBarDelegate != null) {
                tabBarDelegateData = new ContainerIds(tabBarDelegate);
            }
            super.onCreate(savedInstanceState);
            // Only a fresh start follows the tab number in the intent; a restored activity keeps
            // its saved state.
            if (savedInstanceState == null) {
                navigateToTab(getIntent().getExtras());
            }
        } catch (Throwable t) {
            reportExceptionAndRestart("onCreate() failed", t);
        }
    }

    @Override
    protected void performOnCreate(@Nullable Bundle savedInstanceState) {
        super.performOnCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Pending navigator operations resume only on a fresh start, not on restore.
            PlatformApplicationImpl.navigatorImpl().resumePendingOperations();
        }
    }

    @Override
    protected int rebuildFragmentsMap() {
        // Saved container data, including the selected id, is read before the snapshot is
        // replaced.
        ContainersSavedData containersSavedData = buildContainersData();
        String selectedScreenId = containersSavedData.selectedScreenId;

        tabBarDelegateData = new ContainerIds(getTabBarDelegate());
        ArrayList<String> currentIds = new ArrayList<>();
        int containersCount = getContainersCount();
        for (int containerIndex = 0; containerIndex < containersCount; containerIndex++) {
            currentIds.add(tabBarDelegateData.getIdAt(containerIndex));
        }

        // Ids present in the saved tags but absent from the new snapshot.
        ArrayList<String> screenIdsToRemove = new ArrayList<>();
        for (ContainerTag containerTag : containersSavedData.tags) {
            if (!currentIds.contains(containerTag.screenId)) {
                screenIdsToRemove.add(containerTag.screenId);
            }
        }

        DebugLog.logNavigator("rebuildFragmentsMap() screenIdToContainerMap " + containersSavedData.toString()
                + " newContainersData "
                + currentIds.toString()
                + " screenIdsToRemove "
                + screenIdsToRemove.toString()

        );

        // remove unused ids
        for (String idToRemove : screenIdsToRemove) {
            // Fragments are removed before their container view is detached, then navigator
            // children tagged with that id are dropped.
            View archivedContainerView = getContainerView(idToRemove);
            if (archivedContainerView != null) {
                removeAllContainerFragments(archivedContainerView);
                containersBaseView.removeView(archivedContainerView);
            }
            PlatformApplicationImpl.navigatorImpl().removeChildrenByParentTag(idToRemove);
        }

        int selectedIndex = 0;

        for (int containerIndex = 0; containerIndex < containersCount; containerIndex++) {

            String screenId = currentIds.get(containerIndex);
            View containerView = getContainerView(screenId);

            if (containerView == null) {
                // A new id gets a freshly generated view id and a root fragment, committed
                // synchronously so it exists before the loop continues.
                View screedIdContainerView = addScreenContainer(screenId, containerIndex, View.generateViewId());

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                NavigatorUtils.ScreenRequest data = getPrimaryScreenData(containerIndex);
                setActivityIdForScreenData(data);
                Fragment newFragment = data.takeFragment();

                transaction.add(screedIdContainerView.getId(), newFragment, data.getTag());

                transaction.commitNowAllowingStateLoss();

            } else {
                // A kept container is retagged with its current index, which may differ if tabs
                // were reordered.
                containerView.setTag(new ContainerTag(screenId, containerIndex, containerView.getId()));
            }

            // Selection follows the screen id, not the old index; if that id was removed, the
            // first tab is selected.
            if (screenId.equals(selectedScreenId)) {
                selectedIndex = containerIndex;
            }
        }

        if (selectedIndex >= containersCount) {
            selectedIndex = 0;
        }

        // The navigator is told the selection, which is also returned to the caller.
        PlatformApplicationImpl.navigatorImpl().selectTab(selectedIndex);

        return selectedIndex;
    }

    private void removeAllContainerFragments(View containerView) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        int containerId = containerView.getId();

        Fragment tabFragment = fragmentManager.findFragmentById(containerId);
        // Each removal is committed synchronously so the next lookup sees any fragment still in
        // the container, until none is left.
        while (tabFragment != null) {
            fragmentManager.beginTransaction().remove(tabFragment).commitNowAllowingStateLoss();
            tabFragment = fragmentManager.findFragmentById(containerId);
        }
    }

    @Override
    protected RequestStatus navigateToTab(Bundle intentExtras) {
        int tabNumber = NavigatorBundles.getTabNumber(intentExtras);
        // The bound is the number of rendered tab views; the exception raised in onCreate is
        // caught there and reported.
        if (tabNumber >= tabBarView.getChildCount()) {
            throw new RuntimeException("Tried to navigate to a tab " + tabNumber + " max available tab number is " + tabBarView.getChildCount());
        }

        // The container is shown, then the selection is synced to the delegate, then the tabs are
        // redrawn.
        showContainer(tabNumber);
        setSelectedItem(tabNumber);
        tabBarView.refreshTabs();

        return RequestStatus.DONE;
    }

    @Override
    protected boolean hasTabBar() {
        return true;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);

        // The bar is made visible, and its adapter is bound to the delegate current at setup time.
        tabBarView = findViewById(ViewIds.tabBar);
        tabBarView.setVisibility(View.VISIBLE);
        tabBarView.setTabBarAdapter(new TabBarAdapter(this, getTabBarDelegate()));
        tabBarView.refreshTabs();

        applyStyle(null, StyleManager.buildPath("@platform-general", "tab-bar"), tabBarView);
    }

    @Override
    public void setSelectedItem(int selectedItemIndex) {
        super.setSelectedItem(selectedItemIndex);

        // The delegate hears of the selection after the base class applies it, and is skipped when
        // absent.
        TabBarDelegate tabBarDelegate = getTabBarDelegate();
        if (tabBarDelegate != null) {
            tabBarDelegate.setCurrentTab(selectedItemIndex);
        }
    }

    @Override
    protected void updateTabBar() {
        super.updateTabBar();

        if (tabBarView != null) {

            // Defaults to visible when there is no current fragment delegate.
            boolean tabBarVisisible = true;
            FragmentDelegate fragmentDelegate = getCurrentFragmentDelegate();
            if (fragmentDelegate != null) {
                tabBarVisisible = fragmentDelegate.isTabBarVisible();
            }
            tabBarView.setVisibility(tabBarVisisible ? View.VISIBLE : View.GONE);

            // With updates disabled, a visible bar turns INVISIBLE, keeping its layout space,
            // rather than GONE.
            if (PlatformApplicationImpl.navigatorImpl().isTabBarUpdatesEnabled()) {
                tabBarView.refreshTabs();
            } else {
                // Hide tab bar while tab bar updates are disabled
                if (tabBarVisisible) {
                    tabBarView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private TabBarDelegate getTabBarDelegate() {
        return PlatformApplicationImpl.navigatorImpl().getTabBarDelegate();
    }

    public void updateTabBarFragments() {
        // Updates are enabled first, so the updateTabBar call below refreshes the bar instead of
        // hiding it.
        PlatformApplicationImpl.navigatorImpl().setTabBarUpdatesEnabled(true);
        initFragmentsAndShowDefault(true);
        updateTabBar();
    }

    @Override
    protected NavigatorUtils.ScreenRequest getPrimaryScreenData(int i) {
        // Each call asks the navigator for a new tab node at index i, tagged with this activity's
        // id.
        NavigatorUtils.ScreenRequest screenData = PlatformApplicationImpl.navigatorImpl().createTabNode(i);
        setActivityIdForScreenData(screenData);
        return screenData;
    }
}

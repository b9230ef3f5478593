/*
 * Builds a custom navigation bar from the lobby service's navigation sections and hands it to the
 * navigator as a single left button. The bar is built lazily by getLeftButtons, rebuilt through
 * refreshNavBar when lobby, authorization or visibility events arrive or the configuration
 * changes, and reused while the sections stay equal. After each build a one-shot global layout
 * listener checks whether the last centre item collides with the left or right containers and
 * shrinks or hides it. Drawer fragments are resolved only when a subclass enables them, and the
 * session listener drives a set of empty hooks.
 */
package com.elmedor.casinog.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.MfAuthorizationServiceDelegate;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.panic.PanicManager;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;
import com.elmedor.casinog.models.LobbyBaseItem;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpsrv.StarsRewardInfo;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.R;

public abstract class BaseNavigationFragment extends BaseFragment implements NavigationBarDelegate {

    /**
     * Holders for the items in the current bar; cleared and refilled on each rebuild, left alone
     * when the cached bar is reused.
     */
    private ArrayList<CasinoBaseViewHolder> itemHolders = new ArrayList<>();

    @Nullable private View navBarView;
    /**
     * Sections the cached bar was built from; setting it to null makes the next equality check
     * fail, which onConfigurationChanged and onDestroyView use.
     */
    @Nullable private List<LobbySection> sections;
    /**
     * From the "secondary" argument; when true, neither refreshNavBar nor getLeftButtons builds a
     * bar.
     */
    private boolean secondaryMode;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private final MfAuthorizationServiceDelegate authDelegate = new MfAuthorizationServiceDelegate() {

        // After an authorization reset, runs the onRefresh hook, then rebuilds the bar only if the
        // sections changed.
        @Override
        public void onAuthorizationReset() {
            BaseNavigationFragment.this.onRefreshRequested();
            reloadNavBar(false);
        }
    };

    private final LobbyListener2 stateListener = new LobbyListener2() {

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            // Only the change to hidden acts, and it forces a rebuild even when the sections are
            // equal.
            if (!isVisible) {
                refreshNavBar(true, false);
            }
        }
    };

    private void setupNavBarListener(@NonNull final View headerView) {
        // Without an activity no listener is installed, so the bar keeps its inflated layout.
        if (getActivity() == null) {
            return;
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removes itself first so the check runs once per built bar, even though the
                // layout param changes below cause further layout passes.
                UiHelper.removeGlobalLayoutListener(headerView, this);
                adjustNavBarLayout(true);
            }

            // Compares the last centre child's edges, widened by its margins, with the left
            // container's right edge and the right container's left edge. Example: centre left
            // 100, start margin 20 and left container right 90 give 80 < 90, an overlap on the
            // left only. No overlap returns at once and overlap on both sides hides the item;
            // overlap on one side pins the centre between the side containers, drops the item's
            // margins and checks once more.
            private void adjustNavBarLayout(final boolean canReloadNavBar) {
                final LinearLayout centerContainer = headerView.findViewById(R.id.navbar_center_container);

                if (centerContainer == null || centerContainer.getChildCount() <= 0) {
                    return;
                }

                final View lastItemInCenterContainer = centerContainer
                        .getChildAt(centerContainer.getChildCount() - 1);
                if (lastItemInCenterContainer == null) {
                    return;
                }

                final LinearLayout leftContainer = headerView.findViewById(R.id.navbar_left_container);
                final LinearLayout rightContainer = headerView.findViewById(R.id.navbar_right_container);

                if (leftContainer != null && rightContainer != null) {
                    LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) lastItemInCenterContainer.getLayoutParams();

                    final int itemMarginStart = itemParams.getMarginStart();
                    final int itemMarginEnd = itemParams.getMarginEnd();
                    final boolean overlapsLeftContainer =
                            centerContainer.getLeft() - itemMarginStart < leftContainer.getRight();
                    final boolean overlapsRightContainer =
                            centerContainer.getRight() + itemMarginEnd > rightContainer.getLeft();

                    if (!overlapsLeftContainer && !overlapsRightContainer) {
                        return;
                    }

                    if (overlapsLeftContainer && overlapsRightContainer) {
                        lastItemInCenterContainer.setVisibility(View.GONE);
                        return;
                    }

                    // Pinning the centre container between both side containers keeps it from
                    // spreading under either of them.
                    RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) centerContainer.getLayoutParams();
                    centerParams.addRule(RelativeLayout.START_OF, R.id.navbar_right_container);
                    centerParams.addRule(RelativeLayout.END_OF, R.id.navbar_left_container);
                    centerContainer.setLayoutParams(centerParams);

                    if (PanicManager.INSTANCE.isPanicButtonVisible() && DisplayUtils.isPhone()) {
                        // Reduces width of the last item in the center by 10%; a wrap-content item
                        // starts from its laid-out width.
                        final int width = itemParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                                ? lastItemInCenterContainer.getWidth() : itemParams.width;
                        // Example: a width of 200 becomes 180; zero or negative widths are left as
                        // they are.
                        if (width > 0) {
                            itemParams.width = (int) (width * 0.9f);
                        }
                    }

                    // An item with no margins left to remove is hidden; on the second pass this is
                    // the usual outcome, since the first pass zeroed the margins.
                    if (itemParams.leftMargin == 0 && itemParams.rightMargin == 0) {
                        lastItemInCenterContainer.setVisibility(View.GONE);
                        return;
                    }

                    itemParams.setMargins(0, 0, 0, 0);
                    lastItemInCenterContainer.setLayoutParams(itemParams);
                    lastItemInCenterContainer.setVisibility(View.VISIBLE);

                    // canReloadNavBar is true only for the call from onGlobalLayout, so at most
                    // one re-check follows.
                    if (canReloadNavBar) {
                        adjustNavBarLayout(false);
                    }
                }
            }
        };
        UiHelper.addGlobalLayoutListener(headerView, layoutListener);
    }

    private View buildNavBar(final boolean force, final boolean secondary) {
        final List<LobbySection> newSections = MfLobbyService.getInstance().getNavigationSections(secondary);

        // Rebuilds when forced, when the service returns null, or when the sections differ from
        // the cached ones by equals; otherwise the cached bar is returned as it is.
        if (force || newSections == null || !newSections.equals(sections)) {
            sections = newSections;
        } else {
            return navBarView;
        }

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent; it reaches the screen only through getLeftButtons.
        final ViewGroup newNavBarView = (ViewGroup) inflater.inflate(R.layout.lobby_actionbar_view, null, false);
        final JsonObject layoutStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("navbar-layout-style"));
        StyleBinder.applyStyle(newNavBarView.findViewById(R.id.navbar_layout), layoutStyle);
        itemHolders.clear();

        if (newSections != null) {
            // Section i fills child i of the inflated layout, and sections beyond its child count
            // are ignored. Example: with 4 sections and 3 child groups, only the first 3 are
            // filled.
            for (int i = 0; i < newSections.size() && i < newNavBarView.getChildCount(); i++) {
                final LobbyBaseItem section = newSections.get(i);
                final ViewGroup sectionView = (ViewGroup) newNavBarView.getChildAt(i);
                final List<LobbyItem> items = section.getItems();
                if (!section.isVisible() || items == null) continue;
                for (final LobbyItem item : items) {
                    // An item needs to be visible and have both a uuid and a style; any other item
                    // is skipped without creating a holder.
                    if (item.isVisible() && item.getUuid() != null && item.getStyle() != null) {
                        final CasinoBaseViewHolder itemHolder;
                        itemHolder = WidgetViewFactory.selectViewHolder(item.getUuid(), item.getStyle(), sectionView, this);
                        WidgetViewFactory.bindItem(itemHolder, item);
                        // Items without an id get a generated one so each added view has a
                        // distinct id.
                        if (itemHolder.itemView.getId() == View.NO_ID) {
                            itemHolder.itemView.setId(View.generateViewId());
                        }
                        sectionView.addView(itemHolder.itemView);
                        itemHolders.add(itemHolder);
                    }
                }
            }
        }

        // The layout check is installed on every freshly built bar but not on a reused one.
        setupNavBarListener(newNavBarView);

        return newNavBarView;
    }

    /**
     * Uses the primary section set, as every reload does, and rebuilds only when the sections changed.
     */
    private View buildDefaultNavBar() {
        return buildNavBar(false, false);
    }

    protected void refreshNavBar(final boolean force, final boolean secondary) {
        // Ignored in secondary mode or when the fragment is not attached; otherwise the bar is
        // rebuilt or reused and the navigator is told to refresh its elements.
        if (!secondaryMode && isAdded()) {
            navBarView = buildNavBar(force, secondary);
            NavigatorFacade.updateNavigationElements(this, null);
        }
    }

    @Override
    @Nullable
    public List<View> getLeftButtons() {
        // Builds the primary bar lazily on first request; the whole bar is returned as a
        // one-element list, or null when there is no bar.
        if (!secondaryMode && navBarView == null) {
            navBarView = buildDefaultNavBar();
        }
        List<View> result = navBarView != null ? new ArrayList<>() : null;
        if (result != null) {
            result.add(navBarView);
        }
        return result;
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @Override
    public String getTitleText() {
        return NavigationBarHelper.getTitleText(this);
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change always rebuilds the bar; a switch between dark and light also
        // asks the lobby service for a refresh, once per switch.
        sections = null;
        final boolean isTheNewThemeDark = DisplayUtils.isDarkMode();
        // lastTheme holds the theme seen at creation or at the last theme change.
        if (lastTheme != isTheNewThemeDark) {
            lastTheme = isTheNewThemeDark;
            MfLobbyService.getInstance().postAcmsRefresh(false);
        }
        reloadNavBar(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTheme = DisplayUtils.isDarkMode();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments or a missing key leave the mode at primary (false).
            secondaryMode = arguments.getBoolean("secondary", false);
        }
    }

    @Override
    public void onDestroy() {
        authDelegate.unregister();
        stateListener.unregister();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the base class releases its overlay and listeners before the bar
        // state is dropped.
        super.onDestroyView();
        navBarView = null;
        sections = null;
        UiHelper.removeGlobalLayoutListener(null, layoutListener);
        layoutListener = null;
    }

    @Override
    public boolean shouldClose() {
        // Checks the drawer layout's two drawers in turn; an open one is closed and false is
        // returned so the screen stays, and with no activity, no drawer layout or both drawers
        // closed the result is true.
        Activity activity = getActivity();
        if (activity != null) {
            DrawerLayout drawerLayout = activity.findViewById(R.id.base_activity_navigation_drawer);
            if (drawerLayout != null) {
                if (drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.closeDrawer(8388611);
                    return false;
                }
                if (drawerLayout.isDrawerOpen(8388613)) {
                    drawerLayout.closeDrawer(8388613);
                    return false;
                }
            }
        }
        return true;
    }

    private void onRefreshRequested() {
        onRefresh();
    }

    @Nullable
    @Override
    protected LobbyListener createSessionListener() {
        // onLobbyChanged runs onLoginSuccess then onRefresh, onGamesChanged runs onLogout and
        // onFinish runs onAccountUpdated, each followed by a non-forced bar reload; the remaining
        // callbacks run a single hook and leave the bar as is.
        return new LobbyListener() {

            @Override
            public void onLobbyChanged(@NonNull String brand) {
                BaseNavigationFragment.this.onLoginSuccess();
                BaseNavigationFragment.this.onRefreshRequested();
                reloadNavBar(false);
            }

            @Override
            public void onGamesChanged() {
                BaseNavigationFragment.this.onLogout();
                reloadNavBar(false);
            }

            @Override
            public void onFinish() {
                BaseNavigationFragment.this.onAccountUpdated();
                reloadNavBar(false);
            }

            @Override
            public void onSessionStarted() {
                BaseNavigationFragment.this.onSessionChanged();
            }

            @Override
            public void onFlagChanged(boolean status) {
                BaseNavigationFragment.this.onTabVisibilityChanged(status);
            }

            @Override
            public void onPause() {
                BaseNavigationFragment.this.onProfileUpdated();
            }

            @Override
            public void onRewardReceived(StarsRewardInfo rewardInfo) {
                BaseNavigationFragment.this.onRewardReceived();
            }

            @Override
            public void onEmpty() {
                BaseNavigationFragment.this.onDataRefreshed();
            }
        };
    }

    @NonNull
    private Fragment createDrawerFragment(final @NonNull String selector) {
        // Every drawer fragment is a LobbyScreenFragment that differs only in its selector, with
        // empty strings for the other text arguments and no regulatory icon.
        return LobbyScreenFragment.newInstance("",
                selector, false, "", LobbyScreenFragment.RegulatoryIcon.NONE);
    }

    /**
     * Package-private; starts false and is set in onCreate before any configuration change
     * compares with it.
     */
    boolean lastTheme = false;

    @Nullable
    private Fragment resolveDrawerFragment(final @NonNull FragmentDelegate.DrawerType drawerType) {
        // Returns null without an activity, without a fragment manager, or when the active license
        // lacks the requested drawer.
        Activity activity = getActivity();
        if (activity != null) {
            View tabBar = activity.findViewById(R.id.base_activity_tab_bar);
            if (tabBar != null) {
                // Raises the tab bar to 10 dp on every lookup that has an activity, whatever the
                // result.
                tabBar.setElevation(DisplayUtils.dpToPx(activity, 10.0F));
            }
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                switch (drawerType) {
                    case LEFT:
                        if (BrandLicense.getActiveLicense().hasLeftDrawer()) {
                            Fragment fragment = manager.findFragmentById(R.id.base_activity_left_drawer_container_view);
                            // Reuses a fragment already in the drawer container, otherwise creates
                            // one; the new fragment is not added to any container here.
                            return fragment != null ? fragment : createDrawerFragment("mainBurger");
                        }

                        break;
                    case RIGHT:
                        if (BrandLicense.getActiveLicense().hasRightDrawer()) {
                            Fragment fragment = manager.findFragmentById(R.id.base_activity_right_drawer_container_view);
                            return fragment != null ? fragment : createDrawerFragment("account");
                        }
                        break;
                }
            }
        }
        return null;
    }

    protected boolean isDrawerEnabled(final @NonNull FragmentDelegate.DrawerType drawerType) {
        return false;
    }

    @Override
    @Nullable
    public Fragment getDrawerFragment(final FragmentDelegate.DrawerType drawerType) {
        // Subclasses opt in through isDrawerEnabled; with the default false no drawer is offered.
        return isDrawerEnabled(drawerType) ? resolveDrawerFragment(drawerType) : null;
    }

    @Nullable
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return this;
    }

    protected boolean isSecondary() {
        return secondaryMode;
    }

    protected void applyRegulatorVisibility(final @Nullable View view) {
        ResponsibleGamingIcons.populateIconContainers(this, view, MfLobbyService.getInstance().getRegulatoryArray());
        // The compact timer is used only when the license enables it and the screen is small.
        final boolean isSmallScreen = BrandLicense.getActiveLicense().isCompactTimerEnabled() && DisplayUtils.isSmallScreen();
        ResponsibleGamingIcons.addTimerView(this, view, isSmallScreen);
    }

    /**
     * Empty hooks for subclasses, called from the session and authorization listeners above.
     */
    protected void onSessionChanged() {
    }

    protected void onTabVisibilityChanged(boolean visible) {
    }

    protected void onDataRefreshed() {
    }

    /**
     * A forced reload rebuilds even unchanged sections; an unforced one reuses the cached bar when
     * the sections are equal.
     */
    protected void reloadNavBar(boolean forceReload) {
        refreshNavBar(forceReload, false);
    }

    protected void onRefresh() {
    }

    protected void onProfileUpdated() {
    }

    protected void onRewardReceived() {
    }

    protected void onAccountUpdated() {
    }

    protected void onLoginSuccess() {
    }

    protected void onLogout() {
    }

}

/*
 * Shows one configurable lobby screen as a RecyclerView of sections that MfLobbyService supplies
 * for a lobby tag, which newInstance stores in the arguments bundle. onCreate reads the tags and
 * regulatory-icon settings back, and onCreateView inflates and styles the list. refreshLobbyList
 * then either builds the LobbySectionAdapter or gives it fresh sections, and shows or hides the
 * license icon. Base-class lifecycle hooks and the service delegates feed almost every change into
 * refreshLobbyList; setUpDelegates creates those delegates in onViewCreated, and tearDownDelegates
 * drops them in onDestroyView. While the fragment is not resumed, refreshes are deferred through
 * refreshPending and replayed in onResume.
 */
package com.elmedor.casinog.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.elmedor.auth.BiometricLoginManager;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.DebugFlags;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfPreferencesDelegate;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfTableServiceDelegate;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.utils.FragmentTableDelegate;
import com.elmedor.casinog.adapters.LobbySectionAdapter;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.MfLinearLayoutManager;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.core.poker.MfPokerSettingsDelegate;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.PKRTimeBankTriggerOption;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.BalanceInfoEx;
import com.elmedor.mpsrv.RefillPlayMoneyInfo;
import com.elmedor.mpsrv.RefillPlayMoneyResult;

import java.math.BigInteger;
import java.util.List;

import uspa.elmedor.casino.R;

/**
 * Instances should come from newInstance, because getTrackingName, onCreate and onViewCreated all
 * read the bundle keys it writes.
 */
public class LobbyScreenFragment extends BaseNavigationFragment implements ReloadListener {

    /**
     * Returns the stored "gai_screen_name", falling back to "sn.gai.dontsend" when the key is
     * absent. When the whole bundle is missing, it also reports an IllegalArgumentException naming
     * the parent fragment's class (an empty string if there is no parent).
     */
    @NonNull
    @Override
    public String getTrackingName() {
        Bundle args = getArguments();
        if (args == null) {
            String fragmentClassName = "";
            if (getParentFragment() != null) {
                fragmentClassName = getParentFragment().getClass().getName();
            }
            CrashReporter.logException(new IllegalArgumentException("Arguments bundle for LobbyScreenFragment is null, parent is " + fragmentClassName));
            return "sn.gai.dontsend";
        }

        return args.getString("gai_screen_name", "sn.gai.dontsend");
    }

    /**
     * Prefixes "sn." before matching, so the result is true only for the lobby tags "settings" and
     * "menu-responsible-gaming"; a null tag gives false.
     */
    public boolean isSettingsOrResponsibleGaming() {
        String lobby = lobbyTag;

        if (lobby != null) {
            String title = "sn."+lobby;
            switch (title) {
                case ("sn.settings"):
                case ("sn.menu-responsible-gaming"):
                    return true;
            }
        }
        return false;
    }

    /**
     * Each constant carries the drawable shown in licenseFlag. The -1 for NONE never reaches
     * setImageResource, because refreshLobbyList hides the icon for NONE instead.
     */
    public enum RegulatoryIcon {
        GRA(R.drawable.tag_gra_en),
        MGA(R.drawable.tag_mga_en),
        NONE(-1);

        final int iconRes;

        RegulatoryIcon(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /**
     * Shorthand for the full factory with regulatory icons turned off and no scroll target.
     */
    @NonNull
    public static LobbyScreenFragment newInstance(@NonNull String titleTag, @NonNull String lobbyTag,
                                                  boolean tabSecondary, @NonNull String gaiScreenName,
                                                  @NonNull RegulatoryIcon displayFlag) {
        return newInstance(titleTag, lobbyTag, tabSecondary, gaiScreenName, displayFlag, false, null);
    }

    /**
     * Puts every parameter into the arguments bundle so it survives re-creation. The display flag
     * is stored as its enum name and parsed back with valueOf in onCreate. A missing gaiScreenName
     * only logs a warning, and even that is skipped for the lobby tags gameBurger and mainBurger,
     * compared without case.
     */
    @NonNull
    public static LobbyScreenFragment newInstance(@NonNull String titleTag, @NonNull String lobbyTag,
                                                  boolean tabSecondary, @NonNull String gaiScreenName,
                                                  @NonNull RegulatoryIcon displayFlag,
                                                  boolean showRegulatoryIcons, @Nullable String target
    ) {
        LobbyScreenFragment f = new LobbyScreenFragment();
        Bundle args = new Bundle();
        args.putString("title_tag", titleTag);
        args.putString("lobby_tag", lobbyTag);
        args.putBoolean("secondary", tabSecondary);
        args.putBoolean("show_regulatory_icons", showRegulatoryIcons);
        args.putString("target", target);

        if (!StringUtils.isNonEmptyString(gaiScreenName) && !lobbyTag.equalsIgnoreCase("gameBurger") && !lobbyTag.equalsIgnoreCase("mainBurger")) {
            MfLogger.INSTANCE.logWarnDebug(LobbyScreenFragment.class, ModuleTag.LOBBIES, () -> describeMissingGaiName(lobbyTag));
        }

        args.putString("gai_screen_name", gaiScreenName);
        args.putString("display_flag", displayFlag.name());
        f.setArguments(args);
        return f;
    }

    private static String describeMissingGaiName(String lobbyTag) {
        return "Mf - gaiScreen Name not defined @ " + lobbyTag;
    }

    private String titleTag;
    @Nullable private String lobbyTag;
    private RecyclerView recyclerView;
    private ImageView licenseFlag;
    private LobbySectionAdapter adapter;
    /**
     * Starts true so the first onResume builds the list even if no refresh was asked for earlier.
     */
    private boolean refreshPending = true;
    private boolean showRegulatoryIcons;
    private RegulatoryIcon displayFlag = RegulatoryIcon.NONE;

    /**
     * Wall-clock millis of the last refreshMyStars run that passed the throttle; 0 lets the first
     * call through.
     */
    private long lastRefreshTime = 0;

    /**
     * Lets notifyAdapterOnce fire at most once until loyaltyDelegate's onLobbyChanged sets it
     * again.
     */
    private boolean needsNotify = true;

    /**
     * Created in setUpDelegates and released and nulled in tearDownDelegates; null means none is
     * held.
     */
    @Nullable private MfTableServiceDelegate tableServiceDelegate;
    @Nullable private MfPokerSettingsDelegate pokerSettingsDelegate;
    @Nullable private LobbyListener loyaltyDelegate;
    @Nullable private LobbyListener2 sessionDelegate;
    @Nullable private MfPreferencesDelegate preferencesDelegate;
    @Nullable private MfCashierServiceDelegate cashierDelegate;
    @Nullable private Authorization.Listener authorizationListener;

    /**
     * Walks the adapter items in order and compares action with the "d" string of each item's
     * action JSON. It scrolls to the first match and stops; for example, a match at index 3
     * scrolls to position 3. Nothing happens without an adapter or a match.
     */
    private void scrollToItem(@NonNull String action) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            LobbyItem item = adapter.getItemAt(i);
            if (item != null) {
                String d = JsonUtils.getString(item.getAction(), "d");
                if (action.equals(d)) {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetch screen parameters
        Bundle bundle = getArguments();
        // Without a bundle the fields keep their defaults: displayFlag NONE and
        // showRegulatoryIcons false. valueOf would throw for a string that is not a RegulatoryIcon
        // name, and newInstance always stores one.
        if (AssertUtils.assertAllNotNull(bundle) && bundle != null) {
            titleTag = bundle.getString("title_tag");
            lobbyTag = bundle.getString("lobby_tag");
            showRegulatoryIcons = bundle.getBoolean("show_regulatory_icons");
            displayFlag = RegulatoryIcon.valueOf(bundle.getString("display_flag", RegulatoryIcon.NONE.name()));
        }
        if (getActivity() != null) {
            BiometricLoginManager.getInstance().disableIfUnavailable(getActivity());
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_lobbyscreen_list, container, false);

        // Apply screen style
        String styleName = "@lobby-screen-" + lobbyTag + "-style";
        // Looks up "@lobby-screen-<lobbyTag>-style", so tag "casino" gives
        // "@lobby-screen-casino-style". It falls back to "lobby-screen-default-style" when the
        // result is not a non-empty JSON object.
        JsonElement style = StyleManager2.getInstance().getStyle(styleName);
        if (!JsonUtils.isNonEmptyObject(style)) {
            style = StyleManager2.getInstance().getStyle("lobby-screen-default-style");
        }
        StyleBinder.styleView(v, JsonUtils.asObject(style));
        // Relies on onCreate having already read showRegulatoryIcons.
        applyRegulatorVisibility(v);

        recyclerView = v.findViewById(R.id.list);
        // The tag is built from the tracking name, e.g. "list.sn.gai.dontsend" when the arguments
        // are missing.
        recyclerView.setTag("list."+getTrackingName());
        licenseFlag = v.findViewById(R.id.licenseFlag);

        // Disable predictive item animations
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new MfLinearLayoutManager(getActivity()) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            });
        }

        // A freshly inflated RecyclerView has no adapter, so clearing the field makes
        // refreshLobbyList create and attach a new one rather than only updating one bound to an
        // earlier view.
        adapter = null;

        // The fragment is not resumed yet at this point, so this call only sets refreshPending,
        // and the list is actually built in onResume.
        refreshLobbyList();

       MfRAMService.getInstance().loadAppConfigIfNeeded();

        return v;
    }

    /**
     * Creates each listener only when its field is null, so calling this again adds no duplicates;
     * nearly every callback just reloads the list. Table, poker-settings and authorization
     * listeners exist only when isCasinoBonusGames is true. The loyalty and authorization
     * listeners are added only for the lobby tags matched by isMyStarsLobby.
     */
    private void setUpDelegates() {

        if (preferencesDelegate == null) {
            preferencesDelegate = new MfPreferencesDelegate() {
                @Override
                public void onPreferenceChanged(@NonNull String prefName) {
                    // Only the screen tracked as "sn.odds" reacts, and only to the
                    // "mfprefs_odds_visible" preference.
                    if ("sn.odds".equals(getTrackingName()) && prefName.equals("mfprefs_odds_visible")) {
                        refreshLobbyList();
                    }
                }
            };
        }

        if (cashierDelegate == null) {
            cashierDelegate = new MfCashierServiceDelegate() {
                @Override
                public void onCashierEnabled(boolean enabled) {
                    refreshLobbyList();
                }

                @Override
                public void onPendingChanged(boolean isPending) {
                    refreshLobbyList();
                }

                @Override
                public void onVerifiedChanged(boolean isVerified) {
                    refreshLobbyList();
                }

                @Override
                public void onBalanceUpdated(@NonNull BalanceInfo balanceInfo) {
                    refreshLobbyList();
                }

                @Override
                public void onBalanceExUpdated(@NonNull BalanceInfoEx balanceInfoEx) {
                    refreshLobbyList();
                }

                @Override
                public void onDepositStarted(@NonNull BigInteger bigInteger, @NonNull String s, @NonNull String s1) {
                    refreshLobbyList();
                }

                @Override
                public void onTransferReply(@NonNull String s, @NonNull String s1) {
                    refreshLobbyList();
                }

                @Override
                public void onWithdrawStarted(int i, @NonNull String s, @NonNull String s1) {
                    refreshLobbyList();
                }

                @Override
                public void onRefillStarted(int i, @NonNull String s, @NonNull String s1) {
                    refreshLobbyList();
                }

                @Override
                public void onRefillResult(int i, @NonNull String s, @NonNull String s1) {
                    refreshLobbyList();
                }

                @Override
                public void onPlayMoneyRefillResult(@NonNull RefillPlayMoneyResult refillPlayMoneyResult) {
                    refreshLobbyList();
                }

                @Override
                public void onPlayMoneyRefillInfo(@NonNull RefillPlayMoneyInfo refillPlayMoneyInfo) {
                    refreshLobbyList();
                }
            };
        }

        if (sessionDelegate == null) {
            sessionDelegate = new LobbyListener2() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    refreshLobbyList();
                }

                @Override
                public void onOpen() {
                    refreshLobbyList();
                }
            };
        }

        if (MfRAMService.getInstance().isCasinoBonusGames()) {

            if (tableServiceDelegate == null) {
                tableServiceDelegate = new FragmentTableDelegate(this) {
                    @Override
                    public void onTableActivated(int i, int i1, boolean b) {
                        refreshLobbyList();
                    }

                    @Override
                    public void onTablesResumed() {
                        refreshLobbyList();
                    }

                    // A table-service refresh closes this screen when it is secondary or a tablet
                    // dialog, instead of reloading it.
                    @Override
                    public void refresh() {
                        dismissSecondary();
                    }

                    @Override
                    public void onAllTablesClosed() {
                        refreshLobbyList();
                    }
                };
            }

            if (pokerSettingsDelegate == null) {
                pokerSettingsDelegate = new MfPokerSettingsDelegate() {
                    @Override
                    public void onSettingsChanged() {
                        refreshLobbyList();
                    }

                    @Override
                    public void onTimeBankTriggerOptionChanged(@NonNull PKRTimeBankTriggerOption pkrTimeBankTriggerOption) {
                        refreshLobbyList();
                    }
                };

                if (isMyStarsLobby()) {
                    loyaltyDelegate = new LobbyListener() {
                        @Override
                        public void onStart() {
                            refreshLobbyList();
                        }

                        // Does not reload; it only arms needsNotify so the next refreshMyStars
                        // notifies the adapter once.
                        @Override
                        public void onLobbyChanged(@NonNull String str) {
                            needsNotify = true;
                        }
                    };
                }
            }

            if (authorizationListener == null) {
                if (isMyStarsLobby()) {
                    authorizationListener = new Authorization.Listener() {
                        @Override
                        public void onFeatureListChanged() {
                            // Chooses "mystars_categorized" when the feature flag is on and
                            // "mystarsV2" otherwise. The list reloads only when the tag actually
                            // changes, and both values keep isMyStarsLobby true.
                            final String newLobbyTag = DebugFlags.isFeatureEnabled("Loyalty_Mobile_MyRewards", false)
                                    ? "mystars_categorized" : "mystarsV2";
                            if (!newLobbyTag.equals(lobbyTag)) {
                                lobbyTag = newLobbyTag;
                                refreshLobbyList();
                            }
                            super.onFeatureListChanged();
                        }
                    };
                }
            }
        }
    }

    /**
     * Releases each delegate through its own method and nulls the field so a later setUpDelegates
     * builds fresh ones.
     */
    private void tearDownDelegates() {
        if (sessionDelegate != null) {
            sessionDelegate.unregister();
            sessionDelegate = null;
        }

        if (cashierDelegate != null) {
            cashierDelegate.unregister();
            cashierDelegate = null;
        }

        if (preferencesDelegate != null) {
            preferencesDelegate.unregister();
            preferencesDelegate = null;
        }

        if (tableServiceDelegate != null) {
            tableServiceDelegate.unregisterListener();
            tableServiceDelegate = null;
        }

        if (pokerSettingsDelegate != null) {
            pokerSettingsDelegate.unregister();
            pokerSettingsDelegate = null;
        }

        if (loyaltyDelegate != null) {
            loyaltyDelegate.unregister();
            loyaltyDelegate = null;
        }

        if (authorizationListener != null) {
            authorizationListener.delete();
            authorizationListener = null;
        }

    }

    @Override
    @Nullable
    public List<View> getLeftButtons() {
        // Tablets show no left buttons; phones keep the base-class buttons.
        if(DisplayUtils.isTablet()) {
            return null;
        } else {
            return super.getLeftButtons();
        }
    }

    @Override
    @Nullable
    public String getTitleText() {
        // Uses the raw titleTag when the translation comes back empty.
        String text = TextResources.translateText(titleTag);
        return !StringUtils.isNonEmptyString(text) ? titleTag : text;
    }


    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void applyRegulatorVisibility(@Nullable View rootView) {
        // The base-class regulator handling runs only when newInstance was asked to show
        // regulatory icons.
        if (showRegulatoryIcons) {
            super.applyRegulatorVisibility(rootView);
        }
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        refreshLobbyList();
    }

    @Override
    protected boolean isDrawerEnabled(@NonNull FragmentDelegate.DrawerType type) {
        // Drawers are allowed exactly when the tab bar shows, which isTabBarVisible limits to
        // non-secondary screens.
        return isTabBarVisible();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        refreshLobbyList();
    }

    @Override
    protected void onSessionChanged() {
        super.onSessionChanged();
        refreshLobbyList();
    }

    @Override
    protected void onTabVisibilityChanged(boolean selected) {
        super.onTabVisibilityChanged(selected);
        refreshLobbyList();
    }

    @Override
    protected void onProfileUpdated() {
        super.onProfileUpdated();
        refreshLobbyList();
    }

    @Override
    protected void onRewardReceived() {
        super.onRewardReceived();
        refreshLobbyList();
    }

    @Override
    protected void onAccountUpdated() {
        super.onAccountUpdated();
        refreshLobbyList();
        // Passes one less than MfRAMService's next counter; a next counter of 8, for example,
        // passes 7.
        CasinoGameLauncher.getInstance().resumePendingIfMatch(MfRAMService.getInstance().getNextCounter() - 1);
    }

    @Override
    protected void onLoginSuccess() {
        applyRegulatorVisibility(getView());
        refreshLobbyList();
    }

    @Override
    protected void onLogout() {
        applyRegulatorVisibility(getView());
        refreshLobbyList();
        // A logout also closes the screen when it is secondary or a tablet dialog.
        dismissSecondary();
    }

    /**
     * Calls notifyDataSetChanged at most once per arming of needsNotify and does nothing until an
     * adapter exists.
     */
    private void notifyAdapterOnce() {
        if (adapter != null && needsNotify) {
            needsNotify = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets refreshPending and returns when not resumed, and returns with no change when there is
     * no view yet. The first real call creates the adapter, using the parent fragment as context
     * or this fragment when there is none; later calls only replace its sections.
     */
    private void refreshLobbyList() {
        if (!isResumed()) {
            refreshPending = true;
            return;
        }

        if (recyclerView == null) {
            return;
        }

        List<LobbySection> sections = MfLobbyService.getInstance().getLayoutSections(lobbyTag);

        if (adapter == null) {
            Fragment context = getParentFragment();
            if (context == null) {
                context = this;
            }

            adapter = new LobbySectionAdapter(sections, context);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setSections(sections);
        }

        // Shows the GRA or MGA icon and hides it for NONE; this is skipped when the layout has no
        // licenseFlag view.
        if (displayFlag != RegulatoryIcon.NONE && licenseFlag != null) {
            licenseFlag.setVisibility(View.VISIBLE);
            licenseFlag.setImageResource(displayFlag.iconRes);
        } else if (licenseFlag != null){
            licenseFlag.setVisibility(View.GONE);
        }
    }

    private boolean isMyStarsLobby() {
        if (lobbyTag != null) {
            switch(lobbyTag) {
                case ("mystars_categorized"):
                case ("mystarsV2"):
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Runs at most once per 2000 ms, and only for lobby tags matched by isMyStarsLobby. With
     * lastRefreshTime 10000, a call at 11500 gives 9500, which is not above 10000, so it is
     * ignored; a call at 12001 gives 10001 and runs. Tournament tickets are requested only with
     * casino bonus games, and the balance is refreshed only when both the test flag and the
     * feature flag are set.
     */
    private void refreshMyStars() {
        // Ignore super-rapid calls coming from lifecycle notifications
        if (isMyStarsLobby() && (System.currentTimeMillis() - 2000) > lastRefreshTime) {

            lastRefreshTime = System.currentTimeMillis();

            if (MfRAMService.getInstance().isCasinoBonusGames()) {
                Lobby.requestTournamentTickets();
            }

            if (MfRAMService.getInstance().isTestFlagActive() && DebugFlags.isFeatureEnabled("Visibility_MyStars_FreeBets", false)) {
                MfCashierManager.refreshBalanceEx();
            }

            notifyAdapterOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the deferred list refresh, so a queued adapter notify uses the adapter as it
        // was before the new sections arrive.
        refreshMyStars();
        if (refreshPending) {
            refreshPending = false;
            refreshLobbyList();
        }
    }

    @Override
    public void onFragmentFocusChanged(boolean visibleToUser) {
        super.onFragmentFocusChanged(visibleToUser);
        if (visibleToUser) {
            refreshMyStars();
        }
    }

    @Override
    public void onDestroyView() {
        // Delegates are released before the view goes away, so none of their callbacks reaches
        // refreshLobbyList afterwards.
        tearDownDelegates();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Activity activity = getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent);
            }
        }

        Bundle args = getArguments();

        if (args != null) {
            String target = args.getString("target");

            if (target != null) {
                // The target is removed from the arguments so a re-created view does not scroll to
                // it again. The delay equals the platform's medium animation time.
                args.remove("target");

                // Wait until animation is finished
                int duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
                recyclerView.postDelayed(() -> scrollToTarget(target), duration);
            }
        }

        // Listeners are set up only once the view exists, matching their release in onDestroyView.
        setUpDelegates();
    }

    private void scrollToTarget(String target) {
        scrollToItem(target);
    }

    private void dismissSecondary() {

        // Closes the screen only when it is secondary, or on a tablet when it is shown as dialog
        // content.
        if (isSecondary() || (DisplayUtils.isTablet() && NavigatorFacade.isDialogContent(this))) {

            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> describeDismissSecondary());

            NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
        }
    }

    @Override
    public boolean shouldClose() {
        // A screen nested in a parent fragment always reports that it should close; otherwise the
        // base class decides.
        return getParentFragment() != null || super.shouldClose();
    }

    @Override
    public boolean isTabBarVisible() {
        // Secondary screens hide the tab bar.
        return !isSecondary();
    }

    private String describeDismissSecondary() {
        return "Mf - dismiss secondary screen, or in case of tablets the primary popup @ " + LobbyScreenFragment.this;
    }
}

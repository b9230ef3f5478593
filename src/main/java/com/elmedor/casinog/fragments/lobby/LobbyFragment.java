/*
 * Builds a scrolling lobby screen from a JSON array of row descriptions, which MfLobbyService
 * returns for a key the subclass supplies. Each row becomes a view holder whose view sits inside a
 * FlexboxLayout. redrawRows is the entry point for rebuilding, and it defers the work while the
 * fragment is not resumed. refreshRows compares the new rows with the cached lobbyRows, and
 * syncRowViews applies a DiffUtil diff that inserts, removes, moves or rebuilds child views,
 * keeping rowViewHolders in step with bodyLayout's children. A LobbyListener2 triggers redraws,
 * shows or hides a maintenance layer based on the service's aux state, and opens "see more"
 * screens. A scroll listener fades the first row when it is marked as a top cell.
 */
package com.elmedor.casinog.fragments.lobby;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.FeaturedGamesStore;
import com.elmedor.auth.JsonRule;
import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.MfGamesService;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.PageKey;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider;
import com.elmedor.mf.utils.JsonBooleanKt;
import com.elmedor.casinog.App;
import com.elmedor.casinog.fragments.BaseNavigationFragment;
import com.elmedor.casinog.fragments.ReloadListener;
import com.elmedor.casinog.fragments.TournamentDetailsFragment;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.JsonItemDiffCallback;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import java.util.LinkedList;
import java.util.List;

import uspa.elmedor.casino.R;

public abstract class LobbyFragment extends BaseNavigationFragment implements MfGamesService.GamesUpdateListener, ReloadListener {

    private static String logSameRows(boolean forced) {
        return "redrawRows(forced = " + forced + "): same rows, do nothing";
    }

    private static String logRowsChanged(boolean forced) {
        return "redrawRows(forced = " + forced + "): rows changed, recreate views";
    }

    protected FlexboxLayout bodyLayout;
    protected View bannerView;
    @Nullable
    protected View scrollView;
    /**
     * Filled in at construction by calling getStyleId(), so a subclass override that returns a
     * constant, like the poker one, already applies here.
     */
    @NonNull protected final JsonObject styleJson = JsonUtils.asObject(StyleManager2.getInstance().getStyle(getStyleId()));

    /**
     * Kept in step with bodyLayout's children: syncRowViews adds, removes and moves a holder and
     * its itemView together, so entry i belongs to child i.
     */
    @NonNull final List<CasinoBaseViewHolder> rowViewHolders = new LinkedList<>();
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * The row array last applied to the views, and the old side of the next diff. It is null
     * before the first refresh and is reset to null during a forced refresh.
     */
    @Nullable
    private JsonArray lobbyRows;

    @Nullable
    private LobbyListener2 lobbyListener = null;

    /**
     * Cleared at the start of every refreshRows and set by addRowAt when an added row has uuid
     * "casino-races-lobby-widget". onResume reads it to decide whether to refresh the races
     * provider.
     */
    protected boolean hasCasinoRacesWidget = false;

    /**
     * Records a redraw request that arrived while the fragment was not resumed. Requests are OR-ed
     * together so a forced one is not lost to a later unforced one, and onResume passes the result
     * on.
     */
    private boolean pendingRedraw = false;

    private View maintenanceView;
    /**
     * Holds the result of processPendingDeepLink in onGamesUpdated. When true, the featured games
     * update is skipped.
     */
    boolean featuredEligible;


    /**
     * Reads "ARG_SHOW_OVERLAY" and falls back to true when the flag or the whole arguments bundle
     * is missing. onViewCreated uses it to decide whether to create the LoadingOverlay.
     */
    private boolean shouldShowOverlay() {
        Bundle arguments = getArguments();
        if( null != arguments ) {
            return arguments.getBoolean( "ARG_SHOW_OVERLAY", true );
        }
        return true;
    }

    /**
     * Removes every fragment the given manager holds in one transaction, and commits nothing when
     * the list is empty.
     */
    private void removeChildFragments( FragmentManager fragmentManager ) {
        final List<Fragment> childFragments = fragmentManager.getFragments();
        if( !childFragments.isEmpty() ) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            for( Fragment childFragment : childFragments ) {
                transaction.remove( childFragment );
            }
            transaction.commit();
        }
    }

    /**
     * Adds the maintenance layer if the layout has none, sets its message and hides it.
     * @param inflater Layout inflater
     * @param container ViewGroup Container of the inflated view
     */
    private void addMaintenanceLayer(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // onViewCreated may already have found this layer in the layout by id. It is inflated and
        // appended to the container only when absent.
        if (maintenanceView == null) {
            maintenanceView = inflater.inflate(R.layout.fragment_maintenance, container, false);
            container.addView(maintenanceView);
        }
        if (AssertUtils.assertAllNotNull(maintenanceView)) {
            TextView textView = maintenanceView.findViewById(R.id.maintenance_msg);
            if (AssertUtils.assertAllNotNull(textView)) {
                textView.setText(StringUtils.nullToEmpty(TextResources.translateText(
                        "TXTMOB_Our_Servers_are_currently_unde_ELL")));
            }
            // Starts hidden. Only the lobby listener's onOpen shows it, for aux state 3.
            maintenanceView.setVisibility(View.GONE);
        }
    }

    /**
     * Diffs lobbyRows (old) against newRows and applies each DiffUtil callback to both bodyLayout
     * and rowViewHolders. Positions refer to the list as it stands while updates are being
     * dispatched, not to the original old list.
     */
    private void syncRowViews(final JsonArray newRows) {
        final JsonItemDiffCallback callback = new JsonItemDiffCallback(lobbyRows, newRows);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {

            @Override
            public void onInserted( final int position, final int count ) {
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> insertedMessage(position, count));
                for( int i = 0; i < count; i++ ) {
                    // addRowAt reads the row at the same index of newRows. For example,
                    // onInserted(1, 2) builds rows 1 and 2.
                    addRowAt(position + i);
                }
            }

            @Override
            public void onRemoved( final int position, final int count ) {
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> removedMessage(position, count));
                for( int i = 0; i < count; i++ ) {
                    // Each removal shifts the later children down, so the same position is removed
                    // count times. For example, onRemoved(2, 3) takes out what were children 2, 3
                    // and 4.
                    removeRowAt(position);
                }
            }

            @Override
            public void onMoved(final int fromPosition, final int toPosition) {
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> movedMessage(fromPosition, toPosition));

                // Moves the existing view and its holder to toPosition without rebinding, removing
                // and inserting both so the two lists stay aligned.
                final View fromView = bodyLayout.getChildAt( fromPosition );
                final CasinoBaseViewHolder fromHolder = rowViewHolders.remove( fromPosition );

                bodyLayout.removeView( fromView );
                bodyLayout.addView( fromView, toPosition );
                rowViewHolders.add( toPosition, fromHolder );
            }

            @Override
            public void onChanged( final int position, final int count, @Nullable final Object payload ) {

                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> changedMessage(position, count, payload));

                // A changed row is rebuilt through a fresh holder instead of rebinding the old
                // one. The payload is only logged.
                for( int i = 0; i < count; i++ ) {
                    // rebuild the changed row
                    final int index = position + i;
                    removeRowAt( index );
                    addRowAt( index );
                }
            }

            private String changedMessage(int position, int count, Object payload) {
                return LobbyFragment.this.getClass().getSimpleName() + " - onChanged" +
                        " position = " + position +
                        ", count = " + count +
                        ", payload = " + payload;
            }

            private String movedMessage(int fromPosition, int toPosition) {
                return LobbyFragment.this.getClass().getSimpleName() + " - onMoved fromPosition = " + fromPosition + ", toPosition = " + toPosition;
            }

            private String removedMessage(int position, int count) {
                return LobbyFragment.this.getClass().getSimpleName() + " - onRemoved " + getClass().getSimpleName() + " position = " + position + ", count = " + count;
            }

            private String insertedMessage(int position, int count) {
                return LobbyFragment.this.getClass().getSimpleName() + " - onInserted position = " + position + ", count = " + count;
            }

            private void addRowAt( final int index ) {

                // Positions beyond the end of newRows are skipped and no view is added.
                if( index >= newRows.size() ) {
                    return;
                }

                final JsonObject rowJson = JsonUtils.asObject(newRows.get(index));
                // A row without a "visibility" field counts as hidden, so it is rendered as the
                // divider placeholder.
                final boolean visible = JsonBooleanKt.parseBoolean(rowJson.get("visibility"), false);
                // This check runs before the visibility branch, so a hidden races row also sets
                // the flag.
                if (!hasCasinoRacesWidget && "casino-races-lobby-widget".equals(
                        JsonUtils.asString(rowJson.get("uuid")))) {
                    hasCasinoRacesWidget = true;
                }
                // Visible rows get a holder chosen by uuid (default "default") and style (default
                // ""). Hidden rows still get a "common-divider-widget" holder, so every row index
                // keeps a child view.
                final CasinoBaseViewHolder holder = visible ?
                        WidgetViewFactory.selectViewHolder(JsonUtils.asStringOr(rowJson.get("uuid"), "default"),
                                JsonUtils.asStringOr(rowJson.get("style"), ""),
                                bodyLayout,
                                LobbyFragment.this.getHostFragment()) :
                        WidgetViewFactory.selectViewHolder("common-divider-widget",
                                "",
                                bodyLayout,
                                LobbyFragment.this.getHostFragment());

                if( visible ) {
                    // Only visible rows are bound to their JSON, with the row's index passed
                    // along. The divider holder is left unbound.
                    WidgetViewFactory.bindJson(holder, rowJson, index);

                    // NOTE: set ID if not set
                    if( holder.itemView.getId() == View.NO_ID ) {
                        // Gives any row view that has no id a generated one.
                        holder.itemView.setId(View.generateViewId());
                    }
                }

                // addView accepts an index no greater than the child count. Otherwise the holder
                // is dropped from both the layout and the list. For example, with 3 children,
                // index 3 appends but index 5 is skipped.
                if (bodyLayout.getChildCount() >= index) {
                    bodyLayout.addView(holder.itemView, index);
                    rowViewHolders.add(index, holder);
                }
            }

            // Finds the holder by matching its itemView against the child at index, not by list
            // position. It calls onRecycled on that holder before removing the view. If index is
            // past the last child, getChildAt returns null and no view is removed.
            private void removeRowAt(int index) {
                final View view = bodyLayout.getChildAt( index );

                for( CasinoBaseViewHolder holder : rowViewHolders ) {
                    if( holder.itemView == view ) {
                        rowViewHolders.remove( holder );
                        holder.onRecycled();
                        break;
                    }
                }

                if( view != null) {
                    bodyLayout.removeView( view );
                }
            }
        });
    }

    /**
     * Fades the first child as the content scrolls, using alpha = (height - scrollY) / height.
     * With a 400 px top row, scrollY 0 gives 1.0 and scrollY 100 gives 0.75. A zero height is
     * skipped to avoid dividing by zero.
     */
    private void applyTopCellAlpha( final int scrollY ) {
        if( lobbyRows != null && lobbyRows.size() > 0 ) {
            final JsonObject row = JsonUtils.asObject((lobbyRows.get(0)));
            // Unlike addRowAt, this treats a missing "visibility" field as visible. The row must
            // also have data.topCell set to true.
            if (JsonUtils.asBoolean(row.get("visibility"), true) &&
                    JsonUtils.getBoolean(row, "data.topCell", false)) {
                final View topRow = bodyLayout.getChildAt(0);
                if (topRow != null) {
                    final int scrollHeight = topRow.getHeight();
                    if( scrollHeight != 0 ) {
                        topRow.setAlpha( (float)(scrollHeight - scrollY) / scrollHeight );
                    }
                }
            }
        }
    }

    /**
     * Builds the listener only once, because the null check stops a second instance from being
     * created. onDestroy unregisters it and clears the field.
     */
    private void initLobbyCallback() {
        if( lobbyListener == null ) {
            lobbyListener = new LobbyListener2() {

                @Override
                public void onVisibilityChanged(boolean visible) {
                    // Only a change to not visible triggers an unforced redraw.
                    if ( !visible ) {
                        redrawRows(false);
                    }
                }

                @Override
                public void onOpen() {
                    // Aux state 1 hides the maintenance layer and redraws, state 3 shows it, and
                    // any other value leaves it unchanged. Both cases need the layer to exist and
                    // "ARG_SHOW_MAINTENANCE" to allow it.
                    final int auxState = MfLobbyService.getInstance().getAuxState();
                    switch (auxState) {
                        case 1: {
                            if( AssertUtils.assertAllNotNull(maintenanceView) && shouldShowMaintenance() ) {
                                maintenanceView.setVisibility(View.GONE);
                                maintenanceView.bringToFront();
                                redrawRows( false );
                            }
                            break;
                        }
                        case 3: {
                            if( AssertUtils.assertAllNotNull( maintenanceView ) && shouldShowMaintenance() ) {
                                maintenanceView.setVisibility( View.VISIBLE );
                                maintenanceView.bringToFront();
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onMessage( @NonNull JsonObject json ) {
                    // Acts only when the message's "lobby" matches getLobbyName
                    // case-insensitively. For example, tracking name "sn.vegas" gives "vegas",
                    // which matches "Vegas". The action runs on the fragment currently in focus,
                    // which need not be this one.
                    final String lobbyName = JsonUtils.getString(json, "lobby");
                    if (StringUtils.equalsIgnoreCase(getLobbyName(), lobbyName)) {
                        final Fragment fragmentInFocus = NavigatorFacade.getFragmentInFocus();
                        openSeeMoreAction(fragmentInFocus, json);
                    }
                }

                private void openSeeMoreAction(Fragment fragment, @NonNull JsonObject json) {
                    final String playTabId = JsonUtils.getString(json, "d");
                    final String title = JsonUtils.getString(json, "title");
                    final String styleId = JsonUtils.getString(json, "styleId");
                    final String presentationModeName = StringUtils.nullToEmpty(JsonUtils.getString(
                            json, "mode"));

                    // An explicit "mode" wins through fromString. Otherwise a poker page opens as
                    // DIALOG on a tablet when the focused fragment is a TournamentDetailsFragment,
                    // and as MODAL in every other poker case. Non-poker pages open as PUSHED.
                    ScreenRegistry.PresentationMode presentationMode;
                    if (TextUtils.isEmpty(presentationModeName)) {
                        if (PageKey.isPokerPage(playTabId)) {
                            if (DisplayUtils.isTablet() && fragment instanceof TournamentDetailsFragment) {
                                presentationMode = ScreenRegistry.PresentationMode.DIALOG;
                            } else {
                                presentationMode = ScreenRegistry.PresentationMode.MODAL;
                            }
                        } else {
                            presentationMode = ScreenRegistry.PresentationMode.PUSHED;
                        }
                    } else {
                        presentationMode = ScreenRegistry.PresentationMode.fromString(presentationModeName);
                    }

                    //create action
                    String action = "sn.see-more-games";
                    if (PageKey.isPokerPage(playTabId)) {
                        action = "sn.branded.lobby";
                    }
                    final JsonObject actionJson = ScreenActionHandler.createAction(action, presentationMode);
                    actionJson.addProperty("category_id", playTabId);
                    actionJson.addProperty("title", title);
                    actionJson.addProperty("styleId", styleId);

                    //invoke action
                    ActionHandler.getInstance().executeAction(fragment, actionJson);
                }
            };
        }
    }

    /**
     * Reads "ARG_SHOW_MAINTENANCE" and defaults to true when the flag or the arguments bundle is
     * missing.
     */
    private boolean shouldShowMaintenance() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean("ARG_SHOW_MAINTENANCE", true );
        }
        return true;
    }

    /**
     * The key buildRows uses to fetch this lobby's row array from MfLobbyService.
     */
    protected abstract @NonNull String getLobbyKey() ;

    @Override
    public @Nullable String getTitleText() {
        final String tabKey = getTrackingName();
        final String title = ScreenRegistry.getTitle(tabKey);
        return title;
    }

    @Nullable
    public String getLobbyName() {
        final String tabKey = getTrackingName();
        switch (tabKey) {
            case "sn.casino":
            case "sn.casino.lobbybar":
            case "sn.social-casino":
                return "casino";
            case "sn.vegas":
                return "vegas";
        }
        return null;
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_lobby, container, false );
    }

    /**
     * Looks the style up again by getStyleId instead of reusing the cached styleJson.
     */
    @Override public void applyWindowStyleToView(@NonNull View container) {
        super.applyWindowStyleToView( container );
        StyleBinder.styleView( container, JsonUtils.asObject((StyleManager2.getInstance().getStyle(getStyleId()))) );
    }

    @NonNull
    public String getStyleId() {
        return "casino-lobby-style";
    }

    /**
     * The work runs once per saved preference flag: the first call sets
     * "mfprefs_app_started_processed", updates navigation and processes any pending deep link.
     * Featured games are refreshed only in a non-beta poker build when no deep link was handled
     * and the login counter is above 2. For example, a counter of 3 qualifies but 2 does not.
     */
    @Override public void onGamesUpdated()
    {
        final Preferences prefs = Preferences.getInstance();
        if ( !prefs.isEnabled("mfprefs_app_started_processed") )
        {
            prefs.setBoolean("mfprefs_app_started_processed", true);
            NavigatorFacade.updateNavigationElements(this, null);
            featuredEligible = App.getApp().processPendingDeepLink();
            if(!Flavor.isBetaBuild() && !featuredEligible){
                if( Flavor.isPokerBuild() &&
                        Preferences.getInstance().getLong("mfprefs_app_login_counter") > 2) {
                    JsonRule specItem = MfLobbyService.getInstance().findGameItem("featured_new_games");
                    if (null != specItem) { FeaturedGamesStore.updateFeaturedGames(specItem); }
                }
            }
        }
    }

    @NonNull
    JsonArray buildRows(){
        final String lobbyKey = getLobbyKey();
        return MfLobbyService.getInstance().getArray(lobbyKey);
    }

    /**
     * An unforced call with rows equal to lobbyRows does nothing. A forced call first syncs
     * against null and clears lobbyRows, so the new rows are not diffed against the old ones.
     */
    protected void refreshRows( final boolean forced ) {
        final JsonArray newRows = buildRows();

        if( !forced && newRows.equals(lobbyRows) ) {
            MfLogger.INSTANCE.logInfoDebug(this, () -> logSameRows(forced));
            return;
        }

        MfLogger.INSTANCE.logInfoDebug(this, () -> logRowsChanged(forced));
        // Cleared here because addRowAt sets it again only for the rows it adds during this sync.
        hasCasinoRacesWidget = false;

        if( forced ) {
            syncRowViews( null );
            lobbyRows = null;
        }

        syncRowViews( newRows );
        // Assigned only after the sync, because syncRowViews diffs against the previous lobbyRows
        // value.
        lobbyRows = newRows;
    }

    @Override public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Paired with onDestroy, which removes this listener and unregisters the lobby listener.
        MfGamesService.INSTANCE.addListener(this);
        initLobbyCallback();
    }

    @Override public void onDestroy() {
        if( lobbyListener != null) {
            lobbyListener.unregister();
            lobbyListener = null;
        }
        MfGamesService.INSTANCE.removeListener(this);
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        // Detaches the layout and scroll listeners, recycles every holder and drops all view
        // references. lobbyRows is kept, so the rebuilt view relies on the forced redraw in
        // onViewStateRestored.
        UiHelper.removeGlobalLayoutListener( bodyLayout, globalLayoutListener );

        if( scrollView != null && scrollView.getViewTreeObserver() != null ) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener( scrollListener );
        }

        for( CasinoBaseViewHolder holder : rowViewHolders ) {
            holder.onRecycled();
        }
        rowViewHolders.clear();

        globalLayoutListener = null;
        scrollListener = null;
        bodyLayout = null;
        maintenanceView = null;
        scrollView = null;
        bannerView = null;

        super.onDestroyView();
    }

    @Override public void onPause() {
        super.onPause();
        // Tells each row it is hidden. onResume reverses this for the same holders.
        for( CasinoBaseViewHolder holder : rowViewHolders ) {
            holder.onVisibilityChanged( false );
        }
    }

    @Override public void onResume() {
        super.onResume();
        for( CasinoBaseViewHolder holder : rowViewHolders ) {
            holder.onVisibilityChanged( true );
        }
        // While MfGamesService is still fetching, the pending deep link is processed here as well.
        if(MfGamesService.isFetching()) {
            App.getApp().processPendingDeepLink();
        }
        // Refreshes casino races only when this lobby contains the races widget and the account is
        // bonus eligible.
        if ( hasCasinoRacesWidget && MfRAMService.getInstance().isCasinoEligibleForBonus() ) {
            MfCasinoRacesProvider.INSTANCE.refresh(false);
        }
        // Passes pendingRedraw so a forced redraw requested while the fragment was paused is
        // carried out now.
        if( shouldRefreshOnResume() ) {
            redrawRows( pendingRedraw );
        }
    }

    /**
     * Subclass hook that decides whether onResume redraws. The default always does.
     */
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // The root inflated from fragment_lobby must be a ViewGroup, because the layers below are
        // added to it.
        ViewGroup container = (ViewGroup) view;
        final LayoutInflater inflater = LayoutInflater.from( container.getContext() );
        scrollView = view.findViewById( R.id.scroll );
        bodyLayout = (FlexboxLayout) view.findViewById( R.id.bodyLayout );
        // These layers may come from the layout. Any that are missing are created below.
        maintenanceView = container.findViewById(R.id.underMaintenanceLayer);
        bannerView = container.findViewById( R.id.banneringLayer );
        // Recomputes the top cell fade on every scroll change, reading the position from
        // scrollView.
        scrollListener = () -> {
                if( scrollView != null ) {
                    final int scrollY = scrollView.getScrollY();
                    applyTopCellAlpha(scrollY);
                }
            };

        if( scrollView != null ) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }

        addMaintenanceLayer(inflater, container);

        if (bannerView == null) {
            bannerView = inflater.inflate(R.layout.fragment_banner, container, false);
            container.addView(bannerView);
        }
        // The overlay is created only when the arguments allow it, and it starts hidden.
        // redrawRows hides it again after each refresh.
        if (shouldShowOverlay()) {
            webController = new LoadingOverlay(getTrackingName());
            webController.onCreateView( container, inflater, savedInstanceState );

            // NOTE: set to invisible by default
            webController.setLoadingVisible( false );
        }


        // Schedules the aux update, which later drives onOpen's maintenance handling, only when
        // getCmtUri is non-null.
        if( AssertUtils.assertAllNotNull(MfRAMService.getInstance().getCmtUri()) ) {
            MfLobbyService.getInstance().scheduleAuxUpdate();
        }
    }

    @Override
    public void onViewStateRestored( @Nullable Bundle savedInstanceState ) {
        super.onViewStateRestored( savedInstanceState );
        // NOTE: remove nested child fragments
        removeChildFragments( getChildFragmentManager() );
        // This runs before onResume, so redrawRows only sets pendingRedraw, and onResume then
        // performs the forced redraw that rebuilds every row for the new view.
        redrawRows( true );
    }

    /**
     * Ignored with no view, not even remembered. When not resumed, the request is saved:
     * redrawRows(true) then redrawRows(false) leaves pendingRedraw true. After refreshing, it adds
     * a one-shot layout listener that removes itself and reapplies the top cell fade once the new
     * rows have been laid out.
     */
    void redrawRows(final boolean forced) {
        if ( getView() == null ) {
            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> logNullView());
            return;
        }

        if( !isResumed() ) {
            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.LOBBIES, () -> logNotResumed() );
            pendingRedraw = forced | pendingRedraw;
            return;
        }
        pendingRedraw = false;
        refreshRows( forced );
        if( webController != null ) {
            webController.setLoadingVisible( false );
        }

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                UiHelper.removeGlobalLayoutListener( bodyLayout, this );
                if( scrollView != null ) {
                    applyTopCellAlpha( scrollView.getScrollY() );
                }
            }
        };

        UiHelper.addGlobalLayoutListener( bodyLayout, globalLayoutListener );
    }

    private static String logNullView() {
        return "redrawRows: view is null";
    }

    private static String logNotResumed() {
        return "redrawRows: view is not resumed";
    }

    @Override public void scrollToTop() {
        if( scrollView != null ) {
            // Animates the "scrollY" property from its current value to 0 over 250 ms.
            ObjectAnimator.ofInt( scrollView, "scrollY", scrollView.getScrollY(), 0 ).setDuration( 250 ).start();
        }
    }

    @NonNull
    Fragment getHostFragment(){
        return this;
    }
}

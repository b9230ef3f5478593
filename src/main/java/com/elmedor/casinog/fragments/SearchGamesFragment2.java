/*
 * Runs a casino game search screen in which each edit of the search field is debounced, then
 * answered by one CursorLoader over the games content provider. The results fill a grid
 * RecyclerView with sticky headers and spacing decorations, and a count label beside them. The
 * static currentQuery holds the latest text across fragment instances and refills the field when a
 * view is created. loaderStarted allows only one load at a time; when a load ends, onLoadFinished
 * starts another if the text changed meanwhile, and otherwise sends analytics for the finished
 * query. Scroll state saved with the instance is applied only after the next load has filled the
 * adapter.
 */
package com.elmedor.casinog.fragments;

import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.adapters.SearchResultAdapter;
import com.elmedor.casinog.adapters.itemdecorations.GroupSpacingDecoration;
import com.elmedor.casinog.adapters.itemdecorations.LeadingSpacingDecoration;
import com.elmedor.casinog.adapters.itemdecorations.PushingStickyHeaderDecoration;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.models.SPCasinoObject;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.casinog.text.StringTextWatcher;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.MfGridLayoutManager;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.SnowplowInputTracker;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;

import java.util.ArrayList;
import java.util.List;

import uspa.elmedor.casino.R;

public class SearchGamesFragment2 extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Bundle key under which the layout manager's scroll state is saved and read back.
     */
    private static final String KEY_RECYCLER_VIEW_STATE = "KEY_RECYCLER_VIEW_STATE";

    private RecyclerView recyclerView;
    private SearchResultAdapter adapter;
    private PushingStickyHeaderDecoration<?> gridDecoration;
    private TextView titleView, countView;
    private int redColor, greenColor;
    /**
     * Static, so the text is shared by every instance of this class and is written back into the
     * search field by onViewCreated.
     */
    @NonNull
    private static String currentQuery = "";
    /**
     * Scroll state waiting to be applied; it is held until onLoadFinished, because before that the
     * adapter has no rows to scroll to.
     */
    private Parcelable savedRecyclerState;
    /**
     * Minimum gap in milliseconds between two started searches.
     */
    private final long debounceMs = 125;
    /**
     * True while the search field is empty; updateCount then takes the result count as the
     * baseline in lastCount.
     */
    private boolean queryEmpty = true;
    /**
     * Result count of the last load made with an empty query. A later load with the same count is
     * shown as a red 0.
     */
    private int lastCount = 0;
    /**
     * elapsedRealtime of the last started search, compared against debounceMs by the text watcher.
     */
    private long lastSearchTime = 0;
    /**
     * True from the moment startSearch restarts the loader until a load finishes with nothing
     * newer left to search.
     */
    private boolean loaderStarted = false;
    /**
     * The query the running or latest load was created for, which can differ from currentQuery if
     * the user kept typing.
     */
    @NonNull
    private String lastLoadedQuery = "";
    /**
     * Text saved by the text watcher for deferredSearch to run once the debounce delay has passed.
     */
    @NonNull
    private String pendingQuery = "";
    /**
     * Posted on the main handler by the text watcher and removed before each new post, so only the
     * latest pending text is searched.
     */
    private final Runnable deferredSearch = () -> {
        lastSearchTime = SystemClock.elapsedRealtime();
        startSearch(pendingQuery);
    };

    public SearchGamesFragment2() {
        super();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webController != null) webController.setLoadingVisible(false);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending search keeps it from starting a load after the view is gone.
        App.mainHandler.removeCallbacks(deferredSearch);
        super.onDestroyView();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restore recycler view scroll position
        if (savedInstanceState != null && recyclerView != null) {
            // The state is only stored here; onLoadFinished applies it once results are in the
            // adapter.
            savedRecyclerState = savedInstanceState.getParcelable(KEY_RECYCLER_VIEW_STATE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save recycler view scroll position
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            outState.putParcelable(KEY_RECYCLER_VIEW_STATE, recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_casino_games, container, false);

        // A new overlay is made for each view; onPause, startSearch and the loader callbacks only
        // use it when it is non-null.
        webController = new LoadingOverlay(getTrackingName());
        webController.onCreateView(view, inflater, savedInstanceState);
        return view;
    }


    /**
     * Builds analytics objects from at most the first 20 adapter positions, counting only rows of
     * base view type 1, which carry a cursor with _id, name and uuid. Rows whose uuid has no
     * playable game in GameTypeRegistry are skipped. Nothing is sent for an empty query. The count
     * sent is the adapter's item count, or 0 when it equals lastCount; for example, with a
     * baseline of 150 and 150 items now, 0 is sent.
     */
    private void reportSearch(String query) {
        List<SPCasinoObject> casinoObjectList = new ArrayList<>();
        
        for (int i = 0; i < adapter.getItemCount() && i < 20; i++) {
            if (adapter.getBaseViewType(i) == 1) {
                Cursor cursor = adapter.getCursorAt(i);
                if (cursor != null) {
                    // The long _id is cut down to int for SPCasinoObject.
                    int gameId = (int) cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id"));
                    String gameName = cursor.getString(CursorUtils.getColumnIndex(cursor, "name"));
                    String gameUuid = cursor.getString(CursorUtils.getColumnIndex(cursor, "uuid"));
                    GameType game = GameTypeRegistry.getPlayableGame(gameUuid);
                    if (game != null) {
                        int vid = (int) game.getVId();
                        GameTile session = game.getSession();
                        ArrayList<String> tagsArray = new ArrayList<>(session.getTagNames());
                        // The category id stays empty when the game has no last currency.
                        String categoryId = "";
                        if (game.getLastCurrency() != null) {
                            categoryId = game.getLastCurrency().getCode();
                        }
                        SPCasinoObject gameObject = new SPCasinoObject(gameId, vid, gameName, game.getLastAmount(), categoryId, tagsArray, game.isPff(), game.getGameData());
                        casinoObjectList.add(gameObject);
                    }
                }
            }
        }
        if (!query.isEmpty()){
            CasinoAnalytics.sendCasinoGameEvents(query, casinoObjectList,
                    lastCount != adapter.getItemCount() ? adapter.getItemCount() : 0);
        }
    }

    /**
     * The cursor is swapped and the decoration cache cleared before the count is read. If
     * countView is missing, only those first steps run. A count that differs from the baseline, or
     * any count while the query is empty, is shown green at 15sp; an unchanged count with a query
     * is shown as a red bold 0 at 16sp. Example: baseline 150, query "abc" returns 12, green 12;
     * if it returns 150, red 0.
     */
    private void updateCount(@NonNull Cursor cursor) {
        adapter.swapCursor(cursor);
        // The sticky header decoration caches per-position data, which is stale once the cursor
        // changes.
        gridDecoration.clearCache();

        int count = cursor.getCount();
        if (queryEmpty) {
            lastCount = count;
        }

        if (countView == null) {
            return;
        }

        if (lastCount != count || queryEmpty) {
            countView.setTextColor(greenColor);
            countView.setTypeface(null, Typeface.NORMAL);
            countView.setText(String.valueOf(count));
            countView.setTextSize(15.0f);
            return;
        }

        // No results
        countView.setTextColor(redColor);
        countView.setTypeface(null, Typeface.BOLD);
        countView.setText(String.valueOf(0));
        countView.setTextSize(16.0f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText searchEditText = view.findViewById(R.id.search_games_search_edit_text);
        final View clearButton = view.findViewById(R.id.search_games_search_clear);
        recyclerView = view.findViewById(R.id.search_games_recycler_view);
        titleView = view.findViewById(R.id.search_games_games_title);
        countView = view.findViewById(R.id.search_games_games_count);

        // Handling style colors
        StyleBinder styleBinder = StyleBinder.INSTANCE;
        // The red and green count colors come from named style elements, not from resources.
        redColor = styleBinder.parseColorElement(StyleManager2.getInstance().getStyle("overlay-searchgames-search-games-games-count-red"));
        greenColor = styleBinder.parseColorElement(StyleManager2.getInstance().getStyle("overlay-searchgames-search-games-games-count-green"));

        // Handling style settings
        JsonObject style = StyleManager2.getStyleJson("overlay-searchgames-style");
        // Both paddings fall back to 0 when the style JSON does not set them.
        final int topPadding = JsonUtils.toInt(style.get("topPadding"),0);
        final int groupBottomPadding = JsonUtils.toInt(style.get("groupBottomPadding"),0);

        if (searchEditText != null) {
            searchEditText.setHint(TextResources.translateText("TXTCLI_Search"));
            searchEditText.addTextChangedListener(new StringTextWatcher() {
                @Override
                public void onTextUpdated(@NonNull String query) {
                    // Show the 'clear' button, the title and the count only if there is query text
                    queryEmpty = TextUtils.isEmpty(query);
                    if (null != clearButton) {
                        clearButton.setVisibility(queryEmpty ? View.GONE : View.VISIBLE);
                    }
                    if (null != titleView) {
                        titleView.setVisibility(queryEmpty ? View.GONE : View.VISIBLE);
                    }
                    if (null != countView) {
                        countView.setVisibility(queryEmpty ? View.GONE : View.VISIBLE);
                    }

                    // Debounce the search
                    long currentTime = SystemClock.elapsedRealtime();
                    // Only a change more than 125 ms after the last started search calls
                    // startSearch at once. Quicker changes are deferred until the interval ends.
                    App.mainHandler.removeCallbacks(deferredSearch);
                    if (currentTime - lastSearchTime > debounceMs) {
                        lastSearchTime = currentTime;
                        startSearch(query);
                    } else {
                        pendingQuery = query;
                        // Example: last search started at 1000 ms and the text changes at 1080 ms;
                        // 80 is not over 125, so deferredSearch is posted 45 ms later, at 1125 ms,
                        // with this text.
                        App.mainHandler.postDelayed(deferredSearch, debounceMs - (currentTime - lastSearchTime));
                    }
                }
            });

            // Drop the focus and hide the keyboard when the search button on the keyboard is pressed
            searchEditText.setOnEditorActionListener((v, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus();
                    UiHelper.hideKeyboard(v);
                    // Returning true consumes the search action; other actions are left to the
                    // default handling.
                    return true;
                }
                return false;
            });
            // The tag is the key under which input tracking reports this field.
            searchEditText.setTag(R.id.snowplow_key, "search");
        }

        if (null != clearButton) {
            clearButton.setTag(R.id.snowplow_key, "clear");
            clearButton.setOnClickListener((view1) -> {
                // Clearing the text goes through the text watcher above, which hides the clear
                // button, title and count and starts a search for the empty query.
                if (null != searchEditText) searchEditText.setText(null);
            });
        }

        if (recyclerView != null) recyclerView.setHasFixedSize(true);

        // The same column count, 1 if unset, goes to the layout manager, the adapter and all three
        // decorations so their span math agrees.
        int columnCount = JsonUtils.toInt(style.get("columnCount"), 1);
        MfGridLayoutManager layoutManager = new MfGridLayoutManager(getActivity(), columnCount);
        if (recyclerView != null) recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(this, columnCount);
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        // Kept in a field because updateCount must clear its cache on every new cursor.
        gridDecoration = new PushingStickyHeaderDecoration<>(adapter, columnCount);
        final RecyclerView.ItemDecoration leadingDecoration = new LeadingSpacingDecoration(topPadding, columnCount);
        final RecyclerView.ItemDecoration groupDecoration = new GroupSpacingDecoration(groupBottomPadding, columnCount);

        if (recyclerView != null) {
            // Apply margins
            recyclerView.addItemDecoration(gridDecoration);
            recyclerView.addItemDecoration(leadingDecoration);
            recyclerView.addItemDecoration(groupDecoration);
        }

        // Refill the search text and select it
        searchEditText.setText(currentQuery);
        if (!currentQuery.isEmpty()) {
            searchEditText.selectAll();
            searchEditText.requestFocus();
        }

        // Handling style settings
        StyleBinder.styleView(view, style);

        // The tracker is attached after the text has been refilled.
        SnowplowInputTracker.INSTANCE.attachTo(searchEditText, clearButton);
    }

    //
    // Loader
    //

    private void startSearch(@NonNull String query) {
        // currentQuery is always updated, but the loader is only restarted when no load is
        // running; a running load sees the newer query in onLoadFinished and restarts itself.
        currentQuery = query;
        if (!loaderStarted) {
            loaderStarted = true;
            LoaderManager.getInstance(this).restartLoader(0, null, this);
            if (webController != null) {
                webController.setLoadingVisible(true);
            }
        }
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

        Uri variantsUri = null;

        // We need a copy of what we actually searched, as the user may have typed since
        lastLoadedQuery = currentQuery;

        // Text with an underscore is split into game and variant types: "slots_mega" sends
        // gType=slots and vType=mega, and "slots_" splits to one part and sends only gType. Any
        // other text is sent whole as the query parameter.
        if (currentQuery.contains("_")) {
            String gType, vType;
            String[] parts = currentQuery.split("_");
            gType = (parts.length > 0) ? parts[0] : null;
            vType = (parts.length > 1) ? parts[1] : null;

            Uri.Builder variantsUriBuilder = GamesContract.VariantColumns.variantsUri.buildUpon();
            if (gType != null) {
                variantsUriBuilder = variantsUriBuilder.appendQueryParameter("gType", Uri.encode((gType)));
            }
            if (vType != null) {
                variantsUriBuilder = variantsUriBuilder.appendQueryParameter("vType", Uri.encode((vType)));
            }
            variantsUri = variantsUriBuilder.build();
        } else {
            Uri.Builder variantsUriBuilder = GamesContract.VariantColumns.variantsUri.buildUpon().appendQueryParameter("query", Uri.encode(currentQuery));
            variantsUri = variantsUriBuilder.build();
        }

        // No projection, selection or sort order is passed, so the URI parameters alone decide
        // what the provider returns.
        return new CursorLoader(requireActivity(), variantsUri, null, null, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
        // Captured before a possible restart so that analytics describe the query these results
        // belong to.
        final String finishedQuery = lastLoadedQuery;
        if (webController != null) {
            webController.setLoadingVisible(false);
        }
        // A null cursor leaves the adapter as it was and skips analytics.
        if (null != data) {
            updateCount(data);
        }

        // Restore recycler view scroll position
        if (recyclerView != null && savedRecyclerState != null) {
            if (recyclerView.getLayoutManager() != null) {
                // The saved state is cleared after use so later loads do not jump back to the old
                // scroll position.
                recyclerView.getLayoutManager().onRestoreInstanceState(savedRecyclerState);
                savedRecyclerState = null;
            }
        }

        // Has the searchString changed while we were loading?
        if (!currentQuery.equals(lastLoadedQuery)) {
            // Example: the load for "ro" finishes after the user typed "rou"; "ro" results are
            // shown, then the loader restarts for "rou" while loaderStarted stays true.
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        } else {
            loaderStarted = false;
        }
        if (null != data) {
            reportSearch(finishedQuery);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the adapter's cursor so the loader can close it.
        adapter.swapCursor(null);
        if (webController != null) webController.setLoadingVisible(false);
    }

    //
    // Navigation
    //
    @Override
    protected LobbyListener createSessionListener() {
        // When the game list changes the screen dismisses itself, unless the lobby service reports
        // a reset on logout.
        return new LobbyListener() {
            @Override
            public void onGamesChanged() {
                if (!MfLobbyService.getInstance().isResetOnLogout()) {
                    NavigatorFacade.dismissFragment(SearchGamesFragment2.this, Navigator.AnimationType.SYMMETRIC, null);
                }
            }
        };
    }

    private void closeScreen() {
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
    }

    @NonNull
    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @Override
    public boolean shouldClose() {

        // Close with a short delay instead of immediately
        App.mainHandler.postDelayed(this::closeScreen, 25);
        return false;
    }

    @Override
    public void onFragmentFocusChanged(final boolean getsFocus) {
        super.onFragmentFocusChanged(getsFocus);
        // Fixing the status and navigation bar color
        final FragmentActivity activity = getActivity();
        final View view = getView();
        if (null != activity && null != view) {
            // The navigation bar is tinted only when focus changes while both the activity and the
            // view exist.
            DisplayUtils.tintNavigationBar(activity, view, R.color.starsBlack, true);
        }
    }

    @NonNull
    @Override
    public String getStyleName() {
        return "@platform-screen-overlay";
    }

    @NonNull
    @Override
    public String getTrackingName() {
        // The same name labels the loading overlay created in onCreateView.
        return "sn.games.search";
    }
}

/*
 * Tests the lobby's game tiles at several levels. Provider rows are bound through
 * CasinoGameCursorAdapter, and rows are compared by CasinoGameViewHolder and
 * LiveCasinoCursorAdapter's comparator. Other tests cover the change events a cursor swap emits,
 * CategoryFragment2's sticky headers and its tag-filtered loader URI, and GameTile's multiplier
 * and multiplayer icon. Tests that need the app start StandInServer and launch MainActivity first;
 * the comparison tests build MatrixCursors in memory with no launch.
 */
package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.auth.GameTile;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.adapters.CasinoGameCursorAdapter;
import com.elmedor.casinog.adapters.CasinoGameListAdapter;
import com.elmedor.casinog.adapters.LiveCasinoCursorAdapter;
import com.elmedor.casinog.adapters.itemdecorations.StickyHeaderDecoration;
import com.elmedor.casinog.fragments.CategoryFragment2;
import com.elmedor.casinog.models.CasinoGameTileDesign;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.views.viewholders.CasinoGameViewHolder;
import com.elmedor.casinog.views.viewholders.GameTileViewHolder;
import com.elmedor.casinog.views.viewholders.JackpotTileViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uspa.elmedor.casino.standin.StandInServer;
import uspa.elmedor.casino.start.AppHost;

/** A lobby category's games, as the games provider lists them, bind as game tiles (CategoryFragment2's adapter). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameTilesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Test
    public void categoryGamesBindAsTiles() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        // A bare fragment with no view gives the adapter an attached fragment. commitNow attaches
        // it synchronously, so requireContext below does not throw.
        Fragment fragment = new Fragment();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(fragment, "tiles").commitNow();
        Uri slots = GamesContract.GameColumns.casinoUri.buildUpon().appendPath("casino_slots").build();
        // Queries the slots section with no projection, selection or sort order; the adapter takes
        // whatever rows the provider returns.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(slots, null, null, null, null);
        CasinoGameCursorAdapter adapter = new CasinoGameCursorAdapter(null, 2, 1, new JsonObject(), 0, false, fragment, false,
                CasinoGameTileDesign.DEFAULT);
        // The adapter's item count and the rows it binds come from this cursor.
        adapter.swapCursor(cursor);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) adapter;
        // The list is never attached or laid out. It serves only as the parent for
        // onCreateViewHolder, with a two-span grid layout manager set on it.
        RecyclerView list = new RecyclerView(fragment.requireContext());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        int tiles = 0;
        // Creates and binds one holder per position directly, with no layout pass. Only
        // GameTileViewHolder instances are counted, so rows of other view types do not add to
        // tiles.
        for (int i = 0; i < rows.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.onCreateViewHolder(list, rows.getItemViewType(i));
            rows.onBindViewHolder(holder, i);
            if (holder instanceof GameTileViewHolder) tiles++;
        }
        assertEquals(2, tiles);
    }

    /** Two rows of the same game that differ only in their maximum bet are not the same content, so the tile is rebound. */
    @Test
    public void aChangedMaximumBetIsAChangedTile() {
        // These are the columns the holder's content comparison reads; both cursors share them, so
        // only cell values can differ.
        String[] columns = {"_count", "name", "is_album", "is_jackpot_game", "jackpot_currency", "jackpot_value", "currency",
                "min_bet", "max_bet", "is_bet_based", "gtype_category_id", "image_url_square", "image_url_2_1", "image_url_16_9",
                "image_url_poster", "image_url_live", "video_url_square", "video_url_2_1", "video_url_16_9", "has_free_spins"};
        MatrixCursor before = new MatrixCursor(columns);
        // This row and the one below are identical except max_bet, which is 500 here and 1000
        // below.
        before.addRow(new Object[]{2, "Roulette", "false", "false", null, 0L, "USD", 100L, 500L, "true", "table_games",
                null, null, null, null, null, null, null, null, "false"});
        MatrixCursor after = new MatrixCursor(columns);
        after.addRow(new Object[]{2, "Roulette", "false", "false", null, 0L, "USD", 100L, 1000L, "true", "table_games",
                null, null, null, null, null, null, null, null, "false"});
        // Both cursors start before the first row (position -1), and the comparison reads the
        // current row, so both are moved to row 0.
        before.moveToFirst();
        after.moveToFirst();
        // The maximum-bet difference alone must be enough to make the contents unequal.
        assertFalse(CasinoGameViewHolder.areContentsSame(before, after));
    }

    /** A new cursor where one game got a new name reports that row as changed, not as removed and inserted again (live casino list too). */
    @Test
    public void aRenamedGameInANewCursorIsAChangedRow() {
        // Each row has an _id. Row 0 keeps _id 1 but changes its name between the two cursors,
        // while row 1 is unchanged.
        String[] columns = {"_id", "name", "is_album", "is_jackpot_game", "jackpot_currency", "jackpot_value", "currency",
                "min_bet", "max_bet", "is_bet_based", "gtype_category_id", "image_url_square", "description", "lines"};
        MatrixCursor before = new MatrixCursor(columns);
        before.addRow(new Object[]{1L, "Roulette", "false", "false", null, 0L, "USD", 100L, 500L, "true", "table_games", null, null, null});
        before.addRow(new Object[]{2L, "Blackjack", "false", "false", null, 0L, "USD", 100L, 500L, "true", "table_games", null, null, null});
        MatrixCursor after = new MatrixCursor(columns);
        after.addRow(new Object[]{1L, "Roulette Royale", "false", "false", null, 0L, "USD", 100L, 500L, "true", "table_games", null, null, null});
        after.addRow(new Object[]{2L, "Blackjack", "false", "false", null, 0L, "USD", 100L, 500L, "true", "table_games", null, null, null});
        before.moveToFirst();
        after.moveToFirst();
        // The live-casino comparator must treat row 0 as the same item (itemsMatch) but with
        // different contents (contentsMatch false).
        LiveCasinoCursorAdapter.CursorItemComparator liveCasino = new LiveCasinoCursorAdapter.CursorItemComparator();
        assertTrue(liveCasino.itemsMatch(before, after));
        assertFalse(liveCasino.contentsMatch(before, after));
        CasinoGameCursorAdapter adapter = new CasinoGameCursorAdapter(null, 2, 1, new JsonObject(), 0, false, new Fragment(), false,
                CasinoGameTileDesign.DEFAULT);
        // The first swap happens before any observer is registered, so only the second swap's
        // events are recorded.
        adapter.swapCursor(before);
        List<String> events = new ArrayList<>();
        // Each callback is recorded as text; a full reload would appear as "all" rather than as a
        // ranged event.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            @Override public void onItemRangeChanged(int start, int count) { events.add("changed " + start + " " + count); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("inserted " + start + " " + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("removed " + start + " " + count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { events.add("moved " + from + " " + to); }
        });
        // Exactly one event, "changed 0 1", is expected: position 0 changed and position 1
        // produced nothing, with no removal or insertion.
        adapter.swapCursor(after);
        assertEquals(Arrays.asList("changed 0 1"), events);
    }

    /** The category grid draws its section headers: the sticky header decoration is on its list. */
    @Test
    public void theCategoryGridHasItsStickyHeaders() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        CategoryFragment2 category = CategoryFragment2.create("casino_slots", "", false, "sn.all-games-casino_slots",
                CasinoGameTileDesign.DEFAULT);
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(category, "category").commitNow();
        // requireView works here because commitNow ran the fragment's view creation synchronously.
        RecyclerView list = category.requireView().findViewById(uspa.elmedor.casino.R.id.list);
        boolean sticky = false;
        // Checks every decoration on the list; the |= makes one StickyHeaderDecoration among them
        // enough.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            sticky |= list.getItemDecorationAt(i) instanceof StickyHeaderDecoration;
        }
        assertTrue(sticky);
    }

    /** A tile's placeholder comes from its game id: an id of 2^31 (the int minimum in its low bits) gets one too. */
    @Test
    public void aGameIdOfTwoToTheThirtyFirstGetsALoaderIcon() {
        // 2147483648 is 2^31. Its low 32 bits as an int are Integer.MIN_VALUE, the one int whose
        // negation overflows. The assertion requires a non-zero icon even for this id.
        assertNotEquals(0, PicassoImageUtils.pickLoaderIcon(2147483648L));
    }

    @Test
    public void aCategoryFilteredByTwoTagsListsTheGamesOfEitherTag() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        // Calls the Kotlin companion's factory from Java with two filter tags for the slots
        // section.
        CategoryFragment2 category = CategoryFragment2.Companion.createWithFilterTags("casino_slots",
                new ArrayList<>(Arrays.asList("Elmedor Studios", "Northwind Games")), false, "sn.tags", CasinoGameTileDesign.DEFAULT);
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(category, "tagged").commitNow();
        // Takes the URI of the CursorLoader the fragment would use for loader 0 and queries it
        // directly through the content resolver instead of running the loader.
        Uri tagged = ((CursorLoader) category.onCreateLoader(0, null)).getUri();
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(tagged, null, null, null, null);
        // Two games are expected for the two tags, matching "either tag" in the test's name.
        assertEquals(2, cursor.getCount());
    }

    @Test
    public void aMultiplier5000TagGivesTheTileA5000Multiplier() {
        // The tile's JSON holds only a tags array, so the 5000 below can come only from the
        // "multiplier5000" tag.
        GameTile tile = new GameTile(JsonParser.parseString("{\"tags\":[\"multiplier5000\"]}").getAsJsonObject());
        assertEquals(5000, tile.multiplierValue());
    }

    /** A tile of a game for several players (maxS above 1) and without a multiplier shows the multiplayer icon. */
    @Test
    public void aMultiplayerTileWithoutMultiplierShowsTheMultiplayerIcon() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.started();
        // Gson's JsonParser.parseString is lenient, so the single-quoted keys parse. The tile has
        // one table with maxS 6 and no tags, so it is multiplayer and has no multiplier.
        GameTile tile = new GameTile(JsonParser.parseString("{'vName': 'Roulette', 'tt': [{'ttRName': 'test_table', 'maxS': 6, 'props': {}}]}")
                .getAsJsonObject());
        CasinoGameListAdapter adapter = new CasinoGameListAdapter(Collections.singletonList(tile), 1, 1, 0, new JsonObject(), null);
        // The FrameLayout parent takes the activity as its context, so the holder inflates with
        // the activity's theme.
        JackpotTileViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host.top()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(uspa.elmedor.casino.R.id.multiplayerIcon).getVisibility());
    }
}

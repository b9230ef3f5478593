/*
 * Robolectric tests that start a real activity, attach a headless fragment, and then drive the
 * app's RecyclerView adapters and WidgetViewFactory by hand. Each test builds items as JSON or
 * Gson-parsed models, creates a holder for each position's view type, binds it, and inspects the
 * bound views, sometimes reaching private fields through ReflectionHelpers. bindAll gathers every
 * position's failure into the shared failures list, so one run reports all broken uuids at once.
 * Several tests bind or show the same holder twice, checking that a rebind does not pile up
 * children, callbacks or listeners.
 */
package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.adapters.CasinoRacesAdapter;
import com.elmedor.casinog.adapters.CasinoWidgetAdapter;
import com.elmedor.casinog.adapters.LobbySectionAdapter;
import com.elmedor.casinog.adapters.LobbySectionAdapter2;
import com.elmedor.auth.Preferences;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.models.lobby.WidgetModel;
import com.elmedor.casinog.utils.VersionInfo;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.casinog.views.viewholders.DividerViewHolder;
import com.elmedor.casinog.views.viewholders.LobbyItemViewHolder;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mf.casinoraces.RaceListTypeToken;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import uspa.elmedor.casino.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lobby's widget lists (CasinoWidgetAdapter over WidgetViewFactory) and the account menu's
 * sections (LobbySectionAdapter over LobbyCellFactory) make the holder of each uuid and bind its
 * model.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHoldersTest {

    /**
     * Cell uuids placed in one menu section by everyMenuCellGetsItsHolderAndBindsItsItem; that
     * test passes no fallback class, so only a throw during create or bind fails a cell.
     */
    private static final String[] CELLS = {"widget-mystars-category-cell", "widget-cell-partner", "widget-loyalty",
            "widget-cell-switch", "widget-cell-push-nudge", "widget-cell-push-timer", "widget-cell-personal-multiline",
            "widget-cell-grid", "widget-cell-push", "widget-cell-text", "widget-mystars", "pkr-wizard-label-widget",
            "widget-cell-checked", "widget-badge-item", "widget-image", "widget-cell-personal-cta-multiline",
            "widget-account-cell-top", "wizard-widget", "widget-cell-multiline", "widget-account-balances-cell-top",
            "switch-centered-widget", "widget-mystars-cell"};

    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Attached in showScreen; requireContext throws until then, so every test needs that setup to
     * run first.
     */
    private final Fragment fragment = new Fragment();

    @Before
    public void showScreen() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, without a container, so it has a context
        // before the test body runs; a plain commit would wait for the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lobby").commitNow();
    }

    /**
     * A visible widget or cell with a placeholder title, one tab in items and one visible postcode
     * widget in data; tests remove or replace items and data to suit.
     */
    private static JsonObject item(String uuid) {
        JsonObject item = new JsonObject();
        item.addProperty("uuid", uuid);
        item.addProperty("title", "Title");
        item.addProperty("visibility", true);
        // A menu's tabs, and the pages of a widget that holds others (the address).
        item.add("items", JsonParser.parseString("[{\"uuid\": \"tab\", \"title\": \"Tab\", \"visibility\": true}]"));
        item.add("data", JsonParser.parseString("{\"widgets\": [{\"uuid\": \"widget-r2d-postcode\", \"visibility\": true}]}"));
        return item;
    }

    /** A holder made for the one item and bound to it; the adapter binds it again. */
    private CasinoBaseViewHolder bound(CasinoWidgetAdapter adapter, JsonObject item) {
        JsonArray items = new JsonArray();
        items.add(item);
        adapter.updateItems(items);
        // The list only serves as a parent for inflating the holder; the holder is never attached
        // to it.
        RecyclerView list = new RecyclerView(fragment.requireContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Asking for the view type of position 0 makes onCreateViewHolder choose the holder class
        // for this item's uuid, as a real list would.
        CasinoBaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /**
     * Creates and binds a holder for every position and catches any Throwable, so one broken
     * widget cannot hide the others. fallback is the class given to unknown uuids, and uuids lists
     * the positions that may get it, each wrapped in spaces. When fallback is null the class check
     * is false and short-circuits, so a null uuids is never read.
     */
    private <H extends RecyclerView.ViewHolder> void bindAll(RecyclerView.Adapter<H> adapter, Class<?> fallback, String uuids) {
        RecyclerView list = new RecyclerView(fragment.requireContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            try {
                H holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // An unknown uuid gets a divider.
                if (holder.getClass() == fallback && !uuids.contains(" " + i + " ")) failures.add(i + ": no holder");
            } catch (Throwable e) {
                // Arrays.toString gives "[frame0, frame1, ...]", so splitting on commas keeps
                // "[frame0", the frame that threw.
                failures.add(i + ": " + e + " at " + java.util.Arrays.toString(e.getStackTrace()).split(",")[0]);
            }
        }
        // The message joins every failure with a newline, so the report names each failing
        // position.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyLobbyWidgetGetsItsHolderAndBindsItsModel() throws Exception {
        JsonArray items = new JsonArray();
        // Starts with a space so that the first index appended is also space-wrapped, as bindAll's
        // lookup needs.
        StringBuilder dividers = new StringBuilder(" ");
        // The relative name resolves in this class's package; if the resource is missing,
        // getResourceAsStream returns null and the reader constructor throws NullPointerException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("widgets.txt")))) {
            for (String uuid; (uuid = reader.readLine()) != null; ) {
                // Read before the add, items.size() is the position this line will take; a divider
                // on the third line records " 2 ".
                if (uuid.contains("divider")) dividers.append(items.size()).append(' ');
                items.add(item(uuid));
            }
        }
        CasinoWidgetAdapter adapter = new CasinoWidgetAdapter(fragment);
        adapter.updateItems(items);
        bindAll(adapter, DividerViewHolder.class, dividers.toString());
    }

    @Test
    public void aRebindBlindLineKeepsItsFiveLines() {
        CasinoWidgetAdapter adapter = new CasinoWidgetAdapter(fragment);
        CasinoBaseViewHolder holder = bound(adapter, item("blind-line-widget"));
        // A second bind of the same holder must not add children; the count after it is checked
        // against 5.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(5, ((ViewGroup) holder.itemView).getChildCount());
    }

    @Test
    public void everyMenuCellGetsItsHolderAndBindsItsItem() {
        JsonArray cells = new JsonArray();
        for (String uuid : CELLS) {
            JsonObject cell = item(uuid);
            cell.remove("data");
            cells.add(cell);
        }
        JsonObject section = item("section");
        // JsonObject.add replaces the section's default one-tab items with the cells.
        section.add("items", cells);
        JsonArray sections = new JsonArray();
        sections.add(section);
        // Parsed through Gson into the same LobbySection models the adapter takes in the app.
        List<LobbySection> parsed = new Gson().fromJson(sections, new TypeToken<List<LobbySection>>() { }.getType());
        bindAll(new LobbySectionAdapter(parsed, fragment), null, null);
    }

    /** The same section list given again after an item turned visible shows that item (the wizard's adapter). */
    @Test
    public void theSameSectionsGivenAgainShowAnItemThatTurnedVisible() {
        // Gson's fromJson reads leniently, so the single-quoted strings parse.
        List<LobbySection> parsed = new Gson().fromJson("[{'uuid': 'section', 'visibility': true, 'items': ["
                + "{'uuid': 'widget-cell-text', 'title': 'One', 'visibility': true},"
                + " {'uuid': 'widget-cell-text', 'title': 'Two', 'visibility': false}]}]",
                new TypeToken<List<LobbySection>>() { }.getType());
        LobbySectionAdapter2 adapter = new LobbySectionAdapter2(parsed, fragment, new JsonObject());
        // Only one of the two items is visible, and the hidden one yields no row.
        assertEquals(1, adapter.getItemCount());
        // The same model objects are changed and the same list instance is passed again, so the
        // adapter has to recount rather than treat an identical list as unchanged.
        parsed.get(0).getItems().get(1).setVisible(true);
        adapter.setSections(parsed);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void everyRaceRowBindsItsRace() {
        // Template filled with id, name and status; endTime is far past startTime, and the user
        // has a standing.
        String race = "{'id': 'r-%s', 'name': 'Race %s', 'status': '%s', 'startTime': 1, 'endTime': 9999999999999, 'gameInfo': {},"
                + " 'prizeDetails': {'prizeType': 'CASH', 'currency': 'USD', 'total': 50000}, 'leaderboard': [],"
                + " 'userRaceStanding': {'name': 'alice', 'rank': 1, 'score': 10}}";
        // One race per status, REGOPEN and COMPLETED, so both status paths get bound.
        List<CasinoRace> races = new Gson().fromJson("[" + String.format(race, 1, 1, "REGOPEN") + ","
                + String.format(race, 2, 2, "COMPLETED") + "]", new RaceListTypeToken().getType());
        // The callback is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        bindAll(new CasinoRacesAdapter(races, true, false, false, () -> Unit.INSTANCE), null, null);
    }

    @Test
    public void aMenuCellWithTheVersionShowsTheAppVersion() {
        JsonObject cell = item("widget-cell-text");
        cell.remove("data");
        // The cell flagged to show the version.
        cell.addProperty("hasVersion", true);
        JsonArray cells = new JsonArray();
        cells.add(cell);
        JsonObject section = item("section");
        section.add("items", cells);
        JsonArray sections = new JsonArray();
        sections.add(section);
        List<LobbySection> parsed = new Gson().fromJson(sections, new TypeToken<List<LobbySection>>() { }.getType());
        LobbySectionAdapter adapter = new LobbySectionAdapter(parsed, fragment);
        RecyclerView list = new RecyclerView(fragment.requireContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        String shown = null;
        // Keeps the text of the last holder that has an appVersion view; if none has one, shown
        // stays null and the assertion fails.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            LobbyItemViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            TextView version = holder.itemView.findViewById(R.id.appVersion);
            if (version != null) shown = version.getText().toString();
        }
        assertEquals(VersionInfo.getVersionString(), shown);
    }

    @Test
    public void aSwimLaneBoundAgainShowsItsLanesOnce() {
        // A swim lane whose only child is a divider widget.
        WidgetModel lanes = new Gson().fromJson("{'uuid': 'widget-vertical-multi-swim-lane', 'visibility': true,"
                + " 'widgets': [{'uuid': 'widget-lobby-cell-divider', 'visibility': true}]}", WidgetModel.class);
        RecyclerView parent = new RecyclerView(fragment.requireContext());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // The holder comes straight from the factory by uuid, without an adapter.
        CasinoBaseViewHolder holder = WidgetViewFactory.Companion.selectViewHolder("widget-vertical-multi-swim-lane",
                "widget-vertical-multi-swim-lane", parent, fragment);
        WidgetViewFactory.Companion.bindModel(holder, lanes, 1);
        // A second bind with the same model; one child in the lanes holder means the lanes were
        // replaced, not appended.
        WidgetViewFactory.Companion.bindModel(holder, lanes, 1);
        assertEquals(1, ((ViewGroup) holder.itemView.findViewById(R.id.swimLanesHolderLL)).getChildCount());
    }

    @Test
    public void aRaceOfAnUnknownPrizeTypeShowsNoPrizeInfo() {
        // An unknown prize type with a total of 0.
        List<CasinoRace> races = new Gson().fromJson("[{'id': 'r-1', 'name': 'Race 1', 'status': 'REGOPEN', 'startTime': 1,"
                + " 'endTime': 9999999999999, 'gameInfo': {}, 'prizeDetails': {'prizeType': 'NONE', 'currency': 'USD', 'total': 0},"
                + " 'leaderboard': [], 'userRaceStanding': {'name': 'alice', 'rank': 1, 'score': 10}}]", new RaceListTypeToken().getType());
        CasinoRacesAdapter adapter = new CasinoRacesAdapter(races, false, true, false, () -> Unit.INSTANCE);
        RecyclerView list = new RecyclerView(fragment.requireContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        // holder is typed as RecyclerView.ViewHolder, so it is cast to the holder type the adapter
        // binds.
        adapter.onBindViewHolder((com.elmedor.casinog.views.viewholders.AbstractHolder) holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.clPrizeInfoT).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.clPrizeInfoDetail).getVisibility());
    }

    /** A blinds structure hidden and shown again (the lobby paused and resumed) follows its tournament again. */
    @Test
    public void aBlindsStructureShownAgainFollowsItsTournamentAgain() {
        // The selection lives in static state on TournamentDisplayModel, shared by every test in
        // the JVM, so it is cleared again at the end.
        TournamentDisplayModel.selectTournament("301");
        RecyclerView parent = new RecyclerView(fragment.requireContext());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        CasinoBaseViewHolder holder = WidgetViewFactory.Companion.selectViewHolder("tournament-blinds-structure-widget",
                "tournament-blinds-structure-widget", parent, fragment);
        // Shown, hidden and shown again, as a pause and resume of the lobby would do.
        holder.onVisibilityChanged(true);
        holder.onVisibilityChanged(false);
        holder.onVisibilityChanged(true);
        // A "301" key in the private static listener map shows the second show registered again.
        Map<String, ?> listeners = ReflectionHelpers.getStaticField(TournamentDisplayModel.class, "listeners");
        assertTrue(listeners.containsKey("301"));
        // Hiding the holder and clearing the selection keeps this test's listener and selection
        // out of later tests.
        holder.onVisibilityChanged(false);
        TournamentDisplayModel.selectTournament(null);
    }

    /** A switch bound again for another key no longer follows the first key's changes. */
    @Test
    public void aSwitchBoundAgainFollowsOnlyItsNewKey() {
        CasinoBaseViewHolder holder = WidgetViewFactory.Companion.selectViewHolder("widget-left-right-switch",
                "widget-left-right-switch", new FrameLayout(fragment.requireContext()), fragment);
        // The action carries the preference key in d; %s is filled with test_a and then test_b.
        String item = "{'action': {'d': '%s', 'uuid': 'prefs-action-toggle'}}";
        WidgetViewFactory.bindItem(holder, new Gson().fromJson(String.format(item, "test_a"), LobbyItem.class));
        // Runs the work the first bind posted to the main looper before the rebind.
        shadowOf(Looper.getMainLooper()).idle();
        WidgetViewFactory.bindItem(holder, new Gson().fromJson(String.format(item, "test_b"), LobbyItem.class));
        // test_a changes after the holder moved to test_b; idling delivers any posted callbacks,
        // and test_b must stay false.
        Preferences.getInstance().setBoolean("test_a", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Preferences.getInstance().getBoolean("test_b"));
    }

    /** An address form whose pages are all hidden binds without throwing. */
    @Test
    public void anAddressWithNoVisiblePagesBinds() {
        JsonObject address = item("widget-r2d-address");
        // An empty widgets list leaves the form with no pages; the test passes if binding does not
        // throw.
        address.add("data", JsonParser.parseString("{\"widgets\": []}"));
        bound(new CasinoWidgetAdapter(fragment), address);
    }

    /** An address form bound again keeps one page callback on its pager. */
    @Test
    public void anAddressBoundAgainKeepsOnePageCallback() {
        CasinoWidgetAdapter adapter = new CasinoWidgetAdapter(fragment);
        CasinoBaseViewHolder holder = bound(adapter, item("widget-r2d-address"));
        // Reads the pager's private holder of page callbacks and, below, the size of its callback
        // list after the first bind.
        Object pages = ReflectionHelpers.getField(holder.itemView.findViewById(R.id.viewPager), "mExternalPageChangeCallbacks");
        int once = ((List<?>) ReflectionHelpers.getField(pages, "mCallbacks")).size();
        // Binding again must leave the number of callbacks unchanged.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(once, ((List<?>) ReflectionHelpers.getField(pages, "mCallbacks")).size());
    }
}

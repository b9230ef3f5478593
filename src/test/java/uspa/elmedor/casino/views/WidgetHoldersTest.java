package uspa.elmedor.casino.views;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.adapters.CasinoWidgetAdapter;
import com.elmedor.casinog.adapters.LobbySectionAdapter;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.views.viewholders.DividerViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The lobby's widget lists (CasinoWidgetAdapter over WidgetViewFactory) and the account menu's
 * sections (LobbySectionAdapter over LobbyCellFactory) make the holder of each uuid and bind its
 * model.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHoldersTest {

    private static final String[] CELLS = {"widget-mystars-category-cell", "widget-cell-partner", "widget-loyalty",
            "widget-cell-switch", "widget-cell-push-nudge", "widget-cell-push-timer", "widget-cell-personal-multiline",
            "widget-cell-grid", "widget-cell-push", "widget-cell-text", "widget-mystars", "pkr-wizard-label-widget",
            "widget-cell-checked", "widget-badge-item", "widget-image", "widget-cell-personal-cta-multiline",
            "widget-account-cell-top", "wizard-widget", "widget-cell-multiline", "widget-account-balances-cell-top",
            "switch-centered-widget", "widget-mystars-cell"};

    private final List<String> failures = new ArrayList<>();

    private Fragment fragment() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lobby").commitNow();
        return fragment;
    }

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

    private <H extends RecyclerView.ViewHolder> void bindAll(RecyclerView.Adapter<H> adapter, Class<?> fallback, String uuids) {
        RecyclerView list = new RecyclerView(fragment().requireContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            try {
                H holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // An unknown uuid gets a divider.
                if (holder.getClass() == fallback && !uuids.contains(" " + i + " ")) failures.add(i + ": no holder");
            } catch (Throwable e) {
                failures.add(i + ": " + e + " at " + java.util.Arrays.toString(e.getStackTrace()).split(",")[0]);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyLobbyWidgetGetsItsHolderAndBindsItsModel() throws Exception {
        JsonArray items = new JsonArray();
        StringBuilder dividers = new StringBuilder(" ");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("widgets.txt")))) {
            for (String uuid; (uuid = reader.readLine()) != null; ) {
                if (uuid.contains("divider")) dividers.append(items.size()).append(' ');
                items.add(item(uuid));
            }
        }
        CasinoWidgetAdapter adapter = new CasinoWidgetAdapter(fragment());
        adapter.updateItems(items);
        bindAll(adapter, DividerViewHolder.class, dividers.toString());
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
        section.add("items", cells);
        JsonArray sections = new JsonArray();
        sections.add(section);
        List<LobbySection> parsed = new Gson().fromJson(sections, new TypeToken<List<LobbySection>>() { }.getType());
        bindAll(new LobbySectionAdapter(parsed, fragment()), null, null);
    }
}

// Stand-in for the native library "platform" (mppoker module: poker engine, lobby lists, tables):
// the natives that follow a rule. Everything else is GeneratedMppoker's plain behaviour. On start the
// server announces the lobby lists of poker-lists.txt. A lobby list
// holds the games of poker-lobby.txt whose kind its list type names (PKRL_Cash*: Cash, PKRL_Sng* and
// PKRL_Sag*: Sng, PKRL_Mtt*: Mtt); an engine that was not started lists nothing. Opening an item or a
// game by name or id opens a table whose game id is a handle of its GameItem; closing it goes through
// GameViewManager's close up-call. Answers reach the listeners through mppokerJNI's SwigDirector_*
// up-calls, posted on the main looper.
package uspa.elmedor.casino.nativestandin;

import com.elmedor.mppoker.GameManager;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.ListProvider;
import com.elmedor.mppoker.PKRBettingButtonPosition;
import com.elmedor.mppoker.PKRBettingButtonType;
import com.elmedor.mppoker.PKRBooleanPropertyType;
import com.elmedor.mppoker.PKRBuyInRegErrorCode;
import com.elmedor.mppoker.PKRFeatureVisibilityType;
import com.elmedor.mppoker.PKRGameItemType;
import com.elmedor.mppoker.PKRGameType;
import com.elmedor.mppoker.PKRMessageActionType;
import com.elmedor.mppoker.PKRMessageType;
import com.elmedor.mppoker.PKRTileListType;
import com.elmedor.mppoker.PKRWizardType;
import com.elmedor.mppoker.Settings;
import com.elmedor.mppoker.mppokerJNI;
import com.elmedor.mpsrv.PYRGeoLocationError;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uspa.elmedor.casino.nativestandin.NativeStandIn.S;

@Implements(className = "com.elmedor.mppoker.mppokerJNI", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowMppoker extends GeneratedMppoker {
    static boolean started;
    /** Open tables: game id to the name of the game. */
    static final Map<Long, String> openGames = new LinkedHashMap<>();

    static void resetState() {
        started = false;
        openGames.clear();
        registrations.clear();
        tournaments.clear();
        startTimes.clear();
        settings.clear();
        seats.clear();
    }

    @Implementation protected static boolean Engine_start__SWIG_0(String config) { return Engine_start__SWIG_1(); }

    /** Once started, the server announces its lobby lists (poker-lists.txt). */
    @Implementation protected static boolean Engine_start__SWIG_1() {
        started = true;
        Lobby_requestBrandedLobbies();
        return true;
    }

    @Implementation protected static long Lobby_requestBrandedLobbies() {
        final long id = NativeStandIn.newRequestId();
        final List<Object> lists = new ArrayList<>();
        for (String[] l : NativeStandIn.table("poker-lists.txt")) {
            final String kind = kindOf(PKRTileListType.valueOf(l[0]).swigValue());
            int count = 0;
            for (String[] g : NativeStandIn.table("poker-lobby.txt")) {
                if (g[0].equals(kind)) {
                    count++;
                }
            }
            lists.add(S.struct("Lobby_LobbyListInfo", "listId", l[0].substring(5).toLowerCase(java.util.Locale.ROOT),
                    "displayName", l[1], "gameCount", count));
        }
        NativeStandIn.post(() -> {
            for (Lobby.Listener listener : S.listeners(Lobby.Listener.class)) {
                mppokerJNI.SwigDirector_Lobby_Listener_onBrandedLobbiesUpdated(listener, id, S.vector(lists));
            }
        });
        return id;
    }
    @Implementation protected static void Engine_stop() { started = false; }

    @Implementation protected static boolean Settings_isVisible(int type) {
        return NativeStandIn.flag("Settings_isVisible." + PKRFeatureVisibilityType.swigToEnum(type).name());
    }

    // Lobby lists

    private static String kindOf(int listType) {
        final String name = PKRTileListType.swigToEnum(listType).name();
        if (name.startsWith("PKRL_Cash")) return "Cash";
        if (name.startsWith("PKRL_Sng") || name.startsWith("PKRL_Sag")) return "Sng";
        if (name.startsWith("PKRL_Mtt")) return "Mtt";
        return "";
    }

    /** Start times (seconds) by game id: fixed when the game is first made, minutes to start from then. */
    private static final Map<String, Long> startTimes = new java.util.concurrent.ConcurrentHashMap<>();

    private static long startTime(String[] g) {
        return startTimes.computeIfAbsent(g[1], id -> System.currentTimeMillis() / 1000 + 60L * Long.parseLong(g[8]));
    }

    /** A new GameItem handle for one line of poker-lobby.txt: a cash game's buy-in is 20 to 100 big bets, a tournament's its big bet. */
    private static long gameItem(String[] g) {
        final PKRGameItemType type = g[0].equals("Cash") ? PKRGameItemType.PKRIT_RingGame
                : g[0].equals("Sng") ? PKRGameItemType.PKRIT_SitAndGo : PKRGameItemType.PKRIT_Tournament;
        final BigInteger id = new BigInteger(g[1]);
        final long hiBet = Long.parseLong(g[5]);
        final boolean cash = type == PKRGameItemType.PKRIT_RingGame;
        return S.struct("GameItem", "primaryId", id, "tournamentId", id, "name", g[2], "mobileName", g[2],
                "type", type.swigValue(), "gameType", PKRGameType.valueOf(g[3]).swigValue(),
                "loBet", Long.parseLong(g[4]), "hiBet", hiBet,
                "blinds", S.vector(java.util.Arrays.asList(Long.parseLong(g[4]), hiBet)), "minBuyIn", cash ? hiBet * 20 : hiBet,
                "maxBuyIn", cash ? hiBet * 100 : hiBet, "maxPlayers", Long.parseLong(g[6]), "maxPerTable", Long.parseLong(g[6]),
                "currency", g[7], "startTime", startTime(g), "enabled", true, "isRegistrationOpen", true);
    }

    @Implementation protected static long new_ListProvider__SWIG_0(int listType, boolean forceUi, int pmFilter) { return listProvider(listType); }
    @Implementation protected static long new_ListProvider__SWIG_1(int listType, boolean forceUi) { return listProvider(listType); }
    @Implementation protected static long new_ListProvider__SWIG_2(int listType) { return listProvider(listType); }

    /** A lobby list by its id (poker-lists.txt): the list type whose name without PKRL_, in lower case, is the key. */
    @Implementation protected static long new_ListProvider__SWIG_6(String key, boolean async, int pmFilter) {
        for (String[] l : NativeStandIn.table("poker-lists.txt")) {
            if (l[0].substring(5).equalsIgnoreCase(key)) {
                return listProvider(PKRTileListType.valueOf(l[0]).swigValue());
            }
        }
        return S.newHandle();
    }

    /** A game finder's list (Lobby.WizardRequestData): the games of its kind, of one of its table sizes when it names any. */
    @Implementation protected static long new_ListProvider__SWIG_4(long request, Lobby.WizardRequestData data) {
        final String type = PKRWizardType.swigToEnum(S.i(S.field(request, "Lobby_WizardRequestData_wizardType"))).name();
        final long h = S.newHandle();
        S.put(h, "ListProvider_kind", type.equals("PKRWIZ_Table") ? "Cash" : type.equals("PKRWIZ_Sng") ? "Sng" : "Mtt");
        final long sizes = S.l(S.field(request, "Lobby_WizardRequestData_numberOfPlayers"));
        S.put(h, "ListProvider_sizes", sizes == 0 ? new ArrayList<>() : new ArrayList<>(S.list(sizes)));
        return h;
    }

    private static long listProvider(int listType) {
        final long h = S.newHandle();
        S.put(h, "ListProvider_kind", kindOf(listType));
        return h;
    }

    @Implementation protected static long ListProvider_requestItems__SWIG_0(long h, ListProvider self, long limit) {
        final long id = NativeStandIn.newRequestId();
        final List<Object> items = S.list(h);
        items.clear();
        final String kind = S.str(S.field(h, "ListProvider_kind"));
        final List<?> sizes = (List<?>) S.field(h, "ListProvider_sizes");
        int total = 0;
        for (String[] g : NativeStandIn.table("poker-lobby.txt")) {
            if (started && g[0].equals(kind) && (sizes == null || sizes.isEmpty() || sizes.contains(Integer.parseInt(g[6])))) {
                total++;
                if (limit <= 0 || items.size() < limit) {
                    items.add(gameItem(g));
                }
            }
        }
        final int count = items.size();
        final int totalCount = total;
        // the buy-in range of the list's items
        long min = Long.MAX_VALUE, max = 0;
        for (Object item : items) {
            min = Math.min(min, S.l(S.field(S.l(item), "GameItem_minBuyIn")));
            max = Math.max(max, S.l(S.field(S.l(item), "GameItem_maxBuyIn")));
        }
        final long ranges = S.struct("ListProvider_Filter", "minBuyIn", items.isEmpty() ? 0L : min, "maxBuyIn", max);
        NativeStandIn.post(() -> mppokerJNI.SwigDirector_ListProvider_onItemsReloaded(self, id,
                S.struct("ListProvider_ItemListInfo", "itemsCount", (long) count, "totalCount", (long) totalCount, "availableRanges", ranges)));
        return id;
    }

    @Implementation protected static long ListProvider_requestItems__SWIG_1(long h, ListProvider self, long limit, long filter, ListProvider.Filter f) {
        return ListProvider_requestItems__SWIG_0(h, self, limit);
    }

    @Implementation protected static long ListProvider_getItemsCount(long h, ListProvider self) { return S.list(h).size(); }
    @Implementation protected static long ListProvider_getTotalCount(long h, ListProvider self) { return S.list(h).size(); }
    @Implementation protected static void ListProvider_clearItems(long h, ListProvider self) { S.list(h).clear(); }

    @Implementation protected static long ListProvider_getItemListInfo(long h, ListProvider self) {
        final long n = S.list(h).size();
        return S.struct("ListProvider_ItemListInfo", "itemsCount", n, "totalCount", n);
    }

    private static long item(long h, long index) {
        final List<Object> items = S.list(h);
        return index >= 0 && index < items.size() ? S.l(items.get((int) index)) : 0;
    }

    @Implementation protected static long ListProvider_getGameItem(long h, ListProvider self, long index) { return S.copy(item(h, index)); }
    @Implementation protected static String ListProvider_getTableDesc(long h, ListProvider self, long index) { return S.str(S.field(item(h, index), "GameItem_name")); }

    @Implementation protected static String ListProvider_getBuyInCurrency(long h, ListProvider self) {
        return S.list(h).isEmpty() ? "" : S.str(S.field(item(h, 0), "GameItem_currency"));
    }

    @Implementation protected static long ListProvider_openItem(long h, ListProvider self, long index) {
        final long item = item(h, index);
        if (item == 0) {
            return 0;
        }
        final long id = NativeStandIn.newRequestId();
        NativeStandIn.post(() -> mppokerJNI.SwigDirector_ListProvider_onItemOpened(self, index));
        if (S.i(S.field(item, "GameItem_type")) == PKRGameItemType.PKRIT_RingGame.swigValue()) {
            openTable(item);
        } else {
            openTournament(S.big(S.field(item, "GameItem_tournamentId")).toString());
        }
        return id;
    }

    // Tournaments: a lobby tournament opens through onOpenTournament with its id as the description that a
    // TournamentProvider follows. Its info comes from poker-lobby.txt (buy-in = big bet), registration takes the
    // buy-in from the logged-in account's balance (refused when it is short, and for the place as a table's seat
    // is) and unregistration gives it back.

    /** Registrations: "account name|tournament id". */
    static final java.util.Set<String> registrations = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private static final Map<Long, com.elmedor.mppoker.TournamentProvider> tournaments = new java.util.concurrent.ConcurrentHashMap<>();

    /** The tournament opens again for a provider already connected too: it hears the info again (a new one as it connects). */
    private static void openTournament(String id) {
        NativeStandIn.post(() -> {
            final List<com.elmedor.mppoker.TournamentProvider> connected = providers(id);
            for (Lobby.Listener l : S.listeners(Lobby.Listener.class)) {
                mppokerJNI.SwigDirector_Lobby_Listener_onOpenTournament(l, Long.parseLong(id), id);
            }
            connected.forEach(mppokerJNI::SwigDirector_TournamentProvider_onInfoUpdated);
        });
    }

    private static List<com.elmedor.mppoker.TournamentProvider> providers(String id) {
        final List<com.elmedor.mppoker.TournamentProvider> out = new ArrayList<>();
        for (Map.Entry<Long, com.elmedor.mppoker.TournamentProvider> e : tournaments.entrySet()) {
            if (id.equals(S.str(S.field(e.getKey(), "TournamentProvider_id")))) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    private static String[] tournamentOf(long h) {
        for (String[] g : NativeStandIn.table("poker-lobby.txt")) {
            if (g[1].equals(S.str(S.field(h, "TournamentProvider_id")))) {
                return g;
            }
        }
        return null;
    }

    private static boolean registered(long h) {
        final NativeStandIn.Account a = NativeStandIn.user;
        return a != null && registrations.contains(a.name + "|" + S.str(S.field(h, "TournamentProvider_id")));
    }

    @Implementation protected static long new_TournamentProvider(String desc) {
        final long h = S.newHandle();
        S.put(h, "TournamentProvider_id", desc);
        return h;
    }

    /** The provider hears its info as soon as it is connected. */
    @Implementation protected static void TournamentProvider_director_connect(com.elmedor.mppoker.TournamentProvider obj, long h, boolean own, boolean weak) {
        S.connect(h, obj);
        tournaments.put(h, obj);
        NativeStandIn.post(() -> mppokerJNI.SwigDirector_TournamentProvider_onInfoUpdated(obj));
    }

    @Implementation protected static void delete_TournamentProvider(long h) {
        tournaments.remove(h);
        S.release(h);
    }

    @Implementation protected static boolean TournamentProvider_isInfoReady(long h, com.elmedor.mppoker.TournamentProvider self) { return tournamentOf(h) != null; }

    @Implementation protected static long TournamentProvider_getInfo(long h, com.elmedor.mppoker.TournamentProvider self) {
        final String[] g = tournamentOf(h);
        if (g == null) {
            return S.newHandle();
        }
        final boolean in = registered(h);
        return S.struct("TournamentProvider_Info", "tournamentId", new BigInteger(g[1]), "name", g[2], "mobileName", g[2],
                "gameType", PKRGameType.valueOf(g[3]).swigValue(), "buyIn", Long.parseLong(g[5]), "currency", g[7],
                "maxPlayers", Long.parseLong(g[6]), "maxPerTable", Long.parseLong(g[6]), "loBet", Long.parseLong(g[4]), "hiBet", Long.parseLong(g[5]),
                "startTime", startTime(g), "isUserRegistered", in,
                "canRegister", !in && NativeStandIn.user != null, "userCanUnregister", in);
    }

    @Implementation protected static long TournamentProvider_requestBuyInInfo(long h, com.elmedor.mppoker.TournamentProvider self) {
        final long id = NativeStandIn.newRequestId();
        final String[] g = tournamentOf(h);
        final NativeStandIn.Account a = NativeStandIn.user;
        final long info = S.struct("TournamentProvider_BuyInInfo", "availChips", a == null ? 0L : NativeStandIn.balance(a));
        NativeStandIn.post(() -> mppokerJNI.SwigDirector_TournamentProvider_onBuyInInfoUpdated(self, g == null ? 0L : Long.parseLong(g[5]), info));
        return id;
    }

    @Implementation protected static long TournamentProvider_registerIn(long h, com.elmedor.mppoker.TournamentProvider self, String password) {
        final long id = NativeStandIn.newRequestId();
        final String[] g = tournamentOf(h);
        final NativeStandIn.Account a = NativeStandIn.user;
        final long buyIn = g == null ? 0 : Long.parseLong(g[5]);
        if (a != null && !ShadowMpsrv.insideArea(a)) {
            // the place is refused (GeoComply, an account with an area): rejected where it was located, unknown without a fix
            final long error = S.struct("Error", "code", (short) (a.traits.getProperty("fix") == null ? PKRBuyInRegErrorCode.PKRBIREC_GeoIpUnknown
                    : PKRBuyInRegErrorCode.PKRBIREC_GeoIpRejected).swigValue(), "message", NativeStandIn.translate("TXTCLI_You_are_outside_the_area_whe_ELL"));
            NativeStandIn.post(() -> mppokerJNI.SwigDirector_TournamentProvider_onRegisterInError(self, error));
            return id;
        }
        if (a == null || g == null || NativeStandIn.move(a, -buyIn) == null) {
            final long error = S.struct("Error", "code", (short) PKRBuyInRegErrorCode.PKRBIREC_InsufficientFunds.swigValue(),
                    "message", NativeStandIn.translate("TXTCLI_Insufficient_Funds"));
            NativeStandIn.post(() -> mppokerJNI.SwigDirector_TournamentProvider_onRegisterInError(self, error));
            return id;
        }
        registrations.add(a.name + "|" + g[1]);
        NativeStandIn.post(() -> {
            mppokerJNI.SwigDirector_TournamentProvider_onRegistedIn(self, id, g[2]);
            tournamentChanged(g[1]);
        });
        return id;
    }

    @Implementation protected static long TournamentProvider_unregister__SWIG_0(long h, com.elmedor.mppoker.TournamentProvider self) {
        final long id = NativeStandIn.newRequestId();
        final String[] g = tournamentOf(h);
        final NativeStandIn.Account a = NativeStandIn.user;
        if (a != null && g != null && registrations.remove(a.name + "|" + g[1])) {
            NativeStandIn.move(a, Long.parseLong(g[5]));
            NativeStandIn.post(() -> {
                mppokerJNI.SwigDirector_TournamentProvider_onUnregistered(self, id);
                tournamentChanged(g[1]);
            });
        }
        return id;
    }

    @Implementation protected static short Error_getErrCode(long h, com.elmedor.mppoker.Error e) { return S.sh(S.field(h, "Error_code")); }
    @Implementation protected static String Error_getErrStr(long h, com.elmedor.mppoker.Error e) { return S.str(S.field(h, "Error_message")); }

    /** The geolocation error (PYRGeoLocationError) of a buy-in refused for the place (PKRBIREC_GeoIp*); none for any other. */
    @Implementation protected static int Lobby_translateGeoIpError(int code) {
        switch (PKRBuyInRegErrorCode.swigToEnum(code)) {
            case PKRBIREC_GeoIpUnknown: return PYRGeoLocationError.PYRGLE_UnknownLocation.swigValue();
            case PKRBIREC_GeoIpUsingProxy: return PYRGeoLocationError.PYRGLE_Proxy.swigValue();
            case PKRBIREC_GeoIpSoftwareBlocked: return PYRGeoLocationError.PYRGLE_ForbiddenSoftware.swigValue();
            case PKRBIREC_GeoIpRejected: return PYRGeoLocationError.PYRGLE_OutsideAllowedArea.swigValue();
            case PKRBIREC_GeoIpExclusionBoundary: return PYRGeoLocationError.PYRGLE_InExclusionBoundary.swigValue();
            default: return PYRGeoLocationError.PYRGLE_None.swigValue();
        }
    }

    /** Every provider of the tournament hears its new info, and the cashier the new balance. */
    private static void tournamentChanged(String id) {
        providers(id).forEach(mppokerJNI::SwigDirector_TournamentProvider_onInfoUpdated);
        ShadowMpsrv.Cashier_requestBalance();
    }

    // Poker settings: each account's yes/no settings and preset betting buttons start as poker-settings.txt
    // gives them; a change is kept for the run and heard by the settings listeners.

    /** Changed settings: "account name|setting name" to a Boolean or a Settings_BettingButton handle. */
    private static final Map<String, Object> settings = new java.util.concurrent.ConcurrentHashMap<>();

    private static String settingKey(String name) {
        final NativeStandIn.Account a = NativeStandIn.user;
        return (a == null ? "" : a.name) + "|" + name;
    }

    private static Object setting(String name) {
        final Object kept = settings.get(settingKey(name));
        if (kept != null) {
            return kept;
        }
        for (String[] s : NativeStandIn.table("poker-settings.txt")) {
            if (s[0].equals(name)) {
                return s.length > 2 ? S.struct("Settings_BettingButton", "type", PKRBettingButtonType.valueOf(s[1]).swigValue(),
                        "value", Float.parseFloat(s[2])) : (Object) Boolean.parseBoolean(s[1]);
            }
        }
        return null;
    }

    @Implementation protected static boolean Settings_getBoolean(int type) { return S.b(setting(PKRBooleanPropertyType.swigToEnum(type).name())); }

    @Implementation protected static void Settings_setBoolean(int type, boolean value) {
        settings.put(settingKey(PKRBooleanPropertyType.swigToEnum(type).name()), value);
        NativeStandIn.post(() -> {
            for (Settings.Listener l : S.listeners(Settings.Listener.class)) {
                mppokerJNI.SwigDirector_Settings_Listener_onBooleanUpdated(l, type);
            }
        });
    }

    @Implementation protected static long Settings_getBettingButton(int position) {
        return S.copy(S.l(setting(PKRBettingButtonPosition.swigToEnum(position).name())));
    }

    @Implementation protected static void Settings_setBettingButton(long button, Settings.BettingButton self, int position) {
        settings.put(settingKey(PKRBettingButtonPosition.swigToEnum(position).name()), S.copy(button));
        NativeStandIn.post(() -> {
            for (Settings.Listener l : S.listeners(Settings.Listener.class)) {
                mppokerJNI.SwigDirector_Settings_Listener_onBettingButtonUpdated(l, position);
            }
        });
    }

    @Implementation protected static void Settings_resetBettingButtons() {
        for (PKRBettingButtonPosition position : PKRBettingButtonPosition.values()) {
            if (settings.remove(settingKey(position.name())) != null) {
                NativeStandIn.post(() -> {
                    for (Settings.Listener l : S.listeners(Settings.Listener.class)) {
                        mppokerJNI.SwigDirector_Settings_Listener_onBettingButtonUpdated(l, position.swigValue());
                    }
                });
            }
        }
    }

    // Tables

    private static long findItem(String nameOrId) {
        for (String[] g : NativeStandIn.table("poker-lobby.txt")) {
            if (g[1].equals(nameOrId) || g[2].equals(nameOrId)) {
                return gameItem(g);
            }
        }
        return 0;
    }

    /** Opens a table for the item: its game id is a new handle holding a copy of the item. */
    private static long openTable(long item) {
        final long gameId = S.copy(item);
        final String name = S.str(S.field(gameId, "GameItem_name"));
        synchronized (openGames) {
            openGames.put(gameId, name);
        }
        NativeStandIn.post(() -> {
            for (Lobby.Listener l : S.listeners(Lobby.Listener.class)) {
                mppokerJNI.SwigDirector_Lobby_Listener_onOpenTable(l, gameId, name);
                // a seat at a cash table is bought in first: the table's buy-in goes by the game's name
                mppokerJNI.SwigDirector_Lobby_Listener_onOpenTableBuyIn(l, gameId, name);
            }
            for (GameManager.Listener l : S.listeners(GameManager.Listener.class)) {
                mppokerJNI.SwigDirector_GameManager_Listener_onGameItemUpdated(l, gameId);
            }
        });
        return gameId;
    }

    // Table buy-in: a BuyInProvider follows the table named by its description. Its info is the table's buy-in
    // range (20 to 100 big bets, the default the least) and the logged-in account's balance; a buy-in takes the
    // amount from the balance and seats the player (refused when the balance is short, and for an account with an
    // area (geofence) last located outside it, which the table hears as a GeoComply message); leaving, or closing
    // the table, gives the seat's chips back.

    /** Seats: "account name|table name" to the chips bought in. */
    static final Map<String, Long> seats = new java.util.concurrent.ConcurrentHashMap<>();

    private static String seat(String table) {
        final NativeStandIn.Account a = NativeStandIn.user;
        return (a == null ? "" : a.name) + "|" + table;
    }

    /** Gives the seat's chips back to the balance; false when the player has no seat there. */
    private static boolean leaveSeat(String table) {
        final Long chips = seats.remove(seat(table));
        if (chips == null) {
            return false;
        }
        NativeStandIn.move(NativeStandIn.user, chips);
        NativeStandIn.post(ShadowMpsrv::Cashier_requestBalance);
        return true;
    }

    @Implementation protected static long new_BuyInProvider(String desc) {
        final long h = S.newHandle();
        S.put(h, "BuyInProvider_desc", desc);
        return h;
    }

    /** The provider hears its info as soon as it is connected. */
    @Implementation protected static void BuyInProvider_director_connect(com.elmedor.mppoker.BuyInProvider obj, long h, boolean own, boolean weak) {
        S.connect(h, obj);
        NativeStandIn.post(() -> mppokerJNI.SwigDirector_BuyInProvider_onInfoUpdated(obj));
    }

    private static long buyInItem(long h) { return findItem(S.str(S.field(h, "BuyInProvider_desc"))); }

    @Implementation protected static boolean BuyInProvider_isInfoReady(long h, com.elmedor.mppoker.BuyInProvider self) { return buyInItem(h) != 0; }
    @Implementation protected static long BuyInProvider_getGameItem(long h, com.elmedor.mppoker.BuyInProvider self) { return buyInItem(h); }

    @Implementation protected static long BuyInProvider_getInfo(long h, com.elmedor.mppoker.BuyInProvider self) {
        final long item = buyInItem(h);
        final NativeStandIn.Account a = NativeStandIn.user;
        final boolean seated = seats.containsKey(seat(S.str(S.field(h, "BuyInProvider_desc"))));
        return S.struct("BuyInProvider_Info", "minBuyIn", S.l(S.field(item, "GameItem_minBuyIn")), "maxBuyIn", S.l(S.field(item, "GameItem_maxBuyIn")),
                "defaultBuyIn", S.l(S.field(item, "GameItem_minBuyIn")), "chipsQuantum", 1, "availChips", a == null ? 0L : NativeStandIn.balance(a),
                "canBuyIn", a != null && !seated, "canLeave", seated);
    }

    @Implementation protected static long BuyInProvider_buyIn(long h, com.elmedor.mppoker.BuyInProvider self, long chips, String extra) {
        final long id = NativeStandIn.newRequestId();
        final NativeStandIn.Account a = NativeStandIn.user;
        if (a != null && !ShadowMpsrv.insideArea(a)) {
            // the place is refused (GeoComply, an account with an area): no seat, and the table hears why
            final long gameId = GameManager_findGame(S.str(S.field(h, "BuyInProvider_desc")), false);
            final long message = S.struct("GameManager_Message", "messageId", id, "type", PKRMessageType.PKRM_GeoComply.swigValue(),
                    "texts", S.vector(List.of(NativeStandIn.translate("TXTCLI_You_are_outside_the_area_whe_ELL"))),
                    "actions", S.vector(List.of(S.struct("GameManager_MessageAction", "actionId", PKRMessageActionType.PKRMA_Dismiss.swigValue(),
                            "title", NativeStandIn.translate("TXTCLI_OK")))));
            NativeStandIn.post(() -> {
                mppokerJNI.SwigDirector_BuyInProvider_onBuyIn(self, id, extra);
                NativeStandIn.post(() -> {
                    for (GameManager.Listener l : S.listeners(GameManager.Listener.class)) {
                        mppokerJNI.SwigDirector_GameManager_Listener_onGameShowMessage(l, gameId, message);
                    }
                });
            });
            return id;
        }
        if (a == null || buyInItem(h) == 0 || NativeStandIn.move(a, -chips) == null) {
            final long error = S.struct("Error", "code", (short) PKRBuyInRegErrorCode.PKRBIREC_InsufficientFunds.swigValue(),
                    "message", NativeStandIn.translate("TXTCLI_Insufficient_Funds"));
            NativeStandIn.post(() -> mppokerJNI.SwigDirector_BuyInProvider_onBuyInError(self, error));
            return id;
        }
        seats.put(seat(S.str(S.field(h, "BuyInProvider_desc"))), chips);
        NativeStandIn.post(() -> {
            mppokerJNI.SwigDirector_BuyInProvider_onBuyIn(self, id, extra);
            mppokerJNI.SwigDirector_BuyInProvider_onTableSeated(self);
            ShadowMpsrv.Cashier_requestBalance();
        });
        return id;
    }

    @Implementation protected static long BuyInProvider_leave(long h, com.elmedor.mppoker.BuyInProvider self) {
        final long id = NativeStandIn.newRequestId();
        if (leaveSeat(S.str(S.field(h, "BuyInProvider_desc")))) {
            NativeStandIn.post(() -> mppokerJNI.SwigDirector_BuyInProvider_onLeave(self, id));
        }
        return id;
    }

    private static long open(String nameOrId) {
        final long item = findItem(nameOrId);
        return item == 0 ? 0 : openTable(item);
    }

    @Implementation protected static long Lobby_openGame(String name) { return open(name); }
    @Implementation protected static long Lobby_openTable(BigInteger id) { return open(id.toString()); }
    @Implementation protected static long Lobby_openTournament(BigInteger id) { return open(id.toString()); }
    @Implementation protected static long Lobby_openSNGTournament(BigInteger id) { return open(id.toString()); }

    static boolean isOpen(long gameId) {
        synchronized (openGames) {
            return openGames.containsKey(gameId);
        }
    }

    @Implementation protected static boolean GameManager_isGameItemReady(long gameId) { return isOpen(gameId); }
    @Implementation protected static boolean GameManager_isInteractive(long gameId) { return isOpen(gameId); }
    @Implementation protected static long GameManager_getGameItem(long gameId) { return S.copy(gameId); }
    @Implementation protected static String GameManager_getGameTournamentDesc(long gameId) { return S.str(S.field(gameId, "GameItem_name")); }

    @Implementation protected static long GameManager_getGames() {
        synchronized (openGames) {
            return S.vector(new ArrayList<>(openGames.keySet()));
        }
    }

    @Implementation protected static long GameManager_findGame(String name, boolean fpp) {
        synchronized (openGames) {
            for (Map.Entry<Long, String> e : openGames.entrySet()) {
                if (e.getValue().equals(name)) {
                    return e.getKey();
                }
            }
        }
        return 0;
    }

    /** The engine asks the game's view to close; the view answers through closeGameNative. */
    @Implementation protected static void GameManager_closeGame(long gameId, boolean dontAskAgain) {
        if (isOpen(gameId)) {
            NativeStandIn.post(() -> ShadowGameViewManager.requestCloseGame(gameId));
        }
    }

    static void gameClosed(long gameId) {
        final String name;
        synchronized (openGames) {
            if ((name = openGames.remove(gameId)) == null) {
                return;
            }
        }
        leaveSeat(name);
        NativeStandIn.post(() -> {
            for (GameManager.Listener l : S.listeners(GameManager.Listener.class)) {
                mppokerJNI.SwigDirector_GameManager_Listener_onGameClosed(l, gameId);
            }
        });
    }
}

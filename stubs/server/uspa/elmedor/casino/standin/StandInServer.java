// Stand-in for the app's HTTP back ends, which can't be had: the casino service (CLB: player login and
// data, game lists, launches and the game page, free spins, races), the ACMS config documents, CRM
// content, the updater's versions file (the release that the setting stub.update names) and download,
// health telemetry, the Snowplow and Google Analytics collectors, and the chat and identity-check OAuth; and the
// races' and bonus games' STOMP endpoint (a TLS WebSocket that the app's client reaches through the device's HTTPS proxy).
// One small server on loopback, in the JVM of the start and of the tests that need it; its base URL is
// the system property stub.server.url (default http://127.0.0.1:18080), which the native stand-in also
// resolves the engine's URLs to. Answers are worked out from the request and the data files beside this
// class; players are those of the native stand-in (nativestandin/accounts.txt).
// The web screens' pages (web-screens.json) are plain HTML that name the screen and hold its links and bridge
// calls; their player is the engine's logged-in one, and their cashier moves that player's money in the engine
// stand-in (the web session that the engine shares, see ShadowMpsrv).
package uspa.elmedor.casino.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {
    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static HttpServer server;
    private static final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private static final Properties versions = new Properties();
    /** Races each player has joined and accepted the terms of. */
    private static final Map<String, Set<String>> joinedRaces = new HashMap<>();
    private static final Map<String, Set<String>> acceptedTerms = new HashMap<>();
    /** The outcome of each cashier transaction (a page link's "tx"), so that a link followed again moves no money. */
    private static final Map<String, String> cashierDone = new HashMap<>();
    /** Tables whose free spins each player has played. */
    private static final Map<String, Set<String>> usedFreeSpins = new HashMap<>();

    private StandInServer() {
    }

    public static String baseUrl() {
        return System.getProperty("stub.server.url", "http://127.0.0.1:18080");
    }

    /**
     * Starts the server once; a server that another class loader of this JVM started (the property
     * stub.server.started names it) is left to answer. A port that another process holds (another run's
     * stand-in, maybe of other data, which stops when that run ends) is left to it: this server takes a
     * free port, and stub.server.url points there.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        versions.clear();
        versions.load(resource("versions.properties"));
        URI base = URI.create(baseUrl());
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        } catch (BindException e) {
            if (baseUrl().equals(System.getProperty("stub.server.started"))) {
                System.out.println("[stand-in server] already answering on " + base);
                return;
            }
            // the next loopback address where the port is free, else a free port
            String host = "127.0.0.1";
            int port = 0;
            for (int n = 2; n < 10 && port == 0; n++) {
                if (free("127.0.0." + n, base.getPort())) {
                    host = "127.0.0." + n;
                    port = base.getPort();
                }
            }
            server = HttpServer.create(new InetSocketAddress(host, port), 0);
            System.out.println("[stand-in server] " + base + " is another process's");
            base = URI.create("http://" + host + ":" + server.getAddress().getPort());
            System.setProperty("stub.server.url", base.toString());
        }
        System.setProperty("stub.server.started", baseUrl());
        server.createContext("/", StandInServer::handle);
        server.start();
        System.out.println("[stand-in server] " + base);
        startStomp(base.getHost());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("stub.server.started");
        }
    }

    /** The requests received so far whose path starts with the prefix. */
    public static List<Request> received(String pathPrefix) {
        List<Request> out = new ArrayList<>();
        synchronized (received) {
            for (Request r : received) {
                if (r.path.startsWith(pathPrefix)) out.add(r);
            }
        }
        return out;
    }

    // ---- dispatch

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (body.contains("=") && !body.trim().startsWith("{") && !body.trim().startsWith("[")) {
                query.putAll(parseForm(body));
            }
            Request request = new Request(ex.getRequestMethod(), path, query, body);
            received.add(request);
            // the request log: one line a request, so that a user of the start sees what arrives
            System.out.println("[stand-in server] " + request.method + " " + path);
            route(ex, request);
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex, Request r) throws IOException {
        String p = r.path;
        if (p.endsWith("/versions.json")) {
            json(ex, 200, versionsFile());
        } else if (p.startsWith("/updates/")) {
            send(ex, 200, "application/vnd.android.package-archive", releasePackage(p));
        } else if (p.startsWith("/clbservice/player/") && !p.equals("/clbservice/player/firstfsb")) {
            player(ex, r, p.substring("/clbservice/player/".length()));
        } else if (p.startsWith("/clbservice/games/select/")) {
            json(ex, 200, selectGames(r, p.endsWith("/live_casino")));
        } else if (p.equals("/clbservice/games/launch") || p.equals("/clbservice/games/resume")) {
            launch(ex, r, p.endsWith("/resume"));
        } else if (p.startsWith("/games/art/")) {
            send(ex, 200, "image/png", tileArt(p.substring("/games/art/".length()).replace(".png", "")));
        } else if (p.startsWith("/games/play/")) {
            gamePage(ex, r, p.substring("/games/play/".length()));
        } else if (p.equals("/mc_casino_container")) {
            // the casino game container the app opens with the launch's parameters (gt, vt): that game's page
            JsonObject game = findGame(r);
            gamePage(ex, r, game == null ? "" : game.get("ttId").getAsString());
        } else if (p.equals("/casino/fsb-prompt")) {
            freeSpinsPrompt(ex, r);
        } else if (p.equals("/casino/races-terms")) {
            racesTerms(ex);
        } else if (p.equals("/jackpots/must-go")) {
            mustGoJackpots(ex, r);
        } else if (p.equals("/clbservice/main/getfsb") || p.equals("/clbservice/player/firstfsb")) {
            freeSpins(ex, r);
        } else if (p.equals("/clbservice/utils/auxstatus")) {
            json(ex, 200, launchDefaults());
        } else if (p.equals("/clbservice/utils/messages")) {
            json(ex, 200, wrap(new JsonArray()));
        } else if (p.startsWith("/clbservice/races/")) {
            races(ex, r, p.substring("/clbservice/races/".length()));
        } else if (p.contains("/Capture/Interactive/Find/")) {
            json(ex, 200, findAddresses(r));
        } else if (p.contains("/Capture/Interactive/Retrieve/")) {
            json(ex, 200, retrieveAddress(r));
        } else if (r.query.containsKey("doc")) {
            configDocument(ex, r);
        } else if (p.startsWith("/crmservice/content")) {
            json(ex, 200, crmContent(r));
        } else if (p.equals("/authorize")) {
            chatAuthorize(ex, r);
        } else if (p.contains("sumsub")) {
            identityToken(ex, r);
        } else if (p.startsWith("/avatars/")) {
            // a player's avatar image (the lobby's avatar_service_url and the image id): a plain colour of its own
            send(ex, 200, "image/png", tileArt("avatar" + p.substring("/avatars/".length())));
        } else if (p.equals("/support/logs")) {
            // the player's text and the app's logs that the engine sends: kept in the request log
            send(ex, 200, "text/plain", new byte[0]);
        } else if (p.startsWith("/hermesReceiver/event") || p.startsWith("/collect") || p.startsWith("/snowplow")) {
            // telemetry, Google Analytics hits and Snowplow events: kept in the request log
            send(ex, 200, "text/plain", new byte[0]);
        } else if (p.equals("/cashier/move")) {
            cashierMove(ex, r);
        } else if (webScreens().has(webScreenKey(r))) {
            webScreen(ex, webScreenKey(r), null);
        } else {
            json(ex, 404, error(404, "No such resource: " + p));
        }
    }

    // ---- web screens and their cashier

    private static JsonObject webScreens() throws IOException {
        return JsonParser.parseString(text("web-screens.json")).getAsJsonObject();
    }

    /** The screen of a path: its resolver tag, and for a RAM page (stars_web, mp_ram_account) the page's path or RAM link too. */
    private static String webScreenKey(Request r) {
        String tag = r.path.substring(1);
        return tag.equals("stars_web") ? tag + "/" + r.query.getOrDefault("path", "")
                : tag.equals("mp_ram_account") ? tag + "/" + r.query.getOrDefault("ramlink", "") : tag;
    }

    @SuppressWarnings("unchecked")
    private static String webPlayer() {
        Object session = System.getProperties().get("stub.engine.player");
        return session instanceof Supplier ? ((Supplier<String>) session).get() : null;
    }

    /** Moves the player's money in the engine stand-in: the new balance in cents, or null when refused. */
    @SuppressWarnings("unchecked")
    private static Long moveMoney(String player, long cents) {
        Object cashier = System.getProperties().get("stub.engine.cashier");
        return player != null && cashier instanceof BiFunction ? ((BiFunction<String, Long, Long>) cashier).apply(player, cents) : null;
    }

    private static String amount(long cents) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.abs(cents) / 100.0);
    }

    /** The page of a web screen: its title (with the message of a cashier move), text, the player and balance, the cashier's amounts, links and bridge calls. */
    private static void webScreen(HttpExchange ex, String key, String message) throws IOException {
        JsonObject screen = webScreens().getAsJsonObject(key);
        String title = screen.get("title").getAsString();
        String player = webPlayer();
        Long balance = moveMoney(player, 0);
        StringBuilder html = new StringBuilder("<html><head><title>").append(message == null ? title : title + ": " + message).append("</title></head><body")
                .append(screen.has("onload") ? " onload=\"" + screen.get("onload").getAsString() + "\"" : "").append("><h1>")
                .append(title).append("</h1><p>").append(screen.get("text").getAsString()).append("</p>");
        if (balance != null) html.append("<p>").append(player).append(": balance ").append(amount(balance)).append("</p>");
        if (message != null) html.append("<p>").append(message).append("</p>");
        if (balance != null && screen.has("amounts")) {
            for (JsonElement a : screen.getAsJsonArray("amounts")) {
                long cents = a.getAsLong() * 100 * screen.get("sign").getAsLong();
                html.append("<a href=\"").append(baseUrl()).append("/cashier/move?screen=").append(key).append("&cents=").append(cents)
                        .append("&tx=").append(UUID.randomUUID()).append("\">").append(title).append(' ').append(amount(cents)).append("</a>");
            }
        }
        for (Map.Entry<String, JsonElement> link : section(screen, "links").entrySet()) {
            html.append("<a href=\"").append(baseUrl()).append('/').append(link.getValue().getAsString()).append("\">").append(link.getKey()).append("</a>");
        }
        for (Map.Entry<String, JsonElement> call : section(screen, "bridge").entrySet()) {
            html.append("<button onclick=\"").append(call.getValue().getAsString()).append("\">").append(call.getKey()).append("</button>");
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject section(JsonObject screen, String key) {
        return screen.has(key) ? screen.getAsJsonObject(key) : new JsonObject();
    }

    /** A deposit (cents above 0) or cash-out of the page's player, once per transaction; a cash-out above the balance is refused. */
    private static void cashierMove(HttpExchange ex, Request r) throws IOException {
        String screen = r.query.getOrDefault("screen", "wc2fe_home");
        long cents = Long.parseLong(r.query.getOrDefault("cents", "0"));
        String message;
        synchronized (cashierDone) {
            message = cashierDone.get(r.query.get("tx"));
            if (message == null) {
                Long after = moveMoney(webPlayer(), cents);
                message = after == null ? "Refused: " + amount(cents) + " is more than your balance" : (cents > 0 ? "Deposited " : "Cashed out ") + amount(cents);
                cashierDone.put(r.query.get("tx"), message);
            }
        }
        webScreen(ex, webScreens().has(screen) ? screen : "wc2fe_home", message);
    }

    // ---- updater

    /** The release of versions.properties that the setting stub.update names: none (the default), optional or mandatory. */
    private static JsonObject versionsFile() {
        String update = System.getProperty("stub.update", "none");
        int build = Integer.parseInt(versions.getProperty(update + ".build"));
        JsonObject release = new JsonObject();
        release.addProperty("build", build);
        release.addProperty("cutoff", Integer.parseInt(versions.getProperty(update + ".cutoff")));
        JsonArray urls = new JsonArray();
        urls.add(baseUrl() + "/updates/casino-" + build + ".apk");
        release.add("urls", urls);
        JsonObject api = new JsonObject();
        api.addProperty("version", Integer.parseInt(versions.getProperty("android")));
        api.add("ps", release);
        api.add("sh", release);
        JsonArray apis = new JsonArray();
        apis.add(api);
        JsonObject region = new JsonObject();
        region.add("apis", apis);
        region.add("ps", release);
        region.add("sh", release);
        JsonObject root = new JsonObject();
        root.add(versions.getProperty("region"), region);
        return root;
    }

    /** The announced release as a package: a zip that names its build. */
    private static byte[] releasePackage(String path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("release " + path.replaceAll("\\D+", "") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- players

    /** name -> [password, balance, currency, country, email], from the native stand-in's accounts. */
    private static Map<String, String[]> accounts() throws IOException {
        Map<String, String[]> out = new LinkedHashMap<>();
        String text = new String(readAll(resource("/uspa/elmedor/casino/nativestandin/accounts.txt")), StandardCharsets.UTF_8);
        for (String line : text.split("\n")) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|");
            String[] v = new String[f.length - 1];
            for (int i = 1; i < f.length; i++) v[i - 1] = f[i].trim();
            out.put(f[0].trim(), v);
        }
        return out;
    }

    /**
     * The signed-in player of a request: "u" names a known player and "token" is that player's web token,
     * the SHA-256 (hex) of "name:password", as the native stand-in issues it. Null otherwise.
     */
    private static String player(Request r) throws IOException {
        String u = r.query.get("u");
        String[] account = u == null ? null : accounts().get(u);
        return account != null && webToken(u, account[0]).equals(r.query.get("token")) ? u : null;
    }

    static String webToken(String name, String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((name + ":" + password).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void player(HttpExchange ex, Request r, String what) throws IOException {
        String u = player(r);
        if (what.equals("logout")) {
            json(ex, 200, new JsonObject());
            return;
        }
        if (u == null) {
            json(ex, 401, error(401, "Unknown player"));
            return;
        }
        String[] a = accounts().get(u);
        JsonObject info = new JsonObject();
        info.addProperty("u", u);
        info.addProperty("balance", a[1]);
        info.addProperty("currency", a[2]);
        info.addProperty("country", a[3]);
        switch (what) {
            case "login":
                info.addProperty("status", "logged-in");
                json(ex, 200, info);
                break;
            case "appdata":
                send(ex, 200, "text/plain", info.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case "activebonus":
            case "activebonus2": {
                JsonArray bonuses = new JsonArray();
                for (JsonElement g : games()) {
                    JsonObject game = g.getAsJsonObject();
                    if (game.has("freeSpins") && availableIn(game, a[3]) && !usedFreeSpins(u).contains(game.get("ttId").getAsString())) {
                        bonuses.add(bonus(game, a[2]));
                    }
                }
                json(ex, 200, wrap(bonuses));
                publishBonusGames(u, what.equals("activebonus2"));
                break;
            }
            default:
                json(ex, 404, error(404, "No such player resource: " + what));
        }
    }

    // ---- games

    private static JsonArray games() throws IOException {
        return JsonParser.parseString(text("games.json")).getAsJsonArray();
    }

    private static boolean availableIn(JsonObject game, String country) {
        if (country == null || country.isEmpty()) return true;
        for (JsonElement c : game.getAsJsonArray("countries")) {
            if (c.getAsString().equalsIgnoreCase(country)) return true;
        }
        return false;
    }

    /**
     * Game tiles for the country: the live endpoint gives live games only; "config" is the lobby's query
     * (JSON: "category" a name or a list) or a category name. Each tile carries its table ("tt").
     */
    private static JsonObject selectGames(Request r, boolean live) throws IOException {
        String config = r.query.getOrDefault("config", "");
        Set<String> categories = new HashSet<>();
        try {
            JsonElement category = JsonParser.parseString(config).getAsJsonObject().get("category");
            if (category != null && category.isJsonArray()) {
                for (JsonElement c : category.getAsJsonArray()) categories.add(c.getAsString());
            } else if (category != null) {
                categories.add(category.getAsString());
            }
        } catch (RuntimeException notJson) {
            if (!config.isEmpty() && !config.equals("all")) categories.add(config);
        }
        JsonArray tiles = new JsonArray();
        for (JsonElement g : games()) {
            JsonObject game = g.getAsJsonObject();
            String category = game.get("category").getAsString();
            if ((live && !game.get("live").getAsBoolean()) || !availableIn(game, r.query.get("country"))) continue;
            if (!categories.isEmpty() && !categories.contains(category)) continue;
            tiles.add(tile(game));
        }
        JsonObject out = wrap(tiles);
        out.addProperty("total", tiles.size());
        return out;
    }

    /** A lobby tile of the game, its one table in "tt". */
    private static JsonObject tile(JsonObject game) {
        JsonObject table = new JsonObject();
        table.add("ttId", game.get("ttId"));
        table.add("ttRName", game.get("vName"));
        for (String key : new String[]{"gId", "gType", "vType", "vId", "minBet", "maxBet"}) table.add(key, game.get(key));
        table.addProperty("pFF", 0);
        table.addProperty("cur", "XXX"); // played in the player's own currency
        JsonObject tile = new JsonObject();
        tile.add("vName", game.get("name"));
        tile.add("productId", game.get("category"));
        tile.addProperty("numOf", 1);
        JsonArray tags = new JsonArray();
        tags.add(game.get("category"));
        tags.add(game.get("provider"));
        tile.add("tags", tags);
        tile.addProperty("img", baseUrl() + "/games/art/" + game.get("ttId").getAsString() + ".png");
        JsonArray tt = new JsonArray();
        tt.add(table);
        tile.add("tt", tt);
        return tile;
    }

    private static JsonObject findGame(Request r) throws IOException {
        String id = r.query.containsKey("ttId") ? r.query.get("ttId") : r.query.get("tId");
        for (JsonElement g : games()) {
            JsonObject game = g.getAsJsonObject();
            boolean byId = id != null && id.equals(game.get("ttId").getAsString());
            boolean byType = id == null && game.get("gType").getAsString().equals(r.query.get("gt"))
                    && game.get("vType").getAsString().equals(r.query.get("vt"));
            if (byId || byType) return game;
        }
        return null;
    }

    /** A launch (or resume) of a game the player may play: the game's data and the URL of its page. */
    private static void launch(HttpExchange ex, Request r, boolean resume) throws IOException {
        String u = player(r);
        JsonObject game = findGame(r);
        if (u == null) {
            json(ex, 401, error(401, "Log in to play"));
        } else if (game == null) {
            json(ex, 404, error(10, "Unknown game"));
        } else if (!availableIn(game, accounts().get(u)[3])) {
            json(ex, 403, error(20, "%s is not available in your country"));
        } else {
            json(ex, 200, launchData(u, game, resume));
        }
    }

    private static JsonObject launchData(String u, JsonObject game, boolean resume) {
        JsonObject data = game.deepCopy();
        data.remove("countries");
        data.addProperty("resume", resume);
        data.addProperty("xtk", Integer.toHexString((u + ":" + game.get("ttId")).hashCode()));
        data.addProperty("gUrl", baseUrl() + "/games/play/" + game.get("ttId").getAsString() + "?u=" + u);
        return data;
    }

    private static void gamePage(HttpExchange ex, Request r, String ttId) throws IOException {
        for (JsonElement g : games()) {
            JsonObject game = g.getAsJsonObject();
            if (game.get("ttId").getAsString().equals(ttId)) {
                String html = "<html><head><title>" + game.get("name").getAsString() + "</title></head><body><h1>"
                        + game.get("name").getAsString() + "</h1><p>" + game.get("provider").getAsString()
                        + "</p><p>Player: " + r.query.getOrDefault("u", "") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", ("no game " + ttId).getBytes(StandardCharsets.UTF_8));
    }

    /** A plain tile picture for the game: one solid colour per game, a lighter band across it. */
    private static byte[] tileArt(String ttId) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        java.awt.Color colour = java.awt.Color.getHSBColor((Math.abs(ttId.hashCode()) % 360) / 360f, 0.6f, 0.55f);
        g.setColor(colour);
        g.fillRect(0, 0, 200, 150);
        g.setColor(colour.brighter());
        g.fillRect(0, 100, 200, 50);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A game's free spins: the spins left, the bet of each (the game's least) and the game variants (gv) they play. */
    private static JsonObject bonus(JsonObject game, String currency) {
        JsonObject b = new JsonObject();
        b.add("ttId", game.get("ttId"));
        b.add("gType", game.get("gType"));
        b.add("vType", game.get("vType"));
        b.add("remainingSpins", game.get("freeSpins"));
        b.add("betPerSpin", game.get("minBet"));
        b.addProperty("currency", currency);
        b.addProperty("userRollId", game.get("ttId").getAsLong() * 10 + 1);
        JsonObject variant = new JsonObject();
        variant.add("gId", game.get("gType"));
        variant.add("vId", game.get("vType"));
        JsonArray gv = new JsonArray();
        gv.add(variant);
        b.add("gv", gv);
        return b;
    }

    private static Set<String> usedFreeSpins(String u) {
        return usedFreeSpins.computeIfAbsent(u, k -> new HashSet<>());
    }

    /**
     * Free spins of the asked table (or of every game) that a signed-in player has not used yet. With "fsbId"
     * the player plays them: the answer is the game's launch data, and they are used.
     */
    private static void freeSpins(HttpExchange ex, Request r) throws IOException {
        JsonArray data = new JsonArray();
        String u = player(r);
        if (u != null) {
            String table = r.query.containsKey("tableId") ? r.query.get("tableId") : r.query.get("ttId");
            for (JsonElement g : games()) {
                JsonObject game = g.getAsJsonObject();
                String ttId = game.get("ttId").getAsString();
                if (!game.has("freeSpins") || usedFreeSpins(u).contains(ttId) || (table != null && !table.equals(ttId))) continue;
                JsonObject bonus = bonus(game, accounts().get(u)[2]);
                if (bonus.get("userRollId").getAsString().equals(r.query.get("fsbId"))) {
                    usedFreeSpins(u).add(ttId);
                    JsonObject launch = launchData(u, game, false);
                    launch.addProperty("fsbId", r.query.get("fsbId"));
                    json(ex, 200, launch);
                    return;
                }
                data.add(bonus);
            }
        }
        json(ex, r.query.containsKey("fsbId") ? 404 : 200, r.query.containsKey("fsbId") ? error(10, "No such free spins") : wrap(data));
    }

    /** The free-spins prompt: the spins and the value of each (ng_data); the page answers the app's bridge with leave (accepted or not). */
    private static void freeSpinsPrompt(HttpExchange ex, Request r) throws IOException {
        JsonObject ngData = JsonParser.parseString(r.query.getOrDefault("ng_data", "{}")).getAsJsonObject();
        String html = "<html><head><title>Free spins</title></head><body><h1>Free spins</h1><p>Play "
                + ngData.get("remainingSpins") + " free spins of " + ngData.get("valuePerSpin").getAsString() + " each?</p>"
                + "<button onclick=\"Android.postMessage(['leave','accepted'])\">Play free spins</button>"
                + "<button onclick=\"Android.postMessage(['leave'])\">Play for real money</button></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject launchDefaults() throws IOException {
        JsonArray data = new JsonArray();
        Properties defaults = new Properties();
        defaults.load(resource("launch-defaults.properties"));
        for (String key : new java.util.TreeSet<>(defaults.stringPropertyNames())) {
            JsonObject pair = new JsonObject();
            pair.addProperty("key", key);
            pair.addProperty("value", defaults.getProperty(key));
            data.add(pair);
        }
        return wrap(data);
    }

    // ---- races

    /** The moment the races' times count from (races.json gives startTime and endTime in minutes from it). */
    private static final long RACES_EPOCH = System.currentTimeMillis();

    /**
     * The races of races.json as the app's model reads them: epoch-millisecond times, the game (gameInfo by its
     * ttId) as a lobby tile with its gType and vType, the leaderboard with the players who joined (the asking
     * player's own entry marked ngUser and given as userRaceStanding) and its size as numOfPlayers.
     */
    private static JsonArray races(String u) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(text("races.json")).getAsJsonArray()) {
            JsonObject race = e.getAsJsonObject().deepCopy();
            String id = race.get("id").getAsString();
            race.addProperty("startTime", RACES_EPOCH + race.get("startTime").getAsLong() * 60_000);
            race.addProperty("endTime", RACES_EPOCH + race.get("endTime").getAsLong() * 60_000);
            String ttId = race.getAsJsonObject("gameInfo").get("ttId").getAsString();
            for (JsonElement g : games()) {
                JsonObject game = g.getAsJsonObject();
                if (game.get("ttId").getAsString().equals(ttId)) {
                    JsonObject info = tile(game);
                    info.add("gType", game.get("gType"));
                    info.add("vType", game.get("vType"));
                    race.add("gameInfo", info);
                }
            }
            JsonArray board = race.getAsJsonArray("leaderboard");
            for (Map.Entry<String, Set<String>> joined : joinedRaces.entrySet()) {
                if (joined.getValue().contains(id)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("name", joined.getKey());
                    entry.addProperty("rank", board.size() + 1);
                    entry.addProperty("score", 0);
                    entry.addProperty("totalSpins", 0);
                    board.add(entry);
                }
            }
            for (JsonElement entry : board) {
                boolean mine = entry.getAsJsonObject().get("name").getAsString().equals(u);
                entry.getAsJsonObject().addProperty("ngUser", mine);
                if (mine) race.add("userRaceStanding", entry);
            }
            race.addProperty("numOfPlayers", board.size());
            out.add(race);
        }
        return out;
    }

    private static void races(HttpExchange ex, Request r, String what) throws IOException {
        String u = player(r);
        JsonArray all = races(u);
        switch (what) {
            case "all":
            case "user": {
                if (what.equals("user") && u == null) {
                    json(ex, 401, error(401, "Log in to see your races"));
                    return;
                }
                Set<String> mine = joinedRaces.getOrDefault(u, new HashSet<>());
                JsonArray out = new JsonArray();
                JsonObject body = r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
                JsonArray queries = body.has("raceQuery") ? body.getAsJsonArray("raceQuery") : new JsonArray();
                for (JsonElement q : queries) {
                    String status = q.getAsJsonObject().get("status").getAsString();
                    int size = q.getAsJsonObject().has("size") ? q.getAsJsonObject().get("size").getAsInt() : 100;
                    int n = 0;
                    for (JsonElement race : all) {
                        JsonObject o = race.getAsJsonObject();
                        if (n < size && status.equals(o.get("status").getAsString())
                                && (what.equals("all") || mine.contains(o.get("id").getAsString()))) {
                            out.add(o);
                            n++;
                        }
                    }
                }
                json(ex, 200, out);
                return;
            }
            case "join":
            case "acceptTerms": {
                String raceId = r.query.get("raceId");
                JsonObject race = null;
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(raceId)) race = e.getAsJsonObject();
                }
                if (u == null) {
                    json(ex, 401, error(401, "Log in to join a race"));
                } else if (what.equals("acceptTerms")) {
                    // the terms of races (their version) are accepted once for all races
                    acceptedTerms.computeIfAbsent(u, k -> new HashSet<>()).add(r.query.getOrDefault("version", ""));
                    send(ex, 200, "text/plain", "accepted".getBytes(StandardCharsets.UTF_8));
                } else if (race == null) {
                    json(ex, 404, error(404, "Unknown race"));
                } else if (!"REGOPEN".equals(race.get("status").getAsString()) && !"STARTED".equals(race.get("status").getAsString())) {
                    json(ex, 409, error(45, "Registration is closed"));
                } else if (!acceptedTerms.getOrDefault(u, new HashSet<>()).contains(race.get("tncVersion").getAsString())) {
                    json(ex, 412, error(412, "Accept the terms first"));
                } else {
                    joinedRaces.computeIfAbsent(u, k -> new HashSet<>()).add(raceId);
                    json(ex, 200, races(u).get(indexOf(all, raceId)));
                    publishRace(raceId);
                }
                return;
            }
            case "leaderboard": {
                String raceId = r.query.get("raceId");
                json(ex, 200, indexOf(all, raceId) < 0 ? new JsonArray() : all.get(indexOf(all, raceId)).getAsJsonObject().get("leaderboard"));
                return;
            }
            default:
                json(ex, 404, error(404, "No such race resource: " + what));
        }
    }

    private static int indexOf(JsonArray races, String raceId) {
        for (int i = 0; i < races.size(); i++) {
            if (races.get(i).getAsJsonObject().get("id").getAsString().equals(raceId)) return i;
        }
        return -1;
    }

    /** The races' terms: accepting answers the app's bridge with leave accepted. */
    private static void racesTerms(HttpExchange ex) throws IOException {
        String html = "<html><head><title>Races terms</title></head><body><h1>Races terms</h1>"
                + "<p>Spins in a race's game count towards its leaderboard; prizes go to the best scores when the race ends.</p>"
                + "<button onclick=\"Android.postMessage(['leave','accepted'])\">Accept</button>"
                + "<button onclick=\"Android.postMessage(['leave'])\">Cancel</button></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- races' live updates: a STOMP 1.2 endpoint over a TLS WebSocket, where the app's client goes
    // (wss://<host of ngc_cmt>/clbservice/ws/stmp, port 443): it listens on a free port as the device's HTTPS proxy
    // (https.proxyHost/-Port, loopback included), which tunnels the client's CONNECT to itself. Its TLS comes from Conscrypt, the provider that the
    // app's client has under Robolectric: a JDK TLS server beside it fails on Conscrypt's key classes. The
    // certificate (stomp-tls.p12, for 127.0.0.1 to 127.0.0.9) is the one that the device trusts (javax.net.ssl.trustStore).

    private static final String STOMP_KEYS = "stand-in";
    /** Open subscriptions: the socket, the subscription's id and its destination. */
    private static final List<Object[]> stompSubscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.concurrent.atomic.AtomicInteger stompMessageId = new java.util.concurrent.atomic.AtomicInteger();

    private static boolean free(String host, int port) {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(port, 1, java.net.InetAddress.getByName(host))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void startStomp(String host) {
        System.setProperty("javax.net.ssl.trustStore", StandInServer.class.getResource("stomp-tls.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STOMP_KEYS);
        okhttp3.mockwebserver.MockWebServer stomp = new okhttp3.mockwebserver.MockWebServer();
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = resource("stomp-tls.p12")) {
                store.load(in, STOMP_KEYS.toCharArray());
            }
            javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(store, STOMP_KEYS.toCharArray());
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
            tls.init(keyManagers.getKeyManagers(), null, null);
            stomp.useHttps(tls.getSocketFactory(), true);
            stomp.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                @Override
                public okhttp3.mockwebserver.MockResponse peek() {
                    return new okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }

                @Override
                public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                    if ("CONNECT".equals(request.getMethod())) return peek();
                    System.out.println("[stand-in server] WEBSOCKET " + request.getPath());
                    return "/clbservice/ws/stmp".equals(request.getPath())
                            ? new okhttp3.mockwebserver.MockResponse().withWebSocketUpgrade(new StompSession())
                            : new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
                }
            });
            stomp.start(java.net.InetAddress.getByName(host), 0);
            System.setProperty("https.proxyHost", host);
            System.setProperty("https.proxyPort", String.valueOf(stomp.getPort()));
            System.setProperty("http.nonProxyHosts", "");
            System.out.println("[stand-in server] wss://" + host + "/clbservice/ws/stmp through the HTTPS proxy " + host + ":" + stomp.getPort());
        } catch (IOException | java.security.GeneralSecurityException e) {
            // the app's client fails and it polls
            System.out.println("[stand-in server] no STOMP endpoint on " + host + " (" + e + ")");
        }
    }

    /** One client's STOMP session: CONNECT is answered with CONNECTED (no heart-beats); SUBSCRIBE and UNSUBSCRIBE keep its subscriptions. */
    private static final class StompSession extends okhttp3.WebSocketListener {
        @Override
        public void onMessage(okhttp3.WebSocket socket, String text) {
            ua.naiksoftware.stomp.dto.StompMessage frame = ua.naiksoftware.stomp.dto.StompMessage.from(text);
            if (frame == null) {
                return;
            }
            String command = frame.getStompCommand();
            System.out.println("[stand-in server] STOMP " + command + (frame.findHeader("destination") == null ? "" : " " + frame.findHeader("destination")));
            if (command.equals("CONNECT") || command.equals("STOMP")) {
                socket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
            } else if (command.equals("SUBSCRIBE")) {
                stompSubscriptions.add(new Object[]{socket, frame.findHeader("id"), frame.findHeader("destination")});
            } else if (command.equals("UNSUBSCRIBE")) {
                stompSubscriptions.removeIf(s -> s[0] == socket && s[1].equals(frame.findHeader("id")));
            } else if (command.equals("DISCONNECT")) {
                socket.close(1000, null);
            }
        }

        @Override
        public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(okhttp3.WebSocket socket, int code, String reason) {
            stompSubscriptions.removeIf(s -> s[0] == socket);
        }

        @Override
        public void onFailure(okhttp3.WebSocket socket, Throwable t, okhttp3.Response response) {
            stompSubscriptions.removeIf(s -> s[0] == socket);
        }
    }

    /** Sends the payload to each subscription of the destination. */
    private static void publish(String destination, String payload) {
        for (Object[] s : stompSubscriptions) {
            if (s[2].equals(destination)) {
                System.out.println("[stand-in server] STOMP MESSAGE " + destination + " " + payload);
                ((okhttp3.WebSocket) s[0]).send("MESSAGE\nsubscription:" + s[1] + "\nmessage-id:" + stompMessageId.incrementAndGet()
                        + "\ndestination:" + destination + "\ncontent-type:application/json\n\n" + payload + "\u0000");
            }
        }
    }

    /**
     * The player's bonus games (bonus-games.json; expiryTime in minutes from now, gameURL the name of its web screen) as a
     * JSON patch on the player's snapshot topic (/topic/userbonus/snapshotupdate/<webId>, the webId being the
     * account's line among the engine's accounts): for the games' map by bonusId (activebonus2), or for the one game.
     */
    private static void publishBonusGames(String u, boolean map) throws IOException {
        JsonArray games = JsonParser.parseString(text("bonus-games.json")).getAsJsonObject().getAsJsonArray(u);
        JsonArray patch = new JsonArray();
        for (int i = 0; games != null && i < games.size() && (map || i == 0); i++) {
            JsonObject game = games.get(i).getAsJsonObject();
            game.addProperty("expiryTime", System.currentTimeMillis() + game.get("expiryTime").getAsLong() * 60_000);
            for (Map.Entry<String, JsonElement> field : map ? Map.of(game.get("bonusId").getAsString(), (JsonElement) game).entrySet() : game.entrySet()) {
                JsonObject op = new JsonObject();
                op.addProperty("op", "add");
                op.addProperty("path", "/" + field.getKey());
                op.add("value", field.getValue());
                patch.add(op);
            }
        }
        int webId = new ArrayList<>(accounts().keySet()).indexOf(u) + 1;
        publish("/topic/userbonus/snapshotupdate/" + webId, patch.toString());
    }

    /**
     * The must-go jackpots of a currency (jackpots.json; each pot's target, when it must be won, in minutes from now): the
     * pots with the server's clock (time.current) and their deadlines (time.target).
     */
    private static void mustGoJackpots(HttpExchange ex, Request r) throws IOException {
        JsonObject all = JsonParser.parseString(text("jackpots.json")).getAsJsonObject();
        String currency = r.query.getOrDefault("currency", "");
        if (!all.has(currency)) {
            json(ex, 404, error(404, "No jackpots in " + currency));
            return;
        }
        JsonObject jackpots = all.getAsJsonObject(currency);
        java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT);
        long now = System.currentTimeMillis();
        for (JsonElement p : jackpots.getAsJsonArray("pots")) {
            JsonObject time = new JsonObject();
            time.addProperty("current", clock.format(new java.util.Date(now)));
            time.addProperty("target", clock.format(new java.util.Date(now + p.getAsJsonObject().remove("target").getAsLong() * 60_000)));
            p.getAsJsonObject().add("time", time);
        }
        JsonObject result = new JsonObject();
        result.add("jackpots", jackpots);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("result", result);
        json(ex, 200, answer);
    }

    /** A race's players and leaderboard as they are now, as a JSON patch on its topic (/topic/race.<id>). */
    private static void publishRace(String raceId) throws IOException {
        JsonObject race = races(null).get(indexOf(races(null), raceId)).getAsJsonObject();
        JsonArray patch = new JsonArray();
        for (String field : new String[]{"numOfPlayers", "leaderboard"}) {
            JsonObject op = new JsonObject();
            op.addProperty("op", "replace");
            op.addProperty("path", "/" + field);
            op.add("value", race.get(field));
            patch.add(op);
        }
        publish("/topic/race." + raceId, patch.toString());
    }

    // ---- address lookup (Capture: Find and Retrieve, answers as {"Items": [...]})

    private static String text(JsonObject address) {
        return address.get("BuildingNumber").getAsString() + " " + address.get("Street").getAsString();
    }

    private static String description(JsonObject address) {
        return address.get("City").getAsString() + " " + address.get("ProvinceCode").getAsString() + " " + address.get("Postcode").getAsString();
    }

    /**
     * Suggestions for "Text" in the asked countries: inside a container (a postcode) its addresses; otherwise
     * a text that names a postcode gives that postcode as a container, and any other text the addresses
     * whose street line or town contains it. A text of a postcode and a number gives that address.
     */
    private static JsonObject findAddresses(Request r) throws IOException {
        String text = r.query.getOrDefault("Text", "").trim().toLowerCase(java.util.Locale.ROOT);
        String container = r.query.get("Container");
        String countries = r.query.getOrDefault("Countries", "");
        JsonArray all = JsonParser.parseString(text("addresses.json")).getAsJsonArray();
        JsonArray items = new JsonArray();
        Map<String, Integer> postcodes = new LinkedHashMap<>();
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            String postcode = a.get("Postcode").getAsString();
            if (!countries.isEmpty() && !countries.toUpperCase(java.util.Locale.ROOT).contains(a.get("CountryIso2").getAsString())) continue;
            String line = (text(a) + " " + description(a)).toLowerCase(java.util.Locale.ROOT);
            String[] words = text.split("\\s+", 2);
            boolean inContainer = container != null && container.equals("PC|" + postcode);
            boolean postcodeAndNumber = words.length == 2 && words[0].equals(postcode.toLowerCase(java.util.Locale.ROOT))
                    && words[1].equals(a.get("BuildingNumber").getAsString());
            if (inContainer || postcodeAndNumber || (container == null && !text.equals(postcode.toLowerCase(java.util.Locale.ROOT)) && line.contains(text))) {
                JsonObject item = new JsonObject();
                item.add("Id", a.get("Id"));
                item.addProperty("Type", "Address");
                item.addProperty("Text", text(a));
                item.addProperty("Highlight", "");
                item.addProperty("Description", description(a));
                items.add(item);
            } else if (container == null && text.equals(postcode.toLowerCase(java.util.Locale.ROOT))) {
                postcodes.merge(postcode, 1, Integer::sum);
            }
        }
        for (Map.Entry<String, Integer> pc : postcodes.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", "PC|" + pc.getKey());
            item.addProperty("Type", "Container");
            item.addProperty("Text", pc.getKey());
            item.addProperty("Highlight", "");
            item.addProperty("Description", pc.getValue() + " Addresses");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("Items", items);
        return out;
    }

    /** The full address of an "Id", or an error item for an unknown one. */
    private static JsonObject retrieveAddress(Request r) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement e : JsonParser.parseString(text("addresses.json")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("Id").getAsString().equals(r.query.get("Id"))) {
                JsonObject full = new JsonObject();
                full.add("Id", a.get("Id"));
                full.addProperty("Type", "Residential");
                full.add("BuildingNumber", a.get("BuildingNumber"));
                full.add("Street", a.get("Street"));
                full.add("City", a.get("City"));
                full.add("ProvinceCode", a.get("ProvinceCode"));
                full.add("Province", a.get("ProvinceName"));
                full.add("ProvinceName", a.get("ProvinceName"));
                full.add("PostalCode", a.get("Postcode"));
                full.add("CountryIso2", a.get("CountryIso2"));
                full.addProperty("Line1", text(a));
                full.addProperty("Label", text(a) + "\n" + description(a));
                items.add(full);
            }
        }
        if (items.size() == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("Error", "1001");
            error.addProperty("Description", "Id Invalid");
            error.addProperty("Cause", "The Id parameter supplied was invalid.");
            error.addProperty("Resolution", "Try again, using only IDs from the Find services.");
            items.add(error);
        }
        JsonObject out = new JsonObject();
        out.add("Items", items);
        return out;
    }

    // ---- documents and content

    /** The asked document (lobby, legal) for the licence, with its md5; the server's own address is filled in. */
    private static void configDocument(HttpExchange ex, Request r) throws IOException {
        String doc = r.query.get("doc");
        String name = doc.replaceAll("[^a-z]", "") + ".json";
        if (StandInServer.class.getResource(name) == null) {
            json(ex, 404, error(404, "No document " + doc));
            return;
        }
        // the setting stub.r2d (true or false) turns the lobby's R2D screens on or off, stub.biometric its biometric login,
        // stub.countries its country check, stub.cookieBanner its consent banner, stub.autoLogout the minutes without a
        // tap after which a session ends (30)
        String text = text(name).replace("${server}", baseUrl()).replace("${license}", r.query.getOrDefault("license", ""))
                .replace("${r2d}", String.valueOf(Boolean.getBoolean("stub.r2d")))
                .replace("${biometric}", String.valueOf(Boolean.getBoolean("stub.biometric")))
                .replace("${countries}", String.valueOf(Boolean.getBoolean("stub.countries")))
                .replace("${cookieBanner}", String.valueOf(Boolean.getBoolean("stub.cookieBanner")))
                .replace("${autoLogout}", String.valueOf(Integer.getInteger("stub.autoLogout", 30)));
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        root.addProperty("md5", md5(text));
        json(ex, 200, root);
    }

    private static JsonObject crmContent(Request r) throws IOException {
        JsonObject all = JsonParser.parseString(text("crm.json")).getAsJsonObject();
        String zone = r.query.getOrDefault("zone", "");
        JsonObject out = new JsonObject();
        out.addProperty("zone", zone);
        out.add("items", all.has(zone) ? all.get(zone) : new JsonArray());
        return out;
    }

    /**
     * Chat OAuth (authorization-code grant): the code carries "WBID=<web id>; SBTK=<token>; SBSG=<signature>";
     * a token is given for a known web id with a session token.
     */
    private static void chatAuthorize(HttpExchange ex, Request r) throws IOException {
        Map<String, String> code = new HashMap<>();
        for (String part : r.query.getOrDefault("code", "").split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2) code.put(kv[0], kv[1]);
        }
        String webId = code.get("WBID");
        String sessionToken = code.get("SBTK");
        if (webId == null || webId.isEmpty() || sessionToken == null || sessionToken.isEmpty()) {
            json(ex, 401, error(401, "Missing web id or session token"));
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", md5(webId + ":" + sessionToken));
        json(ex, 200, out);
    }

    /** Identity-check OAuth: a token for a session cookie whose SBTK is a player's web token. */
    private static void identityToken(HttpExchange ex, Request r) throws IOException {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        String sessionToken = null;
        for (String cookie : cookies == null ? new ArrayList<String>() : cookies) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SBTK")) sessionToken = kv[1];
            }
        }
        for (Map.Entry<String, String[]> account : accounts().entrySet()) {
            if (webToken(account.getKey(), account.getValue()[0]).equals(sessionToken)) {
                JsonObject out = new JsonObject();
                out.addProperty("token", md5(account.getKey() + ":" + sessionToken));
                json(ex, 200, out);
                return;
            }
        }
        json(ex, 401, error(401, "No session"));
    }

    // ---- helpers

    private static JsonObject wrap(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int id, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("content", content);
        return o;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) throw new IOException("missing data file " + name);
        return in;
    }

    private static String text(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

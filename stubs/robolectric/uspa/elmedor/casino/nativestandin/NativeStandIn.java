// Stand-in for the native library "platform" (engine, poker engine, cocos renderer and the game
// server behind them), which is not rebuilt: the state that the Robolectric shadows of its natives
// share. It keeps handles, struct fields and vectors set through the proxies, the listeners bound by
// director_connect, the engine and session flags, and the small data files beside it (accounts,
// translations, poker lobby). Answers go to the listeners through the SWIG director up-calls on the
// main looper.
package uspa.elmedor.casino.nativestandin;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeStandIn {
    /** Base URL of the local stand-in HTTP server, from the system property stub.server.url. */
    public static String serverUrl() {
        return System.getProperty("stub.server.url", "http://127.0.0.1:18080");
    }

    /** Handles and what is kept under them. */
    public static final class S {
        private static final AtomicLong next = new AtomicLong(1000);
        private static final Map<Long, Map<String, Object>> fields = Collections.synchronizedMap(new HashMap<>());
        private static final Map<Long, List<Object>> lists = Collections.synchronizedMap(new HashMap<>());
        private static final Map<Long, Object> listeners = Collections.synchronizedMap(new LinkedHashMap<>());

        public static long newHandle() {
            return next.getAndIncrement();
        }

        public static void release(long h) {
            fields.remove(h);
            lists.remove(h);
            listeners.remove(h);
        }

        public static void connect(long h, Object listener) {
            listeners.put(h, listener);
        }

        public static <T> List<T> listeners(Class<T> type) {
            final List<T> out = new ArrayList<>();
            synchronized (listeners) {
                for (Object o : listeners.values()) {
                    if (type.isInstance(o)) {
                        out.add(type.cast(o));
                    }
                }
            }
            return out;
        }

        public static Object field(long h, String key) {
            final Map<String, Object> m = fields.get(h);
            return m == null ? null : m.get(key);
        }

        /** A vector member of a struct: C++ hands out its address, so it is never null (empty until set). */
        public static long member(long h, String key) {
            final long kept = l(field(h, key));
            if (kept != 0) {
                return kept;
            }
            final long made = newHandle();
            put(h, key, made);
            return made;
        }

        public static void put(long h, String key, Object value) {
            fields.computeIfAbsent(h, k -> Collections.synchronizedMap(new HashMap<>())).put(key, value);
        }

        public static List<Object> list(long h) {
            return lists.computeIfAbsent(h, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        /** A copy of what is kept under h, under a new handle (C++ copies structs and vectors). */
        public static long copy(long h) {
            if (h == 0) {
                return 0;
            }
            final long c = newHandle();
            final Map<String, Object> m = fields.get(h);
            if (m != null) {
                synchronized (m) {
                    fields.put(c, Collections.synchronizedMap(new HashMap<>(m)));
                }
            }
            final List<Object> l = lists.get(h);
            if (l != null) {
                synchronized (l) {
                    list(c).addAll(l);
                }
            }
            return c;
        }

        /** A new struct handle with the given fields (key, value, key, value...). */
        public static long struct(String type, Object... kv) {
            final long h = newHandle();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                put(h, type + "_" + kv[i], kv[i + 1]);
            }
            return h;
        }

        /** A new vector handle holding the given elements. */
        public static long vector(List<?> elements) {
            final long h = newHandle();
            list(h).addAll(elements);
            return h;
        }

        public static String str(Object v) { return v == null ? "" : v.toString(); }
        public static long l(Object v) { return v instanceof Number ? ((Number) v).longValue() : v instanceof Boolean ? ((Boolean) v ? 1 : 0) : 0L; }
        public static int i(Object v) { return (int) l(v); }
        public static short sh(Object v) { return (short) l(v); }
        public static byte by(Object v) { return (byte) l(v); }
        public static char ch(Object v) { return v instanceof Character ? (Character) v : (char) l(v); }
        public static boolean b(Object v) { return v instanceof Boolean ? (Boolean) v : l(v) != 0; }
        public static double d(Object v) { return v instanceof Number ? ((Number) v).doubleValue() : 0d; }
        public static float f(Object v) { return (float) d(v); }
        public static BigInteger big(Object v) { return v instanceof BigInteger ? (BigInteger) v : BigInteger.valueOf(l(v)); }

        static void reset() {
            fields.clear();
            lists.clear();
            listeners.clear();
        }
    }

    /** One line of accounts.txt. */
    public static final class Account {
        public final int index;
        public final String name;
        /** Changed by a password change, for the run. */
        public String password;
        public final long balanceCents;
        public final String currency;
        public final String country;
        public final String email;
        /** The account's own switches and settings (the last column, "key=value" separated by spaces): a key named like a server flag overrides it while the account is logged in. */
        public final Properties traits = new Properties();

        Account(int index, String[] f) {
            this.index = index;
            name = f[0];
            password = f[1];
            balanceCents = Math.round(Double.parseDouble(f[2]) * 100);
            currency = f[3];
            country = f[4];
            email = f[5];
            if (f.length > 6) {
                for (String kv : f[6].trim().split("\\s+")) {
                    final int eq = kv.indexOf('=');
                    if (eq > 0) {
                        traits.setProperty(kv.substring(0, eq), kv.substring(eq + 1));
                    }
                }
            }
        }

        public String trait(String key) {
            return traits.getProperty(key);
        }
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final AtomicLong requestIds = new AtomicLong(1);

    static boolean started;
    static boolean connected;
    static long settings;
    static Account user;

    private static List<Account> accounts;
    private static Properties translations;
    private static Properties flags;
    private static final Map<String, Boolean> flagsSet = Collections.synchronizedMap(new HashMap<>());

    private NativeStandIn() {
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    static void postDelayed(Runnable r, long ms) {
        main.postDelayed(r, ms);
    }

    static long newRequestId() {
        return requestIds.getAndIncrement();
    }

    static List<String[]> table(String resource) {
        final List<String[]> rows = new ArrayList<>();
        try (InputStream in = NativeStandIn.class.getResourceAsStream(resource)) {
            final BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\\s*\\|\\s*"));
                }
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in data file missing: " + resource, e);
        }
        return rows;
    }

    static synchronized List<Account> accounts() {
        if (accounts == null) {
            accounts = new ArrayList<>();
            for (String[] row : table("accounts.txt")) {
                accounts.add(new Account(accounts.size() + 1, row));
            }
        }
        return accounts;
    }

    static Account account(String name) {
        for (Account a : accounts()) {
            if (a.name.equalsIgnoreCase(name) || a.email.equalsIgnoreCase(name)) {
                return a;
            }
        }
        return null;
    }

    /** A new account (no balance, in the currency of its country's first account, else the first account's). */
    static synchronized Account addAccount(String name, String password, String country, String email) {
        String currency = accounts().get(0).currency;
        for (Account a : accounts()) {
            if (a.country.equalsIgnoreCase(country)) {
                currency = a.currency;
                break;
            }
        }
        final Account a = new Account(accounts.size() + 1, new String[]{name, password, "0", currency, country, email});
        accounts.add(a);
        return a;
    }

    /** A yes/no switch of the server: one set through the engine, else the logged-in account's, else server-flags.properties, else def. */
    public static boolean flag(String name, boolean def) {
        final Boolean set = flagsSet.get(name);
        if (set != null) {
            return set;
        }
        final Account u = user;
        if (u != null && u.trait(name) != null) {
            return Boolean.parseBoolean(u.trait(name).trim());
        }
        synchronized (NativeStandIn.class) {
            if (flags == null) {
                flags = load("server-flags.properties");
            }
        }
        final String v = flags.getProperty(name);
        return v == null ? def : Boolean.parseBoolean(v.trim());
    }

    public static boolean flag(String name) {
        return flag(name, false);
    }

    static void setFlag(String name, boolean value) {
        flagsSet.put(name, value);
    }

    private static Properties load(String resource) {
        final Properties p = new Properties();
        try (InputStream in = NativeStandIn.class.getResourceAsStream(resource)) {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in data file missing: " + resource, e);
        }
        return p;
    }

    /** The text of a translation key from translations.properties, else the key itself. */
    static synchronized String translate(String key, String... args) {
        if (translations == null) {
            translations = load("translations.properties");
        }
        if (key == null) {
            return "";
        }
        String text = translations.getProperty(key, key);
        for (int i = 0; i < args.length; i++) {
            text = text.replace("%" + (i + 1), args[i] == null ? "" : args[i]);
        }
        return text;
    }

    /** The translation keys that start with a prefix, in order (the sign-up's challenge questions, "question."). */
    static synchronized List<String> translationKeys(String prefix) {
        translate(null);
        final List<String> keys = new ArrayList<>();
        for (String key : translations.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        Collections.sort(keys);
        return keys;
    }

    // Cashier and responsible gaming: money that the stand-in server's cashier pages moved, deposit limits set,
    // panic self-exclusions (each until a time, epoch milliseconds)

    private static final Map<String, Long> moved = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, Map<Integer, Long>> depositLimits = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, Long> excludedUntil = Collections.synchronizedMap(new HashMap<>());

    /** The account's balance in cents: its opening balance and what the cashier moved since. */
    static long balance(Account a) {
        return a.balanceCents + moved.getOrDefault(a.name, 0L);
    }

    /** Moves cents into (or, negative, out of) the account; refused (null) when the balance would fall below 0. */
    static synchronized Long move(Account a, long cents) {
        final long after = balance(a) + cents;
        if (after < 0) {
            return null;
        }
        moved.merge(a.name, cents, Long::sum);
        return after;
    }

    /** A number trait of the account (e.g. "depositLimitMin=10"), else def. */
    static long number(Account a, String key, long def) {
        final String v = a.trait(key);
        return v == null ? def : Long.parseLong(v.trim());
    }

    static void reset() {
        moved.clear();
        depositLimits.clear();
        excludedUntil.clear();
        S.reset();
        started = false;
        connected = false;
        settings = 0;
        user = null;
        accounts = null;
        flagsSet.clear();
        ShadowMppoker.resetState();
    }
}

package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * StubServer: an in-process stand-in for the app's REST server, for tests. It answers the calls the
 * app makes (paths relative to the base URL in the system property {@code api.url}, default
 * http://127.0.0.1:8080/api/) from data kept in memory and loaded from stubs/server/seed.json.
 * Every answer is computed from that data and the request, and every write changes it.
 *
 * <p>Success: HTTP 200 {"code":200,"message":...,"data":...}. Bad input: HTTP 200 with body code 404
 * or 422 and a message. HTTP 401 only for a missing or unknown token ("Authorization: Bearer
 * &lt;token&gt;"); login, forget-password, forget-password/change-password and device-reg need none.
 * One-time passwords are printed on System.out instead of being mailed; tests read them with
 * {@link #lastOtp(String)}. Uploaded images are served back under /uploads/ at this server's address.
 *
 * <p>Seeded users (every seeded password is "secret123"): 1 rahim@example.com, 2 karim@example.com,
 * 3 nadia@example.com (no phone), 4 farhan@example.com (force_pass_change = 1).
 */
public class StubServer {
    public static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("POST login", "POST forget-password",
            "POST forget-password/change-password", "POST device-reg"));
    static final Set<String> WORDS = new HashSet<>(Arrays.asList("delete", "get", "ride", "confirm", "change-password"));
    static final Pattern IMAGE_PART = Pattern.compile("image(?:\\[(\\d+)])?");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    static final String[] POST_FIELDS = {"category_id", "subcategory_id", "title", "details", "price",
            "is_price_negotiable", "is_anonymous", "start_time", "pickup_name", "pickup_lat", "pickup_lan",
            "destination_name", "destination_lat", "destination_lan", "vehicle", "available_seat"};

    private final Path seed;
    private final String apiPath, origin;
    private final NanoHTTPD http;
    private Db db;
    private final Map<String, String> otps = new HashMap<>();

    /** Error answered as HTTP 200 with body code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private StubServer(URI api, Path seed) {
        this.seed = seed;
        this.db = Db.load(seed);
        int port = api.getPort() < 0 ? 80 : api.getPort();
        this.apiPath = api.getPath().endsWith("/") ? api.getPath() : api.getPath() + "/";
        this.origin = api.getScheme() + "://" + api.getHost() + ":" + port + "/";
        this.http = new NanoHTTPD(api.getHost(), port) {
            @Override public Response serve(IHTTPSession s) { return handle(s); }
        };
    }

    /** Reads api.url, loads stubs/server/seed.json and starts listening (daemon threads). */
    public static StubServer start() {
        StubServer s = new StubServer(URI.create(System.getProperty("api.url", "http://127.0.0.1:8080/api/")),
                Paths.get("stubs", "server", "seed.json"));
        try {
            s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on " + s.origin, e);
        }
        return s;
    }

    public void stop() { http.stop(); }

    // ---- for tests ----

    /** The last one-time password issued for this email (also printed on System.out), or null. */
    public synchronized String lastOtp(String email) { return otps.get(email.toLowerCase(Locale.ROOT)); }
    /** All data; read it after the app's call has finished. */
    public synchronized Db data() { return db; }
    public synchronized Db.User user(String email) { return db.userByEmail(email); }
    /** Issues a token for a user, as login does, for tests that skip the login screen. */
    public synchronized String issueToken(String email) {
        String t = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(t, db.userByEmail(email).id);
        return t;
    }
    /** Throws away all changes and reloads the seed. */
    public synchronized void reset() { db = Db.load(seed); otps.clear(); }
    /** Absolute URL of a key under /uploads/. */
    public String url(String key) {
        return key == null || key.isEmpty() ? "" : key.startsWith("http") ? key : origin + "uploads/" + key;
    }
    public String baseUrl() { return origin + apiPath.substring(1); }

    // ---- HTTP ----

    private synchronized Response handle(IHTTPSession s) {
        String uri = s.getUri();
        try {
            if (uri.startsWith("/uploads/")) return image(uri.substring(9));
            if (!uri.startsWith(apiPath)) return json(Response.Status.NOT_FOUND, err(404, "Unknown path " + uri));
            Map<String, String> files = new HashMap<>();
            if (s.getMethod() == NanoHTTPD.Method.POST) s.parseBody(files);
            Map<String, String> p = new HashMap<>();
            for (Map.Entry<String, List<String>> e : s.getParameters().entrySet())
                if (!e.getValue().isEmpty() && e.getValue().get(0) != null) p.put(e.getKey(), e.getValue().get(0));
            // Multipart parts that carry a Content-Type land in files; only image parts are files.
            TreeMap<Integer, byte[]> images = new TreeMap<>();
            for (Map.Entry<String, String> e : files.entrySet()) {
                byte[] b = e.getValue().isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(e.getValue()));   // "" = empty part
                Matcher m = IMAGE_PART.matcher(e.getKey());
                if (m.lookingAt()) images.put(m.group(1) == null ? images.size() : Integer.parseInt(m.group(1)), b);
                else p.put(e.getKey(), new String(b, StandardCharsets.UTF_8));
            }
            String[] seg = uri.substring(apiPath.length()).split("/");
            StringBuilder route = new StringBuilder(s.getMethod().name()).append(' ');
            String id = null;
            for (int i = 0; i < seg.length; i++) {
                String g = seg[i];
                if (i > 0 && !WORDS.contains(g)) { id = g; g = "#"; }
                route.append(i == 0 ? "" : "/").append(g);
            }
            String auth = s.getHeaders().get("authorization"), token = null;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
            Integer uid = token == null ? null : db.tokens.get(token);
            Db.User me = uid == null ? null : db.user(uid);
            if (me == null && !PUBLIC.contains(route.toString()))
                return json(Response.Status.UNAUTHORIZED, err(401, "Unauthenticated."));
            Object body = new Api(this, db).call(route.toString(), id, p, images, me, token);
            if (body == null) return json(Response.Status.NOT_FOUND, err(404, "Unknown endpoint " + route));
            return json(Response.Status.OK, body);
        } catch (Fail f) {
            return json(Response.Status.OK, err(f.code, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            return json(Response.Status.INTERNAL_ERROR, err(500, String.valueOf(e)));
        }
    }

    private Response image(String key) {
        byte[] b = db.uploads.get(key);
        if (b == null && key.startsWith("seed/")) b = PNG;
        if (b == null) return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no such image");
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, type, new ByteArrayInputStream(b), b.length);
    }

    private static Response json(Response.Status status, Object body) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=UTF-8", GSON.toJson(body));
    }

    static Map<String, Object> err(int code, String message) { return m("code", code, "message", message); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    /** Makes and "sends" a one-time password: printed here in place of the mail or text. */
    void otp(Db.User u, String type) {
        u.otp = String.format("%06d", new Random().nextInt(1000000));
        u.otp_type = type;
        otps.put(u.email.toLowerCase(Locale.ROOT), u.otp);
        System.out.println("[StubServer] OTP for " + u.email + " (" + type + "): " + u.otp);
    }
}

/*
 * Backend replacement (a stand-in for the app's servers, which can't be had here): a small HTTPS
 * server on the JDK's HttpsServer with Gson. It keeps its data in memory, loaded at start from
 * seed.json beside it, and computes every answer from that state and the request. It answers only
 * the endpoints that the app's jobs call. Started by start.sh (see README, Backend replacement).
 *
 * Each area's endpoints are in its own file beside this one (AccountRoutes.java, ...), registered
 * from routes(); its seed data in its own seed-<area>.json, merged into the state at start.
 *
 * Usage (start.sh compiles every .java file here): java Server <port> <keystore.p12> <password>
 * <seed.json> [<bind address>]
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {

    /** One request: verb, path below the API root, and its query, form or JSON parameters. */
    static class Request {
        String method;
        String path;
        Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        /** A multipart request's file parts: their bytes, by part name. */
        Map<String, byte[]> files = new HashMap<>();

        String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /**
     * Thrown by a handler to refuse a request: answered as the app's API answers a refusal, HTTP 200
     * with success false, the code and no data (an unknown route, or a 404 of the non-social API, gets HTTP 404).
     */
    static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    /** A handler's answer that is a web page rather than JSON (the payment page). */
    record Page(String html) {
    }

    /** A handler's answer that is a picture's bytes (an uploaded picture, a placeholder image). */
    record Media(byte[] bytes) {
    }

    /** A handler's answer with fields beside data in the envelope (e.g. a list's advertisement). */
    record Reply(Object data, JsonObject extra) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    static JsonObject state;

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        state = JsonParser.parseString(Files.readString(Paths.get(args[3]))).getAsJsonObject();
        try (Stream<Path> seeds = Files.list(Paths.get(args[3]).toAbsolutePath().getParent())) {
            for (Path seed : seeds.filter(p -> p.getFileName().toString().matches("seed-.*\\.json")).sorted().toList()) {
                merge(state, JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
            }
        }
        // Every user is a player: a seed user with no player id has its id as one, and a public profile, as a registered user has.
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (!user.getAsJsonObject().has("player_id")) {
                user.getAsJsonObject().add("player_id", user.getAsJsonObject().get("id"));
            }
            if (!user.getAsJsonObject().has("visible")) {
                user.getAsJsonObject().addProperty("visible", 1);
            }
        }
        routes();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keys.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(args.length > 4 ? args[4] : "127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Server::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("Backend replacement listening on https://" + server.getAddress().getHostString() + ":" + port);
    }

    /** Adds an area's seed to the state: arrays under the same key are joined, objects merged. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The endpoints, keyed by verb and path below /api/ (main API) or /mobile/ (social API). */
    static void routes() {
        // App configuration for the splash (ApiRest.getAppConfig, APIEndpoints.getConfigApp): AccountRoutes.
        // The logged user's check at start (APIEndpoints.checkUser / checkUserv2).
        ROUTES.put("GET v1/checkuser", r -> {
            JsonObject user = userByHash(r.param("hash"));
            String token = r.param("token");
            if (token != null && !token.isEmpty()) {
                user.addProperty("fcm_token", token);
            }
            return AccountRoutes.loggedUser(user);
        });
        // Payment page stand-in (the payment service is not rebuilt): the page that a payment URL
        // opens in ActivityPayReservation goes on to the config's KO mark, unpaid, unless a test's
        // own call has set that order paid; then to the OK mark.
        ROUTES.put("GET payment", r -> {
            JsonObject marks = state.getAsJsonObject("config").getAsJsonObject("payment");
            boolean paid = state.getAsJsonArray("paid_orders").contains(new JsonPrimitive(r.param("order")));
            String target = "https://api.service.example/api/payment?order=" + r.param("order")
                    + "&" + marks.get(paid ? "OK" : "KO").getAsString();
            return new Page("<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + target
                    + "\"></head><body>" + (paid ? "Paid" : "Not paid") + "</body></html>");
        });
        // Only a test's own call marks an order paid.
        ROUTES.put("POST test/paid", r -> {
            state.getAsJsonArray("paid_orders").add(r.param("order"));
            return true;
        });
        // Push token sync (APIEndpoints.tokenSync).
        ROUTES.put("POST v1/token", r -> {
            JsonObject user = userByHash(r.param("hash"));
            user.addProperty("fcm_token", r.param("token"));
            return true;
        });
        AccountRoutes.register();
        HomeRoutes.register();
        BookingRoutes.register();
        MatchRoutes.register();
        CompetitionRoutes.register();
        EnrolmentRoutes.register();
        ProfileRoutes.register();
        ShopRoutes.register();
        SocialRoutes.register();
        OlderScreensRoutes.register();
    }

    static JsonObject userByHash(String hash) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (hash != null && hash.equals(user.get("hash").getAsString())) {
                return user;
            }
        }
        throw new Failure(401, "Unknown user");
    }

    /** A user as the app sees it: every stored field but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** One request at a time: the routes read and change the shared state without locks of their own. */
    static synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        // The social API (/mobile/) answers flat: the answer's own fields with errorCode 0, or a
        // refusal's errorCode and message.
        boolean social = exchange.getRequestURI().getPath().startsWith("/mobile/");
        boolean routed = false;
        try {
            Request request = parse(exchange);
            Handler handler = ROUTES.get(request.method + " " + request.path);
            if (handler == null) {
                handler = withPathParameters(request);
            }
            if (handler == null) {
                throw new Failure(404, "No endpoint " + request.method + " " + request.path);
            }
            routed = true;
            Object data = handler.handle(request);
            if (data instanceof Page) {
                send(exchange, 200, "text/html; charset=utf-8", ((Page) data).html().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (data instanceof Media) {
                String type = URLConnection.guessContentTypeFromName(request.path);
                send(exchange, 200, type == null ? "application/octet-stream" : type, ((Media) data).bytes());
                return;
            }
            if (social) {
                envelope = data instanceof JsonObject ? ((JsonObject) data).deepCopy() : new JsonObject();
                envelope.addProperty("errorCode", 0);
            } else {
                envelope.addProperty("success", true);
                if (data instanceof Reply) {
                    for (Map.Entry<String, JsonElement> e : ((Reply) data).extra().entrySet()) {
                        envelope.add(e.getKey(), e.getValue());
                    }
                    data = ((Reply) data).data();
                }
                envelope.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            }
        } catch (Failure f) {
            // The social API refuses with its errorCode only, also for a thing not found.
            status = f.status == 404 && !(social && routed) ? 404 : 200;
            if (social) {
                envelope.addProperty("errorCode", f.status);
                envelope.addProperty("message", f.getMessage());
            } else {
                envelope.addProperty("success", false);
                envelope.addProperty("message", f.getMessage());
                envelope.addProperty("error_code", f.status);
                envelope.add("data", JsonNull.INSTANCE);
            }
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("success", false);
            envelope.addProperty("message", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A route whose key has {name} segments (e.g. "GET v2/tour/{id}") matches a path with any
     * value there; the values go into the request's parameters under those names.
     */
    static Handler withPathParameters(Request request) {
        String[] path = (request.method + " " + request.path).split("/", -1);
        for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
            String[] key = route.getKey().split("/", -1);
            if (!route.getKey().contains("{") || key.length != path.length) {
                continue;
            }
            Map<String, String> values = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < key.length && same; i++) {
                if (key[i].startsWith("{") && key[i].endsWith("}") && !path[i].isEmpty()) {
                    values.put(key[i].substring(1, key[i].length() - 1), path[i]);
                } else {
                    same = key[i].equals(path[i]);
                }
            }
            if (same) {
                request.params.putAll(values);
                return route.getValue();
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] out) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (String root : new String[] {"/api/", "/mobile/"}) {
            if (path.startsWith(root)) {
                path = path.substring(root.length());
            }
        }
        r.path = path;
        decode(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isBlank()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                r.body = json.getAsJsonObject();
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(body, r.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), r);
        }
        return r;
    }

    /**
     * Multipart parts go into the parameters by their names (a file part's value is its file name,
     * its bytes go into the files). The body comes one char a byte (ISO-8859-1); text is UTF-8.
     */
    static void multipart(String body, String boundary, Request into) {
        for (String part : body.split("--" + boundary)) {
            int blank = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (blank < 0 || !name.find() || name.start() > blank) {
                continue;
            }
            String value = part.substring(blank + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            if (name.group(3) != null) {
                into.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            }
            into.params.put(name.group(1), new String((name.group(3) != null ? name.group(3) : value)
                    .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // An array key (e.g. club_ids[]) keeps every value, comma separated; others the last.
            into.merge(key, value, (a, b) -> key.endsWith("[]") ? a + "," + b : b);
        }
    }

}

package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST back end, which can't be had: a small HTTP server on 127.0.0.1 with
 * its state in memory. It serves the LottoAPIs endpoints that the jobs call under the
 * /rest/&lt;token&gt;/V1/ prefix that ApiUrlInterceptor writes. Data that the server itself owns
 * (the draw, products, stores, countries, config...) comes from seed.json; everything else
 * (customers, sessions, carts, orders...) is computed from the requests. Messages that a real
 * back end would send by SMS or e-mail (OTPs, links) are written to its log.
 */
public final class ApiServer {

    /** A failed call: the HTTP status and the messageCode that the app's ErrorMapper maps. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String messageCode;

        public ApiError(int status, String messageCode) {
            super(messageCode);
            this.status = status;
            this.messageCode = messageCode;
        }
    }

    /** One request: path parameters, query, headers and body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers;
        public final byte[] rawBody;

        Call(String method, String path, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.rawBody = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The token of "Authorization: Bearer &lt;token&gt;", or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        }

        public String body() {
            return new String(rawBody, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            String text = body();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /** Answers a call with an object that is written as JSON. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex + "/?");
        }
    }

    private static final Pattern PREFIX = Pattern.compile("^/rest/[^/]*/V1/(.*)$");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final List<Route> routes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<Class<?>, Object> modules = new LinkedHashMap<>();
    private final JsonObject seed;
    private volatile boolean upgrading;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        seed = loadSeed();
        install();
    }

    /** The modules that serve the endpoints, each with fresh state. */
    private void install() {
        register(new Accounts(this));
        register(new Catalogue(this));
        register(new Profiles(this));
        register(new Draws(this));
        register(new Plays(this));
        register(new Shop(this));
        register(new Claims(this));
        register(new Notifications(this));
    }

    /** While on, the server is being upgraded: every call answers 503 SERVER_IN_UPGRADE. */
    public void upgrading(boolean on) {
        upgrading = on;
    }

    /** Forgets all state (customers, sessions, carts...) and the log, as a fresh server would. */
    public synchronized void reset() {
        upgrading = false;
        routes.clear();
        modules.clear();
        log.clear();
        install();
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free one). */
    public static ApiServer start(int port) {
        try {
            ApiServer api = new ApiServer(port);
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app's AppConfig takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the server "sent" by SMS or e-mail, in order. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[api stand-in] " + line);
    }

    public JsonObject seed() {
        return seed;
    }

    private void register(Object module) {
        modules.put(module.getClass(), module);
    }

    @SuppressWarnings("unchecked")
    public <T> T module(Class<T> type) {
        return (T) modules.get(type);
    }

    /** Adds a route; the path is the LottoAPIs path without its V1/ prefix, with {name} parts. */
    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    public Gson gson() {
        return gson;
    }

    /** A plain success answer: {"code":200,"messageCode":...}. */
    public static JsonObject ok(String messageCode) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("messageCode", messageCode);
        return o;
    }

    /** A success answer whose data is the given object. */
    public JsonObject ok(String messageCode, Object data) {
        JsonObject o = ok(messageCode);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    /** The string at key of a JSON object; "" when the object or the key is missing or null. */
    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The whole number a text holds; the fallback when it is null or holds none. */
    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A new random token (sessions, links, guest carts): 32 hex digits. */
    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private JsonObject loadSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is missing from the class path");
            }
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        Matcher prefixed = PREFIX.matcher(rawPath);
        String path = prefixed.matches() ? prefixed.group(1) : rawPath.replaceFirst("^/", "");
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(exchange.getRequestMethod(), path, exchange.getRequestHeaders(), body);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                call.query.put(key, value);
            }
        }
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        String answer;
        byte[] binary = null;
        try {
            Object result = dispatch(call);
            if (result instanceof Binary) {
                contentType = ((Binary) result).contentType;
                binary = ((Binary) result).bytes;
                answer = "";
            } else if (result instanceof Page) {
                contentType = "text/html; charset=utf-8";
                answer = ((Page) result).html;
            } else {
                answer = result instanceof JsonElement ? result.toString() : gson.toJson(result);
            }
        } catch (ApiError error) {
            status = error.status;
            JsonObject o = new JsonObject();
            o.addProperty("code", error.status);
            o.addProperty("messageCode", error.messageCode);
            answer = o.toString();
        } catch (RuntimeException e) {
            status = 500;
            log("error serving " + call.method + " " + path + ": " + e);
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("messageCode", "INTERNAL_ERROR");
            answer = o.toString();
        }
        if (System.getProperty("api.trace") != null) {
            System.out.println("[api stand-in] " + call.method + " " + path + " -> " + status);
        }
        byte[] bytes = binary != null ? binary : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Call call) {
        if (upgrading) {
            throw new ApiError(503, "SERVER_IN_UPGRADE");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                try {
                    call.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return route.handler.handle(call);
        }
        throw new ApiError(pathKnown ? 405 : 404, "RECORDS_NOT_FOUND");
    }

    /** A binary answer (an image the config points at) with its content type. */
    public static final class Binary {
        final String contentType;
        final byte[] bytes;

        public Binary(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An HTML answer, for the info pages that the config's web-page map points at. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }
}

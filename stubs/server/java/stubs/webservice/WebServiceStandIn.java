// Stand-in for the shop's web service: a local HTTP server answering every /core call the app makes.
package stubs.webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stubs.webservice.Catalogue.obj;

/**
 * Start with {@link #start(int)} (0 picks a free port) and point the app at the returned base URL
 * through the system property ltur.baseUrl. Users are told apart by the JWT token they send.
 */
public class WebServiceStandIn {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Catalogue catalogue = new Catalogue();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, Set<Integer>> bookmarks = new HashMap<>();
    private final Map<String, List<JsonObject>> histories = new HashMap<>();
    private int anonymousUsers;
    private HttpServer server;

    /** A failed call: answered with its status and an error body. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public WebServiceStandIn() {
        Catalogue.list(catalogue.data, "accounts").forEach(account -> accounts.put(account.get("email").getAsString(), account));
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new WebServiceStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Serves on 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:8080". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Ends a session as its running out would: later calls with its token are answered 401. */
    public void expire(String token) {
        sessions.remove(token);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        log(method + " " + exchange.getRequestURI() + (text.isEmpty() ? "" : " " + text));
        Map<String, String> query = new HashMap<>();
        if (exchange.getRequestURI().getRawQuery() != null) {
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String[] answerToken = {null};
        try {
            if (path.startsWith("/core/images/")) {
                send(exchange, 200, "image/png", png(path), null);
            } else if (path.equals("/core/booking")) {
                String page = catalogue.bookingPage(query);
                if (page == null) {
                    throw new Failure(404, "No such hotel");
                }
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
            } else {
                // A call without a token starts an anonymous session; its token goes back in the answer.
                answerToken[0] = exchange.getRequestHeaders().getFirst("X-JWT-TOKEN");
                if (answerToken[0] != null && !sessions.containsKey(answerToken[0])) {
                    throw new Failure(401, "Session expired");
                }
                if (answerToken[0] == null) {
                    answerToken[0] = anonymousSession();
                }
                JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                JsonElement answer = answer(method, path.replaceFirst("^/core/", ""), query, body, base, answerToken);
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), answerToken[0]);
            }
        } catch (RuntimeException e) {
            int status = e instanceof Failure ? ((Failure) e).status : 400;
            log(status + " " + e);
            JsonObject error = obj("responseId", UUID.randomUUID().toString(), "items", List.of(obj("message", String.valueOf(e.getMessage()),
                    "severity", "ERROR", "errorType", status == 401 ? "AUTHENTICATION" : "REQUEST")));
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8), answerToken[0]);
        }
    }

    private JsonElement answer(String method, String route, Map<String, String> query, JsonObject body, String base, String[] token) {
        String user = sessions.get(token[0]);
        JsonObject context = body.has("context") ? body.getAsJsonObject("context") : new JsonObject();
        for (String key : List.of("client", "market")) {
            if (query.containsKey(key)) {
                context.addProperty(key, Integer.parseInt(query.get(key)));
            }
        }
        for (String key : List.of("language", "country", "currency", "productType", "productChannel")) {
            if (query.containsKey(key)) {
                context.addProperty(key, query.get(key));
            }
        }
        Set<Integer> userBookmarks = bookmarks.computeIfAbsent(user, u -> new LinkedHashSet<>());
        List<JsonObject> history = histories.computeIfAbsent(user, u -> new ArrayList<>());
        Catalogue.Caller caller = new Catalogue.Caller(base, context, userBookmarks);
        String[] path = route.split("/");
        String call = method + " " + route;
        if (call.equals("GET markets")) {
            return catalogue.markets();
        } else if (call.equals("GET settings")) {
            return catalogue.settings(context);
        } else if (call.equals("GET formData")) {
            return catalogue.formData(caller);
        } else if (call.startsWith("GET teaser/groups/")) {
            return found(catalogue.home(path[2], caller));
        } else if (call.equals("GET search/v2")) {
            return catalogue.search(query.getOrDefault("q", ""), caller);
        } else if (call.equals("GET airports")) {
            // The app encodes q itself before the URL builder encodes it again.
            return catalogue.airports(URLDecoder.decode(query.getOrDefault("q", ""), StandardCharsets.UTF_8),
                    Integer.parseInt(query.getOrDefault("resultsMax", "100")));
        } else if (call.equals("GET airports/~nearby")) {
            return catalogue.nearbyAirports(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")),
                    Double.parseDouble(query.getOrDefault("distanceMax", "180")));
        } else if (method.equals("POST") && route.matches("flow/[0-4]")) {
            int level = Integer.parseInt(path[1]);
            JsonObject attributes = body.has("attributes") ? body.getAsJsonObject("attributes") : new JsonObject();
            if (level == 0 && attributes.has("addToSearchHistory") && attributes.get("addToSearchHistory").getAsBoolean()) {
                history.add(0, catalogue.searchEntry(body, user));
            }
            return catalogue.flow(level, body, caller);
        } else if (call.startsWith("GET hotel-info/")) {
            return found(catalogue.hotelInformation(Integer.parseInt(path[1]), caller));
        } else if (call.startsWith("GET rating/hotelRatingsAndReviews/")) {
            return found(catalogue.ratingsAndReviews(Integer.parseInt(path[2]), Integer.parseInt(query.getOrDefault("pageNumber", "0")),
                    Integer.parseInt(query.getOrDefault("pageSize", "20")), query.getOrDefault("sort", "ENTRY_DATE"),
                    query.getOrDefault("sortOrder", "DESC")));
        } else if (call.equals("GET bookmarks/info")) {
            return bookmarkInfo(userBookmarks);
        } else if (call.equals("POST bookmarks/hotel/productList")) {
            return catalogue.bookmarkedProducts(body.has("pagination") ? body.getAsJsonObject("pagination") : obj("page", 0, "size", 20), caller);
        } else if (call.equals("POST bookmarks/hotel")) {
            int code = body.get("giataId").getAsInt();
            if (!catalogue.hasHotel(code)) {
                throw new Failure(404, "No such hotel: " + code);
            }
            userBookmarks.add(code);
            return bookmarkInfo(userBookmarks);
        } else if (call.startsWith("DELETE bookmarks/hotel/")) {
            userBookmarks.remove(Integer.parseInt(path[2]));
            return bookmarkInfo(userBookmarks);
        } else if (call.equals("GET searchHistory/list")) {
            return obj("searchEntries", history);
        } else if (call.equals("DELETE searchHistory/all")) {
            history.clear();
            return obj("searchEntries", history);
        } else if (call.equals("POST user/anonymousLogin")) {
            token[0] = anonymousSession();
            return new JsonObject();
        } else if (call.equals("POST user/login")) {
            JsonObject account = accounts.get(string(body, "principal").trim().toLowerCase());
            if (account == null || !account.get("password").getAsString().equals(string(body, "password"))) {
                throw new Failure(401, "Wrong e-mail or password");
            }
            return login(account, token);
        } else if (call.equals("POST user/facebook/login")) {
            JsonObject account = accounts.values().stream()
                    .filter(a -> a.has("socialToken") && a.get("socialToken").getAsString().equals(string(body, "accessToken")))
                    .findFirst().orElseThrow(() -> new Failure(401, "Unknown social sign-in"));
            return login(account, token);
        } else if (call.equals("POST user/register")) {
            String email = string(body, "email").trim().toLowerCase();
            if (accounts.containsKey(email)) {
                throw new Failure(409, "Already registered: " + email);
            }
            JsonObject account = body.deepCopy();
            account.remove("context");
            account.addProperty("email", email);
            account.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
            account.addProperty("customerNumber", String.valueOf(100001 + accounts.size()));
            accounts.put(email, account);
            log("mail to " + email + ": welcome " + string(body, "firstName") + ", your password is " + account.get("password").getAsString());
            return obj("customerNumber", account.get("customerNumber"));
        } else if (call.equals("POST user/sendPasswordResetEmail")) {
            JsonObject account = accounts.get(string(body, "email").trim().toLowerCase());
            if (account == null || !account.get("firstName").getAsString().equalsIgnoreCase(string(body, "firstName").trim())
                    || !account.get("lastName").getAsString().equalsIgnoreCase(string(body, "lastName").trim())) {
                throw new Failure(404, "No account with this e-mail and name");
            }
            account.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
            log("mail to " + account.get("email").getAsString() + ": your new password is " + account.get("password").getAsString());
            return new JsonObject();
        } else if (call.equals("POST user/logout")) {
            sessions.remove(token[0]);
            token[0] = anonymousSession();
            return new JsonObject();
        }
        throw new Failure(404, "Unknown call: " + call);
    }

    private JsonObject login(JsonObject account, String[] token) {
        token[0] = UUID.randomUUID().toString();
        sessions.put(token[0], account.get("email").getAsString());
        return obj("customerNumber", account.get("customerNumber"));
    }

    private String anonymousSession() {
        String token = UUID.randomUUID().toString();
        sessions.put(token, "anonymous-" + ++anonymousUsers);
        return token;
    }

    private JsonObject bookmarkInfo(Set<Integer> userBookmarks) {
        return obj("maxNumberOfBookmarksPerUser", catalogue.maxBookmarks(), "numberOfBookmarksOfCurrentUser", userBookmarks.size());
    }

    private static JsonElement found(JsonElement answer) {
        if (answer == null) {
            throw new Failure(404, "Not found");
        }
        return answer;
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) ? body.get(key).getAsString() : "";
    }

    /** A solid square; its colour comes from the image's path without the size, its size from a numeric last segment. */
    private static byte[] png(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        boolean sized = name.equals("{size}") || name.matches("\\d+");
        int size = name.matches("\\d+") ? Math.min(Integer.parseInt(name), 1200) : sized ? 400 : 96;
        String subject = sized ? path.substring(0, path.lastIndexOf('/')) : path;
        int rgb = Color.HSBtoRGB((subject.hashCode() * 0x9E3779B1 >>> 16) / 65536f, 0.55f, 0.85f);
        BufferedImage image = new BufferedImage(Math.max(size, 1), Math.max(size, 1), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes, String token) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        if (token != null) {
            exchange.getResponseHeaders().set("JWT-TOKEN", token);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void log(String line) {
        System.out.println("[web-service stand-in] " + line);
    }
}

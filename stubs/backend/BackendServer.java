/*
 * Stand-in for the app's backend (the server behind MobileApp.url() that MoviesService and
 * TvSeriesService call), which can't be had here. It listens on loopback and answers every service
 * method, POST /movies/<method> and POST /tvseries/<method> with the user token in header "token"
 * and the task's request as the JSON body, computing each answer from the catalogue file beside it
 * (catalogue.json) and the request. Favourites, watch history, reports, purchase receipts and
 * registered devices are kept per token in memory. It also serves plain placeholder images
 * (GET /img/<name>.png), small generated play and download files and the terms page
 * (GET /files/<name>), and stands in for TMDB's movie lookup (GET /tmdb/3/movie/<IMDb id>).
 * Start: java -cp <classes>:<gson jar> backend.BackendServer [port] [catalogue path]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_CATALOGUE = "stubs/backend/catalogue.json";

    private static final String MOVIES = "movies";
    private static final String TV = "tvseries";
    /** Episodes per chip group once a series is longer than that. */
    private static final int EPISODE_GROUP = 12;
    /** Catalogue keys that drive the answers but are no fields of the app's models. */
    private static final List<String> INTERNAL = Arrays.asList("related", "sources", "subtitles", "web", "episodes", "trailers");
    /** Search filter lists and the catalogue field each one matches; "genres" must all match, the others any. */
    private static final String[][] MOVIE_FILTERS = {{"genres", "genres"}, {"years", "year"}, {"countries", "country"}};
    private static final String[][] TV_FILTERS = {{"genres", "genres"}, {"types", "type"}, {"countries", "country"},
            {"languages", "language"}, {"seasons", "premiered"}, {"status", "status"}, {"studios", "studios"}, {"years", "year"}};
    /** Chip lists of the anime home: TvSeriesHome field, catalogue field, label. */
    private static final String[][] TV_FACETS = {{"genres", "genres", "Genres"}, {"types", "type", "Types"},
            {"countries", "country", "Countries"}, {"languages", "language", "Languages"},
            {"seasons", "premiered", "Seasons"}, {"status", "status", "Status"}};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject catalogue;
    private final Map<String, JsonObject> movies = new LinkedHashMap<>();
    private final Map<String, JsonObject> anime = new LinkedHashMap<>();
    private final int pageSize;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** Reports, purchase receipts and device registrations received, each with the sender's token. */
    public final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> purchases = new ArrayList<>();
    final List<JsonObject> registrations = new ArrayList<>();
    private HttpServer server;
    /** Root URL of the request being answered; "img/" and "files/" values are resolved against it. */
    private String base;

    /** What one token has done in one service: favourites and history (newest first), progress per title. */
    private static class User {
        final List<String> favorites = new ArrayList<>();
        final List<String> history = new ArrayList<>();
        final Map<String, JsonObject> progress = new HashMap<>();
    }

    /** A request that can't be served: answered with this HTTP status and {"code","message"}. */
    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public BackendServer() throws IOException {
        this(Paths.get(DEFAULT_CATALOGUE));
    }

    public BackendServer(Path cataloguePath) throws IOException {
        try (Reader reader = Files.newBufferedReader(cataloguePath, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement e : catalogue.getAsJsonArray("movies")) {
            movies.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : catalogue.getAsJsonArray("anime")) {
            anime.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        pageSize = catalogue.get("pageSize").getAsInt();
    }

    public static void main(String[] args) throws IOException {
        Path path = Paths.get(args.length > 1 ? args[1] : DEFAULT_CATALOGUE);
        BackendServer backend = new BackendServer(path).start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort() + "/ serving " + path);
    }

    /** Listens on 127.0.0.1; port 0 takes any free port (see getPort). */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
            String method = ex.getRequestMethod();
            String[] path = ex.getRequestURI().getPath().split("/", 3);
            boolean get = "GET".equals(method) || "HEAD".equals(method);
            if (path.length < 3) {
                throw new ApiError(404, "Not found");
            } else if ("POST".equals(method) && (MOVIES.equals(path[1]) || TV.equals(path[1]))) {
                JsonObject body = body(ex);
                String token = ex.getRequestHeaders().getFirst("token");
                token = token == null ? "" : token;
                User user = users.computeIfAbsent(path[1] + "\n" + token, k -> new User());
                JsonObject out = new JsonObject();
                out.add("data", MOVIES.equals(path[1]) ? movies(path[2], body, user, token) : tvSeries(path[2], body, user));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(resolve(out)).getBytes(StandardCharsets.UTF_8));
            } else if (get && "img".equals(path[1]) && path[2].endsWith(".png")) {
                send(ex, 200, "image/png", image(path[2]));
            } else if (get && "files".equals(path[1])) {
                sendFile(ex, path[2]);
            } else if (get && "movie".equals(path[1])) {
                sendFile(ex, path[2] + ".html");
            } else if (get && "tmdb".equals(path[1]) && path[2].startsWith("3/movie/")) {
                JsonObject movie = tmdbMovie(path[2].substring(8), ex.getRequestURI().getQuery());
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(movie).getBytes(StandardCharsets.UTF_8));
            } else {
                throw new ApiError(404, "No such endpoint: " + method + " " + ex.getRequestURI().getPath());
            }
        } catch (ApiError e) {
            error(ex, e.status, e.getMessage());
        } catch (RuntimeException e) {
            // a body that isn't JSON, or a value of the wrong type
            error(ex, 400, "Bad request: " + e);
        } finally {
            ex.close();
        }
    }

    private JsonElement movies(String method, JsonObject b, User u, String token) {
        switch (method) {
            case "config":
                return catalogue.get("config");
            case "register":
                if (token.isEmpty()) {
                    throw new ApiError(400, "No token to register");
                }
                registrations.add(receipt(token, "device", b.get("device")));
                return catalogue.get("config");
            case "home": {
                JsonArray specs = catalogue.getAsJsonObject("home").getAsJsonArray(required(b, "orderBy"));
                if (specs == null) {
                    throw new ApiError(404, "No home block " + str(b, "orderBy"));
                }
                JsonArray groups = new JsonArray();
                for (JsonElement spec : specs) {
                    groups.add(group(MOVIES, spec.getAsJsonObject(), u));
                }
                return groups;
            }
            case "detail": {
                JsonObject m = entry(MOVIES, required(b, "id"));
                JsonObject detail = new JsonObject();
                detail.add("imdb", m.get("imdb"));
                detail.add("movix", decorate(MOVIES, m, u));
                detail.add("trailers", m.get("trailers"));
                return detail;
            }
            case "detailV6":
                return decorate(MOVIES, entry(MOVIES, required(b, "id")), u);
            case "related":
                return related(MOVIES, entry(MOVIES, required(b, "id")), u);
            case "trailer":
                return entry(MOVIES, required(b, "id")).get("trailers");
            case "play":
                return play(entry(MOVIES, required(b, "id")));
            case "download":
                return download(entry(MOVIES, required(b, "id")), required(b, "resolution"), u);
            case "addFavorite":
                return favorite(u, entry(MOVIES, required(b, "id")), bool(b, "favorite"));
            case "favorite": {
                JsonObject m = entry(MOVIES, required(b, "id"));
                favorite(u, m, bool(b, "favorite"));
                JsonArray list = new JsonArray();
                list.add(decorate(MOVIES, m, u));
                return list;
            }
            case "addHistory":
                return history(u, entry(MOVIES, required(b, "id")), bool(b, "add"), str(b, "itemId"), b);
            case "getFavorite":
                return page(MOVIES, "favorite", titles(MOVIES, u.favorites), 0, null, u);
            case "getHistory":
                return page(MOVIES, "history", titles(MOVIES, u.history), 0, null, u);
            case "nextFavorite":
                return page(MOVIES, "favorite", titles(MOVIES, u.favorites), offset(b, MOVIES, "favorite"), null, u);
            case "nextHistory":
                return page(MOVIES, "history", titles(MOVIES, u.history), offset(b, MOVIES, "history"), null, u);
            case "search":
                return searchResult(MOVIES, b, u);
            case "nextPage":
                return nextPage(MOVIES, b, u);
            case "getMovix": {
                JsonArray list = new JsonArray();
                for (JsonObject m : titles(MOVIES, strings(b, "ids"))) {
                    list.add(decorate(MOVIES, m, u));
                }
                return list;
            }
            case "purchased":
                purchases.add(receipt(token, "product", object(b, "product")));
                return new JsonPrimitive(true);
            case "reportMovix": {
                JsonObject report = object(b, "report");
                String id = required(report, "id");
                entry(movies.containsKey(id) ? MOVIES : TV, id);
                required(report, "type");
                reports.add(receipt(token, "report", report));
                return new JsonPrimitive(true);
            }
            default:
                throw new ApiError(404, "No such method: movies/" + method);
        }
    }

    private JsonElement tvSeries(String method, JsonObject b, User u) {
        switch (method) {
            case "home":
                return tvHome(u);
            case "search":
                return searchResult(TV, b, u);
            case "nextPage":
                return nextPage(TV, b, u);
            case "detail": {
                JsonObject a = entry(TV, required(b, "id"));
                JsonObject detail = new JsonObject();
                detail.add("detail", tvDetail(a, u));
                detail.add("listBlock", related(TV, a, u));
                return detail;
            }
            case "play": {
                String id = required(b, "id");
                return player(episodeOf(id), id);
            }
            case "addFavorite":
                return favorite(u, entry(TV, required(b, "id")), bool(b, "favorite"));
            case "addHistory": {
                JsonObject a = entry(TV, required(b, "id"));
                String episode = required(b, "episodeId");
                if (episodeOf(episode) != a) {
                    throw new ApiError(404, "No episode " + episode + " in " + str(a, "id"));
                }
                return history(u, a, bool(b, "add"), episode, b);
            }
            case "getFavorite":
                return page(TV, "favorite", titles(TV, u.favorites), 0, null, u);
            case "getHistory":
                return page(TV, "history", titles(TV, u.history), 0, null, u);
            case "nextFavorite":
                return page(TV, "favorite", titles(TV, u.favorites), offset(b, TV, "favorite"), null, u);
            case "nextHistory":
                return page(TV, "history", titles(TV, u.history), offset(b, TV, "history"), null, u);
            default:
                throw new ApiError(404, "No such method: tvseries/" + method);
        }
    }

    // ---- catalogue queries

    private JsonObject entry(String service, String id) {
        JsonObject e = (MOVIES.equals(service) ? movies : anime).get(id);
        if (e == null) {
            throw new ApiError(404, "No title " + id);
        }
        return e;
    }

    /** The known titles among ids, in the order given. */
    private List<JsonObject> titles(String service, List<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject e = (MOVIES.equals(service) ? movies : anime).get(id);
            if (e != null) {
                list.add(e);
            }
        }
        return list;
    }

    /** The series an episode id ("<series id>-<number>") belongs to. */
    private JsonObject episodeOf(String episodeId) {
        int dash = episodeId.lastIndexOf('-');
        JsonObject a = dash < 0 ? null : anime.get(episodeId.substring(0, dash));
        try {
            int n = Integer.parseInt(episodeId.substring(dash + 1));
            if (a != null && n >= 1 && n <= a.get("episodes").getAsInt()) {
                return a;
            }
        } catch (NumberFormatException e) {
            // not an episode number
        }
        throw new ApiError(404, "No episode " + episodeId);
    }

    /**
     * Titles matching the filter: ids, a title part, an anime keyword, and the filter lists; sorted by
     * orderBy (movies) or orderByValue (anime): "title" A to Z, any other field highest first.
     */
    private List<JsonObject> search(String service, JsonObject f) {
        boolean tv = TV.equals(service);
        Collection<JsonObject> all = (tv ? anime : movies).values();
        List<String> ids = strings(f, "ids");
        String title = lower(str(f, "title"));
        String keyword = lower(str(f, "keyword"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : all) {
            boolean ok = (ids.isEmpty() || ids.contains(str(e, "id")))
                    && (title.isEmpty() || lower(str(e, "title")).contains(title))
                    && (keyword.isEmpty() || matches(Arrays.asList(keyword), strings(e, "keywords"), false));
            for (String[] p : tv ? TV_FILTERS : MOVIE_FILTERS) {
                ok = ok && matches(strings(f, p[0]), strings(e, p[1]), "genres".equals(p[0]));
            }
            if (ok) {
                found.add(e);
            }
        }
        String order = str(f, tv ? "orderByValue" : "orderBy");
        if (order != null && !order.isEmpty()) {
            // MovieFilter.ORDER_BY_REVIEW: the most reviewed titles first
            String key = "Review".equals(order) ? "votes" : order;
            if (!all.iterator().next().has(key)) {
                throw new ApiError(400, "Unknown sort " + order);
            }
            Comparator<JsonObject> c = (x, y) -> compare(str(x, key), str(y, key));
            found.sort("title".equals(key) ? c : c.reversed());
        }
        return found;
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException | NullPointerException e) {
            return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
        }
    }

    /** Empty wanted matches everything; else all wanted values (or any one) must be among have. */
    private static boolean matches(List<String> wanted, List<String> have, boolean all) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String w : wanted) {
            boolean in = have.stream().anyMatch(h -> h.equalsIgnoreCase(w.trim()));
            if (in != all) {
                return in;
            }
        }
        return all;
    }

    // ---- answers

    /** {total, item: first page} of a search request {filter}. */
    private JsonObject searchResult(String service, JsonObject b, User u) {
        JsonObject filter = object(b, "filter");
        List<JsonObject> found = search(service, filter);
        JsonObject item = page(service, "search", found, 0, filter, u);
        item.add("filter", filter);
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("item", item);
        return result;
    }

    private JsonObject nextPage(String service, JsonObject b, User u) {
        JsonObject cursor = cursor(b, service, "search");
        JsonObject filter = cursor.getAsJsonObject("f");
        JsonObject page = page(service, "search", search(service, filter), cursor.get("o").getAsInt(), filter, u);
        page.add("filter", filter);
        return page;
    }

    /**
     * One page of a list as a group: data, count and, while more remain, next (an opaque cursor
     * naming the service, the list, the offset and the search filter).
     */
    private JsonObject page(String service, String list, List<JsonObject> items, int offset, JsonObject filter, User u) {
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + pageSize); i++) {
            data.add(decorate(service, items.get(i), u));
        }
        JsonObject group = new JsonObject();
        group.addProperty("row", 1);
        group.addProperty("count", items.size());
        group.add("data", data);
        if (offset + pageSize < items.size()) {
            JsonObject c = new JsonObject();
            c.addProperty("s", service);
            c.addProperty("k", list);
            c.addProperty("o", offset + pageSize);
            c.add("f", filter);
            group.addProperty("next", Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(c).getBytes(StandardCharsets.UTF_8)));
        }
        return group;
    }

    private static JsonObject cursor(JsonObject b, String service, String list) {
        String next = required(b, "next");
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(next), StandardCharsets.UTF_8)).getAsJsonObject();
            if (service.equals(str(c, "s")) && list.equals(str(c, "k"))) {
                return c;
            }
        } catch (RuntimeException e) {
            // not a cursor of this server
        }
        throw new ApiError(400, "Unknown next page " + next);
    }

    private static int offset(JsonObject b, String service, String list) {
        return cursor(b, service, list).get("o").getAsInt();
    }

    /**
     * A home group from its catalogue spec (label, key, viewType, row, filter): the first page of
     * the user's favourites (key "favorite"), history (key "recent") or what the filter finds.
     */
    private JsonObject group(String service, JsonObject spec, User u) {
        String key = str(spec, "key");
        JsonObject filter = spec.getAsJsonObject("filter");
        JsonObject group = "favorite".equals(key) ? page(service, "favorite", titles(service, u.favorites), 0, null, u)
                : "recent".equals(key) ? page(service, "history", titles(service, u.history), 0, null, u)
                : page(service, "search", search(service, filter), 0, filter, u);
        for (Map.Entry<String, JsonElement> p : spec.entrySet()) {
            group.add(p.getKey(), p.getValue());
        }
        return group;
    }

    /** The title's listed related titles, then more of its first genre. */
    private JsonArray related(String service, JsonObject e, User u) {
        JsonArray groups = new JsonArray();
        JsonObject byIds = new JsonObject();
        byIds.add("ids", e.get("related"));
        String genre = strings(e, "genres").get(0);
        JsonObject byGenre = new JsonObject();
        byGenre.add("genres", GSON.toJsonTree(Arrays.asList(genre)));
        String[][] specs = {{"Related titles", "related"}, {"More " + genre, "genre"}};
        for (String[] spec : specs) {
            JsonObject s = new JsonObject();
            s.addProperty("label", spec[0]);
            s.addProperty("key", spec[1]);
            s.addProperty("viewType", "normal");
            s.add("filter", spec[1].equals("related") ? byIds : byGenre);
            groups.add(group(service, s, u));
        }
        return groups;
    }

    private JsonObject tvHome(User u) {
        JsonObject spec = catalogue.getAsJsonObject("animeHome");
        JsonObject home = new JsonObject();
        for (Map.Entry<String, JsonElement> block : spec.entrySet()) {
            if (block.getKey().startsWith("block_")) {
                JsonArray groups = new JsonArray();
                for (JsonElement g : block.getValue().getAsJsonArray()) {
                    groups.add(group(TV, g.getAsJsonObject(), u));
                }
                home.add(block.getKey(), groups);
            }
        }
        for (String[] facet : TV_FACETS) {
            List<String> values = new ArrayList<>();
            for (JsonObject a : anime.values()) {
                for (String v : strings(a, facet[1])) {
                    if (!values.contains(v)) {
                        values.add(v);
                    }
                }
            }
            values.sort(null);
            JsonObject chips = new JsonObject();
            chips.addProperty("label", facet[2]);
            chips.add("data", GSON.toJsonTree(values));
            home.add(facet[0], chips);
        }
        home.add("sorts", spec.get("sorts"));
        return home;
    }

    /** The series with its episodes (videos), grouped in chips (videoGroup) when it is long. */
    private JsonObject tvDetail(JsonObject a, User u) {
        JsonObject detail = decorate(TV, a, u);
        String id = str(a, "id");
        int count = a.get("episodes").getAsInt();
        detail.add("videos", episodes(id, "Episodes", 1, count));
        if (count > EPISODE_GROUP) {
            JsonArray groups = new JsonArray();
            for (int from = 1; from <= count; from += EPISODE_GROUP) {
                int to = Math.min(count, from + EPISODE_GROUP - 1);
                groups.add(episodes(id, from + "-" + to, from, to));
            }
            JsonObject section = new JsonObject();
            section.addProperty("label", "Episodes");
            section.addProperty("countVideo", count);
            section.add("groups", groups);
            detail.add("videoGroup", section);
        }
        return detail;
    }

    private static JsonObject episodes(String seriesId, String label, int from, int to) {
        JsonArray list = new JsonArray();
        for (int n = from; n <= to; n++) {
            JsonObject ep = new JsonObject();
            ep.addProperty("id", seriesId + "-" + n);
            ep.addProperty("label", String.valueOf(n));
            list.add(ep);
        }
        JsonObject group = new JsonObject();
        group.addProperty("label", label);
        group.addProperty("row", 4);
        group.addProperty("countVideo", list.size());
        group.add("episodes", list);
        return group;
    }

    /** A catalogue title as the app's model: without internal keys, with this user's favourite, history and share link. */
    private JsonObject decorate(String service, JsonObject e, User u) {
        JsonObject o = e.deepCopy();
        INTERNAL.forEach(o::remove);
        String id = str(e, "id");
        o.addProperty("favorite", u.favorites.contains(id));
        o.addProperty("linkShare", base + "movie/" + id);
        JsonObject h = u.progress.get(id);
        if (h == null) {
            h = new JsonObject();
            h.add("metadata", new JsonObject());
        } else if (MOVIES.equals(service)) {
            o.addProperty("lastPosition", Long.parseLong(str(h, "position").split("/")[0]));
        }
        o.add("history", h.deepCopy());
        return o;
    }

    private static JsonPrimitive favorite(User u, JsonObject e, boolean on) {
        String id = str(e, "id");
        u.favorites.remove(id);
        if (on) {
            u.favorites.add(0, id);
        }
        return new JsonPrimitive(true);
    }

    /**
     * Moves the title to the top of the user's history and records "position/total" for it and for
     * the played item (the movie itself, or an episode); add=false drops it from the history.
     */
    private static JsonPrimitive history(User u, JsonObject e, boolean add, String item, JsonObject b) {
        String id = str(e, "id");
        u.history.remove(id);
        if (!add) {
            u.progress.remove(id);
            return new JsonPrimitive(true);
        }
        u.history.add(0, id);
        JsonObject h = u.progress.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.add("metadata", new JsonObject());
            return o;
        });
        String at = b.get("position").getAsLong() + "/" + b.get("total").getAsLong();
        h.addProperty("position", at);
        h.getAsJsonObject("metadata").addProperty(item == null ? id : item, at);
        return new JsonPrimitive(true);
    }

    // ---- TMDB

    /**
     * TMDB's movie summary of the title with this IMDb id, for the config's tmdbKey as api_key: with
     * append_to_response "images", its poster and its backdrops (the stills of its trailers) as file
     * paths under /img; with "videos", its trailers as YouTube videos.
     */
    private JsonObject tmdbMovie(String imdb, String query) {
        // Parameters are split on & and = but not percent-decoded, unlike TMDB, so an encoded
        // comma in append_to_response, as in images%2Cvideos, is not split here.
        Map<String, String> q = new HashMap<>();
        for (String p : query == null ? new String[0] : query.split("&")) {
            q.put(p.substring(0, Math.max(0, p.indexOf('='))), p.substring(p.indexOf('=') + 1));
        }
        String key = str(catalogue.getAsJsonObject("config").getAsJsonObject("app"), "tmdbKey");
        if (key == null || key.isEmpty() || !key.equals(q.get("api_key"))) {
            // TMDB answers a bad key with 401 and a body of status_code, status_message and
            // success; this stub sends its own {code, message} body instead, and does the same for
            // the unknown movie below.
            throw new ApiError(401, "Invalid API key");
        }
        JsonObject m = movies.values().stream().filter(e -> imdb.equals(str(e, "imdb"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "No movie " + imdb));
        // TMDB's movie details carry many more fields, such as id, overview, release_date and
        // poster_path; this stub gives only imdb_id and title, plus what is appended.
        JsonObject movie = new JsonObject();
        movie.addProperty("imdb_id", imdb);
        movie.addProperty("title", str(m, "title"));
        // Only images and videos are honoured here; TMDB also appends other parts, such as
        // credits, which this stub leaves out without error.
        List<String> append = Arrays.asList(q.getOrDefault("append_to_response", "").split(","));
        JsonArray trailers = m.has("trailers") ? m.getAsJsonArray("trailers") : new JsonArray();
        if (append.contains("images")) {
            JsonArray posters = new JsonArray();
            posters.add(tmdbImage(str(m, "posterImages")));
            JsonArray backdrops = new JsonArray();
            trailers.forEach(t -> backdrops.add(tmdbImage(str(t.getAsJsonObject(), "image"))));
            JsonObject images = new JsonObject();
            images.add("posters", posters);
            images.add("backdrops", backdrops);
            movie.add("images", images);
        }
        if (append.contains("videos")) {
            JsonArray results = new JsonArray();
            for (JsonElement t : trailers) {
                JsonObject v = new JsonObject();
                v.add("key", t.getAsJsonObject().get("id"));
                v.add("name", t.getAsJsonObject().get("name"));
                // TMDB's video results also carry fields such as type and official, and the site
                // is whatever hosts the video; here every trailer is reported as YouTube, with
                // only key, name and site.
                v.addProperty("site", "YouTube");
                results.add(v);
            }
            JsonObject videos = new JsonObject();
            videos.add("results", results);
            movie.add("videos", videos);
        }
        return movie;
    }

    /** A TMDB image of a catalogue "img/<name>" value: its file path under /img and its size. */
    private static JsonObject tmdbImage(String value) {
        String name = value.substring(value.lastIndexOf('/') + 1);
        int[] size = imageSize(name);
        JsonObject image = new JsonObject();
        // TMDB image entries also carry iso_639_1, vote_average and vote_count, and their file
        // paths are fetched from TMDB's image host with a size segment; here the path is only the
        // file name, which this server serves under /img.
        image.addProperty("file_path", "/" + name);
        image.addProperty("width", size[0]);
        image.addProperty("height", size[1]);
        image.addProperty("aspect_ratio", (double) size[0] / size[1]);
        return image;
    }

    // ---- play and download sources

    /**
     * Play sources of a movie or an episode: a file per listed resolution (played, and offered for
     * download without a link yet), captions per listed language, web player pages for movies, and
     * a maintenance message when nothing plays.
     */
    private JsonObject player(JsonObject e, String fileId) {
        JsonArray players = new JsonArray();
        JsonArray downloads = new JsonArray();
        for (String resolution : strings(e, "sources")) {
            players.add(file(fileId, resolution, "Normal", "url"));
            downloads.add(file(fileId, resolution, "DropEncrypt", null));
        }
        JsonArray subtitles = new JsonArray();
        for (String language : strings(e, "subtitles")) {
            JsonObject s = new JsonObject();
            s.addProperty("label", language);
            s.addProperty("file", "files/" + fileId + "-" + language + ".srt");
            subtitles.add(s);
        }
        JsonObject p = new JsonObject();
        p.add("players", players);
        p.add("downloads", downloads);
        p.add("subtitles", subtitles);
        JsonArray web = new JsonArray();
        if (e.has("web")) {
            for (int i = 1; i <= e.get("web").getAsInt(); i++) {
                JsonObject w = new JsonObject();
                w.addProperty("label", "Web player " + i);
                w.addProperty("url", "files/" + fileId + ".html");
                web.add(w);
            }
            p.add("webPlayers", web);
        }
        if (players.size() == 0 && web.size() == 0) {
            JsonObject maintenance = catalogue.getAsJsonObject("maintenance");
            p.add("msgTitle", maintenance.get("msgTitle"));
            p.add("msgContent", maintenance.get("msgContent"));
        }
        return p;
    }

    /** A Play: the movie's players, with the player URL rules and web player script of the config. */
    private JsonObject play(JsonObject m) {
        JsonObject content = player(m, str(m, "id"));
        content.addProperty("movixId", str(m, "id"));
        JsonObject play = new JsonObject();
        play.add("content", content);
        play.add("movixUrlConfig", catalogue.getAsJsonObject("config").get("movixUrlConfig"));
        play.add("script", catalogue.getAsJsonObject("config").get("script"));
        return play;
    }

    /** The download of one resolution of a movie, with its link. */
    private JsonObject download(JsonObject m, String resolution, User u) {
        if (!strings(m, "sources").contains(resolution)) {
            throw new ApiError(404, "No " + resolution + " file of " + str(m, "id"));
        }
        JsonObject f = file(str(m, "id"), resolution, "DropEncrypt", "downloadLink");
        f.add("movix", decorate(MOVIES, m, u));
        return f;
    }

    /** A FilePlayer for files/<id>-<resolution>.mp4; link names the field that carries its URL. */
    private static JsonObject file(String id, String resolution, String type, String link) {
        String name = id + "-" + resolution + ".mp4";
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("resolution", resolution);
        f.addProperty("labelResolution", resolution + "p");
        int size = media(name).length;
        f.addProperty("labelSize", (size / 1024) + " KB");
        f.addProperty("size", size);
        f.addProperty("mediaFormat", "mp4");
        f.addProperty("type", type);
        f.addProperty("downloadable", !"Normal".equals(type));
        if (link != null) {
            f.addProperty(link, "files/" + name);
        }
        return f;
    }

    /**
     * A short PCM WAV (8 kHz, mono, 16-bit, a 440 Hz tone) standing for a video file, which players
     * can play; it lasts resolution / 100 seconds (720 gives 7.2 s).
     */
    private static byte[] media(String name) {
        int resolution = Integer.parseInt(name.substring(name.lastIndexOf('-') + 1, name.lastIndexOf('.')));
        int samples = resolution * 80;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (4000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return wav.array();
    }

    /**
     * A served file: "terms.html", the terms of service; "<id>-<resolution>.mp4" and
     * "<id>-<language>.srt" of a listed source or caption of a movie or episode; or "<id>.html", the
     * title's page that web players open (share links, movie/<id>, get it too).
     */
    private byte[] fileBytes(String name) {
        if ("terms.html".equals(name)) {
            return str(catalogue, "terms").getBytes(StandardCharsets.UTF_8);
        }
        int dot = name.lastIndexOf('.');
        String stem = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot + 1);
        if ("html".equals(ext)) {
            JsonObject e = movies.containsKey(stem) ? movies.get(stem) : anime.get(stem);
            if (e != null) {
                List<String> sources = strings(e, "sources");
                String video = movies.containsKey(stem) && !sources.isEmpty()
                        ? "<video controls src=\"/files/" + stem + "-" + sources.get(0) + ".mp4\"></video>" : "";
                String image = e.has("posterImages") ? str(e, "posterImages") : str(e, "image");
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(e, "title") + "</title></head><body><h1>"
                        + str(e, "title") + "</h1><img src=\"/" + image + "\">" + video + "</body></html>").getBytes(StandardCharsets.UTF_8);
            }
        }
        int dash = stem.lastIndexOf('-');
        if (dash > 0 && ("mp4".equals(ext) || "srt".equals(ext))) {
            String id = stem.substring(0, dash);
            JsonObject e = movies.get(id);
            if (e == null && anime.containsKey(id.substring(0, Math.max(0, id.lastIndexOf('-'))))) {
                e = episodeOf(id);
            }
            String part = stem.substring(dash + 1);
            if (e != null && "mp4".equals(ext) && strings(e, "sources").contains(part)) {
                return media(name);
            }
            if (e != null && "srt".equals(ext) && strings(e, "subtitles").contains(part)) {
                return ("1\n00:00:01,000 --> 00:00:04,000\n" + str(e, "title") + "\n\n2\n00:00:05,000 --> 00:00:08,000\n("
                        + part + ")\n").getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new ApiError(404, "No file " + name);
    }

    /** Sends a file, or the one byte range asked for (players and resumed downloads ask for ranges). */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] all = fileBytes(name);
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=") || range.contains(",")) {
            send(ex, 200, type, all);
            return;
        }
        String[] r = range.substring(6).trim().split("-", -1);
        int from = r[0].isEmpty() ? Math.max(0, all.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
        int to = r[0].isEmpty() || r[1].isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(r[1]));
        if (from >= all.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        send(ex, 206, type, Arrays.copyOfRange(all, from, to + 1));
    }

    /** A plain solid-colour PNG, its colour from the name and its size from imageSize. */
    private byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            int w = imageSize(name)[0];
            int h = imageSize(name)[1];
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.7f));
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    /** Width and height of an image: wide for backdrops, trailers and banners. */
    private static int[] imageSize(String name) {
        boolean wide = name.startsWith("bg-") || name.startsWith("tr-") || name.startsWith("banner");
        return wide ? new int[]{320, 180} : new int[]{200, 300};
    }

    // ---- HTTP and JSON helpers

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(reader);
            return e.isJsonNull() ? new JsonObject() : e.getAsJsonObject();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod()) || body.length == 0) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("code", status);
        e.addProperty("message", message);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy with every "img/..." and "files/..." value made a URL of this server. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) {
                o.add(p.getKey(), resolve(p.getValue()));
            }
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x));
            }
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && (e.getAsString().startsWith("img/") || e.getAsString().startsWith("files/"))) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonObject receipt(String token, String key, JsonElement value) {
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("time", System.currentTimeMillis());
        r.add(key, value);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            throw new ApiError(400, "Missing " + key);
        }
        return e.getAsBoolean();
    }

    private static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            throw new ApiError(400, "Missing " + key);
        }
        return s;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            throw new ApiError(400, "Missing " + key);
        }
        return e.getAsJsonObject();
    }

    /** A list value, a comma-separated string or a single value, as strings. */
    private static List<String> strings(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull()) {
            for (String s : e.getAsString().split(",")) {
                list.add(s.trim());
            }
        }
        return list;
    }
}

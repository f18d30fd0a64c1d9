/*
 * Content stand-in server. The app's content services can't be had here, so this small HTTP server
 * (the JDK's com.sun.net.httpserver) serves the files of a content folder by the paths that the
 * endpoints of the shipped policy ask for, and computes the answers that depend on a query, article
 * search, link resolving (classic content and ABL pages) and the locations nearest a point, from those files. Start: ContentServer <folder> [port] (port 8080 by
 * default, 0 for a free one); the README says what the folder holds.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Stream;

public final class ContentServer {
    private static final int PAGE_SIZE = 10;
    private static final String ARTICLE = "bbc.mobile.news.item";
    private static final String IMAGE = "bbc.mobile.news.image";
    private static final String SCHEMA = "http://schema.org/";
    private static final String SEARCH_SCHEMA = "http://www.quarator.co.uk/search/schemas/";

    private final Path root;
    private final HttpServer server;

    public ContentServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        server.start();
        System.out.println("Serving " + server.root + " on http://localhost:" + server.port());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        String type = "application/json";
        byte[] body;
        try {
            switch (path) {
                case "/search/articles":
                    body = searchArticles(query.getOrDefault("q", ""), query.getOrDefault("page", "1"),
                            "http://" + exchange.getRequestHeaders().getFirst("Host"));
                    break;
                case "/resolve":
                    body = resolve(query.getOrDefault("url", ""));
                    break;
                case "/abl/resolve":
                    body = resolveAbl(query.getOrDefault("resolve", ""), "http://" + exchange.getRequestHeaders().getFirst("Host"));
                    break;
                case "/abl":
                    body = file("/abl/" + query.get("page"));
                    break;
                case "/locator":
                    body = locate(Double.parseDouble(query.get("la")), Double.parseDouble(query.get("lo")));
                    break;
                default:
                    // ICHEF asks for /ichef/<width>/<image id>; every width gets the one file.
                    if (path.startsWith("/ichef/")) path = "/images" + path.substring(path.indexOf('/', 7));
                    body = file(path);
                    String guessed = URLConnection.guessContentTypeFromName(path);
                    if (guessed != null) type = guessed;
            }
        } catch (RuntimeException e) {
            body = null;
            exchange.sendResponseHeaders(500, -1);
        }
        if (body == null) {
            if (exchange.getResponseCode() < 0) exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /**
     * The file at the path under the folder, or at the path with ".json" added: a content id such as
     * /cps/news/front_page is served from content/cps/news/front_page.json.
     */
    private byte[] file(String path) {
        Path file = root.resolve(path.substring(1));
        if (!Files.isRegularFile(file)) file = Paths.get(file + ".json");
        try {
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Articles (content of type bbc.mobile.news.item with a share URL) holding every word of the
     * query in their name or summary, the most name matches first, then the newest; as
     * collection+json, one page of ten at a time.
     */
    private byte[] searchArticles(String q, String page, String host) {
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        Map<JsonObject, Integer> scores = new HashMap<>();
        for (JsonObject item : contents().values()) {
            if (!ARTICLE.equals(text(item, "type")) || text(item, "shareUrl") == null) continue;
            String name = String.valueOf(text(item, "name")).toLowerCase(Locale.ROOT);
            String summary = String.valueOf(text(item, "summary")).toLowerCase(Locale.ROOT);
            int score = 0;
            for (String word : words) {
                if (name.contains(word)) score += 2;
                else if (summary.contains(word)) score += 1;
                else score = Integer.MIN_VALUE;
            }
            if (score > 0) scores.put(item, score);
        }
        List<JsonObject> hits = new ArrayList<>(scores.keySet());
        hits.sort(Comparator.comparing((JsonObject item) -> -scores.get(item))
                .thenComparing(item -> -item.get("lastUpdated").getAsLong()));
        int from = Math.min(hits.size(), (Math.max(Integer.parseInt(page), 1) - 1) * PAGE_SIZE);
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray items = new JsonArray();
        for (JsonObject hit : hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE))) {
            JsonArray data = new JsonArray();
            data.add(datum(SCHEMA + "url", text(hit, "shareUrl")));
            data.add(datum(SCHEMA + "headline", text(hit, "name")));
            data.add(datum(SCHEMA + "inLanguage", text(hit, "language")));
            data.add(datum(SCHEMA + "datePublished", date.format(new Date(hit.get("lastUpdated").getAsLong()))));
            String format = String.valueOf(text(hit, "format"));
            if (format.endsWith(".video") || format.endsWith(".audio")) {
                data.add(datum(SEARCH_SCHEMA + "media_type", format.substring(format.lastIndexOf('.') + 1)));
            }
            for (JsonObject image : relations(hit, IMAGE)) {
                data.add(datum(SEARCH_SCHEMA + "image_url", host + "/images" + text(image, "id")));
                break;
            }
            JsonObject item = new JsonObject();
            item.add("data", data);
            items.add(item);
        }
        JsonObject total = new JsonObject();
        total.addProperty("name", "total_results");
        total.addProperty("value", hits.size());
        JsonArray meta = new JsonArray();
        meta.add(total);
        JsonObject collection = new JsonObject();
        collection.addProperty("version", "1.0");
        collection.add("items", items);
        collection.add("meta", meta);
        JsonObject response = new JsonObject();
        response.add("collection", collection);
        return response.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The content whose share URL is the given link (or has its path): its own file when the folder
     * has one for its id, else the content as it stands in the file that relates to it.
     */
    private byte[] resolve(String link) {
        String linkPath = URI.create(link).getPath();
        for (Map.Entry<String, JsonObject> entry : contents().entrySet()) {
            String shareUrl = text(entry.getValue(), "shareUrl");
            if (shareUrl != null && (shareUrl.equals(link) || URI.create(shareUrl).getPath().equals(linkPath))) {
                byte[] own = file("/content" + entry.getKey());
                return own != null ? own : entry.getValue().toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * The locations of locator/locations.json ({"results": [{"id", "latitude", "longitude"}]}), the
     * nearest to the point first, as the locator answers; the news regions of each location are the
     * file locator/newsregion/<id>.json.
     */
    private byte[] locate(double latitude, double longitude) {
        byte[] locations = file("/locator/locations");
        if (locations == null) return null;
        JsonObject answer = JsonParser.parseString(new String(locations, StandardCharsets.UTF_8)).getAsJsonObject();
        answer.getAsJsonArray("results").asList().sort(Comparator.comparingDouble(result -> Math.hypot(
                result.getAsJsonObject().get("latitude").getAsDouble() - latitude,
                result.getAsJsonObject().get("longitude").getAsDouble() - longitude)));
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The ABL page (abl/<page>.json) whose share URL is the given link (or has its path), as the link
     * that opens the page, shareable, in a single renderer.
     */
    private byte[] resolveAbl(String link, String base) {
        String linkPath = URI.create(link).getPath();
        Path folder = root.resolve("abl");
        if (!Files.isDirectory(folder)) return null;
        try (Stream<Path> paths = Files.list(folder)) {
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".json"))::iterator) {
                JsonObject metadata = JsonParser.parseString(Files.readString(path)).getAsJsonObject().getAsJsonObject("metadata");
                String shareUrl = metadata == null ? null : text(metadata, "shareUrl");
                if (shareUrl != null && (shareUrl.equals(link) || URI.create(shareUrl).getPath().equals(linkPath))) {
                    String page = path.getFileName().toString().replaceFirst("\\.json$", "");
                    JsonObject presentation = new JsonObject();
                    presentation.addProperty("type", "SINGLE_RENDERER");
                    presentation.addProperty("canShare", true);
                    JsonObject destination = new JsonObject();
                    destination.addProperty("sourceFormat", "ABL");
                    destination.addProperty("url", base + "/abl?page=" + page);
                    destination.addProperty("id", page);
                    destination.add("presentation", presentation);
                    JsonArray destinations = new JsonArray();
                    destinations.add(destination);
                    JsonObject resolvedLink = new JsonObject();
                    resolvedLink.add("destinations", destinations);
                    resolvedLink.add("trackers", new JsonArray());
                    JsonObject response = new JsonObject();
                    response.add("resolvedLink", resolvedLink);
                    return response.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Every content of the content/ folder, the files and the content of their relations, by id;
     * a file's own content comes before the copies that other files relate to.
     */
    private Map<String, JsonObject> contents() {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        Map<String, JsonObject> related = new LinkedHashMap<>();
        try (Stream<Path> paths = Files.walk(root.resolve("content"))) {
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".json"))::iterator) {
                JsonObject content = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
                if (content.has("id")) files.put(text(content, "id"), content);
                collect(content, related);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        related.forEach(files::putIfAbsent);
        return files;
    }

    private static void collect(JsonObject content, Map<String, JsonObject> found) {
        for (JsonObject related : relations(content, null)) {
            if (related.has("id")) found.putIfAbsent(text(related, "id"), related);
            collect(related, found);
        }
    }

    private static List<JsonObject> relations(JsonObject content, String primaryType) {
        List<JsonObject> result = new ArrayList<>();
        JsonElement relations = content.get("relations");
        if (relations != null && relations.isJsonArray()) {
            for (JsonElement relation : relations.getAsJsonArray()) {
                JsonObject object = relation.getAsJsonObject();
                if (object.has("content") && (primaryType == null || primaryType.equals(text(object, "primaryType")))) {
                    result.add(object.getAsJsonObject("content"));
                }
            }
        }
        return result;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject datum(String name, String value) {
        JsonObject datum = new JsonObject();
        datum.addProperty("name", name);
        datum.addProperty("value", value);
        return datum;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    result.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }
}

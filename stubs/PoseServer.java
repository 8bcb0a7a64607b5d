/*
 * Stand-in for the app's pose server, which can't be had here. It answers what the app asks of it:
 *   POST /search.php   query=...           the poses of that query from stubs/poses.tsv, one line of
 *                                          JSON [{"name":...,"image":...}], or "null" when none match
 *   GET  /images/NAME                      a placeholder photo from stubs/images
 *   POST /post.php     fullname, mobile_number, email, description, whatisthis   books a shoot
 *   POST /upload.php   name, category, photo (Base64)                              keeps the photo
 *   POST /tags.php     email, tags                                                 keeps the tags
 * Anything else is 404. What it keeps lives in memory while it runs.
 * Run: java stubs/PoseServer.java [port], from the project's root; the port is the one of the
 * app's server_url setting (src/main/res/values/strings.xml), 18089.
 */
package stubs;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoseServer {

    /** Shoots booked through post.php, each the form as it came. */
    public final List<Map<String, String>> bookings = new ArrayList<>();
    /** Photos kept by upload.php: name and category of the form, and the photo's bytes. */
    public final List<Map<String, Object>> photos = new ArrayList<>();
    /** Tags by email, as tags.php keeps them. */
    public final Map<String, String> tags = new HashMap<>();

    private final Path dir;
    private final HttpServer server;

    public PoseServer(int port, Path dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        new PoseServer(port, Paths.get("stubs"));
        System.out.println("Pose server stand-in on http://localhost:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/") && Files.isRegularFile(dir.resolve("images").resolve(path.substring(8)))) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                reply(exchange, 200, Files.readAllBytes(dir.resolve("images").resolve(path.substring(8))));
                return;
            }
            Map<String, String> form = readForm(exchange.getRequestBody());
            switch (path) {
                case "/search.php":
                    reply(exchange, 200, search(form.get("query"), exchange.getRequestHeaders().getFirst("Host")));
                    break;
                case "/post.php":
                    bookings.add(form);
                    reply(exchange, 200, "Question submitted: " + form.get("whatisthis") + " for " + form.get("fullname"));
                    break;
                case "/upload.php":
                    Map<String, Object> photo = new LinkedHashMap<>();
                    photo.put("name", form.get("name"));
                    photo.put("category", form.get("category"));
                    photo.put("photo", Base64.getDecoder().decode(form.get("photo")));
                    photos.add(photo);
                    reply(exchange, 200, "Photo " + photos.size() + " kept: " + form.get("name") + ", "
                            + form.get("category") + ", " + ((byte[]) photo.get("photo")).length + " bytes");
                    break;
                case "/tags.php":
                    tags.put(form.get("email"), form.get("tags"));
                    reply(exchange, 200, "Email: " + form.get("email") + "\nTags: " + tags.get(form.get("email")));
                    break;
                default:
                    reply(exchange, 404, "Not found");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "Bad request: " + e.getMessage());
        }
    }

    /** The rows of poses.tsv whose query matches, as JSON with absolute image URLs; "null" when none. */
    private String search(String query, String host) throws IOException {
        StringBuilder json = new StringBuilder();
        for (String line : Files.readAllLines(dir.resolve("poses.tsv"), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (line.startsWith("#") || row.length < 3 || !row[0].equals(query)) {
                continue;
            }
            json.append(json.length() == 0 ? "[" : ",")
                    .append("{\"name\":\"").append(row[1].replace("\\", "\\\\").replace("\"", "\\\""))
                    .append("\",\"image\":\"http://").append(host).append("/images/").append(row[2]).append("\"}");
        }
        return json.length() == 0 ? "null" : json.append("]").toString();
    }

    private static Map<String, String> readForm(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.transferTo(bytes);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        reply(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

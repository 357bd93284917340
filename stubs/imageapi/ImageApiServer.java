/** Stand-in for the image API server the app searches (not app code): answers the search from catalogue.txt and serves each hit as a small solid-colour PNG, on 127.0.0.1 at a free port. */
package imageapi;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ImageApiServer {

    /** Searches answered so far. */
    public static final AtomicInteger searches = new AtomicInteger();

    private static HttpServer server;
    private static String base;
    private static final List<String[]> catalogue = new ArrayList<>();

    /** Starts the server once (per class loader); returns the search endpoint, e.g. http://127.0.0.1:PORT/api/ */
    public static synchronized String start() {
        if (server == null) try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("imageapi.catalogue", "stubs/imageapi/catalogue.txt")))) {
                if (!line.startsWith("#") && !line.isEmpty()) catalogue.add(line.split("\\|"));
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/", ImageApiServer::search);
            server.createContext("/image", ImageApiServer::image);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "image-api");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return base + "/api/";
    }

    /** Starts the server and points the app at it: "sharedpref" key "searchEndpoint". */
    public static String useIn(Context context) {
        String endpoint = start();
        context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().putString("searchEndpoint", endpoint).commit();
        return endpoint;
    }

    private static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void search(HttpExchange exchange) throws IOException {
        searches.incrementAndGet();
        Map<String, String> p = params(exchange);
        String query = p.getOrDefault("q", "");
        List<String> words = new ArrayList<>(Arrays.asList(query.toLowerCase(Locale.ROOT).trim().split("\\s+")));
        words.remove("");
        String orientation = p.getOrDefault("orientation", "all");
        // Safe search is on unless safesearch=false is sent, while the public API this imitates
        // defaults it to false.
        boolean safe = !"false".equals(p.get("safesearch"));
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int perPage = Math.max(3, Math.min(200, Integer.parseInt(p.getOrDefault("per_page", "20"))));

        List<String[]> hits = new ArrayList<>();
        for (String[] e : catalogue) {
            boolean horizontal = e[2].equals("h");
            if (safe && e[3].equals("0")) continue;
            if (orientation.equals("horizontal") && !horizontal || orientation.equals("vertical") && horizontal) continue;
            if (Arrays.asList(e[5].split(" ")).containsAll(words)) hits.add(e);
        }
        int from = (page - 1) * perPage;
        if (page < 1 || page > 1 && from >= hits.size()) {
            send(exchange, 400, "text/plain", "[ERROR 400] \"page\" is out of valid range.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Both total and totalHits are the full match count in this stub, and each hit has only
        // id, pageURL, tags, imageURL and user, far fewer fields than the public API's hits, whose
        // totalHits is capped.
        StringBuilder json = new StringBuilder("{\"total\":" + hits.size() + ",\"totalHits\":" + hits.size() + ",\"hits\":[");
        for (int i = from; i < Math.min(hits.size(), from + perPage); i++) {
            String[] e = hits.get(i);
            json.append(i > from ? "," : "").append("{\"id\":").append(e[0])
                    .append(",\"pageURL\":\"").append(base).append("/photos/").append(e[0]).append("/\"")
                    .append(",\"tags\":\"").append(e[5].replace(" ", ", ")).append('"')
                    .append(",\"imageURL\":\"").append(base).append("/image?id=").append(e[0]).append('"')
                    .append(",\"user\":\"").append(e[1]).append("\"}");
        }
        send(exchange, 200, "application/json; charset=utf-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        String id = params(exchange).get("id");
        for (String[] e : catalogue) {
            if (e[0].equals(id)) {
                boolean horizontal = e[2].equals("h");
                // Every image is a solid-colour PNG made here, 48 by 32 for a horizontal entry and
                // 32 by 48 otherwise, rather than a stored photo.
                send(exchange, 200, "image/png", png(horizontal ? 48 : 32, horizontal ? 32 : 48, Integer.parseInt(e[4], 16)));
                return;
            }
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A w x h PNG of one colour (8-bit RGB, no interlace). */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}

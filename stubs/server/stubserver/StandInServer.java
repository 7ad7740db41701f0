/*
 * Stand-in for the two servers that the app calls and that can't be had here, JDK only:
 * - the ringtone catalogue (RingtoneModuleActivity's JSON_URL, .../JustCallTuneData.php?catname=NAME):
 *   answers {"data":[...]} with the items of category NAME in DATA/catalogue.tsv, one
 *   "CATEGORY<TAB>{json object}" a line; a category the file lacks gets an empty array;
 * - the remote config API (APIClient's base URL + APIInterface's path): answers DATA/config.json,
 *   or 404 when there is none.
 * Files are read on each request. The app keeps its URLs; the JVM's http.proxyHost / http.proxyPort
 * point them here. Run on its own: java stubs/server/stubserver/StandInServer.java PORT DATA
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.StringJoiner;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Stand-in server on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/app/JustCallTuneData.php", exchange -> {
            String category = parameter(exchange.getRequestURI().getRawQuery(), "catname");
            StringJoiner items = new StringJoiner(",", "{\"data\":[", "]}");
            for (String line : Files.readAllLines(new File(data, "catalogue.tsv").toPath())) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2 && parts[0].equals(category)) {
                    items.add(parts[1]);
                }
            }
            answer(exchange, 200, items.toString());
        });
        server.createContext("/api/getAppData.php", exchange -> {
            File config = new File(data, "config.json");
            if (config.isFile()) {
                answer(exchange, 200, Files.readString(config.toPath()));
            } else {
                answer(exchange, 404, "{\"error\":\"no config\"}");
            }
        });
        server.start();
        return server;
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equals(name)) {
                    return parts.length == 2 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                }
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

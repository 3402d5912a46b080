/*
 * Stand-in for the app's config server, which cannot be had: a small HTTP server that answers
 * api/queryConfigByKey and api/getPolicyInfo under /m/ from a JSON data file read at start
 * (stubs/config-server.json), and serves the pages that its policies name under the same base.
 * Run it with: java ... configserver.ConfigServer <port> <data file>
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    private final JsonObject data;
    private final HttpServer server;

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public ConfigServer(int port, File dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Config server at " + server.baseUrl());
    }

    /** The address to give ApiConfig.baseUrl (system property eywhc.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/m/".length());
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        if (path.equals("api/queryConfigByKey")) {
            JsonObject config = data.getAsJsonObject("configs").getAsJsonObject(String.valueOf(form.get("key")));
            if (config == null) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", "no config for key " + form.get("key"));
            } else {
                answer = config.deepCopy();
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
            }
        } else if (path.equals("api/getPolicyInfo")) {
            JsonObject page = data.getAsJsonObject("policies").getAsJsonObject(form.get("umengid") + "/" + form.get("channelId"));
            answer.addProperty("code", page == null ? 0 : 200);
            answer.addProperty("msg", page == null ? "no policy page" : "ok");
            if (page != null) {
                answer.add("obj", page);
            }
        } else if (data.getAsJsonObject("pages").has(path)) {
            send(exchange, 200, "text/html; charset=utf-8", data.getAsJsonObject("pages").get(path).getAsString());
            return;
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found: " + path);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

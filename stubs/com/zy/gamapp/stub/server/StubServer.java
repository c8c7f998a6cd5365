// Stand-in for the app's backend server (a host): answers ApiClient's requests from in-memory state seeded from seed.json.
package com.zy.gamapp.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each request arrives as {base}api/{type} with a JSON body (POST) or a "data" query parameter
 * (GET); the handler registered for the type computes the reply {"code", "msg", "responseBean"}.
 * An area adds its request types with one handler each, registered in {@link #registerAll}.
 */
public final class StubServer {

    /** One request: its type, its body and the caller's userId/token headers. */
    public static final class Request {
        public final int type;
        public final JsonObject body;
        public final String userId;
        public final String token;

        Request(int type, JsonObject body, String userId, String token) {
            this.type = type;
            this.body = body;
            this.userId = userId;
            this.token = token;
        }

        /** The params nested under a module name, or the body itself when there is none. */
        public JsonObject module(String name) {
            return body.has(name) ? body.getAsJsonObject(name) : new JsonObject();
        }
    }

    public interface Handler {
        JsonObject handle(Request request);
    }

    private static final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static JsonObject state;

    private StubServer() {
    }

    private static void registerAll() {
        LoginHandlers.register();
        RoomHandlers.register();
        MomentHandlers.register();
        RealNameHandlers.register();
        HomeHandlers.register();
        ListHandlers.register();
        ChatHandlers.register();
    }

    public static void register(int type, Handler handler) {
        handlers.put(type, handler);
    }

    /**
     * Starts the server on 127.0.0.1 (a free port) with fresh state, points ApiClient at it
     * (system property gamapp.api.base) and returns that base URL.
     */
    public static String start() {
        stop();
        synchronized (StubServer.class) {
            return listen();
        }
    }

    private static String listen() {
        try {
            state = loadSeed();
            registerAll();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/", StubServer::serve);
            server.createContext("/cos/", MomentHandlers::cos);
            server.createContext("/source/", RoomHandlers::effect);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("gamapp.api.base", base);
        return base;
    }

    /** Stops the server; a request it is still answering may finish (it takes the state's lock). */
    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The server's data: the seed as changed by the requests so far. */
    public static synchronized JsonObject state() {
        return state;
    }

    public static JsonObject ok(JsonElement bean) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        if (bean != null) reply.add("responseBean", bean);
        return reply;
    }

    public static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("user.dir"),
                    "stubs/com/zy/gamapp/stub/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            int type = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            String json;
            if ("GET".equals(exchange.getRequestMethod())) {
                json = "{}";
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        if (pair.startsWith("data=")) {
                            json = URLDecoder.decode(pair.substring(5), "UTF-8");
                        }
                    }
                }
            } else {
                json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            Handler handler = handlers.get(type);
            if (handler == null) {
                status = 404;
                reply = error(404, "unknown request type " + type);
            } else {
                JsonObject body = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
                synchronized (StubServer.class) {
                    reply = handler.handle(new Request(type, body,
                            exchange.getRequestHeaders().getFirst("userId"),
                            exchange.getRequestHeaders().getFirst("token")));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

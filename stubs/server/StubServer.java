// Stand-in for the company server, which can't be had: a small working in-memory replacement on a loopback port.
// Each group of screens has its endpoints in server/routes/<Group>Routes.java and its seed data in server/seed/<group>.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The company server's stand-in. {@code StubServer.start()} listens on 127.0.0.1 at a free port, loads the seed files and
 * registers every group's routes; {@code on(path, handler)} adds a route, matched against the request path (a leading '/'
 * ignored, case-insensitive; a path ending in '*' matches every path that starts with the rest). A route answers
 * with an error status by throwing {@link HttpError}; any other exception answers 500.
 */
public class StubServer {
    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.store.loadSeeds();
            server.routes.StartRoutes.register(s);
            server.routes.BaseRoutes.register(s);
            server.routes.AttendanceRoutes.register(s);
            server.routes.RequestRoutes.register(s);
            server.routes.ApprovalRoutes.register(s);
            server.routes.A4F2Routes.register(s);
            server.routes.PayRoutes.register(s);
            server.routes.ShopRoutes.register(s);
            server.routes.ZoneRoutes.register(s);
            server.routes.PersonRoutes.register(s);
            server.routes.FunctionRoutes.register(s);
            server.routes.AssetRoutes.register(s);
            server.routes.OlderServiceRoutes.register(s);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public StubServer on(String path, Handler handler) {
        routes.put(normalize(path), handler);
        return this;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private static String normalize(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path.toLowerCase();
    }

    private Handler route(String path) {
        String p = normalize(path);
        Handler h = routes.get(p);
        if (h != null) return h;
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && p.startsWith(key.substring(0, key.length() - 1)) && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange exchange) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call call = new Call(exchange, store);
            Handler h = route(call.path());
            if (h == null) {
                status = 404;
                out = ("no route: " + call.path()).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                Object result = h.handle(call);
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    type = "application/octet-stream";
                } else {
                    out = (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (HttpError e) {
            status = e.status;
            java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
            body.put("message", e.getMessage());
            out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            status = 500;
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            out = w.toString().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            exchange.close();
        }
    }
}

package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server: a small working replacement, on this machine, of the servers that the app
 * talks to (the ERP, the property API, the forum, the store and the module's Retrofit API).
 * One process, loopback only; every answer is computed from data.json and the request.
 * The app is pointed here by the system property pm.server (see README).
 */
public class StubServer {

    private final HttpServer http;
    private final Data data;

    private StubServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub server at http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Data.load());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The rows of one table of the data, for a test to see what was stored (a submission of type T is kept in api.T). */
    public List<Map<String, Object>> table(String name) {
        synchronized (data) {
            return data.table(name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = Req.read(exchange, "http://127.0.0.1:" + port());
            String path = req.path;
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/files/")) {
                body = data.file(path.substring("/files/".length()));
                type = "application/octet-stream";
                if (body == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
            } else {
                Object answer;
                synchronized (data) {
                    if (path.contains("/weixin")) {
                        // The module's Retrofit calls to the ERP are GETs; the app's own are POSTs.
                        answer = "GET".equals(req.method) ? ModuleApi.answer(data, req) : null;
                        if (answer == null) {
                            answer = Erp.answer(data, req);
                        }
                    } else if (path.endsWith("Appinterface.php")) {
                        answer = PropertyApi.answer(data, req);
                    } else if (path.endsWith("Appforum.php")) {
                        answer = Forum.answer(data, req);
                    } else if (path.contains("/ecmobile")) {
                        answer = Store.answer(data, req);
                    } else {
                        answer = ModuleApi.answer(data, req);
                    }
                }
                if (answer == null) {
                    send(exchange, 404, "text/plain", ("no such operation: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                body = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, type, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer that no body follows, as for the empty 404; a length of
        // 0 would instead start a chunked body.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its path, its parameters (query string and body) and its uploaded files. */
    public static class Req {
        public String method;
        public String path;
        public String base;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** field name -> {file name, content} */
        public final Map<String, Object[]> files = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        static Req read(HttpExchange exchange, String base) throws IOException {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.path = exchange.getRequestURI().getPath();
            req.base = base;
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            req.body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null) {
                type = "";
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(req, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            return req;
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static void parseMultipart(Req req, String boundary) {
            // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
            String all = new String(req.body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name == null) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    req.files.put(name, new Object[]{fileName, bytes});
                } else {
                    req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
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
    }
}

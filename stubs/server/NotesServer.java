/*
 * Stand-in for the organization's notes server, which can't be had. Plain JDK
 * (com.sun.net.httpserver), no framework: it keeps accounts and notes in memory and serves the
 * calls the app makes. Run: java stubs/server/NotesServer.java 8080 ann@example.com:secret:Ann:Team
 * (one email:password:Name:Plan argument per account), then point the app at it with
 * -Dnotes.baseUrl=http://127.0.0.1:8080 or ApiCall.baseUrl.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A small in-memory notes server answering the app's HTTP/JSON calls. */
public final class NotesServer {
    private final HttpServer http;
    /** email -> {password, name, plan}. */
    private final Map<String, String[]> accounts = new HashMap<>();
    /** token -> email. */
    private final Map<String, String> tokens = new HashMap<>();
    /** email -> (note id -> note). */
    private final Map<String, Map<String, Map<String, Object>>> notes = new HashMap<>();
    private int nextId = 1;
    /** The newest published version of the app, which the update check reports. */
    public volatile String latestVersion = "1.0";

    private NotesServer(int port, String... accountSpecs) throws IOException {
        for (String spec : accountSpecs) {
            String[] parts = spec.split(":", 4);
            accounts.put(parts[0], new String[] {parts[1], parts[2], parts[3]});
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The default executor runs every exchange on one thread, so the maps need no locking.
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) with accounts given as email:password:Name:Plan. */
    public static NotesServer start(int port, String... accounts) throws IOException {
        return new NotesServer(port, accounts);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String[] accounts = java.util.Arrays.copyOfRange(args, 1, args.length);
        System.out.println("Notes server on http://127.0.0.1:" + start(Integer.parseInt(args[0]), accounts).port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> body = text.isBlank() ? Map.of() : asMap(new Parser(text).value());
        if (method.equals("POST") && path.equals("/api/auth/native-login")) {
            String[] account = accounts.get((String) body.get("email"));
            if (account == null || !account[0].equals(body.get("password"))) {
                send(exchange, 401, error("Wrong email or password."));
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, (String) body.get("email"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("token", token);
            reply.put("user", Map.of("name", account[1], "email", body.get("email")));
            reply.put("plan_label", account[2]);
            send(exchange, 200, reply);
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String email = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (email == null) {
            send(exchange, 401, error("Please sign in again."));
            return;
        }
        Map<String, Map<String, Object>> own = notes.computeIfAbsent(email, k -> new LinkedHashMap<>());
        String id = path.startsWith("/api/notes/") ? path.substring("/api/notes/".length()) : null;
        if (method.equals("GET") && path.equals("/api/app/version")) {
            send(exchange, 200, Map.of("version", latestVersion));
        } else if (method.equals("GET") && path.equals("/api/me")) {
            String[] account = accounts.get(email);
            send(exchange, 200, Map.of("name", account[1], "email", email, "plan_label", account[2]));
        } else if (method.equals("GET") && path.equals("/api/notes")) {
            boolean archived = "archived=true".equals(exchange.getRequestURI().getQuery());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> note : own.values()) {
                if (note.get("archived").equals(archived)) {
                    list.add(note);
                }
            }
            send(exchange, 200, Map.of("notes", list));
        } else if (method.equals("POST") && path.equals("/api/notes")) {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("id", String.valueOf(nextId++));
            note.put("title", "");
            note.put("body", "");
            note.put("color", "");
            note.put("pinned", false);
            note.put("archived", false);
            note.put("checklist", List.of());
            own.put((String) note.get("id"), note);
            send(exchange, 200, update(note, body));
        } else if (id != null && own.containsKey(id) && method.equals("PUT")) {
            send(exchange, 200, update(own.get(id), body));
        } else if (id != null && own.containsKey(id) && method.equals("DELETE")) {
            own.remove(id);
            send(exchange, 200, Map.of("id", id));
        } else {
            send(exchange, 404, error("Not found."));
        }
    }

    /** Copies the sent fields onto the note, stamps it and returns it. */
    private static Map<String, Object> update(Map<String, Object> note, Map<String, Object> fields) {
        for (String key : List.of("title", "body", "color", "pinned", "archived", "checklist")) {
            if (fields.containsKey(key)) {
                note.put(key, fields.get(key));
            }
        }
        note.put("modified", Instant.now().toString());
        return note;
    }

    private static Map<String, Object> error(String message) {
        return Map.of("error", message);
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        StringBuilder out = new StringBuilder();
        write(out, json);
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static void write(StringBuilder out, Object value) {
        if (value instanceof Map) {
            String separator = "{";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(separator);
                write(out, entry.getKey());
                out.append(':');
                write(out, entry.getValue());
                separator = ",";
            }
            out.append(separator.equals("{") ? "{}" : "}");
        } else if (value instanceof List) {
            String separator = "[";
            for (Object item : (List<?>) value) {
                out.append(separator);
                write(out, item);
                separator = ",";
            }
            out.append(separator.equals("[") ? "[]" : "]");
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else {
            out.append(value);
        }
    }

    /** Reads JSON text into maps, lists, strings, booleans, numbers and null. */
    private static final class Parser {
        private final String text;
        private int at;

        Parser(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                skipSpace();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                do {
                    String key = (String) value();
                    next();
                    map.put(key, value());
                } while (next() == ',');
                return map;
            } else if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skipSpace();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                do {
                    list.add(value());
                } while (next() == ',');
                return list;
            } else if (c == '"') {
                StringBuilder out = new StringBuilder();
                for (at++; text.charAt(at) != '"'; at++) {
                    char ch = text.charAt(at);
                    if (ch == '\\') {
                        ch = text.charAt(++at);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
                            at += 4;
                        } else {
                            ch = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(ch));
                        }
                    }
                    out.append(ch);
                }
                at++;
                return out.toString();
            }
            int start = at;
            while (at < text.length() && "{}[],: \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            return word.equals("null") ? null : word.equals("true") || word.equals("false")
                    ? Boolean.valueOf(word) : Double.valueOf(word);
        }

        /** Skips blanks, then consumes and returns the next character. */
        private char next() {
            skipSpace();
            return text.charAt(at++);
        }

        private void skipSpace() {
            while (Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }
    }
}

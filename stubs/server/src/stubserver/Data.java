package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: the seed tables of data.json (users, companies, people, menus, orders and
 * records), and in memory every submission and upload made since the start.
 * The file is stubs/server/data.json, or the path in the system property stubserver.data.
 */
public class Data {

    private final Map<String, Object> tables;
    private final Map<String, byte[]> files = new HashMap<>();

    private Data(Map<String, Object> tables) {
        this.tables = tables;
    }

    @SuppressWarnings("unchecked")
    static Data load() throws IOException {
        Path path = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        Map<String, Object> tables = (Map<String, Object>) Json.parse(text);
        // The store's and the module's tables are kept in store.json beside it.
        Path store = path.resolveSibling("store.json");
        if (Files.exists(store)) {
            tables.putAll((Map<String, Object>) Json.parse(new String(Files.readAllBytes(store), StandardCharsets.UTF_8)));
        }
        return new Data(tables);
    }

    /** The rows of a table; an unknown table is created empty. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows whose fields equal the request's values for each of the keys that the request holds. */
    public List<Map<String, Object>> select(String table, StubServer.Req req, String... keys) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            boolean match = true;
            for (String key : keys) {
                String want = req.get(key);
                if (!want.isEmpty() && !want.equals(str(row.get(key)))) {
                    match = false;
                }
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    public Map<String, Object> find(String table, String key, String value) {
        for (Map<String, Object> row : table(table)) {
            if (str(row.get(key)).equals(value) && !value.isEmpty()) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row, giving it the next number in its key field when it has none. */
    public Map<String, Object> add(String table, String key, Map<String, Object> row) {
        if (key != null && str(row.get(key)).isEmpty()) {
            row.put(key, next(key, table));
        }
        table(table).add(0, row);
        return row;
    }

    /** The request's own parameters (without the signature fields) as a new row. */
    public static Map<String, Object> row(StubServer.Req req, String... skip) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            row.put(e.getKey(), e.getValue());
        }
        row.remove("sign");
        row.remove("timestamp");
        for (String key : skip) {
            row.remove(key);
        }
        return row;
    }

    /** The list held under key in a row, created empty when absent. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> listIn(Map<String, Object> row, String key) {
        return (List<Map<String, Object>>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** Keeps an uploaded file and answers the address that serves it back. */
    public String store(String name, byte[] content, String base) {
        String key = (files.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, content);
        return base + "/files/" + key;
    }

    public byte[] file(String key) {
        synchronized (this) {
            // Besides the uploads, the seed's files table (the new version's package) is served.
            Map<String, Object> seed = find("files", "name", key);
            return files.containsKey(key) || seed == null ? files.get(key) : str(seed.get("content")).getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Page (from 1) of a list, size rows a page; an empty or bad page number gives page 1. */
    public static <T> List<T> page(List<T> rows, String page, int size) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        int from = Math.min(rows.size(), (p - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k + 1 < keyValues.length; k += 2) {
            map.put((String) keyValues[k], keyValues[k + 1]);
        }
        return map;
    }

    public static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    /** The pattern of a date and time as the screens show and parse it. */
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** A time that the app sent as seconds since the epoch, in the pattern that its reader parses or shows; other text stays as it is. */
    public static String time(String seconds, String pattern) {
        return seconds.matches("\\d{9,11}") ? new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000)) : seconds;
    }

    /** The next number in the key field over the tables, for rows that more than one table names by that key. */
    public String next(String key, String... tables) {
        long max = 0;
        for (String name : tables) {
            for (Map<String, Object> r : table(name)) {
                try {
                    max = Math.max(max, Long.parseLong(str(r.get(key))));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return String.valueOf(max + 1);
    }
}

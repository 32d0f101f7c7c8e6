// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The server's whole memory: named tables of rows, each row a map keyed by the field names of the
 * bean it serialises into, plus the config values, the SMS codes sent per phone and the uploaded
 * files. {@link #reset()} reloads everything from the seed file {@code backend/seed.json}.
 * Every access goes through the server's single lock (the handlers run under it).
 */
public final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SEED = "backend/seed.json";

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private long nextId;

    State() {
        reset();
    }

    /** Drops every change and loads the seed again. */
    @SuppressWarnings("unchecked")
    public synchronized void reset() {
        tables.clear();
        config.clear();
        smsCodes.clear();
        files.clear();
        nextId = 100000;
        Map<String, Object> seed = (Map<String, Object>) Json.parse(readSeed());
        if (seed == null) {
            throw new IllegalStateException("seed " + SEED + " is missing or not JSON");
        }
        config.putAll((Map<String, Object>) seed.getOrDefault("config", Map.of()));
        ((Map<String, Object>) seed.getOrDefault("tables", Map.of())).forEach((name, rows) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object row : (List<Object>) rows) {
                list.add((Map<String, Object>) stamp(row));
            }
            tables.put(name, list);
        });
    }

    private static final java.util.regex.Pattern STAMP = java.util.regex.Pattern.compile("@(now|date|unix)(?:([+-]\\d+)([dhm]))?");

    /**
     * Seed times relative to the load: "@now-2d" (a date-time), "@date-1d" (a date), "@unix-3h"
     * (Unix seconds as text), so seeded orders, sign-ins and posts are recent whenever the seed loads.
     */
    @SuppressWarnings("unchecked")
    private static Object stamp(Object v) {
        if (v instanceof Map<?, ?> m) {
            ((Map<String, Object>) m).replaceAll((k, x) -> stamp(x));
        } else if (v instanceof List<?> l) {
            ((List<Object>) l).replaceAll(State::stamp);
        } else if (v instanceof String str) {
            java.util.regex.Matcher m = STAMP.matcher(str);
            if (m.matches()) {
                LocalDateTime t = LocalDateTime.now();
                if (m.group(2) != null) {
                    long n = Long.parseLong(m.group(2));
                    t = switch (m.group(3)) {
                        case "d" -> t.plusDays(n);
                        case "h" -> t.plusHours(n);
                        default -> t.plusMinutes(n);
                    };
                }
                return switch (m.group(1)) {
                    case "date" -> t.toLocalDate().toString();
                    case "unix" -> String.valueOf(t.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
                    default -> t.format(TIME);
                };
            }
        }
        return v;
    }

    private static String readSeed() {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream(SEED)) {
            if (in != null) {
                return new String(Req.readAll(in), StandardCharsets.UTF_8);
            }
            Path file = Path.of("stubs/server/resources", SEED);
            return Files.exists(file) ? Files.readString(file) : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables ----

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field, compared as text, equals value. */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        return filter(table, r -> same(r.get(field), value));
    }

    public synchronized List<Map<String, Object>> filter(String table, Predicate<Map<String, Object>> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** The first row whose field equals value, or null. */
    public synchronized Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** Adds a row, giving it a fresh id under idField when it has none; returns the row. */
    public synchronized Map<String, Object> insert(String table, String idField, Map<String, Object> row) {
        if (idField != null && (row.get(idField) == null || "".equals(row.get(idField)))) {
            row.put(idField, newId());
        }
        table(table).add(row);
        return row;
    }

    /** Removes the rows matching p; returns how many went. */
    public synchronized int delete(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(p);
        return before - rows.size();
    }

    /** A new unique id, as text. */
    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** A new number for orders and payments: date digits and a counter. */
    public synchronized String newNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++nextId);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(text(a), text(b));
    }

    /** A value as text, with whole numbers written without ".0". */
    static String text(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) {
            return String.valueOf(d.longValue());
        }
        return String.valueOf(v);
    }

    // ---- config, codes, files ----

    public synchronized Object config(String key) {
        return config.get(key);
    }

    public synchronized void putConfig(String key, Object value) {
        config.put(key, value);
    }

    public synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void removeSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    public synchronized void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}

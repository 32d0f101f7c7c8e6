// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * One parsed request: host, path, the query string, and the body as JSON (object or array),
 * url-encoded form or multipart (text parts as form fields, file parts in {@link #files}).
 * Parameter look-up ignores case and searches the query, then the form, then a JSON object body.
 */
final class Req {
    /** A file part of a multipart body. */
    record Part(String name, String fileName, String contentType, byte[] data) {
    }

    final String method;
    final String host;
    /** The path as sent, decoded, without the query. */
    final String path;
    final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Part> files = new ArrayList<>();
    /** The parsed JSON body: a Map, a List, a scalar, or null. */
    final Object json;
    final byte[] body;

    Req(String method, String host, String rawPath, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.host = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        this.path = decode(rawPath == null ? "/" : rawPath);
        this.body = body;
        parseForm(rawQuery, query);
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        Object parsed = null;
        if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        } else if (body.length > 0) {
            parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
        }
        this.json = parsed;
    }

    /** A request view over one JSON value, for looking up the fields of list elements the same way. */
    static Req ofJson(Object value) {
        return new Req("POST", "", "/", null, "application/json", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a parameter as a string (whole JSON numbers without ".0"), or null. */
    String str(String name) {
        String v = query.get(name);
        if (v == null) {
            v = form.get(name);
        }
        if (v == null && json instanceof Map<?, ?> m) {
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (name.equalsIgnoreCase(String.valueOf(e.getKey())) && e.getValue() != null) {
                    Object x = e.getValue();
                    v = x instanceof String s ? s : Json.write(x);
                    break;
                }
            }
        }
        return v;
    }

    /** The value of a parameter, or def when it is absent or blank. */
    String str(String name, String def) {
        String v = str(name);
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }

    /** The first present parameter among several spellings. */
    String any(String... names) {
        for (String n : names) {
            String v = str(n);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    long num(String name, long def) {
        double d = dbl(name, def);
        return (long) d;
    }

    int integer(String name, int def) {
        return (int) num(name, def);
    }

    double dbl(String name, double def) {
        String v = str(name);
        try {
            return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A raw JSON body value (list or object) under a key, e.g. GoodsPriceList. */
    Object raw(String name) {
        if (json instanceof Map<?, ?> m) {
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (name.equalsIgnoreCase(String.valueOf(e.getKey()))) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** The JSON array body as strings (ids), or an empty list. */
    List<String> bodyList() {
        List<String> out = new ArrayList<>();
        if (json instanceof List<?> l) {
            for (Object o : l) {
                out.add(o instanceof String s ? s : Json.write(o));
            }
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(formDecode(k), formDecode(v));
        }
    }

    private static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String contentType, byte[] data) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps bytes one to one, so indexes in the string are indexes in the data.
        String all = new String(data, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headersStart = all.indexOf("\r\n", start) + 2;
            int headersEnd = all.indexOf("\r\n\r\n", headersStart);
            int next = all.indexOf("\r\n" + delim, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(all.substring(headersStart, headersEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headersEnd + 4, next);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            String type = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, type, content));
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

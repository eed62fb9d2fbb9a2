// Part of the stand-in for the app's REST backend: one parsed request. Query parameters, a JSON
// body or the text fields of a multipart/form-data body, uploaded files (stored, kept as URLs),
// and the user that the bearer token names.
package in.re.wardingly.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class Request {
    /** The value of a path parameter ({code}, {userid}), else null. */
    final String param;
    final Map<String, List<String>> query = new HashMap<>();
    /** The JSON body, or the text fields of a multipart body. */
    JsonObject body = new JsonObject();
    /** URLs of the files uploaded under each part name. */
    final Map<String, List<String>> files = new HashMap<>();
    /** Every value of each multipart text field, for fields sent more than once. */
    final Map<String, List<String>> texts = new HashMap<>();
    final String token;
    final JsonObject user;
    /** This server's address as the app reached it, ending in "/". */
    final String baseUrl;

    Request(HttpExchange exchange, Store store, String param, String baseUrl) throws IOException {
        this.param = param;
        this.baseUrl = baseUrl;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find())
            multipart(bytes, boundary.group(1), store, baseUrl);
        else if (bytes.length > 0) {
            try {
                JsonElement json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (json.isJsonObject())
                    body = json.getAsJsonObject();
            } catch (JsonParseException e) {
                throw Reply.fail(400, "Malformed JSON body");
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Integer id = token != null ? store.tokens.get(token) : null;
        user = id != null ? store.users.get(id) : null;
    }

    /** A body value as a string, else the first query value, else null. */
    String str(String key) {
        JsonElement value = body.get(key);
        if (value != null && !value.isJsonNull())
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        List<String> values = query.get(key);
        return values != null ? values.get(0) : null;
    }

    /** The URL of the first file uploaded under part name, or null. */
    String file(String name) {
        List<String> urls = files.get(name);
        return urls != null ? urls.get(0) : null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body; ISO-8859-1 maps each byte to one char, so files stay intact. */
    private void multipart(byte[] bytes, String boundary, Store store, String baseUrl) throws IOException {
        String all = new String(bytes, ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0 && !all.startsWith("--", at + delimiter.length())) {
            int start = all.indexOf("\r\n", at) + 2;
            int end = all.indexOf("\r\n" + delimiter, start);
            int split = all.indexOf("\r\n\r\n", start);
            if (end < 0 || split < 0 || split > end)
                throw Reply.fail(400, "Malformed multipart body");
            String head = all.substring(start, split);
            byte[] content = all.substring(split + 4, end).getBytes(ISO_8859_1);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename == null) {
                body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                texts.computeIfAbsent(name, k -> new ArrayList<>()).add(body.get(name).getAsString());
            } else
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(store.saveFile(filename, content, baseUrl));
            at = end + 2;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}

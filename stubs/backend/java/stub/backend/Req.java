// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. This is one parsed request: query string,
// JSON body (@Body) or form body (@FormUrlEncoded / @FieldMap), and the bearer token.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    final JsonObject body;
    final String bearer;
    String rest = "";   // the part of the path after a prefix route, e.g. the form name

    private Req(String method, String path, Map<String, String> query, JsonObject body, String bearer) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.bearer = bearer;
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (type.contains("application/x-www-form-urlencoded")) {
            form(text).forEach(body::addProperty);
        } else if (!text.isBlank()) {
            JsonElement e;
            try {
                e = JsonParser.parseString(text);
            } catch (RuntimeException bad) {
                throw ApiError.badRequest("The body is not valid JSON.");
            }
            if (!e.isJsonObject()) throw ApiError.badRequest("The body must be a JSON object.");
            body = e.getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        return new Req(ex.getRequestMethod(), path, query, body, bearer);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A value from the body, else from the query string; null when absent. */
    String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(name);
    }

    String need(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) throw ApiError.badRequest("Missing parameter: " + name);
        return v;
    }
}

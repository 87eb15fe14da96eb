// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the marketing contents: the pop-up ad, the promotions list, and the image
// files they point at (served from data/files/, placeholders).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;

final class ContentEndpoints {
    private ContentEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;

        // GET ads/initAd?localeCode=: the ad of that locale (else the first one), its image on this server.
        b.get("ads/initAd", r -> {
            JsonObject ad = null;
            for (JsonElement e : s.ads) {
                if (ad == null || e.getAsJsonObject().get("localeCode").getAsString().equals(r.str("localeCode"))) {
                    ad = e.getAsJsonObject().deepCopy();
                }
            }
            JsonObject d = new JsonObject();
            if (ad != null) {
                ad.addProperty("image", b.baseUrl() + ad.get("image").getAsString());
                d.add("ads", ad);
            }
            return BackendServer.ok(d);
        });

        // GET promotions/list?locale=: the promotions of that locale.
        b.get("promotions/list", r -> {
            s.userFor(r, true);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.promotions) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.remove("locale").getAsString().equals(r.str("locale"))) continue;
                p.addProperty("imgUrl", b.baseUrl() + p.get("imgUrl").getAsString());
                list.add(p);
            }
            JsonObject d = new JsonObject();
            d.add("promotions", list);
            return BackendServer.ok(d);
        });

        // GET files/<name>: an image from data/files/.
        b.prefix("GET", "files/", r -> {
            try (InputStream in = State.class.getResourceAsStream("/backend-data/files/" + r.rest.replace("/", ""))) {
                if (in == null) throw ApiError.notFound("No file " + r.rest);
                return in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

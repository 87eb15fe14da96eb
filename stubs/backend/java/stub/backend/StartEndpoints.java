// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. These are the calls of the app's start:
// client registration, version list, localization, countries, currencies and menus.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class StartEndpoints {
    private StartEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;

        // POST clients/register {client, platform, hash}: records the APK hash the app sends.
        b.post("clients/register", r -> {
            String hash = r.need("hash");
            r.need("client");
            s.clientHashes.add(hash);
            return BackendServer.ok(null);
        });

        // GET version_list: min/max of the supported Android versions (data file or setter).
        b.get("version_list", r -> {
            JsonObject o = BackendServer.ok(s.versionList.deepCopy());
            o.add("Android_R", s.versionList.get("Android_R").deepCopy());
            return o;
        });

        // GET localization/userLocale: the signed-in user's locale, else the default one.
        b.get("localization/userLocale", r -> {
            State.User u = s.userOrNull(r);
            JsonObject d = new JsonObject();
            d.addProperty("localeCode", u != null && u.locale != null ? u.locale : defaultLocale(s));
            return BackendServer.ok(d);
        });

        // POST localization/userLocale/update {localeCode}
        b.post("localization/userLocale/update", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("localeCode");
            if (!hasLocale(s, code)) {
                throw new ApiError(400, 40008, "invalid_locale", "rest_api_invalid_locale", "Unknown locale " + code);
            }
            u.locale = code;
            JsonObject d = new JsonObject();
            d.addProperty("localeCode", code);
            return BackendServer.ok(d);
        });

        // GET localization/fetch?localeCode=&lastTimeUpdated=: every text of the locale, falling
        // back to the same language, then to the default locale; a text the locale lacks is the
        // default locale's.
        b.get("localization/fetch", r -> {
            String code = r.need("localeCode");
            String lang = code.split("[_-]")[0].toLowerCase(Locale.ROOT);
            JsonObject found = s.translations.getAsJsonObject(code);
            if (found == null) {
                for (String k : s.translations.keySet()) {
                    if (k.toLowerCase(Locale.ROOT).startsWith(lang + "_")) found = s.translations.getAsJsonObject(k);
                }
            }
            if (found == null) found = s.translations.getAsJsonObject(defaultLocale(s));
            JsonObject all = s.translations.getAsJsonObject(defaultLocale(s)).deepCopy();
            found.entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
            JsonObject d = new JsonObject();
            d.add("translations", all);
            return BackendServer.ok(d);
        });

        b.get("localization/locales", r -> BackendServer.ok(s.locales.deepCopy()));

        b.get("countries", r -> {
            JsonObject d = new JsonObject();
            d.add("countries", s.countries.deepCopy());
            return BackendServer.ok(d);
        });

        // GET currencies[?type=fiat|crypto]
        b.get("currencies", r -> {
            String type = r.str("type");
            if (type != null && !type.equals("fiat") && !type.equals("crypto")) {
                throw ApiError.badRequest("type must be fiat or crypto");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.currencies) {
                if (type == null || type.equals(e.getAsJsonObject().get("type").getAsString())) list.add(e.deepCopy());
            }
            JsonObject d = new JsonObject();
            d.add("currencies", list);
            return BackendServer.ok(d);
        });

        // GET menus: the feature list the app shows (drawer pages and their sub-items).
        b.get("menus", r -> BackendServer.ok(s.menus.deepCopy()));
    }

    static String defaultLocale(State s) {
        return s.locales.get(0).getAsJsonObject().get("code").getAsString();
    }

    static boolean hasLocale(State s, String code) {
        for (JsonElement e : s.locales) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return true;
        }
        return false;
    }
}

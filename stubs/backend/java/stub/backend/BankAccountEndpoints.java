// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the user's bank accounts for withdrawals, local (domestic) and international:
// the form's fields for a country and the local banks of data/bank_accounts.json, the registered
// accounts (seeded from the same file), saving one (add, or edit with its bankCd) and deleting one.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class BankAccountEndpoints {
    private BankAccountEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject data = State.read("bank_accounts.json").getAsJsonObject();
        AtomicInteger next = new AtomicInteger(s.bankAccounts.stream().mapToInt(State.BankAccount::cd).max().orElse(1000) + 1);

        for (String region : List.of("local", "international")) {
            JsonObject rules = data.getAsJsonObject(region + "Rules");

            // GET bankAccounts/<region>/rules?countryCode=: the account's currency and the form's
            // fields in order (true: picked from a list, false: typed; the app labels each by its key).
            b.get("bankAccounts/" + region + "/rules", r -> {
                s.userFor(r, true);
                JsonObject country = country(s, region, r.need("countryCode"));
                JsonObject d = new JsonObject();
                d.addProperty("currencyCode", currency(s, country));
                d.add("fields", fields(rules, country).deepCopy());
                return BackendServer.ok(d);
            });

            // GET bankAccounts/<region>/list: the user's accounts of this region, oldest first.
            b.get("bankAccounts/" + region + "/list", r -> {
                State.User u = s.userFor(r, true);
                JsonArray banks = new JsonArray();
                for (State.BankAccount a : s.bankAccounts) {
                    if (a.region().equals(region) && a.email().equalsIgnoreCase(u.email)) banks.add(shown(a));
                }
                JsonObject d = new JsonObject();
                d.add("banks", banks);
                return BackendServer.ok(d);
            });

            // POST bankAccounts/<region>/save {bankCd?, countryCode, <each field of the rules>}: a new
            // account, or the account bankCd edited. Every field must be filled.
            b.post("bankAccounts/" + region + "/save", r -> {
                State.User u = s.userFor(r, true);
                JsonObject country = country(s, region, r.need("countryCode"));
                JsonObject a = new JsonObject();
                a.addProperty("countryCode", country.get("code").getAsString());
                a.addProperty("currencyCode", currency(s, country));
                for (String key : fields(rules, country).keySet()) {
                    String v = r.str(key);
                    if (v == null || v.isBlank()) throw ApiError.badRequest("Missing field: " + key);
                    a.addProperty(key, v.trim());
                }
                // where the form asks for an IBAN, the IBAN is the account number the list shows
                if (!a.has("accountNumber") && a.has("iban")) a.addProperty("accountNumber", a.get("iban").getAsString());
                a.addProperty("mobileSupported", true);
                String cd = r.str("bankCd");
                if (cd != null && !cd.isBlank()) {
                    State.BankAccount old = account(s, u, region, cd);
                    s.bankAccounts.set(s.bankAccounts.indexOf(old), new State.BankAccount(old.cd(), u.email, region, a));
                } else {
                    s.bankAccounts.add(new State.BankAccount(next.getAndIncrement(), u.email, region, a));
                }
                return BackendServer.ok(null);
            });

            // POST bankAccounts/<region>/delete {bankCd}: the account is removed.
            b.post("bankAccounts/" + region + "/delete", r -> {
                s.bankAccounts.remove(account(s, s.userFor(r, true), region, r.need("bankCd")));
                return BackendServer.ok(null);
            });
        }

        // GET bankAccounts/local/banks?countryCode=: the bank names of a country, for the picker.
        b.get("bankAccounts/local/banks", r -> {
            s.userFor(r, true);
            JsonObject country = country(s, "local", r.need("countryCode"));
            JsonElement banks = data.getAsJsonObject("localBanks").get(country.get("code").getAsString());
            JsonObject d = new JsonObject();
            d.add("banks", banks == null ? new JsonArray() : banks.deepCopy());
            return BackendServer.ok(d);
        });
    }

    /** One of the user's accounts of a region by its code (the app may send 1001 or 1001.0). */
    static State.BankAccount account(State s, State.User u, String region, String cd) {
        int n;
        try {
            n = new BigDecimal(cd.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw ApiError.badRequest("Not a bank account code: " + cd);
        }
        for (State.BankAccount a : s.bankAccounts) {
            if (a.cd() == n && a.region().equals(region) && a.email().equalsIgnoreCase(u.email)) return a;
        }
        throw ApiError.notFound("No " + region + " bank account " + cd);
    }

    /** An account as the app's Bank map reads it: cd, countryCode, currencyCode, the form's fields, mobileSupported. */
    static JsonObject shown(State.BankAccount a) {
        JsonObject o = new JsonObject();
        o.addProperty("cd", a.cd());
        for (Map.Entry<String, JsonElement> e : a.fields().entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    /** A country where accounts of the region can be registered (its flag in countries.json). */
    private static JsonObject country(State s, String region, String code) {
        JsonObject c = s.country(code);
        String flag = region.equals("local") ? "localBankWireWithdrawal" : "internationalBankWireWithdrawal";
        if (c == null || !c.has(flag) || !c.get(flag).getAsBoolean()) {
            throw new ApiError(400, 40021, "country_not_supported", "rest_api_bank_country_not_supported",
                    "No " + region + " bank accounts in " + code + ".");
        }
        return c;
    }

    /** The country's own form, else the region's default one. */
    private static JsonObject fields(JsonObject rules, JsonObject country) {
        String code = country.get("code").getAsString();
        return rules.getAsJsonObject(rules.has(code) ? code : "default");
    }

    /** An account's currency: the country's, or USD where the stand-in does not know that currency. */
    private static String currency(State s, JsonObject country) {
        JsonElement c = country.get("currencyCode");
        return c != null && !c.isJsonNull() && WalletEndpoints.currency(s, c.getAsString()) != null ? c.getAsString() : "USD";
    }
}

// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the deposit pages' calls: a crypto wallet's deposit address (made once per
// user and currency, for the currencies of deposits.json), and the bank details for a domestic and
// an international bank wire, with the user's reference.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class DepositEndpoints {
    private DepositEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject deposits = State.read("deposits.json").getAsJsonObject();
        JsonObject rates = State.read("rates.json").getAsJsonObject();
        Map<String, String> addresses = new HashMap<>();   // e-mail + currency -> deposit address

        // GET deposits/cryptocurrency/request?currency=: the address that pays into the user's wallet.
        b.get("deposits/cryptocurrency/request", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currency");
            if (!u.wallets.containsKey(code) || !"crypto".equals(WalletEndpoints.currencyType(s, code))) {
                throw ApiError.badRequest("No crypto wallet in " + code);
            }
            JsonObject network = deposits.getAsJsonObject("crypto").getAsJsonObject(code);
            if (network == null) {
                throw new ApiError(400, 40020, "deposit_unavailable", "rest_api_deposit_unavailable",
                        "There is no deposit address for " + code + ".");
            }
            String address = addresses.computeIfAbsent(u.email + " " + code, k -> newAddress(network));
            JsonObject o = new JsonObject();
            o.addProperty("currency", code);
            o.addProperty("fxRate", WithdrawalEndpoints.fxRate(s, rates, code, u.baseCurrency));
            o.addProperty("isPending", false);
            o.addProperty("address", address);
            JsonObject d = new JsonObject();
            d.add("request", o);
            return BackendServer.ok(d);
        });

        // GET deposits/bankWire/local/summary: the bank account to wire to, and the comment per fiat wallet.
        b.get("deposits/bankWire/local/summary", r -> {
            State.User u = s.userFor(r, true);
            JsonArray wallets = new JsonArray();
            for (String code : u.wallets.keySet()) {
                if (!"fiat".equals(WalletEndpoints.currencyType(s, code))) continue;
                JsonObject w = new JsonObject();
                w.addProperty("currencyCode", code);
                w.addProperty("memo", u.userCd + "-" + code);
                wallets.add(w);
            }
            JsonObject d = new JsonObject();
            d.add("summary", deposits.getAsJsonObject("local").deepCopy());
            d.add("wallets", wallets);
            return BackendServer.ok(d);
        });

        // GET deposits/bankWire/international/banks: one bank per currency, with the user's reference.
        b.get("deposits/bankWire/international/banks", r -> {
            State.User u = s.userFor(r, true);
            JsonArray banks = new JsonArray();
            for (JsonElement e : deposits.getAsJsonArray("international")) {
                JsonObject bank = e.getAsJsonObject().deepCopy();
                bank.addProperty("reference", u.userCd);
                banks.add(bank);
            }
            JsonObject d = new JsonObject();
            d.add("banks", banks);
            return BackendServer.ok(d);
        });
    }

    private static String newAddress(JsonObject network) {
        String alphabet = network.get("alphabet").getAsString();
        StringBuilder a = new StringBuilder(network.get("prefix").getAsString());
        for (int i = 0; i < network.get("length").getAsInt(); i++) a.append(alphabet.charAt(State.RANDOM.nextInt(alphabet.length())));
        return a.toString();
    }
}

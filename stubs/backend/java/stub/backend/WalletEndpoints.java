// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the account page's calls: the user's wallets, their history, a
// transaction's detail, cancelling a pending withdrawal, and the user's documents (upload,
// approval status, and the credit cards' list and deletion); and the wallets page's: the base wallet, requesting a wallet and cancelling the
// request.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class WalletEndpoints {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    private WalletEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;

        // GET wallets?type=fiat|crypto: the user's wallets with their balances.
        b.get("wallets", r -> {
            State.User u = s.userFor(r, true);
            String type = r.str("type");
            JsonArray list = new JsonArray();
            for (JsonObject o : approved(s, u, type)) {
                String last = null;
                for (State.Txn t : s.transactions) {
                    if (t.email().equalsIgnoreCase(u.email) && t.currency().equals(o.get("currencyCode").getAsString())) last = TIME.format(Instant.ofEpochSecond(t.time()));
                }
                if (last != null) o.addProperty("mostRecentTransaction", last);
                list.add(o);
            }
            int cd = u.wallets.size();
            for (String code : u.pendingWallets) {
                if (type != null && !type.equals(currencyType(s, code))) continue;
                JsonObject o = wallet(s, code, ++cd, "pending", BigDecimal.ZERO, false);
                o.addProperty("created", u.walletCreated.get(code));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("wallets", list);
            return BackendServer.ok(d);
        });

        // GET wallets/history: sortBy date|status|amount, direction asc|desc, pageSize, currentPage
        // (from 0), startDate/endDate (epoch seconds or milliseconds), type, filter (counterpart e-mail).
        b.get("wallets/history", r -> {
            State.User u = s.userFor(r, true);
            int pageSize = Integer.parseInt(r.str("pageSize") == null ? "30" : r.str("pageSize"));
            int page = Integer.parseInt(r.str("currentPage") == null ? "0" : r.str("currentPage"));
            long from = seconds(r.str("startDate"), Long.MIN_VALUE), to = seconds(r.str("endDate"), Long.MAX_VALUE);
            String type = r.str("type"), filter = r.str("filter");
            List<State.Txn> mine = new ArrayList<>();
            for (State.Txn t : s.transactions) {
                if (!t.email().equalsIgnoreCase(u.email) || t.time() < from || t.time() > to) continue;
                if (type != null && !type.isBlank() && !type.equals("all") && !type.equals(t.type())) continue;
                if (filter != null && !filter.isBlank() && (t.counterpart() == null || !t.counterpart().toLowerCase().contains(filter.toLowerCase()))) continue;
                mine.add(t);
            }
            Comparator<State.Txn> by = switch (String.valueOf(r.str("sortBy"))) {
                case "status" -> Comparator.comparing(State.Txn::status);
                case "amount" -> Comparator.comparing(State.Txn::amount);
                default -> Comparator.comparingLong(State.Txn::time);
            };
            mine.sort("asc".equals(r.str("direction")) ? by : by.reversed());
            JsonArray rows = new JsonArray();
            for (int i = page * pageSize; i < Math.min(mine.size(), (page + 1) * pageSize); i++) {
                State.Txn t = mine.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("cd", t.cd());
                o.addProperty("time", TIME.format(Instant.ofEpochSecond(t.time())));
                o.addProperty("type", t.type());
                o.addProperty("walletType", currencyType(s, t.currency()));
                o.addProperty("status", t.status());
                o.addProperty("amount", format(t.amount(), precision(s, t.currency())));
                o.addProperty("currencyCode", t.currency());
                o.addProperty("description", t.counterpart() == null ? "" : t.counterpart());
                rows.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", mine.size());
            d.addProperty("pageSize", pageSize);
            d.addProperty("currentPage", page);
            d.add("transactions", rows);
            return BackendServer.ok(d);
        });

        // GET wallets/transaction?cd=&type=: one of the user's transactions in detail.
        b.get("wallets/transaction", r -> {
            State.User u = s.userFor(r, true);
            State.Txn t = own(s, u, r.need("cd"));
            if (!t.type().equals(r.need("type"))) throw ApiError.notFound("No " + r.str("type") + " transaction " + t.cd());
            String amount = format(t.amount().abs(), precision(s, t.currency())) + " " + t.currency();
            String zero = format(BigDecimal.ZERO, precision(s, t.currency())) + " " + t.currency();
            boolean out = t.amount().signum() < 0;
            State.User other = s.user(t.counterpart());
            String me = u.firstName + " " + u.lastName;
            String them = other == null ? String.valueOf(t.counterpart()).replace("null", "") : other.firstName + " " + other.lastName;
            JsonObject d = new JsonObject();
            d.addProperty("cd", t.cd());
            d.addProperty("type", t.type());
            d.addProperty("sentAmount", amount);
            d.addProperty("settledAmount", amount);
            d.addProperty("fee", zero);
            d.addProperty("fxRate", "1");
            d.addProperty("totalCost", amount);
            d.addProperty("message", t.memo() == null ? "" : t.memo());
            d.addProperty("amount", amount);
            d.addProperty("reserve", zero);
            d.addProperty("reserveStatus", "");
            d.addProperty("merchantOrderNo", 0);
            d.addProperty("application", "");
            d.addProperty("senderFullName", out ? me : them);
            d.addProperty("recipientFullName", out ? them : me);
            d.addProperty("finalAmount", amount);
            return BackendServer.ok(d);
        });

        // POST withdrawals/update {cd, newStatus: canceled}: a pending withdrawal is cancelled and
        // its amount goes back to the wallet.
        b.post("withdrawals/update", r -> {
            State.User u = s.userFor(r, true);
            State.Txn t = own(s, u, r.need("cd"));
            if (!"canceled".equals(r.str("newStatus"))) throw ApiError.badRequest("newStatus can only be canceled");
            if (!t.type().equals("withdrawal") || !t.status().equals("pending")) {
                throw new ApiError(400, 40011, "not_pending", "rest_api_withdrawal_not_pending",
                        "Only a pending withdrawal can be cancelled.");
            }
            s.transactions.set(s.transactions.indexOf(t), t.withStatus("canceled"));
            u.wallets.merge(t.currency(), t.amount().negate(), BigDecimal::add);
            return BackendServer.ok(null);
        });

        // POST wallets/baseWallet/update {currencyCode}: one of the user's wallets becomes the base of its kind.
        b.post("wallets/baseWallet/update", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currencyCode");
            if (!u.wallets.containsKey(code)) throw ApiError.notFound("No " + code + " wallet");
            if (currencyType(s, code).equals("crypto")) u.cryptoBaseCurrency = code;
            else u.baseCurrency = code;
            return BackendServer.ok(null);
        });

        // POST wallets/request {currencyCode}: a wallet in a new currency is requested; it stays pending.
        b.post("wallets/request", r -> BackendServer.ok(request(s, s.userFor(r, true), r.need("currencyCode"))));

        // POST wallets/cancel {currencyCode}: a pending wallet request is withdrawn.
        b.post("wallets/cancel", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currencyCode");
            if (!u.pendingWallets.remove(code)) throw ApiError.notFound("No pending " + code + " wallet");
            u.walletCreated.remove(code);
            return BackendServer.ok(null);
        });

        // GET documents/fetch?for=account&type=poa|ple|credit_card: the review status of a document.
        b.get("documents/fetch", r -> {
            State.User u = s.userFor(r, true);
            String type = r.need("type");
            JsonObject d = new JsonObject();
            d.addProperty("type", type);
            d.addProperty("for", r.need("for"));
            d.addProperty("status", u.documents.getOrDefault(type, "neverUploaded"));
            return BackendServer.ok(d);
        });

        // POST documents/upload {for: account|stic_card, type, documentFront, documentBack?,
        // metadata (JSON text)}: the upload is kept and its path answered (a card request names
        // it); an account document goes to review (pending), refused while one of its type is.
        b.post("documents/upload", r -> {
            State.User u = s.userFor(r, true);
            String purpose = r.need("for"), type = r.need("type");
            List<String> types = switch (purpose) {
                case "account" -> List.of("poa", "ple", "credit_card");
                case "stic_card" -> List.of("poa", "ple", "passport");
                default -> List.of();
            };
            if (!types.contains(type)) throw ApiError.badRequest("No document " + type + " for " + purpose);
            String front = image(r.need("documentFront")), back = r.str("documentBack") == null ? null : image(r.str("documentBack"));
            JsonObject metadata = r.str("metadata") == null ? new JsonObject() : metadata(r);
            boolean account = purpose.equals("account");
            if (account && "pending".equals(u.documents.get(type))) {
                throw new ApiError(400, 40022, "upload_pending", "rest_api_cant_upload_while_pending", "A " + type + " is pending review.");
            }
            String path = "documents/" + u.userCd + "/" + purpose + "/" + type + "-" + State.newId().substring(0, 8) + ".jpg";
            s.uploads.put(path, new State.Upload(path, u.email, purpose, type, front, back, metadata, State.now()));
            if (account) u.documents.put(type, "pending");
            JsonObject d = new JsonObject();
            d.addProperty("filePath", path);
            return BackendServer.ok(d);
        });

        // POST documents/list {for: account, type: credit_card}: the user's registered cards, each
        // with its first and last digits, expiry and the review status of the user's cards.
        b.post("documents/list", r -> {
            State.User u = s.userFor(r, true);
            JsonArray list = new JsonArray();
            int cd = 0;
            for (State.Upload up : cards(s, u, r)) {
                JsonObject m = up.metadata(), c = new JsonObject();
                c.addProperty("cd", ++cd);
                c.addProperty("holderName", field(m, "holderName"));
                c.addProperty("expirationYear", field(m, "expirationYear"));
                c.addProperty("expirationMonth", field(m, "expirationMonth"));
                c.addProperty("number", field(m, "firstNumber") + "-****-****-" + field(m, "lastNumber"));
                c.addProperty("status", u.documents.getOrDefault(up.type(), "neverUploaded"));
                c.addProperty("regDatetime", TIME.format(Instant.ofEpochSecond(up.time())));
                list.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("documents", list);
            return BackendServer.ok(d);
        });

        // POST documents/delete {for, type, metadata (JSON text: holderName, firstNumber (its first
        // digit will do), lastNumber, expirationYear, expirationMonth)}: removes that card; with no
        // card left the user has none under review.
        b.post("documents/delete", r -> {
            State.User u = s.userFor(r, true);
            JsonObject want = metadata(r);
            State.Upload found = null;
            for (State.Upload up : cards(s, u, r)) {
                JsonObject m = up.metadata();
                boolean same = field(m, "firstNumber").startsWith(field(want, "firstNumber"));
                for (String k : List.of("holderName", "lastNumber", "expirationYear", "expirationMonth")) same &= field(m, k).equals(field(want, k));
                if (same) found = up;
            }
            if (found == null) throw ApiError.notFound("No such card.");
            s.uploads.remove(found.path());
            if (cards(s, u, r).isEmpty()) u.documents.remove(found.type());
            JsonObject d = new JsonObject();
            d.addProperty("fileDelete", true);
            return BackendServer.ok(d);
        });
    }

    /** The request's metadata (JSON text) as an object; other text is an invalid request. */
    private static JsonObject metadata(Req r) {
        try {
            return JsonParser.parseString(r.need("metadata")).getAsJsonObject();
        } catch (ApiError e) {
            throw e;
        } catch (RuntimeException e) {
            throw ApiError.badRequest("metadata is not a JSON object");
        }
    }

    /** The user's uploads for the request's purpose and type, oldest first. */
    private static List<State.Upload> cards(State s, State.User u, Req r) {
        String purpose = r.need("for"), type = r.need("type");
        List<State.Upload> list = new ArrayList<>();
        for (State.Upload up : s.uploads.values()) {
            if (up.email().equals(u.email) && up.purpose().equals(purpose) && up.type().equals(type)) list.add(up);
        }
        return list;
    }

    /** A metadata field as text ("" when absent). */
    private static String field(JsonObject m, String name) {
        return m.has(name) ? m.get(name).getAsString() : "";
    }

    /** An image sent as base64, checked; a blank or undecodable one is an invalid request. */
    static String image(String base64) {
        try {
            if (Base64.getDecoder().decode(base64.replaceAll("\\s", "")).length > 0) return base64;
        } catch (IllegalArgumentException e) {
            // falls through
        }
        throw ApiError.badRequest("An image is not base64.");
    }

    static JsonObject request(State s, State.User u, String code) {
        if (currency(s, code) == null) throw ApiError.badRequest("Unknown currency " + code);
        if (u.wallets.containsKey(code) || u.pendingWallets.contains(code)) {
            throw new ApiError(400, 40014, "wallet_exists", "rest_api_wallet_exists", "A " + code + " wallet is already held or requested.");
        }
        u.pendingWallets.add(code);
        u.walletCreated.put(code, TIME.format(Instant.ofEpochSecond(State.now())));
        JsonObject o = wallet(s, code, u.wallets.size() + u.pendingWallets.size(), "pending", BigDecimal.ZERO, false);
        o.addProperty("creationDate", u.walletCreated.get(code));
        return o;
    }

    /** The user's approved wallets of a type (null: every type), numbered in the order held, with their creation time. */
    static List<JsonObject> approved(State s, State.User u, String type) {
        List<JsonObject> list = new ArrayList<>();
        int cd = 0;
        for (Map.Entry<String, BigDecimal> w : u.wallets.entrySet()) {
            cd++;
            if (type != null && !type.equals(currencyType(s, w.getKey()))) continue;
            JsonObject o = wallet(s, w.getKey(), cd, "approved", w.getValue(), isBase(s, u, w.getKey()));
            o.addProperty("created", u.walletCreated.get(w.getKey()));
            list.add(o);
        }
        return list;
    }

    /** The base fiat wallet is the user's base currency; the crypto one is the chosen one, else the first. */
    static boolean isBase(State s, State.User u, String code) {
        if (!currencyType(s, code).equals("crypto")) return code.equals(u.baseCurrency);
        if (u.cryptoBaseCurrency != null) return code.equals(u.cryptoBaseCurrency);
        for (String c : u.wallets.keySet()) {
            if (currencyType(s, c).equals("crypto")) return c.equals(code);
        }
        return false;
    }

    /** A wallet as the wallets list shows it. */
    static JsonObject wallet(State s, String code, int cd, String status, BigDecimal balance, boolean base) {
        JsonObject o = new JsonObject();
        o.addProperty("cd", cd);
        o.addProperty("status", status);
        o.addProperty("currencyCode", code);
        o.addProperty("balance", balance);
        o.addProperty("formattedBalance", format(balance, precision(s, code)));
        o.addProperty("reserve", format(BigDecimal.ZERO, precision(s, code)));
        o.addProperty("isBase", base);
        o.addProperty("type", currencyType(s, code));
        return o;
    }

    private static State.Txn own(State s, State.User u, String cd) {
        for (State.Txn t : s.transactions) {
            if (t.cd().equals(cd) && t.email().equalsIgnoreCase(u.email)) return t;
        }
        throw ApiError.notFound("No transaction " + cd);
    }

    static String currencyType(State s, String code) {
        JsonObject c = currency(s, code);
        return c == null ? "fiat" : c.get("type").getAsString();
    }

    static int precision(State s, String code) {
        JsonObject c = currency(s, code);
        return c == null ? 2 : c.get("precision").getAsInt();
    }

    static JsonObject currency(State s, String code) {
        for (JsonElement e : s.currencies) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static String format(BigDecimal v, int precision) {
        DecimalFormat f = new DecimalFormat(precision == 0 ? "#,##0" : "#,##0." + "0".repeat(precision));
        return f.format(v);
    }

    private static long seconds(String v, long none) {
        if (v == null || v.isBlank()) return none;
        long n = Long.parseLong(v);
        return n > 100_000_000_000L ? n / 1000 : n;
    }
}

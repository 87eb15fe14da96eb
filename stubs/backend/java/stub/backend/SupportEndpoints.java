// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the Support page's calls: the FAQ (data/faq.json, in the app's locale), an
// inquiry to support (kept in State), and the fees, all worked out from data/fees.json: per
// operation a fixed part per currency, a percent, and a least and a most fee. A withdrawal's fixed
// part is the fee of data/withdrawals.json, so the tables agree with what a withdrawal charges.
// The fee calculator converts at data/rates.json; the local bank-wire table lists the countries of
// data/countries.json that take a local bank wire.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SupportEndpoints {
    /** The inquiry categories the app sends (its "general" is help). */
    static final List<String> CATEGORIES = List.of("help", "funds", "merchant", "affiliates");

    /** A message to support (support/contact), kept in State.inquiries. */
    record Inquiry(String email, String category, String message, long time) {}

    private SupportEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject faq = State.read("faq.json").getAsJsonObject();
        JsonObject rates = State.read("rates.json").getAsJsonObject();
        JsonArray ops = State.read("fees.json").getAsJsonObject().getAsJsonArray("operations");
        for (JsonElement e : ops) {
            // "fixed": "withdrawals.json" = the fees of that data file, as the withdrawals take them
            JsonObject op = e.getAsJsonObject();
            if (op.get("fixed").isJsonPrimitive()) {
                op.add("fixed", State.read(op.get("fixed").getAsString()).getAsJsonObject().getAsJsonObject("fees"));
            }
        }

        // GET support/faq[?localeCode=]: the FAQ's categories and their questions, in the app's locale.
        b.get("support/faq", r -> {
            JsonObject d = new JsonObject();
            d.add("faq", inLocale(s, faq, locale(s, r)).deepCopy());
            return BackendServer.ok(d);
        });

        // POST support/contact {category, message}: the signed-in user's inquiry is kept.
        b.post("support/contact", r -> {
            State.User u = s.userFor(r, true);
            String category = r.need("category");
            if (!CATEGORIES.contains(category)) throw ApiError.badRequest("Unknown category " + category);
            String message = r.str("message");
            if (message == null || message.strip().length() < 2) {
                throw ApiError.badRequest("The message must be longer than one character.");
            }
            s.inquiries.add(new Inquiry(u.email, category, message, State.now()));
            System.out.println("[support] inquiry from " + u.email + " category=" + category);
            return BackendServer.ok(null);
        });

        // GET support/fees/simulate?amount&senderCurrency&recipientCurrency: for each way of sending
        // money between the two currencies (the operations marked simulate), the fee taken from the
        // amount and what arrives, converted at rates.json. A way the amount is too small for is left out.
        b.get("support/fees/simulate", r -> {
            String loc = locale(s, r);
            String from = known(s, rates, r.need("senderCurrency")), to = known(s, rates, r.need("recipientCurrency"));
            BigDecimal amount = amount(s, from, r.need("amount"));
            boolean between = !from.equals(to);
            JsonArray methods = new JsonArray();
            for (JsonElement e : ops) {
                JsonObject op = e.getAsJsonObject();
                if (!op.has("simulate") || !fits(s, op, from, to) || amount.compareTo(min(s, op, from)) < 0) continue;
                BigDecimal fee = fee(op, from, between, amount);
                BigDecimal received = amount.subtract(fee).multiply(rate(rates, from)).divide(rate(rates, to), 12, RoundingMode.DOWN)
                        .setScale(WalletEndpoints.precision(s, to), RoundingMode.valueOf(str(op, "rounding", "DOWN")));
                if (received.signum() <= 0) continue;
                JsonObject m = new JsonObject();
                m.addProperty("name", text(s, loc, str(op, "name", "")));
                m.addProperty("type", text(s, loc, str(op, "kind", "")));
                m.addProperty("fee", WithdrawalEndpoints.money(s, TransferEndpoints.scale(s, from, fee), from));
                m.addProperty("feeDesc", describe(s, loc, op, from, between));
                m.addProperty("receiveAmount", WithdrawalEndpoints.money(s, received, to));
                methods.add(m);
            }
            JsonObject d = new JsonObject();
            d.addProperty("amount", WalletEndpoints.format(amount, WalletEndpoints.precision(s, from)));
            d.addProperty("senderCurrency", from);
            d.addProperty("recipientCurrency", to);
            d.addProperty("exchangeRate", rate(rates, from).divide(rate(rates, to), 8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            d.add("paymentMethods", methods);
            return BackendServer.ok(d);
        });

        // GET support/fees/list?localeCode&logoExt: the fee tables. Deposits and withdrawals: a logo
        // on this server, the method and its fees as text, a comment key; transfers: the title's
        // keys (from, to, type), the fees as text and a comment key.
        b.get("support/fees/list", r -> {
            String loc = locale(s, r);
            String ext = r.str("logoExt") != null && r.str("logoExt").matches("[a-z]{2,4}") ? r.str("logoExt") : "png";
            JsonObject d = new JsonObject();
            for (String kind : List.of("deposit", "withdrawal", "transfer")) d.add(kind, new JsonArray());
            for (JsonElement e : ops) {
                JsonObject op = e.getAsJsonObject();
                String kind = str(op, "kind", "");
                if (kind.equals("transfer")) {
                    // with a percent between currencies: one row for the same currency, one between two
                    List<String> types = op.has("percentBetweenCurrencies") ? List.of("same_currency", "different_currencies") : List.of("");
                    for (String type : types) {
                        JsonObject title = op.getAsJsonObject("title").deepCopy();
                        if (!type.isEmpty()) title.addProperty("type", type);
                        JsonObject row = new JsonObject();
                        row.add("title", title);
                        row.addProperty("fees", describeAll(s, loc, op, type.equals("different_currencies")));
                        if (op.has("comment")) row.addProperty("comment", str(op, "comment", ""));
                        d.getAsJsonArray(kind).add(row);
                    }
                } else if (d.has(kind)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("logo", b.baseUrl() + "files/" + str(op, "logo", "") + "." + ext);
                    row.addProperty("fees", text(s, loc, str(op, "name", "")) + ": " + describeAll(s, loc, op, false));
                    if (op.has("comment")) row.addProperty("comment", str(op, "comment", ""));
                    d.getAsJsonArray(kind).add(row);
                }
            }
            return BackendServer.ok(d);
        });

        // GET support/bankWire/local?type=deposit|withdrawal: per country that takes a local bank
        // wire (countries.json flags), the method in its currency: name and period as translation
        // keys, the least amount (fee plus the least converted), the most (no limit) and the fee.
        b.get("support/bankWire/local", r -> {
            String type = r.need("type");
            if (!type.equals("deposit") && !type.equals("withdrawal")) throw ApiError.badRequest("type must be deposit or withdrawal");
            String loc = locale(s, r);
            JsonObject op = operation(ops, "domestic_bank_wire_" + type);
            String flag = type.equals("deposit") ? "localBankWireDeposit" : "localBankWireWithdrawal";
            JsonArray list = new JsonArray();
            for (JsonElement e : s.countries) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get(flag).getAsBoolean() || c.get("currencyCode").isJsonNull()) continue;
                String code = c.get("currencyCode").getAsString();
                JsonObject m = new JsonObject();
                m.addProperty("currency", code);
                m.addProperty("name", str(op, "name", ""));
                m.addProperty("period", str(op, "period", ""));
                m.addProperty("min", WithdrawalEndpoints.money(s, min(s, op, code), code));
                m.addProperty("max", text(s, loc, "no_limit"));
                m.addProperty("fees", describe(s, loc, op, code, false));
                JsonObject row = new JsonObject();
                row.addProperty("country", c.get("name").getAsString());
                row.addProperty("flag", c.get("code").getAsString());
                row.add("paymentMethods", m);
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("countries", list);
            return BackendServer.ok(d);
        });
    }

    /** The fee of an operation on an amount: the fixed part plus the percent, kept between the least and the most fee. */
    static BigDecimal fee(JsonObject op, String code, boolean between, BigDecimal amount) {
        BigDecimal fee = part(op, "fixed", code, BigDecimal.ZERO).add(amount.multiply(percent(op, between)).movePointLeft(2));
        fee = fee.max(part(op, "minFee", code, fee));
        return fee.min(part(op, "maxFee", code, fee));
    }

    /** The least amount of an operation: its fixed part plus the least converted (1, or 0.0001 of a crypto currency). */
    private static BigDecimal min(State s, JsonObject op, String code) {
        return part(op, "fixed", code, BigDecimal.ZERO).add(ExchangeEndpoints.min(s, code));
    }

    /** An operation's fee in one currency as text, e.g. "Free", "5.00 USD", "0.1% (Min 10.00 USD, Max 50.00 USD)". */
    private static String describe(State s, String loc, JsonObject op, String code, boolean between) {
        List<String> parts = new ArrayList<>();
        if (percent(op, between).signum() > 0) parts.add(percent(op, between).stripTrailingZeros().toPlainString() + "%");
        if (part(op, "fixed", code, BigDecimal.ZERO).signum() > 0) parts.add(WithdrawalEndpoints.money(s, part(op, "fixed", code, null), code));
        String text = parts.isEmpty() ? text(s, loc, "free") : String.join(" + ", parts);
        List<String> limits = new ArrayList<>();
        if (part(op, "minFee", code, null) != null) limits.add(text(s, loc, "min") + " " + WithdrawalEndpoints.money(s, part(op, "minFee", code, null), code));
        if (part(op, "maxFee", code, null) != null) limits.add(text(s, loc, "max") + " " + WithdrawalEndpoints.money(s, part(op, "maxFee", code, null), code));
        return limits.isEmpty() ? text : text + " (" + String.join(", ", limits) + ")";
    }

    /** An operation's fee in every currency it takes, the same text said once: "Free", "5.00 USD; 4.00 GBP; ...". */
    private static String describeAll(State s, String loc, JsonObject op, boolean between) {
        Set<String> texts = new LinkedHashSet<>();
        for (JsonElement e : s.currencies) {
            String code = e.getAsJsonObject().get("code").getAsString();
            if (typeFits(s, str(op, "from", "any"), code)) texts.add(describe(s, loc, op, code, between));
        }
        return String.join("; ", texts);
    }

    /** Whether an operation takes money from this currency to that one ("from"/"to": any, fiat, crypto; "to": same). */
    private static boolean fits(State s, JsonObject op, String from, String to) {
        String toType = str(op, "to", "any");
        return typeFits(s, str(op, "from", "any"), from) && (toType.equals("same") ? to.equals(from) : typeFits(s, toType, to));
    }

    private static boolean typeFits(State s, String type, String code) {
        return type.equals("any") || type.equals(WalletEndpoints.currencyType(s, code));
    }

    private static BigDecimal percent(JsonObject op, boolean between) {
        String key = between && op.has("percentBetweenCurrencies") ? "percentBetweenCurrencies" : "percent";
        return op.has(key) ? op.get(key).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** A per-currency value of an operation (fixed, minFee, maxFee), or none when it has no such value. */
    private static BigDecimal part(JsonObject op, String name, String code, BigDecimal none) {
        JsonObject m = op.has(name) && op.get(name).isJsonObject() ? op.getAsJsonObject(name) : null;
        return m != null && m.has(code) ? m.get(code).getAsBigDecimal() : none;
    }

    private static String str(JsonObject o, String name, String none) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : none;
    }

    private static JsonObject operation(JsonArray ops, String name) {
        for (JsonElement e : ops) {
            if (str(e.getAsJsonObject(), "name", "").equals(name)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("fees.json has no operation " + name);
    }

    /** A currency of currencies.json with a rate; any other is an invalid request. */
    private static String known(State s, JsonObject rates, String code) {
        if (WalletEndpoints.currency(s, code) == null || !rates.has(code)) throw ApiError.badRequest("Unknown currency " + code);
        return code;
    }

    private static BigDecimal rate(JsonObject rates, String code) {
        return rates.get(code).getAsBigDecimal();
    }

    /** The amount sent (a number such as "100.0" or "1.0E7"), to the currency's precision; it must be more than zero. */
    private static BigDecimal amount(State s, String code, String text) {
        BigDecimal v;
        try {
            v = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not an amount: " + text);
        }
        if (v.precision() - v.scale() > 20) throw ApiError.badRequest("The amount is too large: " + text);
        v = TransferEndpoints.scale(s, code, v);
        if (v.signum() <= 0) throw ApiError.badRequest("The amount must be more than zero: " + text);
        return v;
    }

    /** The app's locale: the localeCode sent, else the signed-in user's, else the default one. */
    private static String locale(State s, Req r) {
        String code = r.str("localeCode");
        if (code != null && !code.isBlank()) return code;
        State.User u = s.userOrNull(r);
        return u != null && u.locale != null ? u.locale : StartEndpoints.defaultLocale(s);
    }

    /** The part of a by-locale object for a locale: that locale, else one of its language, else the default one. */
    private static JsonElement inLocale(State s, JsonObject byLocale, String code) {
        if (byLocale.has(code)) return byLocale.get(code);
        String lang = code.split("[_-]")[0].toLowerCase(Locale.ROOT);
        for (String k : byLocale.keySet()) {
            if (k.toLowerCase(Locale.ROOT).startsWith(lang + "_")) return byLocale.get(k);
        }
        return byLocale.has(StartEndpoints.defaultLocale(s)) ? byLocale.get(StartEndpoints.defaultLocale(s)) : new JsonArray();
    }

    /** A translation key's text in a locale (else in the default one), or the key itself. */
    private static String text(State s, String loc, String key) {
        for (JsonElement dict : List.of(inLocale(s, s.translations, loc), inLocale(s, s.translations, StartEndpoints.defaultLocale(s)))) {
            if (dict.isJsonObject() && dict.getAsJsonObject().has(key)) return dict.getAsJsonObject().get(key).getAsString();
        }
        return key;
    }
}

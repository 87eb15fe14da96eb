// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the transfers between users: the recipient's currencies, the computed
// amounts (rates in data/rates.json, a fee of 0.5% when the currencies differ), the sender's
// limits, the summary, and the request, which moves the money after a verified transfer_from form.
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;

final class TransferEndpoints {
    static final BigDecimal FEE_RATE = new BigDecimal("0.005");
    static final BigDecimal MIN = BigDecimal.ONE;
    static final BigDecimal DAILY = new BigDecimal("5000"), MONTHLY = new BigDecimal("20000"), YEARLY = new BigDecimal("100000");

    private TransferEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject rates = State.read("rates.json").getAsJsonObject();

        // GET wallets/currencies?email=: the currencies a user can receive in (their wallets).
        b.get("wallets/currencies", r -> {
            State.User me = s.userFor(r, true);
            State.User to = recipient(s, me, r.need("email"));
            JsonObject d = new JsonObject();
            d.add("currencies", State.GSON.toJsonTree(to.wallets.keySet()));
            return BackendServer.ok(d);
        });

        // GET transfers/compute?recipientEmail&fromCurrency&toCurrency&fromAmount|toAmount: the other side.
        b.get("transfers/compute", r -> {
            s.userFor(r, true);
            return BackendServer.ok(compute(quote(s, rates, r)));
        });

        // GET transfers/rules?currencyCode=: the sender's limits in that currency today.
        b.get("transfers/rules", r -> BackendServer.ok(rules(s, s.userFor(r, true), r.need("currencyCode"))));

        // GET transfers/summary: what the transfer will be, for the confirmation screen.
        b.get("transfers/summary", r -> {
            State.User me = s.userFor(r, true);
            State.User to = recipient(s, me, r.need("recipientEmail"));
            JsonObject d = summary(s, quote(s, rates, r));
            d.getAsJsonObject("summary").addProperty("recipientName", to.firstName + " " + to.lastName);
            d.getAsJsonObject("summary").addProperty("recipientEmail", to.email);
            return BackendServer.ok(d);
        });

        // POST transfers/request {formGuid, validationGuid, validationToken, memo?}: the verified
        // transfer_from form (recipientEmail, fromCurrency, toCurrency, fromAmount) is carried out.
        b.post("transfers/request", r -> {
            State.User me = s.userFor(r, true);
            State.Form f = TwoFactorForms.verified(s, "transfer_from", me.email, r);
            State.User to = recipient(s, me, f.data.get("recipientEmail").getAsString());
            String from = f.data.get("fromCurrency").getAsString(), toCurrency = f.data.get("toCurrency").getAsString();
            BigDecimal amount = new BigDecimal(f.data.get("fromAmount").getAsString());
            checkLimits(s, me, from, amount);
            BigDecimal received = convert(s, rates, from, toCurrency, amount);
            me.wallets.merge(from, amount.negate(), BigDecimal::add);
            to.wallets.merge(toCurrency, received, BigDecimal::add);
            String memo = r.str("memo");
            long now = State.now();
            s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), me.email, "sent", from, amount.negate(), "approved", now, to.email, memo));
            s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), to.email, "received", toCurrency, received, "approved", now, me.email, memo));
            return BackendServer.ok(null);
        });
    }

    private static State.User recipient(State s, State.User me, String email) {
        State.User to = s.user(email);
        if (to == null || to == me || "blocked".equals(to.status)) {
            throw new ApiError(400, 40012, "recipient_not_found", "rest_api_recipient_not_found", "No user can receive at " + email);
        }
        return to;
    }

    record Quote(String fromCurrency, String toCurrency, BigDecimal from, BigDecimal to, BigDecimal fee, BigDecimal rate) {}

    static Quote quote(State s, JsonObject rates, Req r) {
        String from = r.need("fromCurrency"), to = r.need("toCurrency");
        BigDecimal rate = rate(rates, from).divide(rate(rates, to), 8, RoundingMode.HALF_UP);
        BigDecimal fromAmount;
        if (r.str("fromAmount") != null) {
            fromAmount = scale(s, from, new BigDecimal(r.str("fromAmount")));
        } else {
            // rounded up, so that at least the asked amount arrives
            fromAmount = new BigDecimal(r.need("toAmount")).divide(rate.multiply(kept(from, to)), 12, RoundingMode.UP)
                    .setScale(WalletEndpoints.precision(s, from), RoundingMode.UP);
        }
        BigDecimal fee = to.equals(from) ? BigDecimal.ZERO : scale(s, from, fromAmount.multiply(FEE_RATE));
        return new Quote(from, to, fromAmount, convert(s, rates, from, to, fromAmount), fee, rate);
    }

    /** The compute answer: both sides of a quote. */
    static JsonObject compute(Quote q) {
        JsonObject c = new JsonObject();
        c.addProperty("fromAmount", q.from);
        c.addProperty("toAmount", q.to);
        JsonObject d = new JsonObject();
        d.add("compute", c);
        return d;
    }

    /** The summary answer: a quote's currencies, amounts, fee and rate, formatted and raw. */
    static JsonObject summary(State s, Quote q) {
        JsonObject m = new JsonObject();
        m.addProperty("fromCurrency", q.fromCurrency);
        m.addProperty("toCurrency", q.toCurrency);
        m.addProperty("fromAmount", WalletEndpoints.format(q.from, WalletEndpoints.precision(s, q.fromCurrency)));
        m.addProperty("toAmount", WalletEndpoints.format(q.to, WalletEndpoints.precision(s, q.toCurrency)));
        m.addProperty("fromAmountRaw", q.from);
        m.addProperty("toAmountRaw", q.to);
        m.addProperty("fee", WalletEndpoints.format(q.fee, WalletEndpoints.precision(s, q.fromCurrency)));
        m.addProperty("totalAmount", WalletEndpoints.format(q.from, WalletEndpoints.precision(s, q.fromCurrency)));
        m.addProperty("fxRate", q.rate.stripTrailingZeros().toPlainString());
        JsonObject d = new JsonObject();
        d.add("summary", m);
        return d;
    }

    static BigDecimal convert(State s, JsonObject rates, String from, String to, BigDecimal amount) {
        return scale(s, to, amount.multiply(rate(rates, from)).multiply(kept(from, to)).divide(rate(rates, to), 12, RoundingMode.DOWN));
    }

    /** The share of an amount that arrives: all of it in the same currency, less the fee between two. */
    private static BigDecimal kept(String from, String to) {
        return to.equals(from) ? BigDecimal.ONE : BigDecimal.ONE.subtract(FEE_RATE);
    }

    private static BigDecimal rate(JsonObject rates, String currency) {
        if (!rates.has(currency)) throw ApiError.badRequest("Unknown currency " + currency);
        return rates.get(currency).getAsBigDecimal();
    }

    static BigDecimal scale(State s, String currency, BigDecimal v) {
        return v.setScale(WalletEndpoints.precision(s, currency), RoundingMode.HALF_UP);
    }

    /** Spent in a currency since a day (sent transfers). */
    private static BigDecimal spent(State s, State.User u, String currency, LocalDate since) {
        long start = since.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        BigDecimal sum = BigDecimal.ZERO;
        for (State.Txn t : s.transactions) {
            if (t.email().equalsIgnoreCase(u.email) && t.type().equals("sent") && t.currency().equals(currency) && t.time() >= start) {
                sum = sum.add(t.amount().negate());
            }
        }
        return sum;
    }

    private static JsonObject rules(State s, State.User u, String currency) {
        LocalDate today = LocalDate.now();
        BigDecimal day = spent(s, u, currency, today), month = spent(s, u, currency, today.withDayOfMonth(1)),
                year = spent(s, u, currency, today.withDayOfYear(1));
        BigDecimal left = DAILY.subtract(day).min(MONTHLY.subtract(month)).min(YEARLY.subtract(year)).max(BigDecimal.ZERO);
        BigDecimal transferable = left.min(u.wallets.getOrDefault(currency, BigDecimal.ZERO)).max(BigDecimal.ZERO);
        int p = WalletEndpoints.precision(s, currency);
        JsonObject o = new JsonObject();
        o.addProperty("currencyCode", currency);
        o.addProperty("transferable", transferable);
        o.addProperty("minTransferable", MIN);
        o.addProperty("maxTransferable", WalletEndpoints.format(transferable, p));
        o.addProperty("dailyLimit", WalletEndpoints.format(DAILY, p));
        o.addProperty("monthlyLimit", WalletEndpoints.format(MONTHLY, p));
        o.addProperty("yearlyLimit", WalletEndpoints.format(YEARLY, p));
        o.addProperty("leftToday", WalletEndpoints.format(DAILY.subtract(day).max(BigDecimal.ZERO), p));
        o.addProperty("leftThisMonth", WalletEndpoints.format(MONTHLY.subtract(month).max(BigDecimal.ZERO), p));
        o.addProperty("leftThisYear", WalletEndpoints.format(YEARLY.subtract(year).max(BigDecimal.ZERO), p));
        o.addProperty("spentToday", WalletEndpoints.format(day, p));
        o.addProperty("spentThisMonth", WalletEndpoints.format(month, p));
        o.addProperty("spentThisYear", WalletEndpoints.format(year, p));
        JsonObject d = new JsonObject();
        d.add("rules", o);
        return d;
    }

    private static void checkLimits(State s, State.User u, String currency, BigDecimal amount) {
        JsonObject rules = rules(s, u, currency).getAsJsonObject("rules");
        if (amount.compareTo(MIN) < 0 || amount.compareTo(rules.get("transferable").getAsBigDecimal()) > 0) {
            boolean poor = amount.compareTo(u.wallets.getOrDefault(currency, BigDecimal.ZERO)) > 0;
            throw new ApiError(400, 40013, poor ? "insufficient_balance" : "limit_exceeded",
                    poor ? "rest_api_insufficient_balance" : "rest_api_transfer_limit_exceeded",
                    poor ? "The balance is too low." : "The amount is outside the transfer limits.");
        }
    }
}

// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the conversions between a user's own wallets: the computed amounts and the
// summary (the transfers' rates and fee), the limits (from the minimum up to the balance), and the
// request, which moves the money and books a currency_exchange row in each wallet.
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class ExchangeEndpoints {
    private ExchangeEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject rates = State.read("rates.json").getAsJsonObject();

        // GET exchanges/compute?fromCurrency&toCurrency&fromAmount|toAmount: the other side. The
        // card top-up screen also asks it for a wallet's amount in the active card's currency.
        b.get("exchanges/compute", r -> {
            State.User u = s.userFor(r, true);
            String from = r.need("fromCurrency"), to = r.need("toCurrency");
            if (!(SticCardEndpoints.cardCurrency(u, to) && u.wallets.containsKey(from))) ownWallets(s, u, from, to);
            return BackendServer.ok(TransferEndpoints.compute(TransferEndpoints.quote(s, rates, r)));
        });

        // GET exchanges/rules?currencyCode=: how much of a wallet can be converted.
        b.get("exchanges/rules", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currencyCode");
            int p = WalletEndpoints.precision(s, code);
            JsonObject o = new JsonObject();
            o.addProperty("currencyCode", code);
            o.addProperty("minTransferable", min(s, code));
            o.addProperty("maxTransferable", u.wallets.getOrDefault(code, BigDecimal.ZERO));
            o.addProperty("minFormatted", WalletEndpoints.format(min(s, code), p));
            o.addProperty("maxFormatted", WalletEndpoints.format(u.wallets.getOrDefault(code, BigDecimal.ZERO), p));
            JsonObject d = new JsonObject();
            d.add("rules", o);
            return BackendServer.ok(d);
        });

        // GET exchanges/summary: what the conversion will be, for the review screen.
        b.get("exchanges/summary", r -> {
            ownWallets(s, s.userFor(r, true), r.need("fromCurrency"), r.need("toCurrency"));
            return BackendServer.ok(TransferEndpoints.summary(s, TransferEndpoints.quote(s, rates, r)));
        });

        // POST exchanges/request {fromCurrency, toCurrency, fromAmount, toAmount}: the conversion is made.
        b.post("exchanges/request", r -> {
            State.User u = s.userFor(r, true);
            String from = r.need("fromCurrency"), to = r.need("toCurrency");
            ownWallets(s, u, from, to);
            BigDecimal amount = TransferEndpoints.scale(s, from, new BigDecimal(r.need("fromAmount")));
            if (amount.compareTo(u.wallets.get(from)) > 0) {
                throw new ApiError(400, 40013, "insufficient_balance", "rest_api_insufficient_balance", "The balance is too low.");
            }
            if (amount.compareTo(min(s, from)) < 0) {
                throw new ApiError(400, 40013, "limit_exceeded", "rest_api_transfer_limit_exceeded", "The amount is below the minimum.");
            }
            BigDecimal received = TransferEndpoints.convert(s, rates, from, to, amount);
            u.wallets.merge(from, amount.negate(), BigDecimal::add);
            u.wallets.merge(to, received, BigDecimal::add);
            long now = State.now();
            s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), u.email, "currency_exchange", from, amount.negate(), "approved", now, null, null));
            s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), u.email, "currency_exchange", to, received, "approved", now, null, null));
            return BackendServer.ok(null);
        });
    }

    /** Both sides must be the user's own approved wallets, and differ. */
    private static void ownWallets(State s, State.User u, String from, String to) {
        if (!u.wallets.containsKey(from) || !u.wallets.containsKey(to) || from.equals(to)) {
            throw ApiError.badRequest("Convert only between two of your own wallets: " + from + ", " + to);
        }
    }

    /** The smallest amount converted: one unit of a fiat currency, 0.0001 of a crypto one. */
    static BigDecimal min(State s, String code) {
        return WalletEndpoints.currencyType(s, code).equals("crypto") ? new BigDecimal("0.0001") : BigDecimal.ONE;
    }
}

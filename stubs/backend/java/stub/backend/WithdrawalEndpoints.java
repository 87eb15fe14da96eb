// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the withdrawals to a crypto address or to one of the user's bank accounts:
// the wallets that can be withdrawn, the limits (from the fee plus the least amount up to the
// balance), the summary (a fixed fee per currency from data/withdrawals.json, the rest converted at
// data/rates.json to the bank account's currency), and the request, which after a verified
// two-factor form debits the wallet and books a pending withdrawal.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

final class WithdrawalEndpoints {
    private WithdrawalEndpoints() {}

    /** What a withdrawal will be: amount and fee in the wallet's currency, received in the target one. */
    record Plan(String currency, BigDecimal amount, BigDecimal fee, String toCurrency, BigDecimal received) {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject fees = State.read("withdrawals.json").getAsJsonObject().getAsJsonObject("fees");
        JsonObject rates = State.read("rates.json").getAsJsonObject();

        // GET withdrawals/list_allowed_wallets?type=crypto|fiat: the approved wallets with their
        // balance and base flag (as wallets); is_allowed = there is money in it.
        b.get("withdrawals/list_allowed_wallets", r -> {
            State.User u = s.userFor(r, true);
            JsonArray list = new JsonArray();
            for (JsonObject o : WalletEndpoints.approved(s, u, r.str("type"))) {
                String code = o.get("currencyCode").getAsString();
                o.addProperty("is_allowed", u.wallets.get(code).signum() > 0);
                JsonObject c = WalletEndpoints.currency(s, code);
                o.addProperty("description", c == null ? code : c.get("fullName").getAsString());
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("wallets", list);
            return BackendServer.ok(d);
        });

        // GET withdrawals/cryptocurrency/rules?currencyCode=: a crypto wallet's limits; fxRate is its
        // price in the user's base currency.
        b.get("withdrawals/cryptocurrency/rules", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currencyCode");
            return BackendServer.ok(rules(s, fees, u, code, "crypto", fxRate(s, rates, code, u.baseCurrency)));
        });

        // GET withdrawals/bankWire/local/rules?walletCurrencyCode&bankCurrencyCode: a fiat wallet's
        // limits; fxRate from the wallet's currency to the bank's.
        b.get("withdrawals/bankWire/local/rules", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("walletCurrencyCode");
            return BackendServer.ok(rules(s, fees, u, code, "fiat", fxRate(s, rates, code, r.need("bankCurrencyCode"))));
        });

        // GET withdrawals/bankWire/international/rules?currencyCode=: a fiat wallet's limits; fxRate
        // to the user's base currency.
        b.get("withdrawals/bankWire/international/rules", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currencyCode");
            return BackendServer.ok(rules(s, fees, u, code, "fiat", fxRate(s, rates, code, u.baseCurrency)));
        });

        // GET withdrawals/cryptocurrency/summary?address&currency&amount: what the withdrawal will be.
        b.get("withdrawals/cryptocurrency/summary", r -> {
            State.User u = s.userFor(r, true);
            String code = r.need("currency"), address = r.need("address");
            Plan p = plan(s, fees, rates, u, code, "crypto", r.need("amount"), code);
            JsonObject m = summary(s, rates, p);
            m.addProperty("account", address);
            return wrap(m);
        });

        // GET withdrawals/bankWire/local|international/summary?bankAccountCd&currency&amount.
        for (String region : List.of("local", "international")) {
            b.get("withdrawals/bankWire/" + region + "/summary", r -> {
                State.User u = s.userFor(r, true);
                State.BankAccount a = BankAccountEndpoints.account(s, u, region, r.need("bankAccountCd"));
                Plan p = plan(s, fees, rates, u, r.need("currency"), "fiat", r.need("amount"), str(a.fields(), "currencyCode"));
                JsonObject m = summary(s, rates, p);
                m.addProperty("account", str(a.fields(), "accountNumber"));
                m.addProperty("accountHolder", str(a.fields(), "holder"));
                m.addProperty("bankAccountCd", a.cd());
                return wrap(m);
            });
        }

        // POST withdrawals/cryptocurrency/request {formGuid, validationGuid, validationToken}: the
        // verified crypto_withdrawal form (address, currency, amount) is carried out.
        b.post("withdrawals/cryptocurrency/request", r -> {
            State.User u = s.userFor(r, true);
            JsonObject f = TwoFactorForms.verified(s, "crypto_withdrawal", u.email, r).data;
            String code = str(f, "currency");
            book(s, u, plan(s, fees, rates, u, code, "crypto", str(f, "amount"), code), str(f, "address"));
            return BackendServer.ok(null);
        });

        // POST withdrawals/bankWire/local|international/request {formGuid, validationGuid,
        // validationToken}: the verified local_bank_wire_withdrawal / intl_bank_wire_withdrawal form
        // (bankAccountCd, currency, amount) is carried out.
        for (String region : List.of("local", "international")) {
            String form = region.equals("local") ? "local_bank_wire_withdrawal" : "intl_bank_wire_withdrawal";
            b.post("withdrawals/bankWire/" + region + "/request", r -> {
                State.User u = s.userFor(r, true);
                JsonObject f = TwoFactorForms.verified(s, form, u.email, r).data;
                State.BankAccount a = BankAccountEndpoints.account(s, u, region, str(f, "bankAccountCd"));
                Plan p = plan(s, fees, rates, u, str(f, "currency"), "fiat", str(f, "amount"), str(a.fields(), "currencyCode"));
                book(s, u, p, str(a.fields(), "bankName") + " " + str(a.fields(), "accountNumber"));
                return BackendServer.ok(null);
            });
        }
    }

    /** Checks a withdrawal from a wallet of the given type (balance, then the minimum) and works it out. */
    private static Plan plan(State s, JsonObject fees, JsonObject rates, State.User u, String code, String type, String amountText, String to) {
        BigDecimal balance = balance(s, u, code, type);
        BigDecimal amount;
        try {
            amount = TransferEndpoints.scale(s, code, new BigDecimal(amountText.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not an amount: " + amountText);
        }
        if (amount.compareTo(balance) > 0) {
            throw new ApiError(400, 40013, "insufficient_balance", "rest_api_insufficient_balance", "The balance is too low.");
        }
        if (amount.compareTo(min(s, fees, code)) < 0) {
            throw new ApiError(400, 40013, "limit_exceeded", "rest_api_transfer_limit_exceeded", "The amount is below the minimum.");
        }
        BigDecimal fee = fee(fees, code);
        BigDecimal received = amount.subtract(fee).multiply(rate(rates, code)).divide(rate(rates, to), 12, RoundingMode.DOWN)
                .setScale(WalletEndpoints.precision(s, to), RoundingMode.DOWN);
        return new Plan(code, amount, fee, to, received);
    }

    /** The wallet is debited and a pending withdrawal booked (withdrawals/update can cancel it). */
    private static void book(State s, State.User u, Plan p, String counterpart) {
        u.wallets.merge(p.currency(), p.amount().negate(), BigDecimal::add);
        s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), u.email, "withdrawal", p.currency(),
                p.amount().negate(), "pending", State.now(), counterpart, null));
    }

    private static JsonObject rules(State s, JsonObject fees, State.User u, String code, String type, String fxRate) {
        BigDecimal balance = balance(s, u, code, type).max(BigDecimal.ZERO);
        int p = WalletEndpoints.precision(s, code);
        JsonObject o = new JsonObject();
        o.addProperty("currencyCode", code);
        o.addProperty("transferable", balance);
        o.addProperty("minTransferable", min(s, fees, code));
        o.addProperty("maxTransferable", WalletEndpoints.format(balance, p));
        // withdrawals have no daily, monthly or yearly limits here
        for (String k : List.of("dailyLimit", "monthlyLimit", "yearlyLimit", "leftToday", "leftThisMonth", "leftThisYear",
                "spentToday", "spentThisMonth", "spentThisYear")) {
            o.addProperty(k, "");
        }
        o.addProperty("fees", money(s, fee(fees, code), code));
        o.addProperty("fxRate", fxRate);
        JsonObject w = new JsonObject();
        w.addProperty("currencyCode", code);
        w.addProperty("balance", WalletEndpoints.format(balance, p));
        JsonObject d = new JsonObject();
        d.add("rules", o);
        d.add("wallet", w);
        return d;
    }

    /** The summary's amounts as text with their currency; fxRate only when the currency changes. */
    private static JsonObject summary(State s, JsonObject rates, Plan p) {
        JsonObject m = new JsonObject();
        m.addProperty("currency", p.currency());
        m.addProperty("amount", money(s, p.amount(), p.currency()));
        m.addProperty("fee", money(s, p.fee(), p.currency()));
        m.addProperty("recipientAmount", money(s, p.received(), p.toCurrency()));
        if (!p.toCurrency().equals(p.currency())) m.addProperty("fxRate", fxRate(s, rates, p.currency(), p.toCurrency()));
        return m;
    }

    private static JsonObject wrap(JsonObject summary) {
        JsonObject d = new JsonObject();
        d.add("summary", summary);
        return BackendServer.ok(d);
    }

    /** The balance of one of the user's approved wallets of a type (crypto or fiat). */
    private static BigDecimal balance(State s, State.User u, String code, String type) {
        BigDecimal balance = u.wallets.get(code);
        if (balance == null || !WalletEndpoints.currencyType(s, code).equals(type)) {
            throw ApiError.badRequest("No " + type + " wallet in " + code);
        }
        return balance;
    }

    /** The least withdrawn: the fee plus the least converted (1, or 0.0001 of a crypto currency). */
    private static BigDecimal min(State s, JsonObject fees, String code) {
        return fee(fees, code).add(ExchangeEndpoints.min(s, code));
    }

    private static BigDecimal fee(JsonObject fees, String code) {
        return fees.has(code) ? fees.get(code).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static BigDecimal rate(JsonObject rates, String currency) {
        if (!rates.has(currency)) throw ApiError.badRequest("Unknown currency " + currency);
        return rates.get(currency).getAsBigDecimal();
    }

    /** E.g. "1 BTC ≈ 60,000.00 USD", or "1 USD = 1.00 USD". */
    static String fxRate(State s, JsonObject rates, String from, String to) {
        BigDecimal price = rate(rates, from).divide(rate(rates, to), 12, RoundingMode.HALF_UP);
        return "1 " + from + (from.equals(to) ? " = " : " ≈ ") + WalletEndpoints.format(price, WalletEndpoints.precision(s, to)) + " " + to;
    }

    static String money(State s, BigDecimal v, String code) {
        return WalletEndpoints.format(v, WalletEndpoints.precision(s, code)) + " " + code;
    }

    /** A form or account field as text; a missing one is an invalid request. */
    static String str(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull() || o.get(name).getAsString().isBlank()) {
            throw ApiError.badRequest("Missing parameter: " + name);
        }
        return o.get(name).getAsString();
    }
}

// Stand-in for the app's backend (WelrerenApis): a plain working replacement, used by the launcher
// and tests. These are the prepaid card ("sticCards") calls: the user's card and its status,
// whether a card may be requested, the request (which needs the user's stic_card uploads and puts
// the card under review), and the top-up from a fiat wallet: the summary (less the fee rate of
// data/stic_cards.json, converted at data/rates.json to the card's currency) and, after a verified
// stic_card_topup form, the top-up itself: the wallet is debited, the card credited and an
// approved stic_card_topup booked.
package stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

final class SticCardEndpoints {
    private SticCardEndpoints() {}

    /** What a top-up will be: amount and fee in the wallet's currency, received on the card. */
    record Topup(String currency, BigDecimal amount, BigDecimal fee, BigDecimal received) {}

    static void register(BackendServer b) {
        State s = b.state;
        JsonObject cards = State.read("stic_cards.json").getAsJsonObject();
        String cardCurrency = cards.get("currency").getAsString();
        BigDecimal feeRate = cards.get("feeRate").getAsBigDecimal();
        JsonObject rates = State.read("rates.json").getAsJsonObject();

        // GET sticCards/active: the user's card (status none when there is none).
        b.get("sticCards/active", r -> {
            State.User u = s.userFor(r, true);
            JsonObject d = new JsonObject();
            d.addProperty("status", status(u));
            d.addProperty("nameOnCard", u.card == null ? "" : u.card.nameOnCard);
            d.addProperty("currencyCode", u.card == null ? cardCurrency : u.card.currencyCode);
            return BackendServer.ok(d);
        });

        // GET sticCards/status: the card's status alone.
        b.get("sticCards/status", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("status", status(s.userFor(r, true)));
            return BackendServer.ok(d);
        });

        // GET sticCards/enabledRequest: ok when the user may request a card.
        b.get("sticCards/enabledRequest", r -> {
            mayRequest(s.userFor(r, true));
            return BackendServer.ok(null);
        });

        // POST sticCards/request {walletCurrency, passportNumber, nameCard, phoneCountry, phone,
        // signature (base64), poaPath, plePath, passportPath}: the card is requested; it is pending.
        b.post("sticCards/request", r -> {
            State.User u = s.userFor(r, true);
            mayRequest(u);
            String wallet = r.need("walletCurrency"), name = r.need("nameCard");
            if (!u.wallets.containsKey(wallet) || !WalletEndpoints.currencyType(s, wallet).equals("fiat")) {
                throw ApiError.badRequest("No fiat wallet in " + wallet);
            }
            if (s.country(r.need("phoneCountry")) == null || !r.need("phone").matches("\\d{4,15}")) {
                throw ApiError.badRequest("The phone is invalid.");
            }
            r.need("passportNumber");
            WalletEndpoints.image(r.need("signature"));
            for (String type : List.of("poa", "ple", "passport")) {
                State.Upload up = s.uploads.get(r.need(type + "Path"));
                if (up == null || !up.email().equalsIgnoreCase(u.email) || !up.purpose().equals("stic_card") || !up.type().equals(type)) {
                    throw ApiError.badRequest(type + "Path is not one of your stic_card " + type + " uploads.");
                }
            }
            setStatus(u, "pending");
            u.card.nameOnCard = name;
            return BackendServer.ok(null);
        });

        // GET sticCards/topup/summary?walletCurrency&cardNumber&amount: what the top-up will be;
        // cardNumber as the app sends it, xxxx-****-xxxx-xxxx.
        b.get("sticCards/topup/summary", r -> {
            State.User u = s.userFor(r, true);
            String card = card(u, r.need("cardNumber"));
            Topup t = topup(s, rates, feeRate, u, r.need("walletCurrency"), r.need("amount"));
            String to = u.card.currencyCode;
            JsonObject m = new JsonObject();
            m.addProperty("fromAmountFormatted", WithdrawalEndpoints.money(s, t.amount(), t.currency()));
            m.addProperty("feeFormatted", WithdrawalEndpoints.money(s, t.fee(), t.currency()));
            m.addProperty("fxRateFormatted", WithdrawalEndpoints.fxRate(s, rates, t.currency(), to));
            m.addProperty("toAmountFormatted", WithdrawalEndpoints.money(s, t.received(), to));
            m.addProperty("cardNumber", card);
            m.addProperty("currency", t.currency());
            m.addProperty("amount", t.amount());
            JsonObject d = new JsonObject();
            d.add("topupSummary", m);
            return BackendServer.ok(d);
        });

        // POST sticCards/topup {formGuid, validationGuid, validationToken}: the verified
        // stic_card_topup form (cardNumber, currency, amount) is carried out.
        b.post("sticCards/topup", r -> {
            State.User u = s.userFor(r, true);
            State.Form f = TwoFactorForms.verified(s, "stic_card_topup", u.email, r);
            String card = card(u, WithdrawalEndpoints.str(f.data, "cardNumber"));
            Topup t = topup(s, rates, feeRate, u, WithdrawalEndpoints.str(f.data, "currency"), WithdrawalEndpoints.str(f.data, "amount"));
            u.wallets.merge(t.currency(), t.amount().negate(), BigDecimal::add);
            u.card.balance = u.card.balance.add(t.received());
            s.transactions.add(0, new State.Txn("T" + State.newId().substring(0, 8), u.email, "stic_card_topup", t.currency(),
                    t.amount().negate(), "approved", State.now(), card, null));
            return BackendServer.ok(null);
        });
    }

    static String status(State.User u) {
        return u.card == null ? "none" : u.card.status;
    }

    /** A card may be requested with none, or after a rejected or terminated one. */
    private static void mayRequest(State.User u) {
        if (!List.of("none", "rejected", "terminated").contains(status(u))) {
            throw new ApiError(400, 40023, "card_request_not_allowed", "rest_api_card_request_not_allowed",
                    "The user's card is " + status(u) + ".");
        }
    }

    /** Moves the user's card to a status (none removes it); a new card has the number 4571 + the user's code. */
    static void setStatus(State.User u, String status) {
        if (status.equals("none")) {
            u.card = null;
            return;
        }
        if (u.card == null || u.card.status.equals("rejected") || u.card.status.equals("terminated")) {
            u.card = new State.Card();
            u.card.number = "4571" + String.format("%012d", Long.parseLong(u.userCd.replaceAll("\\D", "")));
            u.card.nameOnCard = (u.firstName + " " + u.lastName).toUpperCase();
            u.card.currencyCode = State.read("stic_cards.json").getAsJsonObject().get("currency").getAsString();
        }
        u.card.status = status;
    }

    /** True when the user has an active card in that currency (the top-up screen converts to it). */
    static boolean cardCurrency(State.User u, String currency) {
        return u.card != null && u.card.status.equals("active") && u.card.currencyCode.equals(currency);
    }

    /** The user's active card, if the number matches its shown groups; answered masked. */
    private static String card(State.User u, String number) {
        String n = u.card == null ? null : u.card.number;
        String masked = n == null ? null : n.substring(0, 4) + "-****-" + n.substring(8, 12) + "-" + n.substring(12);
        if (!"active".equals(status(u)) || !(number.trim().equals(masked) || number.replaceAll("[\\s-]", "").equals(n))) {
            throw new ApiError(400, 40024, "card_not_found", "rest_api_card_not_found", "No active card of the user is " + number);
        }
        return masked;
    }

    /** Checks a top-up from a fiat wallet (minimum, balance) and works it out. */
    private static Topup topup(State s, JsonObject rates, BigDecimal feeRate, State.User u, String code, String amountText) {
        BigDecimal balance = u.wallets.get(code);
        if (balance == null || !WalletEndpoints.currencyType(s, code).equals("fiat") || !rates.has(code)) {
            throw ApiError.badRequest("No fiat wallet in " + code);
        }
        BigDecimal amount;
        try {
            amount = TransferEndpoints.scale(s, code, new BigDecimal(amountText.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not an amount: " + amountText);
        }
        if (amount.compareTo(ExchangeEndpoints.min(s, code)) < 0) {
            throw new ApiError(400, 40013, "limit_exceeded", "rest_api_transfer_limit_exceeded", "The amount is below the minimum.");
        }
        if (amount.compareTo(balance) > 0) {
            throw new ApiError(400, 40013, "insufficient_balance", "rest_api_insufficient_balance", "The balance is too low.");
        }
        String to = u.card.currencyCode;
        BigDecimal received = amount.subtract(amount.multiply(feeRate)).multiply(rates.get(code).getAsBigDecimal())
                .divide(rates.get(to).getAsBigDecimal(), 12, RoundingMode.DOWN);
        return new Topup(code, amount, TransferEndpoints.scale(s, code, amount.multiply(feeRate)), TransferEndpoints.scale(s, to, received));
    }
}

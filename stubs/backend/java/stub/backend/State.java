// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. This is its in-memory state: users with
// their wallets and prepaid cards, tokens, two-factor forms, transactions, bank accounts, uploaded
// documents and the outbox, plus the reference data read from the data files (classpath folder
// /backend-data/).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String userCd, email, password, firstName, lastName, birthday, nationality, status;
        String twoFactorType, gaSeed, locale, phoneCountryCode, phoneNumber, baseCurrency, cryptoBaseCurrency;
        String lastLoginDatetime = "";
        JsonObject address;
        Map<String, BigDecimal> wallets = new LinkedHashMap<>();
        Map<String, String> walletCreated = new LinkedHashMap<>();   // currency -> creation time
        List<String> pendingWallets = new ArrayList<>();             // requested, awaiting approval
        Map<String, String> documents = new LinkedHashMap<>();   // type (poa, ple, credit_card) -> status
        Card card;                                                 // the prepaid card, null: none
        EmailSettings emailSettings = new EmailSettings();         // accounts/emailSettings
        ReportSettings reportSettings = new ReportSettings();      // accounts/reportSettings
    }

    /** Which e-mails the user wants (fields as the app's EmailSet); email null: the account's address. */
    static final class EmailSettings {
        String email;
        boolean transaction = true, notification = true, security = true, advertisement;
    }

    /** Which statement reports the user wants (fields as the app's ReportSet); email null: the account's address. */
    static final class ReportSettings {
        String email;
        boolean daily, weekly, monthly = true;
    }

    /** A prepaid card: status active, pending (under review), shipping, rejected or terminated; balance in its currency. */
    static final class Card {
        String status, number, nameOnCard, currencyCode;
        BigDecimal balance = BigDecimal.ZERO;
    }

    /** An uploaded document (documents/upload): for account or stic_card; images as base64. */
    record Upload(String path, String email, String purpose, String type, String front, String back, JsonObject metadata, long time) {}

    static final class Token {
        String value, email, scope, kind;   // kind: access or refresh
        long expiresAt;                     // epoch seconds
    }

    static final class Form {
        String guid, name, email;           // email: owner, null for forms sent before sign-in
        JsonObject data;
        String validationGuid, method, destination, code, validationToken;
        long codeExpiresAt, retryAt;
        int attempts;
        boolean verified, used;
    }

    /** A booked movement of money; the money endpoints add to this list. */
    record Txn(String cd, String email, String type, String currency, BigDecimal amount,
               String status, long time, String counterpart, String memo) {
        Txn withStatus(String newStatus) {
            return new Txn(cd, email, type, currency, amount, newStatus, time, counterpart, memo);
        }
    }

    /** A user's bank account for withdrawals (region local or international); fields as the app's Bank map reads them. */
    record BankAccount(int cd, String email, String region, JsonObject fields) {}

    final Map<String, User> users = new LinkedHashMap<>();     // by lower-case e-mail
    final Map<String, Token> tokens = new HashMap<>();          // access and refresh tokens by value
    final Map<String, Form> forms = new HashMap<>();            // by formGuid
    final Map<String, Form> validations = new HashMap<>();      // by validationGuid
    final Map<String, String> ssoCodes = new HashMap<>();       // one-time SSO code -> e-mail
    final Set<String> clientHashes = new LinkedHashSet<>();
    final List<Txn> transactions = new ArrayList<>();
    final List<BankAccount> bankAccounts = new ArrayList<>();
    final List<SupportEndpoints.Inquiry> inquiries = new ArrayList<>();   // support/contact, oldest first
    final Map<String, Upload> uploads = new LinkedHashMap<>();  // by path
    final List<BackendServer.OutboxMessage> outbox = new ArrayList<>();

    JsonObject versionList, translations, menus;
    JsonArray locales, countries, currencies, ads, promotions;
    int accessTtl = 3600;

    State() {
        List<User> seed = GSON.fromJson(read("users.json"), new TypeToken<List<User>>() {}.getType());
        for (User u : seed) users.put(u.email.toLowerCase(Locale.ROOT), u);
        versionList = read("version_list.json").getAsJsonObject();
        String v = System.getProperty("stub.backend.versionList");   // "min,max", e.g. "1.1.0,1.2.0"
        if (v != null && v.contains(",")) setVersion(v.split(",", 2)[0].trim(), v.split(",", 2)[1].trim());
        translations = read("translations.json").getAsJsonObject();
        locales = read("locales.json").getAsJsonArray();
        countries = read("countries.json").getAsJsonArray();
        currencies = read("currencies.json").getAsJsonArray();
        menus = read("menus.json").getAsJsonObject();
        for (JsonElement e : read("transactions.json").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            transactions.add(new Txn(t.get("cd").getAsString(), t.get("email").getAsString(), t.get("type").getAsString(),
                    t.get("currency").getAsString(), t.get("amount").getAsBigDecimal(), t.get("status").getAsString(),
                    now() - 60L * t.get("minutesAgo").getAsLong(),
                    t.get("counterpart").isJsonNull() ? null : t.get("counterpart").getAsString(), null));
        }
        for (JsonElement e : read("bank_accounts.json").getAsJsonObject().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            bankAccounts.add(new BankAccount(a.remove("cd").getAsInt(), a.remove("email").getAsString(), a.remove("region").getAsString(), a));
        }
        ads = read("ads.json").getAsJsonArray();
        promotions = read("promotions.json").getAsJsonArray();
    }

    /** Reads /backend-data/<file> from the classpath, or from -Dstub.backend.dataDir when set. */
    static JsonElement read(String file) {
        try {
            String dir = System.getProperty("stub.backend.dataDir");
            InputStream in = dir != null ? Files.newInputStream(Path.of(dir, file))
                    : State.class.getResourceAsStream("/backend-data/" + file);
            if (in == null) throw new IllegalStateException("data file not on the classpath: /backend-data/" + file);
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read data file " + file, e);
        }
    }

    void setVersion(String min, String max) {
        JsonObject r = new JsonObject();
        r.addProperty("min", min);
        r.addProperty("max", max);
        versionList = new JsonObject();
        versionList.add("Android_R", r);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String newId() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    User user(String email) {
        return email == null ? null : users.get(email.toLowerCase(Locale.ROOT));
    }

    Token issue(String email, String scope, String kind, long ttl) {
        Token t = new Token();
        t.value = newId();
        t.email = email;
        t.scope = scope;
        t.kind = kind;
        t.expiresAt = now() + ttl;
        tokens.put(t.value, t);
        return t;
    }

    void revokeAll(String email, String scope) {
        tokens.values().removeIf(t -> t.email.equals(email) && (scope == null || scope.equals(t.scope)));
    }

    /** The signed-in user of an access token; needAll = the token must carry the "all" scope. */
    User userFor(String token, boolean needAll) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || !"access".equals(t.kind) || t.expiresAt < now()) throw ApiError.tokenInvalid();
        User u = user(t.email);
        if (u == null) throw ApiError.tokenInvalid();
        if ("blocked".equals(u.status)) throw ApiError.blocked();
        if (needAll && !"all".equals(t.scope)) {
            throw new ApiError(403, 40301, "insufficient_scope", "rest_api_insufficient_scope",
                    "This call needs a token with the scope all.");
        }
        return u;
    }

    User userFor(Req r, boolean needAll) {
        return userFor(r.bearer, needAll);
    }

    /** The user of the request's token if it is a valid one, else null (for public endpoints). */
    User userOrNull(Req r) {
        try {
            return r.bearer == null ? null : userFor(r.bearer, false);
        } catch (ApiError e) {
            return null;
        }
    }

    /**
     * Checks and uses up a verified two-factor form for its final request: the form name, owner,
     * validation id and validation token must match. Returns null when they do not.
     */
    Form consume(String name, String email, String formGuid, String validationGuid, String validationToken) {
        Form f = formGuid == null ? null : forms.get(formGuid);
        if (f == null || f.used || !f.verified || !f.name.equals(name)) return null;
        if (f.email != null && !f.email.equalsIgnoreCase(String.valueOf(email))) return null;
        if (f.validationGuid == null || !f.validationGuid.equals(validationGuid)) return null;
        // method "none" has no code to prove, so its token is not asked back
        if (!"none".equals(f.method) && !f.validationToken.equals(validationToken)) return null;
        f.used = true;
        return f;
    }

    void send(String to, String channel, String code, String form) {
        outbox.add(new BackendServer.OutboxMessage(to, channel, code, form, now()));
        System.out.println("[outbox] to=" + to + " code=" + code);
    }

    JsonObject country(String code) {
        for (JsonElement e : countries) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(code)) return c;
        }
        return null;
    }

    /** The user's phone in international form, e.g. +12025550143. */
    String phone(User u) {
        JsonObject c = country(u.phoneCountryCode);
        return "+" + (c == null ? "" : c.get("idd").getAsString()) + u.phoneNumber;
    }
}

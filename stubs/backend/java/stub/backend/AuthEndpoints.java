// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. These are the sign-in service
// (access_token, sso_url), the account calls tied to the session (info, 2FA type, logout) and
// account opening (accounts/open/customer).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class AuthEndpoints {
    static final long REFRESH_TTL = 30L * 24 * 3600;

    private AuthEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;

        // POST access_token (form): grant_type=password with scope=login (first step) or scope=all
        // (after the login form: form_guid, validation_guid, validation_token), or
        // grant_type=refresh_token with refresh_token.
        b.post("access_token", r -> {
            String grant = r.need("grant_type");
            if (r.str("client_id") == null || r.str("client_id").isBlank()) {
                throw new ApiError(401, 40105, "invalid_client", "rest_api_invalid_client", "client_id is missing");
            }
            switch (grant) {
                case "password": {
                    State.User u = s.user(r.need("username"));
                    String password = r.str("password");
                    if (u == null || password == null || !u.password.equals(password)) throw ApiError.credentials();
                    if ("blocked".equals(u.status)) throw ApiError.blocked();
                    String scope = r.str("scope") == null ? "login" : r.str("scope");
                    if (scope.equals("login")) {
                        State.Token at = s.issue(u.email, "login", "access", s.accessTtl);
                        return answer(at, null, u.twoFactorType == null ? "none" : u.twoFactorType);
                    }
                    if (!scope.equals("all")) throw ApiError.badRequest("Unknown scope " + scope);
                    if (s.consume("login", u.email, r.str("form_guid"), r.str("validation_guid"),
                            r.str("validation_token")) == null) {
                        throw new ApiError(401, 40104, "invalid_grant", "rest_api_invalid_validation_token",
                                "The login verification is missing, unfinished or already used.");
                    }
                    s.revokeAll(u.email, "login");
                    u.lastLoginDatetime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                    return answer(s.issue(u.email, "all", "access", s.accessTtl),
                            s.issue(u.email, "all", "refresh", REFRESH_TTL), null);
                }
                case "refresh_token": {
                    State.Token old = s.tokens.get(r.need("refresh_token"));
                    if (old == null || !"refresh".equals(old.kind) || old.expiresAt < State.now()) {
                        throw new ApiError(401, 40103, "invalid_grant", "rest_api_invalid_refresh_token",
                                "The refresh token is unknown or expired.");
                    }
                    State.User u = s.user(old.email);
                    if ("blocked".equals(u.status)) throw ApiError.blocked();
                    s.tokens.remove(old.value);
                    return answer(s.issue(u.email, "all", "access", s.accessTtl),
                            s.issue(u.email, "all", "refresh", REFRESH_TTL), null);
                }
                default:
                    throw new ApiError(400, 40001, "unsupported_grant_type", "rest_api_invalid_parameters",
                            "Unsupported grant_type " + grant);
            }
        });

        // POST sso_url (form): access_token, client_id, client_secret, redirect_url -> a one-time
        // link on this machine that signs the user in to the web pages.
        b.post("sso_url", r -> {
            String token = r.str("access_token") != null ? r.str("access_token") : r.bearer;
            State.User u = s.userFor(token, true);
            String redirect = r.str("redirect_url") == null ? "/" : r.str("redirect_url");
            String code = State.newId();
            s.ssoCodes.put(code, u.email + "\n" + redirect);
            String url = b.baseUrl() + "sso/landing?code=" + code + "&redirect_url="
                    + URLEncoder.encode(redirect, StandardCharsets.UTF_8);
            JsonObject d = new JsonObject();
            d.addProperty("sso_url", url);
            JsonObject o = BackendServer.ok(d);
            o.addProperty("sso_url", url);
            return o;
        });

        // GET sso/landing?code=: the page the SSO link opens (code works once).
        b.get("sso/landing", r -> {
            String v = s.ssoCodes.remove(r.need("code"));
            if (v == null) throw ApiError.notFound("Unknown or used SSO code.");
            String[] p = v.split("\n", 2);
            return "<html><body><h1>Welreren web</h1><p>Signed in as " + p[0] + "</p><p>Page: " + p[1]
                    + "</p></body></html>";
        });

        // GET accounts/info: the signed-in user.
        b.get("accounts/info", r -> BackendServer.ok(userInfo(s, s.userFor(r, true))));

        // POST accounts/phoneNumber/update {formGuid, validationGuid, validationToken}: the verified
        // phone_number_update form's countryCode and phoneNumber (checked when its code was sent)
        // become the user's phone.
        b.post("accounts/phoneNumber/update", r -> {
            State.User u = s.userFor(r, true);
            JsonObject data = TwoFactorForms.verified(s, "phone_number_update", u.email, r).data;
            u.phoneCountryCode = TwoFactorForms.str(data, "countryCode", "country_code");
            u.phoneNumber = TwoFactorForms.str(data, "phoneNumber", "phone_number");
            return BackendServer.ok(null);
        });

        // GET twoFactorAuthentication/type: the user's method and where its codes go.
        b.get("twoFactorAuthentication/type", r -> {
            State.User u = s.userFor(r, false);
            JsonObject d = new JsonObject();
            String type = u.twoFactorType == null ? "none" : u.twoFactorType;
            d.addProperty("type", type);
            if (type.equals("email")) d.addProperty("content", mask(u.email));
            if (type.equals("sms")) d.addProperty("content", mask(s.phone(u)));
            return BackendServer.ok(d);
        });

        // GET accounts/logout: ends every session of the user.
        b.get("accounts/logout", r -> {
            State.User u = s.userFor(r, false);
            s.revokeAll(u.email, null);
            JsonObject d = new JsonObject();
            d.addProperty("success", true);
            return BackendServer.ok(d);
        });
    }

    /** accounts/open/customer/*: e-mail check, the answer lists, and the account from a verified form. */
    static void registerOpening(BackendServer b) {
        State s = b.state;
        b.get("accounts/open/customer/available", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("available", s.user(r.need("email")) == null);
            return BackendServer.ok(d);
        });

        // The option ids are translation keys; the app shows their texts and sends the ids back.
        b.get("accounts/open/customer/fields", r -> BackendServer.ok(State.read("open_customer_fields.json")));

        // POST {formGuid, validationGuid, validationToken, signature}: the verified
        // open_account_customer form (its formData: email, password, names, birthday,
        // currencyCode, nationalityCode, countryCode, phoneNumber, ...) becomes a user.
        b.post("accounts/open/customer", r -> {
            State.Form f = TwoFactorForms.verified(s, "open_account_customer", null, r);
            JsonObject data = f.data;
            String signature = r.str("signature");
            if (signature == null || signature.isBlank()) throw ApiError.badRequest("signature is missing");
            State.User u = new State.User();
            u.email = need(data, "email");
            if (s.user(u.email) != null) {
                throw new ApiError(400, 40010, "email_taken", "invalid_email_create_account", "The e-mail is taken.");
            }
            u.password = need(data, "password");
            u.firstName = need(data, "firstName");
            u.lastName = need(data, "lastName");
            u.birthday = need(data, "birthday");
            u.nationality = need(data, "nationalityCode");
            u.baseCurrency = need(data, "currencyCode");
            u.phoneCountryCode = need(data, "countryCode");
            u.phoneNumber = need(data, "phoneNumber");
            u.userCd = "U" + (100001 + s.users.size());
            u.status = "active";
            u.twoFactorType = "none";
            u.locale = "en_US";
            u.wallets.put(u.baseCurrency, java.math.BigDecimal.ZERO.setScale(2));
            s.users.put(u.email.toLowerCase(java.util.Locale.ROOT), u);
            JsonObject d = new JsonObject();
            d.addProperty("userCd", Integer.parseInt(u.userCd.substring(1)));
            return BackendServer.ok(d);
        });
    }

    private static String need(JsonObject data, String name) {
        if (!data.has(name) || data.get(name).isJsonNull() || data.get(name).getAsString().isBlank()
                || data.get(name).getAsString().equals("null")) {
            throw ApiError.badRequest(name + " is missing in the form");
        }
        return data.get(name).getAsString().trim();
    }

    private static JsonObject answer(State.Token access, State.Token refresh, String tfaType) {
        JsonObject d = new JsonObject();
        long ttl = access.expiresAt - State.now();
        d.addProperty("access_token", access.value);
        d.addProperty("expires_in", ttl);
        JsonObject o = BackendServer.ok(d);
        o.addProperty("access_token", access.value);
        o.addProperty("expires_in", ttl);
        o.addProperty("token_type", "Bearer");
        if (refresh != null) o.addProperty("refresh_token", refresh.value);
        if (tfaType != null) o.addProperty("tfa_type", tfaType);
        JsonArray scopes = new JsonArray();
        scopes.add(access.scope);
        o.add("scopes", scopes);
        return o;
    }

    static JsonObject userInfo(State s, State.User u) {
        JsonObject personal = new JsonObject();
        personal.addProperty("email", u.email);
        personal.addProperty("birthday", u.birthday);
        personal.addProperty("nationality", u.nationality);
        personal.addProperty("firstName", u.firstName);
        personal.addProperty("lastName", u.lastName);
        JsonObject phone = new JsonObject();
        JsonObject c = s.country(u.phoneCountryCode);
        phone.addProperty("countryCode", u.phoneCountryCode);
        phone.addProperty("countryName", c == null ? "" : c.get("name").getAsString());
        phone.addProperty("number", u.phoneNumber);
        JsonObject o = new JsonObject();
        o.addProperty("userCd", u.userCd);
        o.addProperty("status", u.status);
        o.addProperty("lastLoginDatetime", u.lastLoginDatetime);
        o.add("personal", personal);
        o.add("phoneNumber", phone);
        if (u.address != null) o.add("address", u.address.deepCopy());
        return o;
    }

    /** d***@example.com, +1******0143 */
    static String mask(String v) {
        int at = v.indexOf('@');
        if (at > 0) return v.charAt(0) + "***" + v.substring(at);
        int keep = Math.min(4, v.length());
        return v.substring(0, Math.min(2, v.length())) + "*".repeat(Math.max(0, v.length() - 2 - keep))
                + v.substring(v.length() - keep);
    }
}

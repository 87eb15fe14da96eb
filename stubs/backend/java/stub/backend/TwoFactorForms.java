// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. This is the two-factor form machinery:
// saveForm/<form> keeps the form data and gives a formGuid; start/<form> gives a validationGuid and
// sends a 6-digit code to the outbox (sms/email) or expects an authenticator code (ga); verify/<form>
// checks the code and gives the validation token that the final request must carry.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.util.Locale;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class TwoFactorForms {
    static final int CODE_SECONDS = 180;
    static final int RETRY_SECONDS = 60;
    static final int MAX_ATTEMPTS = 5;
    static final String PREFIX = "twoFactorAuthentication/";
    static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private TwoFactorForms() {}

    static void register(BackendServer b) {
        State s = b.state;
        b.prefix("POST", PREFIX + "saveForm/", r -> saveForm(s, r, r.rest));
        b.prefix("POST", PREFIX + "start/", r -> start(s, r, r.rest));
        b.prefix("POST", PREFIX + "verify/", r -> verify(s, r, r.rest));

        // GET ga/seed: a new authenticator seed (base32) for the user to add to the app.
        b.get(PREFIX + "ga/seed", r -> {
            s.userFor(r, true);
            StringBuilder seed = new StringBuilder();
            for (int i = 0; i < 16; i++) seed.append(BASE32.charAt(State.RANDOM.nextInt(32)));
            return BackendServer.ok(seed.toString());
        });

        // POST enable {formGuid, validationGuid, validationToken, password}: the verified
        // enable_2fa_<method> form becomes the user's two-factor method.
        b.post(PREFIX + "enable", r -> {
            State.User u = s.userFor(r, true);
            checkPassword(u, r);
            State.Form f = s.forms.get(String.valueOf(r.str("formGuid")));
            if (f == null || !f.name.startsWith("enable_2fa_")
                    || s.consume(f.name, u.email, r.str("formGuid"), r.str("validationGuid"), r.str("validationToken")) == null) {
                throw unverified();
            }
            u.twoFactorType = f.method;
            if (f.method.equals("ga")) u.gaSeed = f.data.get("seed").getAsString();
            if (f.method.equals("sms")) {
                u.phoneCountryCode = str(f.data, "country_code", "countryCode");
                u.phoneNumber = str(f.data, "phone_number", "phoneNumber");
            }
            return BackendServer.ok(null);
        });

        // POST disable {formGuid, validationGuid, validationToken, password}: with a verified
        // empty_form (a code of the current method), the user has no two-factor method any more.
        b.post(PREFIX + "disable", r -> {
            State.User u = s.userFor(r, true);
            checkPassword(u, r);
            if (s.consume("empty_form", u.email, r.str("formGuid"), r.str("validationGuid"), r.str("validationToken")) == null) {
                throw unverified();
            }
            u.twoFactorType = "none";
            u.gaSeed = null;
            return BackendServer.ok(null);
        });
    }

    private static void checkPassword(State.User u, Req r) {
        if (!u.password.equals(r.str("password"))) {
            throw new ApiError(400, 40006, "password_mismatch", "rest_api_password_does_not_match", "Wrong password.");
        }
    }

    /** The verified form named in the request (formGuid, validationGuid, validationToken), used up by it; else refused. */
    static State.Form verified(State s, String form, String email, Req r) {
        State.Form f = s.consume(form, email, r.str("formGuid"), r.str("validationGuid"), r.str("validationToken"));
        if (f == null) throw unverified();
        return f;
    }

    private static ApiError unverified() {
        return new ApiError(400, 40009, "form_not_verified", "rest_api_invalid_validation_token",
                "The verification is missing, unfinished or already used.");
    }

    /** A form field under either of its names (the app sends snake_case or camelCase). */
    static String str(JsonObject data, String... names) {
        for (String n : names) if (data.has(n)) return data.get(n).getAsString();
        return null;
    }

    /** The owner of a form: none before sign-in (account opening), the login token for login. */
    private static State.User owner(State s, Req r, String form) {
        if (form.equals("open_account_customer")) return null;
        return s.userFor(r, !form.equals("login"));
    }

    static JsonObject saveForm(State s, Req r, String form) {
        State.User u = owner(s, r, form);
        JsonElement raw = r.body.get("formData");
        JsonObject data = new JsonObject();
        if (raw != null && raw.isJsonObject()) data = raw.getAsJsonObject();
        else if (raw != null && raw.isJsonPrimitive() && !raw.getAsString().isBlank()) {
            try {
                data = JsonParser.parseString(raw.getAsString()).getAsJsonObject();
            } catch (RuntimeException e) {
                throw ApiError.badRequest("formData is not a JSON object");
            }
        }
        State.Form f = new State.Form();
        f.guid = State.newId();
        f.name = form;
        f.email = u == null ? null : u.email;
        f.data = data;
        s.forms.put(f.guid, f);
        JsonObject d = new JsonObject();
        d.addProperty("formGuid", f.guid);
        return BackendServer.ok(d);
    }

    static JsonObject start(State s, Req r, String form) {
        State.User u = owner(s, r, form);
        State.Form f = s.forms.get(r.need("formGuid"));
        if (f == null || !f.name.equals(form) || f.used
                || (f.email != null && (u == null || !f.email.equals(u.email)))) {
            throw new ApiError(400, 40004, "form_not_found", "rest_api_form_not_found", "Unknown formGuid for " + form);
        }
        long now = State.now();
        if (f.retryAt > now) {
            throw new ApiError(429, 42901, "too_many_requests", "rest_api_retry_later",
                    "A new code can be sent in " + (f.retryAt - now) + " s.");
        }
        String method = switch (form) {
            case "enable_2fa_sms", "open_account_customer", "phone_number_update" -> "sms";
            case "enable_2fa_email" -> "email";
            case "enable_2fa_ga" -> "ga";
            default -> u == null || u.twoFactorType == null ? "none" : u.twoFactorType;
        };
        if (f.validationGuid != null) s.validations.remove(f.validationGuid);
        f.method = method;
        f.validationGuid = State.newId();
        f.attempts = 0;
        f.verified = false;
        f.validationToken = null;
        f.code = null;
        if (method.equals("sms") || method.equals("email")) {
            f.destination = method.equals("sms") ? phoneOf(s, u, f.data) : emailOf(u, f.data);
            f.code = String.format("%06d", State.RANDOM.nextInt(1_000_000));
            f.codeExpiresAt = now + CODE_SECONDS;
            f.retryAt = now + RETRY_SECONDS;
            s.send(f.destination, method, f.code, form);
        } else if (method.equals("none")) {
            f.verified = true;
            f.validationToken = State.newId();
        }
        s.validations.put(f.validationGuid, f);
        JsonObject t = new JsonObject();
        boolean sent = f.code != null;
        t.addProperty("codeExpiration", sent ? CODE_SECONDS : 0);
        t.addProperty("retryIn", sent ? RETRY_SECONDS : 0);
        t.addProperty("validationGuid", f.validationGuid);
        t.addProperty("validationToken", method.equals("none") ? f.validationToken : "");
        t.addProperty("method", method);
        JsonObject d = new JsonObject();
        d.add("twoFactorData", t);
        return BackendServer.ok(d);
    }

    static JsonObject verify(State s, Req r, String form) {
        State.User u = owner(s, r, form);
        State.Form f = s.validations.get(r.need("validationGuid"));
        String formGuid = r.str("formGuid");
        if (f == null || !f.name.equals(form) || f.used || (formGuid != null && !formGuid.equals(f.guid))
                || (f.email != null && (u == null || !f.email.equals(u.email)))) {
            throw new ApiError(400, 40004, "form_not_found", "rest_api_form_not_found", "Unknown validationGuid for " + form);
        }
        if (!f.method.equals("none")) {
            if (r.str("password") != null && u != null) checkPassword(u, r);
            if (f.attempts >= MAX_ATTEMPTS) {
                throw new ApiError(400, 40005, "too_many_attempts", "rest_api_otp_too_many_attempts",
                        "Too many wrong codes; start again.");
            }
            String code = r.need("code").trim();
            boolean good;
            if (f.method.equals("ga")) {
                String seed = f.data.has("seed") ? f.data.get("seed").getAsString() : u == null ? null : u.gaSeed;
                good = seed != null && totpMatches(seed, code, State.now());
            } else {
                if (f.code == null || f.codeExpiresAt < State.now()) {
                    throw new ApiError(400, 40003, "code_expired", "rest_api_otp_code_expired", "The code has expired.");
                }
                good = f.code.equals(code);
            }
            if (!good) {
                f.attempts++;
                throw new ApiError(400, 40002, "invalid_code", "rest_api_invalid_otp_code", "Wrong verification code.");
            }
            f.verified = true;
            f.code = null;
            f.validationToken = State.newId();
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", f.validationToken);
        return BackendServer.ok(d);
    }

    private static String emailOf(State.User u, JsonObject data) {
        if (data.has("email")) return data.get("email").getAsString();
        if (u != null) return u.email;
        throw ApiError.badRequest("No e-mail address in the form.");
    }

    /** The form's phone (countryCode + phoneNumber) if it carries one, else the user's phone. */
    private static String phoneOf(State s, State.User u, JsonObject data) {
        String raw = str(data, "phoneNumber", "phone_number");
        if (raw == null) {
            if (u == null) throw invalidPhone();
            return s.phone(u);
        }
        String number = raw.replaceAll("[\\s()-]", "");
        String cc = String.valueOf(str(data, "countryCode", "country_code")).replace("null", "").replace("+", "");
        if (!cc.matches("\\d+")) {
            JsonObject c = s.country(cc);
            if (c == null) throw invalidPhone();
            cc = c.get("idd").getAsString();
        }
        if (!number.matches("\\d{6,15}")) throw invalidPhone();
        return "+" + cc + number;
    }

    private static ApiError invalidPhone() {
        return new ApiError(400, 40007, "invalid_phone", "rest_api_phone_number_invalid", "The phone number is invalid.");
    }

    /** RFC 6238 code (SHA-1, 6 digits, 30 s) of a base32 seed at a time; public for tests. */
    public static String totp(String base32Seed, long epochSeconds) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(base32Seed), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
            int o = h[h.length - 1] & 15;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean totpMatches(String seed, String code, long now) {
        for (int w = -1; w <= 1; w++) {
            if (totp(seed, now + 30L * w).equals(code)) return true;
        }
        return false;
    }

    private static byte[] base32(String s) {
        s = s.replace("=", "").replace(" ", "").toUpperCase(Locale.ROOT);
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buf = 0, bits = 0;
        for (char ch : s.toCharArray()) {
            buf = (buf << 5) | BASE32.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buf >> (bits - 8)));
                bits -= 8;
            }
        }
        return out.array();
    }
}

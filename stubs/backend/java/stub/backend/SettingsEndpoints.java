// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. These are the calls of the Settings screens:
// e-mail settings, statement report settings and the password change (its verified change_password
// form). The language is saved by localization/userLocale/update (StartEndpoints).
package stub.backend;

import com.google.gson.JsonObject;

final class SettingsEndpoints {
    private SettingsEndpoints() {}

    static void register(BackendServer b) {
        State s = b.state;

        // GET accounts/emailSettings: {email, transaction, notification, security, advertisement}.
        b.get("accounts/emailSettings", r -> {
            State.User u = s.userFor(r, true);
            JsonObject d = State.GSON.toJsonTree(u.emailSettings).getAsJsonObject();
            d.addProperty("email", u.emailSettings.email == null ? u.email : u.emailSettings.email);
            return BackendServer.ok(d);
        });

        // POST accounts/emailSettings/update {email, transaction, notification, security,
        // advertisement}: the app sends each value as text ("true", "false"; "null" for no e-mail).
        b.post("accounts/emailSettings/update", r -> {
            State.User u = s.userFor(r, true);
            State.EmailSettings e = new State.EmailSettings();
            e.email = email(u, r);
            e.transaction = flag(r, "transaction");
            e.notification = flag(r, "notification");
            e.security = flag(r, "security");
            e.advertisement = flag(r, "advertisement");
            u.emailSettings = e;
            return BackendServer.ok(null);
        });

        // GET accounts/reportSettings: {email, daily, weekly, monthly}.
        b.get("accounts/reportSettings", r -> {
            State.User u = s.userFor(r, true);
            JsonObject d = State.GSON.toJsonTree(u.reportSettings).getAsJsonObject();
            d.addProperty("email", u.reportSettings.email == null ? u.email : u.reportSettings.email);
            return BackendServer.ok(d);
        });

        // POST accounts/reportSettings/update {email, daily, weekly, monthly} (as text, like the
        // e-mail settings); any of the three, or none, may be on.
        b.post("accounts/reportSettings/update", r -> {
            State.User u = s.userFor(r, true);
            State.ReportSettings e = new State.ReportSettings();
            e.email = email(u, r);
            e.daily = flag(r, "daily");
            e.weekly = flag(r, "weekly");
            e.monthly = flag(r, "monthly");
            u.reportSettings = e;
            return BackendServer.ok(null);
        });

        // POST accounts/password/update {formGuid, validationGuid, validationToken}: the verified
        // change_password form (its formData: currentPassword, newPassword) sets the password
        // that the next sign-in asks for.
        b.post("accounts/password/update", r -> {
            State.User u = s.userFor(r, true);
            State.Form f = TwoFactorForms.verified(s, "change_password", u.email, r);
            String current = f.data.has("currentPassword") ? f.data.get("currentPassword").getAsString() : null;
            String next = f.data.has("newPassword") ? f.data.get("newPassword").getAsString() : "";
            if (!u.password.equals(current)) {
                throw new ApiError(400, 40006, "password_mismatch", "rest_api_password_does_not_match",
                        "The current password is wrong.");
            }
            if (!followsRules(next)) {
                throw new ApiError(400, 40030, "weak_password", "rest_api_password_rules",
                        "The new password must have 8 to 16 characters, a lowercase and an uppercase letter and a number.");
            }
            u.password = next;
            return BackendServer.ok(null);
        });
    }

    /** The app's rules (checkPasswordRules): a lowercase letter, an uppercase letter, a digit, 8 to 16 characters. */
    static boolean followsRules(String p) {
        return p.matches("(?s).*[a-z].*") && p.matches("(?s).*[A-Z].*") && p.matches("(?s).*[0-9].*")
                && p.length() >= 8 && p.length() <= 16;
    }

    /** A true/false value sent as text or as a JSON boolean; anything else is refused. */
    private static boolean flag(Req r, String name) {
        String v = r.need(name).trim();
        if (!v.equals("true") && !v.equals("false")) throw ApiError.badRequest(name + " must be true or false");
        return v.equals("true");
    }

    /** The address the mails go to: null (the account's own) when none, "null" or the account's is sent. */
    private static String email(State.User u, Req r) {
        String v = r.str("email");
        if (v == null || v.isBlank() || v.equals("null") || v.trim().equalsIgnoreCase(u.email)) return null;
        v = v.trim();
        if (!v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, 40031, "invalid_email", "invalid_email", "The e-mail address is invalid.");
        }
        return v;
    }
}

// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. This is the error answer: a non-200 status
// with an ErrorResponse-shaped body {code, success, error, error_description, description, data}.
package stub.backend;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final int code;
    final String error;
    final String description;

    ApiError(int status, int code, String error, String description, String message) {
        super(message);
        this.status = status;
        this.code = code;
        this.error = error;
        this.description = description;
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("error", error);
        o.addProperty("error_description", getMessage());
        o.addProperty("description", description);
        return o;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, 40001, "invalid_request", "rest_api_invalid_parameters", message);
    }

    static ApiError credentials() {
        return new ApiError(401, 40101, "invalid_credentials", "login_invalid_credentials",
                "The user credentials were incorrect.");
    }

    static ApiError tokenInvalid() {
        return new ApiError(401, 40102, "invalid_token", "rest_api_access_token_expired",
                "The access token is missing, unknown or expired.");
    }

    static ApiError blocked() {
        // The app shows this description as it is (MainActivity, code 40303) and then exits.
        return new ApiError(403, 40303, "account_blocked", "Your account is locked. Please contact support.",
                "The account is blocked.");
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 40401, "not_found", "rest_api_not_found", message);
    }
}

// Stand-in for the app's backend (WelrerenApis) and sign-in service (WelrerenAuthApis): a plain
// working replacement, used by the launcher and tests. A small HTTP server on this machine (JDK
// com.sun.net.httpserver + Gson) with real in-memory state; both APIs share one base URL.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** A code the server "sent" by SMS or e-mail. */
    public record OutboxMessage(String to, String channel, String code, String form, long time) {}

    /** Returns a JsonObject (sent as JSON, status 200) or a String (sent as HTML); throws ApiError. */
    interface Handler {
        Object handle(Req r);
    }

    final State state = new State();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        StartEndpoints.register(this);
        AuthEndpoints.register(this);
        AuthEndpoints.registerOpening(this);
        TwoFactorForms.register(this);
        WalletEndpoints.register(this);
        ContentEndpoints.register(this);
        TransferEndpoints.register(this);
        ExchangeEndpoints.register(this);
        DepositEndpoints.register(this);
        WithdrawalEndpoints.register(this);
        BankAccountEndpoints.register(this);
        SticCardEndpoints.register(this);
        SettingsEndpoints.register(this);
        SupportEndpoints.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            b.http.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every code sent so far, oldest first. */
    public List<OutboxMessage> outbox() {
        synchronized (state) {
            return List.copyOf(state.outbox);
        }
    }

    /** The newest code sent to an address (e-mail or +phone), or null. */
    public String lastCode(String to) {
        List<OutboxMessage> all = outbox();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).to().equalsIgnoreCase(to)) return all.get(i).code();
        }
        return null;
    }

    /** Replaces the version_list answer (same as -Dstub.backend.versionList=min,max). */
    public void setVersionList(String min, String max) {
        synchronized (state) {
            state.setVersion(min, max);
        }
    }

    /** Lifetime of new access tokens in seconds (default 3600). */
    public void setAccessTokenTtl(int seconds) {
        synchronized (state) {
            state.accessTtl = seconds;
        }
    }

    /** What an authenticator app shows now for a seed (RFC 6238), as a person's phone would. */
    public static String authenticatorCode(String seed) {
        return TwoFactorForms.totp(seed, State.now());
    }

    /** Ends the lifetime of every access token given so far, as time passing would. */
    public void expireAccessTokens() {
        synchronized (state) {
            state.tokens.values().forEach(t -> { if (t.kind.equals("access")) t.expiresAt = State.now() - 1; });
        }
    }

    /** Moves a transaction on to a new status (a withdrawal that is paid out: approved), as its processing would. */
    public void setTransactionStatus(String cd, String status) {
        synchronized (state) {
            state.transactions.replaceAll(t -> t.cd().equals(cd) ? t.withStatus(status) : t);
        }
    }

    /** A user's balance in a currency, as the stand-in books it. */
    public BigDecimal balance(String email, String currency) {
        synchronized (state) {
            return state.user(email).wallets.getOrDefault(currency, BigDecimal.ZERO);
        }
    }

    /** Requests a wallet for a user, as the user's other device would. */
    public void requestWallet(String email, String currency) {
        synchronized (state) {
            WalletEndpoints.request(state, state.user(email), currency);
        }
    }

    /** The message that came with a user's newest transaction, or null. */
    public String lastMemo(String email) {
        synchronized (state) {
            return state.transactions.stream().filter(t -> t.email().equalsIgnoreCase(email)).findFirst().map(State.Txn::memo).orElse(null);
        }
    }

    /** A user's prepaid card status: none, pending, shipping, active, rejected or terminated. */
    public String cardStatus(String email) {
        synchronized (state) {
            return SticCardEndpoints.status(state.user(email));
        }
    }

    /** A user's phone number with its country's calling code, e.g. +442071234567. */
    public String phone(String email) {
        synchronized (state) {
            return state.phone(state.user(email));
        }
    }

    /** A user's newest support inquiry as "category: message", or null. */
    public String lastInquiry(String email) {
        synchronized (state) {
            for (int i = state.inquiries.size() - 1; i >= 0; i--) {
                SupportEndpoints.Inquiry q = state.inquiries.get(i);
                if (q.email().equalsIgnoreCase(email)) return q.category() + ": " + q.message();
            }
            return null;
        }
    }

    /** A user's prepaid card balance (in the card's currency, HKD), zero without a card. */
    public BigDecimal cardBalance(String email) {
        synchronized (state) {
            State.Card c = state.user(email).card;
            return c == null ? BigDecimal.ZERO : c.balance;
        }
    }

    /** Moves a user's card on to a status (shipping, active, rejected, ...; none removes it), as the issuer would. */
    public void setCardStatus(String email, String status) {
        synchronized (state) {
            SticCardEndpoints.setStatus(state.user(email), status);
        }
    }

    /** Takes a page (deposit, withdrawals, ...) out of the menus, as the service does for a feature it turns off. */
    public void removeMenu(String name) {
        synchronized (state) {
            JsonArray menus = state.menus.getAsJsonArray("menus");
            for (int i = menus.size() - 1; i >= 0; i--) {
                if (menus.get(i).getAsJsonObject().get("name").getAsString().equals(name)) menus.remove(i);
            }
        }
    }

    /** Makes the service behind path unavailable (50001 server error), as an outage would. */
    public void setUnavailable(String path) {
        get(path, r -> { throw new ApiError(500, 50001, "server_error", "rest_api_server_error", path + " is unavailable"); });
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    void prefix(String method, String pathPrefix, Handler h) {
        prefixes.put(method + " " + pathPrefix, h);
    }

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("description", "success");
        if (data != null) o.add("data", data instanceof JsonElement e ? e : State.GSON.toJsonTree(data));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().trim();
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status = 200;
        Object out;
        try {
            Req r = Req.parse(ex, path);
            Handler h = find(r);
            synchronized (state) {
                out = h.handle(r);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.body();
            System.out.println("[backend] " + e.error + ": " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = new ApiError(500, 50001, "server_error", "rest_api_server_error", e.toString()).body();
        }
        boolean html = out instanceof String;
        byte[] bytes = out instanceof byte[] file ? file
                : (html ? (String) out : State.GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/png"
                : (html ? "text/html" : "application/json") + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + status);
    }

    private Handler find(Req r) {
        Handler h = routes.get(r.method + " " + r.path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            String key = e.getKey();
            String p = key.substring(key.indexOf(' ') + 1);
            if (key.startsWith(r.method + " ") && r.path.startsWith(p) && r.path.length() > p.length()) {
                r.rest = r.path.substring(p.length());
                return e.getValue();
            }
        }
        String other = r.method.equals("GET") ? "POST " : "GET ";
        if (routes.containsKey(other + r.path)) {
            throw new ApiError(405, 40501, "method_not_allowed", "rest_api_not_found", r.method + " is not allowed here");
        }
        throw ApiError.notFound("No endpoint " + r.method + " /" + r.path);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + b.baseUrl());
        Thread.currentThread().join();
    }
}

// Stand-in for the app's REST backend (webService/APIInterface.kt), which can't be had here. It
// listens on 127.0.0.1, answers every path of APIInterface under /api/ in the envelope the app
// reads, keeps its data in memory and serves uploaded files back under /files/.
package in.re.wardingly.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Server {

    /** Every path of APIInterface.kt, "{}" standing for a path parameter. */
    private static final String PATHS = """
            signup check-otp-code reset-opt login update-single-rating get-user-status add-answer add-review
            add-comment add-question get-questions add-photo-poll-rating update-post add-photo add-compare-photo
            add-like list-like sync hide-sync profile-detail my-detail get-cards request-review
            request-view-profile reviews user-post user-reviews get-interest-list get-my-interests add-interest
            remove-interest share-post report-type post-report settings hide-profile user-invite ask-invite-code
            delete-post user-logout ignore-question get-summary-preference get-badges update-summary-status
            v1/employee/32889 get-encrypted-rating-string get-public-encrypted-rating-string get-request-list
            get-my-request-list job-referral-url update-request update-public-call-status add-request
            get-users-list check-invitation-code request-ticket get-preference-list add-update-preference
            get-my-preference get-city-list reset-preference card-share get-skills-filter-list apply-job
            add-share-summary update-summary-view get-summary-views get-my-questions get-video-bio
            get-my-referrals add-video-bio delete-video-bio notifications delete-notification/ add-trust-coin
            profile-share add-medal user-medals single-post search-related-skills-user read-medal know-more
            generate-agora-token2 get-all-questions get-filters create-poll activity-list activity-search
            add-activity list-comment redeem-coins redemption-otp-verify bundles bundle-credit my-coins vouchers
            save-card top-scorers rookie-level get-my-job-list get-job-departments get-trust-coin
            get-products-categories get-poll-durations get-polls get-polls-url send-product-invites
            send-photo-invites check-bulk-invites send-bulk-invites-selected send-product-invites-selected
            send-photo-invites-selected send-bulk-invites add-poll-rating photo-poll-list compare-photo-poll-list
            get-my-polls my-photo-poll-list list-not-rated-users my-compare-photo-poll-list photo-poll-rating-url
            user-profile-share/{} single-rating get-share-token/{} read-all read-notification congratulation
            ask-friend
            """;
    /** The calls the app makes without an Authorization header. */
    private static final Set<String> OPEN = Set.of("signup", "reset-opt", "login", "v1/employee/32889", "ask-friend", "refer/{}");
    /** The calls one who has signed up may make before the OTP is verified. */
    private static final Set<String> BEFORE_OTP = Set.of("check-otp-code", "request-ticket");
    static final Gson GSON = new Gson();

    /** One endpoint: computes the answer from the request and the store, or throws a failed Reply. */
    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private Server(HttpServer http, Store store) throws IOException {
        this.http = http;
        this.store = store;
        for (String path : PATHS.trim().split("\\s+"))
            routes.put(path, request -> Reply.fail(404, path + " is not implemented yet"));
        Access.register(this);
        Jobs.register(this);
        Home.register(this);
        PublicProfiles.register(this);
        Ratings.register(this);
        Questions.register(this);
        Sharing.register(this);
        Profile.register(this);
        Posts.register(this);
        Polls.register(this);
        http.createContext("/", this::exchange);
    }

    /** Serves path (relative to /api/) with handler. */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) and returns it running. */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Server server = new Server(http, new Store(Files.createTempDirectory("stub-server")));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops listening and deletes the uploaded files. */
    public void stop() {
        http.stop(0);
        store.deleteFiles();
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server listening on http://127.0.0.1:" + server.port() + "/api/");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Reply reply;
            try {
                reply = dispatch(exchange, path);
            } catch (Reply failed) {
                reply = failed;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.fail(500, "Server error: " + e);
            }
            // Always HTTP 200: the app reads success or failure from status_code in the body.
            send(exchange, 200, "application/json; charset=utf-8", reply.json().getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply dispatch(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/api/"))
            return Reply.fail(404, "Unknown path " + path);
        String name = path.substring("/api/".length());
        String param = null;
        String key = name;
        Handler handler = routes.get(name);
        int slash = name.indexOf('/');
        if (handler == null && slash >= 0) {
            key = name.substring(0, slash + 1) + "{}";
            handler = routes.get(key);
            param = Request.decode(name.substring(slash + 1));
        }
        if (handler == null)
            return Reply.fail(404, "Unknown endpoint " + name);
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request request = new Request(exchange, store, param, "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/");
        if (!OPEN.contains(key)) {
            if (request.user == null)
                return Reply.fail(401, "Unauthenticated: missing or unknown bearer token.");
            if (!store.verified.contains(request.token) && !BEFORE_OTP.contains(name))
                return Reply.fail(401, "Please verify the OTP sent to your mobile number first.");
        }
        return handler.handle(request);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = store.files.resolve(name).normalize();
        if (!file.getParent().equals(store.files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

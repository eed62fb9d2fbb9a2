// Part of the stand-in for the app's REST backend: the in-memory store. Users, their bearer
// tokens and pending OTPs, further entities by table name, and uploaded files in a temp folder.
// Requests are handled one at a time (the HTTP server's single dispatcher thread), so no locks.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

final class Store {
    static final String[] RATINGS = {"profile_rating", "aspiration_rating", "promising_rating", "average_rating"};
    static final String[] TIERS = {"Silver_TrustScore", "Golden_TrustScore", "Platinum_TrustScore", "Titanium_TrustScore"};
    /** Ratings given and received that each tier needs (the targets HomeFragment shows per level). */
    private static final int[] TIER_GIVEN = {5, 15, 28, 45}, TIER_RECEIVED = {3, 7, 21, 21};

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Bearer token → user id. A token is verified once the OTP sent with it has been checked. */
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    /** Pending OTP by user id. */
    final Map<Integer, String> otps = new HashMap<>();
    /** Further entities by name; "ratings" rows carry rater_id, user_id (the rated user) and RATINGS. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Path files;
    private final Random random = new Random();
    private int lastId;

    Store(Path files) {
        this.files = files;
    }

    int newId() {
        return ++lastId;
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("mobile", mobile);
        user.addProperty("country_code", "+91");
        for (String key : new String[]{"first_name", "last_name", "email", "gender", "about", "address",
                "working_as", "profile", "device_token", "invite_code", "refer_code"})
            user.addProperty(key, "");
        user.addProperty("status", "0");
        user.addProperty("unlocked", 0);
        user.addProperty("private_account", "0");
        user.addProperty("call_status", "private");
        user.add("interests", new JsonArray());
        user.addProperty("created_at", now());
        user.addProperty("updated_at", now());
        users.put(user.get("id").getAsInt(), user);
        return user;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values())
            if (user.get("mobile").getAsString().equals(mobile))
                return user;
        return null;
    }

    /** Gives the user a new, not yet verified token in place of the old one. */
    void issueToken(JsonObject user) {
        if (user.has("token"))
            dropToken(user.get("token").getAsString());
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        user.addProperty("token", token);
    }

    void dropToken(String token) {
        Integer id = tokens.remove(token);
        verified.remove(token);
        if (id != null)
            users.get(id).remove("token");
    }

    /** "Sends" an OTP by SMS: prints it. keepPending resends a code that is still pending. */
    void sendOtp(JsonObject user, boolean keepPending) {
        int id = user.get("id").getAsInt();
        String code = keepPending && otps.containsKey(id) ? otps.get(id) : String.valueOf(1000 + random.nextInt(9000));
        otps.put(id, code);
        String country = user.get("country_code").getAsString().replace("+", "");
        System.out.println("OTP for +" + country + user.get("mobile").getAsString() + ": " + code);
    }

    /** The user as they see themselves: the stored fields plus what their ratings add up to. */
    JsonObject self(JsonObject user) {
        JsonObject view = user.deepCopy();
        int id = user.get("id").getAsInt();
        List<JsonObject> received = table("ratings").stream().filter(r -> r.get("user_id").getAsInt() == id).toList();
        long given = table("ratings").stream().filter(r -> r.get("rater_id").getAsInt() == id).count();
        for (String key : RATINGS)
            view.addProperty(key, String.format(Locale.ROOT, "%.2f",
                    received.stream().mapToDouble(r -> r.get(key).getAsDouble()).average().orElse(0)));
        view.addProperty("review_count", received.size());
        view.addProperty("rating_given", String.valueOf(given));
        view.addProperty("rating_received", String.valueOf(received.size()));
        for (int i = 0; i < TIERS.length; i++)
            view.addProperty(TIERS[i], given >= TIER_GIVEN[i] && received.size() >= TIER_RECEIVED[i] ? 1 : 0);
        // The network is invite-only: an account is unlocked once three contacts have rated it.
        view.addProperty("unlocked", received.size() >= 3 ? 1 : 0);
        return view;
    }

    /** The user as others see them. */
    JsonObject others(JsonObject user) {
        JsonObject view = self(user);
        view.remove("token");
        view.remove("device_token");
        return view;
    }

    /** Stores an upload and returns the URL that serves it. */
    String saveFile(String filename, byte[] content, String baseUrl) throws IOException {
        String name = newId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(files.resolve(name), content);
        return baseUrl + "files/" + name;
    }

    void deleteFiles() {
        try (Stream<Path> list = Files.list(files)) {
            list.forEach(file -> file.toFile().delete());
            Files.delete(files);
        } catch (IOException e) {
            System.err.println("Could not delete " + files + ": " + e);
        }
    }
}

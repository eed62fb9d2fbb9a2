// Part of the stand-in for the app's REST backend: the home area. Tiers and levels, the trust
// card and its QR image, trending video profiles and their filters, trust coins, medals, the
// notification inbox and invite codes for contacts.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import javax.imageio.ImageIO;

final class Home {
    private static final int PAGE_SIZE = 10;

    private Home() {
    }

    static void register(Server server) {
        Store store = server.store;

        server.route("get-badges", r -> {
            JsonObject self = store.self(r.user), level = new JsonObject();
            for (String tier : Store.TIERS)
                level.add(tier, self.get(tier));
            return Reply.ok("Badges", level);
        });

        // The highest tier reached, 0 when none.
        server.route("rookie-level", r -> {
            JsonObject self = store.self(r.user);
            int level = 0;
            for (int i = 0; i < Store.TIERS.length; i++)
                if (self.get(Store.TIERS[i]).getAsInt() == 1)
                    level = i;
            JsonObject data = new JsonObject();
            data.addProperty("rookie_level", String.valueOf(level));
            return Reply.ok("Rookie level", data);
        });

        // The "video" part becomes my video bio (as the video bio upload sends it; the trending list shows it).
        server.route("card-share", r -> {
            String profileUrl = baseUrl(server) + "open/profile?code=" + encode(r.user.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("profile_url", profileUrl);
            data.addProperty("qr_image", store.saveFile("qr.png", qr(profileUrl), baseUrl(server)));
            return Reply.ok("Trust card", data);
        });

        // Verified users with a video bio, other than me, by skill (one of their interests) and
        // lowest profile rating.
        server.route("get-users-list", r -> {
            String skill = r.str("skills"), rating = r.str("rating");
            JsonArray users = new JsonArray();
            for (JsonObject other : store.users.values()) {
                if (other == r.user || !other.get("status").getAsString().equals("1") || !other.has("video_bio"))
                    continue;
                JsonObject view = store.others(other);
                if (skill != null && !other.getAsJsonArray("interests").toString().contains("\"" + skill + "\""))
                    continue;
                if (rating != null && view.get("profile_rating").getAsDouble() < Double.parseDouble(rating))
                    continue;
                JsonObject level = new JsonObject();
                for (String tier : Store.TIERS)
                    level.add(tier, view.remove(tier));
                view.add("user_level", level);
                view.add("thumbnail", view.get("profile"));
                users.add(view);
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return Reply.ok("Users", data);
        });

        // The filters the trending list takes: the interests users hold (one category), their
        // cities and the whole stars of the rating scale.
        server.route("get-skills-filter-list", r -> {
            Set<String> names = new TreeSet<>(), cities = new TreeSet<>();
            for (JsonObject user : store.users.values()) {
                user.getAsJsonArray("interests").forEach(name -> names.add(name.getAsString()));
                if (!user.get("address").getAsString().isBlank())
                    cities.add(user.get("address").getAsString());
            }
            JsonArray subcategories = new JsonArray(), locations = new JsonArray(), ratings = new JsonArray();
            for (String name : names)
                subcategories.add(skill(subcategories.size() + 2, name, 1, null));
            JsonArray skills = new JsonArray();
            skills.add(skill(1, "Interests", 0, subcategories));
            for (String city : cities) {
                JsonObject location = new JsonObject();
                location.addProperty("city", city);
                locations.add(location);
            }
            for (int star = 1; star <= 5; star++)
                ratings.add(String.valueOf(star));
            JsonObject data = new JsonObject();
            data.add("locations", locations);
            data.add("ratings", ratings);
            data.add("skills", skills);
            return Reply.ok("Filters", data);
        });

        // Coins awarded to me ("trust_coins" rows: user_id, trust_coin), oldest first.
        server.route("get-trust-coin", r -> {
            JsonArray coins = new JsonArray();
            for (JsonObject row : mine(store, "trust_coins", r))
                coins.add(row);
            return Reply.ok("Trust coins", coins);
        });

        // Gives the user a medal; 1..11 as the medal carousel orders them.
        server.route("add-medal", r -> {
            String[] names = {"Charmer", "The Star", "Trust", "Honesty", "The Legend", "The Braveheart",
                    "Cutie patootie", "Most sexy", "I'm Cool", "The Nerdy", "The Fashionista"};
            int medal = Integer.parseInt(String.valueOf(r.str("medal_id")));
            JsonObject to = r.str("user_id") != null ? store.users.get(Integer.valueOf(r.str("user_id"))) : null;
            if (to == null)
                to = store.userByMobile(String.valueOf(r.str("mobile_number")));
            if (medal < 1 || medal > names.length || to == null || to == r.user)
                throw Reply.fail(400, "This medal can't be given.");
            String name = "Medal of " + names[medal - 1];
            JsonObject data = new JsonObject(), row = new JsonObject();
            data.addProperty("name", name);
            data.addProperty("notification_msg", r.user.get("first_name").getAsString() + " gave you the " + name + "!");
            row.addProperty("id", store.newId());
            row.add("user_id", to.get("id"));
            row.add("sender_id", r.user.get("id"));
            row.addProperty("status", 0);
            row.add("medal_data", data);
            store.table("user_medals").add(row);
            JsonObject payload = new JsonObject();
            payload.addProperty("medal", name);
            notify(store, to, r.user, "medal_received", data.get("notification_msg").getAsString(), payload);
            return Reply.ok("Medal given successfully.", null);
        });

        server.route("user-medals", r -> {
            JsonObject data = new JsonObject();
            JsonArray medals = new JsonArray();
            mine(store, "user_medals", r).forEach(medals::add);
            data.add("data", medals);
            return Reply.ok("Medals", data);
        });

        server.route("read-medal", r -> {
            for (JsonObject row : mine(store, "user_medals", r))
                if (row.get("id").getAsString().equals(r.str("id"))) {
                    row.addProperty("status", 1);
                    return Reply.ok("Medal read", null);
                }
            throw Reply.fail(404, "No such medal.");
        });

        // My inbox ("notifications" rows: user_id, from, message, payload, sender_id), newest first.
        server.route("notifications", r -> {
            List<JsonObject> rows = new ArrayList<>(mine(store, "notifications", r));
            Collections.reverse(rows);
            int page = Math.max(1, Integer.parseInt(r.str("page") != null ? r.str("page") : "1"));
            JsonArray items = new JsonArray();
            for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
                JsonObject item = row.deepCopy();
                JsonObject sender = store.users.get(row.get("sender_id").getAsInt());
                if (sender != null)
                    item.add("sender_data", store.others(sender));
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("data", items);
            data.addProperty("total", rows.size());
            data.addProperty("unread_count", rows.stream().filter(n -> n.get("read").getAsInt() == 0).count());
            return Reply.ok("Notifications", data);
        });

        server.route("read-all", r -> {
            mine(store, "notifications", r).forEach(n -> n.addProperty("read", 1));
            return Reply.ok("All notifications read.", null);
        });

        server.route("delete-notification/", r -> {
            store.table("notifications").removeAll(mine(store, "notifications", r));
            return Reply.ok("Notifications cleared successfully.", new JsonObject());
        });

        // My invite code for a contact; is_invite tells that it was sent to them before.
    }

    /** Adds a notification to the user's inbox. */
    static void notify(Store store, JsonObject to, JsonObject sender, String from, String message, JsonObject payload) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.add("user_id", to.get("id"));
        row.addProperty("from", from);
        row.addProperty("message", message);
        row.add("payload", payload != null ? payload : new JsonObject());
        row.addProperty("sender_id", sender != null ? sender.get("id").getAsInt() : 0);
        row.addProperty("read", 0);
        row.addProperty("created_at", Store.now());
        store.table("notifications").add(row);
    }

    /** The rows of a table that belong to the caller. */
    private static List<JsonObject> mine(Store store, String table, Request r) {
        int id = r.user.get("id").getAsInt();
        return store.table(table).stream().filter(row -> row.get("user_id").getAsInt() == id).toList();
    }

    private static JsonObject skill(int id, String name, int parent, JsonArray subcategory) {
        JsonObject skill = new JsonObject();
        skill.addProperty("id", id);
        skill.addProperty("name", name);
        skill.addProperty("parent_id", parent);
        skill.addProperty("sequence_no", id);
        skill.addProperty("status", 1);
        skill.addProperty("created_at", Store.now());
        skill.addProperty("updated_at", Store.now());
        if (subcategory != null)
            skill.add("subcategory", subcategory);
        return skill;
    }

    private static String baseUrl(Server server) {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private static String encode(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A square code image of the text's bits (a stand-in for a QR encoder, which isn't served here). */
    private static byte[] qr(String text) throws IOException {
        byte[] bits = text.getBytes(StandardCharsets.UTF_8);
        int side = (int) Math.ceil(Math.sqrt(bits.length * 8.0)), cell = 6;
        BufferedImage image = new BufferedImage(side * cell, side * cell, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < side * side; i++) {
            boolean on = i < bits.length * 8 && (bits[i / 8] >> (7 - i % 8) & 1) == 1;
            for (int y = 0; y < cell; y++)
                for (int x = 0; x < cell; x++)
                    image.setRGB(i % side * cell + x, i / side * cell + y, on ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

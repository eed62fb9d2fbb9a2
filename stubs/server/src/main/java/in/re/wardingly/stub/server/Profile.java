// Part of the stand-in for the app's REST backend: the own-profile endpoints. The interest
// catalogue (groups and their interests), each user's interests, the video bio and the
// public call status.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Profile {
    /** The catalogue the backend starts with: each group, then its interests. */
    private static final String[][] CATALOGUE = {
            {"Technology", "Android", "Java", "Kotlin", "Design", "Data science"},
            {"Business", "Marketing", "Sales", "Finance", "Start-ups"},
            {"Lifestyle", "Travel", "Music", "Cooking", "Sports", "Reading"},
    };

    private Profile() {
    }

    static void register(Server server) {
        Store store = server.store;
        List<JsonObject> interests = store.table("interests");
        for (String[] group : CATALOGUE) {
            int parent = 0;
            for (int i = 0; i < group.length; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("id", store.newId());
                row.addProperty("name", group[i]);
                row.addProperty("parent_id", parent);
                row.addProperty("sequence_no", i);
                row.addProperty("status", 1);
                row.addProperty("created_at", Store.now());
                row.addProperty("updated_at", Store.now());
                interests.add(row);
                if (i == 0)
                    parent = row.get("id").getAsInt();
            }
        }

        server.route("get-interest-list", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : interests) {
                if (group.get("parent_id").getAsInt() != 0)
                    continue;
                JsonObject view = group.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject item : interests)
                    if (item.get("parent_id").getAsInt() == group.get("id").getAsInt())
                        items.add(item);
                view.add("subcategory", items);
                groups.add(view);
            }
            return Reply.ok("Interest list", groups);
        });

        server.route("get-my-interests", r -> {
            JsonArray mine = new JsonArray();
            for (JsonObject row : mine(store, r.user)) {
                JsonObject item = new JsonObject();
                item.add("interest_id", row.get("interest_id"));
                item.add("interest_data", interest(interests, row.get("interest_id").getAsInt()));
                mine.add(item);
            }
            return Reply.ok("My interests", mine);
        });

        // The ids sent are the whole selection: they replace what the user had.
        server.route("add-interest", r -> {
            List<String> ids = r.query.getOrDefault("interest_id", List.of());
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : ids) {
                JsonObject item = id.matches("\\d+") ? interest(interests, Integer.parseInt(id)) : null;
                if (item == null || item.get("parent_id").getAsInt() == 0)
                    throw Reply.fail(400, "Unknown interest " + id);
                if (!chosen.contains(item))
                    chosen.add(item);
            }
            if (chosen.isEmpty())
                throw Reply.fail(400, "interest_id is required");
            store.table("user_interests").removeAll(mine(store, r.user));
            for (JsonObject item : chosen) {
                JsonObject row = new JsonObject();
                row.add("user_id", r.user.get("id"));
                row.add("interest_id", item.get("id"));
                store.table("user_interests").add(row);
            }
            names(store, r.user, interests);
            return Reply.ok("Interests added successfully.", null);
        });

        server.route("remove-interest", r -> {
            String id = r.str("interest_id");
            if (!store.table("user_interests").removeIf(row -> row.get("user_id").equals(r.user.get("id"))
                    && row.get("interest_id").getAsString().equals(id)))
                throw Reply.fail(404, "This interest is not in your list.");
            names(store, r.user, interests);
            return Reply.ok("Interest removed successfully.", null);
        });

        server.route("add-video-bio", r -> {
            String url = r.file("video");
            if (url == null)
                throw Reply.fail(400, "video is required");
            r.user.addProperty("video_bio", url);
            r.user.addProperty("updated_at", Store.now());
            return Reply.ok("Video bio uploaded successfully.", null);
        });

        // No video bio: data holds no file.
        server.route("get-video-bio", r -> {
            JsonObject bio = new JsonObject();
            if (r.user.has("video_bio"))
                bio.add("file", r.user.get("video_bio"));
            return Reply.ok("Video bio", bio);
        });

        server.route("delete-video-bio", r -> {
            if (r.user.remove("video_bio") == null)
                throw Reply.fail(404, "You have no video bio.");
            return Reply.ok("Video bio deleted successfully.", null);
        });

        server.route("update-public-call-status", r -> {
            String status = r.str("call_status");
            if (!"public".equals(status) && !"private".equals(status))
                throw Reply.fail(400, "call_status must be public or private");
            r.user.addProperty("call_status", status);
            return Reply.ok("Call status updated successfully.", status.equals("public") ? 1 : 0);
        });
    }

    private static List<JsonObject> mine(Store store, JsonObject user) {
        return store.table("user_interests").stream().filter(row -> row.get("user_id").equals(user.get("id"))).toList();
    }

    private static JsonObject interest(List<JsonObject> interests, int id) {
        return interests.stream().filter(item -> item.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** The user's "interests": the names others see (public profiles, user status). */
    private static void names(Store store, JsonObject user, List<JsonObject> interests) {
        JsonArray names = new JsonArray();
        for (JsonObject row : mine(store, user))
            names.add(interest(interests, row.get("interest_id").getAsInt()).get("name"));
        user.add("interests", names);
    }
}

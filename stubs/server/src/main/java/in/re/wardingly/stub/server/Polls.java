// Part of the stand-in for the app's REST backend: text polls (asked in a category, rated by others)
// and photo polls (one photo rated, or 2–4 photos compared by likes, each running for the hours
// chosen), with their share links and the invites to them (to all contacts once a day, or to chosen ones).
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

final class Polls {
    private static final String[] CATEGORIES = {"Gadgets", "Travel", "Education Courses", "Property"};

    private Polls() {
    }

    static void register(Server server) {
        Store store = server.store;

        server.route("get-products-categories", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(i + 1));
                c.addProperty("name", CATEGORIES[i]);
                list.add(c);
            }
            return Reply.ok("Categories", list);
        });

        server.route("create-poll", r -> {
            String question = r.str("question");
            if (question == null || question.isEmpty())
                throw Reply.fail(400, "Please enter valid question");
            String category = r.str("category_id");
            if (category == null || !category.matches("[1-" + CATEGORIES.length + "]"))
                throw Reply.fail(400, "Unknown category");
            JsonObject poll = new JsonObject();
            poll.addProperty("id", String.valueOf(store.newId()));
            poll.addProperty("user_id", r.user.get("id").getAsString());
            poll.addProperty("category_id", category);
            poll.addProperty("title", r.str("title"));
            poll.addProperty("question", question);
            poll.addProperty("created_by", name(r.user));
            poll.addProperty("created_at", Store.now());
            store.table("polls").add(poll);
            return Reply.ok("Your question has been posted.", poll);
        });

        server.route("get-my-polls", r -> Reply.ok("My polls", withRatings(store, "polls", "poll_ratings", r.user, true)));
        server.route("get-polls", r -> Reply.ok("Polls", withRatings(store, "polls", "poll_ratings", r.user, false)));

        server.route("add-poll-rating", r -> {
            JsonObject poll = find(store.table("polls"), r.str("poll_id"));
            double rating = number(r.str("rating"));
            if (rating <= 0 || rating > 5)
                throw Reply.fail(400, "rating must be between 0 and 5");
            rate(store.table("poll_ratings"), poll, r.user, "rating", r.str("rating"));
            return Reply.ok("Thanks for your rating.", null);
        });

        Server.Handler url = r -> {
            String id = r.str("poll_id");
            JsonObject poll = findOrNull(store.table("polls"), id);
            if (poll == null)
                poll = find(store.table("photo_polls"), id);
            if (!poll.has("encrypted_url"))
                poll.addProperty("encrypted_url", r.baseUrl + "poll/" + UUID.randomUUID().toString().substring(0, 8));
            return Reply.ok("Poll link", poll);
        };
        server.route("photo-poll-rating-url", url);
        server.route("get-polls-url", url);

        // Invites to my poll: to all my contacts (pr_quick, ph_quick, pc_quick: once a day each) or
        // to the numbers chosen (pr_sel, ph_sel, pc_sel: from the same daily quota).
        server.route("send-product-invites", r -> invite(store, r, "polls", null));
        server.route("send-product-invites-selected", r -> invite(store, r, "polls", r.str("mobiles")));
        server.route("send-photo-invites", r -> invite(store, r, "photo_polls", null));
        server.route("send-photo-invites-selected", r -> invite(store, r, "photo_polls", r.str("mobiles")));

        server.route("add-photo", r -> Reply.ok("Your photo poll is live.", photoPoll(store, r, "photo", 1, 1)));
        server.route("add-compare-photo", r -> Reply.ok("Your compare poll is live.", photoPoll(store, r, "compare", 2, 4)));

        server.route("my-photo-poll-list", r -> Reply.ok("My photo polls", photoPolls(store, r.user, "photo", true)));
        server.route("my-compare-photo-poll-list", r -> Reply.ok("My compare polls", photoPolls(store, r.user, "compare", true)));
        server.route("photo-poll-list", r -> Reply.ok("Photo polls", photoPolls(store, r.user, "photo", false)));
        server.route("compare-photo-poll-list", r -> Reply.ok("Compare polls", photoPolls(store, r.user, "compare", false)));

        // reference_id is one photo of a poll; a rating (single poll) or likes=1 (compare poll).
        server.route("add-photo-poll-rating", r -> {
            String ref = r.str("reference_id");
            JsonObject photo = findOrNull(store.table("photo_polls"), ref);
            for (JsonObject p : store.table("photo_polls"))
                for (var e : p.getAsJsonArray("post_data"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(ref))
                        photo = e.getAsJsonObject();
            if (photo == null)
                throw Reply.fail(404, "No such photo");
            if (r.str("likes") != null) {
                rate(store.table("photo_ratings"), photo, r.user, "likes", "1");
            } else {
                double rating = number(r.str("rating"));
                if (rating <= 0 || rating > 5)
                    throw Reply.fail(400, "rating must be between 0 and 5");
                rate(store.table("photo_ratings"), photo, r.user, "rating", r.str("rating"));
            }
            return Reply.ok("Thanks for your vote.", null);
        });
    }

    private static JsonObject photoPoll(Store store, Request r, String type, int min, int max) {
        List<String> files = r.files.values().stream().flatMap(List::stream).toList();
        if (files.size() < min)
            throw Reply.fail(400, min > 1 ? "Please Add more than 1 photo for Compare Poll" : "Please add a photo");
        if (files.size() > max)
            throw Reply.fail(400, "At most " + max + " photos");
        String title = r.str("title");
        if (title == null || title.isBlank())
            throw Reply.fail(400, "Please Rate My Photo");
        String hours = r.str("duration");
        if (hours == null || !hours.matches("[1-9]\\d*"))
            throw Reply.fail(400, "duration must be a number of hours");
        JsonObject poll = new JsonObject();
        poll.addProperty("id", String.valueOf(store.newId()));
        poll.addProperty("user_id", r.user.get("id").getAsString());
        poll.addProperty("type", type);
        poll.addProperty("title", title);
        poll.addProperty("duration_in_hours", hours);
        poll.addProperty("name", name(r.user));
        poll.addProperty("created_by", name(r.user));
        poll.addProperty("created_at", Store.now());
        JsonArray photos = new JsonArray();
        for (String url : files) {
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(store.newId()));
            p.addProperty("post_id", poll.get("id").getAsString());
            p.addProperty("post_file", url);
            photos.add(p);
        }
        poll.add("post_data", photos);
        poll.add("postData", photos);
        poll.addProperty("post_file", files.get(0));
        store.table("photo_polls").add(poll);
        return poll;
    }

    private static JsonArray photoPolls(Store store, JsonObject me, String type, boolean mine) {
        JsonArray out = new JsonArray();
        String id = me.get("id").getAsString();
        for (JsonObject p : store.table("photo_polls")) {
            if (!p.get("type").getAsString().equals(type) || mine != p.get("user_id").getAsString().equals(id))
                continue;
            JsonObject copy = p.deepCopy();
            copy.addProperty("duration", left(p));
            if (type.equals("photo")) {
                summarise(store.table("photo_ratings"), copy, me);
                out.add(copy);
                continue;
            }
            int rated = 0, liked = 0;
            for (var e : copy.getAsJsonArray("post_data")) {
                JsonObject photo = e.getAsJsonObject();
                summarise(store.table("photo_ratings"), photo, me);
                rated |= photo.get("rated").getAsInt();
                liked |= photo.get("liked").getAsInt();
            }
            copy.addProperty("rated", rated);
            copy.addProperty("liked", liked);
            out.add(copy);
        }
        return out;
    }

    /** The time a poll has left, "days:hours:minutes", or "expired". */
    private static String left(JsonObject poll) {
        long ms = Ratings.time(poll.get("created_at").getAsString()) + poll.get("duration_in_hours").getAsLong() * 3_600_000
                - System.currentTimeMillis();
        long minutes = (ms + 59_999) / 60_000;
        return ms <= 0 ? "expired" : minutes / 1440 + ":" + minutes / 60 % 24 + ":" + minutes % 60;
    }

    /** Invites numbers to my poll; the registered ones are notified, the rest would get an SMS. */
    private static Reply invite(Store store, Request r, String table, String chosen) {
        String type = r.str("type");
        if (type == null || !type.matches(table.equals("polls") ? "pr_(quick|sel)" : "p[hc]_(quick|sel)"))
            throw Reply.fail(400, "Unknown invite type");
        JsonObject poll = find(store.table(table), r.str("poll_id"));
        if (!poll.get("user_id").getAsString().equals(r.user.get("id").getAsString()))
            throw Reply.fail(403, "You can invite only to your own poll");
        if (chosen != null && chosen.isBlank())
            throw Reply.fail(400, "mobiles is required");
        String quota = type.replace("_sel", "_quick");
        if (Ratings.usedToday(store, r.user, quota))
            throw Reply.fail(429, "Your quick poll request is used, please wait for 24 hrs to use it.");
        List<String> mobiles = new java.util.ArrayList<>();
        if (chosen != null)
            for (String m : chosen.split(","))
                mobiles.add(m.trim());
        else
            for (JsonObject c : store.table("contacts"))
                if (c.get("owner_id").getAsInt() == Ratings.id(r.user))
                    mobiles.add(c.get("mobile").getAsString());
        store.table("bulk_invites").add(Ratings.row("sender_id", Ratings.id(r.user), "quota", quota, "type", type,
                "poll_id", poll.get("id").getAsString(), "mobiles", String.join(",", mobiles), "created_at", Store.now()));
        for (String mobile : mobiles) {
            JsonObject target = store.userByMobile(mobile);
            if (target != null && target != r.user)
                Home.notify(store, target, r.user, "photo_polls", name(r.user) + " asks for your opinion in a poll.",
                        Ratings.row("poll_id", poll.get("id").getAsString()));
        }
        return Reply.ok("Poll invites sent to " + mobiles.size() + " contacts.", null);
    }

    private static JsonArray withRatings(Store store, String table, String ratings, JsonObject me, boolean mine) {
        JsonArray out = new JsonArray();
        String id = me.get("id").getAsString();
        for (JsonObject p : store.table(table))
            if (mine == p.get("user_id").getAsString().equals(id)) {
                JsonObject copy = p.deepCopy();
                summarise(store.table(ratings), copy, me);
                out.add(copy);
            }
        return out;
    }

    /** Adds ratings_count, overall_rating, likes, rating_by_user, rated and liked to the item. */
    private static void summarise(List<JsonObject> ratings, JsonObject item, JsonObject me) {
        String id = item.get("id").getAsString();
        int count = 0, likes = 0, rated = 0, liked = 0;
        double sum = 0;
        String mine = "0";
        for (JsonObject v : ratings) {
            if (!v.get("item_id").getAsString().equals(id))
                continue;
            boolean byMe = v.get("user_id").getAsString().equals(me.get("id").getAsString());
            if (v.has("rating")) {
                count++;
                sum += number(v.get("rating").getAsString());
                if (byMe) {
                    rated = 1;
                    mine = v.get("rating").getAsString();
                }
            }
            if (v.has("likes")) {
                likes++;
                if (byMe)
                    liked = 1;
            }
        }
        item.addProperty("ratings_count", String.valueOf(count));
        item.addProperty("overall_rating", count == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / count));
        item.addProperty("likes", String.valueOf(likes));
        item.addProperty("rating_by_user", mine);
        item.addProperty("rated", rated);
        item.addProperty("liked", liked);
    }

    private static void rate(List<JsonObject> ratings, JsonObject item, JsonObject me, String key, String value) {
        String id = item.get("id").getAsString(), user = me.get("id").getAsString();
        if (item.has("user_id") && item.get("user_id").getAsString().equals(user))
            throw Reply.fail(400, "You cannot rate your own poll");
        JsonObject row = null;
        for (JsonObject v : ratings)
            if (v.get("item_id").getAsString().equals(id) && v.get("user_id").getAsString().equals(user))
                row = v;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("item_id", id);
            row.addProperty("user_id", user);
            ratings.add(row);
        }
        row.addProperty(key, value);
    }

    private static JsonObject findOrNull(List<JsonObject> table, String id) {
        for (JsonObject p : table)
            if (p.get("id").getAsString().equals(id))
                return p;
        return null;
    }

    private static JsonObject find(List<JsonObject> table, String id) {
        JsonObject p = findOrNull(table, id);
        if (p == null)
            throw Reply.fail(404, "No such poll");
        return p;
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String name(JsonObject user) {
        String n = (user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()).trim();
        return n.isEmpty() ? user.get("mobile").getAsString() : n;
    }
}

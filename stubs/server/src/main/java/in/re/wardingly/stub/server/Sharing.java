// Part of the stand-in for the app's REST backend: the sharing endpoints. My trust-score summary
// link (public or for chosen mobiles, with a validity, paused or running), the link durations,
// my trust card's settings and their history, my card's public URL, and sharing my profile with
// a contact (with the address-book match, sync, that picks the contacts).
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

final class Sharing {
    /** Link validities offered, in days; 0 = until I stop it, last (the app drops or reverses it). */
    private static final int[] DAYS = {1, 2, 3, 7, 0};
    private static final String[] TOGGLES = {"general_rating", "professional_rating", "social_rating", "credit_rating"};
    private static final String[] CARD = {"show_ratings", "overall_rating", "professional_rating", "social_rating",
            "credit_rating", "my_interests"};

    private Sharing() {
    }

    static void register(Server server) {
        Store store = server.store;

        server.route("get-poll-durations", r -> {
            JsonArray list = new JsonArray();
            for (int days : DAYS) {
                JsonObject d = new JsonObject();
                d.addProperty("duration_in_days", String.valueOf(days));
                d.addProperty("duration_in_hours", String.valueOf(days * 24));
                list.add(d);
            }
            return Reply.ok("Durations", list);
        });

        server.route("get-summary-preference", r -> Reply.ok("Summary preference", summary(store, r.user)));

        // Creates my link, or replaces its settings while keeping its URL.
        server.route("add-share-summary", r -> {
            String access = r.str("access_type");
            if (!"public".equals(access) && !"private".equals(access))
                throw Reply.fail(400, "access_type must be public or private");
            String mobiles = r.str("mobiles") == null ? "" : r.str("mobiles").replace(" ", "");
            if (access.equals("private") && mobiles.isEmpty())
                throw Reply.fail(400, "Please select the contacts to share your score with.");
            String duration = r.str("duration") == null || r.str("duration").isBlank() ? "0" : r.str("duration");
            if (!duration.matches("\\d+"))
                throw Reply.fail(400, "duration must be a number of hours");
            JsonObject link = link(store, r.user);
            if (link == null) {
                link = new JsonObject();
                link.addProperty("summary_id", store.newId());
                link.addProperty("user_id", r.user.get("id").getAsInt());
                link.addProperty("profile_summary_url", r.baseUrl + "score/" + UUID.randomUUID().toString().substring(0, 8));
                link.addProperty("views", "0");
                store.table("score_links").add(link);
            }
            for (String key : TOGGLES)
                link.addProperty(key, "1".equals(r.str(key)) ? "1" : "0");
            link.addProperty("duration", duration);
            link.addProperty("access_type", access);
            link.addProperty("mobiles", access.equals("private") ? mobiles : "");
            link.addProperty("status", "1");
            link.addProperty("created_at", Store.now());
            return Reply.ok(access.equals("private") ? "Your score has been shared with the selected contacts."
                    : "Your score link is ready to share.", null);
        });

        server.route("update-summary-status", r -> {
            JsonObject link = link(store, r.user);
            if (link == null)
                throw Reply.fail(404, "You have not shared your score yet.");
            String status = r.str("status");
            if (!"0".equals(status) && !"1".equals(status))
                throw Reply.fail(400, "status must be 0 or 1");
            link.addProperty("status", status);
            return Reply.ok(status.equals("0") ? "Your score link is paused." : "Your score link is live again.",
                    summary(store, r.user));
        });

        // My card settings, newest (the current one) first; a new user starts from one showing all.
        server.route("get-cards", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.table("cards"))
                if (card.get("user_id").getAsInt() == r.user.get("id").getAsInt())
                    cards.add(card);
            if (cards.isEmpty()) {
                JsonObject card = card(store, r.user, r.user.get("about").getAsString());
                for (String key : CARD)
                    card.addProperty(key, 1);
                cards.add(card);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = cards.size() - 1; i >= 0; i--)
                newestFirst.add(cards.get(i));
            JsonObject data = new JsonObject();
            data.add("data", newestFirst);
            return Reply.ok("Cards", data);
        });

        server.route("save-card", r -> {
            for (String key : CARD)
                if (!"0".equals(r.str(key)) && !"1".equals(r.str(key)))
                    throw Reply.fail(400, key + " must be 0 or 1");
            for (JsonObject old : store.table("cards"))
                if (old.get("user_id").getAsInt() == r.user.get("id").getAsInt())
                    old.addProperty("status", 0);
            JsonObject card = card(store, r.user, r.str("my_bio") == null ? "" : r.str("my_bio"));
            for (String key : CARD)
                card.addProperty(key, Integer.parseInt(r.str(key)));
            return Reply.ok("Your card has been saved.", card);
        });

        // Lets one registered user see my profile for the given hours (until end_time, which Ratings
        // reads; 0 hours is until I stop), and tells them so.
        server.route("profile-share", r -> {
            String receiver = r.str("receiver_id");
            JsonObject to = receiver != null && receiver.matches("\\d+") ? store.users.get(Integer.parseInt(receiver)) : null;
            if (to == null || to == r.user)
                throw Reply.fail(404, "This contact is not on the app.");
            JsonObject share = new JsonObject();
            share.addProperty("id", store.newId());
            share.addProperty("user_id", r.user.get("id").getAsInt());
            share.addProperty("receiver_id", to.get("id").getAsInt());
            share.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            share.addProperty("time", r.str("time") == null ? "0" : r.str("time"));
            long hours = Long.parseLong(share.get("time").getAsString());
            share.addProperty("end_time", hours == 0 ? "9999-12-31 23:59:59"
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(System.currentTimeMillis() + hours * 3_600_000L));
            share.addProperty("view_post", "1".equals(r.str("view_post")) ? "1" : "0");
            share.addProperty("view_review", "1".equals(r.str("view_review")) ? "1" : "0");
            share.addProperty("created_at", Store.now());
            store.table("profile_shares").add(share);
            JsonObject payload = new JsonObject();
            payload.addProperty("token", share.get("token").getAsString());
            Home.notify(store, to, r.user, "shareprofile", r.user.get("first_name").getAsString() + " shared their profile with you.", payload);
            return Reply.ok("Your profile has been shared with " + to.get("first_name").getAsString() + ".", share);
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject link(Store store, JsonObject user) {
        for (JsonObject link : store.table("score_links"))
            if (link.get("user_id").getAsInt() == user.get("id").getAsInt())
                return link;
        return null;
    }

    /** My link's settings; before any share, the defaults the screens start from (public, no URL). */
    private static JsonObject summary(Store store, JsonObject user) {
        JsonObject link = link(store, user);
        if (link == null) {
            JsonObject none = new JsonObject();
            for (String key : TOGGLES)
                none.addProperty(key, "0");
            none.addProperty("duration", "0");
            none.addProperty("access_type", "public");
            none.addProperty("profile_summary_url", "");
            none.addProperty("mobiles", "");
            none.addProperty("status", "1");
            none.addProperty("views", "0");
            return none;
        }
        JsonObject view = link.deepCopy();
        long hours = Long.parseLong(link.get("duration").getAsString());
        if (hours > 0) {
            long left;
            try {
                long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                        .parse(link.get("created_at").getAsString()).getTime();
                left = (created + hours * 3_600_000L - System.currentTimeMillis()) / 60_000L;
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            view.addProperty("valid_till", left <= 0 ? "expired" : left / 1440 + ":" + left % 1440 / 60 + ":" + left % 60);
        }
        return view;
    }

    private static JsonObject card(Store store, JsonObject user, String bio) {
        JsonObject card = new JsonObject();
        card.addProperty("id", store.newId());
        card.addProperty("user_id", user.get("id").getAsInt());
        card.addProperty("my_bio", bio);
        card.addProperty("status", 1);
        card.addProperty("created_at", Store.now());
        card.addProperty("updated_at", Store.now());
        store.table("cards").add(card);
        return card;
    }
}

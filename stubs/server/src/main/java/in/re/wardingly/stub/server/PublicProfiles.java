// Part of the stand-in for the app's REST backend: public profiles and video calls. A public
// profile's detail, access requests to a private one, the rating filters, video-call requests
// between users (sent, received, accepted or rejected) and the session token of an accepted call.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeSet;
import java.util.UUID;

final class PublicProfiles {

    private PublicProfiles() {
    }

    static void register(Server server) {
        Store store = server.store;

        // Sets call_status, which know-more reports and add-request requires of the receiver.
        // Keeps the uploaded "video" part as the user's video bio (a URL, as get-user-status lists it).
        // A public profile: the user as others see them, with video_bio as {"file": url}.
        server.route("know-more", r -> {
            JsonObject view = store.others(user(store, required(r, "user_id")));
            JsonElement video = view.remove("video_bio");
            if (video != null) {
                JsonObject bio = new JsonObject();
                bio.add("file", video);
                view.add("video_bio", bio);
            }
            return Reply.ok("Profile details", view);
        });

        server.route("request-view-profile", r -> {
            JsonObject owner = user(store, required(r, "user_id"));
            if (owner == r.user)
                throw Reply.fail(400, "You can't ask for access to your own profile.");
            for (JsonObject row : store.table("profile_access_requests"))
                if (row.get("user_id").equals(owner.get("id")) && row.get("requester_id").equals(r.user.get("id")))
                    return Reply.ok("You have already asked to see this profile.", row);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.add("user_id", owner.get("id"));
            row.add("requester_id", r.user.get("id"));
            row.addProperty("mobile", r.str("mobile"));
            row.addProperty("status", "pending");
            row.addProperty("created_at", Store.now());
            store.table("profile_access_requests").add(row);
            return Reply.ok("Your request to view the profile has been sent.", row);
        });

        // "All", then "Above N" for each whole rating that some listed profile reaches.
        server.route("get-filters", r -> {
            TreeSet<Integer> floors = new TreeSet<>();
            for (JsonObject other : store.users.values())
                if (other != r.user && other.has("video_bio")) {
                    int floor = (int) Double.parseDouble(store.self(other).get("profile_rating").getAsString());
                    if (floor > 0)
                        floors.add(floor);
                }
            JsonArray filters = new JsonArray();
            filters.add(filter(store, "All", ""));
            for (int floor : floors)
                filters.add(filter(store, "Above " + floor, String.valueOf(floor)));
            return Reply.ok("Filters", filters);
        });

        server.route("add-request", r -> {
            JsonObject receiver = user(store, required(r, "receiver_id"));
            String date = required(r, "date"), time = required(r, "time");
            if (receiver == r.user)
                throw Reply.fail(400, "You can't request a video call with yourself.");
            if (!receiver.get("call_status").getAsString().equals("public"))
                throw Reply.fail(403, "This user doesn't take video call requests.");
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(store.newId()));
            row.addProperty("user_id", r.user.get("id").getAsString());
            row.addProperty("receiver_id", receiver.get("id").getAsString());
            row.addProperty("date", date);
            row.addProperty("time", time);
            row.addProperty("description", r.str("description") != null ? r.str("description") : "");
            row.addProperty("request_status", "pending");
            row.addProperty("created_at", Store.now());
            row.addProperty("updated_at", Store.now());
            store.table("call_requests").add(row);
            return Reply.ok("Your video call request has been sent.", row);
        });

        server.route("get-request-list", r -> Reply.ok("Requests", requests(store, r.user, "receiver_id", "user_id")));

        server.route("get-my-request-list", r -> Reply.ok("My requests", requests(store, r.user, "user_id", "receiver_id")));

        // Only the receiver answers a pending request.
        server.route("update-request", r -> {
            String id = required(r, "id"), status = required(r, "request_status");
            if (!status.equals("accepted") && !status.equals("rejected"))
                throw Reply.fail(400, "request_status must be accepted or rejected");
            JsonObject row = store.table("call_requests").stream().filter(q -> q.get("id").getAsString().equals(id))
                    .findFirst().orElseThrow(() -> Reply.fail(404, "No such request."));
            if (!row.get("receiver_id").getAsString().equals(r.user.get("id").getAsString()))
                throw Reply.fail(403, "Only the receiver can answer this request.");
            if (!row.get("request_status").getAsString().equals("pending"))
                throw Reply.fail(409, "This request has already been " + row.get("request_status").getAsString() + ".");
            row.addProperty("request_status", status);
            row.addProperty("updated_at", Store.now());
            return Reply.ok("Request " + status + ".", row);
        });

        // A call's channel is "<sender's first name>_<sender's id>"; both parties of an accepted
        // request get a token for it, the sender "for": "sender", the receiver "for": "receiver".
        server.route("generate-agora-token2", r -> {
            String channel = required(r, "channelName"), role = required(r, "for");
            String me = r.user.get("id").getAsString();
            for (JsonObject row : store.table("call_requests")) {
                JsonObject sender = store.users.get(row.get("user_id").getAsInt());
                String party = role.equals("sender") ? row.get("user_id").getAsString() : row.get("receiver_id").getAsString();
                if (row.get("request_status").getAsString().equals("accepted") && party.equals(me)
                        && channel.equals(sender.get("first_name").getAsString() + "_" + sender.get("id").getAsString())) {
                    JsonObject session = new JsonObject();
                    session.addProperty("channel_name", channel);
                    // The agora_token here is a random UUID with its dashes removed, not a token
                    // signed with an app certificate for this channel and user, as Agora's token
                    // builders produce.
                    session.addProperty("agora_token", UUID.randomUUID().toString().replace("-", ""));
                    session.addProperty("user_id", me);
                    store.table("call_sessions").add(session);
                    return Reply.ok("Token generated.", session);
                }
            }
            throw Reply.fail(403, "There is no accepted video call for this channel.");
        });
    }

    /** The requests where `mine` is the user, each with the other party as userdata. */
    private static JsonArray requests(Store store, JsonObject user, String mine, String other) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.table("call_requests"))
            if (row.get(mine).getAsString().equals(user.get("id").getAsString())) {
                JsonObject item = row.deepCopy();
                JsonObject party = store.others(store.users.get(row.get(other).getAsInt()));
                party.addProperty("description", row.get("description").getAsString());
                if (party.has("video_bio"))
                    party.add("videoUrl", party.get("video_bio"));
                item.add("userdata", party);
                list.add(item);
            }
        return list;
    }

    private static JsonObject filter(Store store, String name, String value) {
        JsonObject filter = new JsonObject();
        filter.addProperty("id", String.valueOf(store.newId()));
        filter.addProperty("name", name);
        filter.addProperty("value", value);
        return filter;
    }

    private static JsonObject user(Store store, String id) {
        JsonObject user = null;
        try {
            user = store.users.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (user == null)
            throw Reply.fail(404, "No such user.");
        return user;
    }

    private static String required(Request r, String key) {
        String value = r.str(key);
        if (value == null || value.isBlank())
            throw Reply.fail(400, key + " is required");
        return value.trim();
    }
}

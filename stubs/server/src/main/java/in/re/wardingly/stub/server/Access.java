// Part of the stand-in for the app's REST backend: the access endpoints. Sign up, log in, OTP
// (printed on the console instead of an SMS), user status, own details, settings and logout;
// contact sync and per-contact profile visibility; invite codes and requests for one.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Access {
    /** The user fields that signup and settings take as sent. */
    private static final String[] EDITABLE = {"first_name", "last_name", "email", "country_code", "gender",
            "about", "address", "working_as", "private_account", "device_token"};

    private Access() {
    }

    static void register(Server server) {
        Store store = server.store;

        server.route("signup", r -> {
            String mobile = required(r, "mobile");
            if (store.userByMobile(mobile) != null)
                throw Reply.fail(409, "This mobile number is already registered. Please log in.");
            JsonObject user = store.newUser(mobile);
            copy(r, user);
            store.issueToken(user);
            store.sendOtp(user, false);
            return Reply.ok("Registered successfully. An OTP has been sent to your mobile number.", store.self(user));
        });

        server.route("login", r -> {
            JsonObject user = registered(store, required(r, "mobile"));
            if (r.str("device_token") != null)
                user.addProperty("device_token", r.str("device_token"));
            store.issueToken(user);
            store.sendOtp(user, false);
            return Reply.ok("An OTP has been sent to your mobile number.", store.self(user));
        });

        // The app sends a fixed device_token here, so it is not stored.
        server.route("reset-opt", r -> {
            store.sendOtp(registered(store, required(r, "mobile")), true);
            return Reply.ok("The OTP has been sent again.", null);
        });

        server.route("check-otp-code", r -> {
            int id = r.user.get("id").getAsInt();
            if (!required(r, "otp").equals(store.otps.get(id)))
                throw Reply.fail(400, "Invalid OTP. Please try again.");
            store.otps.remove(id);
            store.verified.add(r.token);
            r.user.addProperty("status", "1");
            r.user.addProperty("updated_at", Store.now());
            return Reply.ok("OTP verified successfully.", store.self(r.user));
        });

        server.route("get-user-status", r -> {
            JsonObject status = store.self(r.user);
            int received = status.get("review_count").getAsInt();
            status.addProperty("rating_given_passed", status.get("rating_given").getAsInt() >= 5 ? "yes" : "no");
            status.addProperty("rating_received_passed", received >= 3 ? "yes" : "no");
            // The four profile steps HomeFragment counts: ratings received, photo, video bio, interests.
            boolean built = received >= 3 && !r.user.get("profile").getAsString().isEmpty()
                    && r.user.has("video_bio") && !r.user.getAsJsonArray("interests").isEmpty();
            status.addProperty("build_profile_passed", built ? "yes" : "no");
            JsonArray users = new JsonArray();
            for (JsonObject other : store.users.values())
                if (other != r.user && other.get("status").getAsString().equals("1") && other.has("video_bio"))
                    users.add(store.others(other));
            status.add("users", users);
            return Reply.ok("User status", status);
        });

        server.route("my-detail", r -> Reply.ok("User details", store.self(r.user)));

        // An empty body reads the settings; given keys (JSON) or a "profile" photo (multipart) update them.
        server.route("settings", r -> {
            String mobile = r.str("mobile");
            if (mobile != null) {
                JsonObject owner = store.userByMobile(mobile);
                if (mobile.isBlank() || owner != null && owner != r.user)
                    throw Reply.fail(409, "This mobile number can't be used.");
                r.user.addProperty("mobile", mobile);
            }
            copy(r, r.user);
            if (r.file("profile") != null)
                r.user.addProperty("profile", r.file("profile"));
            if (r.body.size() == 0 && r.files.isEmpty())
                return Reply.ok("Settings", store.self(r.user));
            r.user.addProperty("updated_at", Store.now());
            return Reply.ok("Settings updated successfully.", store.self(r.user));
        });

        server.route("user-logout", r -> {
            store.dropToken(r.token);
            return Reply.ok("Logged out successfully.", null);
        });

        server.route("hide-sync", r -> Reply.ok("Contacts synced successfully.", sync(store, r)));

        // Each entry says whether my profile is visible ("1") or hidden ("0") to that user.
        server.route("hide-profile", r -> {
            JsonElement users = r.body.get("users");
            if (users == null || !users.isJsonArray())
                throw Reply.fail(400, "users is required");
            int me = r.user.get("id").getAsInt();
            for (JsonElement e : users.getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                int reviewer = entry.get("reviewer_id").getAsInt();
                store.table("hidden_profiles").removeIf(h -> h.get("user_id").getAsInt() == me
                        && h.get("reviewer_id").getAsInt() == reviewer);
                if (!entry.get("private_account").getAsString().equals("1")) {
                    JsonObject hidden = new JsonObject();
                    hidden.addProperty("user_id", me);
                    hidden.addProperty("reviewer_id", reviewer);
                    store.table("hidden_profiles").add(hidden);
                }
            }
            return Reply.ok("Privacy settings updated successfully.", null);
        });

        // A code is valid when another user holds it as their invite code.
        server.route("check-invitation-code", r -> {
            String code = required(r, "invite_code");
            for (JsonObject owner : store.users.values())
                if (owner != r.user && code.equals(owner.get("invite_code").getAsString())) {
                    r.user.addProperty("invited_by", owner.get("id").getAsInt());
                    return Reply.ok("Invite code accepted.", null);
                }
            throw Reply.fail(400, "Invalid invite code.");
        });

        // Asks the admin for an invite code; the ticket stays open until the admin provides one.
        server.route("request-ticket", r -> {
            r.user.addProperty("request_ticket", "1");
            if (!r.user.has("admin_provide_code_status"))
                r.user.addProperty("admin_provide_code_status", "0");
            JsonObject ticket = new JsonObject();
            for (String key : new String[]{"invite_code", "admin_provide_code_status", "request_ticket"})
                ticket.add(key, r.user.get(key));
            return Reply.ok("Your request has been sent to the admin.", ticket);
        });

        // Asks a registered user for their invite code; the request waits for them by user id.
        server.route("ask-invite-code", r -> {
            JsonObject friend = store.users.get(Integer.parseInt(required(r, "user_id")));
            if (friend == null || friend == r.user)
                throw Reply.fail(404, "This user is not registered.");
            JsonObject request = new JsonObject();
            request.addProperty("user_id", friend.get("id").getAsInt());
            request.addProperty("requester_id", r.user.get("id").getAsInt());
            request.addProperty("mobile_number", r.user.get("mobile").getAsString());
            request.addProperty("created_at", Store.now());
            store.table("invite_requests").add(request);
            return Reply.ok("Your request has been sent to " + friend.get("first_name").getAsString() + ".", null);
        });
    }

    /**
     * Stores the sent phone book as the user's contacts (one row a number) and answers it matched
     * against the registered users: registered ones carry their id and profile, and whether my
     * profile is visible to them.
     */
    private static JsonArray sync(Store store, Request r) {
        JsonElement sent = r.body.get("contact_number");
        if (sent == null || !sent.isJsonArray())
            throw Reply.fail(400, "contact_number is required");
        int me = r.user.get("id").getAsInt();
        store.table("contacts").removeIf(c -> c.get("owner_id").getAsInt() == me);
        JsonArray answer = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String mobile = in.has("mobile") ? in.get("mobile").getAsString() : "";
            if (mobile.isEmpty() || store.table("contacts").stream().anyMatch(c ->
                    c.get("owner_id").getAsInt() == me && c.get("mobile").getAsString().equals(mobile)))
                continue;
            JsonObject contact = new JsonObject();
            contact.addProperty("id", store.newId());
            contact.addProperty("owner_id", me);
            contact.addProperty("mobile", mobile);
            contact.addProperty("first_name", in.has("first_name") ? in.get("first_name").getAsString() : "");
            contact.addProperty("last_name", in.has("last_name") ? in.get("last_name").getAsString() : "");
            store.table("contacts").add(contact);
            JsonObject out = contact.deepCopy();
            out.remove("owner_id");
            out.addProperty("contact_mobile", mobile);
            JsonObject user = store.userByMobile(mobile);
            boolean registered = user != null && user.get("status").getAsString().equals("1");
            int id = registered ? user.get("id").getAsInt() : 0;
            out.addProperty("user_id", id);
            out.addProperty("is_register", registered);
            out.addProperty("profile", registered ? user.get("profile").getAsString() : "");
            out.addProperty("about", registered ? user.get("about").getAsString() : "");
            out.addProperty("is_invite", false);
            out.addProperty("review_again", false);
            out.addProperty("is_visible", store.table("hidden_profiles").stream().noneMatch(h ->
                    h.get("user_id").getAsInt() == me && h.get("reviewer_id").getAsInt() == id));
            answer.add(out);
        }
        return answer;
    }

    private static String required(Request r, String key) {
        String value = r.str(key);
        if (value == null || value.isBlank())
            throw Reply.fail(400, key + " is required");
        return value.trim();
    }

    private static JsonObject registered(Store store, String mobile) {
        JsonObject user = store.userByMobile(mobile);
        if (user == null)
            throw Reply.fail(404, "This mobile number is not registered. Please sign up first.");
        return user;
    }

    private static void copy(Request r, JsonObject user) {
        for (String key : EDITABLE)
            if (r.str(key) != null)
                user.addProperty(key, r.str(key));
    }
}

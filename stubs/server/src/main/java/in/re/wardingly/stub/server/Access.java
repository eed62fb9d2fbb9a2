// Part of the stand-in for the app's REST backend: the access endpoints. Sign up, log in, OTP
// (printed on the console instead of an SMS), user status, own details, settings and logout.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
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

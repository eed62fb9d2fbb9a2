// Part of the stand-in for the app's REST backend: ratings and what hangs on them. Contact sync,
// rating a contact (with a cooldown per category), rating requests and invites, bulk requests with
// a 24-hour quota, bundles that earn coins, vouchers redeemed with an OTP (printed on the console
// instead of an SMS), contact profiles with their reviews and share tokens, top scorers.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

final class Ratings {
    /** Days before the same category of the same contact may be rated again. */
    static final int COOLDOWN_DAYS = 7;
    static final long DAY = 24L * 60 * 60 * 1000;
    /** The end-date key the app reads for each of Store.RATINGS. */
    private static final String[] END = {"end_date", "aspiration_end_date", "promising_end_date", "average_end_date"};
    /** The offered bundles: name, contacts to rate, coins per rating, attempts a day. */
    private static final Object[][] BUNDLES = {{"Bundle 1", 10, 1, 3}, {"Bundle 2", 5, 2, 2}, {"Bundle 3", 4, 5, 1}};
    /** The voucher catalogue: name, value, coins. */
    private static final Object[][] VOUCHERS = {{"Coffee voucher", 100, 10}, {"Book voucher", 250, 25}, {"Travel voucher", 500, 50}};
    private static final String[] QUOTAS = {"quick_req", "pr_quick", "ph_quick", "pc_quick"};
    private static final Random random = new Random();

    private Ratings() {
    }

    static void register(Server server) {
        Store store = server.store;

        // The phone book as the app sends it; each number is matched to a user.
        server.route("sync", r -> {
            List<JsonObject> contacts = store.table("contacts");
            int me = id(r.user);
            JsonArray numbers = r.body.has("contact_number") ? r.body.getAsJsonArray("contact_number") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement e : numbers) {
                JsonObject sent = e.getAsJsonObject();
                String mobile = str(sent, "mobile");
                JsonObject row = contacts.stream().filter(c -> c.get("owner_id").getAsInt() == me
                        && c.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", store.newId());
                    row.addProperty("owner_id", me);
                    row.addProperty("mobile", mobile);
                    contacts.add(row);
                }
                row.addProperty("first_name", str(sent, "first_name"));
                row.addProperty("last_name", str(sent, "last_name"));
                out.add(contact(store, r.user, row));
            }
            return Reply.ok("Contacts synced", out);
        });

        // My rating of a user (user_id) or of a number (user_id 0, mobile); none is a failure.
        server.route("single-rating", r -> {
            JsonObject rating = myRating(store, r);
            if (rating == null)
                throw Reply.fail(404, "No rating found");
            return Reply.ok("Rating", view(rating));
        });

        server.route("add-review", r -> {
            JsonObject ratee = ratee(store, r);
            if (myRating(store, r) != null)
                throw Reply.fail(409, "You have already added review.");
            if (num(r, Store.RATINGS[0]) < 1)
                throw Reply.fail(400, "profile_rating is required");
            JsonObject rating = new JsonObject();
            rating.addProperty("id", store.newId());
            rating.addProperty("rater_id", id(r.user));
            rating.addProperty("user_id", ratee == null ? 0 : id(ratee));
            rating.addProperty("mobile", ratee == null ? r.str("mobile") : ratee.get("mobile").getAsString());
            rating.addProperty("country_code", r.str("country_code") != null ? r.str("country_code") : "+91");
            rating.addProperty("review", r.str("review") != null ? r.str("review") : "");
            rating.addProperty("bundle_id", r.str("bundle_id") != null ? r.str("bundle_id") : "");
            rating.addProperty("created_at", Store.now());
            for (int i = 0; i < Store.RATINGS.length; i++)
                rate(rating, i, num(r, Store.RATINGS[i]));
            store.table("ratings").add(rating);
            if (ratee != null)
                Home.notify(store, ratee, r.user, "review", r.user.get("first_name").getAsString() + " rated you.", null);
            return Reply.ok("Rating submitted successfully.", view(rating));
        });

        // Changes the categories whose cooldown is over; the others keep their value.
        server.route("update-single-rating", r -> {
            JsonObject rating = null;
            for (JsonObject row : store.table("ratings"))
                if (String.valueOf(row.get("id").getAsInt()).equals(r.str("id")) && row.get("rater_id").getAsInt() == id(r.user))
                    rating = row;
            if (rating == null)
                rating = myRating(store, r);
            if (rating == null)
                throw Reply.fail(404, "No rating found");
            int changed = 0;
            for (int i = 0; i < Store.RATINGS.length; i++) {
                int value = num(r, Store.RATINGS[i]);
                if (value >= 1 && value != rating.get(Store.RATINGS[i]).getAsInt() && open(rating, i)) {
                    rate(rating, i, value);
                    changed++;
                }
            }
            String review = r.str("review");
            if (changed == 0 && (review == null || review.equals(rating.get("review").getAsString())))
                throw Reply.fail(429, "You have already rated. Please wait for the cooldown to rate again.");
            if (review != null)
                rating.addProperty("review", review);
            return Reply.ok("Rating updated successfully.", view(rating));
        });

        server.route("user-invite", r -> {
            String mobile = r.str("mobile_number");
            if (mobile == null || mobile.isBlank())
                throw Reply.fail(400, "mobile_number is required");
            List<JsonObject> invites = store.table("invites");
            boolean again = invites.stream().anyMatch(i -> i.get("sender_id").getAsInt() == id(r.user)
                    && i.get("mobile").getAsString().equals(mobile));
            invites.add(row("sender_id", id(r.user), "mobile", mobile));
            JsonObject data = new JsonObject();
            data.addProperty("invite_code", inviteCode(store, r.user));
            data.addProperty("mobile_number", mobile);
            data.addProperty("is_invite", again);
            return Reply.ok("Invite code", data);
        });

        server.route("request-review", r -> {
            JsonObject target = store.users.get(intOf(r.str("user_id")));
            if (target == null)
                throw Reply.fail(404, "User not found");
            Home.notify(store, target, r.user, "request_review",
                    r.user.get("first_name").getAsString() + " asked you for a rating.", null);
            return Reply.ok("Rating request sent to " + target.get("first_name").getAsString() + ".", null);
        });

        // Encrypted links that open the rating page for me: one for a number, one public.
        server.route("get-encrypted-rating-string", r -> {
            String mobile = r.str("receiver_mobile");
            if (mobile == null || mobile.isBlank())
                throw Reply.fail(400, "receiver_mobile is required");
            return Reply.ok("Rating url", url(store, r.user, mobile));
        });
        server.route("get-public-encrypted-rating-string", r -> Reply.ok("Rating url", url(store, r.user, "")));

        server.route("check-bulk-invites", r -> {
            JsonObject data = new JsonObject();
            for (String type : QUOTAS)
                data.addProperty(type, usedToday(store, r.user, type) ? "0" : "1");
            return Reply.ok("Quotas", data);
        });
        server.route("send-bulk-invites", r -> {
            String type = r.str("type") != null ? r.str("type") : "quick_request";
            if (usedToday(store, r.user, "quick_req"))
                throw Reply.fail(429, "Your QuickRequest is used, please wait for 24 hrs to use it.");
            List<String> mobiles = new ArrayList<>();
            for (JsonObject c : store.table("contacts"))
                if (c.get("owner_id").getAsInt() == id(r.user))
                    mobiles.add(c.get("mobile").getAsString());
            bulk(store, r.user, type, mobiles);
            return Reply.ok("Rating Request has been send", null);
        });
        server.route("send-bulk-invites-selected", r -> {
            String mobiles = r.str("mobiles");
            if (mobiles == null || mobiles.isBlank())
                throw Reply.fail(400, "mobiles is required");
            if (usedToday(store, r.user, "quick_req"))
                throw Reply.fail(429, "Your QuickRequest is used, please wait for 24 hrs to use it.");
            bulk(store, r.user, r.str("type") != null ? r.str("type") : "quick_sel", List.of(mobiles.split(",")));
            return Reply.ok("Rating Request has been send", null);
        });

        server.route("list-not-rated-users", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.table("contacts"))
                if (c.get("owner_id").getAsInt() == id(r.user) && !c.get("mobile").getAsString().equals(r.user.get("mobile").getAsString())
                        && store.table("ratings").stream().noneMatch(x -> x.get("rater_id").getAsInt() == id(r.user)
                        && x.get("mobile").getAsString().equals(c.get("mobile").getAsString())))
                    rows.add(c);
            Collections.shuffle(rows, random);
            JsonArray out = new JsonArray();
            rows.forEach(c -> out.add(contact(store, r.user, c)));
            return Reply.ok("Contacts not rated yet", out);
        });

        server.route("bundles", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < BUNDLES.length; i++) {
                Object[] b = BUNDLES[i];
                JsonObject bundle = row("id", i + 1, "name", b[0], "min_contacts_in_bundle", String.valueOf(b[1]),
                        "coin_per_rating", String.valueOf(b[2]), "max_allowed_attempt", b[3],
                        "max_earning_capacity", String.valueOf((int) b[1] * (int) b[2]), "status", "1");
                bundle.addProperty("count_in_24_hour", credits(store, r.user, String.valueOf(i + 1)));
                bundle.addProperty("unused_bundle_rating_count", 0);
                out.add(bundle);
            }
            return Reply.ok("Bundles", out);
        });

        // Credits the coins of a bundle whose contacts were all rated with its bundle_id today.
        server.route("bundle-credit", r -> {
            String bundleId = r.str("bundle_id");
            int n = intOf(bundleId) - 1;
            if (n < 0 || n >= BUNDLES.length)
                throw Reply.fail(404, "Bundle not found");
            if (credits(store, r.user, bundleId) >= (int) BUNDLES[n][3])
                throw Reply.fail(429, "Bundle " + bundleId + " has reached its max limit.Try again after 24 hours");
            long since = System.currentTimeMillis() - DAY;
            long rated = store.table("ratings").stream().filter(x -> x.get("rater_id").getAsInt() == id(r.user)
                    && bundleId.equals(x.get("bundle_id").getAsString()) && time(x.get("created_at").getAsString()) >= since).count();
            int count = Math.min(intOf(r.str("contact_rated_count")), (int) rated);
            if (count < 1)
                throw Reply.fail(400, "Rate the contacts of the bundle first");
            int coins = count * (int) BUNDLES[n][2];
            store.table("coins").add(row("user_id", id(r.user), "bundle_id", bundleId, "coins", coins, "created_at", Store.now()));
            return Reply.ok(coins + " coins credited", row("coins", coins, "coin_balance", balance(store, r.user)));
        });

        server.route("my-coins", r -> {
            int redeemed = redeemed(store, r.user);
            return Reply.ok("My coins", row("total_earned_coins", balance(store, r.user) + redeemed,
                    "coin_balance", balance(store, r.user), "redeemed_coins", redeemed));
        });

        server.route("vouchers", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < VOUCHERS.length; i++)
                out.add(row("id", i + 1, "name", VOUCHERS[i][0], "value", VOUCHERS[i][1], "coins", VOUCHERS[i][2]));
            return Reply.ok("Vouchers", out);
        });

        // Starts a redemption and "sends" its OTP by printing it.
        server.route("redeem-coins", r -> {
            int n = intOf(r.str("voucher_id")) - 1;
            if (n < 0 || n >= VOUCHERS.length)
                throw Reply.fail(404, "Voucher not found");
            if (balance(store, r.user) < (int) VOUCHERS[n][2])
                throw Reply.fail(400, "You don't have enough coins for this voucher.");
            String otp = String.valueOf(1000 + random.nextInt(9000));
            JsonObject redemption = row("redemption_id", String.valueOf(store.newId()), "user_id", id(r.user),
                    "voucher_id", n + 1, "coins", VOUCHERS[n][2], "otp", otp, "status", "0");
            store.table("redemptions").add(redemption);
            System.out.println("OTP for +" + r.user.get("country_code").getAsString().replace("+", "")
                    + r.user.get("mobile").getAsString() + ": " + otp);
            return Reply.ok("An OTP has been sent to your mobile number.", row("redemption_id", redemption.get("redemption_id").getAsString()));
        });

        server.route("redemption-otp-verify", r -> {
            JsonObject redemption = store.table("redemptions").stream()
                    .filter(x -> x.get("redemption_id").getAsString().equals(r.str("redemption_id"))
                            && x.get("user_id").getAsInt() == id(r.user) && x.get("status").getAsString().equals("0"))
                    .findFirst().orElseThrow(() -> Reply.fail(404, "Redemption not found"));
            if (!redemption.get("otp").getAsString().equals(r.str("otp")))
                throw Reply.fail(400, "Invalid OTP. Please try again.");
            redemption.addProperty("status", "1");
            // A letter first: the OTP sheet reads the answer back from its text form, where a code
            // of digits and one E would be read as a number.
            redemption.addProperty("voucher_code", "V" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
            return Reply.ok("Voucher redeemed successfully.", redemption);
        });

        // Another user's profile: private accounts show their scores only to whom they allowed.
        server.route("profile-detail", r -> {
            JsonObject user = store.users.get(intOf(r.str("user_id")));
            if (user == null)
                throw Reply.fail(404, "User not found");
            JsonObject view = store.others(user);
            boolean allowed = !user.get("private_account").getAsString().equals("1") || user == r.user
                    || store.table("view_grants").stream().anyMatch(g -> g.get("user_id").getAsInt() == id(user)
                    && g.get("viewer_id").getAsInt() == id(r.user));
            view.addProperty("can_view_profile", allowed ? 1 : 0);
            return Reply.ok("Profile", view);
        });

        server.route("reviews", r -> {
            int userId = r.str("user_id") != null ? intOf(r.str("user_id")) : id(r.user);
            int page = Math.max(1, intOf(r.str("page")));
            List<JsonObject> mine = store.table("ratings").stream().filter(x -> x.get("user_id").getAsInt() == userId)
                    .sorted(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed()).toList();
            JsonArray items = new JsonArray();
            mine.stream().skip((page - 1) * 10L).limit(10).forEach(x -> items.add(view(x)));
            JsonObject data = new JsonObject();
            data.addProperty("total", mine.size());
            data.add("postData", items);
            data.add("data", items);
            return Reply.ok("Reviews", data);
        });

        // A token the user shared their profile with me by (table profile_shares), if any.
        server.route("get-share-token/{}", r -> {
            int userId = intOf(r.param);
            JsonObject share = null;
            for (JsonObject s : store.table("profile_shares"))
                if (s.get("user_id").getAsInt() == userId && s.get("receiver_id").getAsInt() == id(r.user))
                    share = s;
            boolean expired = share == null || time(share.get("end_time").getAsString()) < System.currentTimeMillis();
            JsonObject data = row("token", share == null ? "" : share.get("token").getAsString(), "expired", expired, "is_expired", expired);
            return Reply.ok("Share token", data);
        });

        // A profile-share token, or the code of a trust card's link (card-share), which never expires.
        server.route("user-profile-share/{}", r -> {
            JsonObject share = store.table("profile_shares").stream().filter(s -> s.get("token").getAsString().equals(r.param))
                    .findFirst().orElse(null);
            if (share == null)
                share = card(store, r.param);
            else if (time(share.get("end_time").getAsString()) < System.currentTimeMillis())
                throw Reply.fail(410, "This link has expired.");
            JsonObject data = share.deepCopy();
            JsonObject owner = store.others(store.users.get(share.get("user_id").getAsInt()));
            data.add("user_data", owner);
            for (String key : Store.RATINGS)
                data.add(key, owner.get(key));
            data.add("review_count", owner.get("review_count"));
            return Reply.ok("Shared profile", data);
        });

        // Users with at least one rating, best overall average first; level 1-3 for the top three.
        server.route("top-scorers", r -> {
            List<JsonObject> rated = new ArrayList<>();
            for (JsonObject user : store.users.values()) {
                JsonObject view = store.others(user);
                if (view.get("review_count").getAsInt() > 0)
                    rated.add(view);
            }
            rated.sort(Comparator.comparingDouble((JsonObject v) -> v.get("profile_rating").getAsDouble()).reversed());
            JsonArray out = new JsonArray();
            for (int i = 0; i < rated.size() && i < 10; i++) {
                JsonObject v = rated.get(i);
                JsonObject top = row("user_id", v.get("id").getAsInt(), "level", i < 3 ? i + 1 : 0);
                for (String key : Store.RATINGS)
                    top.add(key, v.get(key));
                top.add("user_data", v);
                out.add(top);
            }
            return Reply.ok("Top scorers", out);
        });

        server.route("congratulation", r -> {
            JsonObject target = store.users.get(intOf(r.str("user_id")));
            if (target == null)
                throw Reply.fail(404, "User not found");
            Home.notify(store, target, r.user, "congratulation",
                    r.user.get("first_name").getAsString() + " congratulated you on being a top scorer.", null);
            return Reply.ok("Congratulations sent to " + target.get("first_name").getAsString() + ".", null);
        });
    }

    static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static int intOf(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(Request r, String key) {
        return intOf(r.str(key));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            o.add((String) pairs[i], Server.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(time);
    }

    /** The rated user the request names by user_id, else by mobile; null for a number with no user. */
    private static JsonObject ratee(Store store, Request r) {
        int userId = num(r, "user_id");
        if (userId != 0 && store.users.containsKey(userId))
            return store.users.get(userId);
        String mobile = r.str("mobile");
        return mobile == null ? null : store.userByMobile(mobile);
    }

    private static JsonObject myRating(Store store, Request r) {
        JsonObject ratee = ratee(store, r);
        String mobile = ratee != null ? ratee.get("mobile").getAsString() : r.str("mobile");
        for (JsonObject x : store.table("ratings"))
            if (x.get("rater_id").getAsInt() == id(r.user) && (ratee != null && x.get("user_id").getAsInt() == id(ratee)
                    || x.get("mobile").getAsString().equals(mobile)))
                return x;
        return null;
    }

    /** Sets category i and starts its cooldown. */
    private static void rate(JsonObject rating, int i, int value) {
        rating.addProperty(Store.RATINGS[i], Math.max(0, Math.min(5, value)));
        if (value >= 1) {
            rating.addProperty(i == 0 ? "updated_at" : Store.RATINGS[i] + "_updated_at", Store.now());
            rating.addProperty(END[i], date(System.currentTimeMillis() + COOLDOWN_DAYS * DAY));
        }
    }

    /** Whether category i may be rated (again). */
    private static boolean open(JsonObject rating, int i) {
        return !rating.has(END[i]) || time(rating.get(END[i]).getAsString()) <= System.currentTimeMillis();
    }

    /** A rating as the app reads it (RatingAlreadyExistModel, ReviewItemModel). */
    private static JsonObject view(JsonObject rating) {
        JsonObject v = rating.deepCopy();
        v.addProperty("reviewer_id", rating.get("rater_id").getAsInt());
        boolean any = false;
        for (int i = 1; i < Store.RATINGS.length; i++) {
            v.addProperty(Store.RATINGS[i].replace("_rating", "") + "_review_again", open(rating, i));
            any |= open(rating, i);
        }
        v.addProperty("review_again", any || open(rating, 0));
        return v;
    }

    /** A synced contact as its owner sees it. */
    private static JsonObject contact(Store store, JsonObject owner, JsonObject row) {
        JsonObject c = row.deepCopy();
        String mobile = row.get("mobile").getAsString();
        JsonObject user = store.userByMobile(mobile);
        c.addProperty("user_id", user == null ? 0 : id(user));
        c.addProperty("contact_mobile", mobile);
        c.addProperty("is_register", user != null && user.get("status").getAsString().equals("1"));
        c.addProperty("profile", user == null ? "" : user.get("profile").getAsString());
        c.addProperty("about", user == null ? "" : user.get("about").getAsString());
        c.addProperty("is_invite", store.table("invites").stream().anyMatch(i -> i.get("sender_id").getAsInt() == id(owner)
                && i.get("mobile").getAsString().equals(mobile)));
        c.addProperty("is_visible", store.table("hidden").stream().noneMatch(h -> h.get("user_id").getAsInt() == id(owner)
                && h.get("mobile").getAsString().equals(mobile)));
        JsonObject rating = null;
        for (JsonObject x : store.table("ratings"))
            if (x.get("rater_id").getAsInt() == id(owner) && x.get("mobile").getAsString().equals(mobile))
                rating = x;
        c.addProperty("review_again", rating == null || view(rating).get("review_again").getAsBoolean());
        return c;
    }

    private static String inviteCode(Store store, JsonObject user) {
        if (user.get("invite_code").getAsString().isEmpty())
            user.addProperty("invite_code", Integer.toString(id(user) * 7919 + 100000, 36).toUpperCase(Locale.ROOT));
        return user.get("invite_code").getAsString();
    }

    private static JsonObject url(Store store, JsonObject user, String receiver) {
        String key = Base64Url.encode(id(user) + ":" + receiver);
        return row("encrypted_url", "http://127.0.0.1/rate?key=" + key);
    }

    static boolean usedToday(Store store, JsonObject user, String quota) {
        long since = System.currentTimeMillis() - DAY;
        return store.table("bulk_invites").stream().anyMatch(b -> b.get("sender_id").getAsInt() == id(user)
                && b.get("quota").getAsString().equals(quota) && time(b.get("created_at").getAsString()) > since);
    }

    /** Sends rating requests: a notification to each registered number; the rest would get an SMS. */
    private static void bulk(Store store, JsonObject user, String type, List<String> mobiles) {
        store.table("bulk_invites").add(row("sender_id", id(user), "quota", "quick_req", "type", type,
                "mobiles", String.join(",", mobiles), "created_at", Store.now()));
        for (String mobile : mobiles) {
            JsonObject target = store.userByMobile(mobile.trim());
            if (target != null && target != user)
                Home.notify(store, target, user, "request_review", user.get("first_name").getAsString() + " asked you for a rating.", null);
        }
    }

    private static int credits(Store store, JsonObject user, String bundleId) {
        long since = System.currentTimeMillis() - DAY;
        return (int) store.table("coins").stream().filter(c -> c.get("user_id").getAsInt() == id(user)
                && c.get("bundle_id").getAsString().equals(bundleId) && time(c.get("created_at").getAsString()) > since).count();
    }

    /** Coins earned less coins redeemed. */
    private static int balance(Store store, JsonObject user) {
        int earned = 0;
        for (JsonObject c : store.table("coins"))
            if (c.get("user_id").getAsInt() == id(user))
                earned += c.get("coins").getAsInt();
        return earned - redeemed(store, user);
    }

    private static int redeemed(Store store, JsonObject user) {
        int sum = 0;
        for (JsonObject x : store.table("redemptions"))
            if (x.get("user_id").getAsInt() == id(user))
                sum += x.get("coins").getAsInt();
        return sum;
    }

    /** The share a trust card's link stands for: its code is the owner's id in Base64 (Home's card-share); posts and reviews shown. */
    private static JsonObject card(Store store, String code) {
        String id;
        try {
            id = Base64Url.decode(code);
        } catch (IllegalArgumentException e) {
            throw Reply.fail(404, "Invalid url");
        }
        JsonObject owner = id.matches("\\d+") ? store.users.get(Integer.parseInt(id)) : null;
        if (owner == null)
            throw Reply.fail(404, "Invalid url");
        return row("user_id", id(owner), "token", code, "view_post", "1", "view_review", "1");
    }

    private static final class Base64Url {
        static String encode(String s) {
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        static String decode(String s) {
            return new String(java.util.Base64.getUrlDecoder().decode(s), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}

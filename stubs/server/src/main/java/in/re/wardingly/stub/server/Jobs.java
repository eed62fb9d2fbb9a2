// Part of the stand-in for the app's REST backend: the job feed. The postings, departments, cities
// and preference groups are the employers' data, shipped in jobs.json; each user's job preference,
// applications, referral links and the applications that come in through those links are stored.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Jobs {
    private static final int PAGE_SIZE = 10;

    private Jobs() {
    }

    static void register(Server server) throws IOException {
        Store store = server.store;
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(Jobs.class.getResourceAsStream("/jobs.json"), StandardCharsets.UTF_8)) {
            seed = Server.GSON.fromJson(in, JsonObject.class);
        }
        JsonArray jobs = seed.getAsJsonArray("jobs");

        server.route("get-preference-list", r -> Reply.ok("Preferences", seed.get("preferences")));
        server.route("get-job-departments", r -> Reply.ok("Departments", seed.get("departments")));
        server.route("get-city-list", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement name : seed.getAsJsonArray("cities")) {
                JsonObject city = new JsonObject();
                city.add("city", name);
                cities.add(city);
            }
            return Reply.ok("Cities", cities);
        });

        server.route("get-my-preference", r -> Reply.ok("Preference", preference(store, r.user)));
        server.route("add-update-preference", r -> {
            List<JsonObject> table = store.table("job_preferences");
            table.removeIf(p -> p.get("user_id").equals(r.user.get("id")));
            JsonObject p = new JsonObject();
            p.add("user_id", r.user.get("id"));
            p.addProperty("city_name", r.str("city_name"));
            p.addProperty("work_experiences", r.str("work_experiences"));
            p.addProperty("sort_type", r.str("sort_type"));
            p.addProperty("sort_by", r.str("sort_by"));
            p.addProperty("job_department", r.str("job_department") != null ? Integer.parseInt(r.str("job_department")) : -1);
            table.add(p);
            return Reply.ok("Preference saved.", null);
        });
        server.route("reset-preference", r -> {
            store.table("job_preferences").removeIf(p -> p.get("user_id").equals(r.user.get("id")));
            return Reply.ok("Preference cleared.", null);
        });

        // The feed: postings that match the user's preference, sorted as asked, a page at a time.
        server.route("get-my-job-list", r -> {
            JsonObject p = preference(store, r.user);
            List<JsonObject> feed = jobs.asList().stream().map(JsonElement::getAsJsonObject).filter(job -> matches(job, p))
                    .map(job -> {
                        JsonObject view = job.deepCopy();
                        view.addProperty("job_applied", applied(store, r.user, job) ? 1 : 0);
                        return view;
                    }).sorted(order(p)).toList();
            int page = r.str("page") != null ? Integer.parseInt(r.str("page")) : 1;
            JsonArray rows = new JsonArray();
            feed.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(rows::add);
            JsonObject data = new JsonObject();
            data.addProperty("current_page", page);
            data.add("data", rows);
            return Reply.ok("Jobs", data);
        });

        // Applying needs an unlocked account: a locked one is told so beside the status.
        server.route("apply-job", r -> {
            JsonObject job = job(jobs, r.str("job_id"));
            if (r.file("uploadResume") == null)
                throw Reply.fail(400, "uploadResume is required");
            if (store.self(r.user).get("unlocked").getAsInt() != 1)
                return Reply.ok("Your account is not unlocked yet.", null, true);
            JsonObject application = new JsonObject();
            application.add("user_id", r.user.get("id"));
            application.add("job_id", job.get("id"));
            application.addProperty("resume", r.file("uploadResume"));
            application.addProperty("created_at", Store.now());
            store.table("job_applications").add(application);
            return Reply.ok("Successful Application!", null);
        });

        // The link a user shares to refer a friend to a job; the friend applies through it on the web.
        server.route("job-referral-url", r -> {
            JsonObject link = new JsonObject();
            link.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
            link.add("job_id", job(jobs, r.str("job_id")).get("id"));
            link.add("referred_by", r.user.get("id"));
            store.table("referral_links").add(link);
            JsonObject data = new JsonObject();
            data.addProperty("encrypted_url", r.baseUrl + "api/refer/" + link.get("code").getAsString());
            return Reply.ok("Referral link", data);
        });
        server.route("refer/{}", r -> {
            JsonObject link = store.table("referral_links").stream()
                    .filter(l -> l.get("code").getAsString().equals(r.param)).findFirst()
                    .orElseThrow(() -> Reply.fail(404, "Unknown referral link"));
            JsonObject referral = new JsonObject();
            referral.addProperty("id", store.table("referrals").size() + 1);
            referral.add("job_id", link.get("job_id"));
            referral.add("referred_by", link.get("referred_by"));
            for (String key : Arrays.asList("first_name", "last_name", "mobile", "current_role", "experience",
                    "current_salary", "expected_salary", "notice_period"))
                referral.addProperty(key, r.str(key));
            referral.addProperty("referral_amount", Integer.parseInt(job(jobs, link.get("job_id").getAsString()).get("referral_amount").getAsString()));
            referral.addProperty("status", 1);
            referral.addProperty("shortlisted", 0);
            referral.addProperty("call_schedule", 0);
            referral.addProperty("created_at", Store.now());
            store.table("referrals").add(referral);
            return Reply.ok("Thank you for applying.", null);
        });
        server.route("get-my-referrals", r -> {
            JsonArray rows = new JsonArray();
            store.table("referrals").stream().filter(ref -> ref.get("referred_by").equals(r.user.get("id"))).forEach(rows::add);
            JsonObject page = new JsonObject();
            page.addProperty("current_page", 1);
            page.add("data", rows);
            page.addProperty("total", rows.size());
            return Reply.ok("Referrals", page);
        });
    }

    private static JsonObject preference(Store store, JsonObject user) {
        return store.table("job_preferences").stream().filter(p -> p.get("user_id").equals(user.get("id")))
                .findFirst().orElse(null);
    }

    private static boolean matches(JsonObject job, JsonObject p) {
        if (p == null)
            return true;
        String cities = str(p, "city_name");
        if (cities != null && !cities.isEmpty() && !Arrays.asList(cities.split(",")).contains(job.get("city").getAsString()))
            return false;
        String experience = str(p, "work_experiences");
        if (experience != null && !experience.isEmpty() && !experience.equals(job.get("experience_min").getAsString()))
            return false;
        int department = p.get("job_department").getAsInt();
        return department == -1 || department == job.get("job_department").getAsInt();
    }

    private static Comparator<JsonObject> order(JsonObject p) {
        String key = p == null ? null : "Referral".equals(str(p, "sort_type")) ? "referral_amount"
                : "Salary".equals(str(p, "sort_type")) ? "salary_max" : null;
        if (key == null)
            return Comparator.comparing(job -> 0);
        Comparator<JsonObject> ascending = Comparator.comparingDouble(job -> Double.parseDouble(job.get(key).getAsString()));
        return "ASC".equals(str(p, "sort_by")) ? ascending : ascending.reversed();
    }

    private static boolean applied(Store store, JsonObject user, JsonObject job) {
        return store.table("job_applications").stream()
                .anyMatch(a -> a.get("user_id").equals(user.get("id")) && a.get("job_id").equals(job.get("id")));
    }

    private static JsonObject job(JsonArray jobs, String id) {
        for (JsonElement job : jobs)
            if (job.getAsJsonObject().get("id").getAsString().equals(id))
                return job.getAsJsonObject();
        throw Reply.fail(404, "No such job");
    }

    private static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

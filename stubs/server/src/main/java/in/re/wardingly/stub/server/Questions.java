// Part of the stand-in for the app's REST backend: community questions and answers. Asking and
// answering stay locked ("locked": true beside status_code) until the user has received 3 ratings.
// Tables: "questions" (seeker_id, question_text, skills, is_anonymous), "answers" (question_id,
// solver_id, answer_text, file, trust_coin), "ignored_questions" (user_id, question_id) and
// "trust_coins" (user_id, trust_coin: the coins a best answer earns its solver).
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Questions {
    private static final int RATINGS_TO_UNLOCK = 3;

    private Questions() {
    }

    static void register(Server server) {
        Store store = server.store;

        server.route("add-question", r -> {
            String text = required(r, "question_text"), skills = required(r, "skills");
            if (locked(store, r))
                return Reply.ok("Get " + RATINGS_TO_UNLOCK + " ratings to ask the community.", null, true);
            JsonObject question = new JsonObject();
            int id = store.newId();
            question.addProperty("id", id);
            question.add("seeker_id", r.user.get("id"));
            question.addProperty("question_text", text);
            JsonArray tags = new JsonArray();
            for (String skill : skills.split(",")) {
                if (skill.isBlank())
                    continue;
                JsonObject tag = new JsonObject();
                tag.addProperty("id", store.newId());
                tag.addProperty("question_id", id);
                tag.addProperty("skill", skill.trim());
                tag.addProperty("status", 1);
                tag.addProperty("created_at", Store.now());
                tag.addProperty("updated_at", Store.now());
                tags.add(tag);
            }
            question.add("skills", tags);
            question.addProperty("is_anonymous", Boolean.parseBoolean(r.str("is_anonymous")) ? 1 : 0);
            question.addProperty("status", 1);
            question.addProperty("created_at", Store.now());
            question.addProperty("updated_at", Store.now());
            store.table("questions").add(question);
            return Reply.ok("Your question has been posted.", view(store, question, r), false);
        });

        server.route("get-my-questions", r -> {
            JsonArray mine = new JsonArray();
            for (JsonObject question : store.table("questions"))
                if (question.get("seeker_id").equals(r.user.get("id")))
                    mine.add(view(store, question, r));
            JsonObject data = new JsonObject();
            data.add("data", reversed(mine));
            return Reply.ok("My questions", data);
        });

        // Verified users other than the asker who hold one of the question's skills as an interest.
        server.route("search-related-skills-user", r -> {
            JsonObject question = question(store, r);
            int count = 0;
            for (JsonObject user : store.users.values()) {
                if (user.get("id").equals(question.get("seeker_id")) || !user.get("status").getAsString().equals("1"))
                    continue;
                String interests = user.getAsJsonArray("interests").toString().toLowerCase(Locale.ROOT);
                for (JsonElement skill : question.getAsJsonArray("skills"))
                    if (interests.contains("\"" + skill.getAsJsonObject().get("skill").getAsString().toLowerCase(Locale.ROOT) + "\"")) {
                        count++;
                        break;
                    }
            }
            JsonObject data = new JsonObject();
            data.add("question_id", question.get("id"));
            data.addProperty("skilledUsers", count);
            return Reply.ok("Skilled users", data);
        });

        // Others' questions I haven't ignored, newest first, as one page.
        server.route("get-all-questions", r -> {
            JsonArray page = new JsonArray();
            for (JsonObject question : store.table("questions"))
                if (!question.get("seeker_id").equals(r.user.get("id")) && ignored(store, r, question) == null)
                    page.add(view(store, question, r));
            String url = "get-all-questions";
            JsonObject data = new JsonObject();
            data.addProperty("current_page", 1);
            data.add("data", reversed(page));
            data.addProperty("first_page_url", url + "?page=1");
            data.addProperty("from", page.isEmpty() ? 0 : 1);
            data.addProperty("last_page", 1);
            data.addProperty("last_page_url", url + "?page=1");
            data.add("next_page_url", null);
            data.addProperty("path", url);
            data.addProperty("per_page", Math.max(page.size(), 1));
            data.add("prev_page_url", null);
            data.addProperty("to", page.size());
            data.addProperty("total", page.size());
            return Reply.ok("Questions", data);
        });

        server.route("ignore-question", r -> {
            JsonObject question = question(store, r);
            if (ignored(store, r, question) == null) {
                JsonObject row = new JsonObject();
                row.add("user_id", r.user.get("id"));
                row.add("question_id", question.get("id"));
                store.table("ignored_questions").add(row);
            }
            return Reply.ok("Question ignored.", null);
        });

        // JSON or multipart; a multipart answer may carry a "file" part.
        server.route("add-answer", r -> {
            JsonObject question = question(store, r);
            String text = required(r, "answer_text");
            if (question.get("seeker_id").equals(r.user.get("id")))
                throw Reply.fail(400, "You can't answer your own question.");
            if (locked(store, r))
                return Reply.ok("Get " + RATINGS_TO_UNLOCK + " ratings to answer the community.", null, true);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", store.newId());
            answer.add("question_id", question.get("id"));
            answer.add("solver_id", r.user.get("id"));
            answer.addProperty("answer_text", text);
            answer.addProperty("file", r.file("file"));
            answer.addProperty("trust_coin", 0);
            answer.addProperty("created_at", Store.now());
            store.table("answers").add(answer);
            return Reply.ok("Your answer has been submitted.", view(store, question, r), false);
        });

        // One of my questions with its answers sorted by created_at (then id) or the solver's rating.
        server.route("get-questions", r -> {
            JsonObject view = view(store, mine(question(store, r), r), r);
            Comparator<JsonObject> order = "solver_rating".equals(r.str("sort_by"))
                    ? Comparator.comparingDouble(a -> a.getAsJsonObject("solver").get("profile_rating").getAsDouble())
                    : Comparator.comparing((JsonObject a) -> a.get("created_at").getAsString()).thenComparingInt(a -> a.get("id").getAsInt());
            List<JsonObject> answers = new ArrayList<>();
            view.getAsJsonArray("Answers").forEach(a -> answers.add(a.getAsJsonObject()));
            answers.sort("asc".equals(r.str("sort_order")) ? order : order.reversed());
            JsonArray sorted = new JsonArray();
            answers.forEach(sorted::add);
            view.add("Answers", sorted);
            return Reply.ok("Answers", view);
        });

        // The asker marks one answer of their question the best: its solver earns a trust coin.
        server.route("add-trust-coin", r -> {
            JsonObject answer = null, question = null;
            for (JsonObject row : store.table("answers"))
                if (row.get("id").getAsString().equals(r.str("answer_id")))
                    answer = row;
            if (answer == null)
                throw Reply.fail(404, "Answer not found.");
            for (JsonObject row : store.table("questions"))
                if (row.get("id").equals(answer.get("question_id")))
                    question = mine(row, r);
            for (JsonObject other : store.table("answers"))
                if (other.get("question_id").equals(question.get("id")) && other.get("trust_coin").getAsInt() != 0)
                    throw Reply.fail(409, "You have already chosen the best answer.");
            answer.addProperty("trust_coin", 1);
            JsonObject coin = new JsonObject();
            coin.addProperty("id", store.newId());
            coin.add("user_id", answer.get("solver_id"));
            coin.addProperty("trust_coin", 1);
            store.table("trust_coins").add(coin);
            return Reply.ok("Trust coin awarded to the best answer.", view(store, question, r));
        });
    }

    private static boolean locked(Store store, Request r) {
        return store.self(r.user).get("review_count").getAsInt() < RATINGS_TO_UNLOCK;
    }

    /** The question the request names by question_id. */
    private static JsonObject question(Store store, Request r) {
        for (JsonObject question : store.table("questions"))
            if (question.get("id").getAsString().equals(r.str("question_id")))
                return question;
        throw Reply.fail(404, "Question not found.");
    }

    private static JsonObject mine(JsonObject question, Request r) {
        if (!question.get("seeker_id").equals(r.user.get("id")))
            throw Reply.fail(403, "This is not your question.");
        return question;
    }

    private static JsonObject ignored(Store store, Request r, JsonObject question) {
        for (JsonObject row : store.table("ignored_questions"))
            if (row.get("user_id").equals(r.user.get("id")) && row.get("question_id").equals(question.get("id")))
                return row;
        return null;
    }

    /**
     * The question as the requester sees it: all its answers with their solvers ("Answers", read
     * by the asker's screens), the requester's own ("answers") and whether they answered it.
     */
    private static JsonObject view(Store store, JsonObject question, Request r) {
        JsonObject view = question.deepCopy();
        JsonArray answers = new JsonArray(), own = new JsonArray();
        for (JsonObject answer : store.table("answers")) {
            if (!answer.get("question_id").equals(question.get("id")))
                continue;
            JsonObject shown = answer.deepCopy();
            shown.add("solver", store.others(store.users.get(answer.get("solver_id").getAsInt())));
            answers.add(shown);
            if (answer.get("solver_id").equals(r.user.get("id")))
                own.add(shown);
        }
        view.add("Answers", answers);
        view.add("answers", own);
        view.addProperty("is_answered", own.isEmpty() ? 0 : 1);
        return view;
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--)
            out.add(list.get(i));
        return out;
    }

    private static String required(Request r, String key) {
        String value = r.str(key);
        if (value == null || value.isBlank())
            throw Reply.fail(400, key + " is required");
        return value.trim();
    }
}

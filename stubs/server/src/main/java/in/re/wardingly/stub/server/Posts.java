// Part of the stand-in for the app's REST backend: posts ("moments"). Creating, editing, deleting,
// reading one by slug, pages of a user's posts, the feed and the search, likes, comments, report
// reasons and reports, and sharing a post with a contact, who is notified. Tables: posts, likes, comments,
// report_types, post_reports, post_shares.
package in.re.wardingly.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Posts {
    private static final int PAGE_SIZE = 10;
    /** The reasons a post can be reported for: the backend's catalogue, as it would hold it in a table. */
    private static final String[] REPORT_TYPES = {"Spam", "Nudity or sexual content", "Hate speech",
            "Violence", "False information", "Harassment", "Something else"};

    private Posts() {
    }

    static void register(Server server) {
        Store store = server.store;
        if (store.table("report_types").isEmpty())
            for (String name : REPORT_TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("id", store.newId());
                type.addProperty("report_type", name);
                store.table("report_types").add(type);
            }

        server.route("add-activity", r -> {
            JsonObject post = new JsonObject();
            post.addProperty("id", store.newId());
            post.addProperty("user_id", r.user.get("id").getAsInt());
            post.addProperty("slug", slug(required(r, "title"), post.get("id").getAsInt()));
            post.addProperty("created_at", Store.now());
            edit(r, post, new JsonArray());
            store.table("posts").add(post);
            return Reply.ok("Post added successfully.", view(store, post, r.user));
        });

        // Multipart: title, content, slug; the kept files come back as old_post_file URLs, new ones as post_file.
        server.route("update-post", r -> {
            JsonObject post = own(store, r);
            JsonArray files = new JsonArray();
            for (String url : r.texts.getOrDefault("old_post_file", List.of()))
                if (post.getAsJsonArray("post_file").contains(new JsonPrimitive(url)))
                    files.add(url);
            edit(r, post, files);
            return Reply.ok("Post updated successfully.", view(store, post, r.user));
        });

        server.route("delete-post", r -> {
            JsonObject post = own(store, r);
            int id = post.get("id").getAsInt();
            store.table("posts").remove(post);
            store.table("likes").removeIf(row -> row.get("post_id").getAsInt() == id);
            store.table("comments").removeIf(row -> row.get("post_id").getAsInt() == id);
            return Reply.ok("Post deleted successfully.", new JsonObject());
        });

        server.route("single-post", r -> Reply.ok("Post", view(store, bySlug(store, required(r, "slug")), r.user)));

        // With a user_id in the body: that user's posts (a contact's profile); without: mine.
        server.route("user-post", r -> {
            int owner = r.str("user_id") != null ? Integer.parseInt(r.str("user_id")) : r.user.get("id").getAsInt();
            return Reply.ok("Posts", page(store, r, post -> post.get("user_id").getAsInt() == owner));
        });

        server.route("activity-list", r -> Reply.ok("Posts", page(store, r, post -> true)));

        server.route("activity-search", r -> {
            String text = r.str("title") == null ? "" : r.str("title").trim().toLowerCase(Locale.ROOT);
            return Reply.ok("Posts", page(store, r, post -> (post.get("title").getAsString() + " "
                    + post.get("content").getAsString()).toLowerCase(Locale.ROOT).contains(text)));
        });

        // The same value comes as emotions and is_like: "like" or "unlike"; one row per user and post.
        server.route("add-like", r -> {
            JsonObject post = byId(store, required(r, "post_id"));
            String emotion = required(r, "emotions");
            if (!emotion.equals("like") && !emotion.equals("unlike"))
                throw Reply.fail(400, "emotions must be like or unlike");
            JsonObject like = row(store, "likes", post, r.user);
            if (like == null) {
                like = entry(store, post, r.user);
                store.table("likes").add(like);
            }
            like.addProperty("emotions", emotion);
            like.addProperty("created_at", Store.now());
            return Reply.ok(emotion.equals("like") ? "You liked this post." : "You unliked this post.", like);
        });

        server.route("list-like", r -> {
            JsonObject post = byId(store, required(r, "post_id"));
            return Reply.ok("Likes", rows(store, "likes", post, row -> row.get("emotions").getAsString().equals("like")));
        });

        server.route("add-comment", r -> {
            JsonObject post = byId(store, required(r, "post_id"));
            JsonObject comment = entry(store, post, r.user);
            comment.addProperty("comment", required(r, "comment"));
            comment.addProperty("created_at", Store.now());
            store.table("comments").add(comment);
            return Reply.ok("Comment added successfully.", comment);
        });

        server.route("list-comment", r -> Reply.ok("Comments", rows(store, "comments", byId(store, required(r, "post_id")), row -> true)));

        server.route("report-type", r -> Reply.ok("Report types", store.table("report_types")));

        server.route("post-report", r -> {
            JsonObject post = byId(store, required(r, "post_id"));
            String typeId = required(r, "report_type_id");
            if (store.table("report_types").stream().noneMatch(t -> t.get("id").getAsString().equals(typeId)))
                throw Reply.fail(404, "Unknown report type.");
            if (row(store, "post_reports", post, r.user) != null)
                throw Reply.fail(409, "You have already reported this post.");
            JsonObject report = entry(store, post, r.user);
            report.addProperty("report_type_id", Integer.parseInt(typeId));
            report.addProperty("created_at", Store.now());
            store.table("post_reports").add(report);
            return Reply.ok("Thank you, the post has been reported.", new JsonObject());
        });

        server.route("share-post", r -> {
            JsonObject post = byId(store, required(r, "post_id"));
            JsonObject receiver = store.users.get(Integer.parseInt(required(r, "receiver_id")));
            if (receiver == null || receiver == r.user)
                throw Reply.fail(404, "This contact can't receive the post.");
            JsonObject share = entry(store, post, r.user);
            share.addProperty("receiver_id", receiver.get("id").getAsInt());
            share.addProperty("slug", post.get("slug").getAsString());
            share.addProperty("created_at", Store.now());
            store.table("post_shares").add(share);
            JsonObject payload = new JsonObject();
            payload.addProperty("slug", post.get("slug").getAsString());
            Home.notify(store, receiver, r.user, "sharepost", r.user.get("first_name").getAsString() + " shared a post with you.", payload);
            return Reply.ok("Post shared with " + receiver.get("first_name").getAsString() + ".", share);
        });
    }

    private static String required(Request r, String key) {
        String value = r.str(key);
        if (value == null || value.isBlank())
            throw Reply.fail(400, key + " is required");
        return value.trim();
    }

    private static String slug(String title, int id) {
        String words = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        return (words.isEmpty() ? "post" : words) + "-" + id;
    }

    /** Sets title, content and files (kept ones, then the new uploads) from the request. */
    private static void edit(Request r, JsonObject post, JsonArray kept) {
        post.addProperty("title", required(r, "title"));
        post.addProperty("content", r.str("content") == null ? "" : r.str("content"));
        for (String url : r.files.getOrDefault("post_file", List.of()))
            kept.add(url);
        if (kept.size() > 4)
            throw Reply.fail(400, "A post holds at most 4 files.");
        post.add("post_file", kept);
        post.addProperty("updated_at", Store.now());
    }

    private static JsonObject bySlug(Store store, String slug) {
        for (JsonObject post : store.table("posts"))
            if (post.get("slug").getAsString().equals(slug))
                return post;
        throw Reply.fail(404, "This post is no longer available.");
    }

    private static JsonObject byId(Store store, String id) {
        for (JsonObject post : store.table("posts"))
            if (post.get("id").getAsString().equals(id))
                return post;
        throw Reply.fail(404, "This post is no longer available.");
    }

    /** The post named by slug, if the caller wrote it. */
    private static JsonObject own(Store store, Request r) {
        JsonObject post = bySlug(store, required(r, "slug"));
        if (post.get("user_id").getAsInt() != r.user.get("id").getAsInt())
            throw Reply.fail(403, "Only its author can change this post.");
        return post;
    }

    /** A new row of table for this post and user. */
    private static JsonObject entry(Store store, JsonObject post, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("post_id", post.get("id").getAsInt());
        row.addProperty("user_id", user.get("id").getAsInt());
        return row;
    }

    /** The user's row of table for this post, or null. */
    private static JsonObject row(Store store, String table, JsonObject post, JsonObject user) {
        for (JsonObject row : store.table(table))
            if (row.get("post_id").equals(post.get("id")) && row.get("user_id").equals(user.get("id")))
                return row;
        return null;
    }

    /** The rows of table for this post that pass filter, each with its user. */
    private static JsonArray rows(Store store, String table, JsonObject post, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.table(table))
            if (row.get("post_id").equals(post.get("id")) && filter.test(row)) {
                JsonObject item = row.deepCopy();
                item.add("user_data", store.others(store.users.get(row.get("user_id").getAsInt())));
                out.add(item);
            }
        return out;
    }

    /** The post as viewer sees it: counts, the viewer's own like (is_like, {} when none) and the author. */
    private static JsonObject view(Store store, JsonObject post, JsonObject viewer) {
        JsonObject view = post.deepCopy();
        view.addProperty("like", rows(store, "likes", post, row -> row.get("emotions").getAsString().equals("like")).size());
        view.addProperty("comment", rows(store, "comments", post, row -> true).size());
        JsonObject mine = row(store, "likes", post, viewer);
        JsonObject isLike = new JsonObject();
        if (mine != null)
            isLike.addProperty("emotions", mine.get("emotions").getAsString());
        view.add("is_like", isLike);
        JsonObject author = store.users.get(post.get("user_id").getAsInt());
        view.add("user_data", author == viewer ? store.self(author) : store.others(author));
        return view;
    }

    /** Page ?page=N (from 1) of the posts that pass filter, newest first: {total, postData}. */
    private static JsonObject page(Store store, Request r, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>(store.table("posts").stream().filter(filter).toList());
        Collections.reverse(all);
        int page = r.query.containsKey("page") ? Math.max(1, Integer.parseInt(r.query.get("page").get(0))) : 1;
        JsonArray posts = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++)
            posts.add(view(store, all.get(i), r.user));
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("postData", posts);
        return out;
    }
}

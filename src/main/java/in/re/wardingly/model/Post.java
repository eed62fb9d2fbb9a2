package in.re.wardingly.model;

import java.util.ArrayList;

/**
 * A feed post with its counts, its files and the viewer's own like (is_like is null, or has no
 * emotions, when the viewer has not reacted).
 */
public class Post {
    private int id;
    private int user_id;
    private String title;
    private String content;
    private String slug;
    private String created_at;
    private int like;
    private int comment;
    /**
     * URLs of the post's images and videos.
     */
    private ArrayList<String> post_file;
    private IsLike is_like;
    private CurrentUserModel user_data;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSlug() {
        return slug;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public ArrayList<String> getPost_file() {
        return post_file;
    }

    public IsLike getIs_like() {
        return is_like;
    }

    public CurrentUserModel getUser_data() {
        return user_data;
    }

    /**
     * The viewer's reaction: emotions is "like" or "unlike".
     */
    public static class IsLike {
        private String emotions;

        public String getEmotions() {
            return emotions;
        }

        public void setEmotions(String emotions) {
            this.emotions = emotions;
        }
    }
}

package in.re.wardingly.model;

/**
 * A comment on a post, or a like in the like list (which leaves comment null), with its user.
 */
public class CommentModel {
    private int user_id;
    private String comment;
    private String created_at;
    private CurrentUserModel user_data;

    public int getUser_id() {
        return user_id;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public CurrentUserModel getUser_data() {
        return user_data;
    }
}

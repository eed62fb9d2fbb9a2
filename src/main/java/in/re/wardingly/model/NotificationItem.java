package in.re.wardingly.model;

import java.util.Map;

/**
 * One notification. from names its kind ("request_review", "sharepost", ...), payload holds the
 * values that kind needs (such as "slug" or "token"), and sender_data the user who caused it.
 */
public class NotificationItem {
    private int id;
    private String from;
    private String message;
    private String created_at;
    private Map<String, String> payload;
    private int sender_id;
    private CurrentUserModel sender_data;

    public int getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    public int getSender_id() {
        return sender_id;
    }

    public CurrentUserModel getSender_data() {
        return sender_data;
    }
}

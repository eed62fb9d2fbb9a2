package in.re.wardingly.model;

import java.util.List;

/**
 * One page of the notification list: its items under "data", as the paged lists of the backend
 * send them.
 */
public class NotificationModel {
    private List<NotificationItem> data;

    public List<NotificationItem> getData() {
        return data;
    }
}

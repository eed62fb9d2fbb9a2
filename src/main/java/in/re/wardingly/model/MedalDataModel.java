package in.re.wardingly.model;

/**
 * A medal the user has received. status 0 means it has not been shown to the user yet.
 */
public class MedalDataModel {
    private int id;
    private int status;
    private MedalData medal_data;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public MedalData getMedal_data() {
        return medal_data;
    }

    /**
     * The medal itself: its name and the text that announces it.
     */
    public static class MedalData {
        private String name;
        private String notification_msg;

        public String getName() {
            return name;
        }

        public String getNotification_msg() {
            return notification_msg;
        }
    }
}

package in.re.wardingly.model;

/**
 * One step of a timeline, shown as its text.
 */
public class TimelineModel {
    private final String comment;

    public TimelineModel(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}

package in.re.wardingly.model;

/**
 * A reason a post can be reported for.
 */
public class ReportListModel {
    private int id;
    private String report_type;

    public int getId() {
        return id;
    }

    public String getReport_type() {
        return report_type;
    }
}

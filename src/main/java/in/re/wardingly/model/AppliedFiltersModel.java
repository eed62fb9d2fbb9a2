package in.re.wardingly.model;

/**
 * The job filters the user last applied. job_department is -1 when no department is set.
 */
public class AppliedFiltersModel {
    private String city_name;
    private int job_department;
    private String work_experiences;
    private String sort_type;

    public String getCity_name() {
        return city_name;
    }

    public int getJob_department() {
        return job_department;
    }

    public String getWork_experiences() {
        return work_experiences;
    }

    public String getSort_type() {
        return sort_type;
    }
}

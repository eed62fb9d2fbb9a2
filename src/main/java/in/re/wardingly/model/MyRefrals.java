/*
 * Maps one JSON record onto private fields through Gson's @SerializedName, which ties each
 * snake_case key to an m-prefixed field; each field has a plain getter and setter. Numeric keys
 * are boxed Integer, so a key missing from the JSON leaves its field null rather than 0, and
 * unboxing that null into an int would throw. Salaries, experience, notice period, mobile and
 * timestamps stay raw strings, so nothing here parses numbers or dates. MyRefralsData carries a
 * list of these records.
 */
package in.re.wardingly.model;

import com.google.gson.annotations.SerializedName;

public class MyRefrals {

    /**
     * Gson matches the annotation string, not the field name, so a field can be renamed freely but
     * changing the string breaks the mapping for that key.
     */
    @SerializedName("call_schedule")
    private Integer mCallSchedule;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("current_role")
    private String mCurrentRole;
    @SerializedName("current_salary")
    private String mCurrentSalary;
    @SerializedName("expected_salary")
    private String mExpectedSalary;
    @SerializedName("experience")
    private String mExperience;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("id")
    private Integer mId;
    @SerializedName("job_id")
    private Integer mJobId;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("notice_period")
    private String mNoticePeriod;
    /**
     * Kept as Integer like the other numeric keys; a null here means the key was absent or JSON
     * null, not an amount of zero.
     */
    @SerializedName("referral_amount")
    private Integer mReferralAmount;
    @SerializedName("referred_by")
    private Integer mReferredBy;
    @SerializedName("resume_file")
    private String mResumeFile;
    @SerializedName("shortlisted")
    private Integer mShortlisted;
    @SerializedName("status")
    private Integer mStatus;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public Integer getCallSchedule() {
        return mCallSchedule;
    }

    public void setCallSchedule(Integer callSchedule) {
        mCallSchedule = callSchedule;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCurrentRole() {
        return mCurrentRole;
    }

    public void setCurrentRole(String currentRole) {
        mCurrentRole = currentRole;
    }

    public String getCurrentSalary() {
        return mCurrentSalary;
    }

    public void setCurrentSalary(String currentSalary) {
        mCurrentSalary = currentSalary;
    }

    public String getExpectedSalary() {
        return mExpectedSalary;
    }

    public void setExpectedSalary(String expectedSalary) {
        mExpectedSalary = expectedSalary;
    }

    public String getExperience() {
        return mExperience;
    }

    public void setExperience(String experience) {
        mExperience = experience;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    /**
     * Returns the boxed id, which is null when the record had no id key; compare ids with equals
     * rather than ==, since == compares Integer references.
     */
    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public Integer getJobId() {
        return mJobId;
    }

    public void setJobId(Integer jobId) {
        mJobId = jobId;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getNoticePeriod() {
        return mNoticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        mNoticePeriod = noticePeriod;
    }

    public Integer getReferralAmount() {
        return mReferralAmount;
    }

    public void setReferralAmount(Integer referralAmount) {
        mReferralAmount = referralAmount;
    }

    public Integer getReferredBy() {
        return mReferredBy;
    }

    public void setReferredBy(Integer referredBy) {
        mReferredBy = referredBy;
    }

    /**
     * Returns the resume_file value exactly as received; no path or URL handling is applied here.
     */
    public String getResumeFile() {
        return mResumeFile;
    }


    public void setResumeFile(String resumeFile) {
        mResumeFile = resumeFile;
    }

    public Integer getShortlisted() {
        return mShortlisted;
    }

    public void setShortlisted(Integer shortlisted) {
        mShortlisted = shortlisted;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public void setStatus(Integer status) {
        mStatus = status;
    }

    /**
     * Returns the updated_at text exactly as received; any date parsing is left to callers.
     */
    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}

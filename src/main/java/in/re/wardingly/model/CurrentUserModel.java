/*
 * Holds a user's fields under names that mirror the backend's keys, exposed through getters. token
 * alone also has a setter, so it can be replaced on a stored user. The ratings are kept as text
 * and must be parsed before they can be used as numbers, while review_count and unlocked are
 * numeric.
 */
package in.re.wardingly.model;

/**
 * A user as the backend sends it: the logged-in user (stored as JSON in the preferences, token
 * included) and the user nested in comments, posts, notifications and top scorers.
 */
public class CurrentUserModel {
    /**
     * Primitive fields such as id and review_count read as 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private int id;
    private String first_name;
    private String last_name;
    private String mobile;
    private String email;
    private String about;
    private String address;
    private String working_as;
    private String gender;
    private String profile;
    private String status;
    private String private_account;
    private String call_status;
    private String otp;
    private String token;
    private String profile_rating;
    private String aspiration_rating;
    private String promising_rating;
    private String average_rating;
    private int review_count;
    private double unlocked;
    /**
     * 1 once the tier is reached. The keys are capitalised as in UserLevel.
     */
    private Integer Silver_TrustScore;
    /**
     * Like Silver_TrustScore, these are boxed, so a tier the data leaves out stays null rather
     * than 0.
     */
    private Integer Golden_TrustScore;
    private Integer Platinum_TrustScore;
    private Integer Titanium_TrustScore;

    public int getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAbout() {
        return about;
    }

    public String getAddress() {
        return address;
    }

    public String getWorking_as() {
        return working_as;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile() {
        return profile;
    }

    public String getStatus() {
        return status;
    }

    public String getPrivate_account() {
        return private_account;
    }

    public String getCall_status() {
        return call_status;
    }

    public String getOtp() {
        return otp;
    }

    public String getToken() {
        return token;
    }

    /**
     * The only mutator, which lets the token be swapped on a user read back from the preferences.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getProfile_rating() {
        return profile_rating;
    }

    public String getAspiration_rating() {
        return aspiration_rating;
    }

    public String getPromising_rating() {
        return promising_rating;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public int getReview_count() {
        return review_count;
    }

    public double getUnlocked() {
        return unlocked;
    }

    /**
     * The result may be null, and unboxing it into an int then throws NullPointerException.
     */
    public Integer getSilver_TrustScore() {
        return Silver_TrustScore;
    }

    public Integer getGolden_TrustScore() {
        return Golden_TrustScore;
    }

    public Integer getPlatinum_TrustScore() {
        return Platinum_TrustScore;
    }

    public Integer getTitanium_TrustScore() {
        return Titanium_TrustScore;
    }
}

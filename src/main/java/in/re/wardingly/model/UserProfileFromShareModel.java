/*
 * Plain data holder for a shared user profile: ids, a token, view settings, four ratings,
 * timestamps, an expiry flag, a nested CurrentUserModel and a review count. It has no logic, and
 * every getter returns its field as stored. Ratings and times are kept as strings, so any parsing
 * or comparison happens in callers.
 */
package in.re.wardingly.model;

public class UserProfileFromShareModel {

    private int id;
    private String user_id;
    private String receiver_id;
    private String token;
    private String view_review;
    private String view_post;
    /**
     * The four rating fields have getters but no setters, so nothing in this class assigns them;
     * they stay null unless something other than these methods sets them.
     */
    private String average_rating;
    private String profile_rating;
    private String promising_rating;
    private String aspiration_rating;
    private String time;
    private String created_at;
    private String updated_at;
    /**
     * end_time and current_date are plain strings here; nothing in this class compares them or
     * updates isexpiredF from them.
     */
    private String end_time;
    private String current_date;
    /**
     * Defaults to false; its accessor is named isIsexpiredF because the boolean getter prefix is
     * added to a field name that already starts with is.
     */
    private boolean isexpiredF;
    /**
     * Holds the reference passed to setUser_data as is and is null until it is set.
     */
    private CurrentUserModel user_data;
    /**
     * Stored as an int, unlike the rating fields, so it reads 0 rather than null when never set.
     */
    private int review_count;

    public boolean isIsexpiredF() {
        return isexpiredF;
    }

    public void setIsexpiredF(boolean isexpiredF) {
        this.isexpiredF = isexpiredF;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getView_review() {
        return view_review;
    }

    public void setView_review(String view_review) {
        this.view_review = view_review;
    }

    public String getView_post() {
        return view_post;
    }

    public void setView_post(String view_post) {
        this.view_post = view_post;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public CurrentUserModel getUser_data() {
        return user_data;
    }

    public void setUser_data(CurrentUserModel user_data) {
        this.user_data = user_data;
    }
}

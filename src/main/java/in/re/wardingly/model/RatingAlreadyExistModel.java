/*
 * Holds one rating record as a plain bean with no constructor. It keeps ids and four ratings as
 * ints, plus text for the review, status and timestamps. It has an unprefixed end_date and
 * review_again pair, and its own updated-at, end-date and review-again fields for each of the
 * aspiration, promising and average ratings. Nothing in the class fills the fields, so any value
 * not set reads as 0, false or null. No method checks ranges, parses the date strings or derives
 * one value from another.
 */
package in.re.wardingly.model;

public class RatingAlreadyExistModel {
    /**
     * The three ids are int, so an id that was never set reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int id;
    private int user_id;
    private int reviewer_id;
    /**
     * Each rating is a separate int. average_rating is stored as given and is not computed here
     * from the other ratings.
     */
    private int profile_rating;
    private int aspiration_rating;
    private int promising_rating;
    private int average_rating;
    private String review;
    /**
     * Typed Object, so a caller must check the value's type before using it as text or a number.
     */
    private Object mobile;
    private String status;
    private String created_at;
    private String updated_at;
    /**
     * The unprefixed end_date and review_again pair alongside created_at and updated_at; each
     * prefixed rating below has its own end date and flag.
     */
    private String end_date;
    private boolean review_again;
    /**
     * Per-rating update times are kept as unparsed strings, in whatever form they were set.
     */
    private String aspiration_rating_updated_at;
    private String promising_rating_updated_at;
    private String average_rating_updated_at;
    private String aspiration_end_date;
    private String promising_end_date;
    private String average_end_date;
    /**
     * The three per-rating flags default to false until set.
     */
    private boolean average_review_again;
    private boolean promising_review_again;
    private boolean aspiration_review_again;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getReviewer_id() {
        return reviewer_id;
    }

    public void setReviewer_id(int reviewer_id) {
        this.reviewer_id = reviewer_id;
    }

    public int getProfile_rating() {
        return profile_rating;
    }

    public void setProfile_rating(int profile_rating) {
        this.profile_rating = profile_rating;
    }

    public int getAspiration_rating() {
        return aspiration_rating;
    }

    public void setAspiration_rating(int aspiration_rating) {
        this.aspiration_rating = aspiration_rating;
    }

    public int getPromising_rating() {
        return promising_rating;
    }

    public void setPromising_rating(int promising_rating) {
        this.promising_rating = promising_rating;
    }

    public int getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(int average_rating) {
        this.average_rating = average_rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Boolean getters use an is prefix before the field name as written, for example
     * isReview_again and isAverage_review_again.
     */
    public boolean isReview_again() {
        return review_again;
    }

    public void setReview_again(boolean review_again) {
        this.review_again = review_again;
    }

    public String getAspiration_rating_updated_at() {
        return aspiration_rating_updated_at;
    }

    public void setAspiration_rating_updated_at(String aspiration_rating_updated_at) {
        this.aspiration_rating_updated_at = aspiration_rating_updated_at;
    }

    public String getPromising_rating_updated_at() {
        return promising_rating_updated_at;
    }

    public void setPromising_rating_updated_at(String promising_rating_updated_at) {
        this.promising_rating_updated_at = promising_rating_updated_at;
    }

    public String getAverage_rating_updated_at() {
        return average_rating_updated_at;
    }

    public void setAverage_rating_updated_at(String average_rating_updated_at) {
        this.average_rating_updated_at = average_rating_updated_at;
    }

    public String getAspiration_end_date() {
        return aspiration_end_date;
    }

    public void setAspiration_end_date(String aspiration_end_date) {
        this.aspiration_end_date = aspiration_end_date;
    }

    public String getPromising_end_date() {
        return promising_end_date;
    }

    public void setPromising_end_date(String promising_end_date) {
        this.promising_end_date = promising_end_date;
    }

    public String getAverage_end_date() {
        return average_end_date;
    }

    public void setAverage_end_date(String average_end_date) {
        this.average_end_date = average_end_date;
    }

    public boolean isAverage_review_again() {
        return average_review_again;
    }

    public void setAverage_review_again(boolean average_review_again) {
        this.average_review_again = average_review_again;
    }

    public boolean isPromising_review_again() {
        return promising_review_again;
    }

    public void setPromising_review_again(boolean promising_review_again) {
        this.promising_review_again = promising_review_again;
    }

    public boolean isAspiration_review_again() {
        return aspiration_review_again;
    }

    public void setAspiration_review_again(boolean aspiration_review_again) {
        this.aspiration_review_again = aspiration_review_again;
    }
}

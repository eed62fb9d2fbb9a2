/*
 * Holds the string and int values of one poll or post, with plain getters and setters, and
 * implements Android's Parcelable. writeToParcel writes 21 strings followed by the ints liked and
 * rated, and the protected Parcel constructor, reached through CREATOR, reads them back in the
 * same order. Adding a value to the parcel means adding it at the same position in both methods.
 * Two fields differ only by case: Status backs getStatus and setStatus, while the final status
 * backs getStatus1 and gets its value only from a parcel. Setters store the reference passed, so
 * the lists are shared, not copied.
 */
package in.re.wardingly.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PollsModel implements Parcelable {

    private String id;
    private String user_id;
    private String post_file;
    private String slug;
    private String duration;
    private String content;
    private String type;
    private String name;
    private String category_id;
    private String ratings_count;
    private String overall_rating;
    private String created_at;
    /**
     * Final, so the constructor must assign it; the Parcel constructor does so at its sixteenth
     * read, right after Status.
     */
    private final String status;
    private String title;
    private String question;
    /**
     * Among the accessors, only getStatus and setStatus touch this field; the parcel also carries
     * it, just before status.
     */
    private String Status;
    private String pollId;
    private String created_by;
    private String encrypted_url;
    private String post_id;
    private String rating_by_user;
    /**
     * Primitive ints, so liked and rated default to 0 when never set, unlike the String fields,
     * which default to null.
     */
    private int liked;
    private int rated;
    private String summary_id;
    private String mobile_number;
    private String general_rating;
    private String professional_rating;
    private String social_rating;
    private String credit_rating;
    private String access_type;
    private String profile_summary_url;
    private String views;
    private String duration_in_hours;
    private String duration_in_days;
    private String valid_till;
    private String mobiles;


    /**
     * Separate from postData below; each list has its own accessors, and setting one leaves the
     * other untouched.
     */
    private ArrayList<PhotoPollModel> post_data;


    private ArrayList<PhotoPollModel> postData;


    /**
     * Both the order and the types of the reads must match writeToParcel call for call: 21
     * readString calls, then two readInt calls.
     */
    protected PollsModel(Parcel in) {
        id = in.readString();
        post_id = in.readString();
        user_id = in.readString();
        post_file = in.readString();
        slug = in.readString();
        duration = in.readString();
        content = in.readString();
        type = in.readString();
        name = in.readString();
        category_id = in.readString();
        title = in.readString();
        question = in.readString();
        ratings_count = in.readString();
        overall_rating = in.readString();
        // Status (capital S) is read before status, and writeToParcel writes them in the same
        // order; swapping either pair exchanges the two values.
        Status = in.readString();
        status = in.readString();
        pollId = in.readString();
        created_at = in.readString();
        created_by = in.readString();
        encrypted_url = in.readString();
        rating_by_user = in.readString();
        // The ints come last, after every string, matching the final two writes.
        liked = in.readInt();
        rated = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<PollsModel> CREATOR = new Creator<PollsModel>() {
        @Override
        public PollsModel createFromParcel(Parcel in) {
            return new PollsModel(in);
        }

        @Override
        public PollsModel[] newArray(int size) {
            return new PollsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getRatings_count() {
        return ratings_count;
    }

    public void setRatings_count(String ratings_count) {
        this.ratings_count = ratings_count;
    }

    public String getOverall_rating() {
        return overall_rating;
    }

    public void setOverall_rating(String overall_rating) {
        this.overall_rating = overall_rating;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Returns the capital-S Status field, not the final status, which is read through getStatus1.
     */
    public String getStatus() {
        return Status;
    }

    /**
     * Writes Status only; the final status cannot change after construction.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getStatus1() {
        return status;
    }

    // status is only set from the parcel; this setter ignores its argument
    public void setStatus1(String status1) {
    }

    /**
     * pollId is distinct from id and post_id; each has its own accessor and its own parcel
     * position.
     */
    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * Returns the stored string as-is; nothing here decrypts or encodes it.
     */
    public String getEncrypted_url() {
        return encrypted_url;
    }

    public void setEncrypted_url(String encrypted_url) {
        this.encrypted_url = encrypted_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPost_file() {
        return post_file;
    }

    public void setPost_file(String post_file) {
        this.post_file = post_file;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this model.
     */
    public ArrayList<PhotoPollModel> getPost_data() {
        return post_data;
    }

    public void setPost_data(ArrayList<PhotoPollModel> post_data) {
        this.post_data = post_data;
    }

    public ArrayList<PhotoPollModel> getPostData() {
        return postData;
    }

    public void setPostData(ArrayList<PhotoPollModel> postData) {
        this.postData = postData;
    }

    /**
     * duration, duration_in_hours and duration_in_days are independent strings; setting one never
     * updates the others.
     */
    public String getDuration_in_hours() {
        return duration_in_hours;
    }

    public void setDuration_in_hours(String duration_in_hours) {
        this.duration_in_hours = duration_in_hours;
    }

    public String getDuration_in_days() {
        return duration_in_days;
    }

    public void setDuration_in_days(String duration_in_days) {
        this.duration_in_days = duration_in_days;
    }

    public String getRating_by_user() {
        return rating_by_user;
    }

    public void setRating_by_user(String rating_by_user) {
        this.rating_by_user = rating_by_user;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the field.
     */
    public static Creator<PollsModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 since nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused; writeString accepts null, so unset string fields pass
     * through as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(post_id);
        parcel.writeString(user_id);
        parcel.writeString(post_file);
        parcel.writeString(slug);
        parcel.writeString(duration);
        parcel.writeString(content);
        parcel.writeString(type);
        parcel.writeString(name);
        parcel.writeString(category_id);
        parcel.writeString(title);
        parcel.writeString(question);
        parcel.writeString(ratings_count);
        parcel.writeString(overall_rating);
        parcel.writeString(Status);
        parcel.writeString(status);
        parcel.writeString(pollId);
        parcel.writeString(created_at);
        parcel.writeString(created_by);
        parcel.writeString(encrypted_url);
        parcel.writeString(rating_by_user);
        // The primitive writes for liked and rated close the sequence; the constructor's two
        // readInt calls rely on this position.
        parcel.writeInt(liked);
        parcel.writeInt(rated);
    }

    /**
     * Returns 0 when rated was never assigned.
     */
    public int getRated() {
        return rated;
    }

    public void setRated(int rated) {
        this.rated = rated;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public String getSummary_id() {
        return summary_id;
    }

    public void setSummary_id(String summary_id) {
        this.summary_id = summary_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    /**
     * Ratings are held as strings, so averaging or comparing them requires parsing by the caller.
     */
    public String getGeneral_rating() {
        return general_rating;
    }

    public void setGeneral_rating(String general_rating) {
        this.general_rating = general_rating;
    }

    public String getProfessional_rating() {
        return professional_rating;
    }

    public void setProfessional_rating(String professional_rating) {
        this.professional_rating = professional_rating;
    }

    public String getSocial_rating() {
        return social_rating;
    }

    public void setSocial_rating(String social_rating) {
        this.social_rating = social_rating;
    }

    public String getCredit_rating() {
        return credit_rating;
    }

    public void setCredit_rating(String credit_rating) {
        this.credit_rating = credit_rating;
    }

    public String getAccess_type() {
        return access_type;
    }

    public void setAccess_type(String access_type) {
        this.access_type = access_type;
    }

    public String getProfile_summary_url() {
        return profile_summary_url;
    }

    public void setProfile_summary_url(String profile_summary_url) {
        this.profile_summary_url = profile_summary_url;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * valid_till is returned as raw text; no date parsing or expiry check happens here.
     */
    public String getValid_till() {
        return valid_till;
    }

    public void setValid_till(String valid_till) {
        this.valid_till = valid_till;
    }

    /**
     * Returns mobiles as one string; nothing here splits it into separate numbers.
     */
    public String getMobiles() {
        return mobiles;
    }

    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }
}

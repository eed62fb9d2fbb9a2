/*
 * Holds one poll entry's values, all kept as strings including counts and ratings, and implements
 * Android's Parcelable so an instance can be flattened into a Parcel and rebuilt from it.
 * writeToParcel writes a fixed sequence of strings. CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads them back in that same order. Parcel values carry no
 * names, so the two sequences must stay aligned call for call. PollsModel holds lists of these
 * entries.
 */
package in.re.wardingly.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoPollModel implements Parcelable {

    private String id;
    private String post_id;
    private String post_file;
    private String ratings_count;
    private String overall_rating;
    private String status;
    private String like;
    private String likes_count;
    private String overall_likes;
    private String leading;


    /**
     * Reads strings in exactly the order writeToParcel wrote them; swapping two reads would
     * silently exchange values, for example ratings_count and overall_rating, rather than fail.
     */
    protected PhotoPollModel(Parcel in) {
        id = in.readString();
        post_id = in.readString();
        post_file = in.readString();
        ratings_count = in.readString();
        overall_rating = in.readString();
        status = in.readString();
        likes_count = in.readString();
        overall_likes = in.readString();
        leading = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds one instance from a Parcel, and newArray
     * allocates a typed array of the requested size.
     */
    public static final Creator<PhotoPollModel> CREATOR = new Creator<PhotoPollModel>() {
        @Override
        public PhotoPollModel createFromParcel(Parcel in) {
            return new PhotoPollModel(in);
        }

        @Override
        public PhotoPollModel[] newArray(int size) {
            return new PhotoPollModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getPost_file() {
        return post_file;
    }

    public void setPost_file(String post_file) {
        this.post_file = post_file;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getOverall_likes() {
        return overall_likes;
    }

    public void setOverall_likes(String overall_likes) {
        this.overall_likes = overall_likes;
    }

    public String getLeading() {
        return leading;
    }

    public void setLeading(String leading) {
        this.leading = leading;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; each value goes through writeString, which also accepts
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(post_id);
        parcel.writeString(post_file);
        parcel.writeString(ratings_count);
        parcel.writeString(overall_rating);
        parcel.writeString(status);
        parcel.writeString(likes_count);
        parcel.writeString(overall_likes);
        parcel.writeString(leading);
    }
}

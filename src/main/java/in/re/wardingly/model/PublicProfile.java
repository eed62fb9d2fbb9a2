/*
 * Holds one record as plain fields with getters and setters, and lets it travel between Android
 * components as a Parcelable. The record can be account details, a request-like entry whose other
 * party sits in userdata, or a container whose users, subcategory, userdata and interest_data
 * fields hold further PublicProfile instances. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order, because a Parcel is read back by position. Nested
 * profiles go through CREATOR recursively. A field that the chosen constructor does not set stays
 * null, and is_checked stays false.
 */
package in.re.wardingly.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The type nests inside itself, so a tree of any depth can be built and parcelled; parcelling
 * walks it depth-first, so the graph must not contain an instance that is reachable from itself,
 * or writing would recurse without end.
 */
public class PublicProfile implements Parcelable {
    private String id;
    private String parent_id;
    private String user_id;
    private String receiver_id;
    private String sequence_no;
    private String request_status;
    private String date;
    private String time;
    private String type;
    private String name;
    private String rating;
    /**
     * status and value share one declaration; in the parcel they sit right after rating, with
     * status first.
     */
    private String status,value;
    private String videoUrl;
    private String interest1;
    private String interest2;
    private String interest3;
    private String updated_by;
    private String created_at;
    private String updated_at;
    private String first_name;
    private String last_name;
    private String mobile;
    private String email;
    private String slug;
    /**
     * Typed Object and neither written nor read by the parcel code, so a copy made through a
     * Parcel always has profile null.
     */
    private Object profile;
    private String country;
    private String country_code;
    private String address;
    private String request_ticket;
    private String admin_provide_code_status;
    private String request_to_friend;
    private String private_mobile;
    private String private_email;
    private String private_account;
    private String device_token;
    private String invite_code;
    private String refer_code;
    private String otp;
    private String gender;
    private String about;
    private String working_as;
    private String otp_count;
    private String chat_count;
    private String notification_count;
    private String profile_rating;
    private String aspiration_rating;
    private String promising_rating;
    private String average_rating;
    private String review_count;
    /**
     * Like profile, video_bio is Object and is left out of the parcel, so it comes back null after
     * a round trip.
     */
    private Object video_bio;
    private String thumbnail;
    private String rating_given;
    private String rating_received;
    private String added_interest;
    private String rating_received_passed;
    private String rating_given_passed;
    private String build_profile_passed;
    private String call_status;
    /**
     * users, subcategory, userdata and interest_data all hold PublicProfile, so each is parcelled
     * with this same class's code.
     */
    private ArrayList<PublicProfile> users;
    private String description;
    private PublicProfile userdata;
    private String file;
    private String channel_name;
    private String agora_token;
    private ArrayList<PublicProfile> subcategory;
    /**
     * interests and the separate interest1 to interest3 strings are stored and parcelled
     * independently; nothing here keeps them in step.
     */
    private String[] interests;
    private PublicProfile interest_data;
    /**
     * Defaults to false; neither public constructor touches it, and it is read and written only
     * through get_checked and set_checked.
     */
    private boolean is_checked = false;
    /**
     * writeParcelable accepts only a Parcelable, so UserLevel must implement it; it is read back
     * with UserLevel's own class loader.
     */
    private UserLevel user_level;

    /**
     * Sets 11 fields and leaves the rest null. The parameter order differs from the field order
     * (for example, status comes fourth and user_id tenth), and all but userdata are String, so
     * two swapped arguments still compile and silently land in the wrong fields.
     */
    public PublicProfile(String id, String receiver_id, String request_status, String status, String date, String time, String type, String updated_at, String updated_by, String user_id, PublicProfile userdata) {
        this.id = id;
        this.receiver_id = receiver_id;
        this.request_status = request_status;
        this.status = status;
        this.date = date;
        this.time = time;
        this.type = type;
        this.updated_at = updated_at;
        this.updated_by = updated_by;
        this.user_id = user_id;
        this.userdata = userdata;
    }

    /**
     * Takes 25 String parameters in near-alphabetical order and sets only those fields; userdata,
     * the lists, interests and user_level stay null. Because every argument is a String, a caller
     * that shifts one position misassigns every later field without any error.
     */
    public PublicProfile(String admin_provide_code_status, String call_status, String country, String chat_count, String device_token, String email, String first_name, String gender, String id, String invite_code, String last_name, String mobile, String notification_count, String otp_count, String otp, String private_account, String private_email, String private_mobile, String profile_rating, String refer_code, String request_ticket, String request_to_friend, String slug, String status, String thumbnail) {
        this.admin_provide_code_status = admin_provide_code_status;
        this.call_status = call_status;
        this.country = country;
        this.chat_count = chat_count;
        this.device_token = device_token;
        this.email = email;
        this.first_name = first_name;
        this.gender = gender;
        this.id = id;
        this.invite_code = invite_code;
        this.last_name = last_name;
        this.mobile = mobile;
        this.notification_count = notification_count;
        this.otp_count = otp_count;
        this.otp = otp;
        this.private_account = private_account;
        this.private_email = private_email;
        this.private_mobile = private_mobile;
        this.profile_rating = profile_rating;
        this.refer_code = refer_code;
        this.request_ticket = request_ticket;
        this.request_to_friend = request_to_friend;
        this.slug = slug;
        this.status = status;
        this.thumbnail = thumbnail;
    }

    /**
     * Called by CREATOR. It reads 61 strings, then two typed lists, a string array, two nested
     * profiles, a byte and a UserLevel, in exactly the order writeToParcel writes them. Adding a
     * field means inserting its read and its write at the same position in both methods, or every
     * later value shifts into the wrong field.
     */
    protected PublicProfile(Parcel in) {
        id = in.readString();
        parent_id = in.readString();
        user_id = in.readString();
        receiver_id = in.readString();
        sequence_no = in.readString();
        request_status = in.readString();
        date = in.readString();
        time = in.readString();
        type = in.readString();
        name = in.readString();
        rating = in.readString();
        status = in.readString();
        value = in.readString();
        videoUrl = in.readString();
        interest1 = in.readString();
        interest2 = in.readString();
        interest3 = in.readString();
        updated_by = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        mobile = in.readString();
        email = in.readString();
        slug = in.readString();
        country = in.readString();
        country_code = in.readString();
        address = in.readString();
        request_ticket = in.readString();
        admin_provide_code_status = in.readString();
        request_to_friend = in.readString();
        private_mobile = in.readString();
        private_email = in.readString();
        private_account = in.readString();
        device_token = in.readString();
        invite_code = in.readString();
        refer_code = in.readString();
        otp = in.readString();
        gender = in.readString();
        about = in.readString();
        working_as = in.readString();
        otp_count = in.readString();
        chat_count = in.readString();
        notification_count = in.readString();
        profile_rating = in.readString();
        aspiration_rating = in.readString();
        promising_rating = in.readString();
        average_rating = in.readString();
        review_count = in.readString();
        thumbnail = in.readString();
        rating_given = in.readString();
        rating_received = in.readString();
        added_interest = in.readString();
        rating_received_passed = in.readString();
        rating_given_passed = in.readString();
        build_profile_passed = in.readString();
        call_status = in.readString();
        description = in.readString();
        file = in.readString();
        channel_name = in.readString();
        agora_token = in.readString();
        // createTypedArrayList reads the size that writeTypedList stored, then builds each element
        // through CREATOR. For example, two users are read as a count of 2 followed by two nested
        // reads. A null list was stored as -1 and comes back null rather than empty.
        users = in.createTypedArrayList(CREATOR);
        subcategory = in.createTypedArrayList(CREATOR);
        // createStringArray returns null when a null array was written, so interests keeps its
        // null or non-null state across the parcel.
        interests = in.createStringArray();
        // readParcelable resolves the class name that writeParcelable stored, using this class's
        // loader; a null written there comes back as null.
        interest_data = in.readParcelable(PublicProfile.class.getClassLoader());
        userdata = in.readParcelable(PublicProfile.class.getClassLoader());
        // Turns the byte back into a boolean: 1 gives true and 0 gives false, and any non-zero
        // byte would also read as true.
        is_checked = in.readByte() != 0;
        // This must stay the last read, to match the last write in writeToParcel.
        user_level = in.readParcelable(UserLevel.class.getClassLoader());
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances. The
     * nested list reads above also pass it in.
     */
    public static final Creator<PublicProfile> CREATOR = new Creator<PublicProfile>() {
        @Override
        public PublicProfile createFromParcel(Parcel in) {
            return new PublicProfile(in);
        }

        @Override
        public PublicProfile[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework uses it when
            // it reads arrays of this type.
            return new PublicProfile[size];
        }
    };

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Returns the raw Object, so callers must check its type before casting. The value is lost
     * when the instance passes through a Parcel.
     */
    public Object getProfile() {
        return profile;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRequest_ticket() {
        return request_ticket;
    }

    public void setRequest_ticket(String request_ticket) {
        this.request_ticket = request_ticket;
    }

    public String getAdmin_provide_code_status() {
        return admin_provide_code_status;
    }

    public void setAdmin_provide_code_status(String admin_provide_code_status) {
        this.admin_provide_code_status = admin_provide_code_status;
    }

    public String getRequest_to_friend() {
        return request_to_friend;
    }

    public void setRequest_to_friend(String request_to_friend) {
        this.request_to_friend = request_to_friend;
    }

    public String getPrivate_mobile() {
        return private_mobile;
    }

    public void setPrivate_mobile(String private_mobile) {
        this.private_mobile = private_mobile;
    }

    public String getPrivate_email() {
        return private_email;
    }

    public void setPrivate_email(String private_email) {
        this.private_email = private_email;
    }

    public String getPrivate_account() {
        return private_account;
    }

    public void setPrivate_account(String private_account) {
        this.private_account = private_account;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getRefer_code() {
        return refer_code;
    }

    public void setRefer_code(String refer_code) {
        this.refer_code = refer_code;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getWorking_as() {
        return working_as;
    }

    public void setWorking_as(String working_as) {
        this.working_as = working_as;
    }

    public String getOtp_count() {
        return otp_count;
    }

    public void setOtp_count(String otp_count) {
        this.otp_count = otp_count;
    }

    public String getChat_count() {
        return chat_count;
    }

    public void setChat_count(String chat_count) {
        this.chat_count = chat_count;
    }

    public String getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(String notification_count) {
        this.notification_count = notification_count;
    }

    public String getProfile_rating() {
        return profile_rating;
    }

    public void setProfile_rating(String profile_rating) {
        this.profile_rating = profile_rating;
    }

    public String getAspiration_rating() {
        return aspiration_rating;
    }

    public void setAspiration_rating(String aspiration_rating) {
        this.aspiration_rating = aspiration_rating;
    }

    public String getPromising_rating() {
        return promising_rating;
    }

    public void setPromising_rating(String promising_rating) {
        this.promising_rating = promising_rating;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    /**
     * Same as getProfile: an untyped value that does not survive parcelling.
     */
    public Object getVideo_bio() {
        return video_bio;
    }

    public void setVideo_bio(Object video_bio) {
        this.video_bio = video_bio;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Returns the stored array itself, not a copy, so a change to its elements changes this
     * object.
     */
    public String[] getInterests() {
        return interests;
    }

    public void setInterests(String[] interests) {
        this.interests = interests;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getInterest1() {
        return interest1;
    }

    public void setInterest1(String interest1) {
        this.interest1 = interest1;
    }

    public String getInterest2() {
        return interest2;
    }

    public void setInterest2(String interest2) {
        this.interest2 = interest2;
    }

    public String getInterest3() {
        return interest3;
    }

    public void setInterest3(String interest3) {
        this.interest3 = interest3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(String sequence_no) {
        this.sequence_no = sequence_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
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

    /**
     * Returns the live list or null; adding to or removing from it changes this object's contents.
     */
    public ArrayList<PublicProfile> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(ArrayList<PublicProfile> subcategory) {
        this.subcategory = subcategory;
    }

    public PublicProfile getInterest_data() {
        return interest_data;
    }

    public void setInterest_data(PublicProfile interest_data) {
        this.interest_data = interest_data;
    }



    public String getRating_given() {
        return rating_given;
    }

    public void setRating_given(String rating_given) {
        this.rating_given = rating_given;
    }

    public String getRating_received() {
        return rating_received;
    }

    public void setRating_received(String rating_received) {
        this.rating_received = rating_received;
    }

    public String getAdded_interest() {
        return added_interest;
    }

    public void setAdded_interest(String added_interest) {
        this.added_interest = added_interest;
    }

    public String getRating_received_passed() {
        return rating_received_passed;
    }

    public void setRating_received_passed(String rating_received_passed) {
        this.rating_received_passed = rating_received_passed;
    }

    public String getRating_given_passed() {
        return rating_given_passed;
    }

    public void setRating_given_passed(String rating_given_passed) {
        this.rating_given_passed = rating_given_passed;
    }

    public String getBuild_profile_passed() {
        return build_profile_passed;
    }

    public void setBuild_profile_passed(String build_profile_passed) {
        this.build_profile_passed = build_profile_passed;
    }

    public String getCall_status() {
        return call_status;
    }

    public void setCall_status(String call_status) {
        this.call_status = call_status;
    }

    /**
     * Returns the live list or null, with the same sharing as getSubcategory.
     */
    public ArrayList<PublicProfile> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<PublicProfile> users) {
        this.users = users;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null unless the first constructor, setUserdata or the Parcel constructor supplied a profile.
     */
    public PublicProfile getUserdata() {
        return userdata;
    }

    public void setUserdata(PublicProfile userdata) {
        this.userdata = userdata;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getAgora_token() {
        return agora_token;
    }

    public void setAgora_token(String agora_token) {
        this.agora_token = agora_token;
    }

    /**
     * Reads is_checked; the get_ prefix is this class's name for the flag, and callers must use it
     * as spelled.
     */
    public boolean get_checked() {
        return is_checked;
    }

    public void set_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public UserLevel getUserLevel() {
        return user_level;
    }

    public void setUserLevel(UserLevel user_level) {
        this.user_level = user_level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; keep both lists
        // aligned field for field.
        dest.writeString(id);
        dest.writeString(parent_id);
        dest.writeString(user_id);
        dest.writeString(receiver_id);
        dest.writeString(sequence_no);
        dest.writeString(request_status);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(rating);
        dest.writeString(status);
        dest.writeString(value);
        dest.writeString(videoUrl);
        dest.writeString(interest1);
        dest.writeString(interest2);
        dest.writeString(interest3);
        dest.writeString(updated_by);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(slug);
        dest.writeString(country);
        dest.writeString(country_code);
        dest.writeString(address);
        dest.writeString(request_ticket);
        dest.writeString(admin_provide_code_status);
        dest.writeString(request_to_friend);
        dest.writeString(private_mobile);
        dest.writeString(private_email);
        dest.writeString(private_account);
        dest.writeString(device_token);
        dest.writeString(invite_code);
        dest.writeString(refer_code);
        dest.writeString(otp);
        dest.writeString(gender);
        dest.writeString(about);
        dest.writeString(working_as);
        dest.writeString(otp_count);
        dest.writeString(chat_count);
        dest.writeString(notification_count);
        dest.writeString(profile_rating);
        dest.writeString(aspiration_rating);
        dest.writeString(promising_rating);
        dest.writeString(average_rating);
        dest.writeString(review_count);
        dest.writeString(thumbnail);
        dest.writeString(rating_given);
        dest.writeString(rating_received);
        dest.writeString(added_interest);
        dest.writeString(rating_received_passed);
        dest.writeString(rating_given_passed);
        dest.writeString(build_profile_passed);
        dest.writeString(call_status);
        dest.writeString(description);
        dest.writeString(file);
        dest.writeString(channel_name);
        dest.writeString(agora_token);
        // writeTypedList writes the size, or -1 for a null list, and then each element through
        // that element's own writeToParcel, which is where the recursion into nested profiles
        // happens.
        dest.writeTypedList(users);
        dest.writeTypedList(subcategory);
        dest.writeStringArray(interests);
        // flags are passed on unchanged, so nested profiles and user_level are written under the
        // same flags as this object.
        dest.writeParcelable(interest_data, flags);
        dest.writeParcelable(userdata, flags);
        // A Parcel has no plain boolean write here, so the flag goes out as 1 or 0 and is decoded
        // by the != 0 check on read.
        dest.writeByte((byte) (is_checked ? 1 : 0));
        // Must remain the final write so that it lines up with the final read of user_level.
        dest.writeParcelable(user_level, flags);
    }
}

package in.re.wardingly.model;

/**
 * A phone contact. Built from the address book (user_id 0, not registered) and sent to the
 * backend as JSON, and returned by it with the registered user's details and flags filled in.
 * checkedBox and checker are the selection state of the lists that show it.
 */
public class ContactSyncModel {
    private int id;
    private int user_id;
    private String first_name;
    private String last_name;
    private String mobile;
    private String contact_mobile;
    private String profile;
    private String about;
    private boolean is_register;
    private boolean is_invite;
    private boolean is_visible;
    private boolean review_again;
    private boolean checker;
    private boolean checkedBox;

    public ContactSyncModel(int user_id, String first_name, String last_name, String mobile, String profile, String about, boolean is_register) {
        this.user_id = user_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.mobile = mobile;
        this.profile = profile;
        this.about = about;
        this.is_register = is_register;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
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

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getProfile() {
        return profile;
    }

    public String getAbout() {
        return about;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public boolean isIs_invite() {
        return is_invite;
    }

    public boolean isIs_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public boolean isReview_again() {
        return review_again;
    }

    public boolean isChecker() {
        return checker;
    }

    public void setChecker(boolean checker) {
        this.checker = checker;
    }

    public boolean getCheckedBox() {
        return checkedBox;
    }

    public void setCheckedBox(boolean checkedBox) {
        this.checkedBox = checkedBox;
    }
}

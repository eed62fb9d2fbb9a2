package in.re.wardingly.model;

/**
 * A contact's profile: the user as in CurrentUserModel, plus whether the viewer may see it.
 */
public class ContactProfileDetailModel extends CurrentUserModel {
    /**
     * 0 while a private account has not granted the viewer access.
     */
    private int can_view_profile;

    public int getCan_view_profile() {
        return can_view_profile;
    }
}

package in.re.wardingly.model;

/**
 * An invite code sent to a mobile number. is_invite is true when a code had been sent to it
 * before.
 */
public class SentInviteCodeModel {
    private String invite_code;
    private String mobile_number;
    private boolean is_invite;

    public String getInvite_code() {
        return invite_code;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public boolean isIs_invite() {
        return is_invite;
    }

    /**
     * The same flag as isIs_invite, for Kotlin callers that read is_invite.
     */
    public boolean getIs_invite() {
        return is_invite;
    }
}

package in.re.wardingly.model;

/**
 * The token of a shared profile link, and whether the link has expired.
 */
public class ShareTokenModel {
    private String token;
    private boolean expired;

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return expired;
    }
}

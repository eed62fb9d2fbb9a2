package in.re.wardingly.model;

/**
 * The link to the user's saved card and the URL of its QR image.
 */
public class CardDataModel {
    private String profile_url;
    private String qr_image;

    public String getProfile_url() {
        return profile_url;
    }

    public String getQr_image() {
        return qr_image;
    }
}

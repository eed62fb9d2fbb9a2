/*
 * Holds a single string, encrypted_url, behind a plain getter and setter with no validation.
 */
package in.re.wardingly.model;

public class AskForRatingModel {

    private String encrypted_url;

    public String getEncrypted_url() {
        return encrypted_url;
    }

    public void setEncrypted_url(String encrypted_url) {
        this.encrypted_url = encrypted_url;
    }
}

/*
 * Pairs a private_account string with an int reviewer_id, both required by its only constructor;
 * the fields are package-private, so same-package code can read them without the accessors.
 */
package in.re.wardingly.model;

public class PrivatePublicModel {

    String private_account;
    int reviewer_id;

    public PrivatePublicModel(String private_account, int reviewer_id) {
        this.private_account = private_account;
        this.reviewer_id = reviewer_id;
    }

    public String getPrivate_account() {
        return private_account;
    }

    public void setPrivate_account(String private_account) {
        this.private_account = private_account;
    }

    public int getReviewer_id() {
        return reviewer_id;
    }

    public void setReviewer_id(int reviewer_id) {
        this.reviewer_id = reviewer_id;
    }
}

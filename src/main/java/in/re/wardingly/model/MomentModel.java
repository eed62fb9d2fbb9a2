package in.re.wardingly.model;

import java.util.List;

/**
 * One page of a user's posts, with the number of posts in all pages.
 */
public class MomentModel {
    private int total;
    private List<Post> postData;

    public int getTotal() {
        return total;
    }

    public List<Post> getPostData() {
        return postData;
    }
}

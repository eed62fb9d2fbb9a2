package in.re.wardingly.model;

import java.util.List;

/**
 * One page of reviews, with the number of reviews in all pages.
 */
public class ReviewModel {
    private int total;
    private List<ReviewItemModel> postData;

    public int getTotal() {
        return total;
    }

    public List<ReviewItemModel> getPostData() {
        return postData;
    }
}

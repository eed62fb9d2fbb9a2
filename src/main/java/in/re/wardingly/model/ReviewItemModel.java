package in.re.wardingly.model;

/**
 * One review in a paged list: the review record as in RatingAlreadyExistModel, plus the list's
 * total, which the data source copies onto each item (it is not in the JSON).
 */
public class ReviewItemModel extends RatingAlreadyExistModel {
    private int tmpTotalCount;

    public void setTmpTotalCount(int tmpTotalCount) {
        this.tmpTotalCount = tmpTotalCount;
    }
}

/*
 * Maps one paginated JSON response onto fields via Gson's @SerializedName: the records under data
 * as a list of MyRefrals, plus the paging numbers and URLs that come with them, each behind a
 * plain getter and setter. The numeric paging values are boxed Long, so an absent key leaves null
 * instead of 0. next_page_url and prev_page_url are typed Object, so Gson stores whatever JSON
 * value arrives there, a String for text or null for JSON null.
 */
package in.re.wardingly.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRefralsData {

    @SerializedName("current_page")
    private Long mCurrentPage;
    /**
     * Null when the response has no data key, so callers should check before iterating; an empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<MyRefrals> mData;
    @SerializedName("first_page_url")
    private String mFirstPageUrl;
    @SerializedName("from")
    private Long mFrom;
    @SerializedName("last_page")
    private Long mLastPage;
    @SerializedName("last_page_url")
    private String mLastPageUrl;
    @SerializedName("next_page_url")
    private Object mNextPageUrl;
    @SerializedName("path")
    private String mPath;
    @SerializedName("per_page")
    private Long mPerPage;
    @SerializedName("prev_page_url")
    private Object mPrevPageUrl;
    @SerializedName("to")
    private Long mTo;
    @SerializedName("total")
    private Long mTotal;

    public Long getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(Long currentPage) {
        mCurrentPage = currentPage;
    }

    public List<MyRefrals> getData() {
        return mData;
    }

    public void setData(List<MyRefrals> data) {
        mData = data;
    }

    public String getFirstPageUrl() {
        return mFirstPageUrl;
    }

    public void setFirstPageUrl(String firstPageUrl) {
        mFirstPageUrl = firstPageUrl;
    }

    public Long getFrom() {
        return mFrom;
    }

    public void setFrom(Long from) {
        mFrom = from;
    }

    public Long getLastPage() {
        return mLastPage;
    }

    public void setLastPage(Long lastPage) {
        mLastPage = lastPage;
    }

    public String getLastPageUrl() {
        return mLastPageUrl;
    }

    public void setLastPageUrl(String lastPageUrl) {
        mLastPageUrl = lastPageUrl;
    }

    /**
     * Returns Object, so test with instanceof String before casting; a null return covers both a
     * JSON null and a missing key.
     */
    public Object getNextPageUrl() {
        return mNextPageUrl;
    }

    public void setNextPageUrl(Object nextPageUrl) {
        mNextPageUrl = nextPageUrl;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public Long getPerPage() {
        return mPerPage;
    }

    public void setPerPage(Long perPage) {
        mPerPage = perPage;
    }

    public Object getPrevPageUrl() {
        return mPrevPageUrl;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        mPrevPageUrl = prevPageUrl;
    }

    public Long getTo() {
        return mTo;
    }

    public void setTo(Long to) {
        mTo = to;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long total) {
        mTotal = total;
    }

}

/*
 * Backs a contact's profile screen: profile details, share tokens, rating links, rating and access
 * requests and likes each go through one WebServiceRepository method, with the matching LiveData
 * read from that repository in the constructor. The contact's posts and reviews instead come as
 * two paged lists, each built from its own data source factory and a caller-supplied JSONObject.
 * Both paged lists are null until fetchPosts or fetchReviews is first called, and each later call
 * replaces them.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.re.wardingly.model.AskForRatingModel;
import in.re.wardingly.model.CommentModel;
import in.re.wardingly.model.ContactProfileDetailModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.model.RatingRequestModel;
import in.re.wardingly.model.RequestViewProfileModel;
import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.model.ShareTokenModel;
import in.re.wardingly.model.UserProfileFromShareModel;
import in.re.wardingly.viewModel.dataSourceFactory.ContactPostDataSourceFactory;
import in.re.wardingly.viewModel.dataSourceFactory.ContactReviewsDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import org.json.JSONObject;

public class ContactProfileViewModel extends AndroidViewModel {
    /**
     * Neither paged field is set in the constructor; both are reassigned on every fetch call, so
     * read them through their getters again after each fetch.
     */
    private LiveData<PagedList<Post>> contactPostLiveData;
    private LiveData<PagedList<ReviewItemModel>> contactReviewsLiveData;
    private final MutableLiveData<ResponseModel<ContactProfileDetailModel>> contactProfileMutableLiveData;
    private final MutableLiveData<ResponseModel<RequestViewProfileModel>> requestViewProfileModelLivedata;
    private final MutableLiveData<ResponseModel<RatingRequestModel>> ratingRequestModelLivedata;
    private final WebServiceRepository webServiceRepository;
    private final Application application;
    private final MutableLiveData<ResponseModel<UserProfileFromShareModel>> userProfileFromShareMutableLiveData;
    /**
     * The getters use different names from these fields: getProfileShareTokenMutableLiveData
     * returns ShareTokenLiveData, getRatingURLMutableLiveData returns AskRatingLiveData, and
     * getRatingPublicURLMutableLiveData returns AskRatingPublicLiveData.
     */
    private final MutableLiveData<ResponseModel<ShareTokenModel>> ShareTokenLiveData;
    private final MutableLiveData<ResponseModel<AskForRatingModel>> AskRatingLiveData;
    private final MutableLiveData<ResponseModel<AskForRatingModel>> AskRatingPublicLiveData;
    /**
     * Declared as LiveData rather than MutableLiveData, unlike the other fields, so code that only
     * uses the getter's declared type cannot set values on it.
     */
    private final LiveData<ResponseModel<CommentModel>> likeMutableLiveData;
    public LiveData<ResponseModel<CommentModel>> getLikeMutableLiveData() {
        return likeMutableLiveData;
    }
    public MutableLiveData<ResponseModel<ShareTokenModel>> getProfileShareTokenMutableLiveData(){
        return ShareTokenLiveData;
    }
    public MutableLiveData<ResponseModel<AskForRatingModel>> getRatingURLMutableLiveData(){
        return AskRatingLiveData;
    }
    public MutableLiveData<ResponseModel<AskForRatingModel>> getRatingPublicURLMutableLiveData(){
        return AskRatingPublicLiveData;
    }
    public MutableLiveData<ResponseModel<UserProfileFromShareModel>> getUserProfileFromShareMutableLiveData() {
        return userProfileFromShareMutableLiveData;
    }
    public MutableLiveData<ResponseModel<RatingRequestModel>> getRatingRequestModelLivedata() {
        return ratingRequestModelLivedata;
    }
    public MutableLiveData<ResponseModel<RequestViewProfileModel>> getRequestViewProfileModelLivedata() {
        return requestViewProfileModelLivedata;
    }
    public LiveData<PagedList<Post>> getContactPostLiveData() {
        return contactPostLiveData;
    }
    public LiveData<PagedList<ReviewItemModel>> getContactReviewsLiveData() {
        return contactReviewsLiveData;
    }
    public MutableLiveData<ResponseModel<ContactProfileDetailModel>> getContactProfileMutableLiveData() {
        return contactProfileMutableLiveData;
    }
    /**
     * The private and public rating wrappers differ only in which repository method they call;
     * each has its own LiveData field of the same AskForRatingModel type.
     */
    public void getRatingURL(String otherId){
        webServiceRepository.getRatingURLEncryp(otherId);
    }
    public void getPublicRatingURL(String otherId){
        webServiceRepository.getPublicRatingURLEncryp(otherId);
    }
    public void getProfileShareToken(String otherId){
        webServiceRepository.getProfileShareToken(otherId);
    }
    /**
     * Takes a token instead of a contact id; its result type UserProfileFromShareModel is separate
     * from the ContactProfileDetailModel used by getContactProfileDetail.
     */
    public void getContactProfileDetailFromShare(String token){
        webServiceRepository.getContactProfileDetailFromShare(token);
    }
    public void getContactProfileDetail(String contactWorkId){
        webServiceRepository.getContactProfileData(contactWorkId);
    }
    /**
     * The rating data is sent on as one string, so building that string falls to the caller.
     */
    public void postRatingRequestData(String ratingData){
        webServiceRepository.postRatingRequestData(ratingData);
    }
    public void requestToViewProfile(String otherId){
        webServiceRepository.postRequestToAccessProfile(otherId);
    }
    public void postLike(String postId){
        webServiceRepository.postLikeData(postId);
    }
    public ContactProfileViewModel(Application application) {
        super(application);
        this.application=application;
        // Created before the LiveData fields because each of them is read from this repository
        // instance.
        webServiceRepository=new WebServiceRepository(application);
        contactProfileMutableLiveData=webServiceRepository.getContactProfileMutableLiveData();
        requestViewProfileModelLivedata=webServiceRepository.getRequestViewProfileModelLivedata();
        ratingRequestModelLivedata=webServiceRepository.getRatingRequestModelLivedata();
        userProfileFromShareMutableLiveData=webServiceRepository.getContactProfileFromShareMutableLiveData();
        ShareTokenLiveData=webServiceRepository.getProfileShareTokenMutableLiveData();
        AskRatingLiveData=webServiceRepository.getRatingURLMutableLiveData();
        AskRatingPublicLiveData=webServiceRepository.getRatingPublicURLMutableLiveData();
        // The two paged fields are left unset here and are only filled by fetchPosts and
        // fetchReviews.
        likeMutableLiveData=webServiceRepository.getLikeMutableLiveData();


    }
    /**
     * The JSONObject is passed to the factory as is; the list uses pages of 10 with placeholders
     * disabled, so it grows only as pages arrive.
     */
    public void fetchPosts(JSONObject jsonObject) {
        ContactPostDataSourceFactory dataSourceFactory = new ContactPostDataSourceFactory(application, jsonObject);
        PagedList.Config config = (new PagedList.Config.Builder()).setEnablePlaceholders(false).setPageSize(10).build();
        contactPostLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }
    /**
     * Same paging setup as fetchPosts, but with its own factory and LiveData, so reviews page
     * independently of posts and calling one fetch leaves the other list unchanged.
     */
    public void fetchReviews(JSONObject jsonObject) {
        ContactReviewsDataSourceFactory reviewsDataSourceFactory = new ContactReviewsDataSourceFactory(application, jsonObject);
        PagedList.Config config = (new PagedList.Config.Builder()).setEnablePlaceholders(false).setPageSize(10).build();
        contactReviewsLiveData = new LivePagedListBuilder<>(reviewsDataSourceFactory, config).build();
    }
}

/*
 * ViewModel for a user profile screen, holding one WebServiceRepository that it creates for
 * itself. It keeps the result LiveData objects the repository hands out and builds three paged
 * lists from data source factories: posts, reviews and rating items. Each request method forwards
 * its argument to the repository and returns nothing, so a screen reads the outcome by observing
 * the getter for that request. The paged lists are built here but start loading through their
 * factories only once they are observed, which is how LivePagedListBuilder works.
 */
package in.re.wardingly.viewModel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.re.wardingly.model.CommentModel;
import in.re.wardingly.model.CurrentUserModel;
import in.re.wardingly.model.NotificationClearModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.model.TrustCoins;
import in.re.wardingly.viewModel.dataSourceFactory.PostDataSourceFactory;
import in.re.wardingly.viewModel.dataSourceFactory.RatingdataSourceFactory;
import in.re.wardingly.viewModel.dataSourceFactory.ReviewsDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class UserProfileDetailViewModel extends AndroidViewModel {
    /**
     * Created per ViewModel instance, so every request and every result LiveData below goes
     * through this one repository for as long as the ViewModel lives.
     */
    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<CurrentUserModel>> userProfileMutableLiveData;
    private final LiveData<ResponseModel<CommentModel>> likeMutableLiveData;
    private final LiveData<ResponseModel<NotificationClearModel>> deletePostLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<TrustCoins>>> trustCoinsLiveData;
    private final LiveData<PagedList<Post>> postLiveData;
    private final LiveData<PagedList<ReviewItemModel>> reviewsLiveData;
    private final LiveData<PagedList<ReviewItemModel>> ratingMutableLivaData;

    public UserProfileDetailViewModel(Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        // Each field keeps the object the repository getter returns at construction time, and the
        // public getters below hand out those same references.
        userProfileMutableLiveData = webServiceRepository.getUserProfileMutableLiveData();
        likeMutableLiveData = webServiceRepository.getLikeMutableLiveData();
        deletePostLiveData = webServiceRepository.getDeletePostLiveData();
        trustCoinsLiveData = webServiceRepository.gettrustCoinsLiveData();

        //Post Profile
        PostDataSourceFactory postDataSourceFactory = new PostDataSourceFactory(application);
        // With placeholders off, the PagedList holds only items already loaded, so its size grows
        // page by page (10, 20, 30...) instead of reporting the server total up front.
        PagedList.Config postDataValueConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();
        // The builder asks the factory for a new data source whenever the current one is
        // invalidated, so a refresh starts paging again from the first page.
        postLiveData = (new LivePagedListBuilder<Integer, Post>(postDataSourceFactory, postDataValueConfig)).build();

        //Reviews Profile
        ReviewsDataSourceFactory reviewsDataSourceFactory = new ReviewsDataSourceFactory(application);
        // Same settings as the post list: 10 items per page, no placeholders.
        PagedList.Config reviewsDataValueConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();
        reviewsLiveData = (new LivePagedListBuilder<Integer, ReviewItemModel>(reviewsDataSourceFactory, reviewsDataValueConfig)).build();

        //Rating DataSource
        RatingdataSourceFactory ratingdataSourceFactory = new RatingdataSourceFactory(application);
        PagedList.Config ratingDataValueConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();
        // Rating items use the same item type as reviews but come from a separate factory, so the
        // two lists page independently.
        ratingMutableLivaData = (new LivePagedListBuilder<Integer, ReviewItemModel>(ratingdataSourceFactory, ratingDataValueConfig)).build();
    }

    public LiveData<ResponseModel<NotificationClearModel>> getDeletePostLiveData() {
        return deletePostLiveData;
    }

    public LiveData<PagedList<ReviewItemModel>> getRatingMutableLivaData() {
        return ratingMutableLivaData;
    }

    public LiveData<ResponseModel<CommentModel>> getLikeMutableLiveData() {
        return likeMutableLiveData;
    }

    public LiveData<PagedList<ReviewItemModel>> getReviewsLiveData() {
        return reviewsLiveData;
    }

    public LiveData<PagedList<Post>> getPostLiveData() {
        return postLiveData;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getUserProfileMutableLiveData() {
        return userProfileMutableLiveData;
    }

    /**
     * The argument is JSON request text; the profile result is read from
     * getUserProfileMutableLiveData.
     */
    public void getUserProfileDetail(String jsonObjectString){
        webServiceRepository.getUserProfileData(jsonObjectString);
    }

    /**
     * Takes no argument; the list it produces is exposed through getTrustCoinMutableLiveData.
     */
    public void getTrustCoins(){
        webServiceRepository.getTrustCoins();
    }

    public void postLike(String jsonObjectString){
        webServiceRepository.postLikeData(jsonObjectString);
    }

    public void deletePost(String jsonObjectString){
        webServiceRepository.deletePostData(jsonObjectString);
    }

    /**
     * Takes an Activity instead of a JSON string, unlike the other request methods here.
     */
    public void deleteShortVideo(Activity activity){
        webServiceRepository.deleteShortVideo(activity);
    }

    /**
     * The multipart overload, for requests built as a MultipartBody; the string overload below
     * sends JSON text instead, and both call the repository's getUserSettingData.
     */
    public void getSettingData(MultipartBody.Builder builder) {
        webServiceRepository.getUserSettingData(builder);
    }

    public void getSettingData(String jsonObjectString) {
        webServiceRepository.getUserSettingData(jsonObjectString);
    }

    /**
     * Returns the same object the constructor took from gettrustCoinsLiveData, typed as mutable.
     */
    public MutableLiveData<ResponseModel<ArrayList<TrustCoins>>> getTrustCoinMutableLiveData() {
        return trustCoinsLiveData;
    }
}

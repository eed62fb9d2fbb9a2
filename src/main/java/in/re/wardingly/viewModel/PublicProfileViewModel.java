/*
 * Gives the profile, interest, request, video bio, call status and card screens one
 * AndroidViewModel. It builds its own WebServiceRepository from the Application and keeps, in
 * final fields, the LiveData objects that the repository methods return during construction.
 * Request methods such as getInterests or saveMyCard pass their arguments to the repository and
 * return nothing, so a caller reads any outcome from the getters rather than from a return value.
 * Each field is assigned once, so every getter returns the same object for as long as this
 * ViewModel lives, and the ViewModel is kept across configuration changes.
 */
package in.re.wardingly.viewModel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.CardDataModel;
import in.re.wardingly.model.DataX;
import in.re.wardingly.model.InterestGroupModel;
import in.re.wardingly.model.MyCardData;
import in.re.wardingly.model.MyInterestModelItem;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.model.RatingInterestMyCardData;
import in.re.wardingly.model.SavedCardResponse;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class PublicProfileViewModel extends AndroidViewModel {

    /**
     * Built in the constructor from the Application and never replaced. Every request method below
     * calls it, and every LiveData field was taken from it, so requests and LiveData belong to the
     * same repository instance.
     */
    private final WebServiceRepository webServiceRepository;
    /**
     * These four share the untyped ResponseModel<Object> form, so observers of them get no typed
     * payload beyond what ResponseModel itself carries.
     */
    private final MutableLiveData<ResponseModel<Object>> addInterestModelLiveData, addRequestModelLiveData,
            addVideoBioModelLiveData, addShareSummaryModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getFiltersListModelLiveData;
    /**
     * Seven results typed as a single PublicProfile, including the user list and the token result,
     * so observers of these expect one object and not a list.
     */
    private final MutableLiveData<ResponseModel<PublicProfile>> getUsersListModelLiveData, postKnowMoreModelLiveData,
            postRemoveInterestModelLiveData, postUpdateRequestModelLiveData, getVideoBioModelLiveData,
            getUserStatusModelLiveData, getAgoraTokenModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getRequestsListModelLiveData, getMyRequestsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<InterestGroupModel>>> getInterestsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<MyInterestModelItem>>> getMyInterestsListModelLiveData;
    private final MutableLiveData<ResponseModel<Integer>> postUpdatePublicCallStatusModelLiveData;
    private final MutableLiveData<ResponseModel<CardDataModel>> getCardLiveData;
    private final MutableLiveData<ResponseModel<MyCardData>> getMyCardLiveData;
    private final MutableLiveData<ResponseModel<SavedCardResponse>> savedCardLiveData;
    private final MutableLiveData<ResponseModel<DataX>> dataXLiveData;

    public PublicProfileViewModel(@NonNull Application application) {
        super(application);
        // Each ViewModel creates its own repository here rather than receiving one. A second
        // ViewModel therefore holds a different instance and different LiveData references.
        this.webServiceRepository = new WebServiceRepository(application);
        this.addInterestModelLiveData = webServiceRepository.addInterestModelLiveData();
        this.addRequestModelLiveData = webServiceRepository.addRequestModelLiveData();
        this.addVideoBioModelLiveData = webServiceRepository.addVideoBioModelLiveData();
        this.getFiltersListModelLiveData = webServiceRepository.getFiltersListModelLiveData();
        this.getInterestsListModelLiveData = webServiceRepository.getInterestsListModelLiveData();
        this.getMyInterestsListModelLiveData = webServiceRepository.getMyInterestsListModelLiveData();
        this.getMyRequestsListModelLiveData = webServiceRepository.getMyRequestsListModelLiveData();
        this.getRequestsListModelLiveData = webServiceRepository.getRequestsListModelLiveData();
        this.getUsersListModelLiveData = webServiceRepository.getUsersListModelLiveData();
        this.postKnowMoreModelLiveData = webServiceRepository.postKnowMoreModelLiveData();
        this.postRemoveInterestModelLiveData = webServiceRepository.postRemoveInterestModelLiveData();
        this.postUpdateRequestModelLiveData = webServiceRepository.postUpdateRequestModelLiveData();
        this.getUserStatusModelLiveData = webServiceRepository.getUserStatusModelLiveData();
        this.getVideoBioModelLiveData = webServiceRepository.getVideoBioModelLiveData();
        this.postUpdatePublicCallStatusModelLiveData = webServiceRepository.postUpdatePublicCallStatusModelLiveData();
        this.getAgoraTokenModelLiveData = webServiceRepository.getAgoraTokenModelLiveData();
        // Despite the repository method's name, this is the CardDataModel LiveData, exposed
        // through cardDataModelLiveData. The MyCardData one on the next line is exposed through
        // myCardModelLiveData.
        this.getCardLiveData = webServiceRepository.getMyCardData();
        this.getMyCardLiveData = webServiceRepository.getMyCardMutableLiveData();
        this.savedCardLiveData = webServiceRepository.getSaveCardMutableLiveData();
        this.addShareSummaryModelLiveData = webServiceRepository.addShareSummaryModelLiveData();

        // Read through dataXLiveData(). getSkillList, the last request method here, has no getter
        // of its own.
        this.dataXLiveData = webServiceRepository.getdataXLiveData();

    }

    public MutableLiveData<ResponseModel<Object>> addInterestModelLiveData() {
        return addInterestModelLiveData;
    }

    public MutableLiveData<ResponseModel<Object>> addRequestModelLiveData() {
        return addRequestModelLiveData;
    }

    public MutableLiveData<ResponseModel<Object>> addVideoBioModelLiveData() {
        return addVideoBioModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getFiltersListModelLiveData() {
        return getFiltersListModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<InterestGroupModel>>> getInterestsListModelLiveData() {
        return getInterestsListModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<MyInterestModelItem>>> getMyInterestsListModelLiveData() {
        return getMyInterestsListModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getMyRequestsListModelLiveData() {
        return getMyRequestsListModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getRequestsListModelLiveData() {
        return getRequestsListModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> getUsersListModelLiveData() {
        return getUsersListModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> postKnowMoreModelLiveData() {
        return postKnowMoreModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> getAgoraTokenModelLiveData() {
        return getAgoraTokenModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> getVideoBioModelLiveData() {
        return getVideoBioModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> getUserStatusModelLiveData() {
        return getUserStatusModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> postRemoveInterestModelLiveData() {
        return postRemoveInterestModelLiveData;
    }

    public MutableLiveData<ResponseModel<PublicProfile>> postUpdateRequestModelLiveData() {
        return postUpdateRequestModelLiveData;
    }

    public MutableLiveData<ResponseModel<Integer>> postUpdatePublicCallStatusModelLiveData() {
        return postUpdatePublicCallStatusModelLiveData;
    }

    /**
     * Forwards the array unchanged. No null or empty check is done at this level, so the
     * repository alone decides how those cases behave.
     */
    public void addInterests(String[] interests) {
        webServiceRepository.addInterests(interests);
    }

    public void addRequest(String imei) {
        webServiceRepository.addRequest(imei);
    }

    /**
     * Takes the unbuilt builder and adds no parts of its own, so every part the request needs must
     * already be on it.
     */
    public void addVideoBio(MultipartBody.Builder bioBuilder) {
        webServiceRepository.addVideoBio(bioBuilder);
    }

    public void getFilters() {
        webServiceRepository.getFilters();
    }

    public void getVideoBio() {
        webServiceRepository.getVideoBio();
    }

    public void getInterests() {
        webServiceRepository.getInterests();
    }

    public void getMyInterests() {
        webServiceRepository.getMyInterests();
    }

    public void getMyRequests() {
        webServiceRepository.getMyRequests();
    }

    public void getRequests() {
        webServiceRepository.getRequests();
    }

    /**
     * Both strings go out in this order. They share one type, so swapping them at a call site
     * compiles but sends proficiency as experience.
     */
    public void getUsersList(String softwareProficiency, String experience) {
        webServiceRepository.getUsersList(softwareProficiency, experience);
    }

    public void getUserStatus() {
        webServiceRepository.getUserStatus();
    }

    public void knowMore(String id) {
        webServiceRepository.knowMore(id);
    }

    public void getAgoraToken(String channelName) {
        webServiceRepository.getAgoraToken(channelName);
    }

    public void removeInterest(String interestId) {
        webServiceRepository.removeInterest(interestId);
    }

    public void updateRequest(String requestId) {
        webServiceRepository.updateRequest(requestId);
    }

    /**
     * The status goes out as a String, while its result LiveData is typed ResponseModel<Integer>.
     */
    public void updatePublicCallStatus(String status) {
        webServiceRepository.updatePublicCallStatus(status);
    }

    /**
     * The public name differs from the repository method it calls, getCardUrl. Its result type
     * matches the CardDataModel LiveData exposed by cardDataModelLiveData.
     */
    public void getMyCardUrl() {
        webServiceRepository.getCardUrl();
    }

    public void getMyCard() {
        webServiceRepository.getMyCard();
    }

    /**
     * The list is passed as given. Its result LiveData is exposed through savedCardModelLiveData.
     */
    public void saveMyCard(List<RatingInterestMyCardData> cardData) {
        webServiceRepository.saveMyCard(cardData);
    }

    public MutableLiveData<ResponseModel<CardDataModel>> cardDataModelLiveData() {
        return getCardLiveData;
    }

    /**
     * The Activity goes straight to the repository and is not stored. Storing it in a field would
     * keep it alive past its destruction, because this ViewModel survives configuration changes.
     */
    public void deleteShortVideo(Activity activity) {
        webServiceRepository.deleteShortVideo(activity);
    }

    /**
     * Like deleteShortVideo, this passes the Activity through without keeping it. The code string
     * is forwarded unchanged.
     */
    public void addShareSummary(String code, Activity activity){
        webServiceRepository.addShareSummary(code, activity);
    }

    public MutableLiveData<ResponseModel<Object>> addShareSummaryModelLiveData() {
        return addShareSummaryModelLiveData;
    }



    public MutableLiveData<ResponseModel<MyCardData>> myCardModelLiveData() {
        return getMyCardLiveData;
    }

    public MutableLiveData<ResponseModel<SavedCardResponse>> savedCardModelLiveData() {
        return savedCardLiveData;
    }

    public MutableLiveData<ResponseModel<DataX>> dataXLiveData(){
        return dataXLiveData;
    }

    public void getSkillList(){
        webServiceRepository.getSkillList();
    }
}

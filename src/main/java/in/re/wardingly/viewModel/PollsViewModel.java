/*
 * Connects poll screens to the web-service layer. The view model builds one WebServiceRepository,
 * takes each result LiveData from it in the constructor, and hands those same objects out through
 * getter methods. Each request method passes its arguments unchanged to a repository method, so a
 * screen observes a getter and calls a request method, and the two meet only inside that shared
 * repository instance. The one piece of state created here rather than taken from the repository
 * is filterTextAll, which whatever holds the view model reads and writes directly.
 */
package in.re.wardingly.viewModel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.PollsModel;
import in.re.wardingly.model.UploadMediaModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONObject;

/**
 * Extends AndroidViewModel so the default Android view model factory can build it from the
 * Application alone and keep it across configuration changes. The single Application-only
 * constructor is what that factory needs.
 */
public class PollsViewModel extends AndroidViewModel {

    // ===== VARIABLES =========//
    public MutableLiveData<JSONObject> filterTextAll = new MutableLiveData<>();

    // ===== REPOSITORY =====//
    private final WebServiceRepository webServiceRepository;

    // ===== MODELS ====//
    private final MutableLiveData<ResponseModel<Object>> createPollModelLiveData;
    /**
     * Every LiveData field is final and assigned once in the constructor, so each getter returns
     * the same object for the whole life of the view model. Observers never need to re-subscribe
     * after a request.
     */
    private final MutableLiveData<ResponseModel<Object>> postPollRatingModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollsCategoryListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getPollsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getMyPollsListModelLiveData;

    /**
     * These two carry a single PollsModel per response, while the list fields carry
     * ArrayList<PollsModel>. Observers must unwrap according to the generic type of the field they
     * watch.
     */
    private final MutableLiveData<ResponseModel<PollsModel>> postPollsUrlModelLiveData;
    private final MutableLiveData<ResponseModel<PollsModel>> postPhotoPollUrlLivedata;

    /**
     * Responses typed Object have no parsed payload type at this level, so observers of these
     * results can rely only on what ResponseModel itself exposes.
     */
    private final MutableLiveData<ResponseModel<Object>> postPollInvitesModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> selectedBulkPollInvitesModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> addPhotoModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> addComparePhotoModelLiveData;

    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> photoPollsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> comparePhotoPollsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myPhotoPollsListModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myComparePhotoPollsListModelLiveData;

    private final MutableLiveData<ResponseModel<Object>> addPhotoRatingModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollDurationsListModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> postPhotoBulkInvitesModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> selectedPhotoPollInvitesModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> addShareSummaryModelLiveData;
    private final MutableLiveData<ResponseModel<Object>> updateSummaryViewModelLiveData;

    private final MutableLiveData<ResponseModel<PollsModel>> getSummaryPreferenceViewModelLiveData;

    private final MutableLiveData<ResponseModel<PollsModel>> updateSummaryStatusModelLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getSummaryViewsViewModelLiveData;

    // ===== VIEW MODEL CONSTRUCTOR FUNCTION BELOW ===== //
    public PollsViewModel(@NonNull Application application) {
        // super must run first; it stores the Application, which is also handed to the repository
        // created next.
        super(application);

        // REPOSITORY CONSTRUCTOR //
        webServiceRepository = new WebServiceRepository(application);

        // ===== INITIALIZE MODELS AND LIVE DATA BELOW =====//
        createPollModelLiveData = webServiceRepository.createPollModelLiveData();
        // The repository field is assigned above these reads, and each read takes a LiveData from
        // it. Moving any of these lines above the repository creation would dereference a null
        // field and throw.
        postPollRatingModelLiveData = webServiceRepository.postPollRatingModelLiveData();
        pollsCategoryListModelLiveData = webServiceRepository.pollsCategoryListModelLiveData();
        getPollsListModelLiveData = webServiceRepository.getPollsListModelLiveData();
        getMyPollsListModelLiveData = webServiceRepository.getMyPollsListModelLiveData();

        postPollsUrlModelLiveData = webServiceRepository.postPollsUrlModelLiveData();
        // The repository method is postPhotoPollsUrlModelLiveData, but the field is named
        // postPhotoPollUrlLivedata. The getter that shares the repository's name returns this
        // field.
        postPhotoPollUrlLivedata = webServiceRepository.postPhotoPollsUrlModelLiveData();
        postPollInvitesModelLiveData = webServiceRepository.postPollInvitesModelLiveData();
        selectedBulkPollInvitesModelLiveData = webServiceRepository.selectedBulkPollInvitesModelLiveData();
        addPhotoModelLiveData = webServiceRepository.addPhotoModelLiveData();
        addComparePhotoModelLiveData = webServiceRepository.addComparePhotoModelLiveData();
        photoPollsListModelLiveData = webServiceRepository.photoPollsListModelLiveData();
        comparePhotoPollsListModelLiveData = webServiceRepository.comparePhotoPollsListModelLiveData();
        myPhotoPollsListModelLiveData = webServiceRepository.myPhotoPollsListModelLiveData();
        myComparePhotoPollsListModelLiveData = webServiceRepository.myComparePhotoPollsListModelLiveData();
        addPhotoRatingModelLiveData = webServiceRepository.addPhotoRatingModelLiveData();
        // The repository method is named pollDurationsListLivedata, unlike the others. Its result
        // is exposed through pollDurationsListModelLiveData(), placed at the end of the getters.
        pollDurationsListModelLiveData = webServiceRepository.pollDurationsListLivedata();
        postPhotoBulkInvitesModelLiveData = webServiceRepository.postPhotoBulkInvitesModelLiveData();
        selectedPhotoPollInvitesModelLiveData = webServiceRepository.selectedPhotoPollInvitesModelLiveData();
        addShareSummaryModelLiveData = webServiceRepository.addShareSummaryModelLiveData();
        updateSummaryViewModelLiveData = webServiceRepository.updateSummaryViewModelLiveData();

        getSummaryPreferenceViewModelLiveData= webServiceRepository.getSummaryPreferenceViewModelLiveData();
        updateSummaryStatusModelLiveData= webServiceRepository.updateSummaryStatusModelLiveData();
        getSummaryViewsViewModelLiveData=webServiceRepository.getSummaryViewsViewModelLiveData();
    }

    // ===== VIEW LIVE MODELS BELOW ===//
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollsCategoryListModelLiveData() {
        // Getters return the mutable type, so a caller can also set or reset a value, and every
        // observer of the same object sees that change.
        return pollsCategoryListModelLiveData;
    }
    public MutableLiveData<ResponseModel<Object>> createPollModelLiveData() {
        return createPollModelLiveData;
    }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getPollsListModelLiveData() {
        return getPollsListModelLiveData;
    }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getMyPollsListModelLiveData() {
        return getMyPollsListModelLiveData;
    }
    public MutableLiveData<ResponseModel<Object>> postPollRatingModelLiveData() {
        return postPollRatingModelLiveData;
    }
    public MutableLiveData<ResponseModel<PollsModel>> postPollsUrlModelLiveData() {
        return postPollsUrlModelLiveData;
    }public MutableLiveData<ResponseModel<PollsModel>> postPhotoPollsUrlModelLiveData() {
        // Exposed under the repository's method name even though the backing field is
        // postPhotoPollUrlLivedata.
        return postPhotoPollUrlLivedata;
    }
    public MutableLiveData<ResponseModel<Object>> postPollInvitesModelLiveData() {
        return postPollInvitesModelLiveData;
    }
    public MutableLiveData<ResponseModel<Object>> selectedBulkPollInvitesModelLiveData() {
        return selectedBulkPollInvitesModelLiveData;
    }
    public MutableLiveData<ResponseModel<Object>> postPhotoBulkInvitesModelLiveData() {
        return postPhotoBulkInvitesModelLiveData;
    }public MutableLiveData<ResponseModel<Object>> selectedPhotoPollInvitesModelLiveData() { return selectedPhotoPollInvitesModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addPhotoModelLiveData() {
        return addPhotoModelLiveData;
    }
    public MutableLiveData<ResponseModel<Object>> addComparePhotoModelLiveData() { return addComparePhotoModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myPhotoPollsListModelLiveData() { return myPhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myComparePhotoPollsListModelLiveData() { return myComparePhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> photoPollsListModelLiveData() { return photoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> comparePhotoPollsListModelLiveData() { return comparePhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addPhotoRatingModelLiveData() { return addPhotoRatingModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addShareSummaryModelLiveData() { return addShareSummaryModelLiveData;}
    public MutableLiveData<ResponseModel<Object>> updateSummaryViewModelLiveData() { return updateSummaryViewModelLiveData;}

    public MutableLiveData<ResponseModel<PollsModel>> getSummaryPreferenceViewModelLiveData() {return getSummaryPreferenceViewModelLiveData;}
    public MutableLiveData<ResponseModel<PollsModel>> updateSummaryStatusModelLiveData() {return updateSummaryStatusModelLiveData;}
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getSummaryViewsViewModelLiveData() {return getSummaryViewsViewModelLiveData;}

    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollDurationsListModelLiveData() { return pollDurationsListModelLiveData; }

    // ===== WEB SERVICE FUNCTION CALL FROM VIEW MODEL TO REPOSITORY =====//
    public void getCategoriesListData(String eventId) {
        // Request methods return nothing; results arrive only through the LiveData getters.
        // Because LiveData replays its latest value to a new observer, a screen that subscribes
        // after a call still gets the most recent response, which may be one left from an earlier
        // request.
        webServiceRepository.getCategoriesListData(eventId);
    }
    /**
     * The event id is forwarded as given; no check for null or empty text happens here.
     */
    public void getPollDurations(String eventID) {
        webServiceRepository.getPollDurations(eventID);
    }
    /**
     * Unlike the event-scoped requests, this sends no event id, only the category, title and
     * description strings.
     */
    public void postCreatePollData(String category, String title, String description) {
        webServiceRepository.postCreatePollData(category,title,description);
    }
    public void getPollsListData(String eventID) {
        webServiceRepository.getPollsListData(eventID);
    }
    public void getMyPollsData(String eventID) {
        webServiceRepository.getMyPollsData(eventID);
    }
    /**
     * The rating travels as a String, so any conversion to a number is left to the repository.
     */
    public void postPollRatingData(String pollId, String pollRating) {
        webServiceRepository.postPollRatingData(pollId,pollRating);
    }
    public void postPollUrlData(String pollId) {
        webServiceRepository.postPollUrlData(pollId);
    }  public void postPhotoPollUrlData(String pollId) {
        // Forwards to photoPollRatingUrl, a repository method whose name differs from this one.
        webServiceRepository.photoPollRatingUrl(pollId);
    }
    public void postPollInvitesData(String pollId, String usersData) {
        webServiceRepository.postPollInvitesData(pollId,usersData);
    }
    /**
     * The usersIdList parameter is a single String, so the caller must encode the selected user
     * ids before calling.
     */
    public void SelectedBulkPollInvites(String pollId, String invitePollType, String usersIdList) {
        webServiceRepository.SelectedBulkPollInvites(pollId,invitePollType,usersIdList);
    }
    public void postPhotoPollInvitesData(String pollId, String usersData) {
        // Routes to the repository's postPhotoBulkInvitesData, so this method and that call carry
        // different names.
        webServiceRepository.postPhotoBulkInvitesData(pollId,usersData);
    }
    public void SelectedPhotoPollInvites(String pollId, String invitePollType, String usersIdList) {
        webServiceRepository.SelectedPhotoPollInvites(pollId,invitePollType,usersIdList);
    }
    public void postAddPhoto(MultipartBody.Builder builder) {
        // Passes the builder itself rather than a built MultipartBody. The caller adds the parts,
        // and building the body happens past this point.
        webServiceRepository.postAddPhoto(builder);
    }
    public void postCompareAddPhoto(String URL,  String accessToken, ArrayList<UploadMediaModel> modelArrayList) {
        // Unlike the other requests, the caller supplies the endpoint URL and access token
        // directly, along with the media list.
        webServiceRepository.postCompareAddPhoto(URL,accessToken, modelArrayList);
    }
    public void photoPollsList() {
        // The four photo-poll list requests take no arguments, so there is nothing here to scope
        // them by event.
        webServiceRepository.photoPollsList();
    }
    public void comparePhotoPollsList() {
        webServiceRepository.comparePhotoPollsList();
    }
    public void myPhotoPollsList() {
        webServiceRepository.myPhotoPollsList();
    }
    public void myComparePhotoPollsList() {
        webServiceRepository.myComparePhotoPollsList();
    }
    public void addPhotoRating(String jsonString) {
        // jsonString is forwarded as already-serialised text, so the caller builds the JSON body.
        // The same holds for updateSummaryStatus and updateSummaryView.
        webServiceRepository.addPhotoRating(jsonString);
    }
    public void addShareSummary(String eventId, Activity activity) {
        // This is the only request here that takes an Activity. The view model keeps no reference
        // to it and only forwards it.
        webServiceRepository.addShareSummary(eventId,activity);
    }
    public void updateSummaryStatus(String jsonString) {
        webServiceRepository.updateSummaryStatus(jsonString);
    }
    public void updateSummaryView(String jsonString) {
        webServiceRepository.updateSummaryView(jsonString);
    }

    /**
     * The summary preference and summary views requests forward the event id unchanged, like the
     * other event-scoped requests.
     */
    public void getSummaryPreference(String eventId) {webServiceRepository.getSummaryPreference(eventId);}
    public void getSummaryViews(String eventId) {webServiceRepository.getSummaryViews(eventId);}
}

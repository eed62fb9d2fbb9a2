/*
 * Turns each screen request into a Retrofit call and routes its answer back as LiveData. A public
 * request method builds the call from the shared APIInterface, adding the JSON content type, a
 * Bearer header read fresh from preferences and, where needed, a text or multipart body, then
 * passes it to call, succeeded or enqueue with its own handler. enqueue reads the body as text and
 * hops to the main thread, where it is parsed with the Gson type its Live field carries, checked
 * by status_code, or searched for a top-level locked flag. One flow chains a count request per
 * posted question before posting, and another shows a toast or refreshes a screen directly.
 */
package in.re.wardingly.webService;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import in.re.wardingly.fragment.AskQuestionFragment;
import in.re.wardingly.fragment.ProfileFragment;
import in.re.wardingly.interfaces.DeleteVideoInterface;
import in.re.wardingly.model.AddAnswerModel;
import in.re.wardingly.model.AddTrustCoin;
import in.re.wardingly.model.AllQuestionResponse;
import in.re.wardingly.model.AppliedFiltersModel;
import in.re.wardingly.model.AskForRatingModel;
import in.re.wardingly.model.CardDataModel;
import in.re.wardingly.model.CommentModel;
import in.re.wardingly.model.CongratulationsModel;
import in.re.wardingly.model.ContactProfileDetailModel;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.CurrentUserModel;
import in.re.wardingly.model.Data;
import in.re.wardingly.model.DataX;
import in.re.wardingly.model.Department;
import in.re.wardingly.model.InterestGroupModel;
import in.re.wardingly.model.InviteCodeModel;
import in.re.wardingly.model.InviteRequestModel;
import in.re.wardingly.model.JobsModel;
import in.re.wardingly.model.LockedBoolean;
import in.re.wardingly.model.ManageContactPrivacyResponseModel;
import in.re.wardingly.model.MyCardData;
import in.re.wardingly.model.MyInterestModelItem;
import in.re.wardingly.model.MyRefralsData;
import in.re.wardingly.model.NotificationClearModel;
import in.re.wardingly.model.NotificationModel;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.model.PostQuestionResponse;
import in.re.wardingly.model.PostedQuestionByMe;
import in.re.wardingly.model.ProfileShareModel;
import in.re.wardingly.model.ProvideRatingModel;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.model.RatingAlreadyExistModel;
import in.re.wardingly.model.RatingInterestMyCardData;
import in.re.wardingly.model.RatingRequestModel;
import in.re.wardingly.model.RefralUrlModel;
import in.re.wardingly.model.ReportListModel;
import in.re.wardingly.model.ReportResponseModel;
import in.re.wardingly.model.RequestViewProfileModel;
import in.re.wardingly.model.RookieLevelModel;
import in.re.wardingly.model.SavedCardResponse;
import in.re.wardingly.model.SentInviteCodeModel;
import in.re.wardingly.model.ShareTokenModel;
import in.re.wardingly.model.SkilledUserForQuestion;
import in.re.wardingly.model.TopScorerModel;
import in.re.wardingly.model.TrustCoins;
import in.re.wardingly.model.UploadMediaCompleteModel;
import in.re.wardingly.model.UploadMediaModel;
import in.re.wardingly.model.UserLevel;
import in.re.wardingly.model.UserMedalDataModel;
import in.re.wardingly.model.UserMedalModel;
import in.re.wardingly.model.UserProfileFromShareModel;
import in.re.wardingly.model.VouchersModel;
import in.re.wardingly.utiliy.PreferenceUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every backend call of the ViewModels. Each request method enqueues its APIInterface call with the
 * stored user's Bearer token and posts the parsed answer to the LiveData its getter hands out, or
 * null when the call fails or the answer can't be read; the Boolean results post false instead.
 * Each ViewModel builds its own repository, so the LiveData are per instance.
 */
public class WebServiceRepository {
    /**
     * Tag for every Log.e below; each message names the step (Calling, Reading or Parsing)
     * followed by the request URL or the raw JSON text that could not be parsed.
     */
    private static final String TAG = "WebServiceRepository";
    /**
     * Passed as the Content-Type argument of most API methods; the multipart calls leave it out
     * because a built MultipartBody declares its own multipart form type with a boundary.
     */
    private static final String JSON = "application/json";
    /**
     * One Gson shared by every repository instance and thread; it parses each answer through the
     * Type a Live holds and serializes the small one-key bodies built with
     * Collections.singletonMap.
     */
    private static final Gson gson = new Gson();
    /**
     * Handler on the main looper: enqueue posts every Answer through it, so answer code, including
     * toasts, refresh callbacks and static fragment fields, runs on the main thread whichever
     * thread the network callback arrived on.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Read only by auth() to look up the stored user, so a token saved after this repository was
     * built is still picked up by the next request.
     */
    private final Application application;
    /**
     * Created once in the constructor from the shared client and reused by every request method
     * below.
     */
    private final APIInterface api;

    // Registration, login, OTP, settings
    private final Live<ResponseModel<CurrentUserModel>> registrationModelMutableLiveData = of(CurrentUserModel.class);
    private final Live<ResponseModel<CurrentUserModel>> loginModelMutableLiveData = of(CurrentUserModel.class);
    private final Live<ResponseModel<CurrentUserModel>> resendOtpMutableLiveData = of(CurrentUserModel.class);
    private final Live<ResponseModel<CurrentUserModel>> otpViewModelMutableLiveData = of(CurrentUserModel.class);
    private final Live<ResponseModel<CurrentUserModel>> settingMutableLiveData = of(CurrentUserModel.class);
    /**
     * Object as the data type makes Gson fill data with maps, lists, strings, doubles or booleans
     * instead of a model class, so observers of these holders receive untyped structures.
     */
    private final Live<ResponseModel<Object>> userLogoutLivedata = of(Object.class);
    // Profiles, likes, comments, posts
    private final Live<ResponseModel<CurrentUserModel>> userProfileMutableLiveData = of(CurrentUserModel.class);
    private final Live<ResponseModel<ContactProfileDetailModel>> contactProfileMutableLiveData = of(ContactProfileDetailModel.class);
    private final Live<ResponseModel<RequestViewProfileModel>> requestViewProfileModelLivedata = of(RequestViewProfileModel.class);
    private final Live<ResponseModel<RatingRequestModel>> ratingRequestModelLivedata = of(RatingRequestModel.class);
    private final Live<ResponseModel<UserProfileFromShareModel>> contactProfileFromShareMutableLiveData = of(UserProfileFromShareModel.class);
    private final Live<ResponseModel<ShareTokenModel>> profileShareTokenMutableLiveData = of(ShareTokenModel.class);
    private final Live<ResponseModel<AskForRatingModel>> ratingURLMutableLiveData = of(AskForRatingModel.class);
    private final Live<ResponseModel<AskForRatingModel>> ratingPublicURLMutableLiveData = of(AskForRatingModel.class);
    private final Live<ResponseModel<CommentModel>> likeMutableLiveData = of(CommentModel.class);
    /**
     * listOf gives ResponseModel<ArrayList<CommentModel>>, so each element of data becomes a
     * CommentModel rather than a map.
     */
    private final Live<ResponseModel<ArrayList<CommentModel>>> commentViewModelLiveData = listOf(CommentModel.class);
    private final Live<ResponseModel<CommentModel>> postCommentViewModelLiveData = of(CommentModel.class);
    private final Live<ResponseModel<ArrayList<CommentModel>>> likeViewModelLiveData = listOf(CommentModel.class);
    private final Live<ResponseModel<Post>> sharePostViewModelLiveData = of(Post.class);
    private final Live<ResponseModel<Object>> uploadMediaModelLiveData = of(Object.class);
    private final Live<ResponseModel<NotificationClearModel>> deletePostLiveData = of(NotificationClearModel.class);
    private final Live<ResponseModel<ArrayList<TrustCoins>>> trustCoinsLiveData = listOf(TrustCoins.class);
    // Notifications
    private final Live<ResponseModel<NotificationModel>> notificationListMutableLiveData = of(NotificationModel.class);
    private final Live<ResponseModel<CommentModel>> readNotificationLiveData = of(CommentModel.class);
    private final Live<ResponseModel<NotificationClearModel>> notificationClearLiveData = of(NotificationClearModel.class);
    private final Live<ResponseModel<Object>> readAllNotificationMutableLiveData = of(Object.class);
    // Contacts, invites, privacy
    private final Live<ResponseModel<SentInviteCodeModel>> inviteCodeModelMutableLivedata = of(SentInviteCodeModel.class);
    private final Live<ResponseModel<ArrayList<ContactSyncModel>>> notRatedContactsMutableLivedata = listOf(ContactSyncModel.class);
    /**
     * This holder and the two below it are filled from the same sendUserInvite endpoint; keeping
     * three separate holders lets each screen observe only the sync it started, and a later answer
     * for one leaves the others untouched.
     */
    private final Live<ResponseModel<ArrayList<ContactSyncModel>>> contactSyncModelMutableLivedata = listOf(ContactSyncModel.class);
    private final Live<ResponseModel<Object>> inviteCodeFriendRequestModelMutableLivedata = of(Object.class);
    private final Live<ResponseModel<ArrayList<ContactSyncModel>>> sendInviterequestModelMutableLivedata = listOf(ContactSyncModel.class);
    private final Live<ResponseModel<ArrayList<ContactSyncModel>>> rateContactsModelMutableLivedata = listOf(ContactSyncModel.class);
    private final Live<ResponseModel<ProfileShareModel>> profileShareModelMutableLiveData = of(ProfileShareModel.class);
    private final Live<ResponseModel<ManageContactPrivacyResponseModel>> manageContactPrivacyMutableLiveData = of(ManageContactPrivacyResponseModel.class);
    private final Live<ResponseModel<Object>> sharePostModelMutableLiveData = of(Object.class);
    private final Live<ResponseModel<InviteRequestModel>> inviteRequestModelMutableLiveData = of(InviteRequestModel.class);
    private final Live<ResponseModel<InviteCodeModel>> inviteCodeModelMutableLiveData = of(InviteCodeModel.class);
    private final Live<ResponseModel<Object>> sendBulkInvites = of(Object.class);
    private final Live<ResponseModel<Object>> selectedBulkInvites = of(Object.class);
    private final Live<ResponseModel<Object>> checkBulkInvites = of(Object.class);
    // Jobs
    private final Live<ResponseModel<ArrayList<JobsModel>>> cityListMutableLiveData = listOf(JobsModel.class);
    private final Live<ResponseModel<ArrayList<JobsModel>>> preferencesListMutableLiveData = listOf(JobsModel.class);
    private final Live<ResponseModel<JobsModel>> myPreferencesMutableLiveData = of(JobsModel.class);
    private final Live<ResponseModel<AppliedFiltersModel>> myAppliedFilterMutableLiveData = of(AppliedFiltersModel.class);
    private final Live<ResponseModel<RefralUrlModel>> refralUrl = of(RefralUrlModel.class);
    private final Live<ResponseModel<MyRefralsData>> myRefrals = of(MyRefralsData.class);
    private final Live<ResponseModel<ArrayList<Department>>> departmentLiveData = listOf(Department.class);
    /**
     * These are plain MutableLiveData, not Live: succeeded and applyJob post results of ok() and
     * locked() directly, never a parsed envelope, so no Type is needed and a failure posts false
     * rather than null.
     */
    private final MutableLiveData<Boolean> addUpdatePreferencesMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resetPrefrenceLiveData = new MutableLiveData<>();
    private final MutableLiveData<LockedBoolean> jobAppliedLiveData = new MutableLiveData<>();
    // Polls, photo polls, score sharing
    private final Live<ResponseModel<Object>> createPollModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> postPollRatingModelLiveData = of(Object.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> pollsCategoryListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> pollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> myPollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<PollsModel>> postPollsUrlModelLiveData = of(PollsModel.class);
    private final Live<ResponseModel<PollsModel>> postPhotoPollsUrlModelLiveData = of(PollsModel.class);
    private final Live<ResponseModel<Object>> postPollInvitesModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> selectedBulkPollInvitesModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> addPhotoModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> addComparePhotoModelLiveData = of(Object.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> photoPollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> comparePhotoPollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> myPhotoPollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> myComparePhotoPollsListModelLiveData = listOf(PollsModel.class);
    private final Live<ResponseModel<Object>> addPhotoRatingModelLiveData = of(Object.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> pollDurationsListLivedata = listOf(PollsModel.class);
    private final Live<ResponseModel<Object>> postPhotoBulkInvitesModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> selectedPhotoPollInvitesModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> addShareSummaryModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> updateSummaryViewModelLiveData = of(Object.class);
    private final Live<ResponseModel<PollsModel>> summaryPreferenceViewModelLiveData = of(PollsModel.class);
    private final Live<ResponseModel<PollsModel>> updateSummaryStatusModelLiveData = of(PollsModel.class);
    private final Live<ResponseModel<ArrayList<PollsModel>>> summaryViewsViewModelLiveData = listOf(PollsModel.class);
    // Ratings, medals, badges, levels
    private final Live<ResponseModel<ProvideRatingModel>> provideRatingMutableLiveData = of(ProvideRatingModel.class);
    private final Live<ResponseModel<RatingAlreadyExistModel>> getRatingMutableLiveData = of(RatingAlreadyExistModel.class);
    private final Live<ResponseModel<UserMedalModel>> userMedalMutableLiveData = of(UserMedalModel.class);
    private final Live<ResponseModel<UserMedalDataModel>> userMedalDataMutableLiveData = of(UserMedalDataModel.class);
    private final Live<ResponseModel<UserMedalDataModel>> readMedalLiveData = of(UserMedalDataModel.class);
    private final Live<ResponseModel<UserLevel>> badgesLiveData = of(UserLevel.class);
    private final Live<ResponseModel<RookieLevelModel>> rookieLevelMutableLivedata = of(RookieLevelModel.class);
    private final Live<ResponseModel<ArrayList<TopScorerModel>>> topScorerViewModelLiveData = listOf(TopScorerModel.class);
    private final Live<ResponseModel<CongratulationsModel>> congratulationsViewModelLiveData = of(CongratulationsModel.class);
    // Public profiles, interests, video calls, trust card
    private final Live<ResponseModel<Object>> addInterestModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> addRequestModelLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> addVideoBioModelLiveData = of(Object.class);
    private final Live<ResponseModel<ArrayList<PublicProfile>>> filtersListModelLiveData = listOf(PublicProfile.class);
    private final Live<ResponseModel<ArrayList<InterestGroupModel>>> interestsListModelLiveData = listOf(InterestGroupModel.class);
    private final Live<ResponseModel<ArrayList<MyInterestModelItem>>> myInterestsListModelLiveData = listOf(MyInterestModelItem.class);
    private final Live<ResponseModel<ArrayList<PublicProfile>>> myRequestsListModelLiveData = listOf(PublicProfile.class);
    private final Live<ResponseModel<ArrayList<PublicProfile>>> requestsListModelLiveData = listOf(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> usersListModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> postKnowMoreModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> postRemoveInterestModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> postUpdateRequestModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> userStatusModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> videoBioModelLiveData = of(PublicProfile.class);
    private final Live<ResponseModel<PublicProfile>> agoraTokenModelLiveData = of(PublicProfile.class);
    /**
     * Integer data: Gson converts a numeric data field to Integer; a fractional or non-numeric
     * value throws a JsonParseException subtype inside parse, which logs it and posts null.
     */
    private final Live<ResponseModel<Integer>> postUpdatePublicCallStatusModelLiveData = of(Integer.class);
    private final Live<ResponseModel<CardDataModel>> myCardData = of(CardDataModel.class);
    private final Live<ResponseModel<MyCardData>> myCardMutableLiveData = of(MyCardData.class);
    private final Live<ResponseModel<SavedCardResponse>> saveCardMutableLiveData = of(SavedCardResponse.class);
    private final Live<ResponseModel<DataX>> dataXLiveData = of(DataX.class);
    // Questions and answers
    private final Live<ResponseModel<PostQuestionResponse>> postQuestionMutableLiveData = of(PostQuestionResponse.class);
    private final Live<ResponseModel<PostedQuestionByMe>> postedQuestionMutableLiveData = of(PostedQuestionByMe.class);
    private final Live<ResponseModel<AllQuestionResponse>> allQuestionMutableLiveData = of(AllQuestionResponse.class);
    private final Live<ResponseModel<AddAnswerModel>> answerMutableLiveData = of(AddAnswerModel.class);
    private final Live<ResponseModel<AddTrustCoin>> addTrustCoinResponseMutableLiveData = of(AddTrustCoin.class);
    private final Live<ResponseModel<Data>> answersResponseMutableLiveData = of(Data.class);
    private final MutableLiveData<Boolean> lockQuestionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addAnswerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ignoreQuestionLiveData = new MutableLiveData<>();
    // Reports
    private final Live<ResponseModel<ArrayList<ReportListModel>>> reportListModelLiveData = listOf(ReportListModel.class);
    private final Live<ResponseModel<ReportResponseModel>> reportResponseModelLiveData = of(ReportResponseModel.class);
    // Coins and vouchers
    private final Live<ResponseModel<ArrayList<VouchersModel>>> vouchersListSyncLivedata = listOf(VouchersModel.class);
    private final Live<ResponseModel<Object>> coinsMutableLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> redemptionIdMutableLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> voucherCodeMutableLiveData = of(Object.class);
    private final Live<ResponseModel<Object>> bundleCreditMutableLiveData = of(Object.class);
    private final Live<ResponseModel<ArrayList<VouchersModel>>> bundlesMutableLiveData = listOf(VouchersModel.class);
    /**
     * Unlike every other Live this one is not wrapped in the ResponseModel envelope, so getTemData
     * parses the whole body straight into TempModel.
     */
    private final Live<TempModel> tempModelMutableLiveData = new Live<>(TempModel.class);

    public WebServiceRepository(Application application) {
        this.application = application;
        this.api = APIClient.getClient().create(APIInterface.class);
    }

    // ===== LIVE DATA =====//
    public MutableLiveData<ResponseModel<CurrentUserModel>> getRegistrationModelMutableLiveData() { return registrationModelMutableLiveData; }
    /**
     * Each getter hands out its Live typed as MutableLiveData for observing; every later request
     * of the same kind posts over the previous value, so an observer sees the latest answer, or
     * null after a failed call.
     */
    public MutableLiveData<ResponseModel<CurrentUserModel>> getLoginModelMutableLiveData() { return loginModelMutableLiveData; }
    public MutableLiveData<ResponseModel<CurrentUserModel>> getResendOtpMutableLiveData() { return resendOtpMutableLiveData; }
    public MutableLiveData<ResponseModel<CurrentUserModel>> getOtpViewModelMutableLiveData() { return otpViewModelMutableLiveData; }
    public MutableLiveData<ResponseModel<CurrentUserModel>> getSettingMutableLiveData() { return settingMutableLiveData; }
    public MutableLiveData<ResponseModel<Object>> getUserLogoutLivedata() { return userLogoutLivedata; }
    public MutableLiveData<ResponseModel<CurrentUserModel>> getUserProfileMutableLiveData() { return userProfileMutableLiveData; }
    public MutableLiveData<ResponseModel<ContactProfileDetailModel>> getContactProfileMutableLiveData() { return contactProfileMutableLiveData; }
    public MutableLiveData<ResponseModel<RequestViewProfileModel>> getRequestViewProfileModelLivedata() { return requestViewProfileModelLivedata; }
    public MutableLiveData<ResponseModel<RatingRequestModel>> getRatingRequestModelLivedata() { return ratingRequestModelLivedata; }
    public MutableLiveData<ResponseModel<UserProfileFromShareModel>> getContactProfileFromShareMutableLiveData() { return contactProfileFromShareMutableLiveData; }
    public MutableLiveData<ResponseModel<ShareTokenModel>> getProfileShareTokenMutableLiveData() { return profileShareTokenMutableLiveData; }
    public MutableLiveData<ResponseModel<AskForRatingModel>> getRatingURLMutableLiveData() { return ratingURLMutableLiveData; }
    public MutableLiveData<ResponseModel<AskForRatingModel>> getRatingPublicURLMutableLiveData() { return ratingPublicURLMutableLiveData; }
    public MutableLiveData<ResponseModel<CommentModel>> getLikeMutableLiveData() { return likeMutableLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<CommentModel>>> getCommentViewModelLiveData() { return commentViewModelLiveData; }
    public MutableLiveData<ResponseModel<CommentModel>> getPostCommentViewModelLiveData() { return postCommentViewModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<CommentModel>>> getLikeViewModelLiveData() { return likeViewModelLiveData; }
    public MutableLiveData<ResponseModel<Post>> getSharePostViewModelLiveData() { return sharePostViewModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> getUploadMediaModelLiveData() { return uploadMediaModelLiveData; }
    public MutableLiveData<ResponseModel<NotificationClearModel>> getDeletePostLiveData() { return deletePostLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<TrustCoins>>> gettrustCoinsLiveData() { return trustCoinsLiveData; }
    public MutableLiveData<ResponseModel<NotificationModel>> getNotificationListMutableLiveData() { return notificationListMutableLiveData; }
    public MutableLiveData<ResponseModel<CommentModel>> getReadNotificationLiveData() { return readNotificationLiveData; }
    public MutableLiveData<ResponseModel<NotificationClearModel>> getNotificationClearLiveData() { return notificationClearLiveData; }
    public MutableLiveData<ResponseModel<Object>> getReadAllNotificationMutableLiveData() { return readAllNotificationMutableLiveData; }
    public MutableLiveData<ResponseModel<SentInviteCodeModel>> getInviteCodeModelMutableLivedata() { return inviteCodeModelMutableLivedata; }
    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getNotRatedContactsMutableLivedata() { return notRatedContactsMutableLivedata; }
    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getContactSyncModelMutableLivedata() { return contactSyncModelMutableLivedata; }
    public MutableLiveData<ResponseModel<Object>> getInviteCodeFriendRequestModelMutableLivedata() { return inviteCodeFriendRequestModelMutableLivedata; }
    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getSendInviterequestModelMutableLivedata() { return sendInviterequestModelMutableLivedata; }
    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getRateContactsModelMutableLivedata() { return rateContactsModelMutableLivedata; }
    public MutableLiveData<ResponseModel<ProfileShareModel>> getProfileShareModelMutableLiveData() { return profileShareModelMutableLiveData; }
    public MutableLiveData<ResponseModel<ManageContactPrivacyResponseModel>> getManageContactPrivacyMutableLiveData() { return manageContactPrivacyMutableLiveData; }
    public MutableLiveData<ResponseModel<Object>> getSharePostModelMutableLiveData() { return sharePostModelMutableLiveData; }
    public MutableLiveData<ResponseModel<InviteRequestModel>> getInviteRequestModelMutableLiveData() { return inviteRequestModelMutableLiveData; }
    public MutableLiveData<ResponseModel<InviteCodeModel>> getInviteCodeModelMutableLiveData() { return inviteCodeModelMutableLiveData; }
    /**
     * These three getters share their names with the request methods further down; Java tells them
     * apart by parameter list, so SendBulkInvites() returns the holder while SendBulkInvites(json)
     * sends the request.
     */
    public MutableLiveData<ResponseModel<Object>> SendBulkInvites() { return sendBulkInvites; }
    public MutableLiveData<ResponseModel<Object>> SelectedBulkInvites() { return selectedBulkInvites; }
    public MutableLiveData<ResponseModel<Object>> CheckBulkInvites() { return checkBulkInvites; }
    public MutableLiveData<ResponseModel<ArrayList<JobsModel>>> getCityListMutableLiveData() { return cityListMutableLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<JobsModel>>> getPreferencesListMutableLiveData() { return preferencesListMutableLiveData; }
    public MutableLiveData<ResponseModel<JobsModel>> getMyPreferencesMutableLiveData() { return myPreferencesMutableLiveData; }
    public MutableLiveData<ResponseModel<AppliedFiltersModel>> getMyAppliedFilterMutableLiveData() { return myAppliedFilterMutableLiveData; }
    public MutableLiveData<ResponseModel<RefralUrlModel>> getRefralUrl() { return refralUrl; }
    public MutableLiveData<ResponseModel<MyRefralsData>> getMyRefrals() { return myRefrals; }
    public MutableLiveData<ResponseModel<ArrayList<Department>>> departmentLiveData() { return departmentLiveData; }
    public MutableLiveData<Boolean> addUpdatePreferencesMutableLiveData() { return addUpdatePreferencesMutableLiveData; }
    public MutableLiveData<Boolean> resetPrefrenceLiveData() { return resetPrefrenceLiveData; }
    public MutableLiveData<LockedBoolean> jobAppliedLiveDataLiveData() { return jobAppliedLiveData; }
    public MutableLiveData<ResponseModel<Object>> createPollModelLiveData() { return createPollModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> postPollRatingModelLiveData() { return postPollRatingModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollsCategoryListModelLiveData() { return pollsCategoryListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getPollsListModelLiveData() { return pollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getMyPollsListModelLiveData() { return myPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<PollsModel>> postPollsUrlModelLiveData() { return postPollsUrlModelLiveData; }
    public MutableLiveData<ResponseModel<PollsModel>> postPhotoPollsUrlModelLiveData() { return postPhotoPollsUrlModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> postPollInvitesModelLiveData() { return postPollInvitesModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> selectedBulkPollInvitesModelLiveData() { return selectedBulkPollInvitesModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addPhotoModelLiveData() { return addPhotoModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addComparePhotoModelLiveData() { return addComparePhotoModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> photoPollsListModelLiveData() { return photoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> comparePhotoPollsListModelLiveData() { return comparePhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myPhotoPollsListModelLiveData() { return myPhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> myComparePhotoPollsListModelLiveData() { return myComparePhotoPollsListModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addPhotoRatingModelLiveData() { return addPhotoRatingModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> pollDurationsListLivedata() { return pollDurationsListLivedata; }
    public MutableLiveData<ResponseModel<Object>> postPhotoBulkInvitesModelLiveData() { return postPhotoBulkInvitesModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> selectedPhotoPollInvitesModelLiveData() { return selectedPhotoPollInvitesModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addShareSummaryModelLiveData() { return addShareSummaryModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> updateSummaryViewModelLiveData() { return updateSummaryViewModelLiveData; }
    public MutableLiveData<ResponseModel<PollsModel>> getSummaryPreferenceViewModelLiveData() { return summaryPreferenceViewModelLiveData; }
    public MutableLiveData<ResponseModel<PollsModel>> updateSummaryStatusModelLiveData() { return updateSummaryStatusModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PollsModel>>> getSummaryViewsViewModelLiveData() { return summaryViewsViewModelLiveData; }
    public MutableLiveData<ResponseModel<ProvideRatingModel>> getProvideRatingMutableLiveData() { return provideRatingMutableLiveData; }
    public MutableLiveData<ResponseModel<RatingAlreadyExistModel>> getGetRatingMutableLiveData() { return getRatingMutableLiveData; }
    public MutableLiveData<ResponseModel<UserMedalModel>> getUserMedalMutableLiveData() { return userMedalMutableLiveData; }
    public MutableLiveData<ResponseModel<UserMedalDataModel>> getUserMedalDataMutableLiveData() { return userMedalDataMutableLiveData; }
    public MutableLiveData<ResponseModel<UserMedalDataModel>> getReadMedalLiveData() { return readMedalLiveData; }
    public MutableLiveData<ResponseModel<UserLevel>> getBadgesLiveData() { return badgesLiveData; }
    public MutableLiveData<ResponseModel<RookieLevelModel>> getRookieLevelMutableLivedata() { return rookieLevelMutableLivedata; }
    public MutableLiveData<ResponseModel<ArrayList<TopScorerModel>>> getTopScorerViewModelLiveData() { return topScorerViewModelLiveData; }
    public MutableLiveData<ResponseModel<CongratulationsModel>> getCongratulationsViewModelLiveData() { return congratulationsViewModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addInterestModelLiveData() { return addInterestModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addRequestModelLiveData() { return addRequestModelLiveData; }
    public MutableLiveData<ResponseModel<Object>> addVideoBioModelLiveData() { return addVideoBioModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getFiltersListModelLiveData() { return filtersListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<InterestGroupModel>>> getInterestsListModelLiveData() { return interestsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<MyInterestModelItem>>> getMyInterestsListModelLiveData() { return myInterestsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getMyRequestsListModelLiveData() { return myRequestsListModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<PublicProfile>>> getRequestsListModelLiveData() { return requestsListModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> getUsersListModelLiveData() { return usersListModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> postKnowMoreModelLiveData() { return postKnowMoreModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> postRemoveInterestModelLiveData() { return postRemoveInterestModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> postUpdateRequestModelLiveData() { return postUpdateRequestModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> getUserStatusModelLiveData() { return userStatusModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> getVideoBioModelLiveData() { return videoBioModelLiveData; }
    public MutableLiveData<ResponseModel<PublicProfile>> getAgoraTokenModelLiveData() { return agoraTokenModelLiveData; }
    public MutableLiveData<ResponseModel<Integer>> postUpdatePublicCallStatusModelLiveData() { return postUpdatePublicCallStatusModelLiveData; }
    public MutableLiveData<ResponseModel<CardDataModel>> getMyCardData() { return myCardData; }
    public MutableLiveData<ResponseModel<MyCardData>> getMyCardMutableLiveData() { return myCardMutableLiveData; }
    public MutableLiveData<ResponseModel<SavedCardResponse>> getSaveCardMutableLiveData() { return saveCardMutableLiveData; }
    public MutableLiveData<ResponseModel<DataX>> getdataXLiveData() { return dataXLiveData; }
    public MutableLiveData<ResponseModel<PostQuestionResponse>> getPostQuestionMutableLiveData() { return postQuestionMutableLiveData; }
    public MutableLiveData<ResponseModel<PostedQuestionByMe>> getPostedQuestionMutableLiveData() { return postedQuestionMutableLiveData; }
    public MutableLiveData<ResponseModel<AllQuestionResponse>> getAllQuestionMutableLiveData() { return allQuestionMutableLiveData; }
    public MutableLiveData<ResponseModel<AddAnswerModel>> getAnswerMutableLiveData() { return answerMutableLiveData; }
    public MutableLiveData<ResponseModel<AddTrustCoin>> getAddTrustCoinResponseMutableLiveData() { return addTrustCoinResponseMutableLiveData; }
    public MutableLiveData<ResponseModel<Data>> getAnswersResponseMutableLiveData() { return answersResponseMutableLiveData; }
    public MutableLiveData<Boolean> getLockQuestionLiveData() { return lockQuestionLiveData; }
    public MutableLiveData<Boolean> getAddAnswerLiveDataLiveData() { return addAnswerLiveData; }
    public MutableLiveData<Boolean> getIgnoreQuestionLiveData() { return ignoreQuestionLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<ReportListModel>>> getReportListModelLiveData() { return reportListModelLiveData; }
    public MutableLiveData<ResponseModel<ReportResponseModel>> getReportResponseModelLiveData() { return reportResponseModelLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> getVouchersListSyncLivedata() { return vouchersListSyncLivedata; }
    public MutableLiveData<ResponseModel<Object>> getCoinsMutableLiveData() { return coinsMutableLiveData; }
    public MutableLiveData<ResponseModel<Object>> redemptionIdMutableLiveData() { return redemptionIdMutableLiveData; }
    public MutableLiveData<ResponseModel<Object>> voucherCodeMutableLiveData() { return voucherCodeMutableLiveData; }
    public MutableLiveData<ResponseModel<Object>> bundleCreditMutableLiveData() { return bundleCreditMutableLiveData; }
    public MutableLiveData<ResponseModel<ArrayList<VouchersModel>>> bundlesMutableLiveData() { return bundlesMutableLiveData; }
    public MutableLiveData<TempModel> getTempModelMutableLiveData() { return tempModelMutableLiveData; }

    // ===== REGISTRATION, LOGIN, OTP, SETTINGS =====//
    public void postRegistrationData(String json) { call(api.signUp(JSON, body(json)), registrationModelMutableLiveData); }
    /**
     * This call, sign-up and resend OTP send no Authorization header; from postOtpData on, the
     * request methods add auth() to every call except getTemData.
     */
    public void postLoginData(String json) { call(api.login(JSON, body(json)), loginModelMutableLiveData); }
    public void resendOtp(String json) { call(api.resendOtpData(JSON, body(json)), resendOtpMutableLiveData); }
    public void postOtpData(String json) { call(api.sendOtpData(JSON, auth(), body(json)), otpViewModelMutableLiveData); }
    public void getUserSettingData(String json) { call(api.getSettingUserData(JSON, auth(), body(json)), settingMutableLiveData); }
    /**
     * Multipart form of the settings call: it goes to a different APIInterface overload with no
     * Content-Type argument but answers into the same settingMutableLiveData, so an observer
     * cannot tell which form produced a given result.
     */
    public void getUserSettingData(MultipartBody.Builder builder) { call(api.getSettingUserData(auth(), builder.build()), settingMutableLiveData); }
    public void logoutUser() { call(api.logoutUser(JSON, auth()), userLogoutLivedata); }

    // ===== PROFILES, LIKES, COMMENTS, POSTS =====//
    public void getUserProfileData(String json) { call(api.getUserProfileDetail(JSON, auth(), body(json)), userProfileMutableLiveData); }
    public void getContactProfileData(String json) { call(api.getContactProfileDetail(JSON, auth(), body(json)), contactProfileMutableLiveData); }
    public void postRequestToAccessProfile(String json) { call(api.postRequestViewProfileData(JSON, auth(), body(json)), requestViewProfileModelLivedata); }
    public void postRatingRequestData(String json) { call(api.postRatingRequestData(JSON, auth(), body(json)), ratingRequestModelLivedata); }
    public void getContactProfileDetailFromShare(String code) { call(api.getContactProfileFromShare(code, JSON, auth()), contactProfileFromShareMutableLiveData); }
    public void getProfileShareToken(String userId) { call(api.getProfileShareToken(userId, JSON, auth()), profileShareTokenMutableLiveData); }
    public void getRatingURLEncryp(String json) { call(api.postGetRatingURL(JSON, auth(), body(json)), ratingURLMutableLiveData); }
    public void getPublicRatingURLEncryp(String json) { call(api.postGetPublicRatingURL(JSON, auth(), body(json)), ratingPublicURLMutableLiveData); }
    public void postLikeData(String json) { call(api.postLike(JSON, auth(), body(json)), likeMutableLiveData); }
    public void getCommentData(String json) { call(api.getCommentListData(JSON, auth(), body(json)), commentViewModelLiveData); }
    public void postCommentData(String json) { call(api.postComment(JSON, auth(), body(json)), postCommentViewModelLiveData); }
    public void getLikeData(String json) { call(api.getListLike(JSON, auth(), body(json)), likeViewModelLiveData); }
    public void getSharedPostData(String json) { call(api.getSharedPostData(JSON, auth(), body(json)), sharePostViewModelLiveData); }
    public void deletePostData(String json) { call(api.deletePostData(JSON, auth(), body(json)), deletePostLiveData); }
    public void getTrustCoins() { call(api.getTrustCoin(JSON, auth()), trustCoinsLiveData); }

    /** A new post (moment): its title, content and images. */
    public void postActivityData(String title, String description, ArrayList<UploadMediaModel> media) {
        // Text parts come first, then media appends one part per image in list order; an empty
        // list sends only the title and content parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title).addFormDataPart("content", description);
        // ArrayList<UploadMediaModel> fits media's List<? extends UploadMediaCompleteModel>
        // parameter, so new posts and edits share one part builder and both answer into
        // uploadMediaModelLiveData.
        call(api.sendActivityData(auth(), media(builder, media).build()), uploadMediaModelLiveData);
    }

    /** An edited post, by slug: new images are uploaded, kept ones are sent back by URL. */
    public void postEditPostActivityData(String title, String content, String slug, ArrayList<UploadMediaCompleteModel> media) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title).addFormDataPart("content", content).addFormDataPart("slug", slug);
        // The slug part names the post being edited; images flagged as old go back as
        // old_post_file URLs and only new ones are uploaded as files.
        call(api.sendUpdatePostData(auth(), media(builder, media).build()), uploadMediaModelLiveData);
    }

    // ===== NOTIFICATIONS =====//
    public void getNotificationData(String json) { call(api.getNotificationListForHomePage(1, JSON, auth()), notificationListMutableLiveData); }
    public void readNotification(String json) { call(api.readNotification(JSON, auth(), body(json)), readNotificationLiveData); }
    public void notificationClearData(String json) { call(api.getNotificationDelete(JSON, auth()), notificationClearLiveData); }
    public void getReadAllNotificationData(String json) { call(api.getReadAllNotification(JSON, auth()), readAllNotificationMutableLiveData); }

    // ===== CONTACTS, INVITES, PRIVACY =====//
    public void postSentInviteCodeData(String json) { call(api.sendInviteCode(JSON, auth(), body(json)), inviteCodeModelMutableLivedata); }
    public void postContactSyncData(String json) { call(api.sendUserInvite(JSON, auth(), body(json)), contactSyncModelMutableLivedata); }
    public void postContactSyncForInviteData(String json) { call(api.sendUserInvite(JSON, auth(), body(json)), sendInviterequestModelMutableLivedata); }
    public void postContactSyncForRate(String json) { call(api.sendUserInvite(JSON, auth(), body(json)), rateContactsModelMutableLivedata); }
    /** ManagePrivacyActivity reads the hidden-sync contacts from the rate-contacts LiveData. */
    public void postContactSyncForPrivatePublic(String json) { call(api.postContactForPrivatePublic(JSON, auth(), body(json)), rateContactsModelMutableLivedata); }
    public void getNotRatedContacts(String json) { call(api.notRatedContacts(JSON, auth()), notRatedContactsMutableLivedata); }
    public void postManageContactPrivacyPolicy(String json) { call(api.manageContactPrivacyPolicy(JSON, auth(), body(json)), manageContactPrivacyMutableLiveData); }
    public void postInviteCodeRequestFriendData(String json) { call(api.sendInviteCodeRequestFriend(JSON, auth(), body(json)), inviteCodeFriendRequestModelMutableLivedata); }
    public void postShareMyProfile(String json) { call(api.shareMyProfile(JSON, auth(), body(json)), profileShareModelMutableLiveData); }
    public void sharePostData(String json) { call(api.sharePost(JSON, auth(), body(json)), sharePostModelMutableLiveData); }
    public void postInviteCodeRequestData(String json) { call(api.invitaionRequestCode(JSON, auth(), body(json)), inviteRequestModelMutableLiveData); }
    public void postInviteCodeData(String json) { call(api.invitaionCode(JSON, auth(), body(json)), inviteCodeModelMutableLiveData); }
    public void SendBulkInvites(String json) { call(api.sendBulkInvites(JSON, auth(), body(json)), sendBulkInvites); }
    public void SelectedBulkInvites(String json) { call(api.selectedBulkInvites(JSON, auth(), body(json)), selectedBulkInvites); }
    public void CheckBulkInvites(String json) { call(api.checkBulkInvites(JSON, auth()), checkBulkInvites); }

    // ===== JOBS =====//
    public void CityListMutableLiveData() { call(api.getCityList(JSON, auth()), cityListMutableLiveData); }
    public void PreferencesListMutableLiveData() { call(api.getPreferencesList(JSON, auth()), preferencesListMutableLiveData); }
    public void getAppliedFilters() { call(api.getMyPreferences(JSON, auth()), myAppliedFilterMutableLiveData); }
    public void getJobUrl(String json) { call(api.getJobShareUrl(JSON, auth(), body(json)), refralUrl); }
    public void getMyReffrals() { call(api.getMyRefrals(JSON, auth()), myRefrals); }
    public void jobDepartments() { call(api.jobDepartments(JSON, auth()), departmentLiveData); }
    /**
     * Resets the job filter and posts true only when the answer parses with status_code 200; a
     * failed call or any other status posts false.
     */
    public void clearPreferencesMutableLiveData() { succeeded(api.resetPrefrence(JSON, auth()), resetPrefrenceLiveData); }

    /** Saves the job filter; a null value leaves that filter out. */
    public void addUpdatePreferencesMutableLiveData(String cityName, String workExperiences, String sortType, String sortBy, Integer jobDepartment) {
        // Every filter value travels as its own API argument rather than in a JSON body; the
        // result is only a Boolean, so a transport failure, an unreadable body and a non-200
        // status all look the same to the screen.
        succeeded(api.addUpdatePreferences(cityName, workExperiences, auth(), sortType, sortBy, jobDepartment), addUpdatePreferencesMutableLiveData);
    }

    /** Applies with a resume; the answer's "locked" flag tells a limited account apart. */
    public void applyJob(MultipartBody.Builder builder) {
        // Example: {"status_code":200,"locked":true} posts LockedBoolean(true, true); status 200
        // without the key gives (true, false); a failed call or a 422 gives (false, false). The &&
        // checks ok first, so locked only ever reads a body that parsed.
        enqueue(api.applyJob(auth(), builder.build()), json -> jobAppliedLiveData.postValue(new LockedBoolean(ok(json), ok(json) && locked(json))));
    }

    // ===== POLLS, PHOTO POLLS, SCORE SHARING =====//
    public void getCategoriesListData(String json) { call(api.pollCategories(JSON, auth()), pollsCategoryListModelLiveData); }
    public void getPollDurations(String json) { call(api.pollDurations(JSON, auth()), pollDurationsListLivedata); }
    /**
     * The poll fields travel as separate API arguments while the body is the empty JSON object
     * "{}"; the poll, invite and voucher calls below that pass body("{}") follow the same pattern.
     */
    public void postCreatePollData(String categoryId, String title, String question) { call(api.createPollQuestion(categoryId, title, question, JSON, auth(), body("{}")), createPollModelLiveData); }
    public void getPollsListData(String json) { call(api.pollsList(JSON, auth()), pollsListModelLiveData); }
    public void getMyPollsData(String json) { call(api.mypollsList(JSON, auth()), myPollsListModelLiveData); }
    public void postPollRatingData(String pollId, String rating) { call(api.pollRating(pollId, rating, JSON, auth(), body("{}")), postPollRatingModelLiveData); }
    /**
     * singletonMap serializes to a one-key object: pollId "7" becomes {"poll_id":"7"}. The
     * question_id and answer_id bodies further down are built the same way.
     */
    public void postPollUrlData(String pollId) { call(api.pollsUrl(JSON, auth(), body(gson.toJson(Collections.singletonMap("poll_id", pollId)))), postPollsUrlModelLiveData); }
    public void photoPollRatingUrl(String pollId) { call(api.photoPollRatingUrl(pollId, JSON, auth(), body("{}")), postPhotoPollsUrlModelLiveData); }
    public void postPollInvitesData(String type, String pollId) { call(api.pollInvites(type, pollId, JSON, auth(), body("{}")), postPollInvitesModelLiveData); }
    /**
     * The mobiles string is passed through as one argument, unchanged, together with the invite
     * type and poll id.
     */
    public void SelectedBulkPollInvites(String type, String pollId, String mobiles) { call(api.selectedBulkPollInvites(type, pollId, mobiles, JSON, auth(), body("{}")), selectedBulkPollInvitesModelLiveData); }
    public void postPhotoBulkInvitesData(String type, String pollId) { call(api.photoPollBulkInvites(type, pollId, JSON, auth(), body("{}")), postPhotoBulkInvitesModelLiveData); }
    public void SelectedPhotoPollInvites(String type, String pollId, String mobiles) { call(api.selectedPhotoPollInvites(type, pollId, mobiles, JSON, auth(), body("{}")), selectedPhotoPollInvitesModelLiveData); }
    public void postAddPhoto(MultipartBody.Builder builder) { call(api.postAddPhoto(auth(), builder.build()), addPhotoModelLiveData); }
    public void photoPollsList() { call(api.photoPollsList(JSON, auth()), photoPollsListModelLiveData); }
    public void comparePhotoPollsList() { call(api.comparePhotoPollsList(JSON, auth()), comparePhotoPollsListModelLiveData); }
    public void myPhotoPollsList() { call(api.myPhotoPollsList(JSON, auth()), myPhotoPollsListModelLiveData); }
    public void myComparePhotoPollsList() { call(api.myComparePhotoPollsList(JSON, auth()), myComparePhotoPollsListModelLiveData); }
    public void addPhotoRating(String json) { call(api.addPhotoRating(JSON, auth(), body(json)), addPhotoRatingModelLiveData); }
    public void addShareSummary(String json, Activity activity) { call(api.addShareSummary(JSON, auth(), body(json)), addShareSummaryModelLiveData); }
    public void updateSummaryStatus(String json) { call(api.updateSummaryStatus(JSON, auth(), body(json)), updateSummaryStatusModelLiveData); }
    public void updateSummaryView(String json) { call(api.updateSummaryView(JSON, auth(), body(json)), updateSummaryViewModelLiveData); }
    public void getSummaryPreference(String json) { call(api.getSummaryPreference(JSON, auth()), summaryPreferenceViewModelLiveData); }
    public void getSummaryViews(String json) { call(api.getSummaryViews(JSON, auth()), summaryViewsViewModelLiveData); }

    /** A compare-photo poll: its title, duration and two or more photos. */
    public void postCompareAddPhoto(String title, String duration, ArrayList<UploadMediaModel> photos) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("title", title).addFormDataPart("duration", duration);
        // Uses the same media helper as posts, so each photo becomes a post_file part after the
        // title and duration parts, and an item flagged as old would go as an old_post_file URL.
        call(api.postCompareAddPhoto(auth(), media(builder, photos).build()), addComparePhotoModelLiveData);
    }

    // ===== RATINGS, MEDALS, BADGES, LEVELS =====//
    /** update true changes my existing rating of that person, false adds a new one. */
    public void postProvideRatingData(String json, boolean update) {
        // Only the chosen branch of the conditional is evaluated, so one call and one body are
        // created; both endpoints answer into provideRatingMutableLiveData, so the observer
        // handles added and updated ratings alike.
        call(update ? api.postUpdateRatingData(JSON, auth(), body(json)) : api.postProvideRatingData(JSON, auth(), body(json)), provideRatingMutableLiveData);
    }

    public void getPrevRatingData(String json) { call(api.getPreviousRatingData(JSON, auth(), body(json)), getRatingMutableLiveData); }
    public void postProvideMedalData(String json) { call(api.postProvideMedalRatingData(JSON, auth(), body(json)), userMedalMutableLiveData); }
    public void getUserMedalData(String json) { call(api.getUserMedalsData(JSON, auth()), userMedalDataMutableLiveData); }
    public void readMedal(String json) { call(api.readMedal(JSON, auth(), body(json)), readMedalLiveData); }
    public void getBadges(String json) { call(api.getBadgesData(JSON, auth()), badgesLiveData); }
    public void getRookieLevelData() { call(api.getRookieLeveldata(JSON, auth()), rookieLevelMutableLivedata); }
    public void getTopScorerData(String json) { call(api.getTopScorerData(JSON, auth()), topScorerViewModelLiveData); }
    public void postCongratulationsData(String json) { call(api.postCongratulationsData(JSON, auth(), body(json)), congratulationsViewModelLiveData); }

    // ===== PUBLIC PROFILES, INTERESTS, VIDEO CALLS, TRUST CARD =====//
    public void addInterests(String[] interestIds) { call(api.addInterests(interestIds, JSON, auth()), addInterestModelLiveData); }
    public void removeInterest(String json) { call(api.removeInterest(JSON, auth(), body(json)), postRemoveInterestModelLiveData); }
    public void addRequest(String json) { call(api.addRequest(JSON, auth(), body(json)), addRequestModelLiveData); }
    public void addVideoBio(MultipartBody.Builder builder) { call(api.addVideoBio(auth(), builder.build()), addVideoBioModelLiveData); }
    public void getFilters() { call(api.getFilters(JSON, auth()), filtersListModelLiveData); }
    public void getVideoBio() { call(api.getVideoBio(JSON, auth()), videoBioModelLiveData); }
    public void getInterests() { call(api.getInterests(JSON, auth()), interestsListModelLiveData); }
    public void getMyInterests() { call(api.getMyInterests(JSON, auth()), myInterestsListModelLiveData); }
    public void getMyRequests() { call(api.getMyRequests(JSON, auth()), myRequestsListModelLiveData); }
    public void getRequests() { call(api.getRequests(JSON, auth()), requestsListModelLiveData); }
    /**
     * Skill and rating filters travel as API arguments; the single PublicProfile answer replaces
     * whatever the holder held before.
     */
    public void getUsersList(String skills, String rating) { call(api.getUsersList(JSON, auth(), skills, rating), usersListModelLiveData); }
    public void getUserStatus() { call(api.getUserStatus(JSON, auth()), userStatusModelLiveData); }
    public void knowMore(String json) { call(api.knowMore(JSON, auth(), body(json)), postKnowMoreModelLiveData); }
    public void getAgoraToken(String json) { call(api.getAgoraToken2(JSON, auth(), body(json)), agoraTokenModelLiveData); }
    public void updateRequest(String json) { call(api.updateRequest(JSON, auth(), body(json)), postUpdateRequestModelLiveData); }
    public void updatePublicCallStatus(String json) { call(api.updatePublicCallStatus(JSON, auth(), body(json)), postUpdatePublicCallStatusModelLiveData); }
    public void getCardUrl() { call(api.cardShare(JSON, auth()), myCardData); }
    public void getMyCard() { call(api.getMyCard(JSON, auth()), myCardMutableLiveData); }
    public void getSkillList() { call(api.getSkillList(JSON, auth()), dataXLiveData); }

    /** Saves the first card of the list, the one the screen edits. */
    public void saveMyCard(List<RatingInterestMyCardData> cards) {
        // Only index 0 is read: an empty list throws IndexOutOfBoundsException before any request
        // is sent, and cards after the first are ignored.
        RatingInterestMyCardData card = cards.get(0);
        // Each card field becomes its own API argument in this order; no JSON body is sent.
        call(api.saveMyCard(card.getShow_ratings(), card.getOverall_rating(), card.getProfessional_rating(), card.getSocial_rating(),
                card.getCredit_rating(), card.getMy_interests(), card.getMy_bio(), JSON, auth()), saveCardMutableLiveData);
    }

    /** Deletes my video bio; the activity (a DeleteVideoInterface), else the profile tab, refreshes on success. */
    public void deleteShortVideo(Activity activity) {
        // Handled with its own Answer rather than call, since the result drives a toast or a
        // refresh instead of a LiveData.
        enqueue(api.deleteShortVideo(JSON, auth()), json -> {
            // Example: an activity implementing DeleteVideoInterface gets refresh() itself; any
            // other activity falls back to the static ProfileFragment.deleteInterface, read when
            // the answer arrives, and nothing is refreshed if that is null.
            DeleteVideoInterface target = activity instanceof DeleteVideoInterface ? (DeleteVideoInterface) activity : ProfileFragment.deleteInterface;
            // A failed call or a non-200 status shows message(json): the server's message, or the
            // fallback text when there is no body or it is not JSON.
            if (ok(json)) {
                if (target != null) target.refresh();
            } else
                Toast.makeText(activity, message(json), Toast.LENGTH_SHORT).show();
        });
    }

    // ===== QUESTIONS AND ANSWERS =====//
    public void questions() { call(api.questions(JSON, auth()), allQuestionMutableLiveData); }
    /** Posts my questions once AskQuestionFragment's list holds the count of skilled users for each. */
    public void myPostedQuestions() {
        // Two stages: first the list of my questions, then one skillUsersForQuestion call per
        // question; postedQuestionMutableLiveData is posted once, after the last count has
        // arrived.
        enqueue(api.myPostedQuestions(JSON, auth()), json -> {
            // Parsed with the Live's own Type although the value is posted by hand below rather
            // than through call.
            ResponseModel<PostedQuestionByMe> model = parse(json, postedQuestionMutableLiveData.type);
            // A failed or non-200 answer counts as no questions, so the model, null when the body
            // was unreadable, is posted at once and no count calls are made.
            List<Data> questions = ok(json) ? model.getData().getData() : Collections.emptyList();
            // Shared by all count callbacks; they all run on the main thread through enqueue, so
            // the adds and the size check never interleave.
            ArrayList<SkilledUserForQuestion> skilled = new ArrayList<>();
            if (questions.isEmpty())
                postedQuestionMutableLiveData.postValue(model);
            // Example: three questions start three requests; whichever answer arrives third makes
            // the size 3 and triggers the post. Entries are stored in arrival order, each tagged
            // with its question id, not in question order.
            for (Data question : questions)
                enqueue(api.skillUsersForQuestion(JSON, auth(), body(gson.toJson(Collections.singletonMap("question_id", question.getId())))), count -> {
                    ResponseModel<SkilledUserForQuestion> users = parse(count, envelope(SkilledUserForQuestion.class));
                    // A failed count call still adds an entry with 0 users, so one failed request
                    // cannot stop the list from completing.
                    skilled.add(new SkilledUserForQuestion(ok(count) ? users.getData().getSkilledUsers() : 0, question.getId()));
                    if (skilled.size() == questions.size()) {
                        // The counts are stored on AskQuestionFragment before the LiveData is
                        // posted, so an observer reacting to the post finds the list already set.
                        AskQuestionFragment.Companion.setSkilledUserForQuestionList(skilled);
                        postedQuestionMutableLiveData.postValue(model);
                    }
                });
        });
    }
    public void addTrustCoin(Integer answerId) { call(api.addTrustCoin(JSON, auth(), body(gson.toJson(Collections.singletonMap("answer_id", answerId)))), addTrustCoinResponseMutableLiveData); }
    public void getAnswers(Integer questionId, String sortBy, String sortOrder) { call(api.getAnswers(JSON, auth(), questionId, sortBy, sortOrder), answersResponseMutableLiveData); }
    /**
     * The question id goes as an API argument; like other Boolean results, any failure posts
     * false.
     */
    public void ignoreQuestion(int questionId) { succeeded(api.ignoreQuestion(JSON, auth(), questionId), ignoreQuestionLiveData); }

    /** Posts the question, then whether the account is locked for it. */
    public void postQuestion(String json) {
        // The parsed envelope is posted first, then the locked flag only after status 200; after a
        // failure only postQuestionMutableLiveData changes, to null or to the parsed error
        // envelope.
        enqueue(api.postQuestion(JSON, auth(), body(json)), answer -> {
            postQuestionMutableLiveData.postValue(parse(answer, postQuestionMutableLiveData.type));
            if (ok(answer))
                lockQuestionLiveData.postValue(locked(answer));
        });
    }

    /**
     * Both addAnswer overloads funnel into answer, so JSON and multipart submissions post to the
     * same two holders.
     */
    public void addAnswer(String json) { answer(api.addAnswer(JSON, auth(), body(json))); }
    public void addAnswer(MultipartBody.Builder builder) { answer(api.addAnswer(auth(), builder.build())); }

    /**
     * Same order as postQuestion: the parsed envelope always, then the locked flag only after a
     * 200 status, so addAnswerLiveData keeps its previous value when the answer fails.
     */
    private void answer(Call<ResponseBody> call) {
        enqueue(call, json -> {
            answerMutableLiveData.postValue(parse(json, answerMutableLiveData.type));
            if (ok(json))
                addAnswerLiveData.postValue(locked(json));
        });
    }

    // ===== REPORTS, COINS, OTHERS =====//
    public void getReportListData() { call(api.getReportListData(JSON, auth()), reportListModelLiveData); }
    public void sendReportOnPostData(String json) { call(api.sendReportOnPost(JSON, auth(), body(json)), reportResponseModelLiveData); }
    public void getVouchers(String json) { call(api.getVouchers(JSON, auth()), vouchersListSyncLivedata); }
    public void getCoins(String json) { call(api.getMyCoins(JSON, auth()), coinsMutableLiveData); }
    /**
     * The voucher id, redemption id, OTP and bundle values below travel as API arguments, each
     * call sending the empty object "{}" as its body.
     */
    public void RedemptionId(String voucherId) { call(api.redemptionId(voucherId, JSON, auth(), body("{}")), redemptionIdMutableLiveData); }
    public void VoucherCode(String redemptionId, String otp) { call(api.voucherCode(redemptionId, otp, JSON, auth(), body("{}")), voucherCodeMutableLiveData); }
    public void BundleCredit(String bundleId, String contactRatedCount) { call(api.bundleCredit(bundleId, contactRatedCount, JSON, auth(), body("{}")), bundleCreditMutableLiveData); }
    public void getBundles(String json) { call(api.getBundles(JSON, auth()), bundlesMutableLiveData); }
    /**
     * Sent with no Content-Type or Bearer header; the body is parsed straight into TempModel, with
     * no envelope.
     */
    public void getTemData() { call(api.tempurl(), tempModelMutableLiveData); }

    // ===== HELPERS =====//
    /** A LiveData that knows the type its answers are parsed into. */
    private static final class Live<T> extends MutableLiveData<T> {
        private final Type type;

        /**
         * Private, so instances come only from of, listOf and the TempModel field, each fixing the
         * Type at construction.
         */
        private Live(Type type) {
            this.type = type;
        }
    }

    /**
     * Example: of(CommentModel.class) builds the Type ResponseModel<CommentModel>, so Gson fills
     * data as a CommentModel.
     */
    private static <T> Live<ResponseModel<T>> of(Class<T> data) {
        return new Live<>(envelope(data));
    }

    private static <T> Live<ResponseModel<ArrayList<T>>> listOf(Class<T> item) {
        // Example: listOf(PollsModel.class) builds ResponseModel<ArrayList<PollsModel>>; without
        // the inner type argument Gson would fill the list with maps.
        return new Live<>(envelope(TypeToken.getParameterized(ArrayList.class, item).getType()));
    }

    /** ResponseModel of data, the envelope every answer comes in. */
    private static Type envelope(Type data) {
        // getParameterized returns a ParameterizedType that Gson walks to parse the data field as
        // the given type rather than as Object.
        return TypeToken.getParameterized(ResponseModel.class, data).getType();
    }

    /** What a call answered: the body's JSON text, or null when it failed. */
    private interface Answer {
        /**
         * Called exactly once per request on the main thread, with the body text or null; null
         * covers a transport failure, an HTTP error without a body and a read error.
         */
        void on(String json);
    }

    /** Sends call and posts its answer, parsed, to live (null when the call fails). */
    private <T> void call(Call<ResponseBody> call, Live<T> live) {
        // On any failure live receives null rather than no update, so observers see every
        // completed request.
        enqueue(call, json -> live.postValue(parse(json, live.type)));
    }

    /** Sends call and posts whether it succeeded (status_code 200) to live. */
    private void succeeded(Call<ResponseBody> call, MutableLiveData<Boolean> live) {
        // Example: {"status_code":200,...} posts true; {"status_code":401,...}, an unparsable body
        // or a failed call posts false.
        enqueue(call, json -> live.postValue(ok(json)));
    }

    /** The answers touch the screens (toasts, callbacks), so they run on the main thread. */
    private void enqueue(Call<ResponseBody> call, Answer answer) {
        // Returns at once; Retrofit runs the request on its own threads and later invokes exactly
        // one of the two methods below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays null unless the body is present and read in full.
                String json = null;
                // string() reads and closes the body; an HTTP error has no body and counts as failed.
                try (ResponseBody body = response.body()) {
                    if (body != null)
                        json = body.string();
                } catch (IOException e) {
                    // A read error is logged with the URL and then handled like a failure: answer
                    // receives null.
                    Log.e(TAG, "Reading " + call.request().url(), e);
                }
                // Copied into an effectively final local so the lambda can capture it, since json
                // is reassigned above.
                String answered = json;
                // Reached for every response, HTTP errors included, so each request produces one
                // Answer call on the main thread.
                main.post(() -> answer.on(answered));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers no connection, timeouts and cancellation; the URL is logged and the
                // Answer still runs, with null.
                Log.e(TAG, "Calling " + call.request().url(), t);
                // Posted through the same handler as a response, so callers handle both kinds of
                // failure in one place on the main thread.
                main.post(() -> answer.on(null));
            }
        });
    }

    /** The answer parsed into type, or null when there is none or it isn't that JSON. */
    private static <T> T parse(String json, Type type) {
        // Null input returns at once, so every caller can pass the raw Answer text without
        // checking it first.
        if (json == null)
            return null;
        try {
            // Gson returns null for an empty string, so an empty body also ends as null.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // JsonSyntaxException and other parse errors extend JsonParseException and end here;
            // the raw text is logged in full before null is returned.
            Log.e(TAG, "Parsing " + json, e);
            return null;
        }
    }

    /**
     * Success test shared by succeeded, applyJob, deleteShortVideo and the question flows.
     */
    private static boolean ok(String json) {
        // Parsed with the raw ResponseModel class, so data stays generic and only status_code
        // matters; a missing status_code parses as 0 and counts as failure.
        ResponseModel<Object> model = parse(json, ResponseModel.class);
        return model != null && model.getStatus_code() == 200;
    }

    /**
     * Used only for the delete-video toast.
     */
    private static String message(String json) {
        ResponseModel<Object> model = parse(json, ResponseModel.class);
        // Fallback text shown when there is no body or it is not JSON.
        return model != null ? model.getMessage() : "Something went wrong!";
    }

    /** The "locked" flag beside status_code: the account may not use this yet. */
    private static boolean locked(String json) {
        // Every caller in this class checks ok(json) first, so json is non-null here and parses as
        // an object.
        JsonObject answer = parse(json, JsonObject.class);
        // Example: {"status_code":200,"locked":true} gives true; a body without the key gives
        // false; getAsBoolean also reads the string "true" as true.
        return answer.has("locked") && answer.get("locked").getAsBoolean();
    }

    private String auth() {
        // Read from preferences on every request, so a token saved after login is used without
        // rebuilding the repository.
        return "Bearer " + PreferenceUtils.getRegisterUser(application).getToken();
    }

    /** A JSON text body, sent as the Content-Type header names it. */
    private static RequestBody body(String json) {
        // Example: body("{}") is the empty-object body the poll and voucher calls send; the JSON
        // Content-Type travels separately through the JSON header argument.
        return RequestBody.create(MediaType.parse("text/plain"), json);
    }

    /** Adds each image as a "post_file" part, or its URL as an "old_post_file" part when it is kept. */
    private static MultipartBody.Builder media(MultipartBody.Builder builder, List<? extends UploadMediaCompleteModel> media) {
        // Parts are added in list order, so the server receives images in the order the screen
        // holds them.
        for (UploadMediaCompleteModel item : media) {
            if (item.isOldMedia())
                builder.addFormDataPart("old_post_file", item.getOldMediaUrl());
            else
                builder.addFormDataPart("post_file", item.getFileName(), item.getFile() != null
                        ? RequestBody.create(MediaType.parse("image/*"), item.getFile())
                        : RequestBody.create(MediaType.parse("image/*"), item.getData()));
        }
        // Returns the same builder so callers can chain build() onto the result.
        return builder;
    }
}

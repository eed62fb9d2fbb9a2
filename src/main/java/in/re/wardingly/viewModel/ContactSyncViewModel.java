/*
 * Gives contact-related screens one place to start network requests and to observe their results.
 * The constructor creates a WebServiceRepository from the Application and copies nine LiveData
 * objects out of it. The getters hand those same objects to observers, and each void method passes
 * its single string argument straight to one repository call. No state is kept here beyond those
 * references, and no method inspects or alters its argument, so building payloads and handling
 * responses sit entirely with the caller and the repository.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.ManageContactPrivacyResponseModel;
import in.re.wardingly.model.ProfileShareModel;
import in.re.wardingly.model.SentInviteCodeModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class ContactSyncViewModel extends AndroidViewModel {
    /**
     * All nine LiveData fields are final and set once from the repository, so an observer attached
     * through a getter keeps seeing the same object for the life of this ViewModel.
     */
    private final MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> notRatedContactsModelMutableLivedata;
    private final MutableLiveData<ResponseModel<Object>> InviteCodeRequesFriendtModelMutableLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> contactSyncModelMutableLivedata;
    private final MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> sendInviterequestModelMutableLivedata;
    private final MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> rateContactsModelMutableLivedata;
    private final MutableLiveData<ResponseModel<SentInviteCodeModel>> sentInviteCodeModelMutableLiveData;
    private final MutableLiveData<ResponseModel<ProfileShareModel>> profileShareModelMutableLiveData;
    private final MutableLiveData<ResponseModel<ManageContactPrivacyResponseModel>> manageContactPrivacyMutableLiveData;
    private final MutableLiveData<ResponseModel<Object>> sharePostModelMutableLiveData;


    private final WebServiceRepository webServiceRepository;

    public ContactSyncViewModel(@NonNull Application application) {
        super(application);

        // The repository is built before any field because every LiveData below is read from it;
        // it receives the Application, so nothing created here is tied to an Activity.
        webServiceRepository = new WebServiceRepository(application);
        notRatedContactsModelMutableLivedata = webServiceRepository.getNotRatedContactsMutableLivedata();
        contactSyncModelMutableLivedata = webServiceRepository.getContactSyncModelMutableLivedata();
        InviteCodeRequesFriendtModelMutableLiveData = webServiceRepository.getInviteCodeFriendRequestModelMutableLivedata();
        sendInviterequestModelMutableLivedata = webServiceRepository.getSendInviterequestModelMutableLivedata();
        rateContactsModelMutableLivedata = webServiceRepository.getRateContactsModelMutableLivedata();
        sentInviteCodeModelMutableLiveData = webServiceRepository.getInviteCodeModelMutableLivedata();
        profileShareModelMutableLiveData = webServiceRepository.getProfileShareModelMutableLiveData();
        manageContactPrivacyMutableLiveData = webServiceRepository.getManageContactPrivacyMutableLiveData();
        sharePostModelMutableLiveData = webServiceRepository.getSharePostModelMutableLiveData();
    }

    public MutableLiveData<ResponseModel<Object>> getSharePostModelMutableLiveData() {
        return sharePostModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ManageContactPrivacyResponseModel>> getManageContactPrivacyMutableLiveData() {
        return manageContactPrivacyMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getNotRatedContactsMutableLivedata() {
        return notRatedContactsModelMutableLivedata;
    }

    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getRateContactsModelMutableLivedata() {
        return rateContactsModelMutableLivedata;
    }

    public MutableLiveData<ResponseModel<ProfileShareModel>> getProfileShareModelMutableLiveData() {
        return profileShareModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<SentInviteCodeModel>> getSentInviteCodeModelMutableLiveData() {
        return sentInviteCodeModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getSendInviterequestModelMutableLivedata() {
        return sendInviterequestModelMutableLivedata;
    }

    /**
     * The getter name and the field name are spelled differently; both refer to the LiveData read
     * from getInviteCodeFriendRequestModelMutableLivedata.
     */
    public MutableLiveData<ResponseModel<Object>> getInviteCodeRequestFriendModelMutableLiveData() {
        return InviteCodeRequesFriendtModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<ContactSyncModel>>> getContactSyncModelMutableLivedata() {
        return contactSyncModelMutableLivedata;
    }

    /**
     * Returns nothing and passes the string through untouched, so any result has to be read from
     * LiveData rather than a return value; the caller decides the payload format.
     */
    public void contactSync(String lisofContacts) {
        webServiceRepository.postContactSyncData(lisofContacts);
    }

    /**
     * Despite the get prefix this is a void trigger like the others; it starts the repository's
     * getNotRatedContacts call.
     */
    public void getNotRatedContacts(String lisofContacts) {
        webServiceRepository.getNotRatedContacts(lisofContacts);
    }

    /**
     * The contact-sync variants here and below each send the same kind of string to a different
     * repository method, so the caller chooses the variant, not this class.
     */
    public void contactSyncForSentRequest(String list) {
        webServiceRepository.postContactSyncForInviteData(list);
    }

    public void contactSyncForRate(String list) {
        webServiceRepository.postContactSyncForRate(list);
    }

    public void postContactSyncForPrivatePublic(String list) {
        webServiceRepository.postContactSyncForPrivatePublic(list);
    }

    public void contactManagePrivacyPolicy(String list) {
        webServiceRepository.postManageContactPrivacyPolicy(list);
    }

    public void inviteCodeRequestFriend(String list) {
        webServiceRepository.postInviteCodeRequestFriendData(list);
    }

    public void sentInviteCode(String list) {
        webServiceRepository.postSentInviteCodeData(list);
    }

    public void shareMyProfile(String list) {
        webServiceRepository.postShareMyProfile(list);
    }

    /**
     * The repository method here is sharePostData, not a post-prefixed name like its neighbours.
     */
    public void sharePost(String list) {
        webServiceRepository.sharePostData(list);
    }
}

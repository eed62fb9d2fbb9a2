/*
 * Handles a single invite code and three bulk-invite operations. The constructor builds a
 * WebServiceRepository and takes four LiveData objects from it. Each bulk operation then has two
 * same-named members here: a no-argument one that returns its LiveData and a one-string overload
 * that starts the request. This mirrors the overload pair on the repository.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.InviteCodeModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class InviteCodeViewModel extends AndroidViewModel {

    private final MutableLiveData<ResponseModel<InviteCodeModel>> inviteCodeModelMutableLiveData;

    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<Object>> sendBulkInvites;

    private final MutableLiveData<ResponseModel<Object>> selectedBulkInvites;
    private final MutableLiveData<ResponseModel<Object>> checkBulkInvites;


    public InviteCodeViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        inviteCodeModelMutableLiveData = webServiceRepository.getInviteCodeModelMutableLiveData();
        // These calls use the repository's no-argument overloads, which return LiveData; the
        // String overloads used further down are different methods that start requests.
        sendBulkInvites = webServiceRepository.SendBulkInvites();
        selectedBulkInvites = webServiceRepository.SelectedBulkInvites();
        checkBulkInvites = webServiceRepository.CheckBulkInvites();
    }

    public MutableLiveData<ResponseModel<InviteCodeModel>> getInviteCodeModelMutableLiveData() {
        return inviteCodeModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<Object>> SendBulkInvites() {
        return sendBulkInvites;
    }

    public MutableLiveData<ResponseModel<Object>> SelectedBulkInvites() {
        return selectedBulkInvites;
    }

    public MutableLiveData<ResponseModel<Object>> CheckBulkInvites() {
        return checkBulkInvites;
    }

    public void inviteCode(String invitecode) {
        webServiceRepository.postInviteCodeData(invitecode);
    }

    /**
     * Java picks this overload over the getter by argument count; the emails string goes to the
     * repository unmodified.
     */
    public void SendBulkInvites(String emails) {
        webServiceRepository.SendBulkInvites(emails);
    }

    public void SelectedBulkInvites(String users) {
        webServiceRepository.SelectedBulkInvites(users);
    }

    public void CheckBulkInvites(String emails) {
        webServiceRepository.CheckBulkInvites(emails);
    }
}

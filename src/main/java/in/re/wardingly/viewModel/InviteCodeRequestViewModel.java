/*
 * Sends an invite-code request and exposes the LiveData the repository returned for
 * InviteRequestModel responses. The repository is created once in the constructor and kept for the
 * request method.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.InviteRequestModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class InviteCodeRequestViewModel extends AndroidViewModel {
    private final MutableLiveData<ResponseModel<InviteRequestModel>> inviteRequestModelMutableLiveData;


    private final WebServiceRepository webServiceRepository;

    public InviteCodeRequestViewModel(@NonNull Application application) {
        super(application);

        webServiceRepository = new WebServiceRepository(application);
        inviteRequestModelMutableLiveData = webServiceRepository.getInviteRequestModelMutableLiveData();
    }

    /**
     * The getter is named for an invite-code model but returns the InviteRequestModel LiveData
     * field.
     */
    public MutableLiveData<ResponseModel<InviteRequestModel>> getInviteCodeModelMutableLiveData() {
        return inviteRequestModelMutableLiveData;
    }


    /**
     * The code string is passed unchanged to postInviteCodeRequestData.
     */
    public void inviteCodeRequest(String invitecode) {
        webServiceRepository.postInviteCodeRequestData(invitecode);
    }
}

/*
 * ViewModel for the sign-up, login, OTP, settings and logout calls, all sent through a
 * WebServiceRepository it creates for itself. The constructor collects six result LiveData objects
 * from that repository. Each action method forwards its argument unchanged and returns nothing.
 * Screens observe the getters to receive each ResponseModel, and since the repository is per
 * instance, actions and observers must use the same ViewModel.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.CurrentUserModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import okhttp3.MultipartBody;

public class UserRegistrationViewModel extends AndroidViewModel {
    private final WebServiceRepository webServiceRepository;
    /**
     * Five of the six results carry a CurrentUserModel payload. Only the logout result differs.
     */
    private final MutableLiveData<ResponseModel<CurrentUserModel>> registrationModelMutableLiveData;
    private final MutableLiveData<ResponseModel<CurrentUserModel>> loginModelMutableLiveData;
    private final MutableLiveData<ResponseModel<CurrentUserModel>> resendOtpMutableData;
    private final MutableLiveData<ResponseModel<CurrentUserModel>> otpViewModelMutableLiveData;
    private final MutableLiveData<ResponseModel<CurrentUserModel>> userSettingMutableLiveData;
    /**
     * Typed as ResponseModel<Object>, so the logout payload is not parsed into a specific model.
     */
    private final MutableLiveData<ResponseModel<Object>> userLogoutLivedata;

    public UserRegistrationViewModel(Application application) {
        super(application);
        // A new repository per ViewModel, so these LiveData objects are not shared with
        // UserProfileDetailViewModel's repository.
        webServiceRepository = new WebServiceRepository(application);
        registrationModelMutableLiveData = webServiceRepository.getRegistrationModelMutableLiveData();
        loginModelMutableLiveData = webServiceRepository.getLoginModelMutableLiveData();
        resendOtpMutableData = webServiceRepository.getResendOtpMutableLiveData();
        otpViewModelMutableLiveData = webServiceRepository.getOtpViewModelMutableLiveData();
        userSettingMutableLiveData = webServiceRepository.getSettingMutableLiveData();
        userLogoutLivedata = webServiceRepository.getUserLogoutLivedata();
    }

    public MutableLiveData<ResponseModel<Object>> getUserLogoutLivedata() {
        return userLogoutLivedata;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getUserSettingMutableLiveData() {
        return userSettingMutableLiveData;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getOtpViewModelMutableLiveData() {
        return otpViewModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getResendOtpMutableData() {
        return resendOtpMutableData;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getRegistrationModelMutableLiveData() {
        return registrationModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<CurrentUserModel>> getLoginModelMutableLiveData() {
        return loginModelMutableLiveData;
    }

    /**
     * Each string-taking action expects serialized JSON request text and passes it through
     * untouched; no validation happens here.
     */
    public void registration(String jsonObjectString){
        webServiceRepository.postRegistrationData(jsonObjectString);
    }

    public void login(String jsonObjectString){
        webServiceRepository.postLoginData(jsonObjectString);
    }

    public void resendOtp(String jsonObjectString){
        webServiceRepository.resendOtp(jsonObjectString);
    }

    /**
     * Sends the entered OTP data, separate from resendOtp, which asks for a new code.
     */
    public void otpData(String jsonObjectString){
        webServiceRepository.postOtpData(jsonObjectString);
    }

    public void getSettingData(String jsonObjectString){
        webServiceRepository.getUserSettingData(jsonObjectString);
    }

    /**
     * Despite its name, the parameter is a MultipartBody.Builder, which picks the repository's
     * multipart overload of getUserSettingData instead of the JSON one.
     */
    public void getSettingData(MultipartBody.Builder jsonObjectString){
        webServiceRepository.getUserSettingData(jsonObjectString);
    }

    /**
     * Takes no argument, so the request relies on whatever user state the repository already
     * holds.
     */
    public void logoutData(){
        webServiceRepository.logoutUser();
    }
}

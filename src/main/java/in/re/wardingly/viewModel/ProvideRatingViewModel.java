/*
 * Connects rating, medal and badge screens to the web service. The constructor builds a
 * WebServiceRepository and takes six result LiveData objects from it, the getters return them
 * unchanged, and each of the six request methods forwards its arguments to the repository. A
 * screen observes a getter and calls a request, and responses reach it only through that LiveData.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.UserLevel;
import in.re.wardingly.model.ProvideRatingModel;
import in.re.wardingly.model.RatingAlreadyExistModel;
import in.re.wardingly.model.UserMedalDataModel;
import in.re.wardingly.model.UserMedalModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class ProvideRatingViewModel extends AndroidViewModel {

    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<ProvideRatingModel>> provideRatingMutableLiveData;
    private final MutableLiveData<ResponseModel<RatingAlreadyExistModel>> getRatingMutableLiveData;
    /**
     * Field and getter names do not line up: provideMedalMutableLiveData is returned by
     * getUserMedalMutableLiveData(), and getMedalMutableLiveData is returned by
     * getUserMedalDataMutableLiveData().
     */
    private final MutableLiveData<ResponseModel<UserMedalModel>> provideMedalMutableLiveData;
    private final MutableLiveData<ResponseModel<UserMedalDataModel>> getMedalMutableLiveData;
    /**
     * getMedalMutableLiveData and this field share the UserMedalDataModel payload type, but they
     * are taken from different repository methods.
     */
    private final MutableLiveData<ResponseModel<UserMedalDataModel>> getReadMedalLiveData;
    private final MutableLiveData<ResponseModel<UserLevel>> getBadgesLiveData;

    public ProvideRatingViewModel(@NonNull Application application) {
        super(application);

        // The repository must exist before the six LiveData reads below, each of which calls a
        // method on it.
        webServiceRepository = new WebServiceRepository(application);
        provideRatingMutableLiveData = webServiceRepository.getProvideRatingMutableLiveData();
        getRatingMutableLiveData = webServiceRepository.getGetRatingMutableLiveData();
        provideMedalMutableLiveData = webServiceRepository.getUserMedalMutableLiveData();
        getMedalMutableLiveData = webServiceRepository.getUserMedalDataMutableLiveData();
        getReadMedalLiveData = webServiceRepository.getReadMedalLiveData();
        getBadgesLiveData = webServiceRepository.getBadgesLiveData();
    }

    public MutableLiveData<ResponseModel<RatingAlreadyExistModel>> getGetRatingMutableLiveData() {
        return getRatingMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ProvideRatingModel>> getProvideRatingMutableLiveData() {
        return provideRatingMutableLiveData;
    }

    public MutableLiveData<ResponseModel<UserMedalModel>> getUserMedalMutableLiveData() {
        return provideMedalMutableLiveData;
    }

    public MutableLiveData<ResponseModel<UserMedalDataModel>> getReadMedalLiveData() {
        return getReadMedalLiveData;
    }

    public MutableLiveData<ResponseModel<UserMedalDataModel>> getUserMedalDataMutableLiveData() {
        return getMedalMutableLiveData;
    }

    public MutableLiveData<ResponseModel<UserLevel>> getBadgesLiveData() {
        return getBadgesLiveData;
    }

    //WEB SERVICE FUNCTION CALL FROM VIEW MODEL TO REPOSITORY
    public void provideRatingData(String eventId, boolean ratingValue) {
        // ratingValue is a boolean, so this call sends a two-valued rating rather than a numeric
        // score, forwarded to postProvideRatingData.
        webServiceRepository.postProvideRatingData(eventId, ratingValue);
    }

    public void getRatingData(String eventId) {
        // Forwards to getPrevRatingData, whose name differs from this method's.
        webServiceRepository.getPrevRatingData(eventId);
    }

    public void provideMedalData(String eventId) {
        // Forwards to postProvideMedalData with only the event id; no other medal detail is sent
        // from here.
        webServiceRepository.postProvideMedalData(eventId);
    }

    public void getUserMedalData(String eventId) {
        webServiceRepository.getUserMedalData(eventId);
    }

    public void readMedal(String eventId) {
        webServiceRepository.readMedal(eventId);
    }

    public void getBadges(String eventId) {
        webServiceRepository.getBadges(eventId);
    }
}

/*
 * Wraps one repository request for rookie level data, along with the
 * ResponseModel<RookieLevelModel> LiveData the repository returns at construction. The request
 * method returns nothing, so callers observe getRookieLevelMutableLivedata for the outcome.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.RookieLevelModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class RookieLevelViewModel extends AndroidViewModel {
    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<RookieLevelModel>> rookieLevelMutableLivedata;


    public RookieLevelViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        this.rookieLevelMutableLivedata = webServiceRepository.getRookieLevelMutableLivedata();
    }

    public MutableLiveData<ResponseModel<RookieLevelModel>> getRookieLevelMutableLivedata() {
        return rookieLevelMutableLivedata;
    }


    /**
     * This name ends in a lowercase "data", while the repository method is getRookieLevelData.
     * Callers use the spelling shown here.
     */
    public void getRookieLeveldata() {

        webServiceRepository.getRookieLevelData();
    }

}

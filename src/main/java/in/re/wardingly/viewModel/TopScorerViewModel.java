/*
 * Loads a top-scorer list and posts congratulations, each passing a caller-built payload string to
 * a WebServiceRepository made in the constructor. Both LiveData objects are taken from that
 * repository during construction and returned unchanged by their getters.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.CongratulationsModel;
import in.re.wardingly.model.TopScorerModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class TopScorerViewModel extends AndroidViewModel {
    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<ArrayList<TopScorerModel>>> topScorerViewModelLiveData;

    /**
     * Declared before the field it returns. Java resolves members regardless of their order, and
     * the field is assigned in the constructor.
     */
    public MutableLiveData<ResponseModel<CongratulationsModel>> getCongratulationViewModelLiveData() {
        return congratulationViewModelLiveData;
    }

    private final MutableLiveData<ResponseModel<CongratulationsModel>> congratulationViewModelLiveData;

    public MutableLiveData<ResponseModel<ArrayList<TopScorerModel>>> getTopScorerViewModelLiveData() {
        return topScorerViewModelLiveData;
    }

    public TopScorerViewModel(@NonNull Application application) {
        super(application);
        this.webServiceRepository = new WebServiceRepository(application);
        this.topScorerViewModelLiveData = webServiceRepository.getTopScorerViewModelLiveData();
        this.congratulationViewModelLiveData = webServiceRepository.getCongratulationsViewModelLiveData();
    }

    /**
     * The payload string is passed as built by the caller, and nothing is parsed or checked here.
     * Results are typed ResponseModel<ArrayList<TopScorerModel>>.
     */
    public void getTopScorerData(String payload) {
          webServiceRepository.getTopScorerData(payload);
    }

    /**
     * Also forwards a raw payload string. Its result type matches the CongratulationsModel
     * LiveData from getCongratulationViewModelLiveData.
     */
    public void postCongratulationsData(String payload) {
        webServiceRepository.postCongratulationsData(payload);
    }
}

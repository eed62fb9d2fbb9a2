/*
 * Shares its simple name with in.re.wardingly.webService.TempModel, so that type is written fully
 * qualified here. The import would otherwise clash with this class's own name. The
 * AndroidViewModel holds the repository's LiveData of that type, and getTempDataModel forwards to
 * the repository's getTemData.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.webService.WebServiceRepository;

public class TempModel extends AndroidViewModel {
    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<in.re.wardingly.webService.TempModel> tempModelMutableLiveData;

    public TempModel(@NonNull Application application) {

        super(application);
        this.webServiceRepository= new WebServiceRepository(application);
        this.tempModelMutableLiveData=webServiceRepository.getTempModelMutableLiveData();
    }

    public MutableLiveData<in.re.wardingly.webService.TempModel> getTempModelMutableLiveData() {
        return tempModelMutableLiveData;
    }
    /**
     * Calls getTemData on the repository. The spelling differs from this method's name.
     */
    public  void  getTempDataModel(){
        webServiceRepository.getTemData();
    }
}

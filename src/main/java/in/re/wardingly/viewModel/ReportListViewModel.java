/*
 * Loads a list of reports and sends a report on a post, both through a WebServiceRepository built
 * in the constructor. The two LiveData it exposes are the ones the repository returns at that
 * point. Unlike most view models here, it also hands out the repository itself.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.ReportListModel;
import in.re.wardingly.model.ReportResponseModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class ReportListViewModel extends AndroidViewModel {

    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<ArrayList<ReportListModel>>> reportListModelLiveData;
    private final MutableLiveData<ResponseModel<ReportResponseModel>> reportResponseModelLiveData;


    /**
     * Although declared above the constructor, this returns the final field set there, so it is
     * never called before that assignment.
     */
    public MutableLiveData<ResponseModel<ReportResponseModel>> getReportResponseModelLiveData() {
        return reportResponseModelLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<ReportListModel>>> getReportListModelLiveData() {
        return reportListModelLiveData;
    }

    public ReportListViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        this.reportListModelLiveData = webServiceRepository.getReportListModelLiveData();
        this.reportResponseModelLiveData = webServiceRepository.getReportResponseModelLiveData();
    }

    /**
     * Exposes the repository, so callers can start requests or read LiveData that this ViewModel
     * does not wrap.
     */
    public WebServiceRepository getWebServiceRepository() {
        return webServiceRepository;
    }

    public void getReportListData() {

        webServiceRepository.getReportListData();
    }

    /**
     * The public name differs from the repository method it calls, sendReportOnPostData. The
     * string is forwarded unchanged.
     */
    public void sendReportOnPost(String postData) {
        webServiceRepository.sendReportOnPostData(postData);
    }
}

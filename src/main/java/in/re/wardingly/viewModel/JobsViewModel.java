/*
 * Drives the jobs screens: a paged job list, city and preference lists, saved filters, referral
 * links and data, departments and job applications. The constructor builds a WebServiceRepository,
 * takes its LiveData objects and builds the paged job list through freshJobData. Later calls
 * either trigger repository requests or return those LiveData. The paged list is held in a static
 * field, so every instance of this class reads and overwrites the same reference, and calling
 * freshJobData replaces it with a list built from a new data source factory.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.re.wardingly.model.AppliedFiltersModel;
import in.re.wardingly.model.Department;
import in.re.wardingly.model.JobsModel;
import in.re.wardingly.model.LockedBoolean;
import in.re.wardingly.model.MyRefralsData;
import in.re.wardingly.model.RefralUrlModel;
import in.re.wardingly.viewModel.dataSourceFactory.JobsListDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class JobsViewModel extends AndroidViewModel {
    /**
     * Page size for the job list; freshJobData derives its other paging settings from it.
     */
    private static final int PAGE_SIZE = 10;

    private final WebServiceRepository webServiceRepository;
    /**
     * Kept because freshJobData needs the Application after the constructor has returned.
     */
    private final Application application;

    private final MutableLiveData<ResponseModel<RefralUrlModel>> MyRefralUrlLiveData;
    private final MutableLiveData<Boolean> addUpdatePreferencesMutableLiveData;
    private final MutableLiveData<ResponseModel<MyRefralsData>> MyRefralMutableLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<JobsModel>>> PreferencesListMutableLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<JobsModel>>> CityListMutableLiveData;
    private final MutableLiveData<ResponseModel<JobsModel>> MyPreferencesMutableLiveData;
    private final MutableLiveData<ResponseModel<AppliedFiltersModel>> MyAppliedFiltersMutableLiveData;
    private final MutableLiveData<Boolean> resetPrefrenceLiveData;
    private final MutableLiveData<LockedBoolean> appliedJobLiveData;
    private final MutableLiveData<ResponseModel<ArrayList<Department>>> departmentListMutableLiveData;

    /**
     * Static, so every JobsViewModel instance shares it. Observers hold the LiveData object they
     * subscribed to, so after freshJobData swaps in a new one they must fetch it again through
     * getMyJobsListMutableLiveData to see new data.
     */
    private static LiveData<PagedList<JobsModel>> MyJobsListMutableLiveData;

    public JobsViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        CityListMutableLiveData = webServiceRepository.getCityListMutableLiveData();
        PreferencesListMutableLiveData = webServiceRepository.getPreferencesListMutableLiveData();
        MyPreferencesMutableLiveData = webServiceRepository.getMyPreferencesMutableLiveData();
        MyAppliedFiltersMutableLiveData = webServiceRepository.getMyAppliedFilterMutableLiveData();
        MyRefralUrlLiveData = webServiceRepository.getRefralUrl();
        addUpdatePreferencesMutableLiveData = webServiceRepository.addUpdatePreferencesMutableLiveData();
        MyRefralMutableLiveData = webServiceRepository.getMyRefrals();
        // Must be assigned before freshJobData runs on the next line, since freshJobData passes
        // this field to the data source factory.
        this.application = application;

        freshJobData();
        resetPrefrenceLiveData = webServiceRepository.resetPrefrenceLiveData();
        appliedJobLiveData = webServiceRepository.jobAppliedLiveDataLiveData();
        departmentListMutableLiveData = webServiceRepository.departmentLiveData();
    }


    public MutableLiveData<ResponseModel<ArrayList<JobsModel>>> getCityListMutableLiveData() {
        return CityListMutableLiveData;
    }

    public MutableLiveData<ResponseModel<ArrayList<JobsModel>>> getPreferencesListMutableLiveData() {
        return PreferencesListMutableLiveData;
    }

    public MutableLiveData<ResponseModel<JobsModel>> getMyPreferencesMutableLiveData() {
        return MyPreferencesMutableLiveData;
    }

    public MutableLiveData<ResponseModel<AppliedFiltersModel>> getMyAppliedFilterMutableLiveData() {
        return MyAppliedFiltersMutableLiveData;
    }

    /**
     * Returns the preference-update LiveData; the five-argument overload of the same name below is
     * what sends the filters.
     */
    public MutableLiveData<Boolean> applyJobFilters() {
        return addUpdatePreferencesMutableLiveData;
    }

    public LiveData<PagedList<JobsModel>> getMyJobsListMutableLiveData() {
        return MyJobsListMutableLiveData;
    }


    /**
     * Shares its name with the field but is a void method that starts the repository's city list
     * request.
     */
    public void CityListMutableLiveData() {
        webServiceRepository.CityListMutableLiveData();
    }

    public void PreferencesListMutableLiveData() {
        webServiceRepository.PreferencesListMutableLiveData();
    }

    public void getAppliedFilters() {
        webServiceRepository.getAppliedFilters();
    }

    /**
     * All five filter values go to the repository unchanged; experience is a boxed Integer, so a
     * null value passes through here without unboxing.
     */
    public void applyJobFilters(
            String title,
            String location,
            String qualification,
            String keywords,
            Integer experience
    ) {
        webServiceRepository.addUpdatePreferencesMutableLiveData(
                title, location, qualification, keywords,
                experience);
    }


    public void JobShareApi(String jobId) {
        webServiceRepository.getJobUrl(jobId);
    }

    public MutableLiveData<ResponseModel<RefralUrlModel>> getRefralUrlLiveData() {
        return MyRefralUrlLiveData;
    }

    public void myRefrals() {
        webServiceRepository.getMyReffrals();
    }

    public MutableLiveData<ResponseModel<MyRefralsData>> getMyRefralMutableLiveData() {
        return MyRefralMutableLiveData;
    }

    public void freshJobData() {
        JobsListDataSourceFactory dataSourceFactory = new JobsListDataSourceFactory(application);

        // With PAGE_SIZE 10 the first load asks for 50 items, later pages load 10 at a time, and a
        // new page is fetched once the user scrolls within 10 items of the loaded end.
        // Placeholders let the list show unloaded rows as empty slots when the data source reports
        // a total count.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(true)
                .setInitialLoadSizeHint(PAGE_SIZE * 5)
                .setPrefetchDistance(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build();

        MyJobsListMutableLiveData = new LivePagedListBuilder<>(dataSourceFactory,
                config).build();
    }

    public void clearPrefrence() {
        webServiceRepository.clearPreferencesMutableLiveData();
    }

    public MutableLiveData<Boolean> getResetFilterMutableLiveData() {
        return resetPrefrenceLiveData;

    }

    public MutableLiveData<LockedBoolean> getAppliedJobLiveData() {
        return appliedJobLiveData;

    }

    public void jobDepartments() {
        webServiceRepository.jobDepartments();
    }


    public MutableLiveData<ResponseModel<ArrayList<Department>>> getdepartmentMutableLiveData() {
        return departmentListMutableLiveData;
    }

    public void applyJob(MultipartBody.Builder multiPart) {
        webServiceRepository.applyJob(multiPart);
    }
}

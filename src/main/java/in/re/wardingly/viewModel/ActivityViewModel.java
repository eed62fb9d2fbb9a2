/*
 * Bridges activity screens to the web service layer: each action method passes its arguments to
 * one WebServiceRepository call and returns nothing. The four MutableLiveData fields are the
 * objects returned by that repository's getters in the constructor, so a screen observes them
 * rather than waiting on a return value. The paged moment feed is the exception: it is built here
 * from a data source factory, and exists only after momentCallApi runs.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.re.wardingly.model.CommentModel;
import in.re.wardingly.model.NotificationModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.model.SentInviteCodeModel;
import in.re.wardingly.model.UploadMediaModel;
import in.re.wardingly.viewModel.dataSourceFactory.MomentDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class ActivityViewModel extends AndroidViewModel {
    private final MutableLiveData<ResponseModel<Object>> uploadMediaModelLiveData;
    private final MutableLiveData<ResponseModel<NotificationModel>> notificationListMutableLiveData;
    private final MutableLiveData<ResponseModel<CommentModel>> readNotificationLiveData;
    private final MutableLiveData<ResponseModel<SentInviteCodeModel>> sentInviteCodeModelMutableLiveData;
    /**
     * Not final and null until momentCallApi runs; each call assigns a new LiveData, so observers
     * attached to an earlier one get no further pages from the new feed.
     */
    private LiveData<PagedList<Post>> momentListLiveData;
    private final Application application;
    private final WebServiceRepository webServiceRepository;

    public MutableLiveData<ResponseModel<Object>> getUploadMediaModelLiveData() {
        return uploadMediaModelLiveData;
    }

    public MutableLiveData<ResponseModel<SentInviteCodeModel>> getSentInviteCodeModelMutableLiveData() {
        return sentInviteCodeModelMutableLiveData;
    }

    public MutableLiveData<ResponseModel<CommentModel>> getReadNotificationLiveData() {
        return readNotificationLiveData;
    }

    public MutableLiveData<ResponseModel<NotificationModel>> getNotificationListMutableLiveData() {
        return notificationListMutableLiveData;
    }

    public ActivityViewModel(Application application) {
        super(application);
        this.application = application;
        // The LiveData fields are read from this repository instance, so they must be assigned
        // after it is created, as the following lines do.
        webServiceRepository = new WebServiceRepository(application);
        uploadMediaModelLiveData = webServiceRepository.getUploadMediaModelLiveData();
        notificationListMutableLiveData = webServiceRepository.getNotificationListMutableLiveData();
        readNotificationLiveData = webServiceRepository.getReadNotificationLiveData();
        sentInviteCodeModelMutableLiveData = webServiceRepository.getInviteCodeModelMutableLivedata();
    }

    public void momentCallApi() {
        MomentDataSourceFactory dataSourceFactory = new MomentDataSourceFactory(application);
        // Pages of 10 with placeholders disabled, so the PagedList grows only as pages load; the
        // paging library's default first load is three pages, so 30 items.
        PagedList.Config config = (new PagedList.Config.Builder()).setEnablePlaceholders(false).setPageSize(10).build();
        momentListLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    /**
     * Returns null before momentCallApi has run; call that first, and fetch the value again after
     * every later call, since each call replaces it.
     */
    public LiveData<PagedList<Post>> getMomentListLiveData() {
        return momentListLiveData;
    }

    /**
     * The media list is passed on as given; this method makes no copy and does no check.
     */
    public void postActivityData(String title, String description, ArrayList<UploadMediaModel> media) {
        webServiceRepository.postActivityData(title, description, media);
    }

    public void getNotificationData(String workId) {
        webServiceRepository.getNotificationData(workId);
    }

    public void readNotification(String activityId) {
        webServiceRepository.readNotification(activityId);
    }

    public void sentInviteCode(String userId) {
        webServiceRepository.postSentInviteCodeData(userId);
    }
}

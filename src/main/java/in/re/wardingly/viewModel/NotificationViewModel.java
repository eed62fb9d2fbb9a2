/*
 * Backs the notification list: a paged list of notification items, plus requests to mark
 * notifications read, clear them and send an invite code. Each request has a LiveData taken from
 * this ViewModel's own WebServiceRepository. Everything is built once in the constructor and held
 * in final fields, so the paged list LiveData returned to observers stays the same object for the
 * life of the ViewModel.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.re.wardingly.model.NotificationClearModel;
import in.re.wardingly.model.NotificationItem;
import in.re.wardingly.model.SentInviteCodeModel;
import in.re.wardingly.viewModel.dataSourceFactory.NotificationListDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class NotificationViewModel extends AndroidViewModel {

    private static final int PAGE_SIZE = 10;

    private final MutableLiveData<ResponseModel<NotificationClearModel>> notificationClearLiveData;
    private final LiveData<PagedList<NotificationItem>> notificationListMutableLiveData;
    private final MutableLiveData<ResponseModel<SentInviteCodeModel>> sentInviteCodeModelMutableLiveData;
    private final MutableLiveData<ResponseModel<Object>> readAllNotificationMutableLiveData;
    private final WebServiceRepository webServiceRepository;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);


        notificationClearLiveData = webServiceRepository.getNotificationClearLiveData();
        // The invite-code LiveData comes from the same repository getter that ContactSyncViewModel
        // uses, but each ViewModel constructs its own repository, so the two call that getter on
        // separate instances.
        sentInviteCodeModelMutableLiveData = webServiceRepository.getInviteCodeModelMutableLivedata();
        readAllNotificationMutableLiveData = webServiceRepository.getReadAllNotificationMutableLiveData();

        NotificationListDataSourceFactory dataSourceFactory = new NotificationListDataSourceFactory(application);

        // Only placeholders and the page size of 10 are set, so the library defaults apply: the
        // initial load hint is three pages, 30 items, and the prefetch distance equals the page
        // size.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(PAGE_SIZE)
                .build();

        notificationListMutableLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).build();

    }

    public MutableLiveData<ResponseModel<Object>> getReadAllNotificationMutableLiveData() {
        return readAllNotificationMutableLiveData;
    }

    public MutableLiveData<ResponseModel<NotificationClearModel>> getNotificationClearLiveData() {
        return notificationClearLiveData;
    }

    public MutableLiveData<ResponseModel<SentInviteCodeModel>> getSentInviteCodeModelMutableLiveData() {
        return sentInviteCodeModelMutableLiveData;
    }


    public LiveData<PagedList<NotificationItem>> getNotificationListMutableLiveData() {
        return notificationListMutableLiveData;
    }


    /**
     * Void trigger; the id string goes straight to getReadAllNotificationData.
     */
    public void readAllNotification(String id) {
        webServiceRepository.getReadAllNotificationData(id);
    }

    /**
     * The string argument is passed unchanged to notificationClearData.
     */
    public void clearNotification(String freezeAccountLiveData) {
        webServiceRepository.notificationClearData(freezeAccountLiveData);
    }

    public void sentInviteCode(String id) {
        webServiceRepository.postSentInviteCodeData(id);
    }


}

package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.NotificationItem;
import in.re.wardingly.viewModel.dataSource.NotificationListDataSource;

/**
 * Typed as DataSource.Factory<Integer, NotificationItem>, so create() must return a source keyed
 * by Integer pages of NotificationItem.
 */
public class NotificationListDataSourceFactory extends DataSource.Factory<Integer,NotificationItem> {

    /*
     - This Class is Used for Creating and returing the datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer,NotificationItem>>
            notificationLiveDataSoure=new MutableLiveData<>();
    private final Context context;

    public NotificationListDataSourceFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DataSource<Integer, NotificationItem> create() {
        // A new instance on every call, because Paging discards an invalidated source and asks the
        // factory for another.
        NotificationListDataSource notificationListDataSource = new NotificationListDataSource(context);
        notificationLiveDataSoure.postValue(notificationListDataSource);
        return notificationListDataSource;
    }
}

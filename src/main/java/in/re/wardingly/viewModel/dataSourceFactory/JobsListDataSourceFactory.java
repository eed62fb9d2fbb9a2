package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.JobsModel;
import in.re.wardingly.viewModel.dataSource.JobsListDataSource;

/**
 * Builds a new JobsListDataSource for each Paging refresh and publishes it, so a screen can call
 * invalidate() on the current one to reload the list.
 */
public class JobsListDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing the datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, JobsModel>> itemLiveDataSource = new MutableLiveData<>();
    private final Context context;

    public JobsListDataSourceFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DataSource<Integer, JobsModel> create() {
        JobsListDataSource jobsListDataSource = new JobsListDataSource(context);
        itemLiveDataSource.postValue(jobsListDataSource);
        return jobsListDataSource;
    }

    /**
     * Holds only the most recently created source. Earlier ones are replaced, and it stays empty
     * until Paging first calls create().
     */
    public MutableLiveData<PageKeyedDataSource<Integer, JobsModel>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}

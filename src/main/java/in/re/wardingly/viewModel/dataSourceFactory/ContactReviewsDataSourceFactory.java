package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.viewModel.dataSource.ContactReviewsDataSource;

import org.json.JSONObject;

/**
 * Paging calls create() again whenever the current source is invalidated, so each call must return
 * a new instance. An invalidated source cannot load again.
 */
public class ContactReviewsDataSourceFactory extends DataSource.Factory{
    /*
     - This Class is Used for Creating and returing the datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */


    private final MutableLiveData<PageKeyedDataSource<Integer, ReviewItemModel>> itemLiveDataSource = new MutableLiveData<>();
    private final Context context;
    private final JSONObject jsonData;

    public ContactReviewsDataSourceFactory(Context context, JSONObject jsonData) {
        this.context = context;
        this.jsonData = jsonData;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReviewItemModel> create() {
        ContactReviewsDataSource contactReviewsDataSource = new ContactReviewsDataSource(context, jsonData);
        // Uses postValue, not setValue, because create() may run off the main thread. Observers
        // receive the source asynchronously, after it has been returned.
        itemLiveDataSource.postValue(contactReviewsDataSource);

        return contactReviewsDataSource;
    }
}

package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.Post;
import in.re.wardingly.viewModel.dataSource.MomentSearchDataSource;

import org.json.JSONObject;

/**
 * Each create() passes the same jsonData, so a refresh repeats that query unless the object is
 * changed or a new factory is built.
 */
public class MomentSearchDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing post datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, Post>> itemLiveDataSource = new MutableLiveData<>();
    private final Context context;
    private final JSONObject jsonData;

    public MomentSearchDataSourceFactory(Context context, JSONObject jsonData) {
        this.context = context;
        this.jsonData = jsonData;
    }

    @NonNull
    @Override
    public DataSource<Integer, Post> create() {
        MomentSearchDataSource momentSearchDataSource = new MomentSearchDataSource(context,jsonData);
        // Observers read the latest source from here to invalidate it and rerun the search.
        itemLiveDataSource.postValue(momentSearchDataSource);
        return momentSearchDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Post>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}

package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.Post;
import in.re.wardingly.viewModel.dataSource.MomentDataSource;

public class MomentDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing post datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, Post>> itemLiveDataSource = new MutableLiveData<>();
    /**
     * Kept for the factory's lifetime and passed to every source. An Activity context here stays
     * referenced as long as the factory does.
     */
    private final Context context;

    public MomentDataSourceFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DataSource<Integer, Post> create() {
        MomentDataSource momentDataSource = new MomentDataSource(context);
        // Delivered later on the main thread, so an observer may receive the source after Paging
        // has already started loading from it.
        itemLiveDataSource.postValue(momentDataSource);
        return momentDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Post>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }
}

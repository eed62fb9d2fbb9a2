package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.Post;
import in.re.wardingly.viewModel.dataSource.PostDataSource;

/**
 * Supplies a new PostDataSource whenever Paging needs one, such as on first load and after each
 * invalidation.
 */
public class PostDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing post datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Post>>

     * MutableLiveData<PageKeyedDataSource<Integer, Post>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, Post>> itemPostLiveDataSource = new MutableLiveData<>();
    private final Context context;
    public PostDataSourceFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DataSource create() {
        PostDataSource postDataSource = new PostDataSource(context);
        // postValue lets this run on a background thread, where setValue would throw.
        itemPostLiveDataSource.postValue(postDataSource);
        return postDataSource;
    }
}

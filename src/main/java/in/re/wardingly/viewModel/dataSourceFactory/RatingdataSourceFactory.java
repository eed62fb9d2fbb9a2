package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.viewModel.dataSource.RatingDataSource;

/**
 * Creates one RatingDataSource per load cycle and exposes the newest through
 * getRatingDataLiveDataSource, so callers can invalidate it to reload ratings.
 */
public class RatingdataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing the datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, ReviewItemModel>> RatingDataLiveDataSource = new MutableLiveData<>();
    private final Context context;

    public RatingdataSourceFactory(Context context) {
        this.context = context;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, ReviewItemModel>> getRatingDataLiveDataSource() {
        return RatingDataLiveDataSource;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReviewItemModel> create() {
        // Must be a new object on each call. Returning an already invalidated source would leave
        // the list unable to load.
        RatingDataSource ratingDataSource = new RatingDataSource(context);
        RatingDataLiveDataSource.postValue(ratingDataSource);
        return ratingDataSource;
    }
}

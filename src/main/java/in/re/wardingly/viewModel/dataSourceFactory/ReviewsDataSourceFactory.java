package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.viewModel.dataSource.ReviewsDataSource;

public class ReviewsDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing the datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer, ReviewItemModel>> reviewsLiveDataSource = new MutableLiveData<>();
    /**
     * Passed to every ReviewsDataSource. Holding an Activity here keeps it alive as long as this
     * factory.
     */
    private final Context context;

    public ReviewsDataSourceFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReviewItemModel> create() {
        ReviewsDataSource reviewsDataSource = new ReviewsDataSource(context);
        reviewsLiveDataSource.postValue(reviewsDataSource);
        return reviewsDataSource;
    }

    /**
     * The value changes each time create() runs. Callers should invalidate whatever it currently
     * holds, not a source they saved earlier.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, ReviewItemModel>> getReviewsLiveDataSource() {
        return reviewsLiveDataSource;
    }
}

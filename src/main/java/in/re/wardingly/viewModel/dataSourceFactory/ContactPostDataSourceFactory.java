package in.re.wardingly.viewModel.dataSourceFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import in.re.wardingly.model.Post;
import in.re.wardingly.viewModel.dataSource.ContactPostDataSource;

import org.json.JSONObject;

/**
 * Gives the Paging library a fresh ContactPostDataSource each time it asks, for example after the
 * previous one is invalidated on refresh.
 */
public class ContactPostDataSourceFactory extends DataSource.Factory {

    /*
     - This Class is Used for Creating and returing post datasource (In dataSource.Factory)
     - This class creates object of MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - Item is model.

     * MutableLiveData<PageKeyedDataSource<Integer, Item>>
     - We take Mutable LiveData of PageKeyedDataSource .
     - Each created DataSource is posted to it.
     */

    private final MutableLiveData<PageKeyedDataSource<Integer,Post>> itemLiveDataSource=new MutableLiveData<>();
    private final Context context;
    /**
     * The same object, not a copy, is handed to every source this factory creates.
     */
    private final JSONObject jsonData;
    public ContactPostDataSourceFactory( Context context, JSONObject jsonData) {
        this.context = context;
        this.jsonData = jsonData;
    }

    @NonNull
    @Override
    public DataSource<Integer, Post> create() {
        ContactPostDataSource contactPostDataSource=new ContactPostDataSource(context,jsonData);
        itemLiveDataSource.postValue(contactPostDataSource);
        return contactPostDataSource;
    }
}

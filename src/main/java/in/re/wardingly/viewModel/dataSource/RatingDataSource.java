package in.re.wardingly.viewModel.dataSource;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.re.wardingly.model.ReviewItemModel;
import in.re.wardingly.model.ReviewModel;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.webService.APIClient;
import in.re.wardingly.webService.APIInterface;
import in.re.wardingly.webService.ResponseModel;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the ratings the stored user has given by page number, starting at 1, with their Bearer
 * token; the total is broadcast as post type 4, the rated count the profile screen reads.
 */
public class RatingDataSource extends PageKeyedDataSource<Integer, ReviewItemModel> {
    private final static String TAG = "RatingDataSource";

    private static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final Context context;

    public RatingDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReviewItemModel> callback) {
        load(FIRST_PAGE, page -> {
            // The total is broadcast before the first page is handed over.
            Intent intent = new Intent();
            intent.setAction(BroadCastConstants.INTENT_REFRESH);
            intent.putExtra("com.arka.ratingapp.INTENT_RATING_COUNT", page.getTotal());
            intent.putExtra("com.arka.ratingapp.INTENT_POST_TYPE", 4);
            intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 2);
            context.sendBroadcast(intent);
            // A null previous key means no page before the first; the next load asks for page 2.
            callback.onResult(page.getPostData(), null, FIRST_PAGE + 1);
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemModel> callback) {
        // Page 1 reports null as the page before it, which ends backward paging.
        load(params.key, page -> callback.onResult(page.getPostData(), params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemModel> callback) {
        load(params.key, page -> callback.onResult(page.getPostData(), params.key + 1));
    }

    /**
     * Requests one page and hands its data over. A failed call, a missing body or one that doesn't
     * parse only logs, and the list gets no result for this key.
     */
    private void load(int page, Consumer<ReviewModel> onPage) {
        APIClient.getClient().create(APIInterface.class)
                .getContactRatingList(page, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                Type type = new TypeToken<ResponseModel<ReviewModel>>() {
                                }.getType();
                                ResponseModel<ReviewModel> responseModel = new Gson().fromJson(response.body().string(), type);
                                // Every item carries the list's total, as in the contact reviews source.
                                for (ReviewItemModel data : responseModel.getData().getPostData())
                                    data.setTmpTotalCount(responseModel.getData().getTotal());
                                onPage.accept(responseModel.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, String.valueOf(t.getLocalizedMessage()));
                        t.printStackTrace();
                    }
                });
    }
}

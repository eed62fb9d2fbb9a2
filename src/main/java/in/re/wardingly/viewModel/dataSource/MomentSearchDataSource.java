/*
 * Feeds moment posts that match a search to the Paging library one numbered page at a time. Each
 * load method calls load, which posts the stored search JSON for that page number and hands the
 * parsed page model to a lambda that reports its posts and neighbouring keys.
 */
package in.re.wardingly.viewModel.dataSource;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.re.wardingly.model.MomentModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.webService.APIClient;
import in.re.wardingly.webService.APIInterface;
import in.re.wardingly.webService.ResponseModel;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the moments that match a search by page number, starting at 1. Every request sends the
 * search JSON given at construction and the stored user's Bearer token.
 */
public class MomentSearchDataSource extends PageKeyedDataSource<Integer, Post> {
    private final static String TAG = "MomentSearchDataSource";

    private static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final Context context;
    private final JSONObject jsonObject;

    public MomentSearchDataSource(Context context, JSONObject jsonObjectData) {
        this.context = context;
        // The JSONObject is kept by reference, so later changes to it show up in the body of every
        // later page request.
        this.jsonObject = jsonObjectData;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Post> callback) {
        // params is ignored, so the search always starts at page 1 and names page 2 as next.
        load(FIRST_PAGE, page -> {
            callback.onResult(page.getPostData(), null, FIRST_PAGE + 1);
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Post> callback) {
        // Page 1 reports null as the page before it, which ends backward paging.
        load(params.key, page -> callback.onResult(page.getPostData(), params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Post> callback) {
        // Key k loads page k and names k + 1 next: key 3 loads page 3 and reports 4.
        load(params.key, page -> callback.onResult(page.getPostData(), params.key + 1));
    }

    /**
     * Requests one page and hands its data over. A failed call, a missing body or one that doesn't
     * parse only logs, and the list gets no result for this key.
     */
    private void load(int page, Consumer<MomentModel> onPage) {
        // The search JSON is serialized afresh on each call and sent with the text/plain media
        // type. The "application/json" string below is a separate argument of the call.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        APIClient.getClient().create(APIInterface.class)
                .getActivitySearchList(page, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit gives a null body for non-2xx replies, so an HTTP error
                            // status reaches no callback.
                            if (response.body() != null) {
                                // The anonymous TypeToken subclass keeps
                                // ResponseModel<MomentModel> past erasure so Gson fills data as a
                                // MomentModel.
                                Type type = new TypeToken<ResponseModel<MomentModel>>() {
                                }.getType();
                                ResponseModel<MomentModel> responseModel = new Gson().fromJson(response.body().string(), type);
                                onPage.accept(responseModel.getData());
                            }
                        } catch (Exception e) {
                            // Reached on a read or parse error, and also when data is null, since
                            // the callback lambda then throws on page.getPostData().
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

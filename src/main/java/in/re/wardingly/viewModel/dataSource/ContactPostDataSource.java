/*
 * Pages a contact user's posts from the server for the Paging library. Every load sends the same
 * JSON body given at construction, along with a page number and a bearer token read from the
 * stored registered user. The reply is parsed as ResponseModel<MomentModel>, and its post list
 * goes to the Paging callback with neighbouring page keys. Keys start at 1 and move by one. Only
 * the initial load also broadcasts the total post count under INTENT_REFRESH.
 */
package in.re.wardingly.viewModel.dataSource;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.re.wardingly.model.MomentModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.BroadCastConstants;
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

public class ContactPostDataSource extends PageKeyedDataSource<Integer, Post> {
    private final static String TAG = "PostDataSource";

    private static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final Context context;
    /**
     * Reused unchanged as the request body for every page, so only the page key differs between
     * requests.
     */
    private final JSONObject jsonObject;

    public ContactPostDataSource(Context context, JSONObject jsonObjectData) {
        this.context = context;
        this.jsonObject = jsonObjectData;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Post> callback) {
        // The JSON text is sent with a text/plain media type, and the "application/json" string is
        // passed separately as an argument to getContactUserPost.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        // The token is read again on every load, so each page uses whatever user PreferenceUtils
        // holds at that moment.
        APIClient.getClient().create(APIInterface.class)
                .getContactUserPost(FIRST_PAGE, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit leaves body() null for non-2xx replies. In that case, or
                            // when parsing throws, this load returns without calling the callback.
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<MomentModel>>() {
                                }.getType();
                                // string() reads the whole response body at once, which also
                                // consumes the body.
                                ResponseModel<MomentModel> responseModel = gson.fromJson(response.body().string(), type);
                                Intent intent = new Intent();
                                // The broadcast carries the server total plus post type 1 and
                                // event type 2. ContactReviewsDataSource sends post type 2, which
                                // lets receivers tell a post count from a review count.
                                intent.setAction(BroadCastConstants.INTENT_REFRESH);
                                intent.putExtra("com.arka.ratingapp.INTENT_POST_COUNT", responseModel.getData().getTotal());
                                intent.putExtra("com.arka.ratingapp.INTENT_POST_TYPE", 1);
                                intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 2);
                                context.sendBroadcast(intent);
                                // Page 1 has no earlier page, so the previous key is null. The
                                // next key is 2, which becomes params.key for the first loadAfter.
                                callback.onResult(responseModel.getData().getPostData(), null, FIRST_PAGE + 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null". No callback
                        // runs here, so the failed page is not delivered.
                        Log.e(TAG, String.valueOf(t.getLocalizedMessage()));
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Post> callback) {
        // Same body and token handling as loadInitial; only the page number comes from params.key.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        APIClient.getClient().create(APIInterface.class)
                .getContactUserPost(params.key, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<MomentModel>>() {
                                }.getType();
                                ResponseModel<MomentModel> responseModel = gson.fromJson(response.body().string(), type);
                                // Example: loading page 3 gives previous key 2. Loading page 1
                                // gives null, which tells Paging there is nothing earlier to
                                // fetch.
                                Integer key = params.key > 1 ? params.key - 1 : null;
                                callback.onResult(responseModel.getData().getPostData(), key);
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

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Post> callback) {
        // Forward paging sends the same JSON body, with params.key as the page number.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        APIClient.getClient().create(APIInterface.class)
                .getContactUserPost(params.key, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<MomentModel>>() {
                                }.getType();
                                ResponseModel<MomentModel> responseModel = gson.fromJson(response.body().string(), type);
                                // The next key is always params.key + 1 (page 2 gives 3), whatever
                                // the size of the returned list. Unlike loadInitial, no count
                                // broadcast is sent.
                                callback.onResult(responseModel.getData().getPostData(), params.key + 1);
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

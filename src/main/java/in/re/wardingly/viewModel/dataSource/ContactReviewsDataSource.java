/*
 * Pages a contact user's reviews from the server, using the same keying scheme as
 * ContactPostDataSource (start at 1, step by one). Each load posts the stored JSON body with a
 * page number and bearer token, then parses the reply as ResponseModel<ReviewModel>. Every item on
 * each page is stamped with the reply's total through setTmpTotalCount before it reaches the
 * callback. The initial load broadcasts the review count with post type 2. The initial load and
 * loadAfter both answer a failed parse with an empty page and null keys.
 */
package in.re.wardingly.viewModel.dataSource;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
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
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactReviewsDataSource extends PageKeyedDataSource<Integer, ReviewItemModel> {
    private final static String TAG = "ContactReviewsDataSourc";

    private static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final Context context;
    /**
     * Sent unchanged as the body of every page request; only the page key varies.
     */
    private final JSONObject jsonObject;

    public ContactReviewsDataSource(Context context, JSONObject jsonObjectData) {
        this.context = context;
        this.jsonObject = jsonObjectData;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReviewItemModel> callback) {
        // JSON text goes out with a text/plain media type, while "application/json" is passed
        // separately to getContactReviewsList.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        APIClient.getClient().create(APIInterface.class)
                .getContactReviewsList(FIRST_PAGE, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // If the body is null or parsing throws, an empty page with no keys is
                        // delivered, so this load ends without items and is not retried.
                        try {
                            // Retrofit gives a null body for non-2xx replies, which leads to the
                            // else branch below.
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<ReviewModel>>() {
                                }.getType();
                                ResponseModel<ReviewModel> responseModels = gson.fromJson(response.body().string(), type);
                                // Each item gets the total from this reply, so any loaded review
                                // can report the overall count. For example, a total of 37 is
                                // written into all ten items on page 1.
                                for (ReviewItemModel data : responseModels.getData().getPostData())
                                    data.setTmpTotalCount(responseModels.getData().getTotal());
                                Intent intent = new Intent();
                                intent.setAction(BroadCastConstants.INTENT_REFRESH);
                                // The extra key differs from the post source (REVIEWS_COUNT), and
                                // post type 2 marks this broadcast as a review count. Event type 2
                                // matches the one the post source uses.
                                intent.putExtra("com.arka.ratingapp.INTENT_REVIEWS_COUNT", responseModels.getData().getTotal());
                                intent.putExtra("com.arka.ratingapp.INTENT_POST_TYPE", 2);
                                intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 2);
                                context.sendBroadcast(intent);
                                // The previous key is null because page 1 is first; the next key 2
                                // starts forward paging.
                                callback.onResult(responseModels.getData().getPostData(), null, FIRST_PAGE + 1);
                            } else {
                                // An empty list with both keys null tells Paging that nothing
                                // exists in either direction, so no further pages are requested.
                                callback.onResult(new ArrayList<>(), null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse error is handled like a missing body: an empty page with
                            // null keys is delivered, so this load finishes and is not retried.
                            callback.onResult(new ArrayList<>(), null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only logged. No callback runs on a network failure, so no page is
                        // delivered for this attempt.
                        Log.e(TAG, String.valueOf(t.getLocalizedMessage()));
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemModel> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        // Backward loads request params.key with the same body and a freshly read token.
        APIClient.getClient().create(APIInterface.class)
                .getContactReviewsList(params.key, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<ReviewModel>>() {
                                }.getType();
                                ResponseModel<ReviewModel> responseModels = gson.fromJson(response.body().string(), type);
                                // Example: for page 4, the previous key is 3. For page 1 it is
                                // null, which ends backward paging.
                                Integer key = params.key > 1 ? params.key - 1 : null;
                                for (ReviewItemModel data : responseModels.getData().getPostData())
                                    data.setTmpTotalCount(responseModels.getData().getTotal());
                                // The items have been stamped with the total before delivery, as
                                // in the other loads.
                                callback.onResult(responseModels.getData().getPostData(), key);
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
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemModel> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString());
        // Forward loads use the same request shape, with params.key as the page number.
        APIClient.getClient().create(APIInterface.class)
                .getContactReviewsList(params.key, "application/json", "Bearer " + PreferenceUtils.getRegisterUser(context).getToken(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ResponseModel<ReviewModel>>() {
                                }.getType();
                                ResponseModel<ReviewModel> responseModels = gson.fromJson(response.body().string(), type);
                                for (ReviewItemModel data : responseModels.getData().getPostData())
                                    data.setTmpTotalCount(responseModels.getData().getTotal());
                                // The next key is params.key + 1 whatever the page size, so page 2
                                // leads to a request for page 3.
                                callback.onResult(responseModels.getData().getPostData(), params.key + 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After a parse error, an empty list with a null next key ends forward
                            // paging at this point.
                            callback.onResult(new ArrayList<>(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // String.valueOf guards against a null message. No callback is made on a
                        // network failure.
                        Log.e(TAG, String.valueOf(t.getLocalizedMessage()));
                        t.printStackTrace();
                    }
                });
    }
}

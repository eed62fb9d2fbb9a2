/*
 * Lets the user pick one photo for a rating poll, or several for a compare poll, then preview,
 * crop or remove them and post the poll. The Pix picker fills two parallel lists, photosList with
 * paths for the adapters and uploadPhotosList with file models for the upload, and every change
 * updates both at the same index. A horizontal thumbnail strip and a ViewPager show the same
 * photos, and the shared selectedItem index keeps them in step. Upload asks for a duration, sends
 * the request through PollsViewModel, and the LiveData observers report the result and open the
 * share sheet.
 */
package in.re.wardingly.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import in.re.wardingly.R;
import in.re.wardingly.adapter.ContactListRateAdapter;
import in.re.wardingly.adapter.PhotosPreviewViewPagerAdapter;
import in.re.wardingly.dailogFragments.PollDurationBottomSheetFragment;
import in.re.wardingly.dailogFragments.QuickAskNSuggestBottomSheetFragment;
import in.re.wardingly.fragment.PhotoRatingFragment;
import in.re.wardingly.model.UploadMediaModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSelectionActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Created anew on each upload click, so every click shows a fresh duration sheet with its own
     * callback.
     */
    PollDurationBottomSheetFragment pollDurationBottomSheetFragment;
    private ArrayList<String> photosList = new ArrayList<>();
    /**
     * Index of the highlighted thumbnail. The inner adapter reads it while binding, and
     * updatePreview changes it.
     */
    private int selectedItem;
    private RecyclerView preview_listview;
    private EditText edit_text;
    private ViewPager viewPager;
    /**
     * Index of the photo sent to the cropper, kept so the crop result can replace the right entry
     * in both lists.
     */
    private int cropPosition;
    private PhotoPreviewAdapter photoPreviewAdapter;
    private PhotosPreviewViewPagerAdapter photosPreviewViewPagerAdapter;
    private PollsViewModel viewModel;

    /**
     * Static so other screens can close this one by sending message 0; onCreate assigns it.
     */
    public static Handler h;
    /**
     * Remembers the handler this instance created, so onDestroy can tell whether a newer instance
     * has since replaced the static one.
     */
    private Handler ownHandler;
    private LoadingProgressDialog mWaitingDialog;
    private ImageView add_photo;
    private CustomFontTextView add_photo_caption;
    private RelativeLayout main_layout;
    private final ArrayList<UploadMediaModel> uploadPhotosList = new ArrayList<>();
    /**
     * Most photos the picker may return: 1 for a single photo poll, 4 for a compare poll.
     */
    private int photoCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selection);

        viewPager = findViewById(R.id.viewPager);
        RelativeLayout backBtnLayout = findViewById(R.id.backBtnLayout);
        CustomImageView add_more = findViewById(R.id.add_more);
        CustomImageView add = findViewById(R.id.add);
        preview_listview = findViewById(R.id.preview_listview);
        edit_text = findViewById(R.id.edit_text);
        CustomImageView upload = findViewById(R.id.fab);
        add_photo = findViewById(R.id.add_photo);
        add_photo_caption = findViewById(R.id.add_photo_caption);
        main_layout = findViewById(R.id.main_layout);
        mWaitingDialog = new LoadingProgressDialog(this);

        viewPager.setOnPageChangeListener(this);

        // When the "photos" extra is missing, photo_count is null and the compare mode with 4
        // photos is used.
        if (getIntent() != null) {
            // "0" means a single photo poll, anything else a compare poll
            String photo_count = getIntent().getStringExtra("photos");
            if (photo_count != null && photo_count.contentEquals("0")) {
                photoCount = 1;
                add.setVisibility(View.GONE);
            } else {
                photoCount = 4;
            }
        }
        // Message 0 closes this activity; all other message codes are ignored.
        h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        finish();
                        break;
                }
            }
        };
        ownHandler = h;

        // The poll is only posted from the duration sheet's callback, so the chosen duration
        // always goes with the request.
        upload.setOnClickListener(v -> {
            pollDurationBottomSheetFragment = new PollDurationBottomSheetFragment(duration -> {
                String title = edit_text.getText().toString();
                if (title.isEmpty()) {
                    // An empty caption falls back to a default title, so the request always
                    // carries a title.
                    title = "Please Rate My Photo";
                }

                // A compare poll needs at least two photos, so with one photo only a toast is
                // shown. A single photo poll posts only when exactly one photo is held, and any
                // other case does nothing.
                if (photoCount == 4) {
                    if (uploadPhotosList.size() >= 2) {
                        postAddComparePhoto(title, duration);
                    } else {
                        Toast.makeText(this, "Please Add more than 1 photo for Compare Poll", Toast.LENGTH_LONG).show();
                    }
                } else if (photoCount == 1 && uploadPhotosList.size() == 1) {
                    postAddPhoto(title, duration);
                }
            });
            pollDurationBottomSheetFragment.show(getSupportFragmentManager(), pollDurationBottomSheetFragment.getTag());
        });
        add_photo.setOnClickListener(view -> Initialize());
        add_more.setOnClickListener(view -> Initialize());
        add.setOnClickListener(view -> Initialize());
        backBtnLayout.setOnClickListener(v -> {
            // Sends message 0 to PhotoRatingFragment's static handler before this screen closes.
            PhotoRatingFragment.h.sendEmptyMessage(0);
            finish();
        });
        // The adapters must exist before the picker returns, because onActivityResult fills them
        // through addAll.
        initialiseAdapter();
        Initialize();
        // Creates the ViewModel and its observers, which the upload callbacks need later.
        subscribe();
    }


    public void initialiseAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        preview_listview.setLayoutManager(mLayoutManager);
        preview_listview.setItemAnimator(new DefaultItemAnimator());
        // Both adapters are built over the same photosList object, and clicks in the thumbnail
        // strip drive the ViewPager.
        photoPreviewAdapter = new PhotoPreviewAdapter(PhotoSelectionActivity.this, photosList);
        preview_listview.setAdapter(photoPreviewAdapter);
        photosPreviewViewPagerAdapter = new PhotosPreviewViewPagerAdapter(photosList, getApplicationContext(), listener);
        viewPager.setAdapter(photosPreviewViewPagerAdapter);
        // With clipToPadding off and 115 px of side padding, parts of the neighbouring pages show
        // next to the current one, 50 px apart.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(115, 0, 115, 0);
        viewPager.setPageMargin(50);
    }

    /**
     * Opens the Pix picker with request code 100, which onActivityResult expects. Videos are
     * excluded, the count is capped at photoCount, and the current paths are preselected, so
     * reopening the picker keeps earlier choices ticked.
     */
    public void Initialize() {
        Pix.start(this, Options.init()
                .setRequestCode(100)
                .setCount(photoCount)
                .setFrontfacing(false)
                .setPreSelectedUrls(photosList)
                .setSpanCount(4)
                .setExcludeVideos(true)
                .setVideoDurationLimitinSeconds(30)
                .setScreenOrientation(1)
                .setPath("/trustscore/images"));
    }

    /**
     * Builds a multipart form with the title, the duration and the first photo under "post_file",
     * then hands it to the ViewModel. The dialog opened here is closed by the
     * addPhotoModelLiveData observer once the response arrives.
     */
    public void postAddPhoto(String title, String duration) {
        mWaitingDialog.show();
        try {
            MultipartBody.Builder requestbody = new MultipartBody.Builder();
            requestbody.setType(MultipartBody.FORM);
            requestbody.addFormDataPart("title", title);
            requestbody.addFormDataPart("duration", duration);

            if (photosList != null) {
                String path = photosList.get(0);
                File file = new File(path);
                // If the file no longer exists, nothing is sent and the dialog is closed right
                // away.
                if (file.exists()) {
                    RequestBody Body = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part part = MultipartBody.Part
                            .createFormData("post_file", file.getName(), Body);
                    requestbody.addPart(part);
                    viewModel.postAddPhoto(requestbody);
                } else {
                    mWaitingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the whole uploadPhotosList for a compare poll. The addComparePhotoModelLiveData
     * observer closes the dialog.
     */
    public void postAddComparePhoto(String title, String duration) {
        mWaitingDialog.show();
        try {
            viewModel.postCompareAddPhoto(title, duration, uploadPhotosList);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void subscribe() {

        // Scoped to this activity, so both observers and the post methods share one
        // PollsViewModel.
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);

        // A null response, a non-200 status and a successful one each end by closing the dialog,
        // so it never stays open after a reply.
        viewModel.addPhotoModelLiveData().observe(this, res -> {
            if (res != null) {
                if (res.getStatus_code() == 200) {
                    try {
                        // The response data is turned into JSON with Gson so its "id" can be read.
                        // Removing ".0" turns an id written as a decimal, such as 42.0, into 42.
                        shareFragment("photo", new JSONObject(new Gson().toJson(res.getData())).getString("id").replace(".0", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        viewModel.addComparePhotoModelLiveData().observe(this, res -> {
            if (res != null) {
                if (res.getStatus_code() == 200) {
                    try {
                        // The compare poll id is passed on as it is, without removing ".0".
                        shareFragment("compare", new JSONObject(new Gson().toJson(res.getData())).getString("id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    /**
     * Opens the share sheet with the new poll's id, the "PhotoSelection" caller tag and the poll
     * type.
     */
    public void shareFragment(String type, String id) {

        Bundle bundle = new Bundle();
        bundle.putString("poll_id", id);
        bundle.putString("activity", "PhotoSelection");
        // matches needs the whole string to equal "photo", so any other type, such as "compare",
        // is sent as "compare".
        if (type.matches("photo")) {
            bundle.putString("type", "photo");
        } else {
            bundle.putString("type", "compare");
        }
        QuickAskNSuggestBottomSheetFragment quickAskNSuggestBottomSheetFragment = new QuickAskNSuggestBottomSheetFragment();
        quickAskNSuggestBottomSheetFragment.setArguments(bundle);
        quickAskNSuggestBottomSheetFragment.show(getSupportFragmentManager(), quickAskNSuggestBottomSheetFragment.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 comes from the Pix picker and replaces the whole
        // selection.
        if (resultCode == RESULT_OK && requestCode == 100) {
            photosList.clear();
            uploadPhotosList.clear();
            // photosList now points to the list the picker returned. The thumbnail adapter still
            // keeps the list it was built with, so addAll below copies the new paths into it.
            photosList = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);

            if (!photosList.isEmpty()) {
                main_layout.setVisibility(View.VISIBLE);
                add_photo.setVisibility(View.GONE);
                add_photo_caption.setVisibility(View.GONE);
            }

            // One upload model is made per path, in the same order, so an index refers to the same
            // photo in both lists.
            for (int i = 0; i < photosList.size(); i++) {
                File file = new File(photosList.get(i));
                uploadPhotosList.add(new UploadMediaModel(file));
            }

            photosPreviewViewPagerAdapter.addAll(photosList);
            photoPreviewAdapter.addAll(photosList);
            // Setting the adapters again makes both views rebuild from the first item.
            viewPager.setAdapter(photosPreviewViewPagerAdapter);
            preview_listview.setAdapter(photoPreviewAdapter);

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropper returns a file URI, and removing "file:" leaves a plain path, e.g.
                // "file:/data/c.jpg" becomes "/data/c.jpg".
                String path = String.valueOf(resultUri)
                        .replace("file:", "");
                File file = new File(path);
                // The cropped file replaces the original at cropPosition in both lists, so their
                // indices still match.
                photosList.set(cropPosition, String.valueOf(file));
                uploadPhotosList.set(cropPosition, new UploadMediaModel(file));

                photosPreviewViewPagerAdapter.addAll(photosList);
                photoPreviewAdapter.addAll(photosList);
                viewPager.setAdapter(photosPreviewViewPagerAdapter);
                preview_listview.setAdapter(photoPreviewAdapter);
                photosPreviewViewPagerAdapter.notifyDataSetChanged();
                photoPreviewAdapter.notifyDataSetChanged();

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getApplicationContext(), "Could not crop the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9921) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Relaunches the picker with the request code and the poll's photo count; the
                // preselection from Initialize does not apply here.
                Pix.start(this, Options.init().setRequestCode(100).setCount(photoCount));
            } else {
                Toast.makeText(this, "Approve permissions to open Pix ImagePicker", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Moves the thumbnail highlight to the page the user swiped to.
        updatePreview(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the previous and the new positions are rebound. For example, moving from 0 to 2 redraws
     * row 0 without the highlight and row 2 with it.
     */
    public void updatePreview(int position) {
        int oldPosition = selectedItem;
        selectedItem = position;
        photoPreviewAdapter.notifyItemChanged(oldPosition);
        photoPreviewAdapter.notifyItemChanged(position);
    }

    PhotosPreviewViewPagerAdapter.PhotosPreviewViewPagerAdapterListener listener = new PhotosPreviewViewPagerAdapter.PhotosPreviewViewPagerAdapterListener() {
        @Override
        public void onClickDeleteButton(int size, int index) {
            // The same index is removed from both lists so they stay in step.
            uploadPhotosList.remove(index);
            photosList.remove(index);
            // When the adapter reports that no photos are left, the picker opens again so the poll
            // always has something to show.
            if (size == 0) {
                photosList.clear();
                Initialize();
            }
            photoPreviewAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickCropButton(int position) {
            // Stored before the cropper starts, because the result comes back later in
            // onActivityResult with no position.
            cropPosition = position;
            CropImage.activity(Uri.fromFile(uploadPhotosList.get(position).getFile()))
                    .start(PhotoSelectionActivity.this);
        }
    };

    /**
     * Inner class, so it can use the activity's selectedItem, viewPager and ViewPager adapter
     * directly.
     */
    public class PhotoPreviewAdapter extends RecyclerView.Adapter {
        private final int lastClickedPosition = -1;
        private final Context mContext;
        private ArrayList<String> imagesList;
        private ContactListRateAdapter.OnClick onClickListener;

        public PhotoPreviewAdapter(Context context, ArrayList<String> images) {
            mContext = context;
            imagesList = images;
            // A new adapter starts with the first thumbnail highlighted.
            selectedItem = 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CustomImageView image_view;
            RelativeLayout layout;

            public ViewHolder(View itemView) {
                super(itemView);
                this.image_view = itemView.findViewById(R.id.image_view);
                this.layout = itemView.findViewById(R.id.layout);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.preview_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder h = (ViewHolder) holder;
            // Each bind decodes the full image file from its path to make the thumbnail bitmap.
            Bitmap imgFile = BitmapFactory.decodeFile(String.valueOf(imagesList.get(position)));
            h.image_view.setImageBitmap(imgFile);
            // The background is set back to transparent first, because a recycled row may still
            // carry the highlight from another position.
            h.layout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            if (selectedItem == position)
                h.layout.setBackgroundColor(mContext.getResources().getColor(R.color.colorsomeBlue_border));

            // Tapping a thumbnail moves the highlight to it and sets the ViewPager adapter again
            // before jumping to the same page.
            h.image_view.setOnClickListener(v -> {
                updatePreview(position);
                viewPager.setAdapter(photosPreviewViewPagerAdapter);
                viewPager.setCurrentItem(position);
                photosPreviewViewPagerAdapter.notifyDataSetChanged();
            });


            h.layout.setOnClickListener(v -> {
            });

        }

        @Override
        public int getItemCount() {
            return imagesList.size();
        }

        /**
         * Copies the given paths into this adapter's own list, so it works even when the argument
         * is a different list object.
         */
        public void addAll(ArrayList<String> images) {
            imagesList.clear();
            imagesList.addAll(images);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends the same close message to PhotoRatingFragment as the back button does.
        PhotoRatingFragment.h.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handler is reset only if it is still the one this instance created, so a
        // newer instance's handler is left alone. Pending messages are dropped first, so none of
        // them can call finish on a destroyed activity.
        if (h == ownHandler && h != null) {
            h.removeCallbacksAndMessages(null);
            h = new Handler(Looper.getMainLooper());
        }
    }

}

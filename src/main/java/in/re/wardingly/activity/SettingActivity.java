/*
 * Settings screen that loads the signed-in user's profile and lets the user edit and save it,
 * change the profile photo, open the policy pages and sign out. Requests go through
 * UserRegistrationViewModel and ProvideRatingViewModel. Their answers come back through the
 * LiveData observers set up in subscribe, which fill the form, store the user in PreferenceUtils,
 * dismiss the shared waiting dialog and report errors by toast. A photo change runs from the edit
 * icon through PermissionClass, permissionGranted and the crop screen to onActivityResult, which
 * uploads the cropped file. The settings load and the medal check both start in onCreate, and
 * onRestart recreates the activity so that both run again.
 */
package in.re.wardingly.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import in.re.wardingly.R;
import in.re.wardingly.databinding.ActivitySettingBinding;
import in.re.wardingly.model.CurrentUserModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.viewModel.UserRegistrationViewModel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PermissionClass.PermissionRequire so that the PermissionClass built in onCreate can
 * call back into permissionGranted, permissionDeny and listOfPermission.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener, PermissionClass.PermissionRequire {
    private ActivitySettingBinding activitySettingBinding;
    /**
     * One dialog is shared by the settings and logout requests. Every branch of their observers
     * dismisses it, so it stays on screen until a reply, good or bad, arrives.
     */
    private LoadingProgressDialog mWaitingDialog;
    private PermissionClass permissionClass;
    /**
     * Request code handed to PermissionClass for the photo flow; permissionGranted switches on it.
     */
    private static final int FLAG_GALLERY = 1;
    private static final int REQUEST_READ_CONTACTS = 2;
    private static final String TAG = "SettingActivity";

    private UserRegistrationViewModel userRegistrationViewModel;
    /**
     * Order matters: index 0 is "male" and index 1 is "female". updateUserProfile maps the spinner
     * position back through this list to get the gender sent to the server.
     */
    private ArrayList<String> gender_list;
    /**
     * Read once in onCreate. onRestart recreates the activity, so a fresh value is read after
     * coming back to this screen.
     */
    private String Privacy_setting;
    private ProvideRatingViewModel provideRatingViewModel;

    /**
     * Shared by the about-text watcher. beforeTextChanged records the old length, and
     * afterTextChanged compares against it to tell deletions from insertions.
     */
    private boolean backSpace;
    private int previousLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.setting_user), getClass().getName());
        // The binding must exist before anything below, since the toolbar, the listeners and the
        // spinner are all reached through it.
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setSupportActionBar(activitySettingBinding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activitySettingBinding.toolbarLayout.toolbarTitle.setText(getString(R.string.setting));
        // Created before getUserSettingDataValidation, which shows it at once.
        mWaitingDialog = new LoadingProgressDialog(this);
        permissionClass = new PermissionClass(this, this);
        getWindow().

                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Privacy_setting = PreferenceUtils.getPrefSettingPrivacy(this);
        // Both view models must exist before the settings request and subscribe below use them.
        provideRatingViewModel = new ViewModelProvider(SettingActivity.this).get(ProvideRatingViewModel.class);
        userRegistrationViewModel = ViewModelProviders.of(this).get(UserRegistrationViewModel.class);

        getUserSettingDataValidation();
        // LiveData hands results to these observers only once the activity is started. That is
        // after onCreate has set the spinner adapter in setUpPlans, so the settings observer can
        // cast and query that adapter.
        subscribe();

        gender_list = new ArrayList<>();
        gender_list.add("male");
        gender_list.add("female");

        Privacytextbox();
        activitySettingBinding.setSignOutBtn.setOnClickListener(this);
        activitySettingBinding.settUserEditProfileImg.setOnClickListener(this);
        activitySettingBinding.setProfileEditIcon.setOnClickListener(this);
        setUpPlans();

        activitySettingBinding.privacypolicyLayout.setOnClickListener(v -> {
            Intent i = new Intent(SettingActivity.this, WebViewActivity.class);
            // The two policy layouts differ only in the "privorterm" extra passed to
            // WebViewActivity: "priv" here and "term" below.
            i.putExtra("privorterm", "priv");
            startActivity(i);
        });

        activitySettingBinding.termConditionLayout.setOnClickListener(v -> {
            Intent i = new Intent(SettingActivity.this, WebViewActivity.class);
            i.putExtra("privorterm", "term");
            startActivity(i);
        });

        // Keeps the about text to at most four lines while typing
        activitySettingBinding.setAboutStatus.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text shorter than before counts as a deletion and is left alone, so the user
                // can always remove lines.
                backSpace = previousLength > s.length();

                if (!backSpace) {
                    String vals = s.toString();
                    int count = 0;
                    // Counts newlines from the start and cuts out the fourth one, leaving at most
                    // three newlines. Example: with "a\nb\nc\nd" (three newlines), pressing Enter
                    // at the end adds a newline at index 7, which is removed.
                    for (int i = 0; i < vals.length(); i++) {
                        if (vals.charAt(i) == '\n') {
                            count++;
                            if (count >= 4) {
                                StringBuilder stringBuilder = new StringBuilder(vals);
                                stringBuilder.replace(i, i + 1, "");
                                String str = stringBuilder.toString();
                                // setText moves the cursor to the start, so setSelection puts it
                                // back at the end. setText also re-enters this watcher with text
                                // one character shorter, which counts as a deletion and is
                                // skipped, so each change removes one newline.
                                activitySettingBinding.setAboutStatus.setText(str);
                                activitySettingBinding.setAboutStatus.setSelection(str.length());
                                break;
                            }

                        }

                    }
                }
            }
        });

        activitySettingBinding.setGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        activitySettingBinding.managePrivacyBtn.setOnClickListener(v -> {
            SettingActivity.this.startActivity(new Intent(SettingActivity.this, ManagePrivacyActivity.class));
        });

        activitySettingBinding.updateBtn.setOnClickListener(v -> {
            updateUserProfile();
        });
        // Asks for the user's medals; the medal observer in subscribe handles the reply.
        getMedalValidation();


    }

    @Override
    protected void onRestart() {
        // recreate rebuilds the activity, so onCreate runs again and reloads the settings, the
        // privacy label and the medals when the user comes back from another screen.
        super.onRestart();
        Privacytextbox();
        recreate();
    }

    /**
     * Sends the medal id as {"id": id} through readMedal. The read-medal observer handles the
     * reply and only speaks up on a null reply or a non-200 status.
     */
    private void readMedalApi(int id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            provideRatingViewModel.readMedal(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty JSON object; the medal observer does the rest of the work.
     */
    public void getMedalValidation() {
        try {
            JSONObject jsonObject = new JSONObject();
            provideRatingViewModel.getUserMedalData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {

        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(this, userMedalDataModels -> {
            // A null model gets a generic toast, and a non-200 status shows the server's message.
            if (userMedalDataModels != null) {
                if (userMedalDataModels.getStatus_code() == 200) {
                    ArrayList<MedalDataModel> medalDataModels = userMedalDataModels.getData().getData();
                    // status starts at 2 so that an empty list shows no dialog. The loop stops at
                    // the first entry with status 0 and keeps its name, message and id. If no
                    // entry has status 0, status ends as the last entry's value and nothing is
                    // shown. Example: statuses 1, 0, 1 stop at the second entry, whose medal is
                    // shown and then passed to readMedalApi.
                    int status = 2;
                    int id = 0;
                    String medal_name = "";
                    String message = "";
                    for (int i = 0; i < medalDataModels.size(); i++) {
                        status = medalDataModels.get(i).getStatus();
                        id = medalDataModels.get(i).getId();
                        if (status == 0) {
                            medal_name = medalDataModels.get(i).getMedal_data().getName();
                            message = medalDataModels.get(i).getMedal_data().getNotification_msg();
                            break;
                        }
                    }
                    if (status == 0) {
                        Utils.showShareDialog(SettingActivity.this, medal_name, message);
                        readMedalApi(id);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), userMedalDataModels.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

            }
        });
        provideRatingViewModel.getReadMedalLiveData().observe(this, readMedalModel -> {
            if (readMedalModel != null) {
                if (readMedalModel.getStatus_code() != 200) {
                    Toast.makeText(getApplicationContext(), readMedalModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

            }
        });
        userRegistrationViewModel.getUserSettingMutableLiveData().observe(this, settingModel -> {
            if (settingModel != null) {
                if (settingModel.getStatus_code() == 200) {
                    // Fills every form field from the returned user. getSettingData is called for
                    // the first load, the text update and the photo upload, and this observer is
                    // where the screen handles the replies.
                    activitySettingBinding.setUserName.setText(settingModel.getData().getFirst_name());
                    activitySettingBinding.setUserLastName.setText(settingModel.getData().getLast_name());
                    activitySettingBinding.setPhoneNumber.setText(settingModel.getData().getMobile());
                    activitySettingBinding.setEmail.setText(settingModel.getData().getEmail());
                    activitySettingBinding.setAboutStatus.setText(settingModel.getData().getAbout());
                    activitySettingBinding.setLocation.setText(settingModel.getData().getAddress());
                    activitySettingBinding.setWorkingField.setText(settingModel.getData().getWorking_as());
                    ArrayAdapter myAdap = (ArrayAdapter) activitySettingBinding.setGender.getAdapter();
                    // getPosition returns -1 when the server's gender is not in gender_list, for
                    // example a null or unknown value. In that case the spinner keeps its current
                    // selection.
                    int spinner_position = myAdap.getPosition(settingModel.getData().getGender());
                    if (spinner_position >= 0) {
                        activitySettingBinding.setGender.setSelection(spinner_position);
                    }
                    if (settingModel.getData().getProfile() != null) {

                        Glide.with(SettingActivity.this).load(settingModel.getData().getProfile()).into(activitySettingBinding.settUserEditProfileImg);
                    }

                    Gson gson = new Gson();
                    // The stored user is overwritten with the server data, so the token saved at
                    // registration is copied in first to keep it in the stored record.
                    settingModel.getData().setToken(PreferenceUtils.getRegisterUser(SettingActivity.this).getToken());
                    PreferenceUtils.setUserData(SettingActivity.this, gson.toJson(settingModel.getData(), CurrentUserModel.class));
                    // Broadcasts INTENT_REFRESH with event type 1 so that receivers registered for
                    // that action can react to the user data just saved.
                    Intent notifyIntent = new Intent();
                    notifyIntent.setAction(BroadCastConstants.INTENT_REFRESH);
                    notifyIntent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 1);
                    sendBroadcast(notifyIntent);

                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(SettingActivity.this, settingModel.getMessage(), Toast.LENGTH_SHORT).show();

                    mWaitingDialog.dismiss();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(SettingActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }

        });
        userRegistrationViewModel.getUserLogoutLivedata().observe(this, userLogoutModel -> {
            if (userLogoutModel != null) {
                // The user confirms first. Local preferences are cleared once the server logout
                // succeeds.
                if (userLogoutModel.getStatus_code() == 200) {
                    mWaitingDialog.dismiss();
                    // Clears the stored user data and the login flag before openLoginActivity, so
                    // the saved state no longer marks the user as logged in.
                    PreferenceUtils.logout(SettingActivity.this);
                    PreferenceUtils.setPrefIsUserLogin(SettingActivity.this, false);
                    openLoginActivity();
                } else {
                    mWaitingDialog.dismiss();
                    Toast.makeText(SettingActivity.this, userLogoutModel.getMessage(), Toast.LENGTH_SHORT).show();

                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(SettingActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds gender_list to the spinner. The closed view uses a custom row layout and the open list
     * uses the platform dropdown layout.
     */
    private void setUpPlans() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_row, gender_list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySettingBinding.setGender.setAdapter(arrayAdapter);
    }

    /**
     * Sends the current form values as one JSON object. The settings observer then refills the
     * form from the reply and saves the user.
     */
    public void updateUserProfile() {
        mWaitingDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_name", activitySettingBinding.setUserName.getText().toString());
            jsonObject.put("last_name", activitySettingBinding.setUserLastName.getText().toString());
            jsonObject.put("mobile", activitySettingBinding.setPhoneNumber.getText().toString());
            jsonObject.put("email", activitySettingBinding.setEmail.getText().toString());
            jsonObject.put("about", activitySettingBinding.setAboutStatus.getText().toString());
            jsonObject.put("address", activitySettingBinding.setLocation.getText().toString());
            jsonObject.put("working_as", activitySettingBinding.setWorkingField.getText().toString());
            // The adapter holds gender_list itself, so the selected position indexes straight back
            // to the same string. For example, position 1 sends "female".
            jsonObject.put("gender", gender_list.get(activitySettingBinding.setGender.getSelectedItemPosition()));
            mWaitingDialog.show();
            userRegistrationViewModel.getSettingData(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void updateUserProfilePic(File profile_pic) {
        mWaitingDialog.show();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        RequestBody bodyImg = RequestBody.create(MediaType.parse("image/*"), profile_pic);
        builder.addPart(MultipartBody.Part.createFormData("profile", profile_pic.getName(), bodyImg));
        mWaitingDialog.show();
        userRegistrationViewModel.getSettingData(builder);
    }

    /**
     * An empty JSON object sent through getSettingData is how this screen loads the current
     * settings; the observer fills the form when the reply arrives.
     */
    public void getUserSettingDataValidation() {
        JSONObject jsonObject = new JSONObject();


        mWaitingDialog.show();
        userRegistrationViewModel.getSettingData(jsonObject.toString());
    }

    /**
     * Shows the dialog and asks the view model to log out. The logout observer clears local data
     * and opens the login screen only after a 200 status.
     */
    public void getUserLogout() {

        mWaitingDialog.show();
        JSONObject jsonObject = new JSONObject();
        mWaitingDialog.show();

        userRegistrationViewModel.logoutData();

    }


    @Override
    public void onClick(View view) {
        // Sign-out asks for confirmation first: only the positive button calls getUserLogout, and
        // the negative one just closes the dialog. The edit icon starts the permission flow for
        // picking a photo.
        switch (view.getId()) {
            case R.id.setSignOutBtn:
                new MaterialAlertDialogBuilder(SettingActivity.this, R.style.AlertDialogTheme)
                        .setTitle(getResources().getString(R.string.dialog_logout_title))
                        .setMessage(getResources().getString(R.string.dialog_logout_text))
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> getUserLogout())
                        .setNegativeButton(android.R.string.no, null).show();
                break;
            case R.id.setProfileEditIcon:
                permissionClass.askPermission3(FLAG_GALLERY);
                break;


        }
    }


    private void openLoginActivity() {
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so back from the login
        // screen cannot return to settings after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop screen's result is handled here. The file is checked for existence before
        // upload, so a missing file is logged instead of sent.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                //Getting the Uri of the cropped image
                Uri resultUri = result.getUri();
                if (resultUri != null) {
                    try {
                        // Uses the URI's path directly as a file path, so this expects the crop
                        // library to return a file URI.
                        String filePath = resultUri.getPath();
                        File imageFile = new File(filePath);
                        if (imageFile.exists()) {

                            activitySettingBinding.settUserEditProfileImg.setImageURI(resultUri);
                            updateUserProfilePic(imageFile);

                        } else
                            Log.e("SettingActivity", "onActivityResult: " + imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void permissionDeny() {
        // Shown when PermissionClass reports a denial. Tapping outside cannot dismiss it, and its
        // positive button opens this app's system details page, where the permissions can be
        // turned on.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(getResources().getString(R.string.photos_title))
                .setMessage(getResources().getString(R.string.photos_permission))
                .setPositiveButton(getResources().getString(R.string.open_settings), (dialog, which) -> {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    // NEW_TASK starts the system settings screen in its own task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                })
                .setNegativeButton(android.R.string.no, null);

        builder.show();
    }

    @Override
    public void permissionGranted(int requestCode) {
        switch (requestCode) {
            case FLAG_GALLERY:
                // Below Android M, permissions are granted at install, so the crop screen opens at
                // once. From M on, the camera permission is checked at runtime, and if it is
                // missing the camera and storage permissions are requested first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The answer to this request arrives in onRequestPermissionsResult, which
                        // passes it to PermissionClass.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);

                    } else {
                        selectCameraImage();
                    }
                } else {
                    selectCameraImage();
                }
                break;
            case REQUEST_READ_CONTACTS:
                startActivity(new Intent(SettingActivity.this, ManagePrivacyActivity.class));
                break;

        }
    }

    public void selectCameraImage() {

        // Opens the crop library's picker and crop screen. Its result returns to onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .start(this);
    }


    @Override
    public String[] listOfPermission() {
        // Supplies the permission names that PermissionClass works with through the
        // PermissionRequire interface.
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes each permission result on to PermissionClass, which was given this activity as
        // its PermissionRequire in onCreate.
        permissionClass.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the label from the stored privacy value. "Public Account" is the default and is kept
     * for an empty or unknown value, while "private" switches it to "Private Account". The value
     * must be non-null because length() is called on it.
     */
    private void Privacytextbox() {

        activitySettingBinding.SetPriAccText.setText("Public Account");
        if (Privacy_setting.length() != 0) {
            if (Privacy_setting.equals("public") || Privacy_setting.equals("public")) {
                activitySettingBinding.SetPriAccText.setText("Public Account");

            } else if (Privacy_setting.equals("private") || Privacy_setting.equals("private")) {
                activitySettingBinding.SetPriAccText.setText("Private Account");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen. true is returned for every item, so all menu
        // selections count as handled here.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}

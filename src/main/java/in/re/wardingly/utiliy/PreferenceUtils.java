package in.re.wardingly.utiliy;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import in.re.wardingly.application.RewardApp;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.CurrentUserModel;

/**
 * The app's one SharedPreferences file: the registered user (a CurrentUserModel kept as Gson
 * JSON), the login and permission-screen flags, the device token, the invite state, the phone
 * contacts read last, and the counters and flags that screens hand to each other. Unset strings
 * read as "".
 */
public class PreferenceUtils {

    /**
     * Keys of the job filter that the home screen's skill and rating spinners store.
     */
    public static final String SKILL_CATEGORY_ID = "skill_category_id";
    public static final String SKILL_SUB_CATEGORY_ID = "skill_sub_category_id";
    public static final String SKILL_NAME = "skill_name";
    public static final String RATING = "rating";

    private static final String PREF_NAME = "wardingly_preferences";
    private static final String USER_DATA = "user_data";
    private static final String IS_USER_LOGIN = "is_user_login";
    private static final String PERMISSION_SCREEN_ACCEPTED = "permission_screen_accepted";
    private static final String MOBILE = "mobile";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String INVITE_PREF = "invite_pref";
    private static final String INVITE_MOBILE = "invite_mobile";
    private static final String CONTACTS = "contacts";
    private static final String NOTIFICATION_COUNT = "notification_count";
    private static final String TOP_SCORER_DATA = "top_scorer_data";
    private static final String USER_REVIEW_COUNT = "user_review_count";
    private static final String SETTING_PRIVACY = "setting_privacy";
    private static final String REFRESH_PROFILE = "refresh_profile";
    private static final String TRUST_COIN_NOTIFICATION = "trust_coin_notification";
    private static final String PAGED_LIST = "paged_list";
    private static final String COMPARE_PAGED_LIST = "compare_paged_list";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    private static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the user as the JSON that login, OTP check and profile update receive.
     */
    public static void setUserData(Context context, String userJson) {
        putString(context, USER_DATA, userJson);
    }

    /**
     * The stored user, or null before anyone has logged in or after logout.
     */
    public static CurrentUserModel getRegisterUser(Context context) {
        String json = getString(context, USER_DATA);
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, CurrentUserModel.class);
    }

    public static CurrentUserModel getUserDataModel(Context context) {
        return getRegisterUser(context);
    }

    /**
     * Forgets the user and what belongs to that account. The device token and the accepted
     * permission screen stay, since they belong to the phone.
     */
    public static void logout(Context context) {
        preferences(context).edit()
                .remove(USER_DATA).remove(IS_USER_LOGIN).remove(MOBILE).remove(INVITE_PREF)
                .remove(INVITE_MOBILE).remove(CONTACTS).remove(NOTIFICATION_COUNT)
                .remove(TOP_SCORER_DATA).remove(USER_REVIEW_COUNT).remove(SETTING_PRIVACY)
                .remove(REFRESH_PROFILE).remove(TRUST_COIN_NOTIFICATION)
                .apply();
    }

    public static void setPrefIsUserLogin(Context context, boolean isLogin) {
        putBoolean(context, IS_USER_LOGIN, isLogin);
    }

    public static boolean isPrefIsUserLogin(Context context) {
        return preferences(context).getBoolean(IS_USER_LOGIN, false);
    }

    public static void setPermissionScreenAccepted(Context context, boolean accepted) {
        putBoolean(context, PERMISSION_SCREEN_ACCEPTED, accepted);
    }

    public static boolean isPermissionScreenAccepted(Context context) {
        return preferences(context).getBoolean(PERMISSION_SCREEN_ACCEPTED, false);
    }

    public static void setMobile(Context context, String mobile) {
        putString(context, MOBILE, mobile);
    }

    public static String getMobile(Context context) {
        return getString(context, MOBILE);
    }

    public static void saveDeviceToken(Context context, String token) {
        putString(context, DEVICE_TOKEN, token);
    }

    public static String getDeviceToken(Context context) {
        return getString(context, DEVICE_TOKEN);
    }

    /**
     * "yes" or "no".
     */
    public static void setInvitePref(Context context, String value) {
        putString(context, INVITE_PREF, value);
    }

    public static String getInvitePref(Context context) {
        return getString(context, INVITE_PREF);
    }

    /**
     * The number an invite-code push named, kept until the home screen sends its request.
     */
    public static void setInviteMobile(Context context, String mobile) {
        putString(context, INVITE_MOBILE, mobile);
    }

    public static String getInviteMobile(Context context) {
        return getString(context, INVITE_MOBILE);
    }

    public static void saveContacts(Context context, ArrayList<ContactSyncModel> contacts) {
        putString(context, CONTACTS, new Gson().toJson(contacts));
    }

    /**
     * The contacts saved last, or null when none were saved.
     */
    public static ArrayList<ContactSyncModel> getContacts(Context context) {
        String json = getString(context, CONTACTS);
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<ContactSyncModel>>() {
        }.getType());
    }

    /**
     * The unread notification count.
     */
    public static void saveNotificationData(Context context, int count) {
        preferences(context).edit().putInt(NOTIFICATION_COUNT, count).apply();
    }

    public static int getNotificationData(Context context) {
        return preferences(context).getInt(NOTIFICATION_COUNT, 0);
    }

    /**
     * The top scorers as a JSON array; "" when none are stored.
     */
    public static void saveTopScorerData(Context context, String json) {
        putString(context, TOP_SCORER_DATA, json);
    }

    public static String getTopScorerData(Context context) {
        return getString(context, TOP_SCORER_DATA);
    }

    public static void setUserReviewCount(Context context, String count) {
        putString(context, USER_REVIEW_COUNT, count);
    }

    public static String getUserReviewCount(Context context) {
        return getString(context, USER_REVIEW_COUNT);
    }

    /**
     * "public" or "private".
     */
    public static void setPrefSettingPrivacy(Context context, String privacy) {
        putString(context, SETTING_PRIVACY, privacy);
    }

    public static String getPrefSettingPrivacy(Context context) {
        return getString(context, SETTING_PRIVACY);
    }

    /**
     * Set when the user's interests or video changed, so the profile reloads them on resume.
     */
    public static void setRefreshProfile(Context context, boolean refresh) {
        putBoolean(context, REFRESH_PROFILE, refresh);
    }

    public static boolean getRefreshProfile(Context context) {
        return preferences(context).getBoolean(REFRESH_PROFILE, false);
    }

    /**
     * Set when trust coins arrived, until their screen has been shown.
     */
    public static void setTrustCoinNotification(Context context, boolean show) {
        putBoolean(context, TRUST_COIN_NOTIFICATION, show);
    }

    public static boolean getTrustCoinNotification(Context context) {
        return preferences(context).getBoolean(TRUST_COIN_NOTIFICATION, false);
    }

    public static String getpagedList(Context context) {
        return getString(context, PAGED_LIST);
    }

    public static String getComparePagedList(Context context) {
        return getString(context, COMPARE_PAGED_LIST);
    }

    /**
     * The setters below take no context: they write through the application's.
     */
    public static void setSharedPrefData(String key, String value) {
        putString(RewardApp.Companion.getContext(), key, value);
    }

    public static void setSharedPrefIntData(String key, int value) {
        preferences(RewardApp.Companion.getContext()).edit().putInt(key, value).apply();
    }

    public static void setSharedPrefFloatData(String key, float value) {
        preferences(RewardApp.Companion.getContext()).edit().putFloat(key, value).apply();
    }
}

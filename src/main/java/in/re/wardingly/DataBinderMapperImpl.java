/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding object
 * for 23 layouts. The static table INTERNAL_LAYOUT_ID_LOOKUP first maps a resource id to a private
 * case number from 1 to 23. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the binding class for that layout.
 * getLayoutId runs the other way, from such a tag string back to the resource id, through
 * InnerLayoutIdLookup. The lookup tables are filled once in static initializers and only read
 * afterwards, and collectDependencies names one further mapper from the data binding library's
 * baseAdapters package.
 */
package in.re.wardingly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.databinding.ActivityContactProfileReviewBindingImpl;
import in.re.wardingly.databinding.ActivityEditPostBindingImpl;
import in.re.wardingly.databinding.ActivityLikeBindingImpl;
import in.re.wardingly.databinding.ActivityManagePrivacyBindingImpl;
import in.re.wardingly.databinding.ActivityProvideRatingBindingImpl;
import in.re.wardingly.databinding.ActivityReportOnPostListBindingImpl;
import in.re.wardingly.databinding.ActivitySettingBindingImpl;
import in.re.wardingly.databinding.ActivitySharePostBindingImpl;
import in.re.wardingly.databinding.FragmentProfileBindingImpl;
import in.re.wardingly.databinding.FragmentUserProfileBindingImpl;
import in.re.wardingly.databinding.ItemHomeJobCardBindingImpl;
import in.re.wardingly.databinding.ItemReferViewBindingImpl;
import in.re.wardingly.databinding.JobCardLayoutBindingImpl;
import in.re.wardingly.databinding.JobCardviewBindingImpl;
import in.re.wardingly.databinding.RowCommentListLayoutBindingImpl;
import in.re.wardingly.databinding.RowContactRatingLayoutBindingImpl;
import in.re.wardingly.databinding.RowLikeListLayoutBindingImpl;
import in.re.wardingly.databinding.RowMomentLayoutBindingImpl;
import in.re.wardingly.databinding.RowNotificationLayoutBindingImpl;
import in.re.wardingly.databinding.RowNotificationSwipeLayoutBindingImpl;
import in.re.wardingly.databinding.RowPostLayoutBindingImpl;
import in.re.wardingly.databinding.RowThumbnailsLayoutBindingImpl;
import in.re.wardingly.databinding.RowTopScorerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private case numbers, one per layout, running from 1 to 23 without gaps. 0 is left
   * unused because SparseIntArray.get returns 0 for an absent key, so getDataBinder reads 0 as an
   * unknown layout. A layout added here also needs an entry in both lookup tables and a case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYCONTACTPROFILEREVIEW = 1;

  private static final int LAYOUT_ACTIVITYEDITPOST = 2;

  private static final int LAYOUT_ACTIVITYLIKE = 3;

  private static final int LAYOUT_ACTIVITYMANAGEPRIVACY = 4;

  private static final int LAYOUT_ACTIVITYPROVIDERATING = 5;

  private static final int LAYOUT_ACTIVITYREPORTONPOSTLIST = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSHAREPOST = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 10;

  private static final int LAYOUT_ITEMHOMEJOBCARD = 11;

  private static final int LAYOUT_ITEMREFERVIEW = 12;

  private static final int LAYOUT_JOBCARDLAYOUT = 13;

  private static final int LAYOUT_JOBCARDVIEW = 14;

  private static final int LAYOUT_ROWCOMMENTLISTLAYOUT = 15;

  private static final int LAYOUT_ROWCONTACTRATINGLAYOUT = 16;

  private static final int LAYOUT_ROWLIKELISTLAYOUT = 17;

  private static final int LAYOUT_ROWMOMENTLAYOUT = 18;

  private static final int LAYOUT_ROWNOTIFICATIONLAYOUT = 19;

  private static final int LAYOUT_ROWNOTIFICATIONSWIPELAYOUT = 20;

  private static final int LAYOUT_ROWPOSTLAYOUT = 21;

  private static final int LAYOUT_ROWTHUMBNAILSLAYOUT = 22;

  private static final int LAYOUT_ROWTOPSCORER = 23;

  /**
   * Maps a layout resource id, as key, to one of the case numbers above; it is sized for the 23
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table;
    // each resource id is paired with its own distinct case number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_profile_review, LAYOUT_ACTIVITYCONTACTPROFILEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_post, LAYOUT_ACTIVITYEDITPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_privacy, LAYOUT_ACTIVITYMANAGEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provide_rating, LAYOUT_ACTIVITYPROVIDERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_on_post_list, LAYOUT_ACTIVITYREPORTONPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_post, LAYOUT_ACTIVITYSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_job_card, LAYOUT_ITEMHOMEJOBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refer_view, LAYOUT_ITEMREFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_layout, LAYOUT_JOBCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_cardview, LAYOUT_JOBCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_list_layout, LAYOUT_ROWCOMMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact_rating_layout, LAYOUT_ROWCONTACTRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_like_list_layout, LAYOUT_ROWLIKELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_moment_layout, LAYOUT_ROWMOMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_layout, LAYOUT_ROWNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_swipe_layout, LAYOUT_ROWNOTIFICATIONSWIPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_layout, LAYOUT_ROWPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thumbnails_layout, LAYOUT_ROWTHUMBNAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_scorer, LAYOUT_ROWTOPSCORER);
  }

  /**
   * Builds the binding for a single root view. For example, given the resource id of
   * activity_like, the lookup yields 3 and the switch picks LAYOUT_ACTIVITYLIKE. A tag equal to
   * "layout/activity_like_0" then produces an ActivityLikeBindingImpl, while a tag such as
   * "layout/activity_like_1" throws IllegalArgumentException instead. A resource id not in the
   * table skips all checks and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive case number means the layout is one this mapper knows, so the tag checks
    // below never run for unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag must be the exact string for the layout. A null tag is rejected with a
      // RuntimeException before any case is chosen, rather than being treated as a mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with "layout/" in front and "_0"
      // after it. Any other tag throws IllegalArgumentException naming the layout and the tag
      // received, so a known layout never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTPROFILEREVIEW: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the comparison instead of causing a ClassCastException.
          if("layout/activity_contact_profile_review_0".equals(tag)) {
            return new ActivityContactProfileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_profile_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPOST: {
          if("layout/activity_edit_post_0".equals(tag)) {
            return new ActivityEditPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKE: {
          if("layout/activity_like_0".equals(tag)) {
            return new ActivityLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPRIVACY: {
          if("layout/activity_manage_privacy_0".equals(tag)) {
            return new ActivityManagePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERATING: {
          if("layout/activity_provide_rating_0".equals(tag)) {
            return new ActivityProvideRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provide_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTONPOSTLIST: {
          if("layout/activity_report_on_post_list_0".equals(tag)) {
            return new ActivityReportOnPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_on_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPOST: {
          if("layout/activity_share_post_0".equals(tag)) {
            return new ActivitySharePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEJOBCARD: {
          if("layout/item_home_job_card_0".equals(tag)) {
            return new ItemHomeJobCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_job_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERVIEW: {
          if("layout/item_refer_view_0".equals(tag)) {
            return new ItemReferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDLAYOUT: {
          if("layout/job_card_layout_0".equals(tag)) {
            return new JobCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDVIEW: {
          if("layout/job_cardview_0".equals(tag)) {
            return new JobCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTLISTLAYOUT: {
          if("layout/row_comment_list_layout_0".equals(tag)) {
            return new RowCommentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTRATINGLAYOUT: {
          if("layout/row_contact_rating_layout_0".equals(tag)) {
            return new RowContactRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIKELISTLAYOUT: {
          if("layout/row_like_list_layout_0".equals(tag)) {
            return new RowLikeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_like_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOMENTLAYOUT: {
          if("layout/row_moment_layout_0".equals(tag)) {
            return new RowMomentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_moment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONLAYOUT: {
          if("layout/row_notification_layout_0".equals(tag)) {
            return new RowNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONSWIPELAYOUT: {
          if("layout/row_notification_swipe_layout_0".equals(tag)) {
            return new RowNotificationSwipeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_swipe_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTLAYOUT: {
          if("layout/row_post_layout_0".equals(tag)) {
            return new RowPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHUMBNAILSLAYOUT: {
          if("layout/row_thumbnails_layout_0".equals(tag)) {
            return new RowThumbnailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thumbnails_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOPSCORER: {
          if("layout/row_top_scorer_0".equals(tag)) {
            return new RowTopScorerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_scorer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This is the variant for a layout whose binding spans several root views. A null or empty array
   * returns null at once. Otherwise a known layout still requires the first view to carry a
   * non-null tag, but every path that does not throw ends in null, since the switch above has no
   * counterpart here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a root-view tag string and returns its layout resource id. A null tag and any string
   * not in InnerLayoutIdLookup both yield 0. For example, "layout/row_post_layout_1" gives 0,
   * while "layout/row_post_layout_0" gives R.layout.row_post_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. 0 gives "_all", matching
   * BR._all, and any other id gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding one newly created mapper from the data binding
   * library's baseAdapters package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table behind convertBrIdToString in a nested class, so it is built when
   * that class is first used rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry mirrors BR._all; a variable id added to BR would need its own entry here
      // for convertBrIdToString to name it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, which is likewise built on first use. Its
   * keys are the same strings that getDataBinder compares tags against, so the two must stay in
   * step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key ends in "_0" and maps to the resource id whose case in getDataBinder accepts that
      // same tag. So getLayoutId followed by getDataBinder on the same view selects the matching
      // binding.
      sKeys.put("layout/activity_contact_profile_review_0", R.layout.activity_contact_profile_review);
      sKeys.put("layout/activity_edit_post_0", R.layout.activity_edit_post);
      sKeys.put("layout/activity_like_0", R.layout.activity_like);
      sKeys.put("layout/activity_manage_privacy_0", R.layout.activity_manage_privacy);
      sKeys.put("layout/activity_provide_rating_0", R.layout.activity_provide_rating);
      sKeys.put("layout/activity_report_on_post_list_0", R.layout.activity_report_on_post_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_post_0", R.layout.activity_share_post);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/item_home_job_card_0", R.layout.item_home_job_card);
      sKeys.put("layout/item_refer_view_0", R.layout.item_refer_view);
      sKeys.put("layout/job_card_layout_0", R.layout.job_card_layout);
      sKeys.put("layout/job_cardview_0", R.layout.job_cardview);
      sKeys.put("layout/row_comment_list_layout_0", R.layout.row_comment_list_layout);
      sKeys.put("layout/row_contact_rating_layout_0", R.layout.row_contact_rating_layout);
      sKeys.put("layout/row_like_list_layout_0", R.layout.row_like_list_layout);
      sKeys.put("layout/row_moment_layout_0", R.layout.row_moment_layout);
      sKeys.put("layout/row_notification_layout_0", R.layout.row_notification_layout);
      sKeys.put("layout/row_notification_swipe_layout_0", R.layout.row_notification_swipe_layout);
      sKeys.put("layout/row_post_layout_0", R.layout.row_post_layout);
      sKeys.put("layout/row_thumbnails_layout_0", R.layout.row_thumbnails_layout);
      sKeys.put("layout/row_top_scorer_0", R.layout.row_top_scorer);
    }
  }
}

/*
 * Binds the photo rating screen's layout to typed references, so callers reach each required child
 * view through a final field instead of looking up ids themselves. Callers either use an inflate
 * overload, which hands the new root to bind, or call bind on a root they already hold. bind
 * resolves all sixteen child ids in a fixed order. It builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentPhotoRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assistanttextLayout;

  @NonNull
  public final CustomFontButton comparePhotoBtn;

  @NonNull
  public final CustomFontTextView contactNoDataTv;

  @NonNull
  public final CustomFontTextView contactPhotoPoll;

  @NonNull
  public final CustomFontTextView contactPhotoRating;

  @NonNull
  public final RecyclerView contactPollRecyclerview;

  @NonNull
  public final NestedScrollView firstTimeLayout;

  @NonNull
  public final LinearLayout mainButtonsLayout;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final CustomFontTextView myNoDataTv;

  @NonNull
  public final CustomFontTextView myPhotoPoll;

  @NonNull
  public final CustomFontTextView myPhotoRating;

  @NonNull
  public final LinearLayout myPollLayout;

  @NonNull
  public final RecyclerView myPollRecyclerview;

  @NonNull
  public final CustomFontButton ratePhotoBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every field has already been
   * checked for null before it gets here.
   */
  private FragmentPhotoRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assistanttextLayout, @NonNull CustomFontButton comparePhotoBtn,
      @NonNull CustomFontTextView contactNoDataTv, @NonNull CustomFontTextView contactPhotoPoll,
      @NonNull CustomFontTextView contactPhotoRating,
      @NonNull RecyclerView contactPollRecyclerview, @NonNull NestedScrollView firstTimeLayout,
      @NonNull LinearLayout mainButtonsLayout, @NonNull NestedScrollView mainLayout,
      @NonNull CustomFontTextView myNoDataTv, @NonNull CustomFontTextView myPhotoPoll,
      @NonNull CustomFontTextView myPhotoRating, @NonNull LinearLayout myPollLayout,
      @NonNull RecyclerView myPollRecyclerview, @NonNull CustomFontButton ratePhotoBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.assistanttextLayout = assistanttextLayout;
    this.comparePhotoBtn = comparePhotoBtn;
    this.contactNoDataTv = contactNoDataTv;
    this.contactPhotoPoll = contactPhotoPoll;
    this.contactPhotoRating = contactPhotoRating;
    this.contactPollRecyclerview = contactPollRecyclerview;
    this.firstTimeLayout = firstTimeLayout;
    this.mainButtonsLayout = mainButtonsLayout;
    this.mainLayout = mainLayout;
    this.myNoDataTv = myNoDataTv;
    this.myPhotoPoll = myPhotoPoll;
    this.myPhotoRating = myPhotoRating;
    this.myPollLayout = myPollLayout;
    this.myPollRecyclerview = myPollRecyclerview;
    this.ratePhotoBtn = ratePhotoBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentPhotoRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return the parent, and bind would then
    // search the wrong view. Passing false keeps the layout's own root, and parent only supplies
    // layout parameters. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_photo_rating, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw. Because id is reassigned before each lookup, it always holds the id
    // that was just missed. Lookups run in field order, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.assistanttext_layout;
      LinearLayout assistanttextLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistanttextLayout == null) {
        break missingId;
      }

      id = R.id.compare_photo_btn;
      CustomFontButton comparePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (comparePhotoBtn == null) {
        break missingId;
      }

      id = R.id.contact_no_data_tv;
      CustomFontTextView contactNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNoDataTv == null) {
        break missingId;
      }

      id = R.id.contact_photo_poll;
      CustomFontTextView contactPhotoPoll = ViewBindings.findChildViewById(rootView, id);
      if (contactPhotoPoll == null) {
        break missingId;
      }

      id = R.id.contact_photo_rating;
      CustomFontTextView contactPhotoRating = ViewBindings.findChildViewById(rootView, id);
      if (contactPhotoRating == null) {
        break missingId;
      }

      id = R.id.contact_poll_recyclerview;
      RecyclerView contactPollRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactPollRecyclerview == null) {
        break missingId;
      }

      id = R.id.first_time_layout;
      NestedScrollView firstTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeLayout == null) {
        break missingId;
      }

      id = R.id.main_buttons_layout;
      LinearLayout mainButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonsLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_no_data_tv;
      CustomFontTextView myNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (myNoDataTv == null) {
        break missingId;
      }

      id = R.id.my_photo_poll;
      CustomFontTextView myPhotoPoll = ViewBindings.findChildViewById(rootView, id);
      if (myPhotoPoll == null) {
        break missingId;
      }

      id = R.id.my_photo_rating;
      CustomFontTextView myPhotoRating = ViewBindings.findChildViewById(rootView, id);
      if (myPhotoRating == null) {
        break missingId;
      }

      id = R.id.my_poll_layout;
      LinearLayout myPollLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPollLayout == null) {
        break missingId;
      }

      id = R.id.my_poll_recyclerview;
      RecyclerView myPollRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myPollRecyclerview == null) {
        break missingId;
      }

      id = R.id.rate_photo_btn;
      CustomFontButton ratePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratePhotoBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentPhotoRatingBinding((RelativeLayout) rootView, assistanttextLayout,
          comparePhotoBtn, contactNoDataTv, contactPhotoPoll, contactPhotoRating,
          contactPollRecyclerview, firstTimeLayout, mainButtonsLayout, mainLayout, myNoDataTv,
          myPhotoPoll, myPhotoRating, myPollLayout, myPollRecyclerview, ratePhotoBtn, viewPager);
    }
    // Example: if every view before ratePhotoBtn is found but R.id.rate_photo_btn is not, id still
    // holds that value, and getResourceName turns it into something like
    // "in.re.wardingly:id/rate_photo_btn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

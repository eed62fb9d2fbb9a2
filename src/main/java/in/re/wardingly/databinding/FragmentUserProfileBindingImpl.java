/*
 * Concrete binding for the user-profile layout that finds its views by fixed slot index and
 * declares no observed local fields. The public constructor calls mapBindings with 35 slots and
 * the static ID-to-slot table, then casts each slot and passes it to the base constructor in
 * parameter order. mDirtyFlags records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. All three read
 * or write it under the instance lock.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

  /**
   * No included layouts carry their own bindings, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource IDs to slot indices 1 through 34; slot 0 is not listed and is read below as
   * the top-level CoordinatorLayout.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.scrollableLayout, 2);
    sViewsWithIds.put(R.id.userBlurImage, 3);
    sViewsWithIds.put(R.id.settingBtn, 4);
    sViewsWithIds.put(R.id.homUserDetailCard, 5);
    sViewsWithIds.put(R.id.homUserDetailLay, 6);
    sViewsWithIds.put(R.id.homUserName, 7);
    sViewsWithIds.put(R.id.homUserMobieNumber, 8);
    sViewsWithIds.put(R.id.homeShareIcon, 9);
    sViewsWithIds.put(R.id.ratingLeft_layout, 10);
    sViewsWithIds.put(R.id.ratingLeft, 11);
    sViewsWithIds.put(R.id.ratingLeft_img, 12);
    sViewsWithIds.put(R.id.hom_asp_rating_lay, 13);
    sViewsWithIds.put(R.id.homAspText, 14);
    sViewsWithIds.put(R.id.homeAspRatingLayout, 15);
    sViewsWithIds.put(R.id.homeRatingProImg, 16);
    sViewsWithIds.put(R.id.hom_pro_rating_lay, 17);
    sViewsWithIds.put(R.id.homeproText, 18);
    sViewsWithIds.put(R.id.homeProRatingLayout, 19);
    sViewsWithIds.put(R.id.homeRatingImg, 20);
    sViewsWithIds.put(R.id.hom_avg_rating_lay, 21);
    sViewsWithIds.put(R.id.homeAvgText, 22);
    sViewsWithIds.put(R.id.homeAvgRatingLayout, 23);
    sViewsWithIds.put(R.id.homeAvgRatingImg, 24);
    sViewsWithIds.put(R.id.home_rating_lay, 25);
    sViewsWithIds.put(R.id.userProfileRating, 26);
    sViewsWithIds.put(R.id.hom_profile_img, 27);
    sViewsWithIds.put(R.id.first_time_layout, 28);
    sViewsWithIds.put(R.id.call_status_btn, 29);
    sViewsWithIds.put(R.id.flow1, 30);
    sViewsWithIds.put(R.id.interests_btn, 31);
    sViewsWithIds.put(R.id.exoPlayerView, 32);
    sViewsWithIds.put(R.id.video_progress_bar, 33);
    sViewsWithIds.put(R.id.video_btn, 34);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 slots means 34 table entries plus slot 0; adding a view ID to the table requires raising
    // this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast's index comes from the table: for example, call_status_btn maps to slot 29, so
    // bindings[29] is cast to ToggleButton for callStatusBtn. A wrong index throws
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ToggleButton) bindings[29]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[32]
        , (androidx.core.widget.NestedScrollView) bindings[28]
        , (in.re.wardingly.flowLayout.TagFlowLayout) bindings[30]
        , (in.re.wardingly.views.CustomFontTextView) bindings[17]
        , (in.re.wardingly.views.CustomFontTextView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (in.re.wardingly.views.CustomFontTextView) bindings[8]
        , (in.re.wardingly.views.CustomFontTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (in.re.wardingly.views.CustomFontTextView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (in.re.wardingly.views.CustomFontTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[19]
        , (in.re.wardingly.views.CircleImageView) bindings[27]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[9]
        , (in.re.wardingly.views.CustomFontTextView) bindings[21]
        , (in.re.wardingly.views.CustomFontTextView) bindings[18]
        , (in.re.wardingly.views.CustomFontButton) bindings[31]
        , (in.re.wardingly.views.CustomFontTextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (in.re.wardingly.views.CustomFontTextView) bindings[26]
        , (in.re.wardingly.views.CustomFontButton) bindings[34]
        , (android.widget.ProgressBar) bindings[33]
        );
    // Clears the tag the root carried during slot mapping; setRootTag then stores this binding on
    // the root view so the library can find it from that view later.
    this.activityMain.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind, so construction alone does not apply
    // anything synchronously.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because nothing here tracks which variable changed.
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so scheduling the rebind never holds the flag lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding observes no local fields that could change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work a rebind does here, after which hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

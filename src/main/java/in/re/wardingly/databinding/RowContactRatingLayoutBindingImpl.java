/*
 * Supplies the concrete contact rating row binding. The constructor maps the root and sixteen
 * children into a seventeen-slot array through sViewsWithIds, then hands each slot to the parent
 * constructor in that class's argument order. The rebind cycle only sets and clears a dirty flag,
 * because executeBindings assigns nothing to the views.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class RowContactRatingLayoutBindingImpl extends RowContactRatingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the layout's view order and slot 0 is the root. For example,
    // R.id.homAspRating maps to slot 7, which is passed first below because homAspRating is the
    // first view argument of the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reviewtUserImage, 1);
    sViewsWithIds.put(R.id.reviewUserName, 2);
    sViewsWithIds.put(R.id.ratingDesc, 3);
    sViewsWithIds.put(R.id.homeRatingLay, 4);
    sViewsWithIds.put(R.id.homAspText, 5);
    sViewsWithIds.put(R.id.homeAspRatingLayout, 6);
    sViewsWithIds.put(R.id.homAspRating, 7);
    sViewsWithIds.put(R.id.homeRatingProImg, 8);
    sViewsWithIds.put(R.id.homeproText, 9);
    sViewsWithIds.put(R.id.homeProRatingLayout, 10);
    sViewsWithIds.put(R.id.homeproRating, 11);
    sViewsWithIds.put(R.id.homeRatingImg, 12);
    sViewsWithIds.put(R.id.homeAvgText, 13);
    sViewsWithIds.put(R.id.homeAvgRatingLayout, 14);
    sViewsWithIds.put(R.id.homeAvgRating, 15);
    sViewsWithIds.put(R.id.homeAvgRatingImg, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowContactRatingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root plus the sixteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RowContactRatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered here to match the parent's alphabetical arguments: slot 7 goes to
    // homAspRating, 5 to homAspText, and so on down to slot 1 for reviewtUserImage.
    super(bindingComponent, root, 0
        , (in.re.wardingly.views.CustomFontTextView) bindings[7]
        , (in.re.wardingly.views.CustomFontTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (in.re.wardingly.views.CustomFontTextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (in.re.wardingly.views.CustomFontTextView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (in.re.wardingly.views.CustomFontTextView) bindings[11]
        , (in.re.wardingly.views.CustomFontTextView) bindings[9]
        , (in.re.wardingly.views.CustomFontTextView) bindings[3]
        , (in.re.wardingly.views.CustomFontTextView) bindings[2]
        , (in.re.wardingly.views.CircleImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on root for
    // DataBindingUtil.getBinding to find.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 as the single dirty marker, then asks the framework to schedule a rebind.
        mDirtyFlags = 0x1L;
    }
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
    // No observable fields are registered, so there is no change to react to and no rebind is
    // requested from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole rebind; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  /**
   * Overwritten with 0x1 by invalidateAll in the constructor body, which runs after this
   * initializer.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

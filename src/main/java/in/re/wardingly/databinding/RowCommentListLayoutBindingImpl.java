/*
 * Gives the comment row binding its concrete behaviour. The constructor collects the root and four
 * children through mapBindings into a five-slot array, and each slot is passed to the matching
 * field of the parent class. Its rebind cycle only tracks and clears a dirty flag, because
 * executeBindings writes nothing to the views.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class RowCommentListLayoutBindingImpl extends RowCommentListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, read back
    // as mboundView0. For example, R.id.comment maps to slot 3, which becomes the comment field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentUserImage, 1);
    sViewsWithIds.put(R.id.commentUserName, 2);
    sViewsWithIds.put(R.id.comment, 3);
    sViewsWithIds.put(R.id.commentTime, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowCommentListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowCommentListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, so onFieldChange never receives a call to act on.
    super(bindingComponent, root, 0
        , (in.re.wardingly.views.CustomFontTextView) bindings[3]
        , (in.re.wardingly.views.CustomFontTextView) bindings[4]
        , (in.re.wardingly.views.CircleImageView) bindings[1]
        , (in.re.wardingly.views.CustomFontTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so
    // DataBindingUtil.getBinding(root) can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any non-zero value makes hasPendingBindings report true until
        // executeBindings resets it.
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
    // Accepts any id and value, keeps neither, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the dirty flags; no view is changed during a rebind.
      mDirtyFlags = 0;
    }
  }
  /**
   * The field initializer runs after the super constructor returns, so the invalidateAll call in
   * the constructor body replaces this all-ones value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

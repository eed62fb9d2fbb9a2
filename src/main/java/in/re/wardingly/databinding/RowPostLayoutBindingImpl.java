/*
 * Connects the post row layout to its abstract binding. sViewsWithIds assigns sixteen view IDs to
 * slots 1–16. mapBindings collects them from the root into a seventeen-slot array, with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into the superclass
 * parameter it belongs to. No variables or observed fields exist, so the single dirty bit set by
 * invalidateAll and cleared by executeBindings is the binding's only state.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.re.wardingly.R;

public class RowPostLayoutBindingImpl extends RowPostLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indices read back in the constructor below. For example,
        // postTitle is slot 1, rowPostDateWrapper is slot 8 and viewMoreOnPost is slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postTitle, 1);
        sViewsWithIds.put(R.id.postTimeViews, 2);
        sViewsWithIds.put(R.id.postImagLayout, 3);
        sViewsWithIds.put(R.id.postImage1, 4);
        sViewsWithIds.put(R.id.postImage2, 5);
        sViewsWithIds.put(R.id.postImage3, 6);
        sViewsWithIds.put(R.id.postImage4, 7);
        sViewsWithIds.put(R.id.rowPostDateWrapper, 8);
        sViewsWithIds.put(R.id.postDay, 9);
        sViewsWithIds.put(R.id.postDate, 10);
        sViewsWithIds.put(R.id.postMonth, 11);
        sViewsWithIds.put(R.id.postLikeCommentLay, 12);
        sViewsWithIds.put(R.id.postLikeCount, 13);
        sViewsWithIds.put(R.id.postCommentCount, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.viewMoreOnPost, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the highest slot (16) plus one for the root in slot 0. Any new ID added
        // to the table must raise this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. postCommentCount comes
        // first from slot 14, then postDate from 10 and postDay from 9, and postTitle comes from
        // slot 1 near the end. Since many arguments are CustomFontTextView, a wrong index would
        // bind the wrong text view with no error.
        super(bindingComponent, root, 0
            , (in.re.wardingly.views.CustomFontTextView) bindings[14]
            , (in.re.wardingly.views.CustomFontTextView) bindings[10]
            , (in.re.wardingly.views.CustomFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[4]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[5]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[6]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (in.re.wardingly.views.CustomFontTextView) bindings[13]
            , (in.re.wardingly.views.CustomFontTextView) bindings[11]
            , (in.re.wardingly.views.CustomFontTextView) bindings[2]
            , (in.re.wardingly.views.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (in.re.wardingly.views.CustomImageView) bindings[16]
            );
        // Slot 0 is always the root passed to mapBindings, so this cast requires the layout's root
        // element to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first bind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and variable alike and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into the views, so executing the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

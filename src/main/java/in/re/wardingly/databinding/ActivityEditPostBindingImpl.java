/*
 * Wires the edit-post screen layout to its binding without any data variables. The public
 * constructor has mapBindings walk the view tree into a 15-slot array, using sViewsWithIds to
 * place each known view. The private constructor hands slots 1 to 14 to the superclass and keeps
 * slot 0 as the root container. It then calls invalidateAll, which sets a dirty flag and schedules
 * a rebind. Because the layout has no variables or observable fields, executeBindings only clears
 * that flag again.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class ActivityEditPostBindingImpl extends ActivityEditPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array that mapBindings fills with that view; slot
     * 0 is not listed because it always holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(2131363143, 2);
        sViewsWithIds.put(R.id.back_btnImage, 3);
        sViewsWithIds.put(R.id.invBackBtnText, 4);
        sViewsWithIds.put(R.id.titleToolbar, 5);
        sViewsWithIds.put(R.id.activityTabLayout, 6);
        sViewsWithIds.put(R.id.postTitle, 7);
        sViewsWithIds.put(R.id.postDesc, 8);
        sViewsWithIds.put(R.id.editPostNoFileChosenText, 9);
        sViewsWithIds.put(R.id.postSubmitBtn, 10);
        sViewsWithIds.put(R.id.postUploadBtn, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.postImageRecyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the 14 table entries plus slot 0 for the root, so adding a view to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // parameter order, not slot order (slot 6 comes first), and each slot must hold the cast
        // type or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (in.re.wardingly.views.CustomFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (in.re.wardingly.views.CustomFontButton) bindings[10]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (in.re.wardingly.views.CustomFontTextView) bindings[12]
            , (in.re.wardingly.views.CustomFontTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag once mapping is done, so the tag no longer carries
        // layout data.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The dirty field starts with every bit set, and this narrows it to the single bit 0x1 and
        // asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written only under this instance's lock, here and in
        // hasPendingBindings and executeBindings, so a rebind running elsewhere sees a consistent
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings resets the flags to 0 this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass consists only of resetting
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

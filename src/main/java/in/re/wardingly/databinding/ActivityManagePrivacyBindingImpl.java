/*
 * Concrete binding for activity_manage_privacy. One pass over the view tree places each tagged
 * view in an array slot, and the slots are passed to ActivityManagePrivacyBinding's constructor in
 * its parameter order. The included toolbar is bound through LayoutToolbarBinding from its slot.
 * With no variables or observed fields, the dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, all under the
 * instance lock.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class ActivityManagePrivacyBindingImpl extends ActivityManagePrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 13 are fixed here, with 0 reserved for the root; they follow a
        // different order from the constructor, so the casts below pick slots by number.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.homSearchEditText, 3);
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.contactListRecycler, 5);
        sViewsWithIds.put(R.id.noDataFund, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.globalprivatepublicIcon, 8);
        sViewsWithIds.put(R.id.globalPublicPrivateText, 9);
        sViewsWithIds.put(R.id.setPrivatePublicBtn, 10);
        sViewsWithIds.put(R.id.contactView, 11);
        sViewsWithIds.put(R.id.toggleBtnDesc, 12);
        sViewsWithIds.put(R.id.toggleBtnDescDetail, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagePrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped ids. For example, searchBtn is put at slot 4
        // and passed as the eighth view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManagePrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped with LayoutToolbarBinding.bind only when mapBindings found a
        // view there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[11]
            , (in.re.wardingly.views.CustomFontTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (in.re.wardingly.views.CustomFontEdittext) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Switch) bindings[10]
            , (in.re.wardingly.views.CustomFontTextView) bindings[12]
            , (in.re.wardingly.views.CustomFontTextView) bindings[13]
            , bindings[1] != null ? in.re.wardingly.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding for later lookup, then invalidateAll schedules the first
        // bind pass, which has nothing to apply.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending; only bit 0 is ever set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables to store, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

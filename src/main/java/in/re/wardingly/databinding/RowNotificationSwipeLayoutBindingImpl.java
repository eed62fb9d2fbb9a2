/*
 * Connects the swipeable notification row layout to its abstract binding. sViewsWithIds assigns
 * six view IDs to slots 1–6. mapBindings fills a seven-slot array from the root, and the private
 * constructor casts each slot into the matching superclass field, keeping the root
 * ConstraintLayout from slot 0. No variables are bound, so the dirty flag only tracks a pending
 * rebind between invalidateAll and executeBindings.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.re.wardingly.R;

public class RowNotificationSwipeLayoutBindingImpl extends RowNotificationSwipeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide each view's index in bindings[]. homUserDetailCard goes to 1,
        // notiUserProfile to 2, notificationUserName to 3, notificationMsg to 4, notiGoingBtn to 5
        // and notiNotGoingBtn to 6.
        sViewsWithIds.put(R.id.homUserDetailCard, 1);
        sViewsWithIds.put(R.id.notiUserProfile, 2);
        sViewsWithIds.put(R.id.notificationUserName, 3);
        sViewsWithIds.put(R.id.notificationMsg, 4);
        sViewsWithIds.put(R.id.notiGoingBtn, 5);
        sViewsWithIds.put(R.id.notiNotGoingBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNotificationSwipeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the six mapped IDs plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNotificationSwipeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: card from slot 1, notiGoingBtn from 5,
        // notiNotGoingBtn from 6, notiUserProfile from 2, notificationMsg from 4,
        // notificationUserName from 3. Passing the two button slots in the wrong order would swap
        // the buttons without any error.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (in.re.wardingly.views.CustomFontButton) bindings[5]
            , (in.re.wardingly.views.CustomFontButton) bindings[6]
            , (in.re.wardingly.views.CircleImageView) bindings[2]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first bind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the notification row layout to its binding base class. The static ID table assigns four
 * view IDs to array slots 1–4. mapBindings fills a five-slot array from the inflated root, with
 * the root itself in slot 0. The private constructor then casts the slots into the superclass
 * fields. No variables or observed fields are handled, so the dirty flag only records whether a
 * rebind is still pending.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.re.wardingly.R;

public class RowNotificationLayoutBindingImpl extends RowNotificationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationImage, 1);
        sViewsWithIds.put(R.id.notificationUserName, 2);
        sViewsWithIds.put(R.id.notificationDesc, 3);
        sViewsWithIds.put(R.id.notificationTime, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot in sViewsWithIds (4), to leave room for
        // the root in slot 0. Adding an ID to the table means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 3
        // is passed first. Swapping two of the CustomFontTextView slots would still compile and
        // run, but it would attach the wrong views to the fields.
        super(bindingComponent, root, 0
            , (in.re.wardingly.views.CustomFontTextView) bindings[3]
            , (in.re.wardingly.views.CircleImageView) bindings[1]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value, since one flag covers the
                // whole layout.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to copy into the views, executing the bindings only clears the flag.
            // After that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

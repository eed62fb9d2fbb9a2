/*
 * Concrete binding for activity_share_post with no variables and no observed fields: it only
 * locates views and tracks whether a binding pass is pending. The public constructor calls
 * mapBindings, which fills a 21-slot array from sViewsWithIds, with slot 0 for the root ScrollView
 * and slots 1 to 20 for the listed ids. The private constructor then casts those slots into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.re.wardingly.R;

public class ActivitySharePostBindingImpl extends ActivitySharePostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes the private constructor reads; for example, back_btnImage goes to slot 3, which
        // becomes backBtnImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.setBackBtn, 2);
        sViewsWithIds.put(R.id.back_btnImage, 3);
        sViewsWithIds.put(R.id.invBackBtnText, 4);
        sViewsWithIds.put(R.id.titleToolbar, 5);
        sViewsWithIds.put(R.id.postUserImage, 6);
        sViewsWithIds.put(R.id.postUserName, 7);
        sViewsWithIds.put(R.id.reportPostOnShare, 8);
        sViewsWithIds.put(R.id.postLine, 9);
        sViewsWithIds.put(R.id.postTime, 10);
        sViewsWithIds.put(R.id.postView, 11);
        sViewsWithIds.put(R.id.mometnDesc, 12);
        sViewsWithIds.put(R.id.sharePostRecyclerView, 13);
        sViewsWithIds.put(R.id.postLikeCommentLay, 14);
        sViewsWithIds.put(R.id.momeLikeCount, 15);
        sViewsWithIds.put(R.id.momeCommentCount, 16);
        sViewsWithIds.put(R.id.postLikeComment, 17);
        sViewsWithIds.put(R.id.postLike, 18);
        sViewsWithIds.put(R.id.postComment, 19);
        sViewsWithIds.put(R.id.postShare, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySharePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySharePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomFontTextView) bindings[16]
            , (in.re.wardingly.views.CustomFontTextView) bindings[15]
            , (in.re.wardingly.views.CustomFontTextView) bindings[12]
            , (in.re.wardingly.views.CustomFontTextView) bindings[19]
            , (in.re.wardingly.views.CustomFontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (in.re.wardingly.views.CustomFontTextView) bindings[20]
            , (in.re.wardingly.views.CustomFontTextView) bindings[10]
            , (in.re.wardingly.views.CircleImageView) bindings[6]
            , (in.re.wardingly.views.CustomFontTextView) bindings[7]
            , (in.re.wardingly.views.CustomFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (in.re.wardingly.views.CustomFontTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Marks a pass as pending and schedules it. With no variables, the pass only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The initial all-ones value and this value of 1 both read as
                // nonzero, so either state counts as pending.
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
            // Clearing the flag under the lock pairs with hasPendingBindings, which then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

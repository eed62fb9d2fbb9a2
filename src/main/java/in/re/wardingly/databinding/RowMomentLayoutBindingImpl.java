/*
 * Concrete binding for row_moment_layout that declares no variables and observes no fields. The
 * constructor asks mapBindings to walk the root's tree into a 27-slot array, with sViewsWithIds
 * placing each view that has an id at a fixed index. It then hands those views to the parent
 * constructor and schedules a rebind. executeBindings only clears the dirty flag, so a rebind
 * writes nothing into the views.
 */
package in.re.wardingly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class RowMomentLayoutBindingImpl extends RowMomentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and the ids fill slots 1 to 26, which is why
        // mapBindings is asked for 27 slots. A further view with an id would need a new index and
        // a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.momentUserImage, 1);
        sViewsWithIds.put(R.id.momentUserName, 2);
        sViewsWithIds.put(R.id.momentLine, 3);
        sViewsWithIds.put(R.id.momentTime, 4);
        sViewsWithIds.put(R.id.momentView, 5);
        sViewsWithIds.put(R.id.mometnDesc, 6);
        sViewsWithIds.put(R.id.ImageLayout, 7);
        sViewsWithIds.put(R.id.momentImage1Layout, 8);
        sViewsWithIds.put(R.id.momentImage1, 9);
        // This id contains an underscore but still lands in the field momentImage1Playbutton,
        // through slot 10 in the constructor below.
        sViewsWithIds.put(R.id.momentImage1_playbutton, 10);
        sViewsWithIds.put(R.id.layoutMomentImage2, 11);
        sViewsWithIds.put(R.id.momentImage2, 12);
        sViewsWithIds.put(R.id.momentImage2_playbutton, 13);
        sViewsWithIds.put(R.id.image3Layout, 14);
        sViewsWithIds.put(R.id.momentImage3, 15);
        sViewsWithIds.put(R.id.momentImage3_playbutton, 16);
        sViewsWithIds.put(R.id.viewMoreImage, 17);
        sViewsWithIds.put(R.id.countMoreImage, 18);
        sViewsWithIds.put(R.id.momentLikeCommentLay, 19);
        sViewsWithIds.put(R.id.momeLikeCount, 20);
        sViewsWithIds.put(R.id.momeCommentCount, 21);
        sViewsWithIds.put(R.id.momentLikeComment, 22);
        sViewsWithIds.put(R.id.momentLike, 23);
        sViewsWithIds.put(R.id.momentComment, 24);
        sViewsWithIds.put(R.id.momentShare, 25);
        sViewsWithIds.put(R.id.reportPost, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMomentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RowMomentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 7 goes
        // first as ImageLayout and slot 18 second as countMoreImage. Each cast throws
        // ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (in.re.wardingly.views.CustomFontTextView) bindings[21]
            , (in.re.wardingly.views.CustomFontTextView) bindings[20]
            , (in.re.wardingly.views.CustomFontTextView) bindings[24]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (in.re.wardingly.views.CustomRoundRectCornerImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (in.re.wardingly.views.CustomFontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (in.re.wardingly.views.CustomFontTextView) bindings[25]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CircleImageView) bindings[1]
            , (in.re.wardingly.views.CustomFontTextView) bindings[2]
            , (in.re.wardingly.views.CustomFontTextView) bindings[5]
            , (in.re.wardingly.views.CustomFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, then setRootTag attaches this binding to the root view
        // so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the binding dirty. requestRebind schedules executeBindings,
                // which resets the flag to 0, so hasPendingBindings stays true until then.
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

    /**
     * No observed fields exist, since the count passed up is 0, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields. Any id and value gets true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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

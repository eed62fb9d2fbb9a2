/*
 * Concrete binding for the top-scorer row, holding no bound variables or expressions. A static
 * table maps each view id to a slot, and mapBindings walks the inflated tree once to fill a
 * 23-slot array: the root sits in slot 0 and the 22 id'd views in slots 1 to 22. The private
 * constructor casts each slot to the field type the abstract parent expects. A dirty-flag long
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class RowTopScorerBindingImpl extends RowTopScorerBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; each slot is then read by the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root ConstraintLayout, which mapBindings
        // places without a table entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homUserDetailCard, 1);
        sViewsWithIds.put(R.id.topScorerDetailLay, 2);
        sViewsWithIds.put(R.id.topScorerProfileImg, 3);
        sViewsWithIds.put(R.id.topScorerName, 4);
        sViewsWithIds.put(R.id.homProfilebadge, 5);
        sViewsWithIds.put(R.id.topScorerText, 6);
        sViewsWithIds.put(R.id.topScorerRatingLay, 7);
        sViewsWithIds.put(R.id.topScorerAspText, 8);
        sViewsWithIds.put(R.id.homeAspRatingLayout, 9);
        sViewsWithIds.put(R.id.topScorerAspRating, 10);
        sViewsWithIds.put(R.id.topScorerRatingProImg, 11);
        sViewsWithIds.put(R.id.topScorerproText, 12);
        sViewsWithIds.put(R.id.homeProRatingLayout, 13);
        sViewsWithIds.put(R.id.topScorerproRating, 14);
        sViewsWithIds.put(R.id.topScorerRatingImg, 15);
        sViewsWithIds.put(R.id.homeAvgText, 16);
        sViewsWithIds.put(R.id.homeAvgRatingLayout, 17);
        sViewsWithIds.put(R.id.topScorerAvgRating, 18);
        sViewsWithIds.put(R.id.topScorerAvgRatingImg, 19);
        sViewsWithIds.put(R.id.ScorerCongoBtn, 20);
        sViewsWithIds.put(R.id.overAllRatingBar, 21);
        sViewsWithIds.put(R.id.topScorerOverAllRating, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowTopScorerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 table entries; the array must be at least that long or
        // the reads below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RowTopScorerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields; each cast must match the table, for example
        // slot 20 holds ScorerCongoBtn and slot 5 holds homProfilebadge.
        super(bindingComponent, root, 0
            , (in.re.wardingly.views.CustomFontButton) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (in.re.wardingly.views.CustomFontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[21]
            , (in.re.wardingly.views.CustomFontTextView) bindings[10]
            , (in.re.wardingly.views.CustomFontTextView) bindings[8]
            , (in.re.wardingly.views.CustomFontTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomFontTextView) bindings[22]
            , (in.re.wardingly.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (in.re.wardingly.views.CustomFontTextView) bindings[6]
            , (in.re.wardingly.views.CustomFontTextView) bindings[14]
            , (in.re.wardingly.views.CustomFontTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root by inflation so it is not processed again.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the flags can be read and written from more than one thread, while
        // the binding pass itself runs on the UI thread.
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables; 1 is enough to mark
                // a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; with no expressions, no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_provide_rating. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and collect views into a 34-slot array,
 * indexed by the slot numbers in sViewsWithIds, with the root at slot 0. The private constructor
 * then casts each slot into the matching field of the parent class. No data is bound to these
 * views, so the dirty-flag methods only track whether the rebind requested at construction has run
 * yet.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

public class ActivityProvideRatingBindingImpl extends ActivityProvideRatingBinding  {

    /**
     * Null because the toolbar include is reached through its slot in sViewsWithIds and bound
     * separately, not through an IncludedLayouts table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots run from 1 to 33, so with the
        // root at slot 0 the array needs 34 entries, which is the count passed to mapBindings. For
        // example, R.id.toolbarLayout maps to 1, and bindings[1] is later wrapped in
        // LayoutToolbarBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.scrollViewProRatingLayout, 2);
        sViewsWithIds.put(R.id.proRatingLayout, 3);
        sViewsWithIds.put(R.id.submitRatingUserName, 4);
        sViewsWithIds.put(R.id.Noncontact_invite, 5);
        sViewsWithIds.put(R.id.submitRatingDesc, 6);
        sViewsWithIds.put(R.id.overRatingRatingCardLayout, 7);
        sViewsWithIds.put(R.id.overAllRatingText, 8);
        sViewsWithIds.put(R.id.overAllRatingBar, 9);
        sViewsWithIds.put(R.id.profileRatingLayout, 10);
        sViewsWithIds.put(R.id.conAspProfileText, 11);
        sViewsWithIds.put(R.id.conAspProfileText_desc, 12);
        sViewsWithIds.put(R.id.AspRatingRatingBar, 13);
        sViewsWithIds.put(R.id.promisingRatingLayout, 14);
        sViewsWithIds.put(R.id.conPromProfileText, 15);
        sViewsWithIds.put(R.id.conPromProfileText_desc, 16);
        sViewsWithIds.put(R.id.promisingRatingBar, 17);
        sViewsWithIds.put(R.id.AvgRatingLayout, 18);
        sViewsWithIds.put(R.id.conAvgProfileText, 19);
        sViewsWithIds.put(R.id.conAvgProfileText_desc, 20);
        sViewsWithIds.put(R.id.avgRatingBar, 21);
        sViewsWithIds.put(R.id.RatingCommentBox, 22);
        sViewsWithIds.put(R.id.conProSubmitBtn, 23);
        sViewsWithIds.put(R.id.ratedText, 24);
        sViewsWithIds.put(R.id.alreadyRatingText, 25);
        sViewsWithIds.put(R.id.ratingRequestLayout, 26);
        sViewsWithIds.put(R.id.cardView2, 27);
        sViewsWithIds.put(R.id.proThanksTitle1, 28);
        sViewsWithIds.put(R.id.proThanksTitle2, 29);
        sViewsWithIds.put(R.id.proThanksTitle3, 30);
        sViewsWithIds.put(R.id.proThanksTitle4, 31);
        sViewsWithIds.put(R.id.thanksDoneBtn, 32);
        sViewsWithIds.put(R.id.sentRatingReqeustImage, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L so that every bit reads as dirty. The constructor's invalidateAll narrows it
     * to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityProvideRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProvideRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as nothing here is observed. Each cast must match the
        // view type at that slot in the layout, or a ClassCastException is thrown, and the
        // argument order must match the parent constructor. The toolbar slot is wrapped in a
        // nested binding only when a view was found there.
        super(bindingComponent, root, 0
            , (ScaleRatingBar) bindings[13]
            , (CardView) bindings[18]
            , (CustomFontButton) bindings[5]
            , (CustomTextInputEditText) bindings[22]
            , (TextView) bindings[25]
            , (ScaleRatingBar) bindings[21]
            , (CardView) bindings[27]
            , (CustomFontTextView) bindings[11]
            , (CustomFontTextView) bindings[12]
            , (CustomFontTextView) bindings[19]
            , (CustomFontTextView) bindings[20]
            , (CustomFontButton) bindings[23]
            , (CustomFontTextView) bindings[15]
            , (CustomFontTextView) bindings[16]
            , (ScaleRatingBar) bindings[9]
            , (CustomFontTextView) bindings[8]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (CustomFontTextView) bindings[28]
            , (TextView) bindings[29]
            , (CustomFontTextView) bindings[30]
            , (CustomFontTextView) bindings[31]
            , (CardView) bindings[10]
            , (ScaleRatingBar) bindings[17]
            , (CardView) bindings[14]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[26]
            , (ScrollView) bindings[2]
            , (CircleImageView) bindings[33]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[4]
            , (CustomFontButton) bindings[32]
            , bindings[1] != null ? LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Slot 0 holds the layout's top ConstraintLayout, which has no field of its own. Its tag
        // is cleared before setRootTag records this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so a flag set here cannot
        // be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still due.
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
        // Returns false for every field, because no observable fields are registered (the local
        // field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
}

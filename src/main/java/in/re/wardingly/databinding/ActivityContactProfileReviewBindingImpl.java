/*
 * Concrete binding for the contact profile review layout: it finds the layout's views and passes
 * them to the abstract parent, which stores them in public fields. A static table maps each view
 * id to a slot number. The public constructor has mapBindings walk the inflated tree and fill a
 * 58-slot array, with slot 0 for the root and slots 1 to 57 for the views with ids, and the
 * private constructor casts each slot into the parent constructor. The layout declares no
 * variables or observables, so dirty-flag tracking is reduced to one bit: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it.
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

public class ActivityContactProfileReviewBindingImpl extends ActivityContactProfileReviewBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; filled once in the static block
     * and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view. For example
        // R.id.tabLayout maps to 38, so bindings[38] becomes the tabLayout field through the cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.scrollableLayout, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.setBackBtn, 5);
        sViewsWithIds.put(R.id.back_btnImage, 6);
        sViewsWithIds.put(R.id.conProReviewBackBtnText, 7);
        sViewsWithIds.put(R.id.conProRevNotification, 8);
        sViewsWithIds.put(R.id.notificationCount, 9);
        sViewsWithIds.put(R.id.homUserDetailCard, 10);
        sViewsWithIds.put(R.id.homUserDetailLay, 11);
        sViewsWithIds.put(R.id.homWelcomemsg, 12);
        sViewsWithIds.put(R.id.homeProfileImg, 13);
        sViewsWithIds.put(R.id.homUserName, 14);
        sViewsWithIds.put(R.id.homUserLevel, 15);
        sViewsWithIds.put(R.id.conProRating, 16);
        sViewsWithIds.put(R.id.homeRatingLay, 17);
        sViewsWithIds.put(R.id.homAspText, 18);
        sViewsWithIds.put(R.id.homeAspRatingLayout, 19);
        sViewsWithIds.put(R.id.homAspRating, 20);
        sViewsWithIds.put(R.id.homeRatingProImg, 21);
        sViewsWithIds.put(R.id.homeproText, 22);
        sViewsWithIds.put(R.id.homeProRatingLayout, 23);
        sViewsWithIds.put(R.id.homeproRating, 24);
        sViewsWithIds.put(R.id.homeRatingImg, 25);
        sViewsWithIds.put(R.id.homeAvgText, 26);
        sViewsWithIds.put(R.id.homeAvgRatingLayout, 27);
        sViewsWithIds.put(R.id.homeAvgRating, 28);
        sViewsWithIds.put(R.id.homeAvgRatingImg, 29);
        sViewsWithIds.put(R.id.conRatingDec, 30);
        sViewsWithIds.put(R.id.conRatingBtnLayout, 31);
        sViewsWithIds.put(R.id.conProvideRating, 32);
        sViewsWithIds.put(R.id.conRatingRequest, 33);
        sViewsWithIds.put(R.id.topScorerCount, 34);
        sViewsWithIds.put(R.id.tabCountLayout, 35);
        sViewsWithIds.put(R.id.postCount, 36);
        sViewsWithIds.put(R.id.reviewsCount, 37);
        sViewsWithIds.put(R.id.tabLayout, 38);
        sViewsWithIds.put(R.id.activityTabLayout, 39);
        sViewsWithIds.put(R.id.postRecyclerView, 40);
        sViewsWithIds.put(R.id.reviewRecyclerView, 41);
        sViewsWithIds.put(R.id.privateAccontLayout, 42);
        sViewsWithIds.put(R.id.toolbarLayout2, 43);
        sViewsWithIds.put(R.id.setBackBtn2, 44);
        sViewsWithIds.put(R.id.back_btnImage2, 45);
        sViewsWithIds.put(R.id.conProReviewBackBtnText2, 46);
        sViewsWithIds.put(R.id.conProRevNotification2, 47);
        sViewsWithIds.put(R.id.notificationCount2, 48);
        sViewsWithIds.put(R.id.homUserDetailCard2, 49);
        sViewsWithIds.put(R.id.contactUserDetailLayout, 50);
        sViewsWithIds.put(R.id.conWelcomemsg, 51);
        sViewsWithIds.put(R.id.conProfileImg, 52);
        sViewsWithIds.put(R.id.conUserName, 53);
        sViewsWithIds.put(R.id.conPrivateAccImg, 54);
        sViewsWithIds.put(R.id.conPriAccTitle, 55);
        sViewsWithIds.put(R.id.conPrivateAccDesc, 56);
        // This is the last slot, 57; together with the root in slot 0 that gives the array length
        // 58 passed to mapBindings.
        sViewsWithIds.put(R.id.requstToAccessBtn, 57);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an Object array of length 58 filled from sViewsWithIds. It is computed
     * inside the this(...) call because Java allows no statement before a constructor call, so the
     * array is built once and then shared by all the casts.
     */
    public ActivityContactProfileReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityContactProfileReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout has no observable variables to listen to. The casts
        // follow the parent's parameter order rather than slot order, so the second argument is
        // bindings[39], the activityTabLayout slot. If a slot's view is not of the cast type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (in.re.wardingly.views.CustomFontTextView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (in.re.wardingly.views.CustomFontTextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[47]
            , (in.re.wardingly.views.CustomFontTextView) bindings[7]
            , (in.re.wardingly.views.CustomFontTextView) bindings[46]
            , (in.re.wardingly.views.CircleImageView) bindings[52]
            , (in.re.wardingly.views.CustomFontButton) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (in.re.wardingly.views.CustomFontTextView) bindings[30]
            , (in.re.wardingly.views.CustomFontButton) bindings[33]
            , (in.re.wardingly.views.CustomFontTextView) bindings[53]
            , (in.re.wardingly.views.CustomFontTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (in.re.wardingly.views.CustomFontTextView) bindings[20]
            , (in.re.wardingly.views.CustomFontTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (in.re.wardingly.views.CustomFontTextView) bindings[15]
            , (in.re.wardingly.views.CustomFontTextView) bindings[14]
            , (in.re.wardingly.views.CustomFontTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (in.re.wardingly.views.CustomFontTextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (in.re.wardingly.views.CustomFontTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (in.re.wardingly.views.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (in.re.wardingly.views.CustomFontTextView) bindings[24]
            , (in.re.wardingly.views.CustomFontTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (in.re.wardingly.views.CustomFontTextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.Button) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (in.re.wardingly.views.CustomFontTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (in.re.wardingly.views.CustomImageView) bindings[34]
            );
        // Slot 0 holds the root. It is not in sViewsWithIds, so it is kept only in this private
        // field and not exposed as a public one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, so the view's tag no longer holds a value from the
        // layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that later binding lookups for the same root
        // can find it.
        setRootTag(root);
        // Marks everything dirty so that a first executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, because invalidateAll,
        // hasPendingBindings and executeBindings may run on different threads.
        synchronized(this) {
                // With no variables there is only one meaning for a dirty bit, "rebind all", so
                // bit 0x1 is enough. The field's starting value of -1L is also nonzero, so a
                // binding counts as pending before this first call.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding schedules the pending executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due; the value stays nonzero until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored for any variableId or value; the
        // method returns true whatever it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the parent is 0), so a change
        // notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a pass only clears the dirty flags;
        // after it, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

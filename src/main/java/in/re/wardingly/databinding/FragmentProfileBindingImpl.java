/*
 * Binds a profile screen layout whose root is a LinearLayout and which declares no variables and
 * no observable fields, so its only work is locating views. The static table gives each identified
 * view a slot in a 31-entry array, and mapBindings fills that array from the view tree. The
 * private constructor then casts those slots to their widget types and hands them to the
 * superclass. Dirty flags, guarded by this object's monitor, record whether a rebind is pending:
 * the constructor sets them through invalidateAll, and executeBindings clears them without
 * touching any view.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves nothing through include tags.
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids map to slots 1 through 30; the 31 passed to
        // mapBindings below is this highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_time_layout, 1);
        sViewsWithIds.put(com.google.android.material.R.id.parent, 2);
        sViewsWithIds.put(R.id.user_profile_phone, 3);
        sViewsWithIds.put(R.id.settingButton, 4);
        sViewsWithIds.put(R.id.picture_frame, 5);
        sViewsWithIds.put(R.id.profileImageBio, 6);
        sViewsWithIds.put(R.id.changeImgBtn, 7);
        sViewsWithIds.put(2131362456, 8);
        sViewsWithIds.put(R.id.user_profile_bio, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.btnBusinessCard, 11);
        sViewsWithIds.put(R.id.video_parent, 12);
        sViewsWithIds.put(R.id.cardViewPlayer, 13);
        sViewsWithIds.put(R.id.demo_web_video, 14);
        sViewsWithIds.put(R.id.profile_verified_video, 15);
        sViewsWithIds.put(R.id.profile_text, 16);
        sViewsWithIds.put(R.id.rating_parent, 17);
        sViewsWithIds.put(R.id.ratingContainer, 18);
        sViewsWithIds.put(R.id.ratingCount, 19);
        sViewsWithIds.put(R.id.overallRating, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.professional, 22);
        sViewsWithIds.put(R.id.professionalReedback, 23);
        sViewsWithIds.put(R.id.social, 24);
        sViewsWithIds.put(R.id.socalReedback, 25);
        sViewsWithIds.put(R.id.credit, 26);
        sViewsWithIds.put(R.id.creditCount, 27);
        sViewsWithIds.put(R.id.myinterest, 28);
        sViewsWithIds.put(R.id.editInterest, 29);
        sViewsWithIds.put(R.id.interest_flowlayout, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the slots in the table
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // first argument, bindings[11], is the view mapped from btnBusinessCard, and the last,
        // bindings[21], is the plain View mapped from R.id.view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (CardView) bindings[13]
            , (ImageButton) bindings[7]
            , (TextView) bindings[26]
            , (ScaleRatingBar) bindings[27]
            , (EditText) bindings[10]
            , (TextView) bindings[29]
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TagFlowLayout) bindings[30]
            , (CustomFontTextView) bindings[9]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[22]
            , (ScaleRatingBar) bindings[23]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[19]
            , (ImageView) bindings[4]
            , (TextView) bindings[24]
            , (ScaleRatingBar) bindings[25]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[12]
            , (PlayerView) bindings[14]
            , (View) bindings[21]
            );
        // Slot 0 is the root LinearLayout itself, which has no entry in the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Sets flag 0 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so a full invalidation is that single bit. requestRebind
                // is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step: there are no expressions to evaluate,
            // so the views keep whatever the layout inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

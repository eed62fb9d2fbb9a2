/*
 * Fills the settings binding from an inflated activity_setting view tree. The static table gives
 * each view with an id its slot, and the public constructor has mapBindings collect the root and
 * those 45 views into a 46-slot array. The private constructor casts each slot to its field's type
 * and passes it up in the superclass's parameter order. The included toolbar in slot 1 is wrapped
 * in its own LayoutToolbarBinding. With no variables or observed fields, rebinding comes down to
 * setting and clearing one dirty-flag word under the binding's lock.
 */
package in.re.wardingly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids count from 1; renumbering one here also means
        // changing the index the private constructor reads for it.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.settUserEditProfileImg, 2);
        sViewsWithIds.put(R.id.setCardLayout, 3);
        sViewsWithIds.put(R.id.SetPriAccText, 4);
        sViewsWithIds.put(R.id.setPriAccIcon, 5);
        sViewsWithIds.put(R.id.SetPriAccText2, 6);
        sViewsWithIds.put(R.id.managePrivacyBtn, 7);
        sViewsWithIds.put(R.id.contactView2, 8);
        sViewsWithIds.put(R.id.setgenderIcon, 9);
        sViewsWithIds.put(R.id.setGender, 10);
        sViewsWithIds.put(R.id.setGenderText, 11);
        sViewsWithIds.put(R.id.setUserIcon, 12);
        sViewsWithIds.put(R.id.setUserName, 13);
        sViewsWithIds.put(R.id.setUserText, 14);
        sViewsWithIds.put(R.id.setUserLastNameIcon, 15);
        sViewsWithIds.put(R.id.setUserLastName, 16);
        sViewsWithIds.put(R.id.setUserLastNameText, 17);
        sViewsWithIds.put(R.id.setPhoneNumberIcon, 18);
        sViewsWithIds.put(R.id.setPhoneNumber, 19);
        sViewsWithIds.put(R.id.setPhoneNumberText, 20);
        sViewsWithIds.put(R.id.setEmailIcon, 21);
        sViewsWithIds.put(R.id.setEmail, 22);
        sViewsWithIds.put(R.id.setEmailText, 23);
        sViewsWithIds.put(R.id.setAboutIcon, 24);
        sViewsWithIds.put(R.id.setAboutStatus, 25);
        sViewsWithIds.put(R.id.setAboutText, 26);
        sViewsWithIds.put(R.id.setLocationIcon, 27);
        sViewsWithIds.put(R.id.setLocation, 28);
        sViewsWithIds.put(R.id.setLocationText, 29);
        sViewsWithIds.put(R.id.setworkingIcon, 30);
        sViewsWithIds.put(R.id.setWorkingField, 31);
        sViewsWithIds.put(R.id.setWorkingText, 32);
        sViewsWithIds.put(R.id.privPoliCardLayout, 33);
        sViewsWithIds.put(R.id.privacypolicyLayout, 34);
        sViewsWithIds.put(R.id.setPrivacyPolIcon, 35);
        sViewsWithIds.put(R.id.setPriPolText, 36);
        sViewsWithIds.put(R.id.setpriPolRightArrow, 37);
        sViewsWithIds.put(R.id.termConditionLayout, 38);
        sViewsWithIds.put(R.id.setTermCondIcon, 39);
        sViewsWithIds.put(R.id.setTermCondText, 40);
        sViewsWithIds.put(R.id.setTermCondRightArrow, 41);
        sViewsWithIds.put(R.id.setProfileEditIcon, 42);
        sViewsWithIds.put(R.id.btnsLL, 43);
        sViewsWithIds.put(R.id.updateBtn, 44);
        sViewsWithIds.put(R.id.setSignOutBtn, 45);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the root plus the 45 ids in the table, so the largest index read, 45 for
        // setSignOutBtn, stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The casts follow the parameter order, not the slots: the
        // first argument, SetPriAccText, is read from slot 4 and the third, actSettingLayout, from
        // slot 0, the root. The toolbar argument is bound from slot 1 only when that slot holds a
        // view, and is null otherwise.
        super(bindingComponent, root, 0
            , (in.re.wardingly.views.CustomFontTextView) bindings[4]
            , (in.re.wardingly.views.CustomFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[8]
            , (in.re.wardingly.views.CustomFontTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[25]
            , (in.re.wardingly.views.CustomFontTextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (in.re.wardingly.views.CustomFontTextView) bindings[23]
            , (android.widget.Spinner) bindings[10]
            , (in.re.wardingly.views.CustomFontTextView) bindings[11]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (in.re.wardingly.views.CustomFontTextView) bindings[29]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (in.re.wardingly.views.CustomFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (in.re.wardingly.views.CustomFontTextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (in.re.wardingly.views.CircleImageView) bindings[42]
            , (in.re.wardingly.views.CustomFontButton) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (in.re.wardingly.views.CustomFontTextView) bindings[40]
            , (android.widget.ImageView) bindings[12]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (in.re.wardingly.views.CustomFontTextView) bindings[17]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[13]
            , (in.re.wardingly.views.CustomFontTextView) bindings[14]
            , (in.re.wardingly.views.CustomTextInputEditText) bindings[31]
            , (in.re.wardingly.views.CustomFontTextView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (in.re.wardingly.views.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (bindings[1] != null) ? in.re.wardingly.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (in.re.wardingly.views.CustomFontButton) bindings[44]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so a later
        // lookup of the same view finds it.
        this.actSettingLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, since it has no variables that need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that invalidateAll and executeBindings write under,
        // so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the returned true does not depend on variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change arriving here calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only clears the flag, which keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the typed view fields of the settings screen for data binding, with a concrete subclass
 * supplying the view instances. Each field is final and set once in the protected constructor,
 * which also hands the binding component, the root and the count of observed fields to
 * ViewDataBinding. The static inflate and bind overloads all work from R.layout.activity_setting.
 * The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated overloads, which take one. Since the class is abstract, callers obtain instances
 * through these statics rather than a constructor.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView SetPriAccText;

  @NonNull
  public final CustomFontTextView SetPriAccText2;

  @NonNull
  public final RelativeLayout actSettingLayout;

  @NonNull
  public final LinearLayout btnsLL;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View contactView2;

  @NonNull
  public final CustomFontTextView managePrivacyBtn;

  @NonNull
  public final CardView privPoliCardLayout;

  @NonNull
  public final ConstraintLayout privacypolicyLayout;

  @NonNull
  public final ImageView setAboutIcon;

  @NonNull
  public final CustomTextInputEditText setAboutStatus;

  @NonNull
  public final CustomFontTextView setAboutText;

  @NonNull
  public final CardView setCardLayout;

  @NonNull
  public final CustomTextInputEditText setEmail;

  @NonNull
  public final ImageView setEmailIcon;

  @NonNull
  public final CustomFontTextView setEmailText;

  @NonNull
  public final Spinner setGender;

  @NonNull
  public final CustomFontTextView setGenderText;

  @NonNull
  public final CustomTextInputEditText setLocation;

  @NonNull
  public final ImageView setLocationIcon;

  @NonNull
  public final CustomFontTextView setLocationText;

  @NonNull
  public final CustomTextInputEditText setPhoneNumber;

  @NonNull
  public final ImageView setPhoneNumberIcon;

  @NonNull
  public final CustomFontTextView setPhoneNumberText;

  @NonNull
  public final ImageView setPriAccIcon;

  @NonNull
  public final CustomFontTextView setPriPolText;

  @NonNull
  public final ImageView setPrivacyPolIcon;

  @NonNull
  public final CircleImageView setProfileEditIcon;

  @NonNull
  public final CustomFontButton setSignOutBtn;

  @NonNull
  public final ImageView setTermCondIcon;

  @NonNull
  public final ImageView setTermCondRightArrow;

  @NonNull
  public final CustomFontTextView setTermCondText;

  @NonNull
  public final ImageView setUserIcon;

  @NonNull
  public final CustomTextInputEditText setUserLastName;

  @NonNull
  public final ImageView setUserLastNameIcon;

  @NonNull
  public final CustomFontTextView setUserLastNameText;

  @NonNull
  public final CustomTextInputEditText setUserName;

  @NonNull
  public final CustomFontTextView setUserText;

  @NonNull
  public final CustomTextInputEditText setWorkingField;

  @NonNull
  public final CustomFontTextView setWorkingText;

  @NonNull
  public final ImageView setgenderIcon;

  @NonNull
  public final ImageView setpriPolRightArrow;

  @NonNull
  public final CircleImageView settUserEditProfileImg;

  @NonNull
  public final ImageView setworkingIcon;

  @NonNull
  public final ConstraintLayout termConditionLayout;

  /**
   * The only nullable field: the included toolbar's own binding, null when the inflated layout has
   * no view in that slot, so callers must check it before use.
   */
  @Nullable
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomFontButton updateBtn;

  /**
   * Arguments arrive in this fixed order, which does not follow the layout's slot numbers; a
   * subclass must pass each view in the position of its field, or the fields end up holding the
   * wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView SetPriAccText, CustomFontTextView SetPriAccText2,
      RelativeLayout actSettingLayout, LinearLayout btnsLL, View contactView2,
      CustomFontTextView managePrivacyBtn, CardView privPoliCardLayout,
      ConstraintLayout privacypolicyLayout, ImageView setAboutIcon,
      CustomTextInputEditText setAboutStatus, CustomFontTextView setAboutText,
      CardView setCardLayout, CustomTextInputEditText setEmail, ImageView setEmailIcon,
      CustomFontTextView setEmailText, Spinner setGender, CustomFontTextView setGenderText,
      CustomTextInputEditText setLocation, ImageView setLocationIcon,
      CustomFontTextView setLocationText, CustomTextInputEditText setPhoneNumber,
      ImageView setPhoneNumberIcon, CustomFontTextView setPhoneNumberText,
      ImageView setPriAccIcon, CustomFontTextView setPriPolText, ImageView setPrivacyPolIcon,
      CircleImageView setProfileEditIcon, CustomFontButton setSignOutBtn,
      ImageView setTermCondIcon, ImageView setTermCondRightArrow,
      CustomFontTextView setTermCondText, ImageView setUserIcon,
      CustomTextInputEditText setUserLastName, ImageView setUserLastNameIcon,
      CustomFontTextView setUserLastNameText, CustomTextInputEditText setUserName,
      CustomFontTextView setUserText, CustomTextInputEditText setWorkingField,
      CustomFontTextView setWorkingText, ImageView setgenderIcon, ImageView setpriPolRightArrow,
      CircleImageView settUserEditProfileImg, ImageView setworkingIcon,
      ConstraintLayout termConditionLayout, LayoutToolbarBinding toolbarLayout,
      CustomFontButton updateBtn) {
    // _localFieldCount sizes the superclass's table of observed fields; a layout with no observed
    // variables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.SetPriAccText = SetPriAccText;
    this.SetPriAccText2 = SetPriAccText2;
    this.actSettingLayout = actSettingLayout;
    this.btnsLL = btnsLL;
    this.contactView2 = contactView2;
    this.managePrivacyBtn = managePrivacyBtn;
    this.privPoliCardLayout = privPoliCardLayout;
    this.privacypolicyLayout = privacypolicyLayout;
    this.setAboutIcon = setAboutIcon;
    this.setAboutStatus = setAboutStatus;
    this.setAboutText = setAboutText;
    this.setCardLayout = setCardLayout;
    this.setEmail = setEmail;
    this.setEmailIcon = setEmailIcon;
    this.setEmailText = setEmailText;
    this.setGender = setGender;
    this.setGenderText = setGenderText;
    this.setLocation = setLocation;
    this.setLocationIcon = setLocationIcon;
    this.setLocationText = setLocationText;
    this.setPhoneNumber = setPhoneNumber;
    this.setPhoneNumberIcon = setPhoneNumberIcon;
    this.setPhoneNumberText = setPhoneNumberText;
    this.setPriAccIcon = setPriAccIcon;
    this.setPriPolText = setPriPolText;
    this.setPrivacyPolIcon = setPrivacyPolIcon;
    this.setProfileEditIcon = setProfileEditIcon;
    this.setSignOutBtn = setSignOutBtn;
    this.setTermCondIcon = setTermCondIcon;
    this.setTermCondRightArrow = setTermCondRightArrow;
    this.setTermCondText = setTermCondText;
    this.setUserIcon = setUserIcon;
    this.setUserLastName = setUserLastName;
    this.setUserLastNameIcon = setUserLastNameIcon;
    this.setUserLastNameText = setUserLastNameText;
    this.setUserName = setUserName;
    this.setUserText = setUserText;
    this.setWorkingField = setWorkingField;
    this.setWorkingText = setWorkingText;
    this.setgenderIcon = setgenderIcon;
    this.setpriPolRightArrow = setpriPolRightArrow;
    this.settUserEditProfileImg = settUserEditProfileImg;
    this.setworkingIcon = setworkingIcon;
    this.termConditionLayout = termConditionLayout;
    this.toolbarLayout = toolbarLayout;
    this.updateBtn = updateBtn;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, the one set for the whole app, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached from any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast assumes the view
    // was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

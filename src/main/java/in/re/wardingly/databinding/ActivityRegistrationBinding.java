/*
 * Binds the activity_registration layout, whose root is a ConstraintLayout, to typed fields.
 * Callers inflate through inflate or pass an existing tree to bind. bind resolves each of the
 * twelve views in a fixed order and hands them to the private constructor, or throws naming the
 * first view that is absent. The fields include a CountryCodePicker from the com.hbb20 library and
 * a CardView, alongside the app's custom font widgets. Unlike the profile and question screens,
 * this layout has no nested toolbar binding.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the received view to ConstraintLayout after all twelve
   * lookups pass, so any other root type fails with a ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton SignUpBtn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomFontTextView privacyPolicyText;

  @NonNull
  public final CardView regCardLayout;

  @NonNull
  public final CustomFontEdittext regFirstName;

  @NonNull
  public final CustomFontEdittext regLastName;

  @NonNull
  public final CustomFontTextView regLoginBtn;

  @NonNull
  public final TextView regLogo;

  @NonNull
  public final CustomFontEdittext regemailId;

  @NonNull
  public final CustomFontEdittext regmobileNo;

  @NonNull
  public final CustomFontTextView reqAdminforParticipate;

  /**
   * Kept as a plain View because no more specific type is declared for it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after each of the twelve child views has been found
   * non-null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton SignUpBtn, @NonNull CountryCodePicker ccp,
      @NonNull CustomFontTextView privacyPolicyText, @NonNull CardView regCardLayout,
      @NonNull CustomFontEdittext regFirstName, @NonNull CustomFontEdittext regLastName,
      @NonNull CustomFontTextView regLoginBtn, @NonNull TextView regLogo,
      @NonNull CustomFontEdittext regemailId, @NonNull CustomFontEdittext regmobileNo,
      @NonNull CustomFontTextView reqAdminforParticipate, @NonNull View view) {
    this.rootView = rootView;
    this.SignUpBtn = SignUpBtn;
    this.ccp = ccp;
    this.privacyPolicyText = privacyPolicyText;
    this.regCardLayout = regCardLayout;
    this.regFirstName = regFirstName;
    this.regLastName = regLastName;
    this.regLoginBtn = regLoginBtn;
    this.regLogo = regLogo;
    this.regemailId = regemailId;
    this.regmobileNo = regmobileNo;
    this.reqAdminforParticipate = reqAdminforParticipate;
    this.view = view;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root has no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; parent only provides layout parameters, and
   * addView runs afterwards just when attachToParent is true. bind then resolves the child views
   * in either case.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each ID into id before searching for it, so a break leaves the first failing ID in id.
   * For example, if regmobileNo is missing, the nine lookups before it succeed, id equals
   * R.id.regmobileNo when the block is left, and reqAdminforParticipate and view are never
   * searched.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.SignUpBtn;
      // ViewBindings.findChildViewById looks among the children of rootView and gives null when no
      // child carries the ID.
      CustomFontButton SignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (SignUpBtn == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      CustomFontTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.regCardLayout;
      CardView regCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (regCardLayout == null) {
        break missingId;
      }

      id = R.id.regFirstName;
      CustomFontEdittext regFirstName = ViewBindings.findChildViewById(rootView, id);
      if (regFirstName == null) {
        break missingId;
      }

      id = R.id.regLastName;
      CustomFontEdittext regLastName = ViewBindings.findChildViewById(rootView, id);
      if (regLastName == null) {
        break missingId;
      }

      id = R.id.regLoginBtn;
      CustomFontTextView regLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (regLoginBtn == null) {
        break missingId;
      }

      id = R.id.regLogo;
      TextView regLogo = ViewBindings.findChildViewById(rootView, id);
      if (regLogo == null) {
        break missingId;
      }

      id = R.id.regemailId;
      CustomFontEdittext regemailId = ViewBindings.findChildViewById(rootView, id);
      if (regemailId == null) {
        break missingId;
      }

      id = R.id.regmobileNo;
      CustomFontEdittext regmobileNo = ViewBindings.findChildViewById(rootView, id);
      if (regmobileNo == null) {
        break missingId;
      }

      id = R.id.reqAdminforParticipate;
      CustomFontTextView reqAdminforParticipate = ViewBindings.findChildViewById(rootView, id);
      if (reqAdminforParticipate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; returning here skips the error path below.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, SignUpBtn, ccp,
          privacyPolicyText, regCardLayout, regFirstName, regLastName, regLoginBtn, regLogo,
          regemailId, regmobileNo, reqAdminforParticipate, view);
    }
    // Only reached through a break; converting the ID to its package:type/name form makes the
    // exception message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

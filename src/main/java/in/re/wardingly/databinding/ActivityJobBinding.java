/*
 * Binds the job detail screen: inflate parses the activity_job layout, and bind finds fifteen
 * child views by id and stores them in final fields, so callers reach each widget without their
 * own findViewById calls. The root must be a RelativeLayout because bind casts it to one. Every
 * view is required: the first id that cannot be found aborts bind with a NullPointerException
 * naming that id, so a partly filled binding is never returned. The toolbar is held as a nested
 * LayoutToolbarBinding rather than a plain View.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

public final class ActivityJobBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton applyNowBtn;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView referAmnt;

  @NonNull
  public final LinearLayout referAmountLay;

  @NonNull
  public final CustomFontButton referFriendsBtn;

  @NonNull
  public final TextView referTv;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvSkills;

  /**
   * Private, so instances are created only by bind, which has already rejected every null view
   * before calling it.
   */
  private ActivityJobBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton applyNowBtn, @NonNull LinearLayout buttons,
      @NonNull TextView jobDescription, @NonNull TextView referAmnt,
      @NonNull LinearLayout referAmountLay, @NonNull CustomFontButton referFriendsBtn,
      @NonNull TextView referTv, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDesignation,
      @NonNull TextView tvEducation, @NonNull TextView tvExperience, @NonNull TextView tvLocation,
      @NonNull TextView tvPackage, @NonNull TextView tvSkills) {
    this.rootView = rootView;
    this.applyNowBtn = applyNowBtn;
    this.buttons = buttons;
    this.jobDescription = jobDescription;
    this.referAmnt = referAmnt;
    this.referAmountLay = referAmountLay;
    this.referFriendsBtn = referFriendsBtn;
    this.referTv = referTv;
    this.toolbarLayout = toolbarLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvDesignation = tvDesignation;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvLocation = tvLocation;
    this.tvPackage = tvPackage;
    this.tvSkills = tvSkills;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params from and the
   * root's layout_ attributes are not applied. This suits a view that becomes the whole activity
   * content.
   */
  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false even when a parent is given. Here the parent only
    // supplies layout params, and attaching is done by hand below. This way bind always receives
    // the layout's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout holding all fifteen
   * ids. Lookups run in a fixed order, so when several views are absent the earliest one is
   * reported. For example, if both referAmnt and tvSkills are gone, referAmnt is named because it
   * is the fourth lookup and tvSkills the fifteenth.
   */
  @NonNull
  public static ActivityJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.applyNowBtn;
      // The generic lookup takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException here, not as a missing id.
      CustomFontButton applyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyNowBtn == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.jobDescription;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.referAmnt;
      TextView referAmnt = ViewBindings.findChildViewById(rootView, id);
      if (referAmnt == null) {
        break missingId;
      }

      id = R.id.refer_amount_lay;
      LinearLayout referAmountLay = ViewBindings.findChildViewById(rootView, id);
      if (referAmountLay == null) {
        break missingId;
      }

      id = R.id.referFriendsBtn;
      CustomFontButton referFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (referFriendsBtn == null) {
        break missingId;
      }

      id = R.id.refer_tv;
      TextView referTv = ViewBindings.findChildViewById(rootView, id);
      if (referTv == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, so the toolbarLayout field exposes the toolbar
      // through its LayoutToolbarBinding instead of as a raw view.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvSkills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityJobBinding((RelativeLayout) rootView, applyNowBtn, buttons, jobDescription,
          referAmnt, referAmountLay, referFriendsBtn, referTv, binding_toolbarLayout, tvCompanyName,
          tvDesignation, tvEducation, tvExperience, tvLocation, tvPackage, tvSkills);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

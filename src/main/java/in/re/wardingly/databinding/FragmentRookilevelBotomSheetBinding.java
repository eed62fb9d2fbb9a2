/*
 * Binds the views of the fragment_rookilevel_botom_sheet layout to typed final fields, so callers
 * can reach each child without their own findViewById calls. Callers get an instance from one of
 * the inflate overloads, which build the view tree and pass its root to bind. They can also call
 * bind directly on a tree already built from that layout. bind resolves each required child by ID
 * and stops with a NullPointerException naming the first one it cannot find, so a returned binding
 * has all twenty fields set. The object holds no other state, and its references never change
 * after construction.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentRookilevelBotomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(). bind casts it to ConstraintLayout, so the
   * layout's root element must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton alrightBtn;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final ConstraintLayout homUserDetailLay;

  @NonNull
  public final CustomFontTextView rookieLevel;

  /**
   * Each of the three numbered groups has the same four views under their own IDs: a
   * CircleImageView, an ImageView, a CustomFontTextView and a ConstraintLayout.
   */
  @NonNull
  public final CircleImageView rookieLevel1Image;

  @NonNull
  public final ImageView rookieLevel1Lock;

  @NonNull
  public final CustomFontTextView rookieLevel1Title;

  @NonNull
  public final ConstraintLayout rookieLevel1Wrapper;

  @NonNull
  public final CircleImageView rookieLevel2Image;

  @NonNull
  public final ImageView rookieLevel2Lock;

  @NonNull
  public final CustomFontTextView rookieLevel2Title;

  @NonNull
  public final ConstraintLayout rookieLevel2Wrapper;

  @NonNull
  public final CircleImageView rookieLevel3Image;

  @NonNull
  public final ImageView rookieLevel3Lock;

  @NonNull
  public final CustomFontTextView rookieLevel3Title;

  @NonNull
  public final ConstraintLayout rookieLevel3Wrapper;

  @NonNull
  public final CircleImageView rookieLevelImage;

  @NonNull
  public final CustomFontTextView rookieText;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout shareProfileMainLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores references and does no checks of its own.
   */
  private FragmentRookilevelBotomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton alrightBtn, @NonNull CardView homUserDetailCard,
      @NonNull ConstraintLayout homUserDetailLay, @NonNull CustomFontTextView rookieLevel,
      @NonNull CircleImageView rookieLevel1Image, @NonNull ImageView rookieLevel1Lock,
      @NonNull CustomFontTextView rookieLevel1Title, @NonNull ConstraintLayout rookieLevel1Wrapper,
      @NonNull CircleImageView rookieLevel2Image, @NonNull ImageView rookieLevel2Lock,
      @NonNull CustomFontTextView rookieLevel2Title, @NonNull ConstraintLayout rookieLevel2Wrapper,
      @NonNull CircleImageView rookieLevel3Image, @NonNull ImageView rookieLevel3Lock,
      @NonNull CustomFontTextView rookieLevel3Title, @NonNull ConstraintLayout rookieLevel3Wrapper,
      @NonNull CircleImageView rookieLevelImage, @NonNull CustomFontTextView rookieText,
      @NonNull ConstraintLayout shareProfileMainLayout) {
    this.rootView = rootView;
    this.alrightBtn = alrightBtn;
    this.homUserDetailCard = homUserDetailCard;
    this.homUserDetailLay = homUserDetailLay;
    this.rookieLevel = rookieLevel;
    this.rookieLevel1Image = rookieLevel1Image;
    this.rookieLevel1Lock = rookieLevel1Lock;
    this.rookieLevel1Title = rookieLevel1Title;
    this.rookieLevel1Wrapper = rookieLevel1Wrapper;
    this.rookieLevel2Image = rookieLevel2Image;
    this.rookieLevel2Lock = rookieLevel2Lock;
    this.rookieLevel2Title = rookieLevel2Title;
    this.rookieLevel2Wrapper = rookieLevel2Wrapper;
    this.rookieLevel3Image = rookieLevel3Image;
    this.rookieLevel3Lock = rookieLevel3Lock;
    this.rookieLevel3Title = rookieLevel3Title;
    this.rookieLevel3Wrapper = rookieLevel3Wrapper;
    this.rookieLevelImage = rookieLevelImage;
    this.rookieText = rookieText;
    this.shareProfileMainLayout = shareProfileMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRookilevelBotomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams. Use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRookilevelBotomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies LayoutParams, and
    // inflate then returns this layout's own root instead of the parent, which is the view bind
    // must receive. The view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_rookilevel_botom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call is made on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRookilevelBotomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID so it can be reported.
    int id;
    // Example: if the layout lacks rookieLevel2Lock, the nine lookups before it succeed and id is
    // left at R.id.rookieLevel2Lock. The break then skips the constructor, and the message names
    // that ID. Later IDs are never checked, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.alrightBtn;
      CustomFontButton alrightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alrightBtn == null) {
        break missingId;
      }

      id = R.id.homUserDetailCard;
      CardView homUserDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailCard == null) {
        break missingId;
      }

      id = R.id.homUserDetailLay;
      ConstraintLayout homUserDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailLay == null) {
        break missingId;
      }

      id = R.id.rookieLevel;
      CustomFontTextView rookieLevel = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel == null) {
        break missingId;
      }

      id = R.id.rookieLevel1Image;
      CircleImageView rookieLevel1Image = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel1Image == null) {
        break missingId;
      }

      id = R.id.rookieLevel1Lock;
      ImageView rookieLevel1Lock = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel1Lock == null) {
        break missingId;
      }

      id = R.id.rookieLevel1Title;
      CustomFontTextView rookieLevel1Title = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel1Title == null) {
        break missingId;
      }

      id = R.id.rookieLevel1Wrapper;
      ConstraintLayout rookieLevel1Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel1Wrapper == null) {
        break missingId;
      }

      id = R.id.rookieLevel2Image;
      CircleImageView rookieLevel2Image = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel2Image == null) {
        break missingId;
      }

      id = R.id.rookieLevel2Lock;
      ImageView rookieLevel2Lock = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel2Lock == null) {
        break missingId;
      }

      id = R.id.rookieLevel2Title;
      CustomFontTextView rookieLevel2Title = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel2Title == null) {
        break missingId;
      }

      id = R.id.rookieLevel2Wrapper;
      ConstraintLayout rookieLevel2Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel2Wrapper == null) {
        break missingId;
      }

      id = R.id.rookieLevel3Image;
      CircleImageView rookieLevel3Image = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel3Image == null) {
        break missingId;
      }

      id = R.id.rookieLevel3Lock;
      ImageView rookieLevel3Lock = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel3Lock == null) {
        break missingId;
      }

      id = R.id.rookieLevel3Title;
      CustomFontTextView rookieLevel3Title = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel3Title == null) {
        break missingId;
      }

      id = R.id.rookieLevel3Wrapper;
      ConstraintLayout rookieLevel3Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevel3Wrapper == null) {
        break missingId;
      }

      id = R.id.rookieLevelImage;
      CircleImageView rookieLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (rookieLevelImage == null) {
        break missingId;
      }

      id = R.id.rookieText;
      CustomFontTextView rookieText = ViewBindings.findChildViewById(rootView, id);
      if (rookieText == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so this field and rootView hold the
      // same object.
      ConstraintLayout shareProfileMainLayout = (ConstraintLayout) rootView;

      // Reaching this line means all eighteen lookups returned views, which is what lets every
      // constructor parameter be @NonNull.
      return new FragmentRookilevelBotomSheetBinding((ConstraintLayout) rootView, alrightBtn,
          homUserDetailCard, homUserDetailLay, rookieLevel, rookieLevel1Image, rookieLevel1Lock,
          rookieLevel1Title, rookieLevel1Wrapper, rookieLevel2Image, rookieLevel2Lock,
          rookieLevel2Title, rookieLevel2Wrapper, rookieLevel3Image, rookieLevel3Lock,
          rookieLevel3Title, rookieLevel3Wrapper, rookieLevelImage, rookieText,
          shareProfileMainLayout);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns that ID into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

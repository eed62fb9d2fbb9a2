/*
 * Binds the views of the linkshare_publicprivate_bottomsheetfragment layout to typed fields, so
 * callers reach eleven child views and the ConstraintLayout root without repeated lookups. Callers
 * enter through either inflate overload, which builds the view tree and passes its root to bind,
 * or they call bind directly on a tree they already have. bind looks up each required child by id
 * in a fixed order and either returns a fully filled binding or throws, so a returned binding
 * never holds a null view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class LinksharePublicprivateBottomsheetfragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ShareCardLayout;

  @NonNull
  public final LinearLayout addPeople;

  @NonNull
  public final CustomFontButton continueBtn;

  @NonNull
  public final CustomFontTextView linkValidText;

  @NonNull
  public final RecyclerView linkvalidRecy;

  @NonNull
  public final RelativeLayout publicLayout;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final CustomFontTextView selectedContacts;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final CustomFontTextView whoCanAccess;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded; the constructor
   * only stores the references it is given.
   */
  private LinksharePublicprivateBottomsheetfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ShareCardLayout, @NonNull LinearLayout addPeople,
      @NonNull CustomFontButton continueBtn, @NonNull CustomFontTextView linkValidText,
      @NonNull RecyclerView linkvalidRecy, @NonNull RelativeLayout publicLayout,
      @NonNull RadioButton radioPrivate, @NonNull RadioButton radioPublic,
      @NonNull CustomFontTextView selectedContacts, @NonNull RelativeLayout selectedLayout,
      @NonNull CustomFontTextView whoCanAccess) {
    this.rootView = rootView;
    this.ShareCardLayout = ShareCardLayout;
    this.addPeople = addPeople;
    this.continueBtn = continueBtn;
    this.linkValidText = linkValidText;
    this.linkvalidRecy = linkvalidRecy;
    this.publicLayout = publicLayout;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.selectedContacts = selectedContacts;
    this.selectedLayout = selectedLayout;
    this.whoCanAccess = whoCanAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LinksharePublicprivateBottomsheetfragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinksharePublicprivateBottomsheetfragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout parameters, but attach
    // is always false; attaching happens once, by the explicit addView below, and only when the
    // caller asks.
    View root = inflater.inflate(R.layout.linkshare_publicprivate_bottomsheetfragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LinksharePublicprivateBottomsheetfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order and id is reassigned before each one, so on failure it names only
    // the first missing view even if several are absent; for example, if add_people and
    // continueBtn are both missing, the error names add_people.
    missingId: {
      id = R.id.ShareCardLayout;
      CardView ShareCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShareCardLayout == null) {
        break missingId;
      }

      id = R.id.add_people;
      LinearLayout addPeople = ViewBindings.findChildViewById(rootView, id);
      if (addPeople == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      CustomFontButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.linkValidText;
      CustomFontTextView linkValidText = ViewBindings.findChildViewById(rootView, id);
      if (linkValidText == null) {
        break missingId;
      }

      id = R.id.linkvalid_recy;
      RecyclerView linkvalidRecy = ViewBindings.findChildViewById(rootView, id);
      if (linkvalidRecy == null) {
        break missingId;
      }

      id = R.id.publicLayout;
      RelativeLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      id = R.id.radio_private;
      RadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radio_public;
      RadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioPublic == null) {
        break missingId;
      }

      id = R.id.selectedContacts;
      CustomFontTextView selectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedContacts == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.who_can_access;
      CustomFontTextView whoCanAccess = ViewBindings.findChildViewById(rootView, id);
      if (whoCanAccess == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast is the last check
      // that can fail.
      return new LinksharePublicprivateBottomsheetfragmentBinding((ConstraintLayout) rootView,
          ShareCardLayout, addPeople, continueBtn, linkValidText, linkvalidRecy, publicLayout,
          radioPrivate, radioPublic, selectedContacts, selectedLayout, whoCanAccess);
    }
    // getResourceName turns the int id into its package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

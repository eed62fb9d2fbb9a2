/*
 * Binds the item_skills_view layout, a RelativeLayout holding countTV and skillTV, to typed
 * fields. inflate creates the views and passes the root to bind. bind looks up countTV first and
 * skillTV second, and either returns a fully populated binding or throws.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class ItemSkillsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView skillTV;

  private ItemSkillsViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTV,
      @NonNull TextView skillTV) {
    this.rootView = rootView;
    this.countTV = countTV;
    this.skillTV = skillTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the item root, which bind needs. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_skills_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Example: with countTV present and skillTV missing, the block is left with id equal to
    // R.id.skillTV, and the exception names skillTV.
    missingId: {
      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.skillTV;
      TextView skillTV = ViewBindings.findChildViewById(rootView, id);
      if (skillTV == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws.
      return new ItemSkillsViewBinding((RelativeLayout) rootView, countTV, skillTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

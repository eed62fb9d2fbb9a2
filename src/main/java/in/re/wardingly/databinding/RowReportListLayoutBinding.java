/*
 * Provides a view binding, with no data-binding machinery, for a report list row made of a
 * ConstraintLayout root and one text view. Both inflate overloads inflate row_report_list_layout
 * and then pass the root to bind. bind looks up the child by ID and either builds the binding or
 * throws, naming the missing view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class RowReportListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView reportText;

  private RowReportListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView reportText) {
    this.rootView = rootView;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it. The view is
    // added separately below, which means parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_report_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block is exited and control falls through to the throw with
    // id still holding the missing view's ID.
    missingId: {
      id = R.id.report_text;
      CustomFontTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new RowReportListLayoutBinding((ConstraintLayout) rootView, reportText);
    }
    // Turns the numeric ID back into its resource name, so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

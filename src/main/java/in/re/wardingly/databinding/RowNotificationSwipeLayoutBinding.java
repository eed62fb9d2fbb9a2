/*
 * Provides the abstract binding for the swipeable notification row, with final references to its
 * card, two buttons, profile image and two text views. The static inflate and bind methods all
 * work on R.layout.row_notification_swipe_layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Those overloads call ViewDataBinding.inflateInternal or bind, which produce the
 * concrete binding whose constructor fills these fields.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public abstract class RowNotificationSwipeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final CustomFontButton notiGoingBtn;

  @NonNull
  public final CustomFontButton notiNotGoingBtn;

  @NonNull
  public final CircleImageView notiUserProfile;

  @NonNull
  public final CustomFontTextView notificationMsg;

  @NonNull
  public final CustomFontTextView notificationUserName;

  /**
   * The six views are stored exactly as passed, and nothing here checks them for null despite the
   * annotations. A subclass must supply them in this parameter order, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected RowNotificationSwipeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView homUserDetailCard, CustomFontButton notiGoingBtn,
      CustomFontButton notiNotGoingBtn, CircleImageView notiUserProfile,
      CustomFontTextView notificationMsg, CustomFontTextView notificationUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homUserDetailCard = homUserDetailCard;
    this.notiGoingBtn = notiGoingBtn;
    this.notiNotGoingBtn = notiNotGoingBtn;
    this.notiUserProfile = notiUserProfile;
    this.notificationMsg = notificationMsg;
    this.notificationUserName = notificationUserName;
  }

  @NonNull
  public static RowNotificationSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the binding both happen inside inflateInternal for the
    // row_notification_swipe_layout ID. The generic argument types the returned binding.
    return ViewDataBinding.<RowNotificationSwipeLayoutBinding>inflateInternal(inflater, R.layout.row_notification_swipe_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's XML layout parameters are not applied against
    // any parent. The caller must attach the returned root itself.
    return ViewDataBinding.<RowNotificationSwipeLayoutBinding>inflateInternal(inflater, R.layout.row_notification_swipe_layout, null, false, component);
  }

  public static RowNotificationSwipeLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationSwipeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was built from
    // row_notification_swipe_layout.
    return (RowNotificationSwipeLayoutBinding)bind(component, view, R.layout.row_notification_swipe_layout);
  }
}

/*
 * Binds the interests screen layout, which holds a list, text labels, several buttons, an image, a
 * video view and an included toolbar. inflate creates the layout and passes the root to bind,
 * which checks fifteen required children one after another. Each lookup stores its id first, so
 * the first missing child is the one named in the NullPointerException thrown after the labeled
 * block. The toolbar child is found as a plain View and wrapped by LayoutToolbarBinding.bind. When
 * every lookup succeeds, the private constructor copies the views into public final fields that
 * never change afterwards.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addBioLayout;

  @NonNull
  public final CustomFontButton gallery;

  @NonNull
  public final CustomFontTextView id1;

  @NonNull
  public final CustomFontTextView id2;

  @NonNull
  public final RecyclerView interestListRecycler;

  @NonNull
  public final CustomFontButton interestSubmitBtn;

  @NonNull
  public final RelativeLayout interestsLayout;

  @NonNull
  public final CustomFontButton removeVideo;

  @NonNull
  public final ImageView sampleImg;

  @NonNull
  public final CustomFontButton startRecordingBtn;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final CustomFontTextView title;

  /**
   * A nested binding for the included toolbar, reached through its own fields rather than as a
   * view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomFontButton uploadBtn;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so an instance exists only once bind has found every child non-null.
   */
  private ActivityInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addBioLayout, @NonNull CustomFontButton gallery,
      @NonNull CustomFontTextView id1, @NonNull CustomFontTextView id2,
      @NonNull RecyclerView interestListRecycler, @NonNull CustomFontButton interestSubmitBtn,
      @NonNull RelativeLayout interestsLayout, @NonNull CustomFontButton removeVideo,
      @NonNull ImageView sampleImg, @NonNull CustomFontButton startRecordingBtn,
      @NonNull CustomFontTextView subtitle, @NonNull CustomFontTextView title,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CustomFontButton uploadBtn,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.addBioLayout = addBioLayout;
    this.gallery = gallery;
    this.id1 = id1;
    this.id2 = id2;
    this.interestListRecycler = interestListRecycler;
    this.interestSubmitBtn = interestSubmitBtn;
    this.interestsLayout = interestsLayout;
    this.removeVideo = removeVideo;
    this.sampleImg = sampleImg;
    this.startRecordingBtn = startRecordingBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.uploadBtn = uploadBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report the first absent child.
    int id;
    // Every failed lookup breaks to the code after this block, skipping the constructor call.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so an added view needs a
      // check here and a matching parameter and field.
      id = R.id.add_bio_layout;
      RelativeLayout addBioLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBioLayout == null) {
        break missingId;
      }

      id = R.id.gallery;
      CustomFontButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.id1;
      CustomFontTextView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      CustomFontTextView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.interestListRecycler;
      RecyclerView interestListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (interestListRecycler == null) {
        break missingId;
      }

      id = R.id.interestSubmitBtn;
      CustomFontButton interestSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (interestSubmitBtn == null) {
        break missingId;
      }

      // The resource id is written with an underscore and capital letter, while the field drops
      // the underscore; the field name is derived from this id.
      id = R.id.interests_Layout;
      RelativeLayout interestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsLayout == null) {
        break missingId;
      }

      id = R.id.removeVideo;
      CustomFontButton removeVideo = ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.sample_img;
      ImageView sampleImg = ViewBindings.findChildViewById(rootView, id);
      if (sampleImg == null) {
        break missingId;
      }

      id = R.id.start_recording_btn;
      CustomFontButton startRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRecordingBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is found as a View first, so a missing include reports toolbarLayout
      // before its own children are checked.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind checks the toolbar's children and can itself throw, ending this
      // bind before uploadBtn and videoView are looked up.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.upload_btn;
      CustomFontButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws a ClassCastException.
      return new ActivityInterestsBinding((RelativeLayout) rootView, addBioLayout, gallery, id1,
          id2, interestListRecycler, interestSubmitBtn, interestsLayout, removeVideo, sampleImg,
          startRecordingBtn, subtitle, title, binding_toolbarLayout, uploadBtn, videoView);
    }
    // Converts the stored id into its resource name, so a missing upload button yields a message
    // ending in ":id/upload_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

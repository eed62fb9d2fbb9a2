/*
 * Holds typed, final references to the 14 views of the post editing layout, among them the title
 * and description inputs, the image RecyclerView and the submit and upload controls. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_edit_post, and the bind
 * methods wrap an already inflated root of that layout through ViewDataBinding.bind. A concrete
 * subclass passes the views to the protected constructor, which first gives the component, root
 * and local field count to ViewDataBinding and then stores each view once.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

public abstract class ActivityEditPostBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityTabLayout;
    @NonNull
    public final ImageView backBtnImage;
    @NonNull
    public final CustomFontTextView editPostNoFileChosenText;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CustomFontTextView invBackBtnText;
    /**
     * postDesc and postTitle are both CustomTextInputEditText, so only their order in the
     * constructor call keeps the description and title fields apart.
     */
    @NonNull
    public final CustomTextInputEditText postDesc;
    @NonNull
    public final RecyclerView postImageRecyclerView;
    @NonNull
    public final CustomFontButton postSubmitBtn;
    @NonNull
    public final CustomTextInputEditText postTitle;
    @NonNull
    public final ConstraintLayout postUploadBtn;
    @NonNull
    public final ConstraintLayout setBackBtn;
    @NonNull
    public final CustomFontTextView textView2;
    @NonNull
    public final CustomFontTextView titleToolbar;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Parameter order must match the field order; several ConstraintLayout and CustomFontTextView
     * parameters share a type, so passing two of them in swapped order still compiles but binds
     * the wrong views.
     */
    protected ActivityEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityTabLayout, ImageView backBtnImage,
            CustomFontTextView editPostNoFileChosenText, ImageView imageView2,
            CustomFontTextView invBackBtnText, CustomTextInputEditText postDesc,
            RecyclerView postImageRecyclerView, CustomFontButton postSubmitBtn,
            CustomTextInputEditText postTitle, ConstraintLayout postUploadBtn,
            ConstraintLayout setBackBtn, CustomFontTextView textView2,
            CustomFontTextView titleToolbar, ConstraintLayout toolbarLayout) {
        // Must come first under Java rules; ViewDataBinding uses the local field count to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTabLayout = activityTabLayout;
        this.backBtnImage = backBtnImage;
        this.editPostNoFileChosenText = editPostNoFileChosenText;
        this.imageView2 = imageView2;
        this.invBackBtnText = invBackBtnText;
        this.postDesc = postDesc;
        this.postImageRecyclerView = postImageRecyclerView;
        this.postSubmitBtn = postSubmitBtn;
        this.postTitle = postTitle;
        this.postUploadBtn = postUploadBtn;
        this.setBackBtn = setBackBtn;
        this.textView2 = textView2;
        this.titleToolbar = titleToolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and without attaching, so the
        // caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The parent, when given, supplies layout parameters; attachToParent true also adds the
        // new root to it. The call ends in the four-argument overload below.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every parent-aware inflation ends here; the explicit generic argument types the returned
        // binding, and component may be null.
        return ViewDataBinding.<ActivityEditPostBinding>inflateInternal(inflater, R.layout.activity_edit_post, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent and attachToParent false.
        return ViewDataBinding.<ActivityEditPostBinding>inflateInternal(inflater, R.layout.activity_edit_post, null, false, component);
    }

    public static ActivityEditPostBinding bind(@NonNull View view) {
        // For a root view already inflated from activity_edit_post; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by ViewDataBinding.bind, which is looked
        // up by this layout's id.
        return (ActivityEditPostBinding) bind(component, view, R.layout.activity_edit_post);
    }
}

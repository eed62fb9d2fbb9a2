/*
 * Holds typed, final references to the 57 views of the contact profile review layout, so a screen
 * reaches each view through a field instead of repeated lookups. The static inflate methods create
 * the views and the binding together, and each of them ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_contact_profile_review. The bind methods attach a binding to a root that
 * is already inflated, through ViewDataBinding.bind with the same layout id. A concrete subclass
 * fills every field by passing the views to the protected constructor, which first hands the
 * component, root and local field count to ViewDataBinding. Several views come in pairs whose
 * second member ends in 2, such as toolbarLayout and toolbarLayout2, and each member of a pair is
 * a distinct view with its own field.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

/**
 * Left abstract because the concrete subclass supplies the view instances and the ViewDataBinding
 * callbacks that decide when bindings run.
 */
public abstract class ActivityContactProfileReviewBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout activityMain;
    @NonNull
    public final ConstraintLayout activityTabLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backBtnImage;
    /**
     * backBtnImage2 is a separate view from backBtnImage; the same holds for every field ending in
     * 2, so code that changes one member of a pair leaves the other as it was.
     */
    @NonNull
    public final ImageView backBtnImage2;
    @NonNull
    public final TextView conPriAccTitle;
    @NonNull
    public final CustomFontTextView conPrivateAccDesc;
    @NonNull
    public final ImageView conPrivateAccImg;
    @NonNull
    public final CustomFontTextView conProRating;
    @NonNull
    public final ImageView conProRevNotification;
    @NonNull
    public final ImageView conProRevNotification2;
    @NonNull
    public final CustomFontTextView conProReviewBackBtnText;
    @NonNull
    public final CustomFontTextView conProReviewBackBtnText2;
    @NonNull
    public final CircleImageView conProfileImg;
    @NonNull
    public final CustomFontButton conProvideRating;
    @NonNull
    public final LinearLayout conRatingBtnLayout;
    @NonNull
    public final CustomFontTextView conRatingDec;
    @NonNull
    public final CustomFontButton conRatingRequest;
    @NonNull
    public final CustomFontTextView conUserName;
    @NonNull
    public final CustomFontTextView conWelcomemsg;
    @NonNull
    public final ConstraintLayout contactUserDetailLayout;
    @NonNull
    public final CustomFontTextView homAspRating;
    @NonNull
    public final CustomFontTextView homAspText;
    @NonNull
    public final CardView homUserDetailCard;
    @NonNull
    public final CardView homUserDetailCard2;
    @NonNull
    public final ConstraintLayout homUserDetailLay;
    @NonNull
    public final CustomFontTextView homUserLevel;
    @NonNull
    public final CustomFontTextView homUserName;
    @NonNull
    public final CustomFontTextView homWelcomemsg;
    @NonNull
    public final LinearLayout homeAspRatingLayout;
    @NonNull
    public final CustomFontTextView homeAvgRating;
    @NonNull
    public final ImageView homeAvgRatingImg;
    @NonNull
    public final LinearLayout homeAvgRatingLayout;
    @NonNull
    public final CustomFontTextView homeAvgText;
    @NonNull
    public final LinearLayout homeProRatingLayout;
    @NonNull
    public final CircleImageView homeProfileImg;
    @NonNull
    public final ImageView homeRatingImg;
    @NonNull
    public final LinearLayout homeRatingLay;
    @NonNull
    public final ImageView homeRatingProImg;
    @NonNull
    public final CustomFontTextView homeproRating;
    @NonNull
    public final CustomFontTextView homeproText;
    @NonNull
    public final TextView notificationCount;
    @NonNull
    public final TextView notificationCount2;
    @NonNull
    public final CustomFontTextView postCount;
    /**
     * postRecyclerView and reviewRecyclerView share a type, so only their position in the
     * constructor's parameter list decides which view lands in which field.
     */
    @NonNull
    public final RecyclerView postRecyclerView;
    @NonNull
    public final ConstraintLayout privateAccontLayout;
    @NonNull
    public final Button requstToAccessBtn;
    @NonNull
    public final RecyclerView reviewRecyclerView;
    @NonNull
    public final CustomFontTextView reviewsCount;
    @NonNull
    public final ConstraintLayout scrollableLayout;
    @NonNull
    public final ConstraintLayout setBackBtn;
    @NonNull
    public final ConstraintLayout setBackBtn2;
    @NonNull
    public final ConstraintLayout tabCountLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout2;
    @NonNull
    public final CustomImageView topScorerCount;

    /**
     * The parameters follow the field order exactly, and subclasses must pass views in this same
     * order. Many parameters share a type, such as the ConstraintLayouts, TextViews and
     * RecyclerViews, so swapping two of them would still compile and would silently put the wrong
     * view in a field.
     */
    protected ActivityContactProfileReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout activityMain, ConstraintLayout activityTabLayout, AppBarLayout appBarLayout,
            ImageView backBtnImage, ImageView backBtnImage2, TextView conPriAccTitle,
            CustomFontTextView conPrivateAccDesc, ImageView conPrivateAccImg, CustomFontTextView conProRating,
            ImageView conProRevNotification, ImageView conProRevNotification2,
            CustomFontTextView conProReviewBackBtnText, CustomFontTextView conProReviewBackBtnText2,
            CircleImageView conProfileImg, CustomFontButton conProvideRating, LinearLayout conRatingBtnLayout,
            CustomFontTextView conRatingDec, CustomFontButton conRatingRequest, CustomFontTextView conUserName,
            CustomFontTextView conWelcomemsg, ConstraintLayout contactUserDetailLayout,
            CustomFontTextView homAspRating, CustomFontTextView homAspText, CardView homUserDetailCard,
            CardView homUserDetailCard2, ConstraintLayout homUserDetailLay, CustomFontTextView homUserLevel,
            CustomFontTextView homUserName, CustomFontTextView homWelcomemsg, LinearLayout homeAspRatingLayout,
            CustomFontTextView homeAvgRating, ImageView homeAvgRatingImg, LinearLayout homeAvgRatingLayout,
            CustomFontTextView homeAvgText, LinearLayout homeProRatingLayout, CircleImageView homeProfileImg,
            ImageView homeRatingImg, LinearLayout homeRatingLay, ImageView homeRatingProImg,
            CustomFontTextView homeproRating, CustomFontTextView homeproText, TextView notificationCount,
            TextView notificationCount2, CustomFontTextView postCount, RecyclerView postRecyclerView,
            ConstraintLayout privateAccontLayout, Button requstToAccessBtn, RecyclerView reviewRecyclerView,
            CustomFontTextView reviewsCount, ConstraintLayout scrollableLayout, ConstraintLayout setBackBtn,
            ConstraintLayout setBackBtn2, ConstraintLayout tabCountLayout, TabLayout tabLayout,
            ConstraintLayout toolbarLayout, ConstraintLayout toolbarLayout2, CustomImageView topScorerCount) {
        // Java requires the super call first; ViewDataBinding receives the component, the root
        // view and the number of observable local fields it has to track, and every field
        // assignment follows it.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.activityTabLayout = activityTabLayout;
        this.appBarLayout = appBarLayout;
        this.backBtnImage = backBtnImage;
        this.backBtnImage2 = backBtnImage2;
        this.conPriAccTitle = conPriAccTitle;
        this.conPrivateAccDesc = conPrivateAccDesc;
        this.conPrivateAccImg = conPrivateAccImg;
        this.conProRating = conProRating;
        this.conProRevNotification = conProRevNotification;
        this.conProRevNotification2 = conProRevNotification2;
        this.conProReviewBackBtnText = conProReviewBackBtnText;
        this.conProReviewBackBtnText2 = conProReviewBackBtnText2;
        this.conProfileImg = conProfileImg;
        this.conProvideRating = conProvideRating;
        this.conRatingBtnLayout = conRatingBtnLayout;
        this.conRatingDec = conRatingDec;
        this.conRatingRequest = conRatingRequest;
        this.conUserName = conUserName;
        this.conWelcomemsg = conWelcomemsg;
        this.contactUserDetailLayout = contactUserDetailLayout;
        this.homAspRating = homAspRating;
        this.homAspText = homAspText;
        this.homUserDetailCard = homUserDetailCard;
        this.homUserDetailCard2 = homUserDetailCard2;
        this.homUserDetailLay = homUserDetailLay;
        this.homUserLevel = homUserLevel;
        this.homUserName = homUserName;
        this.homWelcomemsg = homWelcomemsg;
        this.homeAspRatingLayout = homeAspRatingLayout;
        this.homeAvgRating = homeAvgRating;
        this.homeAvgRatingImg = homeAvgRatingImg;
        this.homeAvgRatingLayout = homeAvgRatingLayout;
        this.homeAvgText = homeAvgText;
        this.homeProRatingLayout = homeProRatingLayout;
        this.homeProfileImg = homeProfileImg;
        this.homeRatingImg = homeRatingImg;
        this.homeRatingLay = homeRatingLay;
        this.homeRatingProImg = homeRatingProImg;
        this.homeproRating = homeproRating;
        this.homeproText = homeproText;
        this.notificationCount = notificationCount;
        this.notificationCount2 = notificationCount2;
        this.postCount = postCount;
        this.postRecyclerView = postRecyclerView;
        this.privateAccontLayout = privateAccontLayout;
        this.requstToAccessBtn = requstToAccessBtn;
        this.reviewRecyclerView = reviewRecyclerView;
        this.reviewsCount = reviewsCount;
        this.scrollableLayout = scrollableLayout;
        this.setBackBtn = setBackBtn;
        this.setBackBtn2 = setBackBtn2;
        this.tabCountLayout = tabCountLayout;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLayout2 = toolbarLayout2;
        this.topScorerCount = topScorerCount;
    }

    /**
     * Uses the default data binding component and routes through the two-argument overload below.
     * That overload inflates with no parent and without attaching, so the caller must attach
     * getRoot() itself, for example as an activity's content view.
     */
    @NonNull
    public static ActivityContactProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout parameters for the inflated views; with attachToParent
     * true the new root is also added to it. The default component is filled in, and the call ends
     * in the four-argument overload.
     */
    @NonNull
    public static ActivityContactProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parent-aware inflation ends here. inflateInternal inflates
     * R.layout.activity_contact_profile_review and returns the binding for the result, typed
     * through the explicit generic argument. component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityContactProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactProfileReviewBinding>inflateInternal(inflater, R.layout.activity_contact_profile_review, root, attachToParent, component);
    }

    /**
     * Same as the overload above with no parent and attachToParent false, so the returned root is
     * detached and has layout parameters from no container.
     */
    @NonNull
    @Deprecated
    public static ActivityContactProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityContactProfileReviewBinding>inflateInternal(inflater, R.layout.activity_contact_profile_review, null, false, component);
    }

    /**
     * Gives a binding for a view that was inflated from this layout without going through inflate,
     * using the default component; view should be the layout's root.
     */
    public static ActivityContactProfileReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactProfileReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns a general binding type; the
        // layout id is passed so the lookup is done for this layout's binding.
        return (ActivityContactProfileReviewBinding) bind(component, view, R.layout.activity_contact_profile_review);
    }
}

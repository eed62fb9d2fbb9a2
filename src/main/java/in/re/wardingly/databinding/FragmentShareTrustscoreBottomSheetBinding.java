/*
 * Holds typed references to the views of the fragment_share_trustscore_bottom_sheet layout so
 * callers can reach them without doing their own id lookups. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind finds every required child by id in a fixed order and hands them
 * to the private constructor, which stores them in final public fields. If any child is absent, no
 * binding is built and a NullPointerException naming the first missing id is thrown.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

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

/**
 * Each public field is set once in the constructor and never reassigned. None of them can be null,
 * because bind only constructs an instance after every lookup has succeeded; getRoot gives back
 * the layout's top view.
 */
public final class FragmentShareTrustscoreBottomSheetBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the View it receives to ConstraintLayout before it is
     * stored here, and getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the view ids: snake_case ids are turned into camelCase (add_people
     * becomes addPeople), and ids already written another way, such as ShareCardLayout, are kept
     * as they are.
     */
    @NonNull
    public final CardView ShareCardLayout;

    @NonNull
    public final LinearLayout addPeople;

    @NonNull
    public final LinearLayout btnLayout;

    /**
     * The credit, general, professional and social rows each get the same set of four fields: a
     * CheckBox, a LinearLayout, a text view and a Switch, each bound by its own id.
     */
    @NonNull
    public final CheckBox creditCheckBox;

    @NonNull
    public final LinearLayout creditLayout;

    @NonNull
    public final CustomFontTextView creditText;

    @NonNull
    public final Switch creditToggleBtn;

    @NonNull
    public final CustomFontTextView duration;

    @NonNull
    public final CheckBox generalCheckBox;

    @NonNull
    public final LinearLayout generalLayout;

    @NonNull
    public final CustomFontTextView generalQuoteText;

    @NonNull
    public final Switch generalToggleBtn;

    @NonNull
    public final CustomFontButton generateLinkBtn;

    /**
     * Three ConstraintLayouts are bound in addition to the root: generateLinkMainLay,
     * pauseShareLinkMainLay and shareLinkMainLay. This class does not switch between them, so any
     * showing or hiding is left to the code that holds the binding.
     */
    @NonNull
    public final ConstraintLayout generateLinkMainLay;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final CustomFontButton letsRateBtn;

    @NonNull
    public final CustomFontTextView mainText;

    @NonNull
    public final CustomFontTextView noOfPeersCount;

    /**
     * pauseBtn and resumeBtn are both required and both always bound; this class does not keep
     * their visibility in any relation to each other.
     */
    @NonNull
    public final CustomFontButton pauseBtn;

    @NonNull
    public final CardView pauseShareCardLayout;

    @NonNull
    public final ConstraintLayout pauseShareLinkMainLay;

    @NonNull
    public final CustomFontTextView preview;

    @NonNull
    public final CustomFontTextView previewShare;

    @NonNull
    public final CheckBox professionalCheckBox;

    @NonNull
    public final LinearLayout professionalLayout;

    @NonNull
    public final CustomFontTextView professionalText;

    @NonNull
    public final Switch professionalToggleBtn;

    @NonNull
    public final LinearLayout publicLayout;

    /**
     * radioPrivate and radioPublic are bound as two separate RadioButton fields. This class sets
     * no checked state on them and does not join them into a group.
     */
    @NonNull
    public final RadioButton radioPrivate;

    @NonNull
    public final RadioButton radioPublic;

    /**
     * Bound as a bare RecyclerView; any adapter or layout manager must be set by the code that
     * uses this binding before items can appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontButton resumeBtn;

    @NonNull
    public final CustomFontTextView scoreInclidesText;

    @NonNull
    public final CustomFontTextView scoreInclidesText1;

    @NonNull
    public final CustomFontTextView selectedContacts;

    @NonNull
    public final LinearLayout selectedLayout;

    @NonNull
    public final CustomFontButton shareBtn;

    @NonNull
    public final CustomFontButton shareLinkBtn;

    @NonNull
    public final ConstraintLayout shareLinkMainLay;

    @NonNull
    public final CheckBox socialCheckBox;

    @NonNull
    public final LinearLayout socialLayout;

    @NonNull
    public final CustomFontTextView socialText;

    @NonNull
    public final Switch socialToggleBtn;

    @NonNull
    public final CustomFontTextView specificContactsTv;

    @NonNull
    public final RelativeLayout urlLayout;

    @NonNull
    public final CustomFontTextView urlLink;

    @NonNull
    public final CustomFontTextView urlLinkText;

    @NonNull
    public final CustomFontTextView urlLinkTopText;

    @NonNull
    public final CustomFontTextView validTv;

    @NonNull
    public final LinearLayout validityLayout;

    /**
     * Typed as plain View, so whatever widget carries the id view in the layout satisfies bind
     * with no type constraint.
     */
    @NonNull
    public final View view;

    @NonNull
    public final CustomFontTextView whoCanAccess;

    /**
     * Private, so instances only come from bind. The parameter order must match the argument list
     * of the final call in bind exactly: many parameters share a type, so a swap would still
     * compile but would put views into the wrong fields.
     */
    private FragmentShareTrustscoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView ShareCardLayout, @NonNull LinearLayout addPeople,
            @NonNull LinearLayout btnLayout, @NonNull CheckBox creditCheckBox,
            @NonNull LinearLayout creditLayout, @NonNull CustomFontTextView creditText,
            @NonNull Switch creditToggleBtn, @NonNull CustomFontTextView duration,
            @NonNull CheckBox generalCheckBox, @NonNull LinearLayout generalLayout,
            @NonNull CustomFontTextView generalQuoteText, @NonNull Switch generalToggleBtn,
            @NonNull CustomFontButton generateLinkBtn,
            @NonNull ConstraintLayout generateLinkMainLay, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull CustomFontButton letsRateBtn,
            @NonNull CustomFontTextView mainText, @NonNull CustomFontTextView noOfPeersCount,
            @NonNull CustomFontButton pauseBtn, @NonNull CardView pauseShareCardLayout,
            @NonNull ConstraintLayout pauseShareLinkMainLay, @NonNull CustomFontTextView preview,
            @NonNull CustomFontTextView previewShare, @NonNull CheckBox professionalCheckBox,
            @NonNull LinearLayout professionalLayout, @NonNull CustomFontTextView professionalText,
            @NonNull Switch professionalToggleBtn, @NonNull LinearLayout publicLayout,
            @NonNull RadioButton radioPrivate, @NonNull RadioButton radioPublic,
            @NonNull RecyclerView recyclerView, @NonNull CustomFontButton resumeBtn,
            @NonNull CustomFontTextView scoreInclidesText,
            @NonNull CustomFontTextView scoreInclidesText1,
            @NonNull CustomFontTextView selectedContacts, @NonNull LinearLayout selectedLayout,
            @NonNull CustomFontButton shareBtn, @NonNull CustomFontButton shareLinkBtn,
            @NonNull ConstraintLayout shareLinkMainLay, @NonNull CheckBox socialCheckBox,
            @NonNull LinearLayout socialLayout, @NonNull CustomFontTextView socialText,
            @NonNull Switch socialToggleBtn, @NonNull CustomFontTextView specificContactsTv,
            @NonNull RelativeLayout urlLayout, @NonNull CustomFontTextView urlLink,
            @NonNull CustomFontTextView urlLinkText, @NonNull CustomFontTextView urlLinkTopText,
            @NonNull CustomFontTextView validTv, @NonNull LinearLayout validityLayout,
            @NonNull View view, @NonNull CustomFontTextView whoCanAccess) {
        // Plain field stores. No view is modified or given listeners here, so constructing a
        // binding has no visible effect on the tree.
        this.rootView = rootView;
        this.ShareCardLayout = ShareCardLayout;
        this.addPeople = addPeople;
        this.btnLayout = btnLayout;
        this.creditCheckBox = creditCheckBox;
        this.creditLayout = creditLayout;
        this.creditText = creditText;
        this.creditToggleBtn = creditToggleBtn;
        this.duration = duration;
        this.generalCheckBox = generalCheckBox;
        this.generalLayout = generalLayout;
        this.generalQuoteText = generalQuoteText;
        this.generalToggleBtn = generalToggleBtn;
        this.generateLinkBtn = generateLinkBtn;
        this.generateLinkMainLay = generateLinkMainLay;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.letsRateBtn = letsRateBtn;
        this.mainText = mainText;
        this.noOfPeersCount = noOfPeersCount;
        this.pauseBtn = pauseBtn;
        this.pauseShareCardLayout = pauseShareCardLayout;
        this.pauseShareLinkMainLay = pauseShareLinkMainLay;
        this.preview = preview;
        this.previewShare = previewShare;
        this.professionalCheckBox = professionalCheckBox;
        this.professionalLayout = professionalLayout;
        this.professionalText = professionalText;
        this.professionalToggleBtn = professionalToggleBtn;
        this.publicLayout = publicLayout;
        this.radioPrivate = radioPrivate;
        this.radioPublic = radioPublic;
        this.recyclerView = recyclerView;
        this.resumeBtn = resumeBtn;
        this.scoreInclidesText = scoreInclidesText;
        this.scoreInclidesText1 = scoreInclidesText1;
        this.selectedContacts = selectedContacts;
        this.selectedLayout = selectedLayout;
        this.shareBtn = shareBtn;
        this.shareLinkBtn = shareLinkBtn;
        this.shareLinkMainLay = shareLinkMainLay;
        this.socialCheckBox = socialCheckBox;
        this.socialLayout = socialLayout;
        this.socialText = socialText;
        this.socialToggleBtn = socialToggleBtn;
        this.specificContactsTv = specificContactsTv;
        this.urlLayout = urlLayout;
        this.urlLink = urlLink;
        this.urlLinkText = urlLinkText;
        this.urlLinkTopText = urlLinkTopText;
        this.validTv = validTv;
        this.validityLayout = validityLayout;
        this.view = view;
        this.whoCanAccess = whoCanAccess;
    }

    /**
     * Returns the stored root, the same object bind received, narrowed to ConstraintLayout through
     * a covariant return type on the ViewBinding method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout root is created with no parent. By
     * LayoutInflater's rules, its layout_ attributes are then not turned into LayoutParams.
     */
    @NonNull
    public static FragmentShareTrustscoreBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentShareTrustscoreBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, even when attaching. parent is used only to build
        // LayoutParams for the root, and attachment is done by hand below. This matters because
        // inflating with attach set to true would return parent rather than root, and the wrong
        // view would reach bind.
        View root = inflater.inflate(R.layout.fragment_share_trustscore_bottom_sheet, parent, false
        );
        if (attachToParent) {
            // Appends root after parent's existing children, using the LayoutParams the inflater
            // generated from parent.
            parent.addView(root);
        }
        // bind runs after the attach step, so if a required child is missing, the exception is
        // thrown while root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout, not only one produced by inflate.
     * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView and
     * returns null when no view has the id. That null is the signal this method turns into the
     * error at the end.
     */
    @NonNull
    public static FragmentShareTrustscoreBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing; its id is reported below.
        int id;
        // The labeled block lets every failed check leave with a single break. The block ends in a
        // return, so the code after it runs only when some view was missing.
        missingId: {
            // id is written before each lookup so that, at a break, it still names the view that
            // was not found. For example, if ShareCardLayout is found and add_people is not, id
            // holds R.id.add_people when the break happens, and that is the id reported.
            id = R.id.ShareCardLayout;
            // findChildViewById is generic and takes its result type from this local variable. A
            // view that exists under this id but is not a CardView therefore fails with
            // ClassCastException at this assignment, not with the missing-view message.
            CardView ShareCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (ShareCardLayout == null) {
                break missingId;
            }

            // The lookup order decides which id is reported: when several views are absent, only
            // the one checked first in this sequence appears in the exception.
            id = R.id.add_people;
            LinearLayout addPeople = ViewBindings.findChildViewById(rootView, id);
            if (addPeople == null) {
                break missingId;
            }

            // Every check has the same shape. Adding a view to this binding takes a field, a
            // constructor parameter and assignment, a lookup block like this one, and a matching
            // argument in the final call, all kept in the same order.
            id = R.id.btnLayout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.creditCheckBox;
            CheckBox creditCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (creditCheckBox == null) {
                break missingId;
            }

            id = R.id.creditLayout;
            LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditLayout == null) {
                break missingId;
            }

            id = R.id.creditText;
            CustomFontTextView creditText = ViewBindings.findChildViewById(rootView, id);
            if (creditText == null) {
                break missingId;
            }

            id = R.id.creditToggleBtn;
            Switch creditToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (creditToggleBtn == null) {
                break missingId;
            }

            id = R.id.duration;
            CustomFontTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.generalCheckBox;
            CheckBox generalCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (generalCheckBox == null) {
                break missingId;
            }

            id = R.id.generalLayout;
            LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
            if (generalLayout == null) {
                break missingId;
            }

            id = R.id.generalQuoteText;
            CustomFontTextView generalQuoteText = ViewBindings.findChildViewById(rootView, id);
            if (generalQuoteText == null) {
                break missingId;
            }

            id = R.id.generalToggleBtn;
            Switch generalToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (generalToggleBtn == null) {
                break missingId;
            }

            id = R.id.generateLinkBtn;
            CustomFontButton generateLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateLinkBtn == null) {
                break missingId;
            }

            id = R.id.generateLinkMainLay;
            ConstraintLayout generateLinkMainLay = ViewBindings.findChildViewById(rootView, id);
            if (generateLinkMainLay == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.letsRateBtn;
            CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
            if (letsRateBtn == null) {
                break missingId;
            }

            id = R.id.main_text;
            CustomFontTextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = R.id.no_of_peers_count;
            CustomFontTextView noOfPeersCount = ViewBindings.findChildViewById(rootView, id);
            if (noOfPeersCount == null) {
                break missingId;
            }

            id = R.id.pauseBtn;
            CustomFontButton pauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn == null) {
                break missingId;
            }

            id = R.id.pauseShareCardLayout;
            CardView pauseShareCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (pauseShareCardLayout == null) {
                break missingId;
            }

            id = R.id.pauseShareLinkMainLay;
            ConstraintLayout pauseShareLinkMainLay = ViewBindings.findChildViewById(rootView, id);
            if (pauseShareLinkMainLay == null) {
                break missingId;
            }

            id = R.id.preview;
            CustomFontTextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.previewShare;
            CustomFontTextView previewShare = ViewBindings.findChildViewById(rootView, id);
            if (previewShare == null) {
                break missingId;
            }

            id = R.id.professionalCheckBox;
            CheckBox professionalCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (professionalCheckBox == null) {
                break missingId;
            }

            id = R.id.professionalLayout;
            LinearLayout professionalLayout = ViewBindings.findChildViewById(rootView, id);
            if (professionalLayout == null) {
                break missingId;
            }

            id = R.id.professionalText;
            CustomFontTextView professionalText = ViewBindings.findChildViewById(rootView, id);
            if (professionalText == null) {
                break missingId;
            }

            id = R.id.professionalToggleBtn;
            Switch professionalToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (professionalToggleBtn == null) {
                break missingId;
            }

            id = R.id.publicLayout;
            LinearLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
            if (publicLayout == null) {
                break missingId;
            }

            // The two radio buttons are looked up as independent views; finding both does not
            // check that they share a RadioGroup.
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resumeBtn;
            CustomFontButton resumeBtn = ViewBindings.findChildViewById(rootView, id);
            if (resumeBtn == null) {
                break missingId;
            }

            // score_inclides_text and score_inclides_text1 are separate ids and both are required;
            // neither one can stand in for the other.
            id = R.id.score_inclides_text;
            CustomFontTextView scoreInclidesText = ViewBindings.findChildViewById(rootView, id);
            if (scoreInclidesText == null) {
                break missingId;
            }

            id = R.id.score_inclides_text1;
            CustomFontTextView scoreInclidesText1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreInclidesText1 == null) {
                break missingId;
            }

            id = R.id.selectedContacts;
            CustomFontTextView selectedContacts = ViewBindings.findChildViewById(rootView, id);
            if (selectedContacts == null) {
                break missingId;
            }

            id = R.id.selectedLayout;
            LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            CustomFontButton shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.shareLinkBtn;
            CustomFontButton shareLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareLinkBtn == null) {
                break missingId;
            }

            id = R.id.shareLinkMainLay;
            ConstraintLayout shareLinkMainLay = ViewBindings.findChildViewById(rootView, id);
            if (shareLinkMainLay == null) {
                break missingId;
            }

            id = R.id.socialCheckBox;
            CheckBox socialCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (socialCheckBox == null) {
                break missingId;
            }

            id = R.id.socialLayout;
            LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialLayout == null) {
                break missingId;
            }

            id = R.id.socialText;
            CustomFontTextView socialText = ViewBindings.findChildViewById(rootView, id);
            if (socialText == null) {
                break missingId;
            }

            id = R.id.socialToggleBtn;
            Switch socialToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (socialToggleBtn == null) {
                break missingId;
            }

            id = R.id.specific_contacts_tv;
            CustomFontTextView specificContactsTv = ViewBindings.findChildViewById(rootView, id);
            if (specificContactsTv == null) {
                break missingId;
            }

            id = R.id.urlLayout;
            RelativeLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
            if (urlLayout == null) {
                break missingId;
            }

            id = R.id.urlLink;
            CustomFontTextView urlLink = ViewBindings.findChildViewById(rootView, id);
            if (urlLink == null) {
                break missingId;
            }

            id = R.id.urlLinkText;
            CustomFontTextView urlLinkText = ViewBindings.findChildViewById(rootView, id);
            if (urlLinkText == null) {
                break missingId;
            }

            id = R.id.urlLinkTopText;
            CustomFontTextView urlLinkTopText = ViewBindings.findChildViewById(rootView, id);
            if (urlLinkTopText == null) {
                break missingId;
            }

            id = R.id.valid_tv;
            CustomFontTextView validTv = ViewBindings.findChildViewById(rootView, id);
            if (validTv == null) {
                break missingId;
            }

            id = R.id.validityLayout;
            LinearLayout validityLayout = ViewBindings.findChildViewById(rootView, id);
            if (validityLayout == null) {
                break missingId;
            }

            // Declared as View, so unlike the other lookups this one cannot fail on type; only a
            // missing id breaks out here.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last required view; getting past this check means every lookup in the block
            // succeeded.
            id = R.id.who_can_access;
            CustomFontTextView whoCanAccess = ViewBindings.findChildViewById(rootView, id);
            if (whoCanAccess == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is not checked earlier. A root of any other type passes
            // every child lookup and then throws ClassCastException here. The arguments follow the
            // constructor's parameter order.
            return new FragmentShareTrustscoreBottomSheetBinding((ConstraintLayout) rootView,
                    ShareCardLayout, addPeople, btnLayout, creditCheckBox, creditLayout, creditText,
                    creditToggleBtn, duration, generalCheckBox, generalLayout, generalQuoteText,
                    generalToggleBtn, generateLinkBtn, generateLinkMainLay, layout1, layout2,
                    letsRateBtn, mainText, noOfPeersCount, pauseBtn, pauseShareCardLayout,
                    pauseShareLinkMainLay, preview, previewShare, professionalCheckBox,
                    professionalLayout, professionalText, professionalToggleBtn, publicLayout,
                    radioPrivate, radioPublic, recyclerView, resumeBtn, scoreInclidesText,
                    scoreInclidesText1, selectedContacts, selectedLayout, shareBtn, shareLinkBtn,
                    shareLinkMainLay, socialCheckBox, socialLayout, socialText, socialToggleBtn,
                    specificContactsTv, urlLayout, urlLink, urlLinkText, urlLinkTopText, validTv,
                    validityLayout, view, whoCanAccess);
        }
        // getResourceName returns the full package:type/entry form. A missing add_people view is
        // therefore reported as the resource package name followed by :id/add_people. If id has no
        // resource entry, this call itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is raised as a NullPointerException, so callers catching some other type
        // will not see it. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

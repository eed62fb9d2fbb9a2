/*
 * Shows a bottom sheet with a poster and text picked by the "badge" argument, and from its choose
 * button opens CustomChooserFragment in place of itself.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.fragment.CustomChooserFragment;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public class PosterBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_poster_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        String badge;
        // Arguments must be set with a "badge" string before the sheet is shown.
        badge = getArguments().getString("badge");
        CustomFontTextView cardView = contentView.findViewById(R.id.choose);
        CustomImageView imageView = contentView.findViewById(R.id.poster);
        CustomFontTextView dialogText = contentView.findViewById(R.id.text2);
        // Each known badge maps to a fixed pair of text and poster: "wizard" to the marvel pair,
        // "pro" to the scholar poster and text, "scholar" to the wizard pair; any other value
        // falls through to the marvel pair.
        switch (badge) {
            case "wizard":
                dialogText.setText(R.string.badge_marvel_dialog_text);
                imageView.setImageResource(R.drawable.marvel_poster);
                break;
            case "pro":
                imageView.setImageResource(R.drawable.scholar_poster);
                dialogText.setText(R.string.badge_scholar_dialog_text);
                break;
            case "scholar":
                dialogText.setText(R.string.badge_wizard_dialog_text);
                imageView.setImageResource(R.drawable.wizard_poster);
                break;
            default: // Default shall be MARVEL
                dialogText.setText(R.string.badge_marvel_dialog_text);
                imageView.setImageResource(R.drawable.marvel_poster);
                break;
        }


        // The chooser is shown through the host activity's fragment manager, which requires
        // getContext to be a FragmentActivity, and this sheet then closes.
        cardView.setOnClickListener(v-> {
            CustomChooserFragment addReviewFeedFragment = new CustomChooserFragment();
            addReviewFeedFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), addReviewFeedFragment.getTag());
            dismiss();

        });
    }
}

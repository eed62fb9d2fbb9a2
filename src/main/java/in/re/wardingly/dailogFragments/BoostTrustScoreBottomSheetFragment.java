/*
 * Shows an intro bottom sheet whose continue button closes it and opens a
 * ShareTrustScoreBottomSheetFragment, created once in setupDialog, through the same fragment
 * manager.
 */
package in.re.wardingly.dailogFragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public class BoostTrustScoreBottomSheetFragment extends BottomSheetDialogFragment {

    private ShareTrustScoreBottomSheetFragment shareTrustScoreBottomSheetFragment;

    public BoostTrustScoreBottomSheetFragment() {
    }

    public static BoostTrustScoreBottomSheetFragment newInstance() {
        return new BoostTrustScoreBottomSheetFragment();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_boost_trustscore_bottom_sheet, null);

        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // One instance is created per setup and reused for every click on the continue button.
        shareTrustScoreBottomSheetFragment = new ShareTrustScoreBottomSheetFragment();

        CustomFontTextView continue_Btn = view.findViewById(R.id.continue_button);

        continue_Btn.setOnClickListener(v -> {
            // The sheet is dismissed before the next one is shown, so only one sheet stays on
            // screen.
            dismiss();
            shareTrustScoreBottomSheetFragment.show(getFragmentManager(), shareTrustScoreBottomSheetFragment.getTag());
        });

    }

}

/*
 * Shows a bottom sheet that reports a rookie level from 1 to 3, set through setRookieLevel before
 * the sheet is built. setupDialog inflates the layout and writes "Level " plus the stored string
 * into the title. It then picks the large image, the lock icons and the faded rows from that same
 * string. The Alright button only dismisses the sheet, and any string other than "1", "2" or "3"
 * is shown as fully locked.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.RookieLevelViewModel;

/**
 * The level string must be set by the caller before the dialog is set up, since setupDialog reads
 * it once and a null value makes the string switch throw NullPointerException.
 */
public class RookieLevelBottomSheetFragment extends BottomSheetDialogFragment {
    private String rookieLevelStr;
    private ConstraintLayout shareProfileMainLayout;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_rookilevel_botom_sheet, null);

        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        LoadingProgressDialog mWaitingDialog = new LoadingProgressDialog(getContext());

        TextView rookieLevel = contentView.findViewById(R.id.rookieLevel);


        ConstraintLayout rookieLevel2Wrapper = contentView.findViewById(R.id.rookieLevel2Wrapper);
        ConstraintLayout rookieLevel3Wrapper = contentView.findViewById(R.id.rookieLevel3Wrapper);
        ConstraintLayout rookieLevel1Wrapper = contentView.findViewById(R.id.rookieLevel1Wrapper);
        ImageView rookieLevelImage = contentView.findViewById(R.id.rookieLevelImage);

        ImageView rookieLevel2Lock = contentView.findViewById(R.id.rookieLevel2Lock);
        ImageView rookieLevel3Lock = contentView.findViewById(R.id.rookieLevel3Lock);
        ImageView rookieLevel1Lock = contentView.findViewById(R.id.rookieLevel1Lock);

        Button alrightBtn = contentView.findViewById(R.id.alrightBtn);
       RookieLevelViewModel viewModel = new ViewModelProvider(this).get(RookieLevelViewModel.class);

        alrightBtn.setOnClickListener(view -> {
            dismiss();
        });

        // The title uses the raw string, so an unmatched value such as "0" still reads "Level 0"
        // while the rows below fall to the fully locked default case.
        rookieLevel.setText("Level " + rookieLevelStr);
        // Each case hides the locks of reached levels and dims higher levels to alpha 0.4; for
        // "2", rows 1 and 2 stay opaque and unlocked while row 3 is faded and locked.
        switch (rookieLevelStr) {
            case "1":
                rookieLevel2Wrapper.setAlpha((float) 0.4);
                rookieLevel3Wrapper.setAlpha((float) 0.4);

                rookieLevelImage.setImageDrawable(getResources().getDrawable(R.drawable.rookie_level1_big));

                rookieLevel1Lock.setVisibility(View.GONE);
                rookieLevel2Lock.setVisibility(View.VISIBLE);
                rookieLevel3Lock.setVisibility(View.VISIBLE);
                break;
            case "2":
                rookieLevel3Wrapper.setAlpha((float) 0.4);
                rookieLevelImage.setImageDrawable(getResources().getDrawable(R.drawable.rookie_level2_big));

                rookieLevel1Lock.setVisibility(View.GONE);
                rookieLevel2Lock.setVisibility(View.GONE);
                rookieLevel3Lock.setVisibility(View.VISIBLE);
                break;
            // Level 3 leaves every row at its layout alpha and hides all three locks.
            case "3":
                rookieLevelImage.setImageDrawable(getResources().getDrawable(R.drawable.rookilevel3_big));

                rookieLevel1Lock.setVisibility(View.GONE);
                rookieLevel2Lock.setVisibility(View.GONE);
                rookieLevel3Lock.setVisibility(View.GONE);
                break;
            default:
                rookieLevel1Lock.setVisibility(View.VISIBLE);
                rookieLevel2Lock.setVisibility(View.VISIBLE);
                rookieLevel3Lock.setVisibility(View.VISIBLE);

                rookieLevel1Wrapper.setAlpha((float) 0.4);
                rookieLevel2Wrapper.setAlpha((float) 0.4);
                rookieLevel3Wrapper.setAlpha((float) 0.4);

                rookieLevelImage.setImageDrawable(getResources().getDrawable(R.drawable.rookie_level0_big));
                break;
        }

    }

    /**
     * Stores the level that setupDialog reads; call it before the sheet is shown, since a later
     * call does not refresh views already built.
     */
    public void setRookieLevel(String rookieLevelStr) {
        this.rookieLevelStr = rookieLevelStr;
    }

}

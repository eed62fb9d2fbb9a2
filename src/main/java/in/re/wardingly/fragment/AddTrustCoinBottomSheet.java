/*
 * Shows a bottom sheet that asks about an answer. Submit passes the stored answer id to
 * QuestionAnswerActivity's static likeAnswerInterface and closes the sheet, while skip only closes
 * it. The id is carried in the fragment arguments and read back when the dialog is set up.
 */
package in.re.wardingly.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.activity.QuestionAnswerActivity;

public class AddTrustCoinBottomSheet extends BottomSheetDialogFragment {
    Integer answer_id;

    public AddTrustCoinBottomSheet() {
    }

    /**
     * The answer id is kept in the arguments too, so a sheet that the framework rebuilds with the
     * no-argument constructor (rotation, process restore) still has it.
     */
    public AddTrustCoinBottomSheet(Integer answer_id) {
        this.answer_id = answer_id;
        Bundle args = new Bundle();
        args.putSerializable("answer_id", answer_id);
        setArguments(args);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // requireArguments throws IllegalStateException when no arguments were set, so a sheet
        // made with the empty constructor needs a bundle holding answer_id before it is shown.
        answer_id = (Integer) requireArguments().getSerializable("answer_id");
        View contentView = View.inflate(getContext(), R.layout.fragment_add_trust_coin_bottom_sheet, null);
        // Once the view is the dialog's content, its parent is the sheet container, which is made
        // transparent so only the layout's own background shows.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));
        View skip_btn=contentView.findViewById(R.id.skip_btn);
        View submit_btn=contentView.findViewById(R.id.submit_btn);
        skip_btn.setOnClickListener(v->{
            dismiss();
        });
        submit_btn.setOnClickListener(v->{
            QuestionAnswerActivity.likeAnswerInterface.likeAnswer(answer_id);
            dismiss();

        });
    }
     @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}

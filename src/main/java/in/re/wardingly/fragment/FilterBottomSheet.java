/*
 * Shows a bottom sheet offering two orders for a question's answers. Either choice calls
 * QuestionAnswerActivity's static filterInterface with the question id and a sort key string, then
 * closes the sheet. The id is carried in the fragment arguments and read back when the dialog is
 * set up.
 */
package in.re.wardingly.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.activity.QuestionAnswerActivity;

public class FilterBottomSheet extends BottomSheetDialogFragment {
    Integer question_id;

    public FilterBottomSheet() {
    }

    /**
     * The question id is kept in the arguments too, so a sheet that the framework rebuilds with the
     * no-argument constructor (rotation, process restore) still has it.
     */
    public FilterBottomSheet(Integer question_id) {
        this.question_id = question_id;
        Bundle args = new Bundle();
        args.putSerializable("question_id", question_id);
        setArguments(args);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Reading from the arguments rather than the field keeps the id after a rebuild; with no
        // arguments at all, requireArguments throws IllegalStateException.
        question_id = (Integer) requireArguments().getSerializable("question_id");
        View contentView = View.inflate(getContext(), R.layout.fragment_filter_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));
        View newestTV=contentView.findViewById(R.id.newestTV);
        View ratingTV=contentView.findViewById(R.id.ratingTV);
        newestTV.setOnClickListener(v->{
            // Both options call the same callback and differ only in the key: created_at from
            // newestTV, solver_rating from ratingTV.
            QuestionAnswerActivity.filterInterface.answers(question_id,"created_at");
            dismiss();
        });
        ratingTV.setOnClickListener(v->{
            QuestionAnswerActivity.filterInterface.answers(question_id,"solver_rating");
            dismiss();

        });
    }
     @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}

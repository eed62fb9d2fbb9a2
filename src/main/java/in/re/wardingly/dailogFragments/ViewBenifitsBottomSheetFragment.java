/*
 * Shows a benefits bottom sheet whose single button closes the sheet and opens InviteActivity.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.activity.InviteActivity;
import in.re.wardingly.views.CustomFontTextView;

public class ViewBenifitsBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Creates the sheet without arguments, since it reads no state.
     */
    public static ViewBenifitsBottomSheetFragment newInstance() {
        return new ViewBenifitsBottomSheetFragment();
    }
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fargment_viewbenifits_bottomsheetfragment, null);
        // After the layout is attached, its parent container is made transparent so only the
        // inflated layout's own background shows.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        CustomFontTextView ask_for_ratin_btn = contentView.findViewById(R.id.ask_for_rating_btn);

        ask_for_ratin_btn.setOnClickListener(v -> {
            dismiss();
            startActivity(new Intent(getContext(), InviteActivity.class));

        });

    }
}

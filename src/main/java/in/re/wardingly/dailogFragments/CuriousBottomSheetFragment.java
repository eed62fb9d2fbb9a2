/*
 * Shows a bottom sheet with a transparent outer background and a single button that closes it.
 * setupDialog inflates the layout and wires the button to dismiss().
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public class CuriousBottomSheetFragment extends BottomSheetDialogFragment {

    public CuriousBottomSheetFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method that takes no arguments and returns a plain new instance.
     */
    public static CuriousBottomSheetFragment newInstance(){
        return new CuriousBottomSheetFragment();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog,style);
        View contentView = View.inflate(getContext(), R.layout.fragment_curious_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The btmNext view is the only control wired here, and clicking it just closes the sheet.
        CustomFontTextView futureClick = contentView.findViewById(R.id.btmNext);

        futureClick.setOnClickListener(view -> {
            dismiss();
        });
    }
}

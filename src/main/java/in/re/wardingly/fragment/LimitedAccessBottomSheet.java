/*
 * Shows a bottom sheet whose single button logs a Firebase Analytics event, opens InviteActivity
 * and closes the sheet.
 */
package in.re.wardingly.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.InviteActivity;

public class LimitedAccessBottomSheet extends BottomSheetDialogFragment {
    private FirebaseAnalytics mFirebaseAnalytics = null;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // getContext returns null before the fragment is attached, so the instance is fetched
        // here. This runs before the button listener that uses it can fire.
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(getContext());

        View contentView = View.inflate(getContext(), R.layout.fragment_limited_access_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));
        View btn=contentView.findViewById(R.id.submit_btn);
        btn.setOnClickListener(v->{
            mFirebaseAnalytics.logEvent("Ratinginvite_0",null);
            Intent intent= new Intent(getContext(), InviteActivity.class);
            startActivity(intent);
            dismiss();
        });
    }
     @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}

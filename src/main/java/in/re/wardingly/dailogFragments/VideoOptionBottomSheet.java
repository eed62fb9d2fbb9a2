/*
 * Offers two actions on a profile video in a bottom sheet. Re-upload opens AddInterestsActivity
 * with type video and screen UserProfile. Delete calls a static delete hook on MyCardActivity when
 * the sheet belongs to that activity, and on ProfileFragment otherwise. Both actions close the
 * sheet.
 */
package in.re.wardingly.dailogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.re.wardingly.R;
import in.re.wardingly.activity.AddInterestsActivity;
import in.re.wardingly.activity.MyCardActivity;
import in.re.wardingly.fragment.ProfileFragment;
import in.re.wardingly.utiliy.LoadingProgressDialog;

public class VideoOptionBottomSheet extends BottomSheetDialogFragment {

    /**
     * Host passed in by the second constructor. It is null when the framework recreates the sheet
     * through the no-argument constructor, and getActivity() is used in that case.
     */
    private final Activity activity;

    public VideoOptionBottomSheet() {
        this.activity = null;
    }

    public VideoOptionBottomSheet(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.video_option_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        LoadingProgressDialog mWaitingDialog = new LoadingProgressDialog(getContext());

        TextView reUpload = contentView.findViewById(R.id.reUpload);
        TextView deleteVideo = contentView.findViewById(R.id.deleteVideo);

        reUpload.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddInterestsActivity.class);
            dismiss();
            intent.putExtra("type", "video");
            intent.putExtra("screen", "UserProfile");
            startActivity(intent);
        });

        deleteVideo.setOnClickListener(v -> {
            // A static hook that is null is skipped, so delete then only closes the sheet.
            if ((activity != null ? activity : getActivity()) instanceof MyCardActivity) {
                if (MyCardActivity.deleteInterfaceMYCard != null) {
                    MyCardActivity.deleteInterfaceMYCard.delete();
                }
            } else {
                if (ProfileFragment.deleteInterface != null) {
                    ProfileFragment.deleteInterface.delete();
                }
            }
            dismiss();
        });
    }
}

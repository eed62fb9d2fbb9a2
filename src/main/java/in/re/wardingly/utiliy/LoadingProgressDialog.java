package in.re.wardingly.utiliy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import in.re.wardingly.databinding.DialogLoadingBinding;

/**
 * The waiting dialog that screens show while a request runs: dialog_loading's spinner on a clear
 * window. Back and outside taps don't close it; the screen dismisses it when the answer comes.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

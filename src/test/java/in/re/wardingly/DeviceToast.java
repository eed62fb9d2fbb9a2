package in.re.wardingly;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Toasts as a device makes them: for an app that targets an SDK below 30, a text toast carries the
 * system's text view (getView() answers it); from 30 on it carries none.
 */
@Implements(Toast.class)
public class DeviceToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            toast.setView(ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(context.getClassLoader(),
                    "android.widget.ToastPresenter"), "getTextToastView",
                    ClassParameter.from(Context.class, context), ClassParameter.from(CharSequence.class, text)));
        }
        return toast;
    }
}

/*
 * Only passes the Application to AndroidViewModel; it holds no fields and starts no requests.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class MomentViewModel extends AndroidViewModel {

    public MomentViewModel(@NonNull Application application) {
        super(application);

    }
}

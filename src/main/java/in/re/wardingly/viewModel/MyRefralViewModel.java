/*
 * Only forwards the Application to AndroidViewModel and builds a WebServiceRepository from it,
 * keeping no reference and exposing no data.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import in.re.wardingly.webService.WebServiceRepository;

public class MyRefralViewModel extends AndroidViewModel {

    public MyRefralViewModel(@NonNull Application application) {
        super(application);

        new WebServiceRepository(application);
    }
}

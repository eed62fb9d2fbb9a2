package in.re.wardingly.utiliy;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of a screen and answers through its PermissionRequire:
 * permissionGranted with the request code once all are held, permissionDeny when one is refused.
 * The host forwards its onRequestPermissionsResult here.
 */
public class PermissionClass {

    /**
     * Implemented by the screens that ask. listOfPermission names what askPermission asks for.
     */
    public interface PermissionRequire {
        void permissionGranted(int requestCode);

        void permissionDeny();

        String[] listOfPermission();
    }

    private final PermissionRequire permissionRequire;
    private final Activity activity;

    public PermissionClass(PermissionRequire permissionRequire, Activity activity) {
        this.permissionRequire = permissionRequire;
        this.activity = activity;
    }

    /**
     * Asks for the listener's listOfPermission.
     */
    public void askPermission(int requestCode) {
        ask(permissionRequire.listOfPermission(), requestCode);
    }

    /**
     * Asks for what taking or picking a photo needs: the camera and storage.
     */
    public void askPermission3(int requestCode) {
        ask(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    private void ask(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionRequire.permissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * An empty result (the request was interrupted) counts as refused.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            permissionRequire.permissionGranted(requestCode);
        } else {
            permissionRequire.permissionDeny();
        }
    }
}

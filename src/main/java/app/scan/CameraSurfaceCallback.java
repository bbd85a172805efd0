/*
 * Ties a camera preview surface to the scan activity's camera source: it starts the camera when
 * the surface appears and stops it when the surface goes away. It relies on the activity for the
 * camera source, the permission request code and the cached preview view.
 */
package app.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.emirates.loto.R;
import com.example.myapplication.activity.ScanActivity;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Shared owner of the camera source, request code and views; all callbacks read through it.
     */
    public final ScanActivity activity;

    public CameraSurfaceCallback(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    /**
     * Size or format changes need no action, because the camera source keeps drawing to the same
     * holder.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Only the IOException that CameraSource.start can throw is caught; the error is printed
        // and the preview stays off.
        try {
            // Ask for the camera permission first; start the preview only once it is granted
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The request code comes from the activity so its permission-result handler can
                // match this request. Nothing starts here, so the preview stays off until the
                // surface is created again.
                ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA}, this.activity.getCameraPermissionRequestCode());
            } else if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                CameraSource detector = this.activity.getCameraSource();
                SurfaceView surfaceView = (SurfaceView) this.activity.findCachedViewById(R.id.surfaceview);
                // Starts on the holder of the view looked up from the activity, not on the holder
                // passed in.
                detector.start(surfaceView.getHolder());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Stops the camera when the surface is torn down, so it no longer draws to a surface that
        // is gone.
        this.activity.getCameraSource().stop();
    }
}

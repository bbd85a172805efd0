package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emirates.loto.R;
import com.google.android.gms.vision.CameraSource;
import com.synovan.base.LayoutActivity;

import java.io.IOException;
import java.util.HashMap;

import app.scan.CameraSurfaceCallback;

/**
 * Reads a product code with the camera. The preview runs on the surface view under a dimmed frame;
 * the text read is shown at the bottom, and tapping it returns it as "scanText" with RESULT_OK.
 * Tapping before anything was read returns RESULT_OK without the extra, so the caller asks for the
 * code to be typed in. Back returns RESULT_CANCELED.
 */
public class ScanActivity extends LayoutActivity {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1021;

    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private CameraSource cameraSource;
    private String scannedText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initViews() {
        cameraSource = new CameraSource.Builder(this, new CameraSource.Processor() {
            @Override
            public void receiveText(String text) {
                showScannedText(text);
            }
        })
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(true)
                .build();

        SurfaceView surfaceView = (SurfaceView) findCachedViewById(R.id.surfaceview);
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));

        findCachedViewById(R.id.scantxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnScannedText();
            }
        });
    }

    /**
     * Looks a view up once and keeps it for later calls.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public CameraSource getCameraSource() {
        return cameraSource;
    }

    public int getCameraPermissionRequestCode() {
        return CAMERA_PERMISSION_REQUEST_CODE;
    }

    /**
     * Product codes carry no spaces, so white space read around or inside the code is dropped.
     */
    private void showScannedText(String text) {
        String code = text == null ? "" : text.replaceAll("\\s", "");
        if (!TextUtils.isEmpty(code)) {
            scannedText = code;
            ((TextView) findCachedViewById(R.id.scantxt)).setText(code);
        }
    }

    private void returnScannedText() {
        Intent data = new Intent();
        if (scannedText != null) {
            data.putExtra("scanText", scannedText);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The surface was created while the permission was missing, so the preview starts here.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(((SurfaceView) findCachedViewById(R.id.surfaceview)).getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
        }
    }
}

/*
 * Background task that turns a picker result into a local file and reports it through
 * ImagePicker's static callback. An intent with data is resolved to a path; otherwise the last
 * camera capture is used. The file then goes through ImageUtils.compressImage.
 * ImagePicker.forCallback must have stored a callback first, because the pre- and post-execute
 * steps call it directly.
 */
package com.synovan.util.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.emirates.loto.R;
import com.synovan.util2.ImageUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class DocumentLoadTask extends AsyncTask<Intent, String, String> {

    private String resultPath;
    private File file;
    /**
     * Held weakly so that a running task does not keep the context alive.
     */
    private WeakReference<Context> contextRef;
    private boolean useDefault;


    public DocumentLoadTask(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /*
     * when no path is found. we will pick the last cameraCapture result.
     * */
    private void restoreDefaults() {
        useDefault = true;
        resultPath = ImagePicker.cameraImagePath;
        file = ImagePicker.cameraFile;
    }

    //notify error
    private void showPdfError() {
        Context context = contextRef.get();
        ImagePicker.notifyError(context.getString(R.string.choose_only_pdf));
    }


    /**
     * The match is exact and case-sensitive, so only the lowercase forms count as images.
     */
    private boolean isImageExtension(String extension) {
        return extension.equals("jpeg") || extension.equals("jpg") || extension.equals("png");
    }


    @Override
    protected String doInBackground(Intent... params) {
        if (params[0] == null || params[0].getData() == null) {
            // if we don't, it means this method was invoked from the camera.
            restoreDefaults();
        } else {
            useDefault = false;
            Uri uri = params[0].getData();
            //get the file using the uri
            resultPath = ImagePicker.getPathFromUri(contextRef.get(), uri);
            if (resultPath != null) file = new File(resultPath);
            //delete the lastCameraCapturePath file.
            if (ImagePicker.cameraImagePath != null) FileUtils.deleteFile(ImagePicker.cameraImagePath);
        }

        if (file != null) {
            // This replaces file with the compressor's result, while the path returned below still
            // names the original input. onPostExecute reads file and ignores that returned value.
            file = ImageUtils.compressImage(file, contextRef.get(), useDefault);
        }

        //pass the path back
        return resultPath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ImagePicker.notifyLoadingStarted();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Runs on the main thread. A null file or a non-image extension reports the
        // choose_only_pdf message through notifyError; otherwise the file and its extension go to
        // notifyFileSelected.
        if (file != null) {
            String extension = ImageUtils.getFileExtension(file.getName());
            if (!isImageExtension(extension)) {
                showPdfError();
            } else {
                ImagePicker.notifyFileSelected(file, extension);
            }
        } else {
            showPdfError();
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }
}

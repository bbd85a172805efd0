package com.synovan.util.file;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.emirates.loto.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * State lives in static fields: the callback from the last forCallback call and the last camera
 * temp file. A second pick overwrites both.
 */
public class ImagePicker {

    private static PickerCallback callback;

    public static String cameraImagePath;

    //current camera file
    static File cameraFile;

    private ImagePicker(PickerCallback callback) {
        // The constructor only replaces the static callback; the instance holds nothing.
        ImagePicker.callback = callback;
    }

    //create the intent chooser
    public static Intent createChooserIntent(Context context) {
        // If neither a camera app nor the matching gallery app is found, this list stays empty and
        // the plain gallery intent is used instead. The main intent is removed from the list so the
        // chooser does not show it twice.
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();

        // collect all camera intents
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        Uri uri = listCam.isEmpty() ? null : createCameraUri(context);
        for (ResolveInfo res : listCam) {
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);

            // All camera apps share one temp file, the one kept in the static fields.
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

            allIntents.add(intent);
        }

        // collect the Google Photos gallery intents
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGallery) {
            Intent intent = new Intent(galleryIntent);
            String className = res.activityInfo.applicationInfo.className;
            // Only gallery activities whose application class matches this name are added; other
            // gallery apps are left out.
            if (className != null && className.equals("com.google.android.apps.photos.PhotosApplication")) {
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                allIntents.add(intent);
            }
        }

        // the last intent becomes the chooser's main intent
        Intent mainIntent = allIntents.isEmpty() ? galleryIntent : allIntents.get(allIntents.size() - 1);
        allIntents.remove(mainIntent);

        // Create a chooser from the main intent
        Intent chooserIntent = Intent.createChooser(mainIntent, context.getString(R.string.select_image));

        // Add all other intents
        chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    public static ImagePicker forCallback(PickerCallback callback) {
        return new ImagePicker(callback);
    }

    /**
     * Two lookups. First, the uri is read as a document URI with a "type:id" ID and MediaStore
     * images are queried by that id. If anything throws, the uri itself is queried for the DATA
     * column. Returns null when neither works.
     */
    @SuppressLint("NewApi")
    static String getPathFromUri(Context context, Uri uri) {
        try {
            String path = "";
            try {
                String documentID = DocumentsContract.getDocumentId(uri);
                // E.g. "image:42" gives "42". An ID without a colon throws and moves on to the
                // second lookup.
                String id = documentID.split(":")[1];

                //get the column name
                String[] projection = {MediaStore.Images.Media.DATA};
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};

                //use the content resolver
                ContentResolver cr = context.getContentResolver();
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);

                int columnIndex = cur.getColumnIndex(projection[0]);

                // With no matching row, path stays the empty string and is returned as is.
                if (cur.moveToFirst()) path = cur.getString(columnIndex);
                cur.close();

                return path;
            } catch (Exception e) {
                // fall back to querying the uri itself
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    // With no cursor, the raw uri path is used as the file path.
                    path = uri.getPath();
                } else {
                    // Move to first row
                    boolean hasRow = cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // Without a row or a usable DATA column, null is returned rather than the uri path.
                    if (hasRow && idx >= 0) {
                        path = cursor.getString(idx);
                        cursor.close();
                    } else {
                        cursor.close();
                        return null;
                    }
                }
            }
            return path;
        } catch (Exception e) {
            // any failure means no path could be resolved
        }
        return null;
    }


    static void notifyLoadingStarted() {
        // forCallback must have been called first; the callback has no other setter.
        callback.onLoadingStarted();
    }

    static void notifyFileSelected(File file, String extension) {
        callback.onFileSelected(file, extension);
    }

    static void notifyError(String message) {
        callback.onError(message);
    }


    /**
     * Creates a new temp file in the external cache and records it in the static fields. On
     * IOException the previous cameraFile stays and its uri is returned.
     */
    private static Uri createCameraUri(Context context) {
        Uri uri = null;

        try {
            cameraFile = FileUtils.createTempImageFile(context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (cameraFile != null) {
            cameraImagePath = cameraFile.getAbsolutePath();

            // From API 26 a FileProvider content uri is used. Its authority must match the
            // provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //we need to use fileProvider for build versions from oreo...
                uri = FileProvider.getUriForFile(context, "com.emirates.loto.fileprovider", cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
        }

        return uri;
    }


    public interface PickerCallback {
        void onLoadingStarted();

        void onFileSelected(File file, String extension);

        void onError(String message);
    }
}

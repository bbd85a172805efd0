/*
 * Creates temporary image files for camera capture and deletes files by path.
 */
package com.synovan.util.file;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    //create a new image file
    public static File createTempImageFile(Context context) throws IOException {
        String imageFileName = "JPEG_";
        File storageDir = context.getExternalCacheDir();
        // createTempFile puts a unique part between the JPEG_ prefix and the .jpg suffix. If
        // getExternalCacheDir returned null, the file goes to the default temp directory.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.delete();
    }
}

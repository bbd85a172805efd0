/*
 * Produces a downscaled copy of an image file in a new temporary file and returns it, or null on
 * any failure. compressImage reads the image size first and picks a power-of-two sample size. It
 * then decodes at that size and writes the bitmap as PNG or JPEG, depending on getFileExtension.
 * Finally it copies selected EXIF tags from the source through copyExifAttributes and deletes the
 * source if asked to.
 */
package com.synovan.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.synovan.util.file.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Returns null instead of throwing: a missing file, a failed temp-file creation or an
     * undecodable image (a null bitmap, which fails at compress) all end in the catch below.
     */
    public static File compressImage(File filePath, Context context, boolean isDelete) {
        try {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // real size is known before a sample size is chosen.
            bmOptions.inJustDecodeBounds = true;
            boolean isPng = false;
            if (getFileExtension(filePath.getName()).equals("png") || getFileExtension(filePath.getName()).equals("PNG")) {
                isPng = true;
            }
            bmOptions.inSampleSize = 6;
            int scale = 1;
            // The file is read twice, once for bounds and once for pixels, so a fresh
            // FileInputStream is opened for each pass.
            FileInputStream inputStream = new FileInputStream(filePath);

            BitmapFactory.decodeStream(inputStream, null, bmOptions);
            inputStream.close();
            // Doubles scale while halving again would keep both sides at least 100 pixels; for
            // example, 4000x3000 stops at scale 16 (4000/16/2 = 125, but 3000/16/2 = 93), decoding
            // about 250x187.
            while (bmOptions.outWidth / scale / 2 >= 100
                    && bmOptions.outHeight / scale / 2 >= 100) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // scale is always a power of two, matching the powers of two that BitmapFactory rounds
            // sample sizes to.
            o2.inSampleSize = scale;
            FileInputStream inputStream2 = new FileInputStream(filePath);
            Bitmap selectedBitmap;
            int orientation;
            try {
                selectedBitmap = BitmapFactory.decodeStream(inputStream2, null, o2);
                ExifInterface exif = new ExifInterface(filePath.getAbsolutePath());
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            } finally {
                // Closing in finally releases the second stream even if decoding or EXIF reading
                // throws.
                inputStream2.close();
            }

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateBitmap(selectedBitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateBitmap(selectedBitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateBitmap(selectedBitmap, 270);
                    break;
            }
            // Output goes to a new temporary file from FileUtils; the source file is never
            // overwritten.
            File file = FileUtils.createTempImageFile(context);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // Only an extension of exactly "png" or "PNG" selects PNG; any other, including
                // "Png" or a name with no dot, is written as JPEG at quality 100, a setting PNG
                // ignores because it is lossless.
                selectedBitmap.compress(getFileExtension(filePath.getName()).equals("png") || getFileExtension(filePath.getName()).equals("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                outputStream.close();
            }

            // Bitmap.compress writes no EXIF data, so selected tags are copied from the source
            // after the output stream is closed; failures there are swallowed and do not change
            // the returned file.
            copyExifAttributes(filePath.getAbsolutePath(), file.getAbsolutePath());
            // Deletion happens only after the new file has been written, so an earlier failure
            // leaves the source in place.
            if (isDelete) {
                FileUtils.deleteFile(filePath.getPath());
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the text after the last dot, so "photo.jpeg" gives "jpeg"; with no dot, lastIndexOf
     * is -1 and the whole name comes back, and a trailing dot gives an empty string.
     */
    public static String getFileExtension(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private static void rotateBitmap(Bitmap bitmap, float rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngleDegree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads each tag from the source, writes it to the destination, and then saves once; integer
     * tags fall back to defaults when absent.
     */
    private static void copyExifAttributes(String srcImagePath, String destImagePath) {
        try {
            ExifInterface srcExif = new ExifInterface(srcImagePath);
            ExifInterface destExif = new ExifInterface(destImagePath);

            String aperture = srcExif.getAttribute(ExifInterface.TAG_F_NUMBER);
            String timestamp = srcExif.getAttribute(ExifInterface.TAG_DATETIME);
            String exposure = srcExif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
            String flash = srcExif.getAttribute(ExifInterface.TAG_FLASH);
            String focalLength = srcExif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
            String gpsAltitude = srcExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);
            String gpsAltitudeRef = srcExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF);
            String gpsDateStamp = srcExif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
            String latitude = srcExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String latitudeRef = srcExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitude = srcExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String longitudeRef = srcExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            String gpsProcessingMethod = srcExif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD);
            String gpsTimeStamp = srcExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
            int imageLength = srcExif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            int imageWidth = srcExif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
            String iso = srcExif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
            String make = srcExif.getAttribute(ExifInterface.TAG_MAKE);
            String model = srcExif.getAttribute(ExifInterface.TAG_MODEL);
            // A default of 1 is the normal, unrotated EXIF orientation.
            int orientation = srcExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int whiteBalance = srcExif.getAttributeInt(ExifInterface.TAG_WHITE_BALANCE, 0);

            destExif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
            destExif.setAttribute(ExifInterface.TAG_F_NUMBER, aperture);
            destExif.setAttribute(ExifInterface.TAG_DATETIME, timestamp);
            destExif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, exposure);
            destExif.setAttribute(ExifInterface.TAG_FLASH, flash);
            destExif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, focalLength);
            destExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, gpsAltitude);
            destExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, gpsAltitudeRef);
            destExif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDateStamp);
            destExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
            destExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
            destExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
            destExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
            destExif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, gpsProcessingMethod);
            destExif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeStamp);
            destExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, Integer.toString(imageLength));
            destExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, Integer.toString(imageWidth));
            destExif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, iso);
            destExif.setAttribute(ExifInterface.TAG_MAKE, make);
            destExif.setAttribute(ExifInterface.TAG_MODEL, model);
            destExif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, Integer.toString(whiteBalance));
            // saveAttributes rewrites the destination file with the new tags; nothing is persisted
            // until this call.
            destExif.saveAttributes();
        } catch (IOException | NullPointerException e) {
            // Ignored: copying the metadata is best-effort
        }
    }
}

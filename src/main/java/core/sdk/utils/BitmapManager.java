package core.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import core.logger.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapManager {

    /**
     * False when the file cannot be written.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Log.e(e);
            return false;
        }
    }

    /**
     * Null when the file is missing or not an image.
     */
    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Shrinks proportionally so the longer side is at most maxImageSize; smaller images are
     * returned as they are.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float maxImageSize, boolean filter) {
        float ratio = Math.min(maxImageSize / bitmap.getWidth(), maxImageSize / bitmap.getHeight());
        if (ratio >= 1) {
            return bitmap;
        }
        int width = Math.round(ratio * bitmap.getWidth());
        int height = Math.round(ratio * bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}

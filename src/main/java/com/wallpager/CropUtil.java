package com.wallpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * The two files of the set-as-wallpaper crop: the picture written before cropping and the cropped
 * result, both PNG in the cache directory.
 */
public class CropUtil {

    private static final String SOURCE = "crop_source.png";
    private static final String DESTINATION = "crop_destination.png";

    public static File getCropSourceFile(Context context) {
        return new File(context.getCacheDir(), SOURCE);
    }

    public static File getCropDestinationFile(Context context) {
        return new File(context.getCacheDir(), DESTINATION);
    }

    public static Uri getCropSourceUri(Context context) {
        return Uri.fromFile(getCropSourceFile(context));
    }

    public static Uri getCropDestinationUri(Context context) {
        return Uri.fromFile(getCropDestinationFile(context));
    }

    public static void deleteSourceAndDestinationFile(Context context) {
        getCropSourceFile(context).delete();
        getCropDestinationFile(context).delete();
    }

    /**
     * Crop screen in the picture's colour, with the given title, saving PNG.
     */
    public static UCrop.Options getCropOptions(Context context, @ColorInt int toolbarColor, @StringRes int title) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(toolbarColor);
        options.setToolbarTitle(context.getString(title));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        return options;
    }
}

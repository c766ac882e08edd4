/*
 * Static helpers that pass file reads and writes in the app's private storage to FileManager,
 * delete such files, and draw random ints from one shared Random.
 */
package core.sdk.utils;

import android.content.Context;

import java.util.Random;

public class Utils {

    private static final Random random = new Random();

    public static String readTextFileInContext(Context context, String fileName) {
        return FileManager.readTextFileInContext(context, fileName);
    }

    public static void writeTextToFileInContext(Context context, String fileName, String text) {
        FileManager.writeTextToFileInContext(context, fileName, text);
    }

    public static void deleteFileInContext(Context context, String fileName) {
        context.deleteFile(fileName);
    }

    /**
     * From 0 up to, but not including, max.
     */
    public static int getRandomNumber(int max) {
        // Throws IllegalArgumentException when max is zero or negative.
        return random.nextInt(max);
    }
}

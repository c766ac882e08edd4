package core.sdk.utils;

import android.content.Context;
import android.content.Intent;

public class ShareApp {

    /**
     * Lets the user pick an app to send the link with the title as subject.
     */
    public static void shareGlobal(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}

// Stand-in for a decompiler's helper class (obfuscated name, in no served library): creates a
// notification channel.
package androidx.browser.trusted;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

public final class f_2 {

    @RequiresApi(26)
    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

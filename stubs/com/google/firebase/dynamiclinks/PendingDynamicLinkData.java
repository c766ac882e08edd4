// Stand-in for Firebase Dynamic Links' result (com.google.firebase:firebase-dynamic-links, not
// served): the deep link a dynamic link opened.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private Uri link;

    public Uri getLink() {
        return link;
    }
}

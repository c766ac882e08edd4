// Stand-in for Shareable (com.robertsimoes.shareable, not served): shares a message and a link
// through the system chooser.
package com.robertsimoes.shareable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Shareable {

    private final Context context;
    private final String text;

    private Shareable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static class Builder {

        private final Context context;
        private String message = "";
        private String url = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Channel 0 (the only one asked for) lets the user pick any app.
         */
        public Builder socialChannel(int channel) {
            return this;
        }

        /**
         * The shared text is the message, then the link: "App https://…".
         */
        public Shareable build() {
            return new Shareable(context, (message + " " + url).trim());
        }
    }
}

/*
 * Bridges a feedback alert's lifecycle to the container and its web page. Showing the alert pauses
 * the container, while closing or cancelling it resumes the container. After that, each callback
 * builds a JSON status from the shared feedback-alert lookup: 1 when shown and 2 when closed or
 * cancelled. It then Base64-encodes the status and fires it as "onFeedbackAlertStatusNotify" on
 * the container's webView.
 */
package com.anythink.expressad.video.bt.module;

import android.util.Base64;

import com.anythink.core.common.b.PreviewImageActivityPermissions;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneEventNotifier;
import com.anythink.expressad.foundation.f.FeedbackAlertListener;
import com.anythink.expressad.foundation.h.ReviewActivityPermissions;

import org.json.JSONObject;

final class ATTempContainer$5 implements FeedbackAlertListener {
    /**
     * Outer container whose onPause/onResume and webView every callback uses.
     */
    final ATTempContainer container;

    ATTempContainer$5(ATTempContainer container) {
        this.container = container;
    }

    // Alert shown: pause the container and report status 1
    @Override
    public final void onAlertShown() {
        // Pausing comes before the status lookup, so it happens even if building the JSON throws.
        this.container.onPause();
        String statusString = "";

        Object feedbackAlert;
        try {
            JSONObject statusJson = new JSONObject();
            // The "status" key is added only when the shared singleton returns a non-null alert.
            feedbackAlert = PreviewImageActivityPermissions.getInstance().getFeedbackAlert();
            if (feedbackAlert != null) {
                statusJson.put("status", 1);
            }

            statusString = statusJson.toString();
        } catch (Throwable e) {
            ReviewActivityPermissions.logError(ATTempContainer.TAG, e.getMessage(), e);
        }

        // NO_WRAP keeps line breaks out of the Base64 text. If no alert is set, the
        // payload is "{}" with no status. If building the JSON throws, an empty string is sent.
        // The event fires in every case.
        String encodedStatus = Base64.encodeToString(statusString.getBytes(), Base64.NO_WRAP);
       WindVaneEventNotifier.getInstance();
       // The page receives the Base64 of text such as {"status":1}, which it must decode before
       // parsing as JSON.
       WindVaneEventNotifier.fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encodedStatus);
    }

    // Alert closed: resume the container and report status 2
    @Override
    public final void onAlertClosed() {
        // Follows the same payload rules as onAlertShown but reports status 2, after resuming
        // rather than pausing.
        this.container.onResume();
        String statusString = "";

        Object feedbackAlert;
        try {
            JSONObject statusJson = new JSONObject();
            feedbackAlert = PreviewImageActivityPermissions.getInstance().getFeedbackAlert();
            if (feedbackAlert != null) {
                statusJson.put("status", 2);
            }

            statusString = statusJson.toString();
        } catch (Throwable e) {
            ReviewActivityPermissions.logError(ATTempContainer.TAG, e.getMessage(), e);
        }

        String encodedStatus = Base64.encodeToString(statusString.getBytes(), Base64.NO_WRAP);
        WindVaneEventNotifier.getInstance();
        WindVaneEventNotifier.fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encodedStatus);
    }

    // Alert cancelled: resume the container and report status 2
    @Override
    public final void onAlertCancelled() {
       // A cancel is reported exactly like a close, with a resume and status 2, so the page cannot
       // tell the two apart.
       this.container.onResume();
        String statusString = "";

        Object feedbackAlert;
        try {
            JSONObject statusJson = new JSONObject();
            feedbackAlert = PreviewImageActivityPermissions.getInstance().getFeedbackAlert();
            if (feedbackAlert != null) {
                statusJson.put("status", 2);
            }

            statusString = statusJson.toString();
        } catch (Throwable e) {
            ReviewActivityPermissions.logError(ATTempContainer.TAG, e.getMessage(), e);
        }

        String encodedStatus = Base64.encodeToString(statusString.getBytes(), Base64.NO_WRAP);
       // The instance returned here is not used, because fireEvent is called statically.
       WindVaneEventNotifier.getInstance();
        WindVaneEventNotifier.fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encodedStatus);
    }
}

/*
 * Wraps a WebView and passes pause and resume through to it. On construction it adds a new
 * feedback button whose listener is a FeedbackAlertCallback built on this container.
 */
package com.mbridge.msdk.video.bt.module;

import android.webkit.WebView;

import com.mbridge.msdk.foundation.controller.FeedbackController;

public class MBTempContainer {
    final WebView webView;

    public MBTempContainer(WebView webView) {
        this.webView = webView;
        // After this, FeedbackController.getFeedbackButton returns this container's button, until
        // the next container is built.
        webView.addView(FeedbackController.getInstance().createFeedbackButton(webView.getContext(), new FeedbackAlertCallback(this)));
    }

    public static String getTag() {
        return "MBTempContainer";
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }
}

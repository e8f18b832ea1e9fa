/*
 * Forwards the feedback alert's lifecycle to the owning container and tells its web view about it.
 * Showing the alert pauses the container and reports status 1, while dismissing or submitting
 * resumes it and reports status 2. Each handler builds a JSON object and adds the status only when
 * the feedback controller has a feedback button. It then Base64-encodes the string and fires
 * "onFeedbackAlertStatusNotify" on the container's web view.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.controller.FeedbackController;
import com.mbridge.msdk.foundation.feedback.FeedbackAlertListener;
import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneEventSender;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import org.json.JSONObject;

// Pauses or resumes the container and reports the feedback alert status to the web view as Base64-encoded JSON.
final class FeedbackAlertCallback implements FeedbackAlertListener {

    /**
     * Supplies both the pause and resume calls and the web view that receives every notification.
     */
    final MBTempContainer container;

    FeedbackAlertCallback(MBTempContainer mbTempContainer) {
        this.container = mbTempContainer;
    }

    @Override
    public final void onShow() {
        this.container.onPause();
        // Starts empty so that if building the JSON throws, the error is logged and an empty
        // payload is still encoded and sent.
        String statusJson = "";

        try {
            JSONObject status = new JSONObject();
            // With no feedback button the object stays empty, so the web view gets no status key.
            if (FeedbackController.getInstance().getFeedbackButton() != null) {
                status.put("status", 1);
            }

            statusJson = MintegralNetworkBridge.jsonObjectToString(status);
        } catch (Throwable e) {
            LogUtil.e(MBTempContainer.getTag(), e.getMessage(), e);
        }

        // NO_WRAP keeps line breaks out of the payload; getBytes uses the platform
        // default charset.
        String encoded = Base64.encodeToString(statusJson.getBytes(), Base64.NO_WRAP);
        WindVaneEventSender.getInstance().fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encoded);
    }

    @Override
    public final void onDismiss() {
        this.container.onResume();
        String statusJson = "";

        try {
            JSONObject status = new JSONObject();
            if (FeedbackController.getInstance().getFeedbackButton() != null) {
                status.put("status", 2);
            }

            statusJson = MintegralNetworkBridge.jsonObjectToString(status);
        } catch (Throwable e) {
            LogUtil.e(MBTempContainer.getTag(), e.getMessage(), e);
        }

        String encoded = Base64.encodeToString(statusJson.getBytes(), Base64.NO_WRAP);
        WindVaneEventSender.getInstance().fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encoded);
    }

    @Override
    public final void onSubmit(String content) {
        this.container.onResume();
        String statusJson = "";

        try {
            JSONObject status = new JSONObject();
            if (FeedbackController.getInstance().getFeedbackButton() != null) {
                status.put("status", 2);
            }

            statusJson = MintegralNetworkBridge.jsonObjectToString(status);
        } catch (Throwable e) {
            LogUtil.e(MBTempContainer.getTag(), e.getMessage(), e);
        }

        String encoded = Base64.encodeToString(statusJson.getBytes(), Base64.NO_WRAP);
        WindVaneEventSender.getInstance().fireEvent(this.container.webView, "onFeedbackAlertStatusNotify", encoded);
    }
}

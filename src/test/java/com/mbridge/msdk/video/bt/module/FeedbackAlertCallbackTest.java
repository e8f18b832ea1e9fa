/*
 * Uses Robolectric to check that opening the feedback dialog pauses the WebView and sends one
 * event, and that both Submit and cancel resume it and send another.
 */
package com.mbridge.msdk.video.bt.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;

import com.mbridge.msdk.foundation.controller.FeedbackController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAlertCallbackTest {
    private WebView webView;

    /**
     * Each call builds a fresh activity, WebView and container, so getFeedbackButton clicks the
     * new button and ShadowAlertDialog returns the dialog that click showed.
     */
    private AlertDialog open() {
        webView = new WebView(Robolectric.buildActivity(Activity.class).setup().get());
        new MBTempContainer(webView);
        FeedbackController.getInstance().getFeedbackButton().performClick();
        // Runs the main-looper tasks queued by the click before the pause and event checks.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        assertSent("eyJzdGF0dXMiOjF9");
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void assertResumed() {
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        assertSent("eyJzdGF0dXMiOjJ9");
    }

    private void assertSent(String data) {
        // Only the last evaluated script is compared, so the expected event must be the most
        // recent one sent to this WebView.
        assertEquals("window.WindVane.fireEvent(\"onFeedbackAlertStatusNotify\",\"" + data + "\")",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void alertPausesThenSubmitOrCancelResumes() {
        open().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertResumed();
        // The second open builds a new WebView, so the resume check that follows cannot pass on
        // the first round's state.
        open().cancel();
        assertResumed();
    }
}

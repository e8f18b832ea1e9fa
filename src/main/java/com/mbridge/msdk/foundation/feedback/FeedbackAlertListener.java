/*
 * These are the feedback dialog's callbacks for shown, cancelled and submitted text.
 */
package com.mbridge.msdk.foundation.feedback;

public interface FeedbackAlertListener {
    void onShow();

    void onDismiss();

    void onSubmit(String content);
}

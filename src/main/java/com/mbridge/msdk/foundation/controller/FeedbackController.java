/*
 * Each call makes a new "Feedback" button and keeps it in the shared singleton, replacing the last
 * one. A click opens a dialog holding an empty text field and then calls onShow. Submit passes the
 * typed text to onSubmit, and cancelling the dialog calls onDismiss.
 */
package com.mbridge.msdk.foundation.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.mbridge.msdk.foundation.feedback.FeedbackAlertListener;

public final class FeedbackController {
    private static final FeedbackController INSTANCE = new FeedbackController();
    /**
     * This is only the latest button from createFeedbackButton, and it is null until the first
     * call.
     */
    private Button feedbackButton;

    public static FeedbackController getInstance() {
        return INSTANCE;
    }

    public Button getFeedbackButton() {
        return feedbackButton;
    }

    public Button createFeedbackButton(Context context, FeedbackAlertListener listener) {
        feedbackButton = new Button(context);
        feedbackButton.setText("Feedback");
        feedbackButton.setOnClickListener(v -> {
            EditText content = new EditText(context);
            // Submit closes the dialog by dismissing it, which does not run the cancel listener,
            // so a submit never calls onDismiss as well.
            new AlertDialog.Builder(context).setView(content)
                    .setPositiveButton("Submit", (d, w) -> listener.onSubmit(content.getText().toString()))
                    .setOnCancelListener(d -> listener.onDismiss()).show();
            // This runs after show() is called, so the dialog has already been requested when the
            // listener hears of it.
            listener.onShow();
        });
        return feedbackButton;
    }
}

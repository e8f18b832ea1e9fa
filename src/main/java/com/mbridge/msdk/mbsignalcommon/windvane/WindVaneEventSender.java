/*
 * A shared singleton fires a named event with string data into a WebView page by running
 * window.WindVane.fireEvent through evaluateJavascript.
 */
package com.mbridge.msdk.mbsignalcommon.windvane;

import android.webkit.WebView;

import org.json.JSONObject;

public final class WindVaneEventSender {
    private static final WindVaneEventSender INSTANCE = new WindVaneEventSender();

    public static WindVaneEventSender getInstance() {
        return INSTANCE;
    }

    public void fireEvent(WebView webView, String event, String data) {
        // JSONObject.quote wraps each string in double quotes and escapes it. The result callback
        // is null, so the script's return value is dropped.
        webView.evaluateJavascript("window.WindVane.fireEvent(" + JSONObject.quote(event) + "," + JSONObject.quote(data) + ")", null);
    }
}

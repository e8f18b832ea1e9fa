/*
 * Passes an error message and throwable unchanged to Android's Log.e.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class LogUtil {
    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}

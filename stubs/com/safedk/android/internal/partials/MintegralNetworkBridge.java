// Stand-in for an outside network-monitoring bridge that no registry serves.
package com.safedk.android.internal.partials;

import org.json.JSONObject;

public final class MintegralNetworkBridge {
    public static String jsonObjectToString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}

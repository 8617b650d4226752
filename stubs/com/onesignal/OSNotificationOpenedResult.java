/* Stand-in for the OneSignal push SDK (an outside service): an opened notification, as its JSON payload. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenedResult {
    private final JSONObject payload;

    public OSNotificationOpenedResult(JSONObject payload) {
        this.payload = payload;
    }

    public JSONObject toJSONObject() {
        return payload;
    }
}

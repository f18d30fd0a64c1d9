// Stand-in for Urban Airship's PushMessage (the Airship SDK is not served): a push payload bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) { this.pushBundle = new Bundle(pushBundle); }

    public String getAlert() { return pushBundle.getString(EXTRA_ALERT); }

    public String getExtra(String key) { return pushBundle.getString(key); }
}

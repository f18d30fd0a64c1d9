// Stand-in for Urban Airship's PrivacyManager (the Airship SDK is not served): keeps the enabled feature flags.
package com.urbanairship;

public class PrivacyManager {
    public static final int FEATURE_ANALYTICS = 16;
    private int enabledFeatures;

    PrivacyManager(int enabledFeatures) { this.enabledFeatures = enabledFeatures; }

    public synchronized void enable(int features) { enabledFeatures |= features; }
    public synchronized void disable(int features) { enabledFeatures &= ~features; }
}

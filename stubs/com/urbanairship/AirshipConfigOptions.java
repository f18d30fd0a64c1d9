// Stand-in for Urban Airship's config options (the Airship SDK is not served): holds the values the app sets.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String productionAppKey, productionAppSecret, developmentAppKey, developmentAppSecret;
    public final boolean inProduction, analyticsEnabled, channelCaptureEnabled;

    private AirshipConfigOptions(Builder b) {
        productionAppKey = b.productionAppKey;
        productionAppSecret = b.productionAppSecret;
        developmentAppKey = b.developmentAppKey;
        developmentAppSecret = b.developmentAppSecret;
        inProduction = b.inProduction;
        analyticsEnabled = b.analyticsEnabled;
        channelCaptureEnabled = b.channelCaptureEnabled;
    }

    public static class Builder {
        private String productionAppKey, productionAppSecret, developmentAppKey, developmentAppSecret;
        private boolean inProduction, analyticsEnabled = true, channelCaptureEnabled = true;

        public Builder setProductionAppKey(String v) { productionAppKey = v; return this; }
        public Builder setProductionAppSecret(String v) { productionAppSecret = v; return this; }
        public Builder setDevelopmentAppKey(String v) { developmentAppKey = v; return this; }
        public Builder setDevelopmentAppSecret(String v) { developmentAppSecret = v; return this; }
        public Builder setInProduction(boolean v) { inProduction = v; return this; }
        public Builder setAnalyticsEnabled(boolean v) { analyticsEnabled = v; return this; }
        public Builder setChannelCaptureEnabled(boolean v) { channelCaptureEnabled = v; return this; }
        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}

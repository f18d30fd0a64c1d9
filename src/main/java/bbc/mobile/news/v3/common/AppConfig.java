/*
 * Turns the policy's newstream settings into per-instance configuration objects that are looked up
 * by newstream id. The first getNewstream call builds a static NewstreamConfig from the model it
 * is given and caches it. Later calls reuse that cache and ignore their model argument. Lookups
 * for an unknown id return a shared default instance that is disabled and has empty ids, not null.
 */
package bbc.mobile.news.v3.common;

import bbc.mobile.news.v3.model.app.PolicyModel;

import java.util.HashMap;
import java.util.Map;

public final class AppConfig {

    /**
     * Built once on the first getNewstream call and kept from then on; nothing in this class
     * resets it.
     */
    private static NewstreamConfig newstreamConfig;

    public static NewstreamInstanceConfig getNewstream(PolicyModel.NewstreamModel newstreamModel) {
        // Looks up the instance whose id is "news".
        return getNewstream(newstreamModel, "news");
    }

    public static NewstreamInstanceConfig getNewstream(PolicyModel.NewstreamModel newstreamModel, String id) {
        if (newstreamConfig == null) {
            newstreamConfig = new NewstreamConfig(newstreamModel);
        }
        return newstreamConfig.findInstance(id);
    }

    public static class NewstreamInstanceConfig {
        private final String newstreamId;
        private final boolean mEnabled;
        private final String cpsId;
        private final boolean welcomeEnabled;
        private final boolean summaryHidden;

        /**
         * Fallback used when no instance matches: disabled, welcome off, summary not hidden, both
         * ids empty strings.
         */
        NewstreamInstanceConfig() {
            this.mEnabled = false;
            this.newstreamId = "";
            this.cpsId = "";
            this.welcomeEnabled = false;
            this.summaryHidden = false;
        }

        NewstreamInstanceConfig(PolicyModel.NewstreamInstanceModel source) {
            this.mEnabled = source.isEnabled();
            this.newstreamId = source.getNewstreamId();
            this.cpsId = source.getCpsId();
            this.welcomeEnabled = source.isWelcomeEnabled();
            this.summaryHidden = source.isSummaryHidden();
        }

        public String getCpsId() {
            return cpsId;
        }

        public String getNewstreamId() {
            return newstreamId;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public boolean isSummaryHidden() {
            return summaryHidden;
        }

        public boolean isWelcomeEnabled() {
            return welcomeEnabled;
        }
    }

    private static class NewstreamConfig {
        private static final NewstreamInstanceConfig defaultInstance = new NewstreamInstanceConfig();
        private final Map<String, NewstreamInstanceConfig> instancesById = new HashMap<>();

        NewstreamConfig(PolicyModel.NewstreamModel newstreamModel) {
            if (newstreamModel != null) {
                PolicyModel.NewstreamInstanceModel[] instances = newstreamModel.getInstances();
                if (instances != null && instances.length > 0) {
                    for (PolicyModel.NewstreamInstanceModel newstreamInstanceModel : instances) {
                        // Keyed by newstream id, so if two instances share an id the later one in
                        // the array replaces the earlier. A null model or a null or empty array
                        // leaves the map empty, and every lookup then returns the default.
                        this.instancesById.put(newstreamInstanceModel.getNewstreamId(), new NewstreamInstanceConfig(newstreamInstanceModel));
                    }
                }
            }
        }

        private NewstreamInstanceConfig findInstance(String id) {
            if (this.instancesById.containsKey(id)) {
                return this.instancesById.get(id);
            } else {
                return defaultInstance;
            }
        }
    }
}

package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

public interface FeatureSetProvider {
    /**
     * @deprecated Please migrate to reactive calls via {@link #getFeature(String)} or
     * {@link #isFeatureAvailable(String)}
     */
    @Deprecated
    PolicyModel.Feature getFeatureBlocking(String key);

    /**
     * This is the reactive replacement for the deprecated getFeatureBlocking, alongside
     * isFeatureAvailable for a plain yes or no.
     */
    Observable<PolicyModel.Feature> getFeature(String key);

    /**
     * Whether the feature is enabled.
     *
     * @param key Key of the feature
     * @return true if the feature is enabled
     */
    Observable<Boolean> isFeatureAvailable(String key);
}

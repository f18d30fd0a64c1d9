/*
 * Holds feature flags as a map from string key to Boolean.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class FeatureConfig(val featureSet: Map<String, Boolean>)

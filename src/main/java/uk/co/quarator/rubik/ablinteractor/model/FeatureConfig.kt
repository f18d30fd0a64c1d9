/*
 * Feature settings: an enabled flag plus a string-to-string map of white-listed ids.
 */
package uk.co.quarator.rubik.ablinteractor.model

data class FeatureConfig(val isEnabled: Boolean, val whiteListedIds: Map<String, String>)

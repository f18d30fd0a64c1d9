/*
 * Maps each DiscoveryApiPreference value to the url held by that same value.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

fun DiscoveryApiPreference.toUrl() =
    when (this) {
        DiscoveryApiPreference.Live -> DiscoveryApiPreference.Live.url
        DiscoveryApiPreference.Test -> DiscoveryApiPreference.Test.url
    }

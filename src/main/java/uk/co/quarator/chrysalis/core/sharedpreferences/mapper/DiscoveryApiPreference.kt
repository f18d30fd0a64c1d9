package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

/**
 * The discovery feeds the app can read: the live one and the test one.
 */
enum class DiscoveryApiPreference(val url: String) {
    Live("http://localhost:8080/abl?page=discovery"),
    Test("http://localhost:8080/abl?page=discovery-test")
}

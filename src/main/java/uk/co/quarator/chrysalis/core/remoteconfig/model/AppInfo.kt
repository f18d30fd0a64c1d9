/*
 * Holds the help, contact, legal, licence and store settings read from remote config.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.model

data class AppInfo(
    val helpId: String,
    val contactEmail: String,
    val termsUrl: String,
    val privacyUrl: String,
    val licencesId: String,
    val storeUrl: String
)

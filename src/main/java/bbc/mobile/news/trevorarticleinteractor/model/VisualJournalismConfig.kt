/*
 * Data class wrapping a single url; unlike its neighbours it carries no Keep annotation.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class VisualJournalismConfig(val url: String)

/*
 * Holds a list of endpoint strings; the list itself may be null.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class AblInteractorConfig(val endpoints: List<String>?)

/*
 * Declares a top-level compile-time string constant, inlined wherever it is used.
 */
package uk.co.quarator.chrysalis.abl.model

const val ATI_V1_TRACKER: String = "ati_v1"

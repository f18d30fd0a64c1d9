/*
 * Declares ATI_V1_TRACKER as a compile-time constant, inlined at each use.
 */
package uk.co.quarator.rubik.abl.model

const val ATI_V1_TRACKER = "ati_v1"

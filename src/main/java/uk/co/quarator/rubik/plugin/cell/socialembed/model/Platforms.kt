/*
 * Declares four string constants, each equal to its own name, including an UNKNOWN value.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.model

const val TWITTER = "TWITTER"

const val FACEBOOK = "FACEBOOK"

const val INSTAGRAM = "INSTAGRAM"

const val UNKNOWN = "UNKNOWN"

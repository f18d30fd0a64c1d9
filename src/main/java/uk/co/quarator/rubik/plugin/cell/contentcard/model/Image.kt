/*
 * Describes an image by URL, with optional aspect ratio and a circular flag.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

data class Image(val url:String, val aspectRatio:Float? = null, val circular:Boolean = false)

/*
 * Describes a content card badge: its view visibility, hidden by default, and optional text.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

import android.view.View

data class ContentCardBadge(val visibility:Int = View.GONE, val text:String? = null)

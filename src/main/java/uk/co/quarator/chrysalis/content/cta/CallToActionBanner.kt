/*
 * Content with a title, an optional subtitle and a list of link buttons.
 */
package uk.co.quarator.chrysalis.content.cta

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.LinkButton

data class CallToActionBanner(val title: String, val buttons: List<LinkButton>, val subtitle: String?) : Content

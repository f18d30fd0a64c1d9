/*
 * Holds the resolved link model that sits under the response's data field.
 */
package uk.co.quarator.deeplink.data

import androidx.annotation.Keep
import uk.co.quarator.chrysalis.abl.model.Link

@Keep
data class LinkDataWrapper(val resolvedLink: Link)

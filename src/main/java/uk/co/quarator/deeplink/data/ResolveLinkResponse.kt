/*
 * Top-level shape of the resolver response, parsed by Gson, with the link nested in data.
 */
package uk.co.quarator.deeplink.data

import androidx.annotation.Keep

@Keep
data class ResolveLinkResponse(val data: LinkDataWrapper)

/*
 * Holds the fetch options that are passed to the remote content repository.
 */
package uk.co.quarator.rubik.ablinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ContentConfig(val fetchOptions: FetchOptions)

/*
 * Image URL, FetchOptions and a nullable list of supported integer widths.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ImageConfig(val url: String, val fetchOptions: FetchOptions, val supportedImageWidths: ArrayList<Int>?)

/*
 * Pairs the URL and fetch options that GetVideoWall passes to the network repository.
 */
package bbc.mobile.news.videowallinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class VideoWallConfig(val url: String, val options: FetchOptions)

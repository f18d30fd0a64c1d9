/*
 * Supplies, for each video wall id, the URL and fetch options that GetVideoWall fetches from.
 */
package bbc.mobile.news.videowallinteractor

import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import io.reactivex.Observable

interface VideoWallConfigUseCase {
    fun fetchVideoWallConfig(id: String): Observable<VideoWallConfig>
}

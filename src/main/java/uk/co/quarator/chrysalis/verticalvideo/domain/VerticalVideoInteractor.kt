/*
 * Passes a URL straight to the repository and returns its stream of portrait video story lists
 * unchanged.
 */
package uk.co.quarator.chrysalis.verticalvideo.domain

import io.reactivex.Observable
import uk.co.quarator.rubik.content.VideoPortraitStory

class VerticalVideoInteractor(
    private val verticalVideoRepository: VerticalVideoRepository,
) {
    fun fetch(url: String): Observable<List<VideoPortraitStory>> =
        verticalVideoRepository.fetch(url)
}

/*
 * Contract for loading the portrait video stories at a URL as an RxJava Observable of lists.
 */
package uk.co.quarator.chrysalis.verticalvideo.domain

import io.reactivex.Observable
import uk.co.quarator.rubik.content.VideoPortraitStory

interface VerticalVideoRepository {
    fun fetch(url: String): Observable<List<VideoPortraitStory>>
}

/*
 * Contract for loading an id's video wall items, delivered once or failed through an RxJava
 * Single.
 */
package uk.co.quarator.rubik.videowallinteractor.usecase

import io.reactivex.Single
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

interface VideoWallUseCase {
    fun fetch(id: String): Single<List<VideoWallModel>>
}

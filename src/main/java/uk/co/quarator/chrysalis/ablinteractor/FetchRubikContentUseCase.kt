package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.content.usecase.BaseResponse

/**
 * Fetches the ABL page at a URL: its content, or the link it resolves to.
 */
interface FetchRubikContentUseCase {
    fun fetchContentItems(url: String, isCompactMode: Boolean = false): Observable<BaseResponse>
}

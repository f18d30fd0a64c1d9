package uk.co.quarator.chrysalis.sync.usecase.model

import uk.co.quarator.rubik.content.usecase.ContentResponse

/**
 * Sealed, so a when over Success and Failure needs no else branch.
 */
sealed class FetchResult {
  /**
   * Contains the fetched content response
   */
  data class Success(val response: ContentResponse) : FetchResult()

  /**
   * Error has occurred while fetching latest data
   */
  data class Failure(val throwable: Throwable) : FetchResult()
}

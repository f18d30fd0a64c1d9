/*
 * Deletes read-content records older than thirty days before the current clock time by passing
 * that cutoff to the repository.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Completable
import uk.co.quarator.rubik.rubiktime.CurrentTime
import java.util.concurrent.TimeUnit

class CleanupOldReadContentUseCaseImpl(private val readContentRoomRepository: ReadContentRepository,
                                       private val currentTime: CurrentTime) : CleanupOldReadContentUseCase {
    override fun cleanUp(): Completable {
        // The cutoff is now minus 30 days in milliseconds (2,592,000,000 ms), so a "month" here is
        // always exactly 30 days.
        val timeOneMonthAgo = currentTime.time() - TimeUnit.DAYS.toMillis(30)
        return readContentRoomRepository.deleteOlderThan(timeOneMonthAgo)
    }
}

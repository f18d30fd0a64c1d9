/*
 * Records a read event by inserting a ReadContent stamped with the current clock time and the
 * signed-in user's hashed id.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Completable
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.signin.SignInProvider
import java.util.Date

class MarkContentReadUseCaseImpl(private val readContentRoomRepository: ReadContentRepository,
                                 private val currentTime: CurrentTime,
                                 private val signInProvider: SignInProvider) : MarkContentReadUseCase {

    /**
     * The user id and timestamp are taken when markContentAsRead is called, not when the returned
     * Completable is subscribed. Without a signed-in user the record gets an empty user id.
     */
    override fun markContentAsRead(contentId: String): Completable = readContentRoomRepository.insert(
            ReadContent(
                    userId = signInProvider.getSignedInUser()?.hashedUserId ?: "",
                    contentId = contentId,
                    readTimestamp = Date(currentTime.time())))
}

/*
 * Streams the read-content list for the user who is signed in when observeReadContents is called,
 * by asking the repository for that user's records.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Observable
import uk.co.quarator.signin.SignInProvider

class GetReadContentUseCaseImpl(private val readContentRoomRepository: ReadContentRepository,
                                private val signInProvider: SignInProvider) : GetCurrentUserReadContentUseCase {

    override fun observeReadContents(): Observable<List<ReadContent>> {
        // The user is looked up once per call, so later sign-in changes do not switch the stream.
        // With no signed-in user this falls back to an empty id.
        val userId = signInProvider.getSignedInUser()?.hashedUserId ?: ""
        return readContentRoomRepository.observeAll(userId)
    }
}

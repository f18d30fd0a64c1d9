/*
 * Writes read records through the repository and use cases built by ReadStateModule and reads them
 * back. The tests check order, the thirty-day cleanup and which record is newest after many
 * inserts. Each write runs on the io scheduler and blocks until done, so the read that follows
 * sees it.
 */
package uk.co.quarator.chrysalis.readstate

import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule
import uk.co.quarator.chrysalis.readstate.domain.ReadContent
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.signin.NoSignInProvider

@RunWith(RobolectricTestRunner::class)
class ReadStateTest {
    private val repository = ReadStateModule.provideReadContentRepository(ApplicationProvider.getApplicationContext())
    private val signIn = NoSignInProvider()

    /**
     * Builds a fresh use case on each call and takes only its first emission, giving the stored
     * content ids in order.
     */
    private fun readIds() = ReadStateModule.provideGetReadContentUseCase(repository, signIn)
        .observeReadContents().blockingFirst().map { it.contentId }

    @Test
    fun readContentIsMarkedObservedAndCleanedAfterThirtyDays() {
        val now = CurrentTime().time()
        // Thirty-one days back lies past the thirty-day limit the test name gives, so this is the
        // record expected to go.
        repository.insert(ReadContent("", "old", Date(now - TimeUnit.DAYS.toMillis(31))))
            .subscribeOn(Schedulers.io()).blockingAwait()
        ReadStateModule.provideMarkContentReadUseCase(repository, CurrentTime(), signIn)
            .markContentAsRead("fresh").subscribeOn(Schedulers.io()).blockingAwait()
        // The old record comes first and the fresh one, marked now, follows it.
        assertEquals(listOf("old", "fresh"), readIds())

        ReadStateModule.provideCleanupOldReadContentUseCase(repository, CurrentTime())
            .cleanUp().subscribeOn(Schedulers.io()).blockingAwait()

        assertEquals(listOf("fresh"), readIds())
    }

    @Test
    fun theNewestReadIsObservedAfterAHundredOlderOnes() {
        val now = CurrentTime().time()
        (0..100).forEach {
            repository.insert(ReadContent("reader", "read-$it", Date(now - 100 + it)))
                .subscribeOn(Schedulers.io()).blockingAwait()
        }

        // The last element of the first emission must be the newest record.
        assertEquals("read-100", repository.observeAll("reader").blockingFirst().last().contentId)
    }
}

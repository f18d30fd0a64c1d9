/*
 * Wires the read-state feature for Dagger: the repository is built over the shared Room database's
 * DAO, and three use cases each receive that repository along with the clock, the sign-in
 * provider, or both. The providers carry no scope annotation, so each injection creates new
 * repository and use-case objects, though they all reach the same database instance.
 */
package uk.co.quarator.chrysalis.readstate.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.readstate.data.ReadContentRoomRepository
import uk.co.quarator.chrysalis.readstate.data.room.database.ReadContentRoomDatabase
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCaseImpl
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.GetReadContentUseCaseImpl
import uk.co.quarator.chrysalis.readstate.domain.MarkContentReadUseCase
import uk.co.quarator.chrysalis.readstate.domain.MarkContentReadUseCaseImpl
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.signin.SignInProvider

@Module
object ReadStateModule {

    /**
     * ReadContentRoomDatabase(context) goes through the companion invoke, so repeated provision
     * reuses one database instead of opening another.
     */
    @Provides
    fun provideReadContentRepository(context: Context): ReadContentRepository =
        ReadContentRoomRepository(ReadContentRoomDatabase(context).readContentDao())

    /**
     * Cleanup gets the clock but not the sign-in provider, matching the DAO delete, which takes
     * only a cutoff and no user.
     */
    @Provides
    fun provideCleanupOldReadContentUseCase(
        readContentRoomRepository: ReadContentRepository,
        currentTime: CurrentTime
    ): CleanupOldReadContentUseCase =
        CleanupOldReadContentUseCaseImpl(
            readContentRoomRepository = readContentRoomRepository,
            currentTime = currentTime
        )

    @Provides
    fun provideGetReadContentUseCase(
        readContentRoomRepository: ReadContentRepository,
        signInProvider: SignInProvider
    ): GetCurrentUserReadContentUseCase =
        GetReadContentUseCaseImpl(
            readContentRoomRepository = readContentRoomRepository,
            signInProvider = signInProvider
        )

    /**
     * Marking content read is the only provider here given both the clock and the sign-in
     * provider.
     */
    @Provides
    fun provideMarkContentReadUseCase(
        readContentRoomRepository: ReadContentRepository,
        currentTime: CurrentTime,
        signInProvider: SignInProvider
    ): MarkContentReadUseCase =
        MarkContentReadUseCaseImpl(
            readContentRoomRepository = readContentRoomRepository,
            currentTime = currentTime,
            signInProvider = signInProvider
        )
}

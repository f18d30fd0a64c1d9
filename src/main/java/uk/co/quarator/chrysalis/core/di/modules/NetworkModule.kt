/*
 * Dagger module for shared network pieces: the Rx scheduler binding, a Gson and an OkHttpClient.
 */
package uk.co.quarator.chrysalis.core.di.modules

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.network.SchedulerProvider

@Module
object NetworkModule {
    /**
     * Returns the injected SchedulerProvider, unchanged, as its RxJavaScheduler interface.
     */
    @Provides
    @JvmName("provideRxJavaScheduler\$core_release")
    internal fun provideRxJavaScheduler(schedulerProvider: SchedulerProvider): RxJavaScheduler = schedulerProvider

    @Provides
    @JvmName("providesGson\$core_release")
    internal fun providesGson() = Gson()

    /**
     * One default OkHttpClient is kept per component.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient() = OkHttpClient()
}

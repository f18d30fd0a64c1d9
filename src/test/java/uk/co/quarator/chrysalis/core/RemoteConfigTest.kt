/*
 * Checks how the core component's config-driven use cases read Firebase Remote Config, first from
 * in-app defaults and then from values fetched from a MockWebServer. It also checks how the sync
 * preference maps to a SyncConfig. The first test reads defaults, points the fetch at the server
 * and runs the app initialiser, which is expected to both fetch and enqueue the unique sync work.
 * It then polls until the fetched contact email is active before reading the other keys. The
 * second test writes each preference value and reads it back through the repository.
 */
package uk.co.quarator.chrysalis.core

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.sync.SyncWorker
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseSearchConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.sync.usecase.model.SyncConfig
import uk.co.quarator.rubik.rubiktime.CurrentTime

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun useCasesReadTheirKeysFromDefaultsThenFromTheFetchedConfig() {
        val component = provideCoreComponent(ApplicationProvider.getApplicationContext())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Both checks run before the fetch url is set, so they see only the default values;
        // readStateEnabled is true here and the fetched false later overrides it.
        assertEquals("newsapp@localhost", component.appInfo.getRemoteConfig().contactEmail)
        assertTrue(AppConfigUseCase(remoteConfig).appConfig.readStateEnabled)

        // The search_endpoint value is itself a JSON string with escaped quotes, which the search
        // use case parses with Gson. Its ttl of 5 is expected back as freshLifetimeMs 5.
        server.enqueue(MockResponse().setBody(
            """{"contact_email": "news@example.test", "read_state_enabled": false, "bottom_nav_enabled": true,
               "refresh_interval_ms": 1000, "search_endpoint": "{\"href\": \"http://search.test/?q={search_query}&key={api_key}\", \"ttl\": 5}"}"""
        ))
        remoteConfig.setFetchUrl(server.url("/remote-config").toString())
        component.appInitialiser.initialise()
        // Blocks until the fetch request arrives, so the checks and polling below start only after
        // the config has been requested.
        server.takeRequest()
        // get with a timeout waits up to five seconds for WorkManager's answer and throws if none
        // comes.
        val sync = WorkManager.getInstance(component.context).getWorkInfosForUniqueWork(SyncWorker.NAME).get(5, TimeUnit.SECONDS)
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)
        // Activation of fetched values is awaited by polling every 20 ms for up to five seconds.
        // If the value never changes, the assert below fails showing the old value.
        val deadline = System.currentTimeMillis() + 5000
        while (component.appInfo.getRemoteConfig().contactEmail != "news@example.test" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals("news@example.test", component.appInfo.getRemoteConfig().contactEmail)
        // privacyUrl is not in the fetched JSON, so it still comes from the defaults.
        assertEquals("http://localhost:8080/privacy", component.appInfo.getRemoteConfig().privacyUrl)
        val appConfig = AppConfigUseCase(remoteConfig).appConfig
        assertFalse(appConfig.readStateEnabled)
        assertTrue(component.bottomNavPreferences.isBottomNavEnabled())
        val search = FirebaseSearchConfigUseCase(remoteConfig, com.google.gson.Gson(), component.context).fetchSearchConfig().blockingFirst()
        // The {search_query} marker is kept for later substitution, while {api_key} is replaced
        // when the config is read.
        assertEquals("http://search.test/?q={search_query}&key=API_KEY_PLACEHOLDER", search.url)
        assertEquals(5L, search.fetchOptions.freshLifetimeMs)

        var refreshed = 0
        // With refresh_interval_ms at 1000, a last refresh at now is not due while one 1000 ms ago
        // is. Only one callback runs, so refreshed ends at 1.
        RefreshUseCase(remoteConfig, CurrentTime()).checkRefresh(CurrentTime().time()) { refreshed++ }
        RefreshUseCase(remoteConfig, CurrentTime()).checkRefresh(CurrentTime().time() - 1000) { refreshed++ }
        assertEquals(1, refreshed)
    }

    @Test
    fun syncPreferenceMapsToTheSyncConfig() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val repository = provideCoreComponent(context).sharedPreferencesRepository
        // commit writes synchronously, so the repository sees the value at once. Putting a null
        // string removes the key, so the last case reads the repository's defaults.
        fun syncWith(value: String?): SyncConfig {
            preferences.edit().putString(context.getString(R.string.key_settings_sync), value).commit()
            return repository.getSyncPreferences()
        }
        // Never turns sync off, wifi-and-mobile clears the third flag, and no stored value gives
        // enabled, 1 and true.
        assertEquals(SyncConfig(false, 1L, true), syncWith(context.getString(R.string.settings_sync_never)))
        assertEquals(SyncConfig(true, 1L, false), syncWith(context.getString(R.string.settings_sync_wifi_mobile)))
        assertEquals(SyncConfig(true, 1L, true), syncWith(null))
    }
}

package uk.co.quarator.chrysalis.videowall.ui

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import androidx.work.Configuration
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.di.DaggerCoreComponent
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.chrysalis.core.navigation.ScreenLauncherProvider
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.signin.NoSignInProvider
import uk.co.quarator.chrysalis.videowall.R
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

/** The wall opens nothing here: the chrysalis navigation (AppScreenLauncherProvider) is not in the build yet. */
class NoNavigation : ScreenLauncherProvider {
    override val screenLauncher = object : ScreenLauncherContract.Launcher {
        override fun launch(context: android.content.Context, request: ScreenLauncherContract.Request) = Unit
    }
}

/** The app's CoreComponent, loading the navigation above. */
class VideoWallTestApp : Application(), CoreComponentProvider, Configuration.Provider {
    private val component by lazy {
        DaggerCoreComponent.factory().create(this, resources.configuration, "bbc.mobile.news.v3",
            object : ChrysalisModeSwitch {
                override var isEnabled = true
                override val isDeveloperSettingsEnabled = false
            }, NoSignInProvider(), NoNavigation::class.java.name)
    }
    override fun getCoreComponent() = component
    override val workManagerConfiguration: Configuration get() = component.workConfiguration
}

@RunWith(RobolectricTestRunner::class)
@Config(application = VideoWallTestApp::class)
class ChrysalisVideoWallActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun wallShowsTheVideosOfItsPage() {
        File(folder.root.resolve("abl").apply { mkdirs() }, "videos.json").writeText(
            listOf("v1" to "Storm footage", "v2" to "The harbour from above").joinToString(
                prefix = """{"items": [""", postfix = """], "metadata": {"name": "videos"}, "trackers": []}"""
            ) { (id, text) ->
                """{"type": "VideoPortraitStory", "id": "$id", "url": "/$id", "text": "$text",
                "media": {"source": {"id": "p-$id", "type": "VIDEO", "isLive": false, "canAutoPlay": true, "duration": 60000}}}"""
            }
        )
        val server = ContentServer(folder.root.toPath(), 0).apply { start() }
        // As the chrysalis navigation's Video destination opens a video link.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChrysalisVideoWallActivity::class.java)
            .putExtra("extra_url", "http://localhost:${server.port()}/abl?page=videos")

        val activity = Robolectric.buildActivity(ChrysalisVideoWallActivity::class.java, intent).setup().get()

        waitFor { activity.findViewById<View>(R.id.videoWall_recyclerView).texts().containsAll(listOf("Storm footage", "The harbour from above")) }
        server.stop()
    }
}

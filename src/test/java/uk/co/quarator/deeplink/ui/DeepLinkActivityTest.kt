package uk.co.quarator.deeplink.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import contentserver.ContentServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.chrysalis.core.TestCoreApp

@RunWith(RobolectricTestRunner::class)
@Config(application = TestCoreApp::class)
class DeepLinkActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        folder.newFolder("abl")
        server = ContentServer(folder.root.toPath(), 0).apply { start() }
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString("key_link_resolver_url", "http://localhost:${server.port()}/abl/resolve").commit()
    }

    @After
    fun tearDown() {
        server.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun linkTheResolverDoesNotKnowSaysItLeadsNowhere() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DeepLinkActivity::class.java)
            .setData(Uri.parse("deeplink://chrysalis?resolve=http%3A%2F%2Flocalhost%2Fnews%2Fnowhere&source=deep-link"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DeepLinkFragment
        val dialog = fragment.childFragmentManager.findFragmentByTag(PushUnavailableDialogFragment::class.java.name) as DialogFragment
        assertEquals(activity.getString(R.string.error_deep_link),
            dialog.requireDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}

/*
 * Runs DeepLinkActivity end to end against a ContentServer that serves a temporary folder, with
 * the link-resolver preference pointed at that server. openLink starts the activity on a deeplink
 * URI whose resolve parameter is a localhost news URL, then idles the main looper. The test then
 * checks either the error dialog shown for an unknown link, or the activities started through a
 * TaskStackBuilder. The RecordedTaskStack shadow captures those activities, because Robolectric
 * does not. IO work is moved onto the calling thread, so resolving finishes within that idle.
 */
package uk.co.quarator.deeplink.ui

import android.app.TaskStackBuilder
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
import java.io.File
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.index.ui.waitForCards
import uk.co.quarator.chrysalis.index.ui.writeFeed

/** Robolectric does not record the back stack a TaskStackBuilder starts: it is kept here. */
@Implements(TaskStackBuilder::class)
class RecordedTaskStack {
    /**
     * Robolectric fills this with the builder whose startActivities was called.
     */
    @RealObject
    lateinit var stack: TaskStackBuilder

    @Implementation
    fun startActivities() {
        // The intents are copied and no activity is launched; each call replaces what an earlier
        // call stored.
        started = stack.intents.toList()
    }

    companion object {
        /**
         * This field is shared by all instances and all tests, so setUp clears it before each
         * test.
         */
        var started = emptyList<Intent>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedTaskStack::class])
class DeepLinkActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        // The IO scheduler becomes trampoline so resolving runs synchronously; tearDown resets the
        // hooks.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RecordedTaskStack.started = emptyList()
        // The abl folder holds the feed files the tests write, such as abl/story.json.
        folder.newFolder("abl")
        // The server is started on the folder root; its actual port is read back through port()
        // for every URL built below.
        server = ContentServer(folder.root.toPath(), 0).apply { start() }
        // This is the default resolver endpoint; a test can point it elsewhere after setUp.
        resolveAt("/abl/resolve")
    }

    @After
    fun tearDown() {
        server.stop()
        RxJavaPlugins.reset()
    }

    /** Points the resolver at the path on the content server. */
    private fun resolveAt(path: String) = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
        .putString("key_link_resolver_url", "http://localhost:${server.port()}$path").commit()

    /** Opens the deep link to localhost/news/[story] and lets its resolving finish. */
    private fun openLink(story: String) = Robolectric.buildActivity(DeepLinkActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DeepLinkActivity::class.java)
            .setData(Uri.parse("deeplink://chrysalis?resolve=http%3A%2F%2Flocalhost%2Fnews%2F$story&source=deep-link")))
        .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun linkTheResolverDoesNotKnowSaysItLeadsNowhere() {
        // No feed is written for "nowhere", so the resolver has nothing to match it with.
        val activity = openLink("nowhere")

        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as DeepLinkFragment
        // The dialog is found in the DeepLinkFragment's child fragment manager, tagged with its
        // class name.
        val dialog = fragment.childFragmentManager.findFragmentByTag(PushUnavailableDialogFragment::class.java.name) as DialogFragment
        assertEquals(activity.getString(R.string.error_deep_link),
            dialog.requireDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun linkTheResolverKnowsOpensItsStory() {
        writeFeed(folder.root, "story")
        // A shareUrl equal to the linked URL is spliced into the written story's JSON by replacing
        // its name field.
        File(folder.root, "abl/story.json").apply { writeText(readText().replace("\"name\": \"story\"", "\"name\": \"story\", \"shareUrl\": \"http://localhost/news/story\"")) }
        openLink("story")

        // The story opens above the home screen.
        val started = RecordedTaskStack.started
        // The stack's second intent is the article; it is then built and must load its cards.
        assertEquals(listOf(DiscoveryActivity::class.java.name, ArticleActivity::class.java.name), started.map { it.component!!.className })
        Robolectric.buildActivity(ArticleActivity::class.java, started[1]).setup().get().waitForCards()
    }

    @Test
    fun aResolverThatAnswersWithThePageOpensIt() {
        writeFeed(folder.root, "story")
        // Here the resolver endpoint itself answers with the story page.
        resolveAt("/abl?page=story")
        openLink("story")

        val started = RecordedTaskStack.started
        // Only the top of the stack is checked, and that intent is then opened.
        assertEquals(IndexActivity::class.java.name, started.last().component!!.className)
        Robolectric.buildActivity(IndexActivity::class.java, started.last()).setup().get().waitForCards()
    }
}
